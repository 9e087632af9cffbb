/*
 * Six-number DrawCache variant producing Mega6Ticket: DrawRecord.toPick6 serves toDraw, readAll
 * serves mapRow, and newDrawArray returns a Mega6Ticket[], so storing any other NumberedDraw in it
 * throws ArrayStoreException.
 */
package com.dradeno.lottery7.cache.results;

import android.database.Cursor;

import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.storage.Storable;

public class Draw6Loader extends DrawCache{

    public Draw6Loader(Zone settings, BaseGame game) {
        super(settings, game);
    }

    @Override
    protected NumberedDraw toDraw(DrawRecord drawRecord) {
        return getDraw6(drawRecord);
    }

    protected Mega6Ticket getDraw6(DrawRecord drawRecord) {
        return drawRecord.toPick6();
    }

    @Override
    protected NumberedDraw[] newDrawArray(int dimension) {
        return newTypedDrawArray(dimension);
    }

    @Override
    protected Storable mapRow(Cursor cursor) {
        return readAll(cursor);
    }

    protected Mega6Ticket[] newTypedDrawArray(int dimension) {
        return new Mega6Ticket[dimension];
    }

    /**
     * Requires _num1 to _num6, _date, _stable and _game in the cursor, as getColumnIndex returns
     * -1 for a missing one. _stable is true only when it holds exactly 1.
     */
    protected Mega6Ticket readAll(Cursor cursor) {
        int one = cursor.getInt(cursor.getColumnIndex("_num1"));
        int two = cursor.getInt(cursor.getColumnIndex("_num2"));
        int three = cursor.getInt(cursor.getColumnIndex("_num3"));
        int four = cursor.getInt(cursor.getColumnIndex("_num4"));
        int five = cursor.getInt(cursor.getColumnIndex("_num5"));
        int six = cursor.getInt(cursor.getColumnIndex("_num6"));
        String date = cursor.getString(cursor.getColumnIndex("_date"));

        boolean isStable = cursor.getInt(cursor.getColumnIndex
                ("_stable")) == 1;

        int game = cursor.getInt(cursor.getColumnIndex("_game"));

        Mega6Ticket t1 = new Mega6Ticket(one, two, three, four, five, six);

        // Dating is done on the undated ticket t1 and the result is cast back to Mega6Ticket; the
        // stable flag and game number are then set on that returned object.
        Mega6Ticket draw = (Mega6Ticket) t1.forDateTyped(date);

        draw.setStable(isStable);
        draw.setGame(game);
        return draw;
    }
}
