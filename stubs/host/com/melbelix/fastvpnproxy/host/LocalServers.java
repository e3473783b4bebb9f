/*
 * Stand-in for the servers the app calls: the remote config (Config.BASE_URL_JSON), the server list
 * CSV (Config.BASE_API_VPN) and the speed-test server (Config.SPEED_TEST_URL). A local replacement
 * on 127.0.0.1, handed on to okhttp's MockWebServer, serves the data files of stubs/data and points
 * Config's fields at itself. It has no flag images, so a flag request gets 404.
 */
package com.melbelix.fastvpnproxy.host;

import com.melbelix.fastvpnproxy.Config;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class LocalServers implements Closeable {

    /** Size of the speed test's download body. */
    public static final int DOWNLOAD_BYTES = 2 * 1024 * 1024;

    private final MockWebServer server = new MockWebServer();
    /** The remote config as served; a test may change it before the app fetches it. */
    public final JSONObject config;
    private final String serverList;

    public LocalServers() throws IOException, JSONException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String base = "http://127.0.0.1:" + server.getPort();
        config = new JSONObject(read("config.json").replace("{base}", base));
        serverList = read("servers.csv");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/config.json":
                        return new MockResponse().setBody(config.toString());
                    case "/servers.csv":
                        return new MockResponse().setBody(serverList);
                    case "/speedtest/ping":
                    case "/speedtest/upload":
                        return new MockResponse();
                    case "/speedtest/download":
                        return new MockResponse().setBody(new Buffer().write(new byte[DOWNLOAD_BYTES]));
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        Config.BASE_URL_JSON = base + "/config.json";
        Config.BASE_API_VPN = base + "/servers.csv";
        Config.SPEED_TEST_URL = base + "/speedtest/";
    }

    /** Sets one key of the config's ADS object. */
    public void setAds(String key, String value) throws JSONException {
        config.getJSONArray("ADS").getJSONObject(0).put(key, value);
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    private static String read(String name) throws IOException {
        try (InputStream in = LocalServers.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
