/*
 * Rotates a decoded bitmap by the angle recorded in the EXIF data of the image at uri. It returns
 * a new bitmap, or the input itself when nothing needs turning.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

/**
 * Picked photos are decoded as stored; this turns them upright using the orientation their EXIF
 * data records.
 */
object BitmapUtils {
    @JvmStatic
    fun adjustBitmap(context: Context, uri: Uri?, bitmap: Bitmap?): Bitmap? {
        if (uri == null || bitmap == null) return bitmap
        val degrees = try {
            // A stream that cannot be opened or read, or missing EXIF data, counts as 0 degrees,
            // so the original bitmap is returned.
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
        } catch (e: Exception) {
            0
        }
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // Makes a new, filtered bitmap; a 90-degree turn of 400x300 gives 300x400. The input
        // bitmap is not recycled.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
