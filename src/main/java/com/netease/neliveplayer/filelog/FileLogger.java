/*
 * Implements the file side of BaseFileLogger with a LogFileWriter that the first rotate creates,
 * so write and flush do nothing until then.
 */
package com.netease.neliveplayer.filelog;

import com.netease.neliveplayer.internal.log.filelog.util.LogFileUtils;
import com.netease.neliveplayer.internal.log.LogController;
import com.netease.neliveplayer.internal.log.writer.LogFileWriter;


import java.io.File;

public class FileLogger extends BaseFileLogger {

    public LogFileWriter writer;

    @Override
    public void write(String line) {
        if (writer != null) {
            writer.write(line);
        }
    }

    /**
     * 写缓存到磁盘
     */
    @Override
    public void flush() {
        if (writer != null) {
            // Flushing closes the writer, and the next rotate reuses the same instance.
            writer.close();
        }
    }

    @Override
    public void rotate(boolean needShrink) {
        LogController.getInstance().flush();
        if (needShrink) {
            LogFileUtils.shrinkLog(filePath, maxFileSize, shrinkSize);
            // info queues a new message on this logger's executor; when rotate itself runs there,
            // that message is written after the current task ends.
            info("Log", "shrink log success");
        }
        String path = filePath;
        // filePath must contain a separator, otherwise lastIndexOf gives -1 and substring throws.
        String dir = filePath.substring(0, filePath.lastIndexOf(File.separator));
        String name = LogFileUtils.fileNameOf(filePath);
        String newPath;
        if (LogFileUtils.hasExtension(name)){
            String ext = LogFileUtils.extensionOf(name);
            // The new file stays in the same directory and is named by the timestamp, keeping the
            // old name's extension.
            newPath = new StringBuilder().append(dir).append(File.separator)
                    .append(LogFileUtils.timestamp())
                    .append(".")
                    .append(ext)
                    .toString();
        } else {
            newPath = new StringBuilder().append(dir).append(File.separator).append(LogFileUtils.timestamp()).toString();
        }

        if (writer == null) {
            writer = new LogFileWriter();
        }
        writer.rotate(newPath, path);
    }
}
