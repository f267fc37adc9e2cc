/*
 * Saves the ruler's current reading under the name the user enters, and restarts the camera when
 * the save dialog closes. onSave inserts a new record if none has that name and otherwise updates
 * the existing one. Each record stores the model string, index, the rounded ruler's value and its
 * style name. A success message appears only when the DAO call reports success.
 */
package app.level.callbacks;

import data.ruler.RulerDao;
import ruler.bubble.level3.R;
import binding.RoundedRulerBindingBase;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;
import ui.dialogs.SaveCallback;

public final class SaveRecordCallback implements SaveCallback {
    public final CycleRulerFragment fragment;
    public final String model;
    public final int index;

    public SaveRecordCallback(CycleRulerFragment fragment, String model, int index) {
        this.fragment = fragment;
        this.model = model;
        this.index = index;
    }

    @Override
    public final void onSave(String string) {
        CycleRulerFragment fragment = this.fragment;
        String s2 = this.model;
        RulerDao rulerDao = fragment.helper;

        // The entered name is the lookup key, so a duplicate name overwrites the existing record
        // rather than adding another.
        if (!rulerDao.hasModel(string)) {
            RulerDao dao = fragment.helper;
            float value = ((RoundedRulerBindingBase) fragment.getBinding()).roundedRulerView.getValue();
            String style = ((RoundedRulerBindingBase) fragment.getBinding()).roundedRulerView.getStyle().toString();
            // The model string is passed twice and the fifth argument is fixed at 0.0f; a false
            // result shows no message.
            if (dao.insertModel(string, s2, this.index, value, 0.0f, style, s2)) {
                String string2 = fragment.getString(com.fenvaro.levellibrary.R.string.bubble_level_success);
                fragment.showMessage(string2);
            }
        } else {
            RulerDao dao = fragment.helper;
            float value = ((RoundedRulerBindingBase) fragment.getBinding()).roundedRulerView.getValue();
            String style = ((RoundedRulerBindingBase) fragment.getBinding()).roundedRulerView.getStyle().toString();
            if (dao.updateModel(string, s2, this.index, value, 0.0f, style, s2)) {
                // The update message uses the app's own success string, while the insert message
                // uses the level library's.
                String string3 = fragment.getString(R.string.success);
                fragment.showMessage(string3);
            }
        }
    }

    @Override
    public final void onDismiss() {
        // Calls initCamera on the fragment; no record is written here.
        this.fragment.initCamera();
    }
}
