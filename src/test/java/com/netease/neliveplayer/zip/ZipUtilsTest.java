/*
 * Checks that ZipUtils keeps the folder structure. Two files both named x.txt, in subfolders a and
 * b, are zipped from their parent folder and unzipped into a fresh folder, and both must come back
 * as separate files. Entries keep the whole source path, so the expected files sit under out
 * followed by the full path of logs.
 */
package com.netease.neliveplayer.zip;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void sameNamedFilesInSubfoldersKeepTheirFolders() throws Exception {
    File logs = tmp.newFolder("logs");
    for (String sub : new String[] {"a", "b"}) {
      new File(logs, sub).mkdir();
      Files.write(new File(logs, sub + "/x.txt").toPath(), sub.getBytes());
    }
    String zip = new File(tmp.getRoot(), "logs.zip").getPath();
    // Only the parent folder is passed, so the subfolders must be found by walking it.
    ZipUtils.zipFiles(Collections.singletonList(logs.getPath()), zip);
    File out = tmp.newFolder("out");
    ZipUtils.unzip(zip, out.getCanonicalPath());
    assertTrue(new File(out, logs.getPath() + "/a/x.txt").isFile());
    assertTrue(new File(out, logs.getPath() + "/b/x.txt").isFile());
  }
}
