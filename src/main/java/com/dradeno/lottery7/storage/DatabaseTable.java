package com.dradeno.lottery7.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;
import android.support.annotation.Nullable;

import com.common.concurrent.ResultCallback;
import com.common.util.LogUtils;
import com.dradeno.lottery7.Lottery7App;

import java.util.HashMap;
import java.util.Map;

/**
 * A single table in a local SQLite database.
 */
public class DatabaseTable {

    private DatabaseHelper dbHelper;

    /**
     * The name of the table in the local data store.
     */
    String tableName;

    /**
     * A map of columns in the local data store to values.<p>
     * The keys and values are the same in most cases, but they may be different if the values are
     * an SQL statement or a column alias.
     */
    private Map<String, String> projectionMap = new HashMap<String, String>();

    /**
     * The given map is changed in place: _id is always added to it.
     */
    public DatabaseTable(String dbName, String tableName, String dbCreate, int dbVersion, Map<String, String> projectionMap) {
        this.tableName = tableName;
        this.projectionMap = projectionMap;
        this.projectionMap.put(BaseColumns._ID, "_id");
        dbHelper = new DatabaseHelper(Lottery7App.getContext(), dbName, tableName, dbCreate, dbVersion, null);
    }


   public void replace(Storable row) {
        replaceRow(row.getCount(), row.toContentValues());
    }

    public void update(Storable row) {
        updateRow(row.getCount(), row.toContentValues());
    }

    /**
     * Inserts or replaces a row in the local data store.
     *
     * @param id the local data store entity ID
     * @param values the mapping from the colum names in the local data store to the updated values
     */
    private void replaceRow(int id, ContentValues values) {
        try {
            // Opens the database object in "write" mode.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Rows are matched on their unique keys, so the id argument is unused; failures are
            // only logged and the row is silently not written.
            db.replace(tableName, null, values);
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }

    /**
     * Updates a row in the local data store.
     *
     * @param id the local data store entity ID
     * @param values the mapping from the colum names in the local data store to the updated values
     */
    private void updateRow(int id, ContentValues values) {
        // Opens the database object in "write" mode.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Unlike replace, failures here reach the caller; the id is put into the SQL directly.
        db.update(tableName, values, BaseColumns._ID + "=" + id, null);
    }

    /**
     * Delete a row in the local data store.
     *
     * @param id the local data store entity ID
     */
    public void deleteRow(int id) {
        // Opens the database object in "write" mode.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(tableName, BaseColumns._ID + " = " + id, null);
    }

    /**
     * Performs a query on the local data store.
     *
     * @param selection the selection criteria, null for all values
     * @param orderSql the order clause, null for the default order
     * @param limitSql the maximum number of rows, null for no limit
     * @return the query resultset, if successful, otherwise null
     */
    @Nullable
    public Cursor query(
            @Nullable String selection,
            @Nullable String orderSql,
            @Nullable Integer limitSql) {
        // Define a projection map for querying the table.
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(tableName);
        // The selection is appended unescaped, so it must be a complete, trusted SQL expression.
        if (selection != null)
            qb.appendWhere(selection);
        // With a projection map set, only mapped columns can be queried; passing null columns
        // selects all of them.
        qb.setProjectionMap(projectionMap);

        Cursor cursor = null;
        String limit = limitSql != null ? String.valueOf(limitSql) : null;
        try {
            // Returns null on failure; callers must handle that.
            cursor = qb.query(dbHelper.getReadableDatabase(), null, null, null, null, null, orderSql, limit);
        } catch (Exception e) {
            LogUtils.printException(e);
        }
        return cursor;
    }

    /**
     * A helper object for creating and updating the underlying database.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        private String tableName;
        private String createSql;

        @Nullable
        ResultCallback<Boolean> callback;

        /**
         * Constructor that accepts the application context, the name and version of the database.
         */
        DatabaseHelper(Context ctx, String dbName, String tableName, String dbCreate, int dbVersion, @Nullable ResultCallback<Boolean> callback) {
            super(ctx, dbName, null, dbVersion);
            this.tableName = tableName;
            this.createSql = dbCreate;
            this.callback = callback;
        }

        /**
         * Creates the underlying database structure if the database does not exist.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                db.execSQL(createSql);
            } catch (Exception e) {
                // Failure is reported only through the callback, which the table always passes as
                // null here, so a bad create statement goes unnoticed.
                if (callback != null) {
                    callback.onResult(false);
                }
                return;
            }
            if (callback != null) {
                callback.onResult(true);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            LogUtils.logError("Cash3StorageHelper",
                    "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            // Any version change drops the table and all its rows before recreating it.
            db.execSQL("DROP TABLE IF EXISTS " + tableName);
            onCreate(db);
        }
    }
}
