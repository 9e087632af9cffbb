/*
 * Turns one database row of a five-number-plus-ball bet into a Bet. readAll reads the number,
 * ball, date and status columns, builds a PowerballTicket, ties it to the row's draw date with
 * selectDraw, and wraps it in a Bet. mapRow, the BetCache hook, hands off to readAll.
 */
package com.dradeno.lottery7.cache.bets;

import android.database.Cursor;

import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.storage.Storable;

public class BallGameCursorMapper extends BetCache {


    public BallGameCursorMapper(Zone zone, Game game) {
        super(zone, game);
    }

    /**
     * Reads only the row the cursor already points at and leaves the cursor there. Each column
     * name must match the query's, because getColumnIndex gives -1 for an unknown name.
     */
    protected Bet readAll(Cursor cursor) {
        int num1 = cursor.getInt(cursor.getColumnIndex("_num1"));
        int num2 = cursor.getInt(cursor.getColumnIndex("_num2"));
        int num3 = cursor.getInt(cursor.getColumnIndex("_num3"));
        int num4 = cursor.getInt(cursor.getColumnIndex("_num4"));
        int num5 = cursor.getInt(cursor.getColumnIndex("_num5"));
        int ball = cursor.getInt(cursor.getColumnIndex("_ball"));
        String date = cursor.getString(cursor.getColumnIndex("_date"));
        PowerballTicket p = new PowerballTicket(num1, num2, num3, num4, num5, 0, ball);
        PowerballTicket ticket = p.selectDraw(date);
        Bet bet = new Bet<>(ticket);
        // The Bet also takes the row's winner flag, its _id as line number, and its game index.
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
