package com.dradeno.lottery7.cabala;

import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.model.game.variant.Mega12Draw;
import com.dradeno.lottery7.model.game.variant.Mega15Draw;
import com.dradeno.lottery7.model.game.variant.Mega20Ticket;
import com.dradeno.lottery7.model.game.variant.Mega5Ticket;
import com.dradeno.lottery7.model.game.variant.Mega6MultTicket;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;
import com.dradeno.lottery7.model.game.variant.NumberedDraw;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;
import com.dradeno.lottery7.proguard.Keep;

/**
 * One draw as the server (and the push "msg") sends it, parsed by Gson:
 * {"date": "yyyy-MM-dd", "time": DrawTime ordinal, "number": n} for digit games, or
 * {"date", "game": contest number, "numbers": [..], "mult", "ball"} for ball games, plus
 * "stable" (false while the result is not final). A record with no number yet is pending.
 */
public class DrawRecord {

    @Keep String date;
    @Keep Integer time;
    @Keep int number = -1;
    @Keep int[] numbers;
    @Keep int mult;
    @Keep int ball;
    @Keep int game;
    @Keep boolean stable = true;

    /**
     * True while the draw has no drawn number.
     */
    public boolean isPending() {
        return number < 0 && (numbers == null || numbers.length == 0);
    }

    /**
     * The digit-game draw.
     */
    public Draw toRecord() {
        Draw draw = new Draw(number);
        draw.setDate(date);
        if (time != null) {
            draw.setTime(DrawTime.values()[time]);
        }
        draw.setStable(stable);
        return draw;
    }

    public Mega5Ticket toPick5() {
        return dated(has(5) ? new Mega5Ticket(n(0), n(1), n(2), n(3), n(4)) : new Mega5Ticket());
    }

    public Mega6Ticket toPick6() {
        return dated(has(6) ? new Mega6Ticket(n(0), n(1), n(2), n(3), n(4), n(5)) : new Mega6Ticket());
    }

    /**
     * Five numbers, multiplier and powerball; a four-number draw with its ball (Lucky Money)
     * leaves the fifth number -1 (none).
     */
    public PowerballTicket toPick7() {
        return dated(has(4) ? new PowerballTicket(n(0), n(1), n(2), n(3), has(5) ? n(4) : -1, mult, ball) : new PowerballTicket());
    }

    /**
     * Six numbers and multiplier.
     */
    public Mega6MultTicket toPick7Mult() {
        return dated(has(6) ? new Mega6MultTicket(n(0), n(1), n(2), n(3), n(4), n(5), mult) : new Mega6MultTicket());
    }

    public Mega12Draw toPick12() {
        return dated(has(12) ? new Mega12Draw(n(0), n(1), n(2), n(3), n(4), n(5), n(6), n(7), n(8), n(9), n(10), n(11))
                : new Mega12Draw());
    }

    public Mega15Draw toPick15() {
        return dated(has(15) ? new Mega15Draw(n(0), n(1), n(2), n(3), n(4), n(5), n(6), n(7), n(8), n(9), n(10), n(11),
                n(12), n(13), n(14)) : new Mega15Draw());
    }

    public Mega20Ticket toPick20() {
        return dated(has(20) ? new Mega20Ticket(n(0), n(1), n(2), n(3), n(4), n(5), n(6), n(7), n(8), n(9), n(10), n(11),
                n(12), n(13), n(14), n(15), n(16), n(17), n(18), n(19)) : new Mega20Ticket());
    }

    private boolean has(int count) {
        return numbers != null && numbers.length >= count;
    }

    private int n(int index) {
        return numbers[index];
    }

    private <D extends NumberedDraw> D dated(D draw) {
        draw.setDateText(date);
        draw.setStable(stable);
        draw.setGame(game);
        return draw;
    }
}
