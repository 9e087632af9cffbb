/*
 * Forwards replace, update and delete calls to a DatabaseTable, which subclasses must assign to
 * storage first.
 */
package com.dradeno.lottery7.storage;

public abstract class BaseRepository {

    protected DatabaseTable storage;

    public void replace(Storable row) {
        storage.replace(row);
    }

    public void update(Storable row) {
        storage.update(row);
    }

    public void deleteById(int id) {
        storage.deleteRow(id);
    }
}
