/*
 * Maps one row of the shared bet table to a Bet holding a fifteen-number draw. Storage, caching
 * and matching come from BetCache; the overridden mapRow hook hands each cursor row to readAll, so
 * this class decides only which columns form the draw.
 */
package com.dradeno.lottery7.cache.bets;

import android.database.Cursor;

import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega15Draw;
import com.dradeno.lottery7.storage.Storable;

public class Bet15Cache extends BetCache{

    public Bet15Cache(Zone settings, Game game) {
        super(settings, game);
    }

    @Override
    protected Bet mapRow(Cursor cursor) {
        return readAll(cursor);
    }


    /**
     * Uses _num1 through _num15 and leaves _num16 to _num20 and _ball unread. Each name must be a
     * column of the cursor, because getColumnIndex yields -1 for a missing column and the
     * following getInt then fails.
     */
    protected Bet<Mega15Draw> readAll(Cursor cursor) {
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

        String date = cursor.getString(cursor.getColumnIndex("_date"));

        // The draw is dated from the _date text before it is wrapped in the Bet, and the dated
        // result is cast back to Mega15Draw.
        Mega15Draw draw = (Mega15Draw) new Mega15Draw(one, two, three, four, five, six,
                seven, eight, nine, ten, eleven, twelve, thirteen, fourteen, fifteen)
                .forDateTyped(date);
        Bet<Mega15Draw> bet = new Bet<>(draw);
        // _isWinner is passed on as a raw int, and _id becomes the line number.
        bet.setWinner(cursor.getInt(cursor.getColumnIndex("_isWinner")));
        bet.setLineNumber(cursor.getInt(cursor.getColumnIndex("_id")));
        bet.setBetGameIndex(cursor.getInt(cursor.getColumnIndex("_bet_game_index")));


        return bet;
    }

}
