/*
 * Checks that the dynamic loader downloads a zip of native libraries, unpacks it under the folder
 * of the device's most preferred ABI and reports success through the config's listener. The zip is
 * built in memory and served by a JDK HttpServer on localhost. The listener releases a latch, so
 * the test thread waits for the loader's background work before reading its state. The test then
 * checks that a config with one missing URL is rejected.
 */
package com.netease.neliveplayer.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import androidx.test.core.app.ApplicationProvider;

import com.netease.neliveplayer.sdk.model.NEDynamicLoadingConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DynamicLoaderTest {
  @Test
  public void downloadsAndUnpacksTheLibrariesOfTheDeviceAbi() throws Exception {
    // Each entry's content is its own file name, so every unpacked library is non-empty and can be
    // told apart from the others.
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    try (ZipOutputStream out = new ZipOutputStream(zip)) {
      for (String lib : new String[] {"libnelpengine.so", "libnelprender.so", "libneliveplayer.so"}) {
        out.putNextEntry(new ZipEntry(lib));
        out.write(lib.getBytes());
        out.closeEntry();
      }
    }
    // Port 0 lets the system choose a free port, which is read back when the URL is built.
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    // Every path answers with the same zip, so whichever ABI URL the loader picks receives all
    // three libraries.
    server.createContext("/", exchange -> {
      exchange.sendResponseHeaders(200, zip.size());
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(zip.toByteArray());
      }
    });
    server.start();
    try {
      String url = "http://localhost:" + server.getAddress().getPort() + "/libs.zip";
      NEDynamicLoadingConfig config = new NEDynamicLoadingConfig();
      config.isDynamicLoading = true;
      // All ABIs are enabled and point at the same server, so the chosen folder depends only on
      // the ABI order set on Build.
      config.isArmeabi = config.isArmeabiv7a = config.isArmeabiv8a = config.isX86 = true;
      config.armeabiUrl = config.armeabiv7aUrl = config.arm64v8aUrl = config.x86Url = url;
      CountDownLatch done = new CountDownLatch(1);
      // A one-element array lets the listener lambda write a result, since it can only capture
      // effectively final locals.
      boolean[] installed = new boolean[1];
      config.onDynamicLoadingListener = (type, ok) -> {
        installed[0] = ok;
        done.countDown();
      };
      // The ABI order is overwritten with arm64-v8a first, and the expected library path depends
      // on that order.
      ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"arm64-v8a", "armeabi-v7a", "armeabi"});
      DynamicLoader loader = new DynamicLoader();
      // Before initialize no library has been unpacked, so the lookup returns null.
      assertEquals(null, loader.getLibPath("nelpengine"));
      loader.initialize(ApplicationProvider.getApplicationContext(), config);
      // The 10-second bound makes the test fail, instead of hanging, if the listener is never
      // called.
      assertTrue(done.await(10, TimeUnit.SECONDS));
      assertTrue(installed[0]);
      assertTrue(loader.isReady());
      String path = loader.getLibPath("nelpengine");
      assertTrue(path, path.endsWith("libs/v2.4.5/LivePlayer_Android_SDK_v2.4.5_arm64-v8a/libnelpengine.so")); // most preferred ABI
      assertTrue(new File(path).exists());
      // Clearing only the x86 URL is enough for validateUrls to throw, although loading itself
      // used the arm64-v8a one.
      config.x86Url = null;
      assertThrows(RuntimeException.class, loader::validateUrls);
    } finally {
      // stop(0) frees the port without waiting for open exchanges, and it also runs when an
      // assertion fails.
      server.stop(0);
    }
  }
}
