/*
 * Tests how JsonResponseHandler turns response bodies into callbacks, and how HttpRequest sends a
 * POST and reports a server error, using a JDK HttpServer on a local port. A single callback
 * object serves as both the config and the result listener and writes each event into a shared
 * list. The assertions on that list therefore check both the order of events and which callback
 * received each one.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.mainthread.JsonResponseHandler;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.brtc.sdk.adapter.BRTCAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpRequestTest {
  private final List<String> events = new ArrayList<>();

  private class Callback implements BRTCAdapter.ConfigCallback, BRTCAdapter.RequestListener {
    @Override
    public void onConfig(JsonObject config) {
      events.add("config " + config);
    }

    @Override
    public void onResult(JsonObject result) {
      events.add("result " + result);
    }
  }

  private final JsonResponseHandler handler = new JsonResponseHandler(null, new Callback());

  @Test
  public void configDataIsHandedOnAndAnEmptyListMeansNone() {
    // An object under "data" goes to onConfig. An empty array under "data" is expected to give
    // onConfig(null), and text after the JSON makes handleResponse throw JsonSyntaxException.
    handler.handleResponse("{\"code\":0,\"data\":{\"fps\":15}}");
    handler.handleResponse("{\"code\":0,\"data\":[]}");
    assertEquals("[config {\"fps\":15}, config null]", events.toString());
    assertThrows(JsonSyntaxException.class, () -> handler.handleResponse("{\"data\":{}} trailing"));
  }

  @Test
  public void postsTheBodyAndReportsFailures() throws Exception {
    // Port 0 lets the system pick a free port, which is read back later from getAddress.
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/config", exchange -> {
      byte[] body = exchange.getRequestBody().readAllBytes();
      // Echoes the request body inside data.echo, so the recorded config shows that the body
      // "ping" was sent.
      byte[] answer = ("{\"data\":{\"echo\":\"" + new String(body, StandardCharsets.UTF_8) + "\"}}").getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    server.createContext("/broken", exchange -> {
      // Length -1 sends the 500 status with no body.
      exchange.sendResponseHeaders(500, -1);
      exchange.close();
    });
    server.start();
    try {
      String base = "http://localhost:" + server.getAddress().getPort();
      HttpRequest request = new HttpRequest(HttpRequest.Method.POST, base + "/config", "ping", handler, 100);
      // A requested 100 ms timeout is expected to be stored as 3000.
      assertEquals(3000, request.timeoutMs);
      // Both requests are expected to complete before the assertion, and the 500 reply is expected
      // to give onResult(null) instead of a config event.
      new RequestTask(request).run();
      HttpRequest.execute(new HttpRequest(HttpRequest.Method.POST, base + "/broken", null, handler, 5000));
      assertEquals("[config {\"echo\":\"ping\"}, result null]", events.toString());
    } finally {
      // stop(0) frees the port at once, including when an assertion above fails.
      server.stop(0);
    }
  }
}
