/*
 * Tests GslbService, which asks a scheduling server for ranked pull URLs for a stream. Each
 * GslbRequest keeps the original URL and an ordered map of candidates, filled by parseResponse.
 * refreshUrls re-queries requests whose result is older than the validity window. performRequest
 * returns a retry state if the network drops before the answer is used. A final test checks
 * NetworkSpeedTester against a local listener. NELPGslb is initialised with the application
 * context before each test.
 */
package com.netease.gslb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.netease.gslb.sdk.NELPGslb;
import com.netease.gslb.sdk.NELPGslbState;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GslbServiceTest {
  private static final String ORIGINAL = "nertc://live.example/room";

  @Before
  public void setUp() {
    NELPGslb.init(ApplicationProvider.getApplicationContext());
  }

  /**
   * Copies the map's keys in iteration order, so the assertions check the rank order kept by
   * pullUrlEntries.
   */
  private List<String> urls(GslbService.GslbRequest request) {
    return new ArrayList<>(request.pullUrlEntries.keySet());
  }

  @Test
  public void ranksPullUrlsByPriorityAndKeepsTheOriginalLast() {
    GslbService.GslbRequest request = new GslbService.GslbRequest(ORIGINAL, GslbService.NetworkType.kNetWorkTypeWifi);
    GslbService.parseResponse(request, "{\"pullUrls\":["
        + "{\"url\":\"nertc://a.example/room\",\"priority\":1,\"cdnType\":\"ali\"},"
        + "{\"url\":\"" + ORIGINAL + "\",\"priority\":5,\"cdnType\":\"own\"},"
        + "{\"url\":\"nertc://b.example/room\",\"priority\":3},"
        + "{\"url\":\"\"}]}");
    // Ranks are a at 1, the original at 5 and b at 3, and the entry with an empty URL is dropped.
    // The others sort by priority with 3 ahead of 1, giving b, a. The original goes last even
    // though its priority is the highest.
    assertEquals(Arrays.asList("nertc://b.example/room", "nertc://a.example/room", ORIGINAL), urls(request));
    assertEquals("own", request.pullUrlEntries.get(ORIGINAL).cdnType);
    assertEquals(5, request.pullUrlEntries.get(ORIGINAL).priority);
    // The original keeps its own cdnType and priority. An entry without a cdnType gets "Unknown".
    assertEquals("Unknown", request.pullUrlEntries.get("nertc://b.example/room").cdnType);
  }

  @Test
  public void answerWithoutPullUrlsKeepsOnlyTheOriginal() {
    GslbService.GslbRequest request = new GslbService.GslbRequest(ORIGINAL, GslbService.NetworkType.kNetWorkTypeWifi);
    GslbService.parseResponse(request, "{\"code\":200}");
    // An answer without a pullUrls array still leaves the original as the single candidate.
    assertEquals(Arrays.asList(ORIGINAL), urls(request));
  }

  @Test
  public void cachedResultIsKeptUntilItsValidityEnds() {
    GslbService service = new GslbService();
    service.setGslbRequestUrl("http://localhost:1/getpullurl");
    // Results stay valid for 60 seconds. The stale request changed state 61 000 ms ago, one second
    // past that limit, and the fresh one changed just now.
    service.setResultValidity(60);
    GslbService.NetworkType network = GslbService.detectNetworkType();
    GslbService.GslbRequest fresh = new GslbService.GslbRequest("http://fresh.example/a.flv", network);
    GslbService.GslbRequest stale = new GslbService.GslbRequest("http://stale.example/a.flv", network);
    // State 4 is what getStates reports as COMPLETED, as the assertion below shows.
    fresh.updateState(4);
    stale.updateState(4);
    fresh.stateChangeTime = SystemClock.elapsedRealtime();
    stale.stateChangeTime = SystemClock.elapsedRealtime() - 61_000;
    for (GslbService.GslbRequest request : Arrays.asList(fresh, stale)) {
      // Each original URL maps to a list holding the same request twice.
      List<GslbService.GslbRequest> both = new ArrayList<>(Arrays.asList(request, request));
      service.requestsByUrl.put(request.originalUrl, both);
    }
    assertEquals(NELPGslbState.COMPLETED, service.getStates().get(fresh.originalUrl));
    // Only the stale request leaves state 4, and the fresh one keeps its result.
    service.refreshUrls(false);
    assertEquals(4, fresh.currentState());
    assertNotEquals(4, stale.currentState());
    // A URL with an ftp scheme is counted as illegal.
    assertTrue(GslbService.isIllegalUrl("ftp://x.example/a"));
  }

  @Test
  public void requestBodyTellsTheSceneAndNetwork() {
    GslbService service = new GslbService();
    String body = service.buildRequestBody(ORIGINAL, GslbService.NetworkType.kNetWorkTypeCellular).toString();
    assertTrue(body.contains("\"scene\":1"));
    // For a cellular network the body carries scene 1 and network 4.
    assertTrue(body.contains("\"network\":4"));
  }

  @Test
  public void answerParsedAfterTheNetworkDroppedIsRetried() throws Exception {
    ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // Port 0 asks for a free ephemeral port on the loopback address, which is read back for the
    // request URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      shadowOf(connectivity).setActiveNetworkInfo(null); // the network drops while the answer is on its way
      byte[] body = "{\"pullUrls\":[]}".getBytes("UTF-8");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    try {
      GslbService service = new GslbService();
      service.setGslbRequestUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/getpullurl");
      GslbService.NetworkType network = GslbService.detectNetworkType();
      // A real network type is needed here, or the request would not show the drop during the
      // call.
      assertNotEquals(GslbService.NetworkType.kNetWorkTypeNone, network);
      GslbService.GslbRequest request = new GslbService.GslbRequest("http://live.example/a.flv", network);
      // The state is checked right after this call, so the request and the handling of its answer
      // are expected to finish inside performRequest.
      service.performRequest(request, network);
      assertEquals(16, request.currentState()); // WaitRetry, not Completed
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void rtmpSpeedIsMeasuredOnItsPort() throws Exception {
    // A listening socket on 1935, the usual RTMP port, with a backlog of 1, is enough for a TCP
    // connect to succeed. The speed test gets 3000 as its limit and should measure less than that.
    ServerSocket rtmp = new ServerSocket(1935, 1, InetAddress.getLoopbackAddress());
    try {
      int speed = NetworkSpeedTester.getInstance()
          .testSpeeds(Arrays.asList("rtmp://127.0.0.1/live/room"), 3000).get("rtmp://127.0.0.1/live/room");
      assertTrue("speed " + speed, speed < 3000);
    } finally {
      rtmp.close();
    }
  }
}
