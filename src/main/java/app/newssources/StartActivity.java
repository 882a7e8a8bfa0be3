package app.newssources;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher. It seeds the default sources on first launch; the seeder then opens MainActivity
 * and finishes this Activity.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DefaultSourcesSeeder(this).execute();
    }
}
