/*
 * Keeps a single boolean in the default SharedPreferences so that a one-time step runs once per
 * install; a fresh install has no stored value, which reads as false, so seeding is reported as
 * due.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Flags kept in the app's default SharedPreferences.
 */
public final class PreferenceFlags {

    private static final String DEFAULTS_SEEDED = "defaults_seeded";

    private PreferenceFlags() {
    }

    // True until markDefaultsSeeded has been called once
    public static boolean shouldSeedDefaults(Context context) {
        return !preferences(context).getBoolean(DEFAULTS_SEEDED, false);
    }

    public static void markDefaultsSeeded(Context context) {
        // commit writes before returning, so a later shouldSeedDefaults call sees the flag.
        preferences(context).edit().putBoolean(DEFAULTS_SEEDED, true).commit();
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
