/*
 * Routes search-close, click, long-click and gift-grid callbacks to one owner object whose type
 * depends on kind. Each method acts only for its own kind; otherwise it does nothing or returns
 * the framework default.
 */
package promotion.ui.listener;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import adapters.RecordAdapter;
import adapter.GiftGameAdapter;
import ads.InterstitialRunner;
import gift.GiftItem;
import gift.GiftManager;
import guide.RecordOpenAction;
import records.RecordItem;
import ruler.bubble.level3.ui.activity.KeepRecordsActivity;

/**
 * A listener object shared by several owners, told apart by kind. 15: closing the records search shows
 * every record again. 18: a tap on a record row opens it (or, in selection mode, toggles it), and a
 * long press toggles its selection. 20: only holds the bubble level fragment for its save dialog. 7: a
 * tap on the exit dialog's gift grid opens that app's store page.
 */
public final class FragmentHolder implements SearchView.OnCloseListener, View.OnClickListener, View.OnLongClickListener,
        GiftGameAdapter.OnGiftGameClickListener {
    /**
     * Cast according to kind: KeepRecordsActivity for 15, RecordAdapter for 18, a Fragment for 7.
     * A wrong pairing throws ClassCastException when the callback fires.
     */
    public final Object fragment;
    public final int kind;

    public FragmentHolder(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onClose() {
        if (kind == 15) {
            ((KeepRecordsActivity) fragment).filterRecords("");
        }
        // Returning false lets SearchView also run its default close behavior.
        return false;
    }

    @Override
    public void onClick(View view) {
        if (kind != 18) {
            return;
        }
        RecordAdapter adapter = (RecordAdapter) fragment;
        // Each row carries its RecordItem as the view tag.
        RecordItem item = (RecordItem) view.getTag();
        // In selection mode a tap only toggles, so no record opens and no interstitial is offered.
        if (adapter.isSelectionMode()) {
            adapter.toggle(item);
            return;
        }
        KeepRecordsActivity activity = (KeepRecordsActivity) adapter.menuAnchor;
        // Types 1 and 2 are the rulers, 3 the level, 4 the camera angle; the rest are protractor records.
        int action = item.type == 1 || item.type == 2 ? 0 : item.type == 3 ? 1 : item.type == 4 ? 2 : 3;
        // For example, item.type 4 gives action 2, and any type above 4 falls to 3; the action
        // runs through the interstitial runner.
        InterstitialRunner.runWithInterstitial(activity, new RecordOpenAction(activity, item, action));
    }

    @Override
    public boolean onLongClick(View view) {
        if (kind != 18) {
            return false;
        }
        ((RecordAdapter) fragment).toggle((RecordItem) view.getTag());
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @Override
    public void onGiftGameClick(GiftItem item) {
        if (kind == 7) {
            androidx.fragment.app.Fragment dialog = (androidx.fragment.app.Fragment) fragment;
            // The referrer is already URL-encoded, with the source from GiftManager placed between
            // the fixed prefix and the medium.
            GiftManager.openGift(dialog.requireActivity(), item.packageName,
                    "&referrer=utm_source%3Dvendor_exit_bottom_ad_" + GiftManager.getReferrerSource() + "%26utm_medium%3Dclick_download");
        }
    }
}
