/*
 * Maps UserEntity to a five-column table whose key is the user id instead of a generated one. The
 * key is always bound on insert, and entities are only created whole from a row. Because entities
 * cannot change, the DAO declares them not updateable and refuses to refill an existing instance.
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
 * DAO for table "USER_PROFILE", written in the shape greenDAO generates.
 */
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "USER_PROFILE";

    public static class Properties {
        public final static Property UserId = new Property(0, long.class, "userId", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Gender = new Property(3, String.class, "gender", false, "GENDER");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
    }

    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS \"USER_PROFILE\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,"
            + "\"NAME\" TEXT,\"AVATAR\" TEXT,\"GENDER\" TEXT,\"ADDRESS\" TEXT);";

    @Override
    protected void bindValues(DatabaseStatement stmt, UserEntity entity) {
        stmt.clearBindings();
        // The primitive id is always bound, so the row keeps the user's own id and is never given
        // a generated one; hasKey returns true for the same reason.
        stmt.bindLong(1, entity.getUserId());
        // Name, avatar, gender and address go to parameters 2 to 5; nulls stay unbound after
        // clearBindings and are stored as NULL.
        String[] values = {entity.getName(), entity.getAvatar(), entity.getGender(), entity.getAddress()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    protected UserEntity readEntity(Cursor cursor, int offset) {
        return new UserEntity(cursor.getLong(offset), cursor.getString(offset + 1), cursor.getString(offset + 2),
                cursor.getString(offset + 3), cursor.getString(offset + 4));
    }

    @Override
    protected void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // UserEntity has no setters, so reading into an existing instance is not supported; only
        // the two-argument readEntity builds entities.
        throw new UnsupportedOperationException("UserEntity is read whole");
    }

    @Override
    protected Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // The id came from the entity, so nothing needs writing back; the row id is returned as
        // the key.
        return rowId;
    }

    @Override
    protected Long getKey(UserEntity entity) {
        return entity == null ? null : entity.getUserId();
    }

    @Override
    protected boolean hasKey(UserEntity entity) {
        return true;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Declares entities not updateable, which matches the three-argument readEntity refusing
        // to refill an instance.
        return false;
    }
}
