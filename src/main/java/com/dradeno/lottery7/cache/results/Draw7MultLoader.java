/*
 * DrawCache variant for six numbers plus a multiplier, held as Mega6MultTicket: toDraw converts
 * through DrawRecord.toPick7Mult, mapRow reads a row through readAll, and newDrawArray returns a
 * Mega6MultTicket[] so the base class's arrays keep that runtime type.
 */
package com.dradeno.lottery7.cache.results;

import android.database.Cursor;

import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.model.game.variant.Mega6MultTicket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.storage.Storable;

public class Draw7MultLoader extends DrawCache{

    public Draw7MultLoader(Zone settings, BaseGame game) {
        super(settings, game);
    }

    @Override
    protected NumberedDraw toDraw(DrawRecord drawRecord) {
        return getDraw7Mult(drawRecord);

    }

    protected Mega6MultTicket getDraw7Mult(DrawRecord drawRecord) {
        return drawRecord.toPick7Mult();
    }

    @Override
    protected NumberedDraw[] newDrawArray(int dimension) {
        return newTypedDrawArray(dimension);
    }

    @Override
    protected Storable mapRow(Cursor cursor) {
        return readAll(cursor);
    }

    protected Mega6MultTicket[] newTypedDrawArray(int dimension) {
        return new Mega6MultTicket[dimension];
    }

    /**
     * Reads _num1 to _num6, _mult, _date, _stable and _game; each must exist in the cursor because
     * getColumnIndex gives -1 for a missing column. Only a stored 1 makes the draw stable.
     */
    protected Mega6MultTicket readAll(Cursor cursor) {
        int one = cursor.getInt(cursor.getColumnIndex("_num1"));
        int two = cursor.getInt(cursor.getColumnIndex("_num2"));
        int three = cursor.getInt(cursor.getColumnIndex("_num3"));
        int four = cursor.getInt(cursor.getColumnIndex("_num4"));
        int five = cursor.getInt(cursor.getColumnIndex("_num5"));
        int six = cursor.getInt(cursor.getColumnIndex("_num6"));
        int mult = cursor.getInt(cursor.getColumnIndex("_mult"));

        String date = cursor.getString(cursor.getColumnIndex("_date"));
        boolean isStable = cursor.getInt(cursor.getColumnIndex
                ("_stable")) == 1;

        int game = cursor.getInt(cursor.getColumnIndex("_game"));

        // The multiplier is the seventh constructor argument; the ticket is then dated from _date,
        // cast back to Mega6MultTicket, and given its flag and game number.
        Mega6MultTicket t1 = new Mega6MultTicket(one, two, three, four, five,
                six, mult);

        Mega6MultTicket draw = (Mega6MultTicket) t1.forDateTyped(date);
        draw.setStable(isStable);
        draw.setGame(game);
        return draw;
    }
}
