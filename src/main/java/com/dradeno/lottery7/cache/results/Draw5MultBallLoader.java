/*
 * DrawCache variant for draws of five numbers plus a multiplier and a ball, held as
 * PowerballTicket: toDraw converts through DrawRecord.toPick7, mapRow reads rows through readAll,
 * and newDrawArray returns a PowerballTicket[] so the base class's arrays keep that runtime type.
 */
package com.dradeno.lottery7.cache.results;

import android.database.Cursor;

import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.storage.Storable;

public class Draw5MultBallLoader extends DrawCache{

    public Draw5MultBallLoader(Zone settings, BaseGame game) {
        super(settings, game);
    }

    @Override
    protected NumberedDraw toDraw(DrawRecord drawRecord) {
        return getDraw5MultBall(drawRecord);
    }

    protected PowerballTicket getDraw5MultBall(DrawRecord drawRecord) {
        return drawRecord.toPick7();
    }

    @Override
    protected NumberedDraw[] newDrawArray(int dimension) {
        return newTypedDrawArray(dimension);
    }

    @Override
    protected Storable mapRow(Cursor cursor) {
        return readAll(cursor);
    }

    protected PowerballTicket[] newTypedDrawArray(int dimension) {
        return new PowerballTicket[dimension];
    }

    /**
     * Reads _num1 to _num5, _mult, _ball, _date and _stable; unlike the other loaders here it
     * reads no _game column and sets no game number. Only a stored 1 marks the draw stable.
     */
    protected PowerballTicket readAll(Cursor cursor) {
        int one = cursor.getInt(cursor.getColumnIndex("_num1"));
        int two = cursor.getInt(cursor.getColumnIndex("_num2"));
        int three = cursor.getInt(cursor.getColumnIndex("_num3"));
        int four = cursor.getInt(cursor.getColumnIndex("_num4"));
        int five = cursor.getInt(cursor.getColumnIndex("_num5"));
        int mult = cursor.getInt(cursor.getColumnIndex("_mult"));
        int ball = cursor.getInt(cursor.getColumnIndex("_ball"));
        String date = cursor.getString(cursor.getColumnIndex("_date"));
        boolean isStable = cursor.getInt(cursor.getColumnIndex
                ("_stable")) == 1;

        // The multiplier and ball follow the five numbers in the constructor, and the ticket takes
        // its date through selectDraw rather than forDateTyped.
        PowerballTicket draw = new PowerballTicket(one, two,
                three, four, five, mult, ball).selectDraw(date);

        draw.setStable(isStable);
        return draw;
    }
}
