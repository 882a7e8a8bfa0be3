package com.shared.activities;

import android.app.Activity;

/**
 * The screen that DefaultSourcesSeeder opens once seeding is done or skipped.
 */
public class MainActivity extends Activity {
}
