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
 * Seeding runs in the background step, and the follow-up screen change runs on the main thread
 * afterwards. The String result type only ever carries null.
 */
public class DefaultSourcesSeeder extends AsyncTask<Void, Void, String> {

    /**
     * These are the only values ever written to a source row's "categories" column, one per
     * builder below. Changing a number affects rows seeded from then on. Rows already stored keep
     * the number they were written with.
     */
    private static final int NEWSPAPERS = 1;
    private static final int SPORTS = 2;
    private static final int MAGAZINES = 3;
    private static final int INTERNATIONALS = 4;

    /**
     * This must be an Activity, because openMainActivity casts it in order to finish it. The
     * reference is held for the whole background run, until onPostExecute has finished.
     */
    private final Context context;

    public DefaultSourcesSeeder(Context context) {
        this.context = context;
    }

    // Inserts the default categories and news sources when the preference flag allows it
    private void seedSources() {
        // Despite its name, this vector collects rows of all four kinds. It is created outside the
        // check but filled only inside it, so when seeding is skipped it stays empty and is never
        // inserted. When seeding runs, it ends up with 112 newspaper, 16 sports, 30 magazine and
        // 20 international rows, so 178 in all.
        Vector<ContentValues> newspapersAndInternationals = new Vector<>();
        // When this returns false the method writes nothing and leaves the mark untouched. The
        // empty vector built above is simply dropped.
        if (PreferenceFlags.shouldSeedDefaults(context)) {
            Vector<ContentValues> categories = new Vector<>();

            // Four rows holding only a name, inserted in this order. Source rows never use ids
            // that come back from this insert. They point at a category only through the fixed
            // numbers NEWSPAPERS to INTERNATIONALS in their "categories" column. Keep those
            // numbers and this order in step when adding or reordering categories.
            categories.add(buildNameRow(context.getString(2131951665)));
            categories.add(buildNameRow(context.getString(2131951668)));
            categories.add(buildNameRow(context.getString(2131951667)));
            categories.add(buildNameRow(context.getString(2131951666)));

            // toArray fills an array created at exactly the right size, so no extra array is
            // allocated. bulkInsert takes an array, not a Vector.
            ContentValues[] categoryArray = new ContentValues[categories.size()];
            categories.toArray(categoryArray);

            // Category names go to the table behind NewsSourcesTable.CONTENT_URI, and all source
            // rows go to the one behind MagazinesTable.CONTENT_URI. Keep each array paired with
            // the URI it is written to here when editing either insert. The count that bulkInsert
            // returns is ignored.
            context.getContentResolver().bulkInsert(DatabaseContract.NewsSourcesTable.CONTENT_URI, categoryArray);

            // The third argument is stored in the "image" column as a short key, not as a URL.
            // Names are stored exactly as typed, accents and letter case included. The list order
            // here is the order the rows sit in the array passed to bulkInsert.
            newspapersAndInternationals.add(buildNewspaperRow("El País", "https://elpais.com/", "elpais"));
            newspapersAndInternationals.add(buildNewspaperRow("El Mundo", "https://www.elmundo.es//", "elmundo"));
            newspapersAndInternationals.add(buildNewspaperRow("ABC", "https://www.abc.es/", "abc"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario 20 Minutos", "https://www.20minutos.es/", "a20minutos"));
            newspapersAndInternationals.add(buildNewspaperRow("La Vanguardia", "https://www.lavanguardia.com/", "lavanguardia"));
            newspapersAndInternationals.add(buildNewspaperRow("La Razón", "https://www.larazon.es/", "larazon"));
            newspapersAndInternationals.add(buildNewspaperRow("Ok Diario", "https://okdiario.com/", "okdiario"));
            newspapersAndInternationals.add(buildNewspaperRow("bbc", "https://www.bbc.com/mundo", "bbc"));
            newspapersAndInternationals.add(buildNewspaperRow("cnn", "https://cnnespanol.cnn.com/category/espana/", "cnnespanol"));
            newspapersAndInternationals.add(buildNewspaperRow("El Español", "https://www.elespanol.com/", "elespanol"));
            newspapersAndInternationals.add(buildNewspaperRow("El Economista", "https://www.eleconomista.es/", "eleconomista"));
            newspapersAndInternationals.add(buildNewspaperRow("El Independiente", "https://www.elindependiente.com/", "elindependiente"));
            newspapersAndInternationals.add(buildNewspaperRow("Europa Press", "https://www.europapress.es/", "europapress"));
            newspapersAndInternationals.add(buildNewspaperRow("El Confidencial Digital", "https://www.elconfidencialdigital.com/", "elconfidencialdigital"));
            newspapersAndInternationals.add(buildNewspaperRow("Libertad Digital", "https://www.libertaddigital.com/", "libertaddigital"));
            newspapersAndInternationals.add(buildNewspaperRow("Tele Prensa", "https://www.teleprensa.com/", "teleprensa"));
            newspapersAndInternationals.add(buildNewspaperRow("La Voz de Galicia", "https://www.lavozdegalicia.es/", "lavozdegalicia"));
            newspapersAndInternationals.add(buildNewspaperRow("La nueva España", "https://www.lne.es/", "lne"));
            newspapersAndInternationals.add(buildNewspaperRow("El Confidencial", "https://www.elconfidencial.com/", "elconfidencial"));
            newspapersAndInternationals.add(buildNewspaperRow("La voz de Asturias", "https://www.lavozdeasturias.es/", "lavozdeasturias"));
            newspapersAndInternationals.add(buildNewspaperRow("La información", "https://www.lainformacion.com/", "lainformacion"));
            newspapersAndInternationals.add(buildNewspaperRow("El Debate", "https://www.eldebate.com/", "eldebate"));
            newspapersAndInternationals.add(buildNewspaperRow("El Diario", "https://www.eldiario.es/", "eldiarioes"));
            newspapersAndInternationals.add(buildNewspaperRow("Expansión", "https://www.expansion.com/", "expansion"));
            newspapersAndInternationals.add(buildNewspaperRow("Huffington Post", "https://www.huffingtonpost.es/", "huffingtonpost"));
            newspapersAndInternationals.add(buildNewspaperRow("vozpopuli", "https://www.vozpopuli.com/", "vozpopuli"));
            newspapersAndInternationals.add(buildNewspaperRow("Público", "https://www.publico.es/", "publico"));
            newspapersAndInternationals.add(buildNewspaperRow("Cinco Días", "https://cincodias.elpais.com/", "cincodias"));
            newspapersAndInternationals.add(buildNewspaperRow("El Periódico", "https://www.elperiodico.com/es/", "elperiodico"));
            newspapersAndInternationals.add(buildNewspaperRow("Ara", "https://www.ara.cat/", "ara"));
            newspapersAndInternationals.add(buildNewspaperRow("Diari de Terrassa", "https://www.diarideterrassa.es/", "diarideterrassa"));
            newspapersAndInternationals.add(buildNewspaperRow("Regio7", "https://www.regio7.cat/", "regio7"));
            newspapersAndInternationals.add(buildNewspaperRow("Diari de Tarragona", "https://www.diaridetarragona.com/", "diaridetarragona"));
            newspapersAndInternationals.add(buildNewspaperRow("Diari Mes", "https://www.diarimes.com/", "diarimes"));
            newspapersAndInternationals.add(buildNewspaperRow("El PuntaVui", "https://www.elpuntavui.cat/barcelona.html", "elpuntavui"));
            newspapersAndInternationals.add(buildNewspaperRow("Diari de Girona", "https://www.diaridegirona.cat/", "diaridegirona"));
            newspapersAndInternationals.add(buildNewspaperRow("Segre", "https://www.segre.com/", "segre"));
            newspapersAndInternationals.add(buildNewspaperRow("La Manyana", "https://lamanyana.cat/", "lamanyana"));
            newspapersAndInternationals.add(buildNewspaperRow("El Ideal Gallego", "https://www.elidealgallego.com/", "elidealgallego"));
            newspapersAndInternationals.add(buildNewspaperRow("La Opinión Coruña", "https://www.laopinioncoruna.es/", "laopinioncoruna"));
            newspapersAndInternationals.add(buildNewspaperRow("El Correo Gallego", "https://www.elcorreogallego.es/", "elcorreogallego"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Ferrol", "https://www.diariodeferrol.com/", "diariodeferrol"));
            newspapersAndInternationals.add(buildNewspaperRow("Faro de Vigo", "https://www.farodevigo.es/", "farodevigo"));
            newspapersAndInternationals.add(buildNewspaperRow("Atlántico", "https://www.atlantico.net/", "atlantico"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Arousa", "https://www.diariodearousa.com/", "diariodearousa"));
            newspapersAndInternationals.add(buildNewspaperRow("El Progreso", "https://www.elprogreso.es/", "elprogreso"));
            newspapersAndInternationals.add(buildNewspaperRow("La Región", "https://www.laregion.es/", "laregion"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Sevilla", "https://www.diariodesevilla.es/", "diariodesevilla"));
            newspapersAndInternationals.add(buildNewspaperRow("ABC de Sevilla", "https://www.abc.es/sevilla/", "abcsevilla"));
            newspapersAndInternationals.add(buildNewspaperRow("Andalucia Información", "https://andaluciainformacion.es/", "andaluciainformacion"));
            newspapersAndInternationals.add(buildNewspaperRow("El Correo Web", "https://www.elcorreoweb.es/", "elcorreoweb"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario Sur", "https://www.diariosur.es/", "diariosur"));
            newspapersAndInternationals.add(buildNewspaperRow("La Opinión de Málaga", "https://www.laopiniondemalaga.es/", "laopiniondemalaga"));
            newspapersAndInternationals.add(buildNewspaperRow("Málaga Hoy", "https://www.malagahoy.es/", "malagahoy"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Cadiz", "https://www.diariodecadiz.es/", "diariodecadiz"));
            newspapersAndInternationals.add(buildNewspaperRow("La Voz Digital", "https://www.lavozdigital.es/", "lavozdigital"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Jerez", "https://www.diariodejerez.es/", "diariodejerez"));
            newspapersAndInternationals.add(buildNewspaperRow("Europa Sur", "https://www.europasur.es/", "europasur"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario Área", "https://www.diarioarea.com//", "diarioarea"));
            newspapersAndInternationals.add(buildNewspaperRow("Ideal", "https://www.ideal.es/", "ideal"));
            newspapersAndInternationals.add(buildNewspaperRow("Granada Hoy", "https://www.granadahoy.com/", "granadahoy"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario Córdoba", "https://www.diariocordoba.com/", "diariocordoba"));
            newspapersAndInternationals.add(buildNewspaperRow("El día de Córdoba", "https://www.eldiadecordoba.es/", "eldiadecordoba"));
            newspapersAndInternationals.add(buildNewspaperRow("La Voz de Almería", "https://www.lavozdealmeria.com/", "lavozdealmeria"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Almería", "https://www.diariodealmeria.es/", "diariodealmeria"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario Jaen", "https://www.diariojaen.es/", "diariojaen"));
            newspapersAndInternationals.add(buildNewspaperRow("Huelva información", "https://www.huelvainformacion.es/", "huelvainformacion"));
            newspapersAndInternationals.add(buildNewspaperRow("La Tribuna de Toledo", "https://www.latribunadetoledo.es/", "latribunadetoledo"));
            newspapersAndInternationals.add(buildNewspaperRow("Lanza Digital", "https://www.lanzadigital.com/", "lanzadigital"));
            newspapersAndInternationals.add(buildNewspaperRow("La Tribuna de Ciudad Real", "https://www.latribunadeciudadreal.es/", "latribunadeciudadreal"));
            newspapersAndInternationals.add(buildNewspaperRow("La Tribuna de Albacete", "https://www.latribunadealbacete.es/", "latribunadealbacete"));
            newspapersAndInternationals.add(buildNewspaperRow("El Faro de Ceuta", "https://elfarodeceuta.es/", "elfarodeceuta"));
            newspapersAndInternationals.add(buildNewspaperRow("El Pueblo de Ceuta", "https://elpueblodeceuta.es/", "elpueblodeceuta"));
            newspapersAndInternationals.add(buildNewspaperRow("Melilla Hoy", "https://www.melillahoy.es/", "melillahoy"));
            newspapersAndInternationals.add(buildNewspaperRow("El Faro de Melilla", "https://elfarodemelilla.es/", "elfarodemelilla"));
            newspapersAndInternationals.add(buildNewspaperRow("La Rioja", "https://www.larioja.com/", "larioja"));
            newspapersAndInternationals.add(buildNewspaperRow("Heraldo", "https://www.heraldo.es/", "heraldo"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario del alto Aragón", "https://www.diariodelaltoaragon.es/", "diariodelaltoaragon"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Teruel", "https://www.diariodeteruel.es/", "diariodeteruel"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario Montañés", "https://www.eldiariomontanes.es/", "eldiariomontanes"));
            newspapersAndInternationals.add(buildNewspaperRow("La Provincia", "https://www.laprovincia.es/", "laprovincia"));
            newspapersAndInternationals.add(buildNewspaperRow("Canarias 7", "https://www.canarias7.es/", "canarias7"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Avisos", "https://diariodeavisos.elespanol.com/", "diariodeavisos"));
            newspapersAndInternationals.add(buildNewspaperRow("El dia Tenerife", "https://www.eldia.es/", "eldiaopiniontenerife"));
            newspapersAndInternationals.add(buildNewspaperRow("El periódico de España", "https://www.epe.es/es/", "epees"));
            newspapersAndInternationals.add(buildNewspaperRow("Hoy", "https://www.hoy.es/", "hoy"));
            newspapersAndInternationals.add(buildNewspaperRow("La Crónica de Badajoz", "https://www.lacronicabadajoz.com/", "lacronicabadajoz"));
            newspapersAndInternationals.add(buildNewspaperRow("El Periódico de Extremadura", "https://www.elperiodicoextremadura.com/", "elperiodicoextremadura"));
            newspapersAndInternationals.add(buildNewspaperRow("La Opinión de Murcia", "https://www.laopiniondemurcia.es/", "laopiniondemurcia"));
            newspapersAndInternationals.add(buildNewspaperRow("La Verdad", "https://www.laverdad.es/", "laverdad"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario Vasco", "https://www.diariovasco.com/", "diariovasco"));
            newspapersAndInternationals.add(buildNewspaperRow("El Correo", "https://www.elcorreo.com/", "elcorreo"));
            newspapersAndInternationals.add(buildNewspaperRow("Noticias de Álava", "https://www.noticiasdealava.eus/", "noticiasdealava"));
            newspapersAndInternationals.add(buildNewspaperRow("El Comercio", "https://www.elcomercio.es/", "elcomercio"));
            newspapersAndInternationals.add(buildNewspaperRow("The Objective", "https://theobjective.com/", "theobjective"));
            newspapersAndInternationals.add(buildNewspaperRow("Economia Digital", "https://www.economiadigital.es//", "economiadigital"));
            newspapersAndInternationals.add(buildNewspaperRow("Merca2", "https://www.merca2.es/", "merca2"));
            newspapersAndInternationals.add(buildNewspaperRow("Libre Mercado", "https://www.libremercado.com/", "libremercado"));
            newspapersAndInternationals.add(buildNewspaperRow("El confidencial Mercados", "https://www.elconfidencial.com/mercados/", "elconfidencialmercados"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de León", "https://www.diariodeleon.es/", "diariodeleon"));
            newspapersAndInternationals.add(buildNewspaperRow("El Norte de Castilla", "https://www.elnortedecastilla.es/", "elnortedecastilla"));
            newspapersAndInternationals.add(buildNewspaperRow("La Gaceta de Salamanca", "https://www.lagacetadesalamanca.es/", "lagacetadesalamanca"));
            newspapersAndInternationals.add(buildNewspaperRow("La opinión de Zamora", "https://www.laopiniondezamora.es/", "laopiniondezamora"));
            newspapersAndInternationals.add(buildNewspaperRow("El Adelantado", "https://www.eladelantado.com/", "eladelantado"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Navarra", "https://www.diariodenavarra.es/", "diariodenavarra"));
            newspapersAndInternationals.add(buildNewspaperRow("Levante-emv", "https://www.levante-emv.com/", "levanteemv"));
            newspapersAndInternationals.add(buildNewspaperRow("Las Provincias", "https://www.lasprovincias.es/", "lasprovincias"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario Información", "https://www.informacion.es/", "diarioinformacion"));
            newspapersAndInternationals.add(buildNewspaperRow("El Periódico Mediterráneo", "https://www.elperiodicomediterraneo.com/", "elperiodicomediterraneo"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Pontevedra", "https://www.diariodepontevedra.es/", "diariodepontevedra"));
            newspapersAndInternationals.add(buildNewspaperRow("Diario de Mallorca", "https://www.diariodemallorca.es/", "diariodemallorca"));
            newspapersAndInternationals.add(buildNewspaperRow("Última Hora", "https://www.ultimahora.es/", "ultimahora"));

            // Sports rows are built like the newspaper rows and differ only in carrying SPORTS in
            // "categories". They go into the same array and the same single insert.
            newspapersAndInternationals.add(buildSportsRow("Marca", "https://www.marca.com/", "marca"));
            newspapersAndInternationals.add(buildSportsRow("Sport", "https://www.sport.es", "sport"));
            newspapersAndInternationals.add(buildSportsRow("AS", "https://as.com", "as"));
            newspapersAndInternationals.add(buildSportsRow("DXT Campeón", "https://www.dxtcampeon.com/", "dxtcampeon"));
            newspapersAndInternationals.add(buildSportsRow("Super Deporte", "https://www.superdeporte.es/", "superdeporte"));
            newspapersAndInternationals.add(buildSportsRow("Mundo Deportivo", "https://www.mundodeportivo.com/", "mundodeportivo"));
            newspapersAndInternationals.add(buildSportsRow("Les Portiu de Catalunya", "https://www.lesportiudecatalunya.cat/", "lesportiudecatalunya"));
            newspapersAndInternationals.add(buildSportsRow("Estadio Deportivo", "https://www.estadiodeportivo.com/", "estadiodeportivo"));
            newspapersAndInternationals.add(buildSportsRow("Diario Gol", "https://www.diariogol.com/", "diariogol"));
            newspapersAndInternationals.add(buildSportsRow("Mucho Deporte", "https://www.muchodeporte.com/", "muchodeporte"));
            newspapersAndInternationals.add(buildSportsRow("El desmarque", "https://www.eldesmarque.com/", "eldesmarque"));
            newspapersAndInternationals.add(buildSportsRow("Relevo", "https://www.relevo.com/", "relevo"));
            newspapersAndInternationals.add(buildSportsRow("Defensa central", "https://www.defensacentral.com/", "defensacentral"));
            newspapersAndInternationals.add(buildSportsRow("FC Barcelona noticias", "https://www.fcbarcelonanoticias.com/", "fcbarcelonanoticias"));
            newspapersAndInternationals.add(buildSportsRow("Aupa Athletic", "https://www.aupaathletic.com/home", "aupaathletic"));
            newspapersAndInternationals.add(buildSportsRow("Deporte valenciano", "https://www.deportevalenciano.com/", "deportevalenciano"));

            // Magazine rows carry MAGAZINES and share the array and insert with every other
            // source.
            newspapersAndInternationals.add(buildMagazineRow("Lecturas", "https://www.lecturas.com/", "lecturas"));
            newspapersAndInternationals.add(buildMagazineRow("Diez Minutos", "https://www.diezminutos.es/", "diezminutos"));
            newspapersAndInternationals.add(buildMagazineRow("Semana", "https://www.semana.es/", "semana"));
            newspapersAndInternationals.add(buildMagazineRow("Horóscopo", "https://www.horoscopo.com/", "horoscopo"));
            newspapersAndInternationals.add(buildMagazineRow("HOLA!", "https://www.hola.com/", "hola"));
            newspapersAndInternationals.add(buildMagazineRow("Estrategias de inversión", "https://www.estrategiasdeinversion.com/", "estrategiasdeinversion"));
            newspapersAndInternationals.add(buildMagazineRow("Revista Byte", "https://revistabyte.es/", "revistabyte"));
            newspapersAndInternationals.add(buildMagazineRow("El jueves", "https://tienda.rba.es/revistas/el-jueves", "jueves"));
            newspapersAndInternationals.add(buildMagazineRow("Autopista", "https://www.autopista.es/", "autopista"));
            newspapersAndInternationals.add(buildMagazineRow("El Androide Libre", "https://www.elespanol.com/elandroidelibre//", "elandroidelibre"));
            newspapersAndInternationals.add(buildMagazineRow("Muy interesante", "https://www.muyinteresante.com/", "muyinteresante"));
            newspapersAndInternationals.add(buildMagazineRow("Canarias Gourmet", "https://www.canariasgourmet.es/", "canariasgourmet"));
            newspapersAndInternationals.add(buildMagazineRow("Gastronomía y Cía", "https://www.gastronomiaycia.com/", "gastronomiaycia"));
            newspapersAndInternationals.add(buildMagazineRow("Soy Como Como", "https://soycomocomo.es/", "soycomocomo"));
            newspapersAndInternationals.add(buildMagazineRow("Harpers Bazaar", "https://www.harpersbazaar.com/es/", "harpersbazaar"));
            newspapersAndInternationals.add(buildMagazineRow("Náutica y Yates", "https://www.nauticayyates.com/", "nauticayyates"));
            newspapersAndInternationals.add(buildMagazineRow("Motor16", "https://www.motor16.com/", "motor16"));
            newspapersAndInternationals.add(buildMagazineRow("PRONTO", "https://www.pronto.es/", "pronto"));
            newspapersAndInternationals.add(buildMagazineRow("E Online", "https://www.eonline.com/", "eonline"));
            newspapersAndInternationals.add(buildMagazineRow("Vogue", "https://www.vogue.com/magazine/", "vogue"));
            newspapersAndInternationals.add(buildMagazineRow("Yo Dona", "https://www.elmundo.es/yodona.html", "yodona"));
            newspapersAndInternationals.add(buildMagazineRow("Rolling Stone", "https://www.rollingstone.com/", "rolling"));
            newspapersAndInternationals.add(buildMagazineRow("People", "https://www.people.com/", "people"));
            newspapersAndInternationals.add(buildMagazineRow("Glamour", "https://www.glamour.es/", "glamour"));
            newspapersAndInternationals.add(buildMagazineRow("Anfibia", "https://www.revistaanfibia.com/", "anfibia"));
            newspapersAndInternationals.add(buildMagazineRow("Cosmopolitan España", "https://www.cosmopolitan.com/es/", "cosmopolitanes"));
            newspapersAndInternationals.add(buildMagazineRow("Telva", "https://www.telva.com/", "telva"));
            newspapersAndInternationals.add(buildMagazineRow("Mega Autos", "https://www.megautos.com/", "mega"));
            newspapersAndInternationals.add(buildMagazineRow("NCYT", "https://noticiasdelaciencia.com/", "ncyt"));
            newspapersAndInternationals.add(buildMagazineRow("Emol", "https://www.emol.com/tecnologia/", "emol"));

            // International rows carry INTERNATIONALS. Some names here also appear among the
            // newspapers, with a different url or category.
            newspapersAndInternationals.add(buildInternationalRow("NY Times", "https://mobile.nytimes.com/", "ny"));
            newspapersAndInternationals.add(buildInternationalRow("Bloomberg", "https://www.bloomberg.com/", "bloom"));
            newspapersAndInternationals.add(buildInternationalRow("MarketWatch", "https://www.marketwatch.com/", "market"));
            newspapersAndInternationals.add(buildInternationalRow("The Economist", "https://www.economist.com/", "theeco"));
            newspapersAndInternationals.add(buildInternationalRow("The Washington Post", "https://www.washingtonpost.com/", "wash"));
            newspapersAndInternationals.add(buildInternationalRow("The Boston Globe", "https://www.bostonglobe.com/", "boston"));
            newspapersAndInternationals.add(buildInternationalRow("The Wall Street Journal", "https://www.wsj.com/", "wall"));
            newspapersAndInternationals.add(buildInternationalRow("Financial Times", "https://www.ft.com/", "financial"));
            newspapersAndInternationals.add(buildInternationalRow("The New Yorker", "https://www.newyorker.com/", "yorker"));
            newspapersAndInternationals.add(buildInternationalRow("The Times", "https://www.thetimes.co.uk/", "times"));
            // The image key "bbc" is also used by the newspaper row named "bbc", and "elmundo"
            // appears both here and among the newspapers. Nothing in this class keeps name, url or
            // image unique, so the same source can be stored once per category it is listed under.
            newspapersAndInternationals.add(buildInternationalRow("BBC", "https://www.bbc.com/", "bbc"));
            newspapersAndInternationals.add(buildInternationalRow("The Telegraph", "https://www.telegraph.co.uk/", "telegraph"));
            newspapersAndInternationals.add(buildInternationalRow("The Guardian", "https://www.theguardian.com/", "guardian"));
            newspapersAndInternationals.add(buildInternationalRow("Time", "https://time.com/", "time"));
            newspapersAndInternationals.add(buildInternationalRow("El Mundo", "https://www.elmundo.es/", "elmundo"));
            newspapersAndInternationals.add(buildInternationalRow("Welt", "https://www.welt.de/", "welt"));
            newspapersAndInternationals.add(buildInternationalRow("Business Insider", "https://www.businessinsider.com/", "insider"));
            newspapersAndInternationals.add(buildInternationalRow("The Daily Mail", "https://www.dailymail.co.uk/", "dailymail"));
            newspapersAndInternationals.add(buildInternationalRow("USA Today", "https://www.usatoday.com/", "usatoday"));
            newspapersAndInternationals.add(buildInternationalRow("The Miami Herald", "https://www.miamiherald.com/", "miami"));

            // Same conversion for the source rows. With the lists above this array holds 178
            // entries.
            ContentValues[] newsSourceArray = new ContentValues[newspapersAndInternationals.size()];
            newspapersAndInternationals.toArray(newsSourceArray);

            context.getContentResolver().bulkInsert(DatabaseContract.MagazinesTable.CONTENT_URI, newsSourceArray);

            // The mark is set only after the four category rows and the 178 source rows are
            // written. A run that stops before this line, or whose bulkInsert throws, leaves the
            // mark unset, so the next launch seeds again.
            PreferenceFlags.markDefaultsSeeded(context);
        }
    }

    /**
     * A category row sets only "name". Whatever else the table holds for it is not set here.
     */
    private ContentValues buildNameRow(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        return values;
    }

    /**
     * The four source builders differ only in the categories value. Each sets name, favorite, url
     * and image, with favorite always 0, so every seeded source starts out not marked as a
     * favourite. A new column has to be added to all four builders to reach every row.
     */
    private ContentValues buildInternationalRow(String name, String url, String image) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("favorite", 0);
        values.put("url", url);
        values.put("image", image);
        values.put("categories", INTERNATIONALS);
        return values;
    }

    private ContentValues buildMagazineRow(String name, String url, String image) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("favorite", 0);
        values.put("url", url);
        values.put("image", image);
        values.put("categories", MAGAZINES);
        return values;
    }

    private ContentValues buildNewspaperRow(String name, String url, String image) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("favorite", 0);
        values.put("url", url);
        values.put("image", image);
        values.put("categories", NEWSPAPERS);
        return values;
    }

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
     * The arguments are ignored, and the return value is always null. That null is what
     * onPostExecute receives as its result.
     */
    protected String runSeeding(Void... voids) {
        seedSources();
        return null;
    }

    /**
     * Called only from onPostExecute, on the main thread. MainActivity is started whether or not
     * seeding ran, and the result is not read. The cast comes after startActivity, so a
     * non-Activity context would still start MainActivity and then throw ClassCastException.
     */
    protected void openMainActivity(String result) {
        super.onPostExecute(result);

        // Started from the stored context, which is the same Activity finished on the next line.
        context.startActivity(new Intent(context, MainActivity.class));
        ((Activity) context).finish();
    }

    /**
     * AsyncTask runs this on a worker thread, so both content-provider bulk inserts stay off the
     * main thread. An exception thrown here ends the task before onPostExecute runs.
     */
    @Override
    protected String doInBackground(Void... voids) {
        return runSeeding(voids);
    }

    /**
     * AsyncTask calls this on the main thread after doInBackground returns normally. It is not
     * called if the task was cancelled, in which case onCancelled runs instead.
     */
    @Override
    protected void onPostExecute(String result) {
        openMainActivity(result);
    }
}
