/*
 * Fills the app's content provider once with a fixed set of categories and news sources on a
 * background thread, then opens MainActivity. A caller runs execute(), which makes AsyncTask call
 * doInBackground on a worker thread, where seeding runs. When that returns, onPostExecute runs on
 * the main thread, starts MainActivity and finishes the calling Activity. A stored preference flag
 * gates the seeding, so the rows are written on one run and skipped on later ones. The four row
 * builders differ only in the category number they write into each source row.
 */
package app.newssources;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.shared.activities.MainActivity;
import com.shared.database.DatabaseContract;

import preferences.PreferenceFlags;

import java.util.Vector;

/**
 * The task takes no parameters and reports no progress. Its String result is always null, so the
 * only outcome it passes along is that the background step has finished. The context it is built
 * with must be an Activity, because the post-execute step casts it to one.
 */
public class DefaultSourcesSeeder extends AsyncTask<Void, Void, String> {

    /**
     * These four numbers are written into the categories column of each source row, one per kind
     * of source. Since they are hard-coded, changing one changes which kind every later seeded row
     * of that builder is filed under. Rows already stored keep their old value.
     */
    private static final int NEWSPAPERS = 1;
    private static final int SPORTS = 2;
    private static final int MAGAZINES = 3;
    private static final int INTERNATIONALS = 4;

    /**
     * This context is used from both threads. The worker thread uses it for preferences, resources
     * and the content resolver, and the main thread uses it to start the next screen and to finish
     * the current one. The task holds this reference until it completes.
     */
    private final Context context;

    /**
     * The constructor only stores the context. Nothing touches the database or preferences until
     * execute() runs the background step. Passing a non-Activity context is accepted here but
     * fails later in openMainActivity.
     */
    public DefaultSourcesSeeder(Context context) {
        this.context = context;
    }

