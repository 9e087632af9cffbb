package com.dradeno.lottery7;

import com.dradeno.lottery7.network.ApiClient;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.LotteryServer;

/** Starts the lottery server's stand-in on a free local port with the given data and points ApiClient at it. */
public final class TestServer {

    private TestServer() {
    }

    public static LotteryServer start(String json) throws IOException {
        File data = File.createTempFile("draws", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return start(data);
    }

    public static LotteryServer start(File data) throws IOException {
        LotteryServer server = new LotteryServer(0, data);
        server.start();
        ApiClient.setBaseUrl(server.getUrl());
        return server;
    }
}
