/*
 * Tests KeyFetcher. It must refuse missing parameters and incomplete transfer tokens, parse a full
 * token, and turn key-server answers into status values. A local HttpServer answers with the
 * AppKey header as its code, so each call picks the server code it gets. updateDefaults is static,
 * so the defaults it sets hold for every KeyFetcher made afterwards.
 */
package com.netease.neliveplayer.crypto;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyFetcherTest {
  /**
   * A transfer token with all six fields filled, used wherever a valid token is needed.
   */
  private static final String TOKEN = "time=1700000000&nonce=abcd&algo=aes&checksum=ff&tag=t&expire=60";

  /**
   * Fills the account, token and app key, and takes the transfer token from the caller.
   */
  private KeyRequestParams params(String transferToken) {
    KeyRequestParams params = new KeyRequestParams();
    params.transferToken = transferToken;
    params.accid = "acc";
    params.token = "tok";
    params.appKey = "key";
    return params;
  }

  @Test
  public void rejectsIncompleteParamsAndTokens() {
    KeyFetcher fetcher = new KeyFetcher();
    assertEquals(4, fetcher.fetchKey(null).status);
    // Both null parameters and a token carrying only time and nonce give status 4 without any
    // request being made.
    assertEquals(4, fetcher.fetchKey(params("time=1&nonce=abcd")).status);
    // TokenParams is an inner class, so it is built on a fetcher instance. A complete token
    // validates to 0 and exposes its fields as strings.
    KeyFetcher.TokenParams token = fetcher.new TokenParams(TOKEN);
    assertEquals(0, token.validate());
    assertEquals("abcd", token.nonce);
    assertEquals("60", token.expire);
  }

  @Test
  public void serverCodesMapToStatuses() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/", exchange -> {
      // The code in the JSON answer is the request's AppKey header echoed back.
      String code = exchange.getRequestHeaders().getFirst("AppKey");
      byte[] answer = ("{\"code\":" + code + ",\"msg\":\"no\"}").getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    server.start();
    try {
      KeyFetcher.updateDefaults(new DecryptionParams("http://localhost:" + server.getAddress().getPort() + "/key", false));
      KeyFetcher fetcher = new KeyFetcher();
      KeyRequestParams request = params(TOKEN);
      request.appKey = "727";
      assertEquals(4, fetcher.fetchKey(request).status);
      request.appKey = "720";
      // Server code 727 maps to status 4 and code 720 to status 6.
      assertEquals(6, fetcher.fetchKey(request).status);
    } finally {
      server.stop(0);
    }
    // With the server stopped, the same address now fails to connect, which also gives status 6.
    assertEquals(6, new KeyFetcher().fetchKey(params(TOKEN)).status);
    KeyFetcher.updateDefaults(new DecryptionParams("not a url", false));
    // A default URL that cannot be parsed gives status 4.
    assertEquals(4, new KeyFetcher().fetchKey(params(TOKEN)).status);
  }
}
