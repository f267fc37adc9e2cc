package app.dispatch;

import android.content.Intent;

import ruler.bubble.level3.ui.activity.BubbleLevelActivity;
import ruler.bubble.level3.ui.activity.RulerActivity;

/**
 * Callback shared by several call sites; {@code kind} selects which behaviour a method runs.
 */
public final class MultiTaskHandler implements ruler.bridge.ActionCallback, adapter.GiftGameAdapter.OnGiftGameClickListener {
    /**
     * Methods that switch on kind pick their branch with it; the others ignore it and always cast
     * primary and secondary to the same fixed types.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MultiTaskHandler(int kind, Object primary, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    /**
     * Kind 19 starts the intent from the bubble level screen; any other kind starts it from the
     * ruler screen.
     */
    @Override
    public void onAction() {
        int kind = this.kind;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (kind) {
            case 19:
                ((BubbleLevelActivity) primary).startActivity((Intent) secondary);
                return;
            default:
                ((RulerActivity) primary).startActivity((Intent) secondary);
                return;
        }
    }

    /**
     * Kind 13: a tap on a promoted app of the gift grid opens its store page.
     */
    @Override
    public void onGiftGameClick(gift.GiftItem item) {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.primary;
        gift.GiftManager.openGift(fragment.requireActivity(), item.packageName,
                "&referrer=utm_source%3Dgift_game_" + fragment.requireContext().getPackageName() + "%26utm_medium%3Dclick_download");
    }
}
