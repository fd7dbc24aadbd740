/*
 * Unpacks a zip archive into a directory, entry by entry. Each entry's canonical path is checked
 * against the destination before anything is written. Directory entries only create folders, and
 * file entries are streamed through one shared buffer.
 */
package reader.xo.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * Extracts zipFile into destDir (created if missing). An entry whose path would leave destDir
     * ("../") is refused with an IOException.
     */
    public static void unzipFile(File zipFile, File destDir) throws IOException {
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        // The trailing separator makes the startsWith check match only paths inside destDir, so a
        // sibling such as "dest2" does not pass as "dest".
        String destPath = destDir.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        ZipInputStream zis = null;
        try {
            InputStream in = new FileInputStream(zipFile);
            zis = new ZipInputStream(in);
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                // Canonical paths resolve "..", so an entry "../x" lands in destDir's parent and
                // is refused before any file is written.
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("zip entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // An archive may list a file without a separate entry for its folder, so missing
                // parents are made here.
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                OutputStream os = new BufferedOutputStream(new FileOutputStream(out));
                try {
                    int len;
                    // This read returns -1 at the end of the current entry, so each loop copies
                    // exactly one entry.
                    while ((len = zis.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    CloseUtils.closeIO(os);
                }
            }
        } finally {
            // Closing the ZipInputStream also closes the FileInputStream it wraps.
            CloseUtils.closeIO(zis);
        }
    }
}