    // Inserts the default categories and news sources when the preference flag allows it
    private void seedSources() {
        // This vector collects the source rows of all four kinds. It is created outside the check
        // but filled only inside it, so when seeding is skipped it stays empty and is never
        // inserted. When seeding runs, it ends up with 112 newspaper, 16 sports, 30 magazine and
        // 20 international rows, so 178 in all.
        Vector<ContentValues> newsSources = new Vector<>();
        // The gate is read on each run, so the body's cost, one bulk insert of four rows and one
        // of 178, is paid only while the flag still asks for seeding. If the flag is already set,
        // seedSources returns without any writes, and the task goes straight on to open
        // MainActivity.
        if (PreferenceFlags.shouldSeedDefaults(context)) {
            // Category rows are gathered apart from source rows because they go to a different
            // content URI in a separate bulkInsert call.
            Vector<ContentValues> categories = new Vector<>();

            // Each category name is read through getString from a compiled resource id. The lookup
            // uses the current locale, so the stored name is whatever that locale resolves to at
            // seeding time. If an id cannot be resolved, getString throws on the worker thread
            // before anything is inserted.
            categories.add(buildNameRow(context.getString(2131951665)));
            categories.add(buildNameRow(context.getString(2131951668)));
            categories.add(buildNameRow(context.getString(2131951667)));
            categories.add(buildNameRow(context.getString(2131951666)));

            // The array is sized to the vector so that toArray fills it in place. That is the
            // List.toArray(T[]) contract when the array is large enough. bulkInsert needs an array
            // rather than a collection.
            ContentValues[] categoryArray = new ContentValues[categories.size()];
            categories.toArray(categoryArray);

            // The category insert comes before the source rows are built. If this call throws, no
            // source rows are written and the seeded mark is not set.
            context.getContentResolver().bulkInsert(DatabaseContract.NewsSourcesTable.CONTENT_URI, categoryArray);

            // Each source row gets a display name, a URL and an image key, all stored exactly as
            // given with no checking or trimming. Entries are added in source order, and that is
            // the order they reach bulkInsert.
            newsSources.add(buildNewspaperRow("El País", "https://elpais.com/", "elpais"));
            newsSources.add(buildNewspaperRow("El Mundo", "https://www.elmundo.es//", "elmundo"));
            newsSources.add(buildNewspaperRow("ABC", "https://www.abc.es/", "abc"));
            newsSources.add(buildNewspaperRow("Diario 20 Minutos", "https://www.20minutos.es/", "a20minutos"));
            newsSources.add(buildNewspaperRow("La Vanguardia", "https://www.lavanguardia.com/", "lavanguardia"));
            newsSources.add(buildNewspaperRow("La Razón", "https://www.larazon.es/", "larazon"));
            newsSources.add(buildNewspaperRow("Ok Diario", "https://okdiario.com/", "okdiario"));
            newsSources.add(buildNewspaperRow("bbc", "https://www.bbc.com/mundo", "bbc"));
            newsSources.add(buildNewspaperRow("cnn", "https://cnnespanol.cnn.com/category/espana/", "cnnespanol"));
            newsSources.add(buildNewspaperRow("El Español", "https://www.elespanol.com/", "elespanol"));
            newsSources.add(buildNewspaperRow("El Economista", "https://www.eleconomista.es/", "eleconomista"));
            newsSources.add(buildNewspaperRow("El Independiente", "https://www.elindependiente.com/", "elindependiente"));
            newsSources.add(buildNewspaperRow("Europa Press", "https://www.europapress.es/", "europapress"));
            newsSources.add(buildNewspaperRow("El Confidencial Digital", "https://www.elconfidencialdigital.com/", "elconfidencialdigital"));
            newsSources.add(buildNewspaperRow("Libertad Digital", "https://www.libertaddigital.com/", "libertaddigital"));
            newsSources.add(buildNewspaperRow("Tele Prensa", "https://www.teleprensa.com/", "teleprensa"));
            newsSources.add(buildNewspaperRow("La Voz de Galicia", "https://www.lavozdegalicia.es/", "lavozdegalicia"));
            newsSources.add(buildNewspaperRow("La nueva España", "https://www.lne.es/", "lne"));
            newsSources.add(buildNewspaperRow("El Confidencial", "https://www.elconfidencial.com/", "elconfidencial"));
            newsSources.add(buildNewspaperRow("La voz de Asturias", "https://www.lavozdeasturias.es/", "lavozdeasturias"));
            newsSources.add(buildNewspaperRow("La información", "https://www.lainformacion.com/", "lainformacion"));
            newsSources.add(buildNewspaperRow("El Debate", "https://www.eldebate.com/", "eldebate"));
            newsSources.add(buildNewspaperRow("El Diario", "https://www.eldiario.es/", "eldiarioes"));
            newsSources.add(buildNewspaperRow("Expansión", "https://www.expansion.com/", "expansion"));
            newsSources.add(buildNewspaperRow("Huffington Post", "https://www.huffingtonpost.es/", "huffingtonpost"));
            newsSources.add(buildNewspaperRow("vozpopuli", "https://www.vozpopuli.com/", "vozpopuli"));
            newsSources.add(buildNewspaperRow("Público", "https://www.publico.es/", "publico"));
            newsSources.add(buildNewspaperRow("Cinco Días", "https://cincodias.elpais.com/", "cincodias"));
            newsSources.add(buildNewspaperRow("El Periódico", "https://www.elperiodico.com/es/", "elperiodico"));
            newsSources.add(buildNewspaperRow("Ara", "https://www.ara.cat/", "ara"));
            newsSources.add(buildNewspaperRow("Diari de Terrassa", "https://www.diarideterrassa.es/", "diarideterrassa"));
            newsSources.add(buildNewspaperRow("Regio7", "https://www.regio7.cat/", "regio7"));
            newsSources.add(buildNewspaperRow("Diari de Tarragona", "https://www.diaridetarragona.com/", "diaridetarragona"));
            newsSources.add(buildNewspaperRow("Diari Mes", "https://www.diarimes.com/", "diarimes"));
            newsSources.add(buildNewspaperRow("El PuntaVui", "https://www.elpuntavui.cat/barcelona.html", "elpuntavui"));
            newsSources.add(buildNewspaperRow("Diari de Girona", "https://www.diaridegirona.cat/", "diaridegirona"));
            newsSources.add(buildNewspaperRow("Segre", "https://www.segre.com/", "segre"));
            newsSources.add(buildNewspaperRow("La Manyana", "https://lamanyana.cat/", "lamanyana"));
            newsSources.add(buildNewspaperRow("El Ideal Gallego", "https://www.elidealgallego.com/", "elidealgallego"));
            newsSources.add(buildNewspaperRow("La Opinión Coruña", "https://www.laopinioncoruna.es/", "laopinioncoruna"));
            newsSources.add(buildNewspaperRow("El Correo Gallego", "https://www.elcorreogallego.es/", "elcorreogallego"));
            newsSources.add(buildNewspaperRow("Diario de Ferrol", "https://www.diariodeferrol.com/", "diariodeferrol"));
            newsSources.add(buildNewspaperRow("Faro de Vigo", "https://www.farodevigo.es/", "farodevigo"));
            newsSources.add(buildNewspaperRow("Atlántico", "https://www.atlantico.net/", "atlantico"));
            newsSources.add(buildNewspaperRow("Diario de Arousa", "https://www.diariodearousa.com/", "diariodearousa"));
            newsSources.add(buildNewspaperRow("El Progreso", "https://www.elprogreso.es/", "elprogreso"));
            newsSources.add(buildNewspaperRow("La Región", "https://www.laregion.es/", "laregion"));
            newsSources.add(buildNewspaperRow("Diario de Sevilla", "https://www.diariodesevilla.es/", "diariodesevilla"));
            newsSources.add(buildNewspaperRow("ABC de Sevilla", "https://www.abc.es/sevilla/", "abcsevilla"));
            newsSources.add(buildNewspaperRow("Andalucia Información", "https://andaluciainformacion.es/", "andaluciainformacion"));
            newsSources.add(buildNewspaperRow("El Correo Web", "https://www.elcorreoweb.es/", "elcorreoweb"));
            newsSources.add(buildNewspaperRow("Diario Sur", "https://www.diariosur.es/", "diariosur"));
            newsSources.add(buildNewspaperRow("La Opinión de Málaga", "https://www.laopiniondemalaga.es/", "laopiniondemalaga"));
            newsSources.add(buildNewspaperRow("Málaga Hoy", "https://www.malagahoy.es/", "malagahoy"));
            newsSources.add(buildNewspaperRow("Diario de Cadiz", "https://www.diariodecadiz.es/", "diariodecadiz"));
            newsSources.add(buildNewspaperRow("La Voz Digital", "https://www.lavozdigital.es/", "lavozdigital"));
            newsSources.add(buildNewspaperRow("Diario de Jerez", "https://www.diariodejerez.es/", "diariodejerez"));
            newsSources.add(buildNewspaperRow("Europa Sur", "https://www.europasur.es/", "europasur"));
            newsSources.add(buildNewspaperRow("Diario Área", "https://www.diarioarea.com//", "diarioarea"));
            newsSources.add(buildNewspaperRow("Ideal", "https://www.ideal.es/", "ideal"));
            newsSources.add(buildNewspaperRow("Granada Hoy", "https://www.granadahoy.com/", "granadahoy"));
            newsSources.add(buildNewspaperRow("Diario Córdoba", "https://www.diariocordoba.com/", "diariocordoba"));
            newsSources.add(buildNewspaperRow("El día de Córdoba", "https://www.eldiadecordoba.es/", "eldiadecordoba"));
            newsSources.add(buildNewspaperRow("La Voz de Almería", "https://www.lavozdealmeria.com/", "lavozdealmeria"));
            newsSources.add(buildNewspaperRow("Diario de Almería", "https://www.diariodealmeria.es/", "diariodealmeria"));
            newsSources.add(buildNewspaperRow("Diario Jaen", "https://www.diariojaen.es/", "diariojaen"));
            newsSources.add(buildNewspaperRow("Huelva información", "https://www.huelvainformacion.es/", "huelvainformacion"));
            newsSources.add(buildNewspaperRow("La Tribuna de Toledo", "https://www.latribunadetoledo.es/", "latribunadetoledo"));
            newsSources.add(buildNewspaperRow("Lanza Digital", "https://www.lanzadigital.com/", "lanzadigital"));
            newsSources.add(buildNewspaperRow("La Tribuna de Ciudad Real", "https://www.latribunadeciudadreal.es/", "latribunadeciudadreal"));
            newsSources.add(buildNewspaperRow("La Tribuna de Albacete", "https://www.latribunadealbacete.es/", "latribunadealbacete"));
            newsSources.add(buildNewspaperRow("El Faro de Ceuta", "https://elfarodeceuta.es/", "elfarodeceuta"));
            newsSources.add(buildNewspaperRow("El Pueblo de Ceuta", "https://elpueblodeceuta.es/", "elpueblodeceuta"));
            newsSources.add(buildNewspaperRow("Melilla Hoy", "https://www.melillahoy.es/", "melillahoy"));
            newsSources.add(buildNewspaperRow("El Faro de Melilla", "https://elfarodemelilla.es/", "elfarodemelilla"));
            newsSources.add(buildNewspaperRow("La Rioja", "https://www.larioja.com/", "larioja"));
            newsSources.add(buildNewspaperRow("Heraldo", "https://www.heraldo.es/", "heraldo"));
            newsSources.add(buildNewspaperRow("Diario del alto Aragón", "https://www.diariodelaltoaragon.es/", "diariodelaltoaragon"));
            newsSources.add(buildNewspaperRow("Diario de Teruel", "https://www.diariodeteruel.es/", "diariodeteruel"));
            newsSources.add(buildNewspaperRow("Diario Montañés", "https://www.eldiariomontanes.es/", "eldiariomontanes"));
            newsSources.add(buildNewspaperRow("La Provincia", "https://www.laprovincia.es/", "laprovincia"));
            newsSources.add(buildNewspaperRow("Canarias 7", "https://www.canarias7.es/", "canarias7"));
            newsSources.add(buildNewspaperRow("Diario de Avisos", "https://diariodeavisos.elespanol.com/", "diariodeavisos"));
            newsSources.add(buildNewspaperRow("El dia Tenerife", "https://www.eldia.es/", "eldiaopiniontenerife"));
            newsSources.add(buildNewspaperRow("El periódico de España", "https://www.epe.es/es/", "epees"));
            newsSources.add(buildNewspaperRow("Hoy", "https://www.hoy.es/", "hoy"));
            newsSources.add(buildNewspaperRow("La Crónica de Badajoz", "https://www.lacronicabadajoz.com/", "lacronicabadajoz"));
            newsSources.add(buildNewspaperRow("El Periódico de Extremadura", "https://www.elperiodicoextremadura.com/", "elperiodicoextremadura"));
            newsSources.add(buildNewspaperRow("La Opinión de Murcia", "https://www.laopiniondemurcia.es/", "laopiniondemurcia"));
            newsSources.add(buildNewspaperRow("La Verdad", "https://www.laverdad.es/", "laverdad"));
            newsSources.add(buildNewspaperRow("Diario Vasco", "https://www.diariovasco.com/", "diariovasco"));
            newsSources.add(buildNewspaperRow("El Correo", "https://www.elcorreo.com/", "elcorreo"));
            newsSources.add(buildNewspaperRow("Noticias de Álava", "https://www.noticiasdealava.eus/", "noticiasdealava"));
            newsSources.add(buildNewspaperRow("El Comercio", "https://www.elcomercio.es/", "elcomercio"));
            newsSources.add(buildNewspaperRow("The Objective", "https://theobjective.com/", "theobjective"));
            newsSources.add(buildNewspaperRow("Economia Digital", "https://www.economiadigital.es//", "economiadigital"));
            newsSources.add(buildNewspaperRow("Merca2", "https://www.merca2.es/", "merca2"));
            newsSources.add(buildNewspaperRow("Libre Mercado", "https://www.libremercado.com/", "libremercado"));
            newsSources.add(buildNewspaperRow("El confidencial Mercados", "https://www.elconfidencial.com/mercados/", "elconfidencialmercados"));
            newsSources.add(buildNewspaperRow("Diario de León", "https://www.diariodeleon.es/", "diariodeleon"));
            newsSources.add(buildNewspaperRow("El Norte de Castilla", "https://www.elnortedecastilla.es/", "elnortedecastilla"));
            newsSources.add(buildNewspaperRow("La Gaceta de Salamanca", "https://www.lagacetadesalamanca.es/", "lagacetadesalamanca"));
            newsSources.add(buildNewspaperRow("La opinión de Zamora", "https://www.laopiniondezamora.es/", "laopiniondezamora"));
            newsSources.add(buildNewspaperRow("El Adelantado", "https://www.eladelantado.com/", "eladelantado"));
            newsSources.add(buildNewspaperRow("Diario de Navarra", "https://www.diariodenavarra.es/", "diariodenavarra"));
            newsSources.add(buildNewspaperRow("Levante-emv", "https://www.levante-emv.com/", "levanteemv"));
            newsSources.add(buildNewspaperRow("Las Provincias", "https://www.lasprovincias.es/", "lasprovincias"));
            newsSources.add(buildNewspaperRow("Diario Información", "https://www.informacion.es/", "diarioinformacion"));
            newsSources.add(buildNewspaperRow("El Periódico Mediterráneo", "https://www.elperiodicomediterraneo.com/", "elperiodicomediterraneo"));
            newsSources.add(buildNewspaperRow("Diario de Pontevedra", "https://www.diariodepontevedra.es/", "diariodepontevedra"));
            newsSources.add(buildNewspaperRow("Diario de Mallorca", "https://www.diariodemallorca.es/", "diariodemallorca"));
            newsSources.add(buildNewspaperRow("Última Hora", "https://www.ultimahora.es/", "ultimahora"));

            newsSources.add(buildSportsRow("Marca", "https://www.marca.com/", "marca"));
            newsSources.add(buildSportsRow("Sport", "https://www.sport.es", "sport"));
            newsSources.add(buildSportsRow("AS", "https://as.com", "as"));
            newsSources.add(buildSportsRow("DXT Campeón", "https://www.dxtcampeon.com/", "dxtcampeon"));
            newsSources.add(buildSportsRow("Super Deporte", "https://www.superdeporte.es/", "superdeporte"));
            newsSources.add(buildSportsRow("Mundo Deportivo", "https://www.mundodeportivo.com/", "mundodeportivo"));
            newsSources.add(buildSportsRow("Les Portiu de Catalunya", "https://www.lesportiudecatalunya.cat/", "lesportiudecatalunya"));
            newsSources.add(buildSportsRow("Estadio Deportivo", "https://www.estadiodeportivo.com/", "estadiodeportivo"));
            newsSources.add(buildSportsRow("Diario Gol", "https://www.diariogol.com/", "diariogol"));
            newsSources.add(buildSportsRow("Mucho Deporte", "https://www.muchodeporte.com/", "muchodeporte"));
            newsSources.add(buildSportsRow("El desmarque", "https://www.eldesmarque.com/", "eldesmarque"));
            newsSources.add(buildSportsRow("Relevo", "https://www.relevo.com/", "relevo"));
            newsSources.add(buildSportsRow("Defensa central", "https://www.defensacentral.com/", "defensacentral"));
            newsSources.add(buildSportsRow("FC Barcelona noticias", "https://www.fcbarcelonanoticias.com/", "fcbarcelonanoticias"));
            newsSources.add(buildSportsRow("Aupa Athletic", "https://www.aupaathletic.com/home", "aupaathletic"));
            newsSources.add(buildSportsRow("Deporte valenciano", "https://www.deportevalenciano.com/", "deportevalenciano"));

            // Magazine rows carry MAGAZINES, which is 3. Image keys here do not always follow the
            // name. For example, "Rolling Stone" maps to "rolling" and "Mega Autos" to "mega", so
            // a lookup by key has to use the key string itself.
            newsSources.add(buildMagazineRow("Lecturas", "https://www.lecturas.com/", "lecturas"));
            newsSources.add(buildMagazineRow("Diez Minutos", "https://www.diezminutos.es/", "diezminutos"));
            newsSources.add(buildMagazineRow("Semana", "https://www.semana.es/", "semana"));
            newsSources.add(buildMagazineRow("Horóscopo", "https://www.horoscopo.com/", "horoscopo"));
            newsSources.add(buildMagazineRow("HOLA!", "https://www.hola.com/", "hola"));
            newsSources.add(buildMagazineRow("Estrategias de inversión", "https://www.estrategiasdeinversion.com/", "estrategiasdeinversion"));
            newsSources.add(buildMagazineRow("Revista Byte", "https://revistabyte.es/", "revistabyte"));
            newsSources.add(buildMagazineRow("El jueves", "https://tienda.rba.es/revistas/el-jueves", "jueves"));
            newsSources.add(buildMagazineRow("Autopista", "https://www.autopista.es/", "autopista"));
            newsSources.add(buildMagazineRow("El Androide Libre", "https://www.elespanol.com/elandroidelibre//", "elandroidelibre"));
            newsSources.add(buildMagazineRow("Muy interesante", "https://www.muyinteresante.com/", "muyinteresante"));
            newsSources.add(buildMagazineRow("Canarias Gourmet", "https://www.canariasgourmet.es/", "canariasgourmet"));
            newsSources.add(buildMagazineRow("Gastronomía y Cía", "https://www.gastronomiaycia.com/", "gastronomiaycia"));
            newsSources.add(buildMagazineRow("Soy Como Como", "https://soycomocomo.es/", "soycomocomo"));
            newsSources.add(buildMagazineRow("Harpers Bazaar", "https://www.harpersbazaar.com/es/", "harpersbazaar"));
            newsSources.add(buildMagazineRow("Náutica y Yates", "https://www.nauticayyates.com/", "nauticayyates"));
            newsSources.add(buildMagazineRow("Motor16", "https://www.motor16.com/", "motor16"));
            newsSources.add(buildMagazineRow("PRONTO", "https://www.pronto.es/", "pronto"));
            newsSources.add(buildMagazineRow("E Online", "https://www.eonline.com/", "eonline"));
            newsSources.add(buildMagazineRow("Vogue", "https://www.vogue.com/magazine/", "vogue"));
            newsSources.add(buildMagazineRow("Yo Dona", "https://www.elmundo.es/yodona.html", "yodona"));
            newsSources.add(buildMagazineRow("Rolling Stone", "https://www.rollingstone.com/", "rolling"));
            newsSources.add(buildMagazineRow("People", "https://www.people.com/", "people"));
            newsSources.add(buildMagazineRow("Glamour", "https://www.glamour.es/", "glamour"));
            newsSources.add(buildMagazineRow("Anfibia", "https://www.revistaanfibia.com/", "anfibia"));
            newsSources.add(buildMagazineRow("Cosmopolitan España", "https://www.cosmopolitan.com/es/", "cosmopolitanes"));
            newsSources.add(buildMagazineRow("Telva", "https://www.telva.com/", "telva"));
            newsSources.add(buildMagazineRow("Mega Autos", "https://www.megautos.com/", "mega"));
            newsSources.add(buildMagazineRow("NCYT", "https://noticiasdelaciencia.com/", "ncyt"));
            newsSources.add(buildMagazineRow("Emol", "https://www.emol.com/tecnologia/", "emol"));

            // International rows carry INTERNATIONALS, which is 4. Image keys "bbc" and "elmundo"
            // are also used by newspaper rows. Those pairs are told apart only by their categories
            // value and, for bbc, by the case of the name, "bbc" versus "BBC".
            newsSources.add(buildInternationalRow("NY Times", "https://mobile.nytimes.com/", "ny"));
            newsSources.add(buildInternationalRow("Bloomberg", "https://www.bloomberg.com/", "bloom"));
            newsSources.add(buildInternationalRow("MarketWatch", "https://www.marketwatch.com/", "market"));
            newsSources.add(buildInternationalRow("The Economist", "https://www.economist.com/", "theeco"));
            newsSources.add(buildInternationalRow("The Washington Post", "https://www.washingtonpost.com/", "wash"));
            newsSources.add(buildInternationalRow("The Boston Globe", "https://www.bostonglobe.com/", "boston"));
            newsSources.add(buildInternationalRow("The Wall Street Journal", "https://www.wsj.com/", "wall"));
            newsSources.add(buildInternationalRow("Financial Times", "https://www.ft.com/", "financial"));
            newsSources.add(buildInternationalRow("The New Yorker", "https://www.newyorker.com/", "yorker"));
            newsSources.add(buildInternationalRow("The Times", "https://www.thetimes.co.uk/", "times"));
            newsSources.add(buildInternationalRow("BBC", "https://www.bbc.com/", "bbc"));
            newsSources.add(buildInternationalRow("The Telegraph", "https://www.telegraph.co.uk/", "telegraph"));
            newsSources.add(buildInternationalRow("The Guardian", "https://www.theguardian.com/", "guardian"));
            newsSources.add(buildInternationalRow("Time", "https://time.com/", "time"));
            newsSources.add(buildInternationalRow("El Mundo", "https://www.elmundo.es/", "elmundo"));
            newsSources.add(buildInternationalRow("Welt", "https://www.welt.de/", "welt"));
            newsSources.add(buildInternationalRow("Business Insider", "https://www.businessinsider.com/", "insider"));
            newsSources.add(buildInternationalRow("The Daily Mail", "https://www.dailymail.co.uk/", "dailymail"));
            newsSources.add(buildInternationalRow("USA Today", "https://www.usatoday.com/", "usatoday"));
            newsSources.add(buildInternationalRow("The Miami Herald", "https://www.miamiherald.com/", "miami"));

            // The same presized-array step is used for the 178 source rows. The resulting array
            // keeps vector order: newspapers first, then sports, magazines and internationals.
            ContentValues[] newsSourceArray = new ContentValues[newsSources.size()];
            newsSources.toArray(newsSourceArray);

            // All source rows go in one bulkInsert call to a different content URI than the
            // categories. How many rows the provider stores, and whether it wraps them in a
            // transaction, is up to the provider. The return value, a row count, is not checked
            // here.
            context.getContentResolver().bulkInsert(DatabaseContract.MagazinesTable.CONTENT_URI, newsSourceArray);

            // The mark is set only after the four category rows and the 178 source rows are
            // written. A run that stops before this line, or whose bulkInsert throws, leaves the
            // mark unset, so the next launch seeds again.
            PreferenceFlags.markDefaultsSeeded(context);
        }
    }

