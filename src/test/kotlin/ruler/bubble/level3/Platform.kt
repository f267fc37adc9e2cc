package ruler.bubble.level3

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * What the Android platform does at process start and Robolectric leaves out: the content providers
 * of the manifest are created, which runs the start-up initializers.
 */
object Platform {
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
    }

    /**
     * The device's back camera, served by Robolectric's camera service (CameraX reaches it through
     * Camera2) facing back, sensor at 90 degrees: preview, JPEG and YUV outputs at 640x480 and 320x240 (internal formats PRIVATE 0x22,
     * BLOB 0x21, YUV 0x23), the camera permission granted.
     */
    fun installCamera() {
        val app = RuntimeEnvironment.getApplication()
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val values = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        values.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        values.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        values.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        val outputs = StreamConfigurationMapBuilder.newBuilder()
        for (format in 0x21..0x23) outputs.addOutputSize(format, Size(640, 480)).addOutputSize(format, Size(320, 240))
        values.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, outputs.build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
    }
}
