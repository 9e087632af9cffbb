/*
 * Plain JUnit tests of ApiClient.request against an in-process LotteryServer loaded with DATA.
 * They cover draw lists per game and zone, an unknown path, a missing base URL, sign-in and
 * registration, purchase gating and suggestions. Each test starts a new server; afterwards
 * ApiClient's base URL is cleared and the server is stopped. Calls pass a path, a method, two
 * optional key/value lists, an optional JSON body, an optional result class and an optional
 * SettingsHolder. The five-argument form returns the raw response text.
 */
package com.dradeno.lottery7.network;

import com.dradeno.lottery7.callbacks.SettingsHolder;
import com.dradeno.lottery7.model.response.LoginResponse;
import com.dradeno.lottery7.model.response.TokenResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.dradeno.lottery7.TestServer;

import server.LotteryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * ApiClient against the stand-in server (stubs/server) started in-process on a free port. Plain
 * JUnit: no Android class is used on these paths.
 */
public class ApiClientServerTest {

    /**
     * pick3 in "flo" has three draws over two dates, with 123 drawn twice; "geo" has one draw;
     * megasena in "br" has one draw with an extra record; "known" is the only user.
     */
    private static final String DATA = "{\"games\": ["
            + "{\"code\": \"pick3\", \"zone\": \"flo\", \"draws\": ["
            + "  {\"date\": \"2026-12-01\", \"time\": 0, \"number\": 123},"
            + "  {\"date\": \"2026-12-01\", \"time\": 1, \"number\": 7},"
            + "  {\"date\": \"2026-12-02\", \"time\": 1, \"number\": 123}]},"
            + "{\"code\": \"pick3\", \"zone\": \"geo\", \"draws\": [{\"date\": \"2026-11-30\", \"time\": 3, \"number\": 555}]},"
            + "{\"code\": \"megasena\", \"zone\": \"br\","
            + "  \"draws\": [{\"date\": \"2026-12-02\", \"game\": 2801, \"numbers\": [4, 8, 15, 16, 23, 42]}],"
            + "  \"extra\": [{\"formated_date\": \"2026-12-02\", \"game\": 2801, \"jackpot\": 350000}]}],"
            + "\"users\": [{\"uid\": \"known\", \"name\": \"Known\"}]}";

    /** The digit-game fields of a served draw record. */
    static class Record {
        /**
         * The field names match the served keys date, time and number, which is how the parsed
         * array gets filled.
         */
        String date;
        int time;
        int number;
    }

    private LotteryServer server;

    @Before
    public void startServer() throws IOException {
        server = TestServer.start(DATA);
    }

    @After
    public void stopServer() {
        // ApiClient's base URL is static, so it is cleared before the next test.
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    private static List<Map.Entry<String, String>> params(String... keysAndValues) {
        List<Map.Entry<String, String>> list = new ArrayList<>();
        // Arguments come in key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            list.add(new AbstractMap.SimpleEntry<>(keysAndValues[i], keysAndValues[i + 1]));
        }
        return list;
    }

    @Test
    public void drawRecordsAreServedPerGameAndZoneAndParsed() {
        Record[] full = ApiClient.request("pick3/full", ApiClient.HttpMethod.GET, params("s", "flo"), null, Record[].class, null);
        // Only the three "flo" records come back, not the "geo" one, and the newest date is first.
        assertEquals(3, full.length);
        assertEquals("2026-12-02", full[0].date);
        assertEquals(123, full[0].number);

        // From the earlier date all three records are served; from the later date, below, only its
        // single record.
        Record[] since = ApiClient.request("pick3/partial", ApiClient.HttpMethod.GET,
                params("y", "2026", "m", "12", "d", "01", "s", "flo"), params("uid", "known"), Record[].class, null);
        assertEquals(3, since.length);
        since = ApiClient.request("pick3", ApiClient.HttpMethod.GET, params("y", "2026", "m", "12", "d", "02", "s", "flo"), null, Record[].class, null);
        assertEquals(1, since.length);

        // daily in "geo" gives its single draw with its time field as served.
        Record[] daily = ApiClient.request("pick3/daily", ApiClient.HttpMethod.GET, params("s", "geo"), null, Record[].class, null);
        assertEquals(1, daily.length);
        assertEquals(555, daily[0].number);
        assertEquals(3, daily[0].time);

        // Without a result class the raw JSON text is returned, and JsonParser reads it here.
        String mega = ApiClient.request("br/megasena", ApiClient.HttpMethod.GET, null, null, null);
        assertEquals(42, JsonParser.parseString(mega).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("numbers").get(5).getAsInt());
        String extra = ApiClient.request("br/megasena/extra", ApiClient.HttpMethod.GET, null, null, null);
        assertEquals(2801, JsonParser.parseString(extra).getAsJsonArray().get(0).getAsJsonObject().get("game").getAsInt());
    }

