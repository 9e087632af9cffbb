/*
 * Checks how bets expand and match. numbers() turns a number and a bet type into the set of
 * numbers that BetCombinations generates for them, and orderings() builds the expected sets of
 * digit orderings to compare against. One test saves two tickets and a draw through the selected
 * game's handler and history. Each loaded ticket then reports its own wins through a Capture.
 * Every test starts from a newly created manager, so a zone or game chosen by an earlier test does
 * not carry over.
 */
package com.dradeno.lottery7.data;

import com.dradeno.lottery7.bet.BetCombinations;
import com.dradeno.lottery7.bet.BetCombinations.GameType;
import com.dradeno.lottery7.bet.NumberHistory;
import com.dradeno.lottery7.bet.NumbersRepository;
import com.dradeno.lottery7.cabala.Bet;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.LotteryTicket;
import com.dradeno.lottery7.cabala.TicketResult;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.games.Game;
import com.dradeno.lottery7.games.ZoneAndGameManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.dradeno.lottery7.data.DataTestSupport.Capture;
import static com.dradeno.lottery7.data.DataTestSupport.date;
import static com.dradeno.lottery7.data.DataTestSupport.day;
import static com.dradeno.lottery7.data.DataTestSupport.restartManager;
import static com.dradeno.lottery7.data.DataTestSupport.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the bet checks rest on: how a digit ticket's bet types expand into the numbers it
 * wins on, and which wins a ticket's own query keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class BetRulesTest {

    @Before
    public void newProcess() throws Exception {
        // Runs before each test so that the zone and game each test selects start from a fresh
        // ZoneAndGameManager.
        restartManager();
    }

    /**
     * Collects the display form of every generated bet, so duplicate expansions count once. It
     * also asserts that each generated bet keeps the requested type.
     */
    private static Set<String> numbers(String number, GameType type) {
        Set<String> shown = new HashSet<>();
        for (Bet bet : BetCombinations.generateBets(number, type)) {
            assertEquals(type, bet.getType());
            shown.add(bet.getDisplay());
        }
        return shown;
    }

    /** Every distinct ordering of the digits. */
    private static Set<String> orderings(String digits) {
        // Builds the orderings recursively: each character in turn is put in front of every
        // ordering of the remaining characters. The set drops repeats, so "112" gives 3 orderings
        // rather than 3! = 6.
        Set<String> result = new HashSet<>();
        // The base case covers one character or an empty string, which is its own only ordering.
        if (digits.length() <= 1) {
            result.add(digits);
            return result;
        }
        for (int i = 0; i < digits.length(); i++) {
            for (String rest : orderings(digits.substring(0, i) + digits.substring(i + 1))) {
                result.add(digits.charAt(i) + rest);
            }
        }
        return result;
    }

    @Test
    public void boxedBetTypesWinOnEveryOrderingOfTheDigits() {
        select("flo", Game.GameType.PICK3);
        assertEquals(new HashSet<>(Arrays.asList("007")), numbers("007", GameType.STRAIGHT));
        // A box of "112" must give exactly 112, 121 and 211.
        assertEquals(orderings("112"), numbers("112", GameType.BOX));
        assertEquals(orderings("123"), numbers("123", GameType.STR_BOX));
        // For "1123", the doubled 1 leaves 4!/2! = 12 distinct orderings.
        assertEquals(orderings("1123"), numbers("1123", GameType.BOX4));
        assertEquals(orderings("1234"), numbers("1234", GameType.WHEEL4));
        // two pairs and a single digit, the single one first
        assertEquals(orderings("00122"), numbers("00122", GameType.BOX5));
        // With five distinct digits there are 5! = 120 orderings.
        assertEquals(orderings("12345"), numbers("12345", GameType.BOX5));
    }

    @Test
    public void partialBetTypesKeepTheirFixedDigitsAndLeadingZeros() {
        select("flo", Game.GameType.PICK4);
        Set<String> lastThree = new HashSet<>();
        // The first digit 5 stays fixed and only "012" is shuffled, giving 6 numbers such as
        // "5012" and "5210". The leading 0 of the shuffled part must survive.
        for (String ordering : orderings("012")) lastThree.add("5" + ordering);
        assertEquals(lastThree, numbers("5012", GameType.ANY_LAST_3));
        Set<String> firstThree = new HashSet<>();
        for (String ordering : orderings("012")) firstThree.add(ordering + "3");
        // Here the last digit 3 stays fixed and "012" is shuffled in front of it, so "0123" itself
        // must keep its leading zero.
        assertEquals(firstThree, numbers("0123", GameType.ANY_FIRST_3));

        Set<String> front = numbers("12", GameType.FRONT_DIGIT);
        // The front digit 1 is kept and the other digit runs through 0 to 9, giving "10" to "19":
        // 10 numbers in all.
        assertEquals(10, front.size());
        assertTrue(front.contains("10") && front.contains("19"));
        // The back digit 2 is kept, and the case with 0 in front must show as "02", not "2".
        assertTrue(numbers("12", GameType.BACK_DIGIT).contains("02"));

        Set<String> oneOff = numbers("123", GameType.ONE_OFF);
        // Each of the 3 digits may move one step down, stay, or move one step up: 3^3 = 27
        // combinations, minus the number itself, gives 26. For example, "032" comes from 1-1, 2+1,
        // 3-1.
        assertEquals(26, oneOff.size());
        assertFalse(oneOff.contains("123"));
        assertTrue(oneOff.contains("032") && oneOff.contains("234"));
    }

    @Test
    public void aTicketsOwnQueryKeepsTheWinsOfItsBetTypes() throws Exception {
        // Pennsylvania's Pick 2 plays front and back digits
        ZoneAndGameManager manager = select("pe", Game.GameType.PICK2);
        // Ticket 12 plays the front digit and ticket 14 plays straight, both on the same evening
        // draw. The draw 15 shares its front digit 1 with 12 but differs from 14.
        manager.getCurrentGameHandler().saveGameData(new LotteryTicket(12)
                .setPicks(new ArrayList<>(Arrays.asList(GameType.FRONT_DIGIT)))
                .setDrawDate(date(day(1))).setTime(DrawTime.EVENING));
        manager.getCurrentGameHandler().saveGameData(new LotteryTicket(14)
                .setPicks(new ArrayList<>(Arrays.asList(GameType.STRAIGHT)))
                .setDrawDate(date(day(1))).setTime(DrawTime.EVENING));
        // the draw comes by push
        NumberHistory history = manager.getCurrentGameInfo();
        // The draw is written straight into the history, without the update service, before the
        // tickets are checked.
        history.saveRecords(new Draw[]{new Draw(15).setDate(day(1)).setTime(DrawTime.EVENING)});

        Capture<List<LotteryTicket>> tickets = new Capture<>();
        ((NumbersRepository<LotteryTicket>) manager.getCurrentGameHandler()).loadAll(tickets);
        // Loops over a copy of the loaded list while each ticket runs its own query.
        for (LotteryTicket ticket : new ArrayList<>(tickets.await())) {
            Capture<List<TicketResult>> own = new Capture<>();
            // Each ticket's query reports only the wins of its own bet types.
            ticket.requestUpdate(own);
            List<TicketResult> wins = own.await();
            if (ticket.getNumber() == 12) {
                assertEquals(1, wins.size());
                assertEquals(GameType.FRONT_DIGIT, wins.get(0).getType());
            } else {
                assertTrue(wins.isEmpty());
            }
        }
    }

    @Test
    public void singleDigitBetsMatchOnOneDigitInPlace() {
        // 123 and 193 agree in the first and last places, so a single-digit bet wins. Against 231
        // no digit sits in the same place, and a straight bet needs all three digits.
        assertTrue(new Bet("123", GameType.SINGLE_DIGIT).matchesQuery("193"));
        assertFalse(new Bet("123", GameType.SINGLE_DIGIT).matchesQuery("231"));
        assertFalse(new Bet("123", GameType.STRAIGHT).matchesQuery("193"));
        // Only the 3 in the third place of 9939 matches 1234, which is enough for EXACT_1.
        assertTrue(new Bet("1234", GameType.EXACT_1).matchesQuery("9939"));
    }
}
