/*
 * Wraps a deferred activity launch as a no-argument function: the constructor captures an
 * activity, an intent and a selector, and invoke later starts the intent from that activity and
 * returns kotlin.Unit.
 */
package guide;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import ruler.bubble.level3.base.BaseAppCompatActivity;
import ruler.bubble.level3.ui.activity.CycleRulerActivity;
import ruler.bubble.level3.ui.activity.cameraangle.CameraAngleActivity;

public final class ActivityStarter implements Function0<Object> {

    public final int type;
    public final BaseAppCompatActivity activity;
    public final Intent intent;

    public ActivityStarter(BaseAppCompatActivity activity, Intent intent, int type) {
        this.type = type;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Type 0 casts to CycleRulerActivity and any other value to CameraAngleActivity, so a
        // mismatched pair throws ClassCastException.
        switch (this.type) {
            case 0:
                ((CycleRulerActivity) this.activity).startActivity(this.intent);
                return unit;
            default:
                ((CameraAngleActivity) this.activity).startActivity(this.intent);
                return unit;
        }
    }
}
