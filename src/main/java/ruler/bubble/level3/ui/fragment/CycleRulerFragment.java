/*
 * Hosts the protractor screen. setupViews creates the record store, gives each of the seven
 * toolbar icons its own CycleRulerClickListener told apart by an index from 0 to 6, and sends the
 * dial's value changes to one CycleRulerCallback. initCamera clears the still-frame flag and hands
 * the provider future to a TaskRunnable, which runs on the main thread once the provider is ready.
 * None of the public camera fields is set in this class. onResume keeps the main screen's tab bar
 * on this tab, and onLayoutReady waits for a new layout pass of the dial.
 */
package ruler.bubble.level3.ui.fragment;

import android.graphics.Bitmap;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.android.material.navigation.n_2;
import com.google.common.util.concurrent.ListenableFuture;

import app.level.callbacks.CycleRulerCallback;
import app.level.callbacks.CycleRulerClickListener;
import binding.RoundedRulerBindingBase;
import data.ruler.RulerDao;
import promotion.ui.listener.TaskRunnable;
import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseAppFragment;
import ruler.bubble.level3.ui.activity.MainActivity;

/**
 * Tab 2, the rounded ruler (protractor) over the camera or a picked picture. The camera parts are
 * named as their users read them: imageCapture is the preview use case, previewView the capture one,
 * recorder the analysis one, imageLoader the bound camera and rotation the retry counter.
 */
public class CycleRulerFragment extends BaseAppFragment<RoundedRulerBindingBase> {
    /** The one fragment every main screen shows as its third tab. */
    public static CycleRulerFragment instance;

    /**
     * Created in setupViews from the current context, so it is null until the views are set up.
     */
    public RulerDao helper;
    public ProcessCameraProvider cameraProvider;
    public int rulerMode = 1;
    public Preview imageCapture;
    public ImageCapture previewView;
    public ImageAnalysis recorder;
    public Camera imageLoader;
    public int rotation;
    /** A still frame or picture is shown in place of the live camera. */
    public boolean isCapturing;
    public Bitmap capturedBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cycle_ruler;
    }

    @Override
    protected void setupViews() {
        // Rebuilt each time the views are set up, so it follows the fragment's current context.
        helper = new RulerDao(requireContext());
        RoundedRulerBindingBase binding = getBinding();
        // All seven icons share one listener class and the second argument picks the action, so a
        // new icon needs a new index handled there.
        binding.moreIcon.setOnClickListener(new CycleRulerClickListener(this, 0));
        binding.backIcon.setOnClickListener(new CycleRulerClickListener(this, 1));
        binding.flashIcon.setOnClickListener(new CycleRulerClickListener(this, 2));
        binding.cameraIcon.setOnClickListener(new CycleRulerClickListener(this, 3));
        binding.photoIcon.setOnClickListener(new CycleRulerClickListener(this, 4));
        binding.lockIcon.setOnClickListener(new CycleRulerClickListener(this, 5));
        binding.saveIcon.setOnClickListener(new CycleRulerClickListener(this, 6));
        CycleRulerCallback scaleText = new CycleRulerCallback(this, 0);
        // Every value the dial reports goes through the same callback object, which is created
        // once per setup.
        binding.roundedRulerView.setOnScaleValueListener(value -> scaleText.invoke(value));
        // The dial opens at 90, and this value is set after the value listener is in place.
        binding.roundedRulerView.setValue(90f);
    }

    @Override
    public void onResume() {
        // After the base resume, the cast expects MainActivity as the host, and 2 is this screen's
        // fixed place in the tab bar.
        super.onResume();
        ((MainActivity) requireActivity()).selectTab(2);
    }

    /** The bottom banner changed the space left for the dial: it is redrawn once laid out again. */
    public void onLayoutReady() {
        // Without a view there is no binding to reach, so the call does nothing then.
        if (getView() != null) {
            // Each call adds a new layout listener, built around the dial view with kind 3.
            getBinding().roundedRulerView.getViewTreeObserver().addOnGlobalLayoutListener(new n_2(getBinding().roundedRulerView, 3));
        }
    }

    /** Binds the camera once its provider is ready; see TaskRunnable kind 28. */
    public void initCamera() {
        // Cleared before the provider is requested, so no still frame is marked as shown when
        // binding runs.
        isCapturing = false;
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        // The listener runs on the main thread's executor, where camera binding and view access
        // are allowed. Kind 28 picks the task, which gets this fragment and the future to read the
        // provider from.
        future.addListener(new TaskRunnable(28, this, future), ContextCompat.getMainExecutor(requireContext()));
    }
}
