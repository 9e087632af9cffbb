/*
 * Robolectric test that fetches draw records from an in-process LotteryServer through
 * ApiClient.request as DrawRecord arrays. It converts them with toRecord, toPick7 and toPick6 into
 * the app's Draw and ticket types. The server is started with DATA before the test; afterwards
 * ApiClient's base URL is cleared and the server is stopped.
 */
package com.dradeno.lottery7.network;

import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.cabala.DrawRecord;
import com.dradeno.lottery7.games.DrawTime;
import com.dradeno.lottery7.model.game.variant.Mega6Ticket;
import com.dradeno.lottery7.model.game.variant.PowerballTicket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.dradeno.lottery7.TestServer;

import server.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Served draw records parsed by ApiClient into DrawRecord and turned into the app's draws. Needs
 * the Draw/ticket classes in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawRecordServerTest {

    /**
     * The second pick3 record has no number, which makes it pending; powerball has five numbers, a
     * mult and a ball; megasena has six numbers.
     */
    private static final String DATA = "{\"games\": ["
            + "{\"code\": \"pick3\", \"zone\": \"flo\", \"draws\": ["
            + "  {\"date\": \"2026-12-02\", \"time\": 1, \"number\": 123},"
            + "  {\"date\": \"2026-12-03\", \"time\": 0}]},"
            + "{\"code\": \"powerball\", \"draws\": ["
            + "  {\"date\": \"2026-12-02\", \"game\": 1201, \"numbers\": [3, 14, 25, 36, 47], \"mult\": 2, \"ball\": 9}]},"
            + "{\"code\": \"megasena\", \"zone\": \"br\", \"draws\": ["
            + "  {\"date\": \"2026-12-02\", \"game\": 2801, \"numbers\": [4, 8, 15, 16, 23, 42]}]}]}";

    private LotteryServer server;

    @Before
    public void startServer() throws IOException {
        server = TestServer.start(DATA);
    }

    @After
    public void stopServer() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    /**
     * Builds the single "s" zone parameter that the game paths take.
     */
    private static List<Map.Entry<String, String>> zone(String code) {
        return Collections.<Map.Entry<String, String>>singletonList(new AbstractMap.SimpleEntry<>("s", code));
    }

    @Test
    public void servedRecordsBecomeTheAppsDraws() {
        DrawRecord[] digits = ApiClient.request("pick3/full", ApiClient.HttpMethod.GET, zone("flo"), null, DrawRecord[].class, null);
        // Newest first: the later record, which has no number, is pending, and the one after it in
        // the array has a result.
        assertTrue(digits[0].isPending());
        assertFalse(digits[1].isPending());
        Draw draw = digits[1].toRecord();
        assertEquals(123, draw.getNumber());
        assertEquals("2026-12-02", draw.getDate());
        // The served time 1 maps to DrawTime by ordinal.
        assertEquals(DrawTime.values()[1], draw.getTime());
        assertTrue(draw.hasResult());

        DrawRecord[] powerball = ApiClient.request("powerball", ApiClient.HttpMethod.GET, zone("flo"), null, DrawRecord[].class, null);
        PowerballTicket ticket = powerball[0].toPick7();
        // The fifth served number, 47, becomes getNumber5; mult and ball become the multiplier and
        // the powerball.
        assertEquals(47, ticket.getNumber5().getNumber());
        assertEquals(2, ticket.getMultiplier().getNumber());
        assertEquals(9, ticket.getPowerball().getNumber());
        assertEquals(1201, ticket.getGame());
        assertEquals("2026-12-02", ticket.getDateText());

        // The zone "br" is part of the megasena path, so no parameters are passed.
        DrawRecord[] megasena = ApiClient.request("br/megasena/full", ApiClient.HttpMethod.GET, null, null, DrawRecord[].class, null);
        Mega6Ticket six = megasena[0].toPick6();
        // The sixth served number, 42, becomes getNumber6.
        assertEquals(42, six.getNumber6().getNumber());
    }
}
