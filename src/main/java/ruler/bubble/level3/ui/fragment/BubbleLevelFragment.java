/*
 * Drives the bubble-level screen. It finds and styles the views, then on each resume builds an
 * accelerometer-backed OrientationProvider, loads its calibration offsets from default shared
 * preferences, and unregisters it again on pause. Each reading reaches onOrientationChanged, which
 * moves the LevelView and, unless the level is locked, converts the angles to the chosen display
 * type and writes them to the readout and to App.firstValue and App.secondValue. The lock button
 * freezes the view, its painter and the provider together and records the locked angles, while the
 * save button opens a naming dialog for a record. onSaveInstanceState and findViews carry the lock
 * state and the readout across recreation, and a one-shot layout listener places the top menu and
 * the bottom margin once the views are measured.
 */
package ruler.bubble.level3.ui.fragment;

import ui.dialogs.ClearTextClickListener;
import ui.dialogs.DisableLevelClickListener;
import ui.dialogs.EmptyNameTextWatcher;
import ui.dialogs.SaveNameFragmentClickListener;
import ui.dialogs.TipDialogConfigurer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.fenvaro.levellibrary.config.DisplayType;
import com.fenvaro.levellibrary.orientation.Orientation;
import com.fenvaro.tools.dialog.extension.DialogExtKt;
import com.facebook.appevents.RecordNameDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import guide.GuideCallbackHolder;

import binding.DialogBinding;

import handlers.DialogResultHandler;

import promotion.ui.listener.FragmentHolder;

import ruler.bubble.level3.App;
import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseOldFragment;
import ruler.bubble.level3.ui.activity.MainActivity;
import ruler.bubble.level3.ui.custom.LevelView;
import ruler.bubble.level3.ui.custom.dialog.LevelDisplayDialog;
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog;

import tasks.ResumeTask;

import level.LevelPainter;

import sensor.OrientationProvider;

import app.level.callbacks.CalibrationRunnable;

