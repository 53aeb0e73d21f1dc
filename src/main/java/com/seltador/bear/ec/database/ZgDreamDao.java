/*
 * Reads and writes dream dictionary rows as plain four-element string arrays, with no entity class
 * and no key. Reads copy four consecutive cursor columns into an array. Writes bind each non-null
 * element to its position, so an array shorter than four leaves the last columns NULL.
 */
package com.seltador.bear.ec.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the dream dictionary's table zgdream. A row is the array of its four columns: groups,
 * subcat, title and context. The table has no key.
 */
public class ZgDreamDao extends AbstractDao<String[], Void> {

    public static final String TABLENAME = "zgdream";

    public static class Properties {
        public final static Property Groups = new Property(0, String.class, "groups", false, "groups");
        public final static Property Subcat = new Property(1, String.class, "subcat", false, "subcat");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        public final static Property Context = new Property(3, String.class, "context", false, "context");
    }

    public ZgDreamDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db) {
        // IF NOT EXISTS lets this run on every open without error; the table has no primary key
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENAME + " (groups TEXT, subcat TEXT, title TEXT, context TEXT)");
    }

    @Override
    protected String[] readEntity(Cursor cursor, int offset) {
        // Always four slots, one per column, whatever the cursor holds beyond them.
        String[] row = new String[4];
        readEntity(cursor, row, offset);
        return row;
    }

    @Override
    protected void readEntity(Cursor cursor, String[] row, int offset) {
        for (int i = 0; i < row.length; i++) {
            row[i] = cursor.getString(offset + i);
        }
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, String[] row) {
        stmt.clearBindings();
        // Parameter i + 1 takes element i, so groups is 1 and context is 4; clearing first keeps a
        // shorter array from inheriting the previous row's later values.
        for (int i = 0; i < row.length; i++) {
            if (row[i] != null) {
                stmt.bindString(i + 1, row[i]);
            }
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, String[] row) {
        stmt.clearBindings();
        for (int i = 0; i < row.length; i++) {
            if (row[i] != null) {
                stmt.bindString(i + 1, row[i]);
            }
        }
    }

    @Override
    protected Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    protected Void updateKeyAfterInsert(String[] row, long rowId) {
        return null;
    }

    @Override
    protected Void getKey(String[] row) {
        return null;
    }

    @Override
    protected boolean hasKey(String[] row) {
        // With no key, each row is treated as keyless, and getKey and readKey return null.
        return false;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
