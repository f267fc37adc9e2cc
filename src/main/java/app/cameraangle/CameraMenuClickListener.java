/*
 * Handles clicks on the camera screen's popup menu for a CameraAngleFragment. Each click hides the
 * system UI first. The save-picture item then starts a screen capture, except below API 33 when
 * write-storage permission is missing, where it requests that permission instead. The save-record
 * item opens the record-name dialog with an empty name and a RulerDao wrapping the fragment.
 */
package app.cameraangle;

import android.os.Build;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.facebook.appevents.RecordNameDialog;

import data.ruler.RulerDao;

import androidx.core.content.ContextCompat;

import app.util.DateWindowUtils;

import kotlin.jvm.internal.Intrinsics;

import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleFragment;

public final class CameraMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CameraAngleFragment fragment;

    public CameraMenuClickListener(CameraAngleFragment cameraAngleFragment) {
        this.fragment = cameraAngleFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        CameraAngleFragment cameraAngleFragment = this.fragment;
        DateWindowUtils.hideSystemUi(cameraAngleFragment.getActivity());
        int itemId = menuItem.getItemId();
        if (itemId == R.id.camera_save_picture) {
            // From API 33 on no storage permission is requested before saving
            if (Build.VERSION.SDK_INT >= 33) {
                cameraAngleFragment.startScreenCapture();
            } else if (ContextCompat.checkSelfPermission(cameraAngleFragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                cameraAngleFragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
            } else {
                cameraAngleFragment.startScreenCapture();
            }
            // Runs after any of the three save paths, hiding the system UI once more after the
            // capture or permission request has begun.
            DateWindowUtils.hideSystemUi(cameraAngleFragment.getActivity());
        } else if (itemId == R.id.camera_save_record) {
            RecordNameDialog.show(cameraAngleFragment.getActivity(), "", new RulerDao((Object) cameraAngleFragment), true, true);
        }
        // Returning true for every item, including unmatched ids, marks the click as consumed.
        return true;
    }
}
