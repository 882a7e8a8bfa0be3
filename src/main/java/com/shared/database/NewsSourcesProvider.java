/*
 * Maps each content URI to one of two SQLite tables in a single database file and passes query,
 * insert, update and delete straight through to that table. Every operation resolves its table
 * through the shared URI matcher in table(), so an unrecognised URI ends in
 * IllegalArgumentException. The helper is built in onCreate, and SQLiteOpenHelper opens or creates
 * the file on the first read or write.
 */
package com.shared.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.shared.database.DatabaseContract.MagazinesTable;
import com.shared.database.DatabaseContract.NewsSourcesTable;

/**
 * Serves one table per DatabaseContract class. bulkInsert is ContentProvider's own, which calls
 * insert once per row.
 */
public class NewsSourcesProvider extends ContentProvider {

    /**
     * Match codes for URI_MATCHER; only their being distinct matters, and a NO_MATCH result falls
     * to the default branch of table().
     */
    private static final int NEWS_SOURCES = 1;
    private static final int MAGAZINES = 2;

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(DatabaseContract.AUTHORITY, NewsSourcesTable.TABLE_NAME, NEWS_SOURCES);
        URI_MATCHER.addURI(DatabaseContract.AUTHORITY, MagazinesTable.TABLE_NAME, MAGAZINES);
    }

    private DatabaseHelper helper;

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, arguments and sort order go into the SQL as given, for example "categories =
        // ?" with "1", sorted by "_id".
        return helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Every matched URI is reported as a directory type, such as
        // vnd.android.cursor.dir/vnd.app.newssources.provider.magazines.
        return "vnd.android.cursor.dir/vnd." + DatabaseContract.AUTHORITY + "." + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 when the row cannot be inserted, and that value is
        // appended as it is, giving a URI ending in /-1.
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns the number of rows removed; a null selection removes every row of the table.
        return helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Returns the number of rows changed; a null selection applies the values to every row.
        return helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }

    private static String table(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case NEWS_SOURCES:
                return NewsSourcesTable.TABLE_NAME;
            case MAGAZINES:
                return MagazinesTable.TABLE_NAME;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /**
     * Opens news_sources.db at schema version 1; onCreate runs only when the file does not exist
     * yet.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, "news_sources.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Category ids 1-4 follow insert order; source rows point at them in "categories"
            db.execSQL("CREATE TABLE " + NewsSourcesTable.TABLE_NAME
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
            // The favorite flag is stored as an INTEGER, and categories holds a row _id from
            // news_sources.
            db.execSQL("CREATE TABLE " + MagazinesTable.TABLE_NAME
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, favorite INTEGER,"
                    + " url TEXT, image TEXT, categories INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only version 1 exists
        }
    }
}
