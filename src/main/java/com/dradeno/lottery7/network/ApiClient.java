package com.dradeno.lottery7.network;

import android.support.annotation.Nullable;

import com.common.concurrent.ResultCallback;
import com.common.util.JsonUtils;
import com.common.util.LogUtils;
import com.dradeno.lottery7.callbacks.SettingsHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Blocking HTTP client for the app's server; call it from a background thread only. Relative paths
 * are joined to the base URL setting. Every parameter goes in the query string; a POST also sends
 * its JSON body. The answer is returned parsed (Gson) or raw, and null on any failure. It never
 * delivers to the callback: for a SettingsHolder it only stores the error body of a failed answer,
 * so that getErrorResponse() can read the server's status code (604: not registered).
 */
public class ApiClient {

    public enum HttpMethod {
        GET,
        POST
    }

    /**
     * System property holding the base URL, for example "http://127.0.0.1:8080/".
     */
    public static final String BASE_URL_PROPERTY = "lottery7.api.url";

    private static final String TAG = "ApiClient";
    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    private static volatile String baseUrl;

    /**
     * Sets the base URL; null falls back to the system property.
     */
    public static void setBaseUrl(@Nullable String url) {
        baseUrl = url;
    }

    /**
     * The base URL set here, else the system property, else null (then every relative request
     * fails with null).
     */
    @Nullable
    public static String getBaseUrl() {
        String url = baseUrl;
        return url != null ? url : System.getProperty(BASE_URL_PROPERTY);
    }

    /**
     * Raw body of the answer, or null.
     */
    @Nullable
    public static String request(String path, HttpMethod method,
                                 @Nullable List<? extends Map.Entry<String, String>> params,
                                 @Nullable List<? extends Map.Entry<String, String>> authParams,
                                 @Nullable ResultCallback<?> callback) {
        List<Map.Entry<String, String>> all = new ArrayList<>();
        if (params != null) all.addAll(params);
        if (authParams != null) all.addAll(authParams);
        return send(resolve(path), method, all, null, callback);
    }

    /**
     * Answer parsed into the given type, or null.
     */
    @Nullable
    public static <T> T request(String path, HttpMethod method,
                                @Nullable List<? extends Map.Entry<String, String>> params,
                                @Nullable List<? extends Map.Entry<String, String>> authParams,
                                Class<T> type, @Nullable ResultCallback<?> callback) {
        return parse(request(path, method, params, authParams, callback), type);
    }

    /**
     * Sends jsonBody (its text) as the request body; answer parsed into the given type, or null.
     * Typed Object so that calls with an untyped null go to the overload above.
     */
    @Nullable
    public static <T> T request(String path, HttpMethod method,
                                @Nullable List<? extends Map.Entry<String, String>> params,
                                @Nullable Object jsonBody, Class<T> type,
                                @Nullable ResultCallback<?> callback) {
        return request(path, false, method, params, jsonBody == null ? null : jsonBody.toString(), type, callback);
    }

    /**
     * As above; with absolute true the url is used as given instead of being joined to the base
     * URL.
     */
    @Nullable
    public static <T> T request(String url, boolean absolute, HttpMethod method,
                                @Nullable List<? extends Map.Entry<String, String>> params,
                                @Nullable String jsonBody, Class<T> type,
                                @Nullable ResultCallback<?> callback) {
        return parse(send(absolute ? url : resolve(url), method, params, jsonBody, callback), type);
    }

    @Nullable
    private static String resolve(String path) {
        String base = getBaseUrl();
        if (base == null || base.isEmpty()) {
            return null;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    @Nullable
    private static <T> T parse(@Nullable String body, Class<T> type) {
        if (body == null) {
            return null;
        }
        if (type == String.class) {
            return type.cast(body);
        }
        return JsonUtils.fromJson(body, type);
    }

    @Nullable
    private static String send(@Nullable String url, HttpMethod method,
                               @Nullable List<? extends Map.Entry<String, String>> params,
                               @Nullable String jsonBody, @Nullable ResultCallback<?> callback) {
        if (url == null) {
            LogUtils.logError(TAG, "no base URL: set " + BASE_URL_PROPERTY);
            return null;
        }
        HttpURLConnection connection = null;
        try {
            String query = encode(params);
            String target = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            if (method == HttpMethod.POST) {
                byte[] body = (jsonBody == null ? "" : jsonBody).getBytes("UTF-8");
                connection.setDoOutput(true);
                if (jsonBody != null) {
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                }
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }

            int code = connection.getResponseCode();
            if (code >= 200 && code < 300) {
                return read(connection.getInputStream());
            }

            String error = read(connection.getErrorStream());
            LogUtils.logError(TAG, method + " " + url + " answered " + code);
            if (callback instanceof SettingsHolder) {
                ((SettingsHolder<?>) callback).setErrorBody(error == null ? "" : error);
            }
            return null;
        } catch (IOException e) {
            LogUtils.printException(e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(@Nullable List<? extends Map.Entry<String, String>> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=');
                if (param.getValue() != null) {
                    query.append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
            }
        }
        return query.toString();
    }

    @Nullable
    private static String read(@Nullable InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