    /**
     * Builds a category row holding only a "name" column. Unlike the source rows, it has no
     * favorite, url, image or categories value.
     */
    private ContentValues buildNameRow(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        return values;
    }

    private ContentValues buildInternationalRow(String name, String url, String image) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // Each seeded source starts with favorite set to the integer 0. Nothing in this class ever
        // writes any other favorite value.
        values.put("favorite", 0);
        values.put("url", url);
        values.put("image", image);
        // The kind is stored as a plain integer, not as a reference to a category row, so the
        // number alone ties a source to its kind.
        values.put("categories", INTERNATIONALS);
        return values;
    }

    /**
     * Builds a magazine row the same way as the international builder, with categories set to 3.
     * For example, "Vogue" gives favorite 0, image "vogue" and categories 3.
     */
    private ContentValues buildMagazineRow(String name, String url, String image) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("favorite", 0);
        values.put("url", url);
        values.put("image", image);
        values.put("categories", MAGAZINES);
        return values;
    }

    /**
     * Builds a newspaper row with categories set to 1. This builder produces 112 of the seeded
     * rows, the most of the four, so most sources share this value.
     */
    private ContentValues buildNewspaperRow(String name, String url, String image) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("favorite", 0);
        values.put("url", url);
        values.put("image", image);
        values.put("categories", NEWSPAPERS);
        return values;
    }

    /**
     * Builds a sports row with categories set to 2. Apart from that constant, the five columns and
     * their order match the other three source builders.
     */
    private ContentValues buildSportsRow(String name, String url, String image) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("favorite", 0);
        values.put("url", url);
        values.put("image", image);
        values.put("categories", SPORTS);
        return values;
    }

    /**
     * Runs on the AsyncTask worker thread through doInBackground, so the preference read, the
     * resource lookups and both inserts happen off the main thread. It ignores its arguments.
     */
    protected String runSeeding(Void... voids) {
        seedSources();
        // A null result means the same thing whether seeding ran or was skipped. The next step
        // does not use it to decide anything.
        return null;
    }

    /**
     * Runs on the main thread once the background step returns, whether seeding ran or not. It
     * moves the user on to MainActivity and closes the screen that started the task.
     */
    protected void openMainActivity(String result) {
        // This calls AsyncTask's own onPostExecute directly. It does not go back through the
        // override in this class, so it cannot loop into openMainActivity again.
        super.onPostExecute(result);

        // MainActivity is started before the current Activity finishes. The cast requires the
        // context to be an Activity, otherwise it throws ClassCastException after MainActivity has
        // already been launched.
        context.startActivity(new Intent(context, MainActivity.class));
        ((Activity) context).finish();
    }

    /**
     * The framework calls this on a background thread after execute(). It hands off to runSeeding,
     * so the seeding work stays callable under its own name.
     */
    @Override
    protected String doInBackground(Void... voids) {
        return runSeeding(voids);
    }

    /**
     * The framework calls this on the main thread with the value doInBackground returned. It hands
     * off to openMainActivity, which both invokes the superclass step and handles navigation.
     */
    @Override
    protected void onPostExecute(String result) {
        openMainActivity(result);
    }
}
