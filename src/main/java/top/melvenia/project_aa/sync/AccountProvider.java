/*
 * Backs a ContentProvider with UserDatabaseHelper: onCreate builds the helper that query and
 * insert then use, so neither may run before onCreate has. Query forwards the caller's projection,
 * selection, arguments and sort order straight to the table, and insert writes the given values
 * and answers with the request URI plus the new row id. getType, delete and update touch nothing,
 * returning null or 0.
 */
package top.melvenia.project_aa.sync;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import top.melvenia.project_aa.UserDatabaseHelper;

/**
 * Serves content://top.melvenia.project_aa.account_provider/account from the account table of
 * user.db.
 */
public final class AccountProvider extends ContentProvider {
    private UserDatabaseHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new UserDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return dbHelper.getReadableDatabase().query("account", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = dbHelper.getWritableDatabase().insert("account", null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
