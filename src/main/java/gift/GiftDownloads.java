/*
 * Downloads a URL into a file with HttpURLConnection. The body is written to a sibling ".part"
 * file and renamed onto the target only after it has been read completely. downloadOnce wraps this
 * for optional images: it skips empty URLs and files that already exist, and it only prints
 * failures.
 */
package gift;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Plain HTTP downloads of the promotion lists and images into the app's files. */
public final class GiftDownloads {
    private GiftDownloads() {
    }

    public static void download(String url, File target) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Sets a ten-second limit on connecting and another on each read. A stalled server ends in
        // an exception instead of holding the worker thread.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200 throws. The finally block still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // The target needs a parent path, because getParentFile returns null for a bare file
            // name.
            target.getParentFile().mkdirs();
            File part = new File(target.getPath() + ".part");
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = input.read(buffer)) > 0; ) {
                    output.write(buffer, 0, n);
                }
            }
            // If the rename fails, the ".part" file stays on disk and the caller gets an
            // IOException.
            if (!part.renameTo(target)) {
                throw new java.io.IOException("cannot store " + target);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Images are kept once fetched; an entry without one, or a failed fetch, is skipped. */
    static void downloadOnce(String url, File target) {
        // A file that already exists is never fetched again, even when the URL has changed.
        if (url == null || url.isEmpty() || target.exists()) {
            return;
        }
        try {
            download(url, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
