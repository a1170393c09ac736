/*
 * Exercises the file logger through LogFacade with a temporary log folder. One test checks that
 * lines at or above the file level go to player.log, and that a log grown too large is moved aside
 * into an archive file and restarted. The other checks that an oversized log found at init is cut
 * down to its tail. Writes run on the logger's executor, so each test drains it with a queued
 * latch countdown before reading the files.
 */
package com.netease.neliveplayer.filelog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.netease.neliveplayer.filelog.facade.LogFacade;
import com.netease.neliveplayer.internal.log.filelog.util.LogFileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileLoggerTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private File dir;
  private final FileLogger logger = new FileLogger();

  @Before
  public void setUp() throws Exception {
    dir = tmp.newFolder();
    // logDir is static, so pointing it at a fresh folder before each test keeps one test's files
    // out of the next.
    LogFileUtils.logDir = dir.getPath();
  }

  /**
   * Queues a countdown behind the work already submitted and waits up to 5 seconds for it to run.
   */
  private void drain() throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    logger.execute(done::countDown);
    assertTrue(done.await(5, TimeUnit.SECONDS));
  }

  private String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  /**
   * Every file in the folder other than the current player.log counts as an archive.
   */
  private File[] archives() {
    return dir.listFiles((d, name) -> !name.equals("player.log"));
  }

  @Test
  public void fullLogIsMovedAsideAndANewOneStarted() throws Exception {
    // The file level here is INFO, so the debug line just below it must not reach player.log or
    // any archive. Eight info lines overflow the small limits passed in, which forces at least one
    // archive.
    LogFacade.init(logger, "NE", "player.log", Log.VERBOSE, Log.INFO, 200, 100, false, null);
    LogFacade.debug("Player", "below the file level");
    for (int i = 0; i < 8; i++) {
      LogFacade.info("Player", "line number " + i);
    }
    drain();
    String current = read(new File(dir, "player.log"));
    // Each line is written as the bracketed tag followed by the message tag, then the message, and
    // ends with CRLF.
    assertTrue(current.endsWith("/[NE]Player: line number 7\r\n"));
    // The restarted file holds only the latest lines, so it stays well under 300 characters.
    assertTrue(current.length() < 300);
    assertTrue(archives().length >= 1);
    for (File archive : archives()) {
      assertTrue(archive.getName().endsWith(".log"));
      assertTrue(!read(archive).contains("below the file level"));
    }
  }

  @Test
  public void shrinkKeepsTheTailOfAnOversizedLog() throws Exception {
    // 300 x characters plus the 14-character tail give a 314-character log, above the 200 passed
    // to init.
    StringBuilder old = new StringBuilder();
    for (int i = 0; i < 300; i++) {
      old.append('x');
    }
    old.append("the last words");
    Files.write(new File(dir, "player.log").toPath(), old.toString().getBytes(StandardCharsets.UTF_8));
    // Here the flag after the two sizes is true and player.log already exists, so init is expected
    // to shrink it.
    LogFacade.init(logger, "", "player.log", Log.VERBOSE, Log.VERBOSE, 200, 100, true, null);
    // Drained twice so that tasks queued by the first batch have also run before the files are
    // read.
    drain();
    drain();
    assertEquals(1, archives().length);
    String kept = read(archives()[0]);
    // The archive keeps the last 100 of the 314 characters, and the written tail falls inside
    // them.
    assertEquals(100, kept.length());
    assertTrue(kept.endsWith("the last words"));
    // The shrink is itself logged to the new player.log under the tag "Log".
    assertTrue(read(new File(dir, "player.log")).contains("/Log: shrink log success"));
  }
}
