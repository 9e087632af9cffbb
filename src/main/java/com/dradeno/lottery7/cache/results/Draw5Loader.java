/*
 * Five-number variant of DrawCache: a DrawRecord becomes a Mega5Ticket through toPick5, a table
 * row becomes one through readAll, and newDrawArray returns a Mega5Ticket[], so only that type can
 * be stored in it.
 */
package com.dradeno.lottery7.cache.results;

import android.database.Cursor;

import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.storage.Storable;

public class Draw5Loader extends DrawCache{

    public Draw5Loader(Zone settings, BaseGame game) {
        super(settings, game);
    }

    @Override
    protected NumberedDraw toDraw(DrawRecord drawRecord) {
        return getDraw5(drawRecord);
    }

    protected Mega5Ticket getDraw5(DrawRecord drawRecord) {
        return drawRecord.toPick5();
    }

    @Override
    protected NumberedDraw[] newDrawArray(int dimension) {
        return newTypedDrawArray(dimension);
    }

    @Override
    protected Storable mapRow(Cursor cursor) {
        return readAll(cursor);
    }

    protected Mega5Ticket[] newTypedDrawArray(int dimension) {
        return new Mega5Ticket[dimension];
    }

    /**
     * Reads _num1 to _num5, _date, _stable and _game; all must be present, since a missing column
     * gives index -1 and getInt then fails. Only a stored 1 marks the draw stable.
     */
    protected Mega5Ticket readAll(Cursor cursor) {
        int one = cursor.getInt(cursor.getColumnIndex("_num1"));
        int two = cursor.getInt(cursor.getColumnIndex("_num2"));
        int three = cursor.getInt(cursor.getColumnIndex("_num3"));
        int four = cursor.getInt(cursor.getColumnIndex("_num4"));
        int five = cursor.getInt(cursor.getColumnIndex("_num5"));
        String date = cursor.getString(cursor.getColumnIndex("_date"));

        boolean isStable = cursor.getInt(cursor.getColumnIndex
                ("_stable")) == 1;
        int game = cursor.getInt(cursor.getColumnIndex("_game"));

        // The ticket is dated first, and the stable flag and game number are set on the dated
        // object.
        Mega5Ticket draw = new Mega5Ticket(one, two, three, four, five).forDateTyped(date);
        draw.setStable(isStable);
        draw.setGame(game);
        return draw;
    }
}
