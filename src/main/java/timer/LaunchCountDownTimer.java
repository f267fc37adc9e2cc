/*
 * Counts down from the given duration in one-second ticks. When it ends, it hands the stored
 * activity to AbstractLaunchActivity.finishWithAd.
 */
package timer;

import android.os.CountDownTimer;

import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity;

/**
 * The launch screen's countdown: when it runs out, the launcher moves on (with an ad when one is ready).
 */
public final class LaunchCountDownTimer extends CountDownTimer {

    private final AbstractLaunchActivity activity;

    public LaunchCountDownTimer(AbstractLaunchActivity activity, long duration) {
        // Ticks come every 1000 ms, but onTick does nothing, so only the finish has an effect.
        super(duration, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        AbstractLaunchActivity.finishWithAd(activity);
    }
}
