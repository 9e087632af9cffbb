/*
 * Supplies the twenty-number variant of DrawCache: toDraw converts a DrawRecord with toPick20,
 * mapRow reads a stored row through readAll, and newDrawArray makes arrays whose runtime type is
 * Mega20Ticket[]. Each override only forwards to a typed helper, so a subclass can change the
 * conversion while the base class keeps working with NumberedDraw.
 */
package com.dradeno.lottery7.cache.results;

import android.database.Cursor;

import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.game.type.BaseGame;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.model.game.variant.Mega20Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.storage.Storable;

public class Draw20Loader extends DrawCache{

    public Draw20Loader(Zone settings, BaseGame game) {
        super(settings, game);
    }

    @Override
    protected NumberedDraw toDraw(DrawRecord drawRecord) {
        return getDraw20(drawRecord);
    }

    protected Mega20Ticket getDraw20(DrawRecord drawRecord) {
        return drawRecord.toPick20();
    }

    /**
     * Java arrays keep their runtime element type, so storing a NumberedDraw that is not a
     * Mega20Ticket into the returned array throws ArrayStoreException.
     */
    @Override
    protected NumberedDraw[] newDrawArray(int dimension) {
        return newTypedDrawArray(dimension);
    }

    @Override
    protected Storable mapRow(Cursor cursor) {
        return readAll(cursor);
    }

    protected Mega20Ticket[] newTypedDrawArray(int dimension) {
        return new Mega20Ticket[dimension];
    }

    /**
     * Needs _num1 to _num20, _date, _stable and _game in the cursor; getColumnIndex returns -1 for
     * a missing column and the getInt after it fails.
     */
    protected Mega20Ticket readAll(Cursor cursor) {
        int one = cursor.getInt(cursor.getColumnIndex("_num1"));
        int two = cursor.getInt(cursor.getColumnIndex("_num2"));
        int three = cursor.getInt(cursor.getColumnIndex("_num3"));
        int four = cursor.getInt(cursor.getColumnIndex("_num4"));
        int five = cursor.getInt(cursor.getColumnIndex("_num5"));
        int six = cursor.getInt(cursor.getColumnIndex("_num6"));
        int seven = cursor.getInt(cursor.getColumnIndex("_num7"));
        int eight = cursor.getInt(cursor.getColumnIndex("_num8"));
        int nine = cursor.getInt(cursor.getColumnIndex("_num9"));
        int ten = cursor.getInt(cursor.getColumnIndex("_num10"));
        int eleven = cursor.getInt(cursor.getColumnIndex("_num11"));
        int twelve = cursor.getInt(cursor.getColumnIndex("_num12"));
        int thirteen = cursor.getInt(cursor.getColumnIndex("_num13"));
        int fourteen = cursor.getInt(cursor.getColumnIndex("_num14"));
        int fifteen = cursor.getInt(cursor.getColumnIndex("_num15"));
        int sixteen = cursor.getInt(cursor.getColumnIndex("_num16"));
        int seventeen = cursor.getInt(cursor.getColumnIndex("_num17"));
        int eighteen = cursor.getInt(cursor.getColumnIndex("_num18"));
        int nineteen = cursor.getInt(cursor.getColumnIndex("_num19"));
        int twenty = cursor.getInt(cursor.getColumnIndex("_num20"));
        String date = cursor.getString(cursor.getColumnIndex("_date"));
        // Only a stored 1 counts as stable; 0, 2 or any other value gives false.
        boolean isStable = cursor.getInt(cursor.getColumnIndex
                ("_stable")) == 1;

        int game = cursor.getInt(cursor.getColumnIndex("_game"));

        // The numbers go in slot order, the draw is dated from the _date text, and the dated
        // result is cast back to Mega20Ticket before the flag and game number are set on it.
        Mega20Ticket draw = (Mega20Ticket) new Mega20Ticket(one, two, three, four, five,
                six, seven, eight, nine, ten,
                eleven, twelve, thirteen, fourteen, fifteen,
                sixteen, seventeen, eighteen, nineteen, twenty
                ).forDateTyped(date);

        draw.setStable(isStable);
        draw.setGame(game);
        return draw;
    }
}
