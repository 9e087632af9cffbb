/*
 * Maps one database row of a five-number bet to a Bet. readAll reads _num1 to _num5 and _date from
 * the cursor's current row and builds a Mega5Ticket bound to that date. It wraps the ticket with
 * the winner flag, the _id line number and the game index. mapRow, the BetCache hook, delegates to
 * readAll.
 */
package com.dradeno.lottery7.cache.bets;

import android.database.Cursor;

import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;
import com.dradeno.lottery7.storage.Storable;

public class SmallGameCursorMapper extends BetCache {

    public SmallGameCursorMapper(Zone zone, Game game) {
        super(zone, game);
    }

    protected Bet readAll(Cursor cursor) {
        int num1 = cursor.getInt(cursor.getColumnIndex("_num1"));
        int num2 = cursor.getInt(cursor.getColumnIndex("_num2"));
        int num3 = cursor.getInt(cursor.getColumnIndex("_num3"));
        int num4 = cursor.getInt(cursor.getColumnIndex("_num4"));
        int num5 = cursor.getInt(cursor.getColumnIndex("_num5"));
        String date = cursor.getString(cursor.getColumnIndex("_date"));
        // Unlike the other mappers, no cast is needed here, because forDateTyped's result goes
        // straight into a Mega5Ticket.
        Mega5Ticket ticket = new Mega5Ticket(num1, num2, num3, num4, num5).forDateTyped(date);
        Bet bet = new Bet<>(ticket);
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
