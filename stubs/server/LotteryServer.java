// Stand-in for the app's own lottery server (which can't be had): a small HTTP server on the JDK's com.sun.net.httpserver.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's endpoints from the draw records it holds per game code and zone, loaded from a
 * plain JSON file:
 * <pre>
 * { "games": [ { "code": "pick3", "zone": "flo", "draws": [ {"date": "2026-12-10", "time": 1, "number": 123} ],
 *                "extra": [ {prize table} ] },
 *              { "code": "powerball", "draws": [ {"date": "...", "game": 1, "numbers": [..], "mult": 2, "ball": 7} ] } ],
 *   "users": [ { "uid": "...", "name": "...", ... } ] }
 * </pre>
 * A game without "zone" is served to every zone. Draw records are served as held (the app parses
 * them as DrawRecord). Endpoints, each also under a "br/" prefix (zone "br" when no "s" is given):
 * GET {code} (newest date's draws; with y, m, d: the draws since that date), {code}/full,
 * {code}/partial (y, m, d), {code}/daily, {code}/extra, {code}/suggest, {code}/suggest_pro
 * (premium users only); the zone is the "s" parameter. POST signin, profile (a registered uid
 * signs in, an unknown one gets status 604), register (JSON body: the user's profile), purchase and
 * purchase2 (answer unpaid unless a test has called {@link #recordPurchase}). Errors answer
 * {"status": code, "message": text} with an HTTP error status.
 */
public class LotteryServer {

    static final int NOT_REGISTERED = 604;
    static final int SUGGESTION_COUNT = 8;
    static final int HOT_DRAWS = 30;
    /**
     * The profile fields a user may set by registering; premium comes only from a recorded purchase.
     */
    static final String[] PROFILE_FIELDS = {"name", "lastname", "birthday", "gender", "email", "photoUri"};

    private static final Gson GSON = new Gson();

    private final List<GameData> games = new ArrayList<>();
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Set<String> purchases = ConcurrentHashMap.newKeySet();
    private final HttpServer http;

    static class GameData {
        String code;
        String zone;
        List<JsonObject> draws = new ArrayList<>();
        JsonArray extra = new JsonArray();
    }

    static class ApiError extends Exception {
        final int httpStatus;
        final int status;

        ApiError(int httpStatus, int status, String message) {
            super(message);
            this.httpStatus = httpStatus;
            this.status = status;
        }
    }

    /**
     * Loads the data file and binds the loopback address on the given port (0: a free port). Call
     * start() to serve.
     */
    public LotteryServer(int port, File dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            load(JsonParser.parseReader(reader).getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    private void load(JsonObject data) {
        if (data.has("games")) {
            for (JsonElement element : data.getAsJsonArray("games")) {
                JsonObject game = element.getAsJsonObject();
                GameData gameData = new GameData();
                gameData.code = game.get("code").getAsString();
                gameData.zone = game.has("zone") ? game.get("zone").getAsString() : null;
                if (game.has("draws")) {
                    for (JsonElement draw : game.getAsJsonArray("draws")) {
                        gameData.draws.add(draw.getAsJsonObject());
                    }
                }
                if (game.has("extra")) {
                    gameData.extra = game.getAsJsonArray("extra");
                }
                games.add(gameData);
            }
        }
        if (data.has("users")) {
            for (JsonElement element : data.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                users.put(user.get("uid").getAsString(), user);
            }
        }
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /**
     * Base URL of this server, ending in "/".
     */
    public String getUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    /**
     * Test-only: marks the user as having paid, so purchase answers success and the profile shows
     * premium. Nothing in the server calls it.
     */
    public void recordPurchase(String uid) {
        purchases.add(uid);
    }

    /**
     * Test-only: adds a draw record (JSON, as in the data file) to the first game held under this
     * code and zone (null: a game served to every zone), as a newly drawn result. Nothing in the
     * server calls it.
     */
    public void addDraw(String code, String zone, String draw) {
        for (GameData game : games) {
            if (game.code.equals(code) && (zone == null ? game.zone == null : zone.equals(game.zone))) {
                game.draws.add(JsonParser.parseString(draw).getAsJsonObject());
                return;
            }
        }
        throw new IllegalArgumentException("no game " + code + " in zone " + zone);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java server.LotteryServer PORT DATA_FILE.json   (PORT 0 picks a free port)");
            System.exit(2);
        }
        LotteryServer server = new LotteryServer(Integer.parseInt(args[0]), new File(args[1]));
        server.start();
        System.out.println(server.getUrl());
    }

    // Routing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String zone = query.get("s");
            if (path.startsWith("br/")) {
                path = path.substring(3);
                if (zone == null) zone = "br";
            }
            String method = exchange.getRequestMethod();
            String[] parts = path.split("/");

            JsonElement answer;
            if (parts.length == 1 && isAccountEndpoint(parts[0])) {
                requireMethod(method, "POST");
                answer = account(parts[0], query, readBody(exchange));
            } else if (parts.length == 1 || parts.length == 2) {
                requireMethod(method, "GET");
                answer = games(parts[0], parts.length == 2 ? parts[1] : null, zone, query);
            } else {
                throw new ApiError(404, 0, "unknown endpoint");
            }
            send(exchange, 200, answer);
        } catch (ApiError e) {
            JsonObject error = new JsonObject();
            error.addProperty("status", e.status);
            error.addProperty("message", e.getMessage());
            send(exchange, e.httpStatus, error);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("status", 0);
            error.addProperty("message", String.valueOf(e));
            send(exchange, 500, error);
        }
    }

    private static boolean isAccountEndpoint(String name) {
        return name.equals("signin") || name.equals("profile") || name.equals("register")
                || name.equals("purchase") || name.equals("purchase2");
    }

    private static void requireMethod(String method, String expected) throws ApiError {
        if (!expected.equals(method)) {
            throw new ApiError(405, 0, "use " + expected);
        }
    }

    // Draws, prize tables and suggestions

    private JsonElement games(String code, String action, String zone, Map<String, String> query) throws ApiError {
        List<GameData> matches = new ArrayList<>();
        for (GameData game : games) {
            if (game.code.equals(code) && (zone == null || game.zone == null || game.zone.equals(zone))) {
                matches.add(game);
            }
        }
        if (matches.isEmpty()) {
            throw new ApiError(404, 0, "no game " + code + (zone == null ? "" : " in zone " + zone));
        }
        List<JsonObject> draws = new ArrayList<>();
        for (GameData game : matches) {
            draws.addAll(game.draws);
        }
        Collections.sort(draws, NEWEST_FIRST);

        if (action == null) {
            String since = sinceDate(query, false);
            return since == null ? toArray(newestDate(draws)) : toArray(since(draws, since));
        }
        switch (action) {
            case "full":
                return toArray(draws);
            case "partial":
                return toArray(since(draws, sinceDate(query, true)));
            case "daily":
                return toArray(newestDate(draws));
            case "extra":
                for (GameData game : matches) {
                    if (game.extra.size() > 0 && game.zone != null) return game.extra;
                }
                for (GameData game : matches) {
                    if (game.extra.size() > 0) return game.extra;
                }
                return new JsonArray();
            case "suggest":
                return suggestions(draws, false);
            case "suggest_pro":
                String uid = query.get("uid");
                if (uid == null || !users.containsKey(uid) || !purchases.contains(uid)) {
                    throw new ApiError(403, 0, "premium only");
                }
                return suggestions(draws, true);
            default:
                throw new ApiError(404, 0, "unknown endpoint " + action);
        }
    }

    static final Comparator<JsonObject> NEWEST_FIRST = new Comparator<JsonObject>() {
        @Override
        public int compare(JsonObject a, JsonObject b) {
            int byDate = dateOf(b).compareTo(dateOf(a));
            return byDate != 0 ? byDate : Integer.compare(intOf(b, "time", 0), intOf(a, "time", 0));
        }
    };

    static String dateOf(JsonObject draw) {
        return draw.has("date") ? draw.get("date").getAsString() : "";
    }

    static int intOf(JsonObject draw, String field, int fallback) {
        return draw.has(field) && !draw.get(field).isJsonNull() ? draw.get(field).getAsInt() : fallback;
    }

    /**
     * "yyyy-MM-dd" from the y, m and d parameters; null when they are absent and not required.
     */
    private static String sinceDate(Map<String, String> query, boolean required) throws ApiError {
        String y = query.get("y"), m = query.get("m"), d = query.get("d");
        if (y == null && m == null && d == null && !required) {
            return null;
        }
        try {
            return String.format("%04d-%02d-%02d", Integer.parseInt(y), Integer.parseInt(m), Integer.parseInt(d));
        } catch (RuntimeException e) {
            throw new ApiError(400, 0, "y, m and d are needed as numbers");
        }
    }

    private static List<JsonObject> since(List<JsonObject> draws, String date) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject draw : draws) {
            if (dateOf(draw).compareTo(date) >= 0) result.add(draw);
        }
        return result;
    }

    private static List<JsonObject> newestDate(List<JsonObject> draws) {
        return draws.isEmpty() ? draws : since(draws, dateOf(draws.get(0)));
    }

    private static JsonArray toArray(List<JsonObject> draws) {
        JsonArray array = new JsonArray();
        for (JsonObject draw : draws) array.add(draw);
        return array;
    }

    /**
     * Per type (FREQUENT: most drawn, OVERDUE: longest not drawn, and for pro HOT: most drawn in
     * the newest draws), either single numbers {"type", "number", "value"} for digit games, or one
     * set {"type", "numbers", "ball"} for ball games, whose size is that of the newest draw.
     */
    private static JsonArray suggestions(List<JsonObject> draws, boolean pro) {
        List<JsonObject> drawn = new ArrayList<>();
        boolean sets = false;
        for (JsonObject draw : draws) {
            if (draw.has("numbers") && draw.getAsJsonArray("numbers").size() > 0) {
                drawn.add(draw);
                sets = true;
            } else if (intOf(draw, "number", -1) >= 0) {
                drawn.add(draw);
            }
        }
        Map<String, List<int[]>> byType = new LinkedHashMap<>();
        byType.put("FREQUENT", frequent(drawn, "numbers", "number"));
        byType.put("OVERDUE", overdue(drawn, "numbers", "number"));
        if (pro) {
            byType.put("HOT", frequent(drawn.subList(0, Math.min(HOT_DRAWS, drawn.size())), "numbers", "number"));
        }

        JsonArray result = new JsonArray();
        for (Map.Entry<String, List<int[]>> type : byType.entrySet()) {
            if (!sets) {
                for (int[] ranked : type.getValue().subList(0, Math.min(SUGGESTION_COUNT, type.getValue().size()))) {
                    JsonObject suggestion = new JsonObject();
                    suggestion.addProperty("type", type.getKey());
                    suggestion.addProperty("number", ranked[0]);
                    suggestion.addProperty("value", ranked[1]);
                    result.add(suggestion);
                }
            } else if (!drawn.isEmpty()) {
                int size = drawn.get(0).getAsJsonArray("numbers").size();
                List<Integer> numbers = new ArrayList<>();
                for (int[] ranked : type.getValue().subList(0, Math.min(size, type.getValue().size()))) {
                    numbers.add(ranked[0]);
                }
                Collections.sort(numbers);
                JsonObject set = new JsonObject();
                set.addProperty("type", type.getKey());
                set.add("numbers", GSON.toJsonTree(numbers));
                List<JsonObject> source = type.getKey().equals("HOT") ? drawn.subList(0, Math.min(HOT_DRAWS, drawn.size())) : drawn;
                List<int[]> balls = type.getKey().equals("OVERDUE") ? overdue(source, null, "ball") : frequent(source, null, "ball");
                if (!balls.isEmpty()) {
                    set.addProperty("ball", balls.get(0)[0]);
                }
                result.add(set);
            }
        }
        return result;
    }

    private static List<Integer> numbersOf(JsonObject draw, String arrayField, String field) {
        List<Integer> numbers = new ArrayList<>();
        if (arrayField != null && draw.has(arrayField)) {
            for (JsonElement n : draw.getAsJsonArray(arrayField)) numbers.add(n.getAsInt());
        } else if (draw.has(field) && !draw.get(field).isJsonNull()) {
            numbers.add(draw.get(field).getAsInt());
        }
        return numbers;
    }

    /**
     * [number, times drawn], most drawn first (ties: lower number first).
     */
    private static List<int[]> frequent(List<JsonObject> draws, String arrayField, String field) {
        Map<Integer, Integer> counts = new HashMap<>();
        for (JsonObject draw : draws) {
            for (int n : numbersOf(draw, arrayField, field)) counts.merge(n, 1, Integer::sum);
        }
        return ranked(counts);
    }

    /**
     * [number, draws since it was last drawn], longest first (ties: lower number first). Draws are
     * newest first.
     */
    private static List<int[]> overdue(List<JsonObject> draws, String arrayField, String field) {
        Map<Integer, Integer> age = new HashMap<>();
        for (int i = 0; i < draws.size(); i++) {
            for (int n : numbersOf(draws.get(i), arrayField, field)) age.putIfAbsent(n, i);
        }
        return ranked(age);
    }

    private static List<int[]> ranked(Map<Integer, Integer> values) {
        List<int[]> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : values.entrySet()) {
            list.add(new int[]{entry.getKey(), entry.getValue()});
        }
        list.sort((a, b) -> a[1] != b[1] ? Integer.compare(b[1], a[1]) : Integer.compare(a[0], b[0]));
        return list;
    }

    // Sign-in and purchase stand-ins

    private JsonElement account(String endpoint, Map<String, String> query, String body) throws ApiError {
        String uid = query.get("uid");
        switch (endpoint) {
            case "signin":
            case "profile": {
                JsonObject user = uid == null ? null : users.get(uid);
                if (user == null) {
                    throw new ApiError(401, NOT_REGISTERED, "user not registered");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 1);
                answer.add("user_data", profileOf(uid, user));
                answer.addProperty("token", UUID.randomUUID().toString());
                return answer;
            }
            case "register": {
                JsonObject profile;
                try {
                    profile = JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, 0, "the body must be the user's profile as JSON");
                }
                if (uid == null && profile.has("uid")) uid = profile.get("uid").getAsString();
                if (uid == null || uid.isEmpty()) {
                    throw new ApiError(400, 0, "uid is needed");
                }
                JsonObject user = new JsonObject();
                for (String field : PROFILE_FIELDS) {
                    if (profile.has(field)) user.add(field, profile.get(field));
                }
                user.addProperty("uid", uid);
                users.put(uid, user);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 1);
                answer.addProperty("token", UUID.randomUUID().toString());
                return answer;
            }
            default: // purchase, purchase2
                if (uid == null || !purchases.contains(uid)) {
                    throw new ApiError(402, 0, "unpaid");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 1);
                return answer;
        }
    }

    private JsonObject profileOf(String uid, JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("auth_token");
        profile.remove("token");
        profile.addProperty("premium", purchases.contains(uid));
        profile.addProperty("premium2", purchases.contains(uid));
        return profile;
    }

    // HTTP helpers

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(key, value);
            }
        }
        return query;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int httpStatus, JsonElement answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
