/*
 * SQLiteOpenHelper for the ruler table. The caller supplies the file name and schema version, and
 * onCreate builds the table the first time the database is opened.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved records ("ruler" table): name, the tool's model (JSON), type, modification time (seconds),
 * unit, width and height, and a photo or scale path.
 */
public final class RulerDbHelper extends SQLiteOpenHelper {

    public RulerDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ruler (_ID INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, model TEXT, type INTEGER, "
                + "modifydate INTEGER, unit TEXT, w REAL, h REAL, photopath TEXT)");
    }

    /**
     * When the version rises, only the stored version number changes; the table keeps its existing
     * columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
