/*
 * Runs an AsyncTask that, on a background thread, downloads the first URL argument into filesDir +
 * fileName. It parses that file with PromotionListParser for kind and fetches each item's icon and
 * banner once into iconDir. The list goes to onPostExecute on the main thread, which passes it to
 * handler when both are present. An exception during the download or the parse makes the result
 * null.
 */
package gift;

import android.app.Application;
import android.os.AsyncTask;

import com.android.billingclient.api.PromotionListParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Downloads one promotion list into filesDir (the cache read at the next start), parses it and hands the
 * entries to the handler; a failed download or parse hands on nothing.
 */
public class XmlLoadTask extends AsyncTask<String, Void, ArrayList<GiftItem>> {
    public final Application application;
    public final String filesDir;
    public final String iconDir;
    public final String fileName;
    public final int kind;
    public final XmlResultHandler handler;

    public XmlLoadTask(Application application, String filesDir, String iconDir, String fileName, int kind, XmlResultHandler handler) {
        this.application = application;
        this.filesDir = filesDir;
        this.iconDir = iconDir;
        this.fileName = fileName;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    protected ArrayList<GiftItem> doInBackground(String... urls) {
        try {
            // The parts are joined by plain concatenation, so fileName must carry its own leading
            // slash, as GiftLoadTask's "/gift.xml" does.
            File file = new File(filesDir + fileName);
            GiftDownloads.download(urls[0], file);
            try (InputStream input = new FileInputStream(file)) {
                ArrayList<GiftItem> items = new PromotionListParser(application, kind).parse(input);
                // A null iconDir skips every image fetch.
                if (iconDir != null) {
                    for (GiftItem item : items) {
                        // The icon is stored under the package name and the banner under the
                        // package name plus a suffix. downloadOnce swallows image failures, so
                        // they never cancel the list.
                        GiftDownloads.downloadOnce(item.icon, new File(iconDir + item.packageName));
                        GiftDownloads.downloadOnce(item.banner, new File(iconDir + item.packageName + ".icon_bannerPath"));
                    }
                }
                return items;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is only printed. The handler is not told.
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<GiftItem> items) {
        if (items != null && handler != null) {
            handler.onResult(items);
        }
    }
}
