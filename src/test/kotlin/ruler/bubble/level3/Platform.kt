/*
 * Test helpers that stand in for process start-up work. They create the manifest's content
 * providers, install one fake back camera with its permission granted, and run a worker as
 * WorkManager would, waiting for its result.
 */
package ruler.bubble.level3

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import ruler.bubble.level3.ui.idleUntil
import java.util.UUID
import java.util.concurrent.Executors

/**
 * What the Android platform does at process start and Robolectric leaves out: the content providers
 * of the manifest are created, which runs the start-up initializers.
 */
object Platform {
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        // providers is null when the manifest declares none; otherwise each provider is created in
        // manifest order under its own authority.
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
        // The shadow is what lets values be written into characteristics that the platform API
        // only reads.
        val values = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        values.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        values.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        values.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        val outputs = StreamConfigurationMapBuilder.newBuilder()
        // Three formats, each with both sizes, gives six output configurations.
        for (format in 0x21..0x23) outputs.addOutputSize(format, Size(640, 480)).addOutputSize(format, Size(320, 240))
        values.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, outputs.build())
        // Listed under camera id "0".
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
    }

    /**
     * Runs a worker as WorkManager runs a request: built from its class name by the default factory, with
     * the request's input, on a background executor; gives its result.
     */
    fun runWorker(className: String, input: Data = Data.EMPTY): ListenableWorker.Result {
        // This one thread is both the worker's background executor and the backing of its task
        // executor.
        val executor = Executors.newSingleThreadExecutor()
        // No factory of its own: WorkManager then builds the worker from its class name.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        // A fresh id, the given input and no tags. The two trailing lambdas answer progress and
        // foreground updates with already-completed futures, so a worker that awaits them never
        // stalls.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        )
        // createWorkerWithDefaultFallback builds the class by reflection when the factory gives
        // null; the !! fails the call if even that yields nothing.
        val result = factory.createWorkerWithDefaultFallback(RuntimeEnvironment.getApplication(), className, params)!!.startWork()
        idleUntil { result.isDone }
        // The future is already done here, so get returns at once, or throws if the work failed.
        return result.get()
    }
}
