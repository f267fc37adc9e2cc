/*
 * Callback that switches the main activity to a tab chosen at construction. Actions 0, 1 and 2
 * select the tab with the same index, and any other value selects tab 3.
 */
package guide;

import ruler.bridge.ActionCallback;
import ruler.bubble.level3.ui.activity.MainActivity;

public final class MainTabAction implements ActionCallback
{

    public final int action;

    public final MainActivity activity;

    public MainTabAction(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // ruler.bridge.ActionCallback
    public final void onAction() {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                mainActivity.selectTab(0);
                return;
            case 1:
                mainActivity.selectTab(1);
                return;
            case 2:
                mainActivity.selectTab(2);
                return;
            // For example, action 3 and action 7 both land here and call selectTab(3).
            default:
                mainActivity.selectTab(3);
                return;
        }
    }
}
