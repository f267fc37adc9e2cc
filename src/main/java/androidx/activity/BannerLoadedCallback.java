/*
 * Kotlin function the banner loader calls with the load result. It returns Unit.INSTANCE, as a
 * Java implementation of Function1 must.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.material.navigation.n_2;

import ruler.bubble.level3.base.BaseOldActivity;

/**
 * Told whether the bottom banner of a screen loaded (kind 1: the classic screens, kind 2: the
 * rounded-ruler record viewer): a loaded banner has its placeholder sized to it after the next
 * layout.
 */
public final class BannerLoadedCallback implements Function1<Boolean, Unit> {
    public final Object owner;
    public final int kind;

    public BannerLoadedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean loaded) {
        // Only a loaded banner on kind 1 does anything. Owner is then cast to BaseOldActivity, and
        // the listener waits for the bottom layout's next layout pass.
        if (loaded && kind == 1) {
            BaseOldActivity activity = (BaseOldActivity) owner;
            activity.adBottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new n_2(activity, 1));
        }
        return Unit.INSTANCE;
    }
}
