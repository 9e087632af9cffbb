/*
 * Maps one database row of an eighteen-number bet to a Bet. readAll reads _num1 to _num18 and
 * _date from the cursor's current row. It builds a Mega18Ticket bound to that date and wraps it
 * with the row's winner flag, id and game index. mapRow, overriding BetCache, simply delegates to
 * readAll.
 */
package com.dradeno.lottery7.cache.bets;

import android.database.Cursor;

import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega18Ticket;
import com.dradeno.lottery7.storage.Storable;

public class BigGameCursorMapper extends BetCache {

    public BigGameCursorMapper(Zone zone, Game game) {
        super(zone, game);
    }

    /**
     * Reads only the current row and leaves the cursor where it is. A column name missing from the
     * query gives index -1 from getColumnIndex.
     */
    protected Bet readAll(Cursor cursor) {
        int num1 = cursor.getInt(cursor.getColumnIndex("_num1"));
        int num2 = cursor.getInt(cursor.getColumnIndex("_num2"));
        int num3 = cursor.getInt(cursor.getColumnIndex("_num3"));
        int num4 = cursor.getInt(cursor.getColumnIndex("_num4"));
        int num5 = cursor.getInt(cursor.getColumnIndex("_num5"));
        int num6 = cursor.getInt(cursor.getColumnIndex("_num6"));
        int num7 = cursor.getInt(cursor.getColumnIndex("_num7"));
        int num8 = cursor.getInt(cursor.getColumnIndex("_num8"));
        int num9 = cursor.getInt(cursor.getColumnIndex("_num9"));
        int num10 = cursor.getInt(cursor.getColumnIndex("_num10"));
        int num11 = cursor.getInt(cursor.getColumnIndex("_num11"));
        int num12 = cursor.getInt(cursor.getColumnIndex("_num12"));
        int num13 = cursor.getInt(cursor.getColumnIndex("_num13"));
        int num14 = cursor.getInt(cursor.getColumnIndex("_num14"));
        int num15 = cursor.getInt(cursor.getColumnIndex("_num15"));
        int num16 = cursor.getInt(cursor.getColumnIndex("_num16"));
        int num17 = cursor.getInt(cursor.getColumnIndex("_num17"));
        int num18 = cursor.getInt(cursor.getColumnIndex("_num18"));
        String date = cursor.getString(cursor.getColumnIndex("_date"));
        // forDateTyped's result is cast back to Mega18Ticket, so this line throws
        // ClassCastException if it ever returns another type.
        Mega18Ticket ticket = (Mega18Ticket) new Mega18Ticket(num1, num2, num3, num4, num5, num6, num7, num8, num9, num10, num11, num12, num13, num14, num15, num16, num17, num18).forDateTyped(date);
        Bet bet = new Bet<>(ticket);
        // The row's _id becomes the line number, alongside the stored winner flag and game index.
        bet.setWinner(cursor.getInt(cursor.getColumnIndex("_isWinner")));
        bet.setLineNumber(cursor.getInt(cursor.getColumnIndex("_id")));
        bet.setBetGameIndex(cursor.getInt(cursor.getColumnIndex("_bet_game_index")));
        return bet;
    }

    @Override
    protected Bet mapRow(Cursor cursor) {
        return readAll(cursor);
    }

}
