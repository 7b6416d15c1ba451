/*
 * Keeps notes in one SQLite table of an autoincrement id and a text title, and offers insert,
 * delete, list and title-search calls over it. Each call gets the database from SQLiteOpenHelper,
 * which creates the table through onCreate on first open. getAllNotes turns every row into a Fave,
 * while the two search calls hand back open cursors that the caller must close.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {

    public static final String COLTITLE = "Title";
    public static final String COLID = "MyNotesID";
    private static final String DATABASE_TABLE_NAME = "todo";
    private static final String DATABASE_NAME = "MyNotes";
    /**
     * onUpgrade does nothing, so raising this number changes no schema.
     */
    private static final int DATABASE_VERSION = 1;
    private DataBaseHelper sqLiteHelper;
    private SQLiteDatabase sqLiteDatabase;

    DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names here must stay equal to COLID and COLTITLE, which the other methods
        // use.
        db.execSQL("CREATE TABLE " + DATABASE_TABLE_NAME + " (MyNotesID INTEGER PRIMARY KEY AUTOINCREMENT, Title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public long addRecord(String title) {

        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLTITLE, title);
        // Returns the new row id, or -1 if the insert fails.
        return db.insert(DATABASE_TABLE_NAME, null, contentValues);
    }

    public Integer deleteData(String id){
        SQLiteDatabase db = this.getWritableDatabase();
            // Returns how many rows matched the id, 0 when none did.
            return db.delete(DATABASE_TABLE_NAME,
                       COLID + " = ?",new String[] {id});
    }

    public int deleteAll(){
        // A null where clause removes every row; the count removed is returned.
        return getWritableDatabase().delete(DATABASE_TABLE_NAME, null, null);
    }

    public ArrayList<Fave> getAllNotes(){
        SQLiteDatabase database = this.getReadableDatabase();

        ArrayList<Fave> note_list = new ArrayList<Fave>();

        Cursor cursor = database.rawQuery("SELECT * from " + DATABASE_TABLE_NAME, new String[]{});

        // On an empty table moveToFirst is false and an empty list comes back.
        if(cursor.moveToFirst()) {
            do {
                Fave note = new Fave();
                note.list_id = cursor.getInt(cursor.getColumnIndex(COLID));
                note.list_agency = cursor.getString(cursor.getColumnIndex(COLTITLE));
                note_list.add(note);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return note_list;
    }

    public void deleteNote(long id){
        SQLiteDatabase database = this.getReadableDatabase();
        database.execSQL("DELETE FROM " + DATABASE_TABLE_NAME + " WHERE MyNotesID=" + id);
    }

    public boolean insertData(String title) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLTITLE, title);
        long result = db.insert(DATABASE_TABLE_NAME, null, contentValues);
        // The insert id is reduced to a flag: -1 gives false, any row id gives true.
        db.close();
        if (result == -1)
            return false;
        else
            return true;
    }

    public Cursor search(String search) {
        Cursor cursor = null;
        String columns[] = new String[]{DataBaseHelper.COLTITLE};
        String sselection = DataBaseHelper.COLTITLE + " LIKE ?";
        // The % signs make a substring match, so "SEA" matches any title containing it, and SQLite
        // LIKE ignores ASCII case; only the Title column comes back.
        String sArg[] = new String[]{"%" + search + "%"};
        try {
            // The readable database is reused on later searches until something, such as
            // insertData, closes it; then it is opened again.
            if (sqLiteDatabase == null || !sqLiteDatabase.isOpen()) {
                sqLiteDatabase = getReadableDatabase();
            }
            cursor = sqLiteDatabase.query(DATABASE_TABLE_NAME, columns, sselection, sArg, null, null, null);
        } catch (Exception e) {
            // A failure is only logged, so the caller gets null and must check for it.
            Log.d("ContentValues", "SEARCH EXCEPTION! " + e);
        }
        return cursor;
    }

    public Cursor getSearch(String query) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DATABASE_TABLE_NAME + " WHERE " + COLTITLE + " LIKE ?",
                new String[]{"%" + query + "%"});
        if (cursor != null) {
            // The cursor starts on the first row; with no match moveToFirst is false, so callers
            // should check getCount before reading.
            cursor.moveToFirst();
        }
        return cursor;
    }
}
