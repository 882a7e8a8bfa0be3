/*
 * Starts the real launcher under Robolectric and checks, through the content provider, what the
 * first and a second launch leave in the database and which Activity each one hands over to.
 * AsyncTask work is held on a paused executor, so launch() runs that queue and then idles the main
 * looper before any assertion is made. Robolectric gives each test a fresh application.
 */
package app.newssources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.shared.activities.MainActivity;
import com.shared.database.DatabaseContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void runAsyncTasksOnDemand() {
        // Sends AsyncTask work to the paused executor, so background work runs only at
        // executor.runAll() and each launch finishes in a fixed order.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    // Starts the app's launcher as Android would, from the manifest, and lets the seeder finish
    private Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest's launch intent, so the test follows whichever
        // class the manifest declares.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the Activity through create, start and resume, which is where the seeder
        // is started.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        executor.runAll();
        // Runs the callbacks that the background work posted to the main thread, where the
        // hand-over to MainActivity is checked for.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertHandedOver(Activity launcher) {
        // getNextStartedActivity returns the earliest intent that was started; if none was
        // started, next is null and the following line throws.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /**
     * Rows are sorted by _id, so categories come back in insert order, which the loop in the
     * seeding test depends on.
     */
    private static Cursor query(Uri uri, String selection, String... selectionArgs) {
        return RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, null, selection, selectionArgs, "_id");
    }

    private static int count(Uri uri, String selection, String... selectionArgs) {
        // try-with-resources closes the cursor even when getCount throws.
        try (Cursor cursor = query(uri, selection, selectionArgs)) {
            return cursor.getCount();
        }
    }

    @Test
    public void launcherOpensMainActivityAndFinishes() throws Exception {
        assertHandedOver(launch());
    }

    @Test
    public void firstLaunchSeedsCategoriesAndSources() throws Exception {
        launch();

        // These four names must hold ids 1 to 4 in this order; the per-category source counts
        // below, 112 + 16 + 30 + 20, add up to the 178 total.
        String[] names = {"Newspapers", "Sports", "Magazines", "Internationals"};
        try (Cursor categories = query(DatabaseContract.NewsSourcesTable.CONTENT_URI, null)) {
            assertEquals(4, categories.getCount());
            for (int i = 0; i < names.length; i++) {
                categories.moveToNext();
                assertEquals(i + 1, categories.getInt(categories.getColumnIndexOrThrow("_id")));
                assertEquals(names[i], categories.getString(categories.getColumnIndexOrThrow("name")));
            }
        }

        Uri sources = DatabaseContract.MagazinesTable.CONTENT_URI;
        assertEquals(178, count(sources, null));
        // All 178 seeded sources start with favorite set to 0.
        assertEquals(178, count(sources, "favorite = 0"));
        assertEquals(112, count(sources, "categories = 1"));
        assertEquals(16, count(sources, "categories = 2"));
        assertEquals(30, count(sources, "categories = 3"));
        assertEquals(20, count(sources, "categories = 4"));
        // The values are bound as arguments, so the accented name needs no SQL quoting.
        assertEquals(1, count(sources, "name = ? AND url = ? AND image = ? AND categories = 1",
                "El País", "https://elpais.com/", "elpais"));
        assertEquals(1, count(sources, "name = 'Marca' AND categories = 2"));
        assertEquals(1, count(sources, "name = 'Lecturas' AND categories = 3"));
        assertEquals(1, count(sources, "name = 'NY Times' AND categories = 4"));
    }

    @Test
    public void secondLaunchWritesNothingAndStillHandsOver() throws Exception {
        launch();
        // Both launches share the same preferences and database, so unchanged counts of 4 and 178
        // show the second launch inserted nothing.
        Activity second = launch();

        assertEquals(4, count(DatabaseContract.NewsSourcesTable.CONTENT_URI, null));
        assertEquals(178, count(DatabaseContract.MagazinesTable.CONTENT_URI, null));
        assertHandedOver(second);
    }
}