    @Test
    public void unknownGameOrMissingBaseUrlGivesNull() {
        // An unknown game, and partial without date parameters, both give null rather than
        // throwing.
        assertNull(ApiClient.request("pick9/full", ApiClient.HttpMethod.GET, params("s", "flo"), null, Record[].class, null));
        assertNull(ApiClient.request("pick3/partial", ApiClient.HttpMethod.GET, params("s", "flo"), null, Record[].class, null));

        ApiClient.setBaseUrl(null);
        // With no base URL, the same valid request gives null.
        assertNull(ApiClient.request("pick3/full", ApiClient.HttpMethod.GET, params("s", "flo"), null, Record[].class, null));
    }

    @Test
    public void unknownUserGets604ThroughTheSettingsHolder() {
        // The empty anonymous subclass is enough for the holder to receive the error response.
        SettingsHolder<LoginResponse> holder = new SettingsHolder<LoginResponse>() {
        };
        LoginResponse response = ApiClient.request("signin", ApiClient.HttpMethod.POST,
                params("uid", "stranger", "auth_token", "t", "fcm_token", ""), null, LoginResponse.class, holder);

        assertNull(response);
        // The call returns null, while the holder carries the status the server answered, 604.
        assertEquals(604, holder.getErrorResponse().getStatus());
    }

    @Test
    public void registerPostsTheProfileAsJsonBodyAndTheUserThenSignsIn() {
        // The profile goes as the JSON body; the token answer has status 1 and a token.
        String profile = "{\"uid\": \"new-user\", \"name\": \"Ana\", \"email\": \"ana@mail.example\", \"birthday\": \"1991-02-03\"}";
        TokenResponse token = ApiClient.request("register", ApiClient.HttpMethod.POST,
                params("uid", "new-user", "auth_token", "t"), profile, TokenResponse.class, null);
        assertEquals(1, token.status);
        assertNotNull(token.token);

        // Signing in with the same uid then returns the registered name and email.
        LoginResponse login = ApiClient.request("signin", ApiClient.HttpMethod.POST,
                params("uid", "new-user", "auth_token", "t"), null, LoginResponse.class, null);
        assertEquals("Ana", login.getUserData().getName());
        assertEquals("ana@mail.example", login.getUserData().getEmail());
    }

    @Test
    public void purchaseAndProSuggestionsAreRefusedUntilTheTestRecordsAPurchase() {
        String payload = "{\"uid\": \"known\", \"data\": \"d\", \"signature\": \"s\"}";
        // Before any record exists, both the purchase call and the pro suggestions give null.
        assertNull(ApiClient.request("purchase", ApiClient.HttpMethod.POST, params("uid", "known"), payload, String.class, null));
        assertNull(ApiClient.request("pick3/suggest_pro", ApiClient.HttpMethod.GET, params("s", "flo"), params("uid", "known"), null));

        // Records a purchase for "known" on the server side only.
        server.recordPurchase("known");

        assertNotNull(ApiClient.request("purchase2", ApiClient.HttpMethod.POST, params("uid", "known"), payload, String.class, null));
        String pro = ApiClient.request("pick3/suggest_pro", ApiClient.HttpMethod.GET, params("s", "flo"), params("uid", "known"), null);
        // After the record, the pro suggestions come back and include a HOT entry.
        assertTrue(pro.contains("\"HOT\""));
    }

    @Test
    public void suggestionsAreComputedFromTheHeldDraws() {
        JsonArray digits = JsonParser.parseString(ApiClient.request("pick3/suggest", ApiClient.HttpMethod.GET, params("s", "flo"), null, null)).getAsJsonArray();
        JsonObject mostFrequent = digits.get(0).getAsJsonObject();
        // 123 is drawn twice among the three "flo" draws, so it tops the list as FREQUENT with
        // value 2.
        assertEquals("FREQUENT", mostFrequent.get("type").getAsString());
        assertEquals(123, mostFrequent.get("number").getAsInt());
        assertEquals(2, mostFrequent.get("value").getAsInt());

        JsonArray sets = JsonParser.parseString(ApiClient.request("br/megasena/suggest", ApiClient.HttpMethod.GET, null, null, null)).getAsJsonArray();
        // Megasena suggestions are sets of six numbers.
        assertEquals(6, sets.get(0).getAsJsonObject().getAsJsonArray("numbers").size());
    }
}