public class BubbleLevelFragment extends BaseOldFragment implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    // orientation
    public final Orientation orientation = Orientation.ALL;
    /**
     * Hidden in onResume when preference_show_angle is false; it defaults to shown.
     */
    public LinearLayout infoLayout;

    public LevelView levelView;

    // info
    public TextView xText, yText;
    /**
     * Raw angles from the sensor until convertValues rewrites them in place for the display type.
     */
    public float xValue = 0, yValue = 0;

    public ImageView infoTypeIcon;

    /**
     * Both are set in loadDisplayType on every resume, so a display-type change made elsewhere
     * applies when this screen returns.
     */
    public DisplayType displayType;
    public DecimalFormat valueFormat;

    public RelativeLayout levelContainer;
    public ImageView lockIcon, calibrateIcon, saveIcon;
    /**
     * Set on every press of the save button, even when the save is refused because the save model
     * is empty.
     */
    public boolean recordSaved = false;
    /**
     * Replaced on every onResume and unregistered in onPause; it stays null until the first
     * resume.
     */
    public OrientationProvider sensorHelper;

    /**
     * Relies on findViews having already assigned all four icons; an unassigned icon would throw
     * here.
     */
    @Override
    public final void bindClickListeners() {
        super.bindClickListeners();
        calibrateIcon.setOnClickListener(this);
        lockIcon.setOnClickListener(this);
        saveIcon.setOnClickListener(this);
        infoTypeIcon.setOnClickListener(this);
    }

    @Override
    public final void findViews(View v, Bundle savedInstanceState) {
        super.findViews(v, savedInstanceState);
        levelContainer = v.findViewById(R.id.bubble_level_container);
        lockIcon = v.findViewById(R.id.top_menu_lock);
        calibrateIcon = v.findViewById(R.id.top_menu_calibrate);
        saveIcon = v.findViewById(R.id.top_menu_save);
        infoLayout = v.findViewById(R.id.bubble_level_info);
        levelView = v.findViewById(R.id.level_view);
        infoTypeIcon = v.findViewById(R.id.bubble_level_info_type);
        xText = v.findViewById(R.id.bubble_level_x);
        yText = v.findViewById(R.id.bubble_level_y);
        // Both readouts share the LCD-style font loaded from the app's assets.
        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/lcd.ttf");
        xText.setTypeface(typeface);
        yText.setTypeface(typeface);
        // Restores the lock state using the keys written in onSaveInstanceState. "saveModel" is
        // only written while App.textValue is non-null, so getString can return null here.
        if (savedInstanceState != null) {
            // getBoolean yields false when the key is absent, so a bundle without it restores as
            // unlocked.
            boolean lockStatus = savedInstanceState.getBoolean("lockStatus");
            if (levelView != null && lockIcon != null) {
                if (lockStatus) {
                    lockIcon.setImageResource(R.mipmap.home_ic03_lock);
                    levelView.setModel(savedInstanceState.getString("saveModel"));
                    levelView.setLockStatu(true);
                    xText.setText(savedInstanceState.getString("infoX"));
                    yText.setText(savedInstanceState.getString("infoY"));
                } else {
                    lockIcon.setImageResource(R.mipmap.home_ic02_unlock);
                }
            }
        }
    }

    /**
     * The default ANGLE is used only when the key is absent; a stored string that names no
     * DisplayType constant makes valueOf throw IllegalArgumentException.
     */
    public final void loadDisplayType() {
        String typeKey = preferences.getString("preference_display_type", "ANGLE");
        displayType = DisplayType.valueOf(typeKey);
        valueFormat = new DecimalFormat(displayType.getDisplayFormat());
    }

    /**
     * Converts in place, so it must run exactly once per reading. ANGLE leaves degrees unchanged.
     */
    public final void convertValues() {
        switch (displayType) {
            case ANGLE:
                break;
            case INCLINATION:
                // Percentage scale where 45 degrees reads 100: for example 9 degrees becomes 900 /
                // 45 = 20.
                xValue = (xValue * 100) / 45;
                yValue = (yValue * 100) / 45;
                break;
            case ROOF_PITCH:
                // Rise per 12 units of run: 45 degrees gives tan(45°) × 12 = 12, and about 26.57
                // degrees gives 6.
                xValue = (float) Math.tan(Math.toRadians(xValue)) * 12;
                yValue = (float) Math.tan(Math.toRadians(yValue)) * 12;
                break;
        }
    }

    /**
     * A sensor reading moves the bubble and, unless the level is locked, updates the x/y readout in
     * the chosen display type.
     */
    public final void onOrientationChanged(Orientation orientation, float pitch, float roll, float balance) {
        // The bubble is updated even while locked; the lock only stops the readout and App values
        // below.
        levelView.updateLevel(orientation, pitch, roll, balance);
        if (levelView.getLockStatu()) {
            return;
        }
        xValue = roll;
        // The second axis is pitch in the LANDING orientation and balance in every other
        // orientation.
        yValue = orientation == Orientation.LANDING ? pitch : balance;
        convertValues();
        // The readout a saved record keeps.
        App.firstValue = xValue;
        App.secondValue = yValue;
        xText.setText(valueFormat.format(xValue));
        yText.setText(valueFormat.format(yValue));
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_menu_calibrate) {
            AppCompatActivity activity = (AppCompatActivity) requireActivity();
            // The two calibration tasks differ only in their second argument and are both handed
            // to the tip dialog's configurer.
            CalibrationRunnable balanceRollCalibration = new CalibrationRunnable(this, 0);
            CalibrationRunnable pitchCalibration = new CalibrationRunnable(this, 1);
            DialogExtKt.showInActivity(new TextTipDialog(), activity,
                    new TipDialogConfigurer(activity, balanceRollCalibration, pitchCalibration));
        } else if (id == R.id.top_menu_lock) {
            if (levelView != null && lockIcon != null) {
                // The icon and App.textValue change before the lock flag flips, so this test reads
                // the state from before the click.
                if (levelView.getLockStatu()) {
                    lockIcon.setImageResource(R.mipmap.home_ic02_unlock);
                    // Clearing it makes onSaveInstanceState stop writing saveModel.
                    App.textValue = null;
                } else {
                    lockIcon.setImageResource(R.mipmap.home_ic03_lock);
                    // An existing App.textValue is kept rather than replaced.
                    if (App.textValue == null) App.textValue = levelView.getSaveModel();
                }
                if (levelView.getPainter() != null) {
                    // XOR with true toggles the flag, and the new value is copied to the painter
                    // and to its provider so all three agree. This happens only when a painter
                    // exists.
                    levelView.locked ^= true;
                    LevelPainter painter = levelView.getPainter();
                    boolean locked = painter.locked = levelView.locked;
                    OrientationProvider provider = painter.orientationProvider;
                    if (provider != null) {
                        provider.locked = locked;
                    }
                }
                // The angles at lock time come from the painter when there is one, else from the
                // view itself; unlocking resets all three to -1.
                if (levelView.locked) {
                    if (levelView.getPainter() != null) {
                        levelView.lockedPitch = levelView.getPainter().pitch;
                        levelView.lockedRoll = levelView.getPainter().roll;
                    } else {
                        levelView.lockedPitch = levelView.pitch;
                        levelView.lockedRoll = levelView.roll;
                    }
                    levelView.lockedBalance = levelView.balance;
                } else {
                    levelView.lockedPitch = -1;
                    levelView.lockedRoll = -1;
                    levelView.lockedBalance = -1;
                }
            }
        } else if (id == R.id.top_menu_save) {
            recordSaved = true;
            // With an empty or null save model, only a toast is shown and no dialog opens.
            if (TextUtils.isEmpty(levelView.getSaveModel())) {
                Toast.makeText(getContext(), R.string.name_no_empty, Toast.LENGTH_SHORT).show();
            } else {
                FragmentActivity activity = getActivity();
                // Both callbacks hold this fragment: saveCallback goes to the OK button's listener
                // and cancelCallback to the negative button's listener.
                GuideCallbackHolder saveCallback = new GuideCallbackHolder(this);
                FragmentHolder cancelCallback = new FragmentHolder(this, 20);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.alertDialogTheme);
                builder.setTitle(R.string.keep_records);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_edit, null);
                EditText nameEdit = dialogView.findViewById(R.id.dialog_edit);
                ImageView deleteIcon = dialogView.findViewById(R.id.dialog_edit_delete);
                nameEdit.setHint("");
                // In right-to-left layouts the name is aligned and laid out from the right.
                if (activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    nameEdit.setGravity(Gravity.RIGHT);
                    nameEdit.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
                if (!TextUtils.isEmpty("")) {
                    nameEdit.setText("");
                    nameEdit.setSelectAllOnFocus(true);
                } else {
                    // default record name is the current date and time
                    long currentTimeMillis = System.currentTimeMillis();
                    // Truncates the time to whole seconds and back. For example, 12_345_678_901 ms
                    // becomes 12_345_678 s and then 12_345_678_000 ms, dropping milliseconds that
                    // the pattern does not show. The pattern uses the default locale.
                    long seconds = currentTimeMillis != (int) currentTimeMillis ? currentTimeMillis / 1000L : currentTimeMillis;
                    nameEdit.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000L)));
                }
                // Puts the caret after the default name.
                nameEdit.setSelection(nameEdit.getText() == null ? 0 : nameEdit.getText().length());
                nameEdit.setFocusable(true);
                nameEdit.setFocusableInTouchMode(true);
                nameEdit.requestFocus();
                // Runs the task with the activity and the field 100 ms later on the field's
                // message queue.
                nameEdit.postDelayed(new ResumeTask(2, activity, nameEdit), 100L);
                builder.setView(dialogView);
                // A null listener here, with the real one attached after show(), bypasses
                // AlertDialog's automatic dismiss on OK; SaveNameFragmentClickListener receives
                // the dialog itself.
                builder.setPositiveButton(activity.getString(android.R.string.ok), null);
                builder.setNegativeButton(R.string.cancel, new DisableLevelClickListener(activity, cancelCallback));
                AlertDialog dialog = builder.create();
                // Adds 30 px of padding on the left and right around the inflated view.
                dialog.setView(dialogView, 30, 0, 30, 0);
                // The window and buttons are set up by show(), so the sizing and button styling
                // must come after it.
                dialog.show();
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // 85% of the screen width: a 1080 px wide display gives a 918 px dialog.
                window.setLayout((int) (metrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (RecordNameDialog.hasText(nameEdit) && nameEdit.getText().toString().equals("")) {
                    button.setTextColor(Color.GRAY);
                    button.setEnabled(false);
                } else {
                    button.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                }
                button.setOnClickListener(new SaveNameFragmentClickListener(activity, nameEdit, dialogView, saveCallback, dialog));
                deleteIcon.setOnClickListener(new ClearTextClickListener(nameEdit, 1));
                nameEdit.addTextChangedListener(new EmptyNameTextWatcher(nameEdit, button, activity, deleteIcon));
            }
        } else if (id == R.id.bubble_level_info_type) {
            DialogBinding binding = new DialogBinding();
            // The same picker is used from MorePreferences with a different result handler; here
            // the results go to this fragment.
            LevelDisplayDialog dialog = new LevelDisplayDialog(0);
            dialog.binding = binding;
            dialog.listener = new DialogResultHandler(this, 6);
            dialog.show(getChildFragmentManager(), "dialog_level_display_type");
        }
    }

    /**
     * Centres the top menu in the space above the level. With the level's top at 400 px and a menu
     * 120 px tall, the top margin is 200 - 60 = 140 px.
     */
    @Override
    public final void onGlobalLayout() {
        // Bubble level
        int containerTopMargin = levelView.getTop();
        RelativeLayout.LayoutParams topMenuLayoutParams = (RelativeLayout.LayoutParams) topMenuContainer.getLayoutParams();
        topMenuLayoutParams.setMargins(0, containerTopMargin / 2 - topMenuContainer.getHeight() / 2, 0, 0);
        topMenuContainer.setLayoutParams(topMenuLayoutParams);

        // Bottom bar
        LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) levelContainer.getLayoutParams();
        // Reserves space below the container equal to the height of the activity's bottom bar.
        containerLayoutParams.setMargins(0, 0, 0, ((MainActivity) requireActivity()).mainBottomLayout.getHeight());
        levelContainer.setLayoutParams(containerLayoutParams);
        // Once placed, the margins stay: setting them again on every pass would relayout forever.
        levelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (sensorHelper != null) {
            // running is cleared before unregistering, and any exception from unregistering is
            // swallowed so that pausing always completes.
            sensorHelper.running = false;
            try {
                SensorManager sensorManager = sensorHelper.sensorManager;
                if (sensorManager != null) {
                    sensorManager.unregisterListener(sensorHelper);
                }
            } catch (Exception e) {
                // ignored
            }
        }
        // onResume adds the listener on every resume, so removing it here keeps at most one
        // registration even if no layout pass ran while the screen was resumed.
        levelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MainActivity) requireActivity()).selectTab(3);
        loadDisplayType();
        int visibility = preferences.getBoolean("preference_show_angle", true) ? View.VISIBLE : View.GONE;
        infoLayout.setVisibility(visibility);
        levelView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // The static currentActivity is set before the provider is built and is read again below
        // to obtain the SensorManager.
        FragmentActivity activity = OrientationProvider.currentActivity = getActivity();
        sensorHelper = new OrientationProvider(activity);
        Context context = getContext();
        // A null supported flag means not yet checked, so the sensor list is queried and the
        // result is stored. A non-null flag is reused, and with no context the level counts as
        // unsupported.
        Boolean supported = sensorHelper.supported;
        boolean sensorAvailable;
        if (supported == null && context != null) {
            // the level needs an accelerometer
            sensorHelper.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorAvailable = true;
            for (int sensorType : Collections.singletonList(Sensor.TYPE_ACCELEROMETER)) {
                // Stays true only if every listed type has at least one sensor; the list holds
                // just the accelerometer.
                sensorAvailable = sensorHelper.sensorManager.getSensorList(sensorType).size() > 0 && sensorAvailable;
            }
            sensorHelper.supported = sensorAvailable;
        } else if (supported != null) {
            sensorAvailable = supported;
        } else {
            sensorAvailable = false;
        }
        if (sensorAvailable) {
            OrientationProvider provider = sensorHelper;
            Context providerContext = getContext();
            // Offsets are zeroed first, and getFloat also defaults to 0, so an orientation with no
            // stored key gets no correction. Each array must have at least one slot per
            // Orientation constant, since it is indexed by ordinal.
            provider.calibrating = false;
            float[] pitchCalibration = provider.calibratedPitch;
            Arrays.fill(pitchCalibration, 0.0F);
            float[] rollCalibration = provider.calibratedRoll;
            Arrays.fill(rollCalibration, 0.0F);
            float[] balanceCalibration = provider.calibratedBalance;
            Arrays.fill(balanceCalibration, 0.0F);
            // load the stored calibration values for every orientation
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(providerContext);
            for (Orientation orientationValue : Orientation.values()) {
                // Keys are each prefix followed by the orientation's toString, so the three keys
                // per orientation stay distinct.
                pitchCalibration[orientationValue.ordinal()] = defaultSharedPreferences.getFloat(provider.pitchKeyPrefix + orientationValue.toString(), 0.0F);
                rollCalibration[orientationValue.ordinal()] = defaultSharedPreferences.getFloat(provider.rollKeyPrefix + orientationValue.toString(), 0.0F);
                balanceCalibration[orientationValue.ordinal()] = defaultSharedPreferences.getFloat(provider.balanceKeyPrefix + orientationValue.toString(), 0.0F);
            }
            provider.sensorManager = (SensorManager) OrientationProvider.currentActivity.getSystemService(Context.SENSOR_SERVICE);
            provider.running = true;
            for (int sensorType : Collections.singletonList(Sensor.TYPE_ACCELEROMETER)) {
                List<Sensor> sensorList = provider.sensorManager.getSensorList(sensorType);
                if (sensorList.size() > 0) {
                    Sensor sensor = sensorList.get(0);
                    try {
                        // running stays true only if every registration succeeds; an exception
                        // prints its trace and leaves running unchanged.
                        provider.running = provider.sensorManager.registerListener(provider, sensor, SensorManager.SENSOR_DELAY_NORMAL) && provider.running;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Only a provider that registered successfully gets this fragment as its listener and
            // is attached to the view.
            if (provider.running) {
                provider.listener = this;
                levelView.setOrientationProvider(provider);
            }
        } else {
            Toast.makeText(getContext(), getText(com.fenvaro.levellibrary.R.string.bubble_level_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These keys are read back in findViews when the fragment is recreated.
        outState.putBoolean("lockStatus", levelView.getLockStatu());
        // lock
        String mController = App.textValue;
        if (mController != null) {
            outState.putString("saveModel", mController);
        }
        // info value
        outState.putString("infoX", xText.getText().toString());
        outState.putString("infoY", yText.getText().toString());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_bubble_level;
    }
}
