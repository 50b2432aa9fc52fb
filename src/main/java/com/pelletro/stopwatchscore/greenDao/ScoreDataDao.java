/*
 * Maps ScoreData to the SCORE_DATA table for greenDAO. Column positions 0 to 7 are fixed in
 * Properties, createTable, bindValues and readEntity alike, so all four must change together.
 * Writes bind the id at parameter 1 and the seven text fields at parameters 2 to 8. Reads fill a
 * new or given entity from a cursor, starting at an offset. After an insert, the new row id is
 * copied into the entity.
 */
package com.pelletro.stopwatchscore.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelletro.stopwatchscore.Enity.ScoreData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCORE_DATA".
 */
public class ScoreDataDao extends AbstractDao<ScoreData, Long> {

    public static final String TABLENAME = "SCORE_DATA";

    /**
     * Properties of entity ScoreData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key maps to the column "_id", and the true flag marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Path01 = new Property(4, String.class, "path01", false, "PATH01");
        public final static Property Path02 = new Property(5, String.class, "path02", false, "PATH02");
        public final static Property Data01 = new Property(6, String.class, "data01", false, "DATA01");
        public final static Property Data02 = new Property(7, String.class, "data02", false, "DATA02");
    }

    public ScoreDataDao(DaoConfig config) {
        super(config);
    }

    public ScoreDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so an id always refers
        // to at most one record ever made.
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT," + // 1: time
                "\"TITLE\" TEXT," + // 2: title
                "\"TYPE\" TEXT," + // 3: type
                "\"PATH01\" TEXT," + // 4: path01
                "\"PATH02\" TEXT," + // 5: path02
                "\"DATA01\" TEXT," + // 6: data01
                "\"DATA02\" TEXT);"); // 7: data02
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScoreData entity) {
        // The statement is reused from row to row. A null field is skipped rather than bound, so
        // without clearing it would keep the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, which means NULL, so SQLite assigns the next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The array order must match the column order: texts[0] (time) goes to parameter 2 and
        // texts[6] (data02) goes to parameter 8.
        String[] texts = {entity.getTime(), entity.getTitle(), entity.getType(), entity.getPath01(),
                entity.getPath02(), entity.getData01(), entity.getData02()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScoreData entity) {
        // Wraps the platform statement so both bind paths share the method above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice of the row, hence offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScoreData readEntity(Cursor cursor, int offset) {
        ScoreData entity = new ScoreData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScoreData entity, int offset) {
        // offset lets an entity be read from a row where its columns do not start at 0. Each null
        // column stays null on the entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPath01(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPath02(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setData01(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setData02(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScoreData entity, long rowId) {
        // Copies the row id into the entity so that a later update or delete finds the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScoreData entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScoreData entity) {
        // A missing id means the entity has never been stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() calls on this entity.
        return true;
    }

}
