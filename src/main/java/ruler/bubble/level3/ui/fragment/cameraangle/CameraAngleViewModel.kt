/*
 * Plain fields, exposed to Java through JvmField, hold the flags and bitmaps. loadPhoto is the one
 * method here that sets them: it decodes the chosen picture and marks it as selected.
 */
package ruler.bubble.level3.ui.fragment.cameraangle

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.work.ContextHelpers
import app.support.AppViewModel

/**
 * State of the camera-angle screens that outlives a configuration change: whether the preview is
 * locked on a captured frame or shows a picked photo, and those bitmaps.
 */
class CameraAngleViewModel : AppViewModel() {
    @JvmField var isLock = false
    @JvmField var isPhoto = false
    @JvmField var cameraBitmap: Bitmap? = null
    @JvmField var photoBitmap: Bitmap? = null
    @JvmField var pictureMode = false
    @JvmField var photoSelected = false

    /**
     * Decodes the picked photo; from then on the viewer shows it instead of the camera.
     */
    fun loadPhoto(context: Context, uri: Uri?) {
        photoBitmap = ContextHelpers.decodeBitmap(context, uri)
        // Set after the decode call has returned, so the flag rises only once the decode is done.
        photoSelected = true
    }
}
