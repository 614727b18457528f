package top.melvenia.project_aa;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class UserDatabaseHelper extends SQLiteOpenHelper {

    public UserDatabaseHelper(Context context) {
        // Opens user.db at version 1; onCreate runs only when the file does not exist yet.
        super(context, "user.db", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            // uid is sized for a 36-character hyphenated UUID string; SQLite does not enforce
            // varchar lengths.
            db.execSQL("create table if not exists account(_id integer primary key autoincrement,username varchar(12),uid varchar(36))");
        }

    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
