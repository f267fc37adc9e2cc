/*
 * Static context utilities with no state. The picture read and write pair lets a record's image
 * arrive through a URI and be kept as a file path under the records folder of the app's files.
 */
package androidx.work;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's small static helpers that other code reaches under this name.
 */
public final class ContextHelpers {

    private ContextHelpers() {
    }

    /** The Application of a context. */
    public static Application application(Context context) {
        return (Application) context.getApplicationContext();
    }

    /** The app's version name; "" when its package can't be read. */
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Decodes the picture behind a content or file URI; null when it can't be read. */
    public static Bitmap decodeBitmap(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream. openInputStream can return null, and a missing
        // file or a denied permission also ends in null, as does data that decodeStream cannot
        // decode.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Stores a record's picture as a JPEG in the app's files and returns its path; null when there is none. */
    public static String saveRecordPicture(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "records");
        // The result of mkdirs is not checked; if the folder is absent, opening the file below
        // fails and the method returns null.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The value 80 is the quality on JPEG's 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
