/*
 * Does for Mega15Draw what the twelve-number cache does for Mega12Draw: records go through
 * toPick15, and rows are rebuilt from fifteen number columns.
 */
package com.dradeno.lottery7.cache.results;

import android.database.Cursor;

import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.model.game.variant.Mega15Draw;

public class FourteenNumberDrawCache extends DrawCache<Mega15Draw> {
    public FourteenNumberDrawCache(Zone settings, BaseGame game) {
        super(settings, game);
    }

    /**
     * Downloaded records become Mega15Draw through toPick15; refreshFromServer and toDraws both
     * reach this method.
     */
    @Override
    protected Mega15Draw toDraw(DrawRecord d) {
        return d.toPick15();
    }

    @Override
    protected Mega15Draw[] newDrawArray(int size) {
        return new Mega15Draw[size];
    }

    /**
     * Reads _num1 through _num15 plus _date; _num16 to _num20, _mult and _ball are not read. The
     * draw is cast back from forDateTyped, marked stable only when _stable equals 1, and tagged
     * with the _game value.
     */
    @Override
    protected Mega15Draw mapRow(Cursor cursor) {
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
        int _num13 = cursor.getInt(cursor.getColumnIndex("_num13"));
        int _num14 = cursor.getInt(cursor.getColumnIndex("_num14"));
        int _num15 = cursor.getInt(cursor.getColumnIndex("_num15"));
        String _date = cursor.getString(cursor.getColumnIndex("_date"));

        Mega15Draw instance = (Mega15Draw) new Mega15Draw(
                _num1, _num2, _num3, _num4, _num5, _num6,
                _num7, _num8, _num9, _num10, _num11, _num12,
                _num13, _num14, _num15)
                .forDateTyped(_date);

        instance.setStable(cursor.getInt(cursor.getColumnIndex("_stable")) ==  1);
        instance.setGame(cursor.getInt(cursor.getColumnIndex("_game")));

        return instance;
    }
}
