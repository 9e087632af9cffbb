/*
 * Stores fifty-number bets in SQLite and reads them back. getCreateSql gives the statement that
 * makes the table with the columns _num1 to _num50, withColumnMap adds the columns _num21 to
 * _num50 to the map it is given, and mapRow turns one cursor row into a Bet that holds a
 * Mega50Ticket. The zone and game go unchanged to BetCache, whose hooks these three overrides
 * replace.
 */
package com.dradeno.lottery7.cache.bet;

import android.database.Cursor;

import com.dradeno.lottery7.cache.bets.BetCache;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.Zone;
import com.dradeno.lottery7.model.bet.Bet;
import com.dradeno.lottery7.model.game.variant.Mega50Ticket;

import java.util.HashMap;

/**
 * Bet cache for fifty-number games: the shared table plus the columns _num21 to _num50.
 */
public class Bet50Cache extends BetCache {

    /**
     * The shared statement with thirty more number columns before its closing bracket.
     */
    private static final String CREATE_TABLE_SQL_50 = String.format("CREATE TABLE %s ( %s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT, "
            + "%s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, "
            + "%s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, "
            + "%s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, %s INTEGER, "
            + "%s INTEGER, %s INTEGER, %s INTEGER);",
            "user_game_mega_numbers", "_id", "_date",
            "_num1", "_num2", "_num3", "_num4", "_num5", "_num6", "_num7", "_num8", "_num9", "_num10",
            "_num11", "_num12", "_num13", "_num14", "_num15", "_num16", "_num17", "_num18", "_num19", "_num20",
            "_num21", "_num22", "_num23", "_num24", "_num25", "_num26", "_num27", "_num28", "_num29", "_num30", "_num31", "_num32", "_num33", "_num34", "_num35", "_num36", "_num37", "_num38", "_num39", "_num40", "_num41", "_num42", "_num43", "_num44", "_num45", "_num46", "_num47", "_num48", "_num49", "_num50",
            "_ball", "_isWinner", "_bet_game_index");

    /**
     * Zone and game are only passed on to BetCache; this class keeps no state of its own.
     */
    public Bet50Cache(Zone zone, Game game) {
        super(zone, game);
    }

    @Override
    protected String getCreateSql() {
        // The same constant every time; the table it makes holds _id, _date, fifty number columns,
        // _ball, _isWinner and _bet_game_index.
        return CREATE_TABLE_SQL_50;
    }

    @Override
    protected HashMap<String, String> withColumnMap(HashMap<String, String> columnMap) {
        // Adds to the caller's map and returns that same map, so entries already in it stay; each
        // column name maps to itself, e.g. i = 21 adds "_num21" to "_num21".
        for (int i = 21; i <= 50; i++) {
            columnMap.put("_num" + i, "_num" + i);
        }
        return columnMap;
    }

    @Override
    protected Bet mapRow(Cursor cursor) {
        // Slot i of the array takes column "_num" + (i + 1), so n[0] is _num1 and n[49] is _num50,
        // the order the ticket's constructor gets them in.
        int[] n = new int[50];
        for (int i = 0; i < 50; i++) {
            n[i] = cursor.getInt(cursor.getColumnIndex("_num" + (i + 1)));
        }
        String date = cursor.getString(cursor.getColumnIndex("_date"));
        // forDateTyped gives back a type that needs the cast to Mega50Ticket before it can go into
        // a Bet<Mega50Ticket>.
        Mega50Ticket ticket = (Mega50Ticket) new Mega50Ticket(n[0], n[1], n[2], n[3], n[4], n[5], n[6], n[7], n[8], n[9], n[10], n[11], n[12], n[13], n[14], n[15], n[16], n[17], n[18], n[19], n[20], n[21], n[22], n[23], n[24], n[25], n[26], n[27], n[28], n[29], n[30], n[31], n[32], n[33], n[34], n[35], n[36], n[37], n[38], n[39], n[40], n[41], n[42], n[43], n[44], n[45], n[46], n[47], n[48], n[49]).forDateTyped(date);
        Bet<Mega50Ticket> bet = new Bet<>(ticket);
        // The winner flag, row id and game index come from the row as ints; the row id becomes the
        // bet's line number.
        bet.setWinner(cursor.getInt(cursor.getColumnIndex("_isWinner")));
        bet.setLineNumber(cursor.getInt(cursor.getColumnIndex("_id")));
        bet.setBetGameIndex(cursor.getInt(cursor.getColumnIndex("_bet_game_index")));
        return bet;
    }
}
