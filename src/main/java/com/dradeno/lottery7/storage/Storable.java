/*
 * Row contract: column values, plus the int that DatabaseTable uses as the row id.
 */
package com.dradeno.lottery7.storage;

import android.content.ContentValues;

public interface Storable {
    ContentValues toContentValues();

    int getCount();
}
