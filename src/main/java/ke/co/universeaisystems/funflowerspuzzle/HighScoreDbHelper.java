/*
 * Keeps a single score in a local SQLite table and reads it back by a text key. saveScore drops
 * and rebuilds the table before each insert, so the table holds only the latest key and score.
 * loadScore returns that score when asked with the same key, or 0 when nothing matches.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HighScoreDbHelper extends SQLiteOpenHelper {

    private String label;
    private int rowKey;
    private int score;

    /**
     * The name and version arguments are ignored, so every instance opens the same file,
     * hscore.db, at schema version 1.
     */
    HighScoreDbHelper(Context context, String name,
                      SQLiteDatabase.CursorFactory factory, int version){
        super(context, "hscore.db", factory, 1);
    }

    int loadScore(String key){
        String query = "SELECT * FROM firsttable WHERE banana = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query,new String[]{key});
        if(cursor.moveToFirst()){
            cursor.moveToFirst();
            // SELECT * returns orange, banana and mango in table order, so indices 0, 1 and 2 are
            // the row id, the text key and the score; only the score is returned.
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
    boolean saveScore(String key, int myscore){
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
