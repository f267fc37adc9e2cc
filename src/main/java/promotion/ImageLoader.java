/*
 * Returns a bitmap from a file path, or downloads it from a URL on a background thread when the
 * file is absent, and reports the result to a callback.
 */
package promotion;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.BitmapCallback;
import gift.GiftDownloads;

/** Promotion images: kept as files once fetched; a missing file is fetched in the background. */
public final class ImageLoader {
    /**
     * One worker thread, so downloads run one at a time in the order they were requested.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ImageLoader() {
    }

    /** The image at path when it is there; otherwise fetches url into path and then tells callback. */
    public static Bitmap load(String url, String path, BitmapCallback callback) {
        File file = new File(path);
        // When the file exists, it is decoded synchronously and the callback runs on the caller's
        // thread with the bitmap, which is null if decoding fails.
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            callback.onBitmapLoaded(bitmap);
            return bitmap;
        }
        // No file and no URL: returns null and never calls back.
        if (url == null || url.isEmpty()) {
            return null;
        }
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                // Any failure leaves bitmap null, and the callback still runs on the main thread
                // with null.
                GiftDownloads.download(url, file);
                bitmap = BitmapFactory.decodeFile(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap loaded = bitmap;
            main.post(() -> callback.onBitmapLoaded(loaded));
        });
        // Always null on the download path; the bitmap arrives only through the callback.
        return null;
    }
}
