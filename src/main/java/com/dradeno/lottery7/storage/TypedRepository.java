/*
 * Adds typed reads to the repository: findAll queries the table and maps each cursor row through
 * the subclass's mapRow.
 */
package com.dradeno.lottery7.storage;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.common.util.LogUtils;

import java.util.ArrayList;

public abstract class TypedRepository<T extends Storable> extends BaseRepository {

    public ArrayList<T> findAll(
            @Nullable String selection,
            @Nullable String orderSql,
            @Nullable Integer limitSql) {
        return readAll(storage.query(selection, orderSql, limitSql));
    }

    @Nullable
    protected T firstOrNull(@Nullable ArrayList<T> rows) {
        // Null or empty input gives null.
        if (rows != null && rows.size() > 0) {
            return rows.get(0);
        }
        return null;
    }

    /**
     * A null cursor gives an empty list. If mapping throws partway through, the error is logged
     * and the rows mapped so far are kept. The cursor is closed on both the normal and the
     * exception path.
     */
    private ArrayList<T> readAll(@Nullable Cursor rows) {
        ArrayList<T> result = new ArrayList<>();
        if (rows == null) {
            return result;
        }

        try {
            // Moves the current record pointer to the first row of the query
            if (rows.moveToFirst()) {

                // Maps each row to an entity
                do {
                    T dto = mapRow(rows);
                    result.add(dto);
                } while (rows.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.printException(e);
        }

        // Closes the cursor.
        rows.close();
        return result;
    }

    protected abstract T mapRow(Cursor rows);
}
