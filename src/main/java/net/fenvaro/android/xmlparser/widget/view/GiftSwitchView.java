/*
 * Cycles several app icons through one image view with two alpha animations that take turns.
 * showGifts resets the view, decodes one icon per gift from iconDir joined with the package name,
 * shows the first, and starts the loop only when at least two icons were decoded. startAnimation
 * records in nextAnimation which fade follows the one being started, and swaps the bitmap when a
 * fade-in begins. release clears the icons, animations and index, which stops the loop.
 */
package net.fenvaro.android.xmlparser.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import gift.GiftItem;
import widget.gift.GiftSwitchAnimListener;

/**
 * The toolbar gift icon: it shows the cached icons of the promoted apps in turn, fading one out and the
 * next in; each animation's end starts nextAnimation.
 */
public class GiftSwitchView extends AppCompatImageView {
    /**
     * Public and set only by startAnimation to the fade that follows the one just started; null
     * before the loop and after release, and startAnimation ignores null.
     */
    public Animation nextAnimation;
    private final List<Bitmap> icons = new ArrayList<>();
    /**
     * Position in icons of the bitmap on screen; release resets it to 0.
     */
    private int index;
    private Animation fadeOut;
    private Animation fadeIn;

    public GiftSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showGifts(List<GiftItem> gifts, String iconDir) {
        // Clears the previous icons and animations first, so repeated calls never add to old
        // bitmaps or leave an old loop running.
        release();
        if (gifts != null && iconDir != null) {
            for (GiftItem gift : gifts) {
                // Plain concatenation, so iconDir must end with a separator. Icons that fail to
                // decode are skipped, so icons can hold fewer entries than gifts.
                Bitmap icon = BitmapFactory.decodeFile(iconDir + gift.packageName);
                if (icon != null) {
                    icons.add(icon);
                }
            }
        }
        if (icons.isEmpty()) {
            return;
        }
        setImageBitmap(icons.get(0));
        // A single icon stays static; switching needs at least two.
        if (icons.size() > 1) {
            fadeOut = new AlphaAnimation(1f, 0f);
            fadeIn = new AlphaAnimation(0f, 1f);
            fadeOut.setDuration(400);
            // Only fadeOut has the offset: each icon stays fully visible for 2000 ms, then fades
            // out over 400 ms, and the fade-in starts without delay.
            fadeOut.setStartOffset(2000);
            fadeIn.setDuration(400);
            fadeOut.setAnimationListener(new GiftSwitchAnimListener(this));
            fadeIn.setAnimationListener(new GiftSwitchAnimListener(this));
            startAnimation(fadeOut);
        }
    }

    /** A fade-in brings the next icon; after release there is no next animation. */
    @Override
    public void startAnimation(Animation animation) {
        if (animation == null) {
            return;
        }
        if (animation == fadeIn) {
            // Advances and wraps: with 3 icons, index goes 0, 1, 2, 0. fadeIn is non-null only
            // while two or more icons are held, so the modulo never divides by zero.
            index = (index + 1) % icons.size();
            setImageBitmap(icons.get(index));
            nextAnimation = fadeOut;
        } else if (animation == fadeOut) {
            nextAnimation = fadeIn;
        }
        super.startAnimation(animation);
    }

    public void release() {
        nextAnimation = null;
        fadeOut = null;
        fadeIn = null;
        clearAnimation();
        icons.clear();
        index = 0;
    }
}
