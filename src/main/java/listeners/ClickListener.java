/*
 * Handles the tap on the protractor's save entry. It closes the popup and picks the record type
 * from the dial mode. It takes a picture from the live camera or from the fragment's last captured
 * bitmap and passes it to ContextHelpers.saveRecordPicture for a path. It then opens the name
 * dialog, and whether the camera was running decides which callback gets the fragment, that path
 * and the type.
 */
package listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

import androidx.work.ContextHelpers;

import com.facebook.appevents.RecordNameDialog;
import com.fenvaro.ruler.rounded.RoundedRulerView;

import app.level.callbacks.SaveRecordCallback;
import app.level.callbacks.SilentSaveRecordCallback;
import binding.RoundedRulerBindingBase;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;

/**
 * The protractor's "save record" (kind 5): the picture behind the dial is stored with the record, a
 * record of the full dial is type 6 and of the half dial type 5. A live camera is stopped for the name
 * dialog and comes back when it closes.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final CycleRulerFragment fragment;
    public final PopupWindow popupWindow;

    public ClickListener(int kind, CycleRulerFragment fragment, PopupWindow popupWindow) {
        this.kind = kind;
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
        RoundedRulerBindingBase binding = fragment.getBinding();
        int type = binding.roundedRulerView.getRuler() == RoundedRulerView.CircleType.ALL ? 6 : 5;
        // The visibility of the camera view is the only test for a live camera, and it decides
        // both the picture source and the callback.
        boolean cameraLive = binding.cameraView.getVisibility() == View.VISIBLE;
        Bitmap picture = cameraLive ? binding.cameraView.getBitmap() : fragment.capturedBitmap;
        // With no picture, nothing is saved and an empty path is passed on.
        String path = picture != null ? ContextHelpers.saveRecordPicture(fragment.requireContext(), picture) : "";
        if (cameraLive) {
            // The picture was taken above, before unbindAll stops the camera; the provider can be
            // null even while the view shows.
            if (fragment.cameraProvider != null) {
                fragment.cameraProvider.unbindAll();
            }
            RecordNameDialog.show(fragment.requireActivity(), "", new SaveRecordCallback(fragment, path, type), true, true);
        } else {
            RecordNameDialog.show(fragment.requireActivity(), "", new SilentSaveRecordCallback(fragment, path, type), true, true);
        }
    }
}
