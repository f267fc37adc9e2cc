/*
 * Hosts a LevelPainter on a translucent surface, creating it from the default shared preferences
 * when the surface is created and dropping it, after clearing its images, when the surface is
 * destroyed. Angle readings arrive through updateLevel, which passes the painter one of three
 * pairs: locked angles, angles parsed from the JSON model string, or the live pitch and roll. The
 * lock flag is copied to the painter and its orientation provider whenever a painter exists. The
 * provider itself is handed over only in surfaceCreated. getSaveModel writes the same
 * pitch/roll/balance JSON shape that updateLevel and setLockStatu read back.
 */
package ruler.bubble.level3.ui.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.fenvaro.levellibrary.config.DisplayType;
import com.fenvaro.levellibrary.config.Viscosity;
import com.fenvaro.levellibrary.orientation.Orientation;

import promotion.ui.listener.ViewCallback;

import org.json.JSONException;
import org.json.JSONObject;

import level.LevelPainter;

import sensor.OrientationProvider;

public class LevelView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * One callback object is shared by every painter this view creates, so it outlives painter
     * recreation.
     */
    public final ViewCallback callback = new ViewCallback(this, 19);

    public LevelPainter painter;
    public OrientationProvider orientationProvider;
    public Orientation lastOrientation;
    public String model;

    public boolean locked = false;

    /**
     * -1 means no reading has arrived yet, and getSaveModel returns null while any of the three
     * still holds it.
     */
    public float pitch = -1.0F, roll = -1.0F, balance = -1.0F;

    // angles read from the saved model when the lock state is set
    public float lockedPitch = -1.0F, lockedRoll = -1.0F, lockedBalance = -1.0F;

    public LevelView(Context context, AttributeSet attrs){
        super(context, attrs);

        getHolder().addCallback(this);
        setFocusable(true);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * The live angles are always stored first so getSaveModel has data. The painter then gets
     * locked angles if they were loaded, else the saved model's angles with Orientation.ALL, else
     * the live ones. If the JSON cannot be parsed, it falls back to the live angles.
     */
    public final void updateLevel(Orientation orientation, float pitch, float roll, float balance)
    {
        this.pitch = pitch;
        this.roll = roll;
        this.balance = balance;

        if (painter != null) {
            // lockedBalance is the sentinel: setLockStatu sets it from the model or back to -1 on
            // a parse error.
            if (lockedBalance != -1.0F)
                painter.onOrientationChanged(orientation, lockedPitch, lockedRoll);
            else
                if (TextUtils.isEmpty(getModel())) {
                    painter.onOrientationChanged(orientation, pitch, roll);
                } else
                    try {
                        JSONObject js = new JSONObject(getModel());
                        painter.callback = callback;
                        float savedPitch = (float) js.getDouble("pitch");
                        float savedRoll = (float) js.getDouble("roll");
                        js.getDouble("balance");
                        painter.onOrientationChanged(Orientation.ALL, savedPitch, savedRoll);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        painter.onOrientationChanged(orientation, pitch, roll);
                    }
            painter.getClass();
        }
    }

    private String getModel()
    {
        return model;
    }

    /**
     * Once a painter exists, its flag is the one reported; before that, the view's own copy is.
     */
    public boolean getLockStatu() {
        if (painter != null)
            return painter.locked;
        return locked;
    }

    public Orientation getOrientation() {
        if (painter == null) return null;
        return painter.orientation;
    }

    public LevelPainter getPainter() {
        return painter;
    }

    /**
     * While the painter exists, its current pitch and roll replace the stored values and are
     * written back to the fields. Balance always comes from the last updateLevel call. Any
     * exception yields null instead of a partial string.
     */
    public String getSaveModel()
    {
        if ((pitch == -1.0F) || (roll == -1.0F) || (balance == -1.0F)) return null;
        try
        {
            if (getPainter() != null) {
                roll = getPainter().roll;
                pitch = getPainter().pitch;
            }
            JSONObject js = new JSONObject();
            js.put("pitch", (double) pitch);
            js.put("roll", (double) roll);
            js.put("balance", (double) balance);
            return js.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public float getXp() {
        if (getPainter() != null)
            return getPainter().xPosition;
        return 0.0F;
    }

    public float getYp() {
        if (getPainter() != null) {
            return getPainter().yPosition;
        }
        return 0.0F;
    }
    @Override
    public final void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
        int width = MeasureSpec.getSize( widthMeasureSpec );
        // Height is fixed at ten ninths of the width using integer math, e.g. 900 px wide gives
        // 1000 px tall.
        int height = width * 10 / 9;
        setMeasuredDimension( width, height);
    }
    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        if (painter != null) {
            // The painter is paused whenever the window loses focus and resumed when it regains
            // it.
            painter.setPaused(!hasWindowFocus);
        }
    }

    /**
     * The model is parsed whether the lock is being turned on or off. A null model's
     * NullPointerException keeps the previous locked angles. Malformed JSON resets them to -1,
     * which turns off the locked branch in updateLevel and surfaceCreated.
     */
    public void setLockStatu(boolean locked) {
        this.locked = locked;
        if (getPainter() != null) {
            LevelPainter levelPainter = getPainter();
            levelPainter.locked = this.locked;
            OrientationProvider provider = levelPainter.orientationProvider;
            if (provider != null) {
                provider.locked = levelPainter.locked;
            }
        }
        try {
            JSONObject js = new JSONObject(getModel());
            lockedPitch = (float)js.getDouble("pitch");
            lockedRoll = (float)js.getDouble("roll");
            lockedBalance = (float)js.getDouble("balance");
        }  catch (NullPointerException exception){
            exception.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
            lockedPitch = -1.0F;
            lockedRoll = -1.0F;
            lockedBalance = -1.0F;
        }
    }

    public void setModel(String model)
    {
        this.model = model;
    }

    public void setOrientationProvider(OrientationProvider provider) {
        orientationProvider = provider;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (painter != null) {
            // The new size is stored before resize runs, and resize holds painter.lock, the same
            // lock surfaceDestroyed takes while clearing images.
            painter.canvasWidth = width;
            painter.canvasHeight = height;
            synchronized (painter.lock) {
                painter.resize();
            }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A painter is built only when none exists, that is once after construction and once after
        // each surfaceDestroyed.
        if(painter == null){
            Context context = getContext();
            Handler handler = new Handler();
            getWidth();
            getHeight();
            sharedPreferences.getBoolean("preference_show_angle", true);
            // Enum valueOf throws IllegalArgumentException if a stored preference string is not a
            // constant name.
            painter = new LevelPainter(holder,
                    context,
                    handler,
                    DisplayType.valueOf(sharedPreferences.getString("preference_display_type", "ANGLE")),
                    Viscosity.valueOf(sharedPreferences.getString("preference_viscosity", "MEDIUM")),
                    sharedPreferences.getBoolean("preference_economy", false),
                    this.lastOrientation);
            painter.callback = callback;

            // Locked angles are replayed right away, using the orientation saved on destroy, or
            // ALL if there is none.
            if (lockedBalance != -1.0F) {
                Orientation o = lastOrientation;
                if (o == null)
                    o = Orientation.ALL;
                painter.onOrientationChanged(o, lockedPitch, lockedRoll);
            }

            painter.orientationProvider = orientationProvider;
            painter.locked = locked;
            if (orientationProvider != null) {
                orientationProvider.locked = painter.locked;
            }
            // The saved orientation is consumed here so it only seeds this one painter.
            lastOrientation = null;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if(painter != null) {
            // The orientation is kept so the next surfaceCreated can restore it.
            lastOrientation = painter.orientation;
            painter.setPaused(true);
            // release the painter's images
            synchronized (painter.lock) {
                painter.backgroundImage = null;
                painter.frameImage = null;
                painter.bubbleImage = null;
                painter.markerImage = null;
                painter.displayImage = null;
                painter.levelImage = null;
                painter.lcdImage = null;
                painter.infoImage = null;
            }
            // Clearing the reference makes the next surfaceCreated build a fresh painter with
            // current preferences.
            painter = null;
        }
        System.gc();
    }
}
