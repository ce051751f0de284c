/*
 * Stand-in for the app's backend, which is not to be had here: a MockWebServer on this machine that
 * answers a request's path (its query left out) with the file stubs/server/data/<path>.json and
 * 200, and any other path with 404 and a Bs5Response body.
 */
package ir.approcket.mpapp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Answers the app's requests from the data files. */
public class StubServer extends Dispatcher {
    static final String NOT_FOUND = "{\"code\":404,\"fa\":\"موردی پیدا نشد.\",\"en\":\"Not found.\"}";

    /** Starts the stub server on a free port of this machine. */
    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new StubServer());
        server.start();
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        try {
            byte[] data = Files.readAllBytes(Paths.get("stubs/server/data" + path + ".json"));
            return new MockResponse().setBody(new String(data, StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(404).setBody(NOT_FOUND);
        }
    }
}
