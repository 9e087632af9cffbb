/*
 * Turns one row of the shared bet table into a Bet holding a twelve-number draw. BetCache supplies
 * the table, caching and matching; this class supplies only the row mapping, which the overridden
 * mapRow hook hands to readAll.
 */
package com.dradeno.lottery7.cache.bets;

import android.database.Cursor;

import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.storage.Storable;

public class Bet12Cache extends BetCache {

    public Bet12Cache(Zone settings, Game game) {
        super(settings, game);
    }

    @Override
    protected Bet mapRow(Cursor cursor) {
        return readAll(cursor);
    }


    /**
     * Reads only _num1 to _num12 of the table's twenty number columns and ignores _ball. Every
     * column named here must be in the cursor, since Cursor.getColumnIndex returns -1 for an
     * absent one and reading index -1 fails.
     */
    protected Bet<Mega12Draw> readAll(Cursor cursor) {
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

        String date = cursor.getString(cursor.getColumnIndex("_date"));

        Mega12Draw draw = (Mega12Draw) new Mega12Draw(one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve).forDateTyped(date);
        Bet<Mega12Draw> bet = new Bet<>(draw);
        bet.setWinner(cursor.getInt(cursor.getColumnIndex("_isWinner")));
        // The row's autoincrement _id becomes the bet's line number.
        bet.setLineNumber(cursor.getInt(cursor.getColumnIndex("_id")));
        bet.setBetGameIndex(cursor.getInt(cursor.getColumnIndex("_bet_game_index")));


        return bet;
    }
}
