/*
 * Extends XmlLoadTask with kind 1, the target filesDir + "/gift.xml", and no result handler. It
 * overrides onPostExecute so the callback hears every outcome.
 */
package gift;

import android.app.Application;

import java.util.ArrayList;

/** Downloads the promoted apps' list (stored as gift.xml, the cache read at the next start) and its icons. */
public final class GiftLoadTask extends XmlLoadTask {
    public final GiftLoadCallback callback;

    public GiftLoadTask(Application application, String filesDir, String iconDir, GiftLoadCallback callback) {
        super(application, filesDir, iconDir, "/gift.xml", 1, null);
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(ArrayList<GiftItem> items) {
        // Unlike the base class, this does not check for null items. The callback must therefore
        // accept a null list after a failed download or parse.
        if (callback != null) {
            callback.onAppListLoaded(items);
        }
    }
}
