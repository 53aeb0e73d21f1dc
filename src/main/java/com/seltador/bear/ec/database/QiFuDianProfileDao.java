/*
 * Maps QiFuDianProfile objects to rows of a seven-column table with an autoincrement long key.
 * Writes bind the id and six text fields by position, reads fill an entity from consecutive cursor
 * columns, and an insert copies the new row id back into the entity. Column positions in
 * Properties, CREATE_TABLE, values() and readEntity must agree.
 */
package com.seltador.bear.ec.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QI_FU_DIAN_PROFILE", written in the shape greenDAO generates.
 */
public class QiFuDianProfileDao extends AbstractDao<QiFuDianProfile, Long> {

    public static final String TABLENAME = "QI_FU_DIAN_PROFILE";

    public static class Properties {
        /**
         * Ordinals 0 to 6 are the column positions that readEntity's offsets use; only Id is the
         * primary key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeId = new Property(1, String.class, "TypeId", false, "TYPE_ID");
        public final static Property STypeId = new Property(2, String.class, "STypeId", false, "STYPE_ID");
        public final static Property ItemName = new Property(3, String.class, "ItemName", false, "ITEM_NAME");
        public final static Property ItemPay = new Property(4, String.class, "ItemPay", false, "ITEM_PAY");
        public final static Property ItemPay_Vip = new Property(5, String.class, "ItemPay_Vip", false, "ITEM_PAY__VIP");
        public final static Property ItemPic = new Property(6, String.class, "ItemPic", false, "ITEM_PIC");
    }

    public QiFuDianProfileDao(DaoConfig config) {
        super(config);
    }

    /**
     * AUTOINCREMENT means SQLite does not reuse the id of a deleted row for a new one.
     */
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS \"QI_FU_DIAN_PROFILE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "\"TYPE_ID\" TEXT,\"STYPE_ID\" TEXT,\"ITEM_NAME\" TEXT,\"ITEM_PAY\" TEXT,\"ITEM_PAY__VIP\" TEXT,\"ITEM_PIC\" TEXT);";

    /**
     * Text fields in binding order; element i goes to parameter i + 2 because parameter 1 is the
     * id.
     */
    private static String[] values(QiFuDianProfile entity) {
        return new String[]{entity.getTypeId(), entity.getSTypeId(), entity.getItemName(), entity.getItemPay(),
                entity.getItemPay_Vip(), entity.getItemPic()};
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, QiFuDianProfile entity) {
        // Statements are reused between rows, so clearing stops a null field from keeping the
        // previous row's value; an unbound parameter is stored as NULL.
        stmt.clearBindings();
        // A null id is left unbound, so the insert gets a new id from SQLite.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        String[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // For example, TypeId at i = 0 binds parameter 2, and ItemPic at i = 5 binds
                // parameter 7.
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, QiFuDianProfile entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key column may be NULL, and then the entity's id stays null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected QiFuDianProfile readEntity(Cursor cursor, int offset) {
        QiFuDianProfile entity = new QiFuDianProfile();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, QiFuDianProfile entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setTypeId(cursor.getString(offset + 1));
        entity.setSTypeId(cursor.getString(offset + 2));
        entity.setItemName(cursor.getString(offset + 3));
        entity.setItemPay(cursor.getString(offset + 4));
        entity.setItemPay_Vip(cursor.getString(offset + 5));
        entity.setItemPic(cursor.getString(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(QiFuDianProfile entity, long rowId) {
        // Stores the row id SQLite assigned, so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(QiFuDianProfile entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(QiFuDianProfile entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
