package com.shared.database;

import android.net.Uri;

/**
 * The authority of NewsSourcesProvider and one URI per table behind it.
 */
public final class DatabaseContract {

    public static final String AUTHORITY = "app.newssources.provider";

    private DatabaseContract() {
    }

    // Holds the category rows: _id and name
    public static final class NewsSourcesTable {
        public static final String TABLE_NAME = "news_sources";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);
    }

    // Holds the source rows: _id, name, favorite, url, image and categories
    public static final class MagazinesTable {
        public static final String TABLE_NAME = "magazines";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);
    }
}
