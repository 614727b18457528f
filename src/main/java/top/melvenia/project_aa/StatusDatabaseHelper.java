package top.melvenia.project_aa;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class StatusDatabaseHelper extends SQLiteOpenHelper {

    public StatusDatabaseHelper(Context context) {
        // Opens status.db at version 1; onCreate runs only when the file does not exist yet.
        super(context, "status.db", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            // "if not exists" makes a repeated call harmless; date is stored as text, not as a
            // number.
            db.execSQL("create table if not exists screenStatus(_id integer primary key autoincrement,actionType integer,date text)");
        }

    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
