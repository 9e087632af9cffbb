/*
 * Stores and loads twelve-number draws as Mega12Draw. toDraw converts downloaded records with
 * toPick12, newDrawArray gives DrawCache a typed array, and mapRow rebuilds a draw from one table
 * row.
 */
package com.dradeno.lottery7.cache.results;

import android.database.Cursor;

import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;

public class ElevenNumberDrawCache extends DrawCache<Mega12Draw> {
    public ElevenNumberDrawCache(Zone settings, BaseGame game) {
        super(settings, game);
    }

    @Override
    protected Mega12Draw toDraw(DrawRecord d) {
        return d.toPick12();
    }

    @Override
    protected Mega12Draw[] newDrawArray(int size) {
        return new Mega12Draw[size];
    }

    /**
     * Reads _num1 to _num12 and _date by column name, ignoring the other number columns, _mult and
     * _ball. The result of forDateTyped is cast back to Mega12Draw. The draw is then marked stable
     * only when _stable equals 1 and tagged with the _game value.
     */
    @Override
    protected Mega12Draw mapRow(Cursor cursor) {
        int _num1 = cursor.getInt(cursor.getColumnIndex("_num1"));
        int _num2 = cursor.getInt(cursor.getColumnIndex("_num2"));
        int _num3 = cursor.getInt(cursor.getColumnIndex("_num3"));
        int _num4 = cursor.getInt(cursor.getColumnIndex("_num4"));
        int _num5 = cursor.getInt(cursor.getColumnIndex("_num5"));
        int _num6 = cursor.getInt(cursor.getColumnIndex("_num6"));
        int _num7 = cursor.getInt(cursor.getColumnIndex("_num7"));
        int _num8 = cursor.getInt(cursor.getColumnIndex("_num8"));
        int _num9 = cursor.getInt(cursor.getColumnIndex("_num9"));
        int _num10 = cursor.getInt(cursor.getColumnIndex("_num10"));
        int _num11 = cursor.getInt(cursor.getColumnIndex("_num11"));
        int _num12 = cursor.getInt(cursor.getColumnIndex("_num12"));
        String _date = cursor.getString(cursor.getColumnIndex("_date"));

        Mega12Draw instance = (Mega12Draw) new Mega12Draw(
                _num1, _num2, _num3, _num4, _num5, _num6,
                _num7, _num8, _num9, _num10, _num11, _num12)
                .forDateTyped(_date);

        instance.setStable(cursor.getInt(cursor.getColumnIndex("_stable")) ==  1);
        instance.setGame(cursor.getInt(cursor.getColumnIndex("_game")));

        return instance;
    }
}
