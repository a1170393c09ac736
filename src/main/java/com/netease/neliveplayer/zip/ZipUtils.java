/*
 * Zip helpers: unzip extracts an archive into a directory, addToZip and zipFiles write files and
 * directory trees into an archive, and readBytes drains a stream into a byte array. Directory
 * trees are walked by recursion in addToZip, and zipFiles owns and closes the output stream it
 * opens.
 */
package com.netease.neliveplayer.zip;


import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    public static void unzip(String zipFilePath, String destDirectory) throws IOException {
        ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
        ZipEntry entry = zipIn.getNextEntry();
        // iterates over entries in the zip file
        while (entry != null) {
            File entryf = new File(destDirectory, entry.getName());

            String canonicalEntry = entryf.getCanonicalPath();
            // The separator is appended before the prefix test so a sibling such as
            // "/sdcard/outer" is not accepted for destination "/sdcard/out". An entry "../x" under
            // "/sdcard/out" resolves to "/sdcard/x" and throws SecurityException, which stops
            // extraction partway.
            if(!canonicalEntry.equals(destDirectory) && !canonicalEntry.startsWith(destDirectory.endsWith(File.separator) ? destDirectory : destDirectory + File.separator)){
                throw new SecurityException();
            }

            if (entry.isDirectory()) {
                // if the entry is a directory, make the directory
                entryf.mkdirs();
            } else {

                // Creates missing parent folders, because archives may list a file before, or
                // without, its directory entry.
                entryf.getParentFile().mkdirs();
                entryf.createNewFile();

                FileOutputStream fo = new FileOutputStream(entryf);
                try {
                byte[] buffer = new byte[1024];
                int read = 0;
                // Reading the ZipInputStream returns -1 at the end of the current entry, not the
                // whole archive, so each file gets only its own bytes.
                while ((read = zipIn.read(buffer)) != -1) {
                    fo.write(buffer, 0, read);
                    fo.flush();
                }
                } finally {
                    fo.close();
                }
            }
            entry = zipIn.getNextEntry();
        }
        } finally {
            zipIn.close();
        }
    }

    /**
     * A null stream makes this a no-op; any other failure propagates as IOException.
     */
    public static void addToZip(final String path, final ZipOutputStream zos) throws IOException {

        if(zos == null ){
            return ;
        }

        File file = new File(path);
        if (!file.isDirectory()) {
            //file is not a directory; like a directory's entry, it is named by the path as given
            ZipEntry ze = new ZipEntry(path);
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
            try {
            zos.putNextEntry(ze);
            byte[] buffer = new byte[4096];
            int read =  0;
            while ((read = bis.read(buffer)) != -1) {
                zos.write(buffer, 0, read);
            }
            zos.closeEntry();
            } finally {
                bis.close();
            }
        } else {
            //It is a directory and we walk recursively
            String[] children = file.list();
            // An empty directory still gets an entry ending in the separator so it is kept in the
            // archive.
            if (children.length <= 0) {
                ZipEntry ze = new ZipEntry(new StringBuilder().append(path).append(File.separator).toString());
                zos.putNextEntry(ze);
                zos.closeEntry();
            }
            for (int i = 0; i < children.length; i++) {
                // Child paths are built from the given path, so entry names keep the same prefix
                // as the top-level argument.
                addToZip(new StringBuilder().append(path).append(File.separator).append(children[i]).toString(), zos);
            }
        }
    }
    /**
     * All entries go into one archive; finish writes the central directory before close.
     */
    public static void zipFiles(List<String> files, String zipFile) throws IOException {
        ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
        try {
        for(String file: files) {
            addToZip(file, zos);
        }
        zos.finish();
        } finally {
            zos.close();
        }
    }

    /**
     * Reads in 1024-byte chunks until end of stream; the input stream is left open for the caller
     * to close.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        byte[] b = new byte[1024];
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        int size = -1;
        while((size = inputStream.read(b)) != -1) {
            bais.write(b,0,size);
        }
        bais.close();
        return bais.toByteArray();
    }

}
