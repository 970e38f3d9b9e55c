/*
 * Keeps one saved level number in a local SQLite table under a text key; PauseScreen stores the
 * paused level here under "exell" before going to the main menu. saveResume drops and rebuilds the
 * table before inserting, so only the latest entry survives. loadResume returns the value for a
 * matching key, or 0 when none exists, which callers cannot tell apart from a stored 0.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ResumeDbHelper extends SQLiteOpenHelper {
    private String label;
    private int rowKey;
    private int score;

    /**
     * Ignores its name and version arguments and always opens resumegm.db at version 1.
     */
    ResumeDbHelper(Context context, String name,
                      SQLiteDatabase.CursorFactory factory, int version){
        super(context, "resumegm.db", factory, 1);
    }

    int loadResume(String key){
        String query = "SELECT * FROM firsttable WHERE banana = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query,new String[]{key});
        if(cursor.moveToFirst()){
            cursor.moveToFirst();
            // Columns come back as orange, banana and mango, so index 2 is the stored value; the
            // other two are read into fields and not returned.
            rowKey = Integer.parseInt(cursor.getString(0));
            label = cursor.getString(1);
            score = Integer.parseInt(cursor.getString(2));
            cursor.close();
        }else{
            score = 0;
        }
        db.close();
        return score;
    }

    // Recreates the table on every save so it only ever holds one row
    boolean saveResume(String key, int myscore){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS firsttable");
        String createQuery = "CREATE TABLE firsttable ( orange INTEGER PRIMARY KEY, " +
                "banana TEXT, mango INTEGER )";
        db.execSQL(createQuery);
        ContentValues values = new ContentValues();
        values.put("banana", key);
        values.put("mango", myscore);
        db.insert("firsttable", null, values);
        db.close();
        return true;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createQuery = "CREATE TABLE firsttable ( orange INTEGER PRIMARY KEY, " +
                "banana TEXT, mango INTEGER )";
        db.execSQL(createQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS firsttable");
        onCreate(db);
    }
}
