/*
 * Saves a snapshot of the protractor. A click closes the popup menu, draws the camera frame and
 * then the ruler layout onto one bitmap, and inserts that bitmap into the device's image store
 * under a timestamped title. A message appears when the insert returns a result.
 */
package ruler.bubble.level3.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import ruler.bubble.level3.R;

/** The protractor's "save as image": the dial with what lies behind it goes to the pictures. */
public final class ImageClickListener implements View.OnClickListener {
    public final CycleRulerFragment fragment;
    public final PopupWindow popupWindow;

    public ImageClickListener(CycleRulerFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed first, even when nothing can be saved.
        popupWindow.dismiss();
        View rulerLayout = fragment.getBinding().rulerLayout;
        // Before layout the size is 0, and createBitmap rejects a zero width or height, so the
        // click just returns.
        if (rulerLayout.getWidth() <= 0 || rulerLayout.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(rulerLayout.getWidth(), rulerLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        View camera = fragment.getBinding().cameraView;
        // The camera frame is drawn first, at the top-left, so the ruler drawn next lies over it.
        // When the camera view is hidden or has no frame, only the ruler is drawn.
        if (camera.getVisibility() == View.VISIBLE && fragment.getBinding().cameraView.getBitmap() != null) {
            canvas.drawBitmap(fragment.getBinding().cameraView.getBitmap(), 0, 0, null);
        }
        rulerLayout.draw(canvas);
        // Title and description both use the current time, so saves made in different milliseconds
        // get different titles.
        String title = "protractor_" + System.currentTimeMillis();
        // insertImage returns null when the insert fails, and then no message is shown.
        if (MediaStore.Images.Media.insertImage(fragment.requireContext().getContentResolver(), bitmap, title, title) != null) {
            fragment.showMessage(fragment.getString(R.string.success));
        }
    }
}
