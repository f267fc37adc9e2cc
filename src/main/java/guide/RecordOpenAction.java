/*
 * Callback that reopens a saved record in the tool that created it, chosen by an action code fixed
 * at construction: 0 opens the ruler, 1 the bubble level, 2 the camera angle, and any other code
 * the cycle ruler. Each branch maps RecordItem fields onto the extra keys of its target screen,
 * and the same field means different things per branch. photoPath carries the ruler's scale in
 * branch 0 and an image path elsewhere, and unit carries the cycle ruler's style.
 */
package guide;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import records.RecordItem;
import ruler.bridge.ActionCallback;
import ruler.bubble.level3.ui.activity.BubbleLevelActivity;
import ruler.bubble.level3.ui.activity.CycleRulerActivity;
import ruler.bubble.level3.ui.activity.KeepRecordsActivity;
import ruler.bubble.level3.ui.activity.RulerActivity;
import ruler.bubble.level3.ui.activity.cameraangle.CameraAngleActivity;

public final class RecordOpenAction implements ActionCallback
{

    public final int action;

    public final KeepRecordsActivity activity;

    public final RecordItem recordItem;

    public RecordOpenAction(KeepRecordsActivity keepRecordsActivity, RecordItem recordItem, int action) {
        this.action = action;
        this.activity = keepRecordsActivity;
        this.recordItem = recordItem;
    }

    @Override // ruler.bridge.ActionCallback
    public final void onAction() {
        Activity activity = this.activity;
        RecordItem recordItem = this.recordItem;
        String name;
        switch (this.action) {
            case 0:
                int rulerType = recordItem.type;
                // A null model becomes "", so the isEmpty check below leaves out the "model"
                // extra.
                String rulerModel = recordItem.model != null ? recordItem.model : "";
                name = recordItem.getName();
                String scale = recordItem.photoPath;
                Intent rulerIntent = new Intent(activity, RulerActivity.class);
                rulerIntent.putExtra("type", rulerType);
                // Empty or null values are omitted from the intent rather than sent as empty
                // extras.
                if (!TextUtils.isEmpty(rulerModel)) {
                    rulerIntent.putExtra("model", rulerModel);
                }
                if (!TextUtils.isEmpty(name)) {
                    rulerIntent.putExtra("name", name);
                }
                if (!TextUtils.isEmpty(scale)) {
                    rulerIntent.putExtra("scale", scale);
                }
                activity.startActivity(rulerIntent);
                // Passing 0 and 0 turns off the transition animation, and only this branch does
                // so.
                activity.overridePendingTransition(0, 0);
                return;
            case 1:
                String bubbleModel = recordItem.model != null ? recordItem.model : "";
                float modelX = recordItem.width;
                float modelY = recordItem.height;
                name = recordItem.getName();
                // A null unit falls back to "CM". This branch always sends all five extras,
                // including an empty model.
                String unit = recordItem.unit != null ? recordItem.unit : "CM";
                Intent bubbleIntent = new Intent(activity, BubbleLevelActivity.class);
                bubbleIntent.putExtra("emm", bubbleModel);
                bubbleIntent.putExtra("model_x", modelX);
                bubbleIntent.putExtra("model_y", modelY);
                bubbleIntent.putExtra("model_name", name);
                bubbleIntent.putExtra("model_unit", unit);
                activity.startActivity(bubbleIntent);
                return;
            case 2:
                KeepRecordsActivity keepRecordsActivity = (KeepRecordsActivity) activity;
                String cfa = recordItem.model != null ? recordItem.model : "";
                String photEemo = recordItem.photoPath;
                name = recordItem.getName();
                Intent intent = new Intent(keepRecordsActivity, CameraAngleActivity.class);
                // With no model, the camera-angle screen starts with no extras at all, even if the
                // record has a name or a photo path.
                if (!TextUtils.isEmpty(cfa)) {
                    intent.putExtra("cfa emm", cfa);
                    intent.putExtra("photo path", photEemo);
                    intent.putExtra("name", name);
                    keepRecordsActivity.startActivity(intent);
                    return;
                }
                keepRecordsActivity.startActivity(intent);
                return;
            default:
                int cycleType = recordItem.type;
                // Here the unit field supplies the "rulerStyle" extra, and a null falls back to
                // "CM".
                String rulerStyle = recordItem.unit != null ? recordItem.unit : "CM";
                float scaleValue = recordItem.width;
                String imagePath = recordItem.photoPath;
                name = recordItem.getName();
                Intent cycleIntent = new Intent(activity, CycleRulerActivity.class);
                // "rulerType" is always sent, so CycleRulerLayoutListener takes its saved-record
                // path for this launch. A null imagePath is skipped by that listener's null check.
                cycleIntent.putExtra("rulerType", cycleType);
                cycleIntent.putExtra("rulerStyle", rulerStyle);
                cycleIntent.putExtra("scaleValue", scaleValue);
                cycleIntent.putExtra("imagePath", imagePath);
                cycleIntent.putExtra("name", name);
                activity.startActivity(cycleIntent);
                return;
        }
    }
}
