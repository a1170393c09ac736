// Stands for the NetEase player SDK's log file writer: appends lines, moves a full file aside on rotate.
package com.netease.neliveplayer.internal.log.writer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class LogFileWriter {
    private Writer out;

    /** Moves the log at path to archivePath when it is not empty, then opens path afresh. */
    public void rotate(String archivePath, String path) {
        close();
        File file = new File(path);
        if (file.length() > 0) {
            file.renameTo(new File(archivePath));
        }
        try {
            out = new FileWriter(file, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void write(String line) {
        if (out == null) {
            return;
        }
        try {
            out.write(line);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            out = null;
        }
    }
}
