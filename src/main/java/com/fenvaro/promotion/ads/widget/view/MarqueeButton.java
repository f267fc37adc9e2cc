/*
 * A button whose label is forced onto one line and scrolls as a marquee that repeats without end
 * (-1).
 */
package com.fenvaro.promotion.ads.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A one-line button label that scrolls when it does not fit. */
public class MarqueeButton extends AppCompatButton {
    public MarqueeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // TextView runs a marquee only while selected or focused, so selecting the view starts the
        // scroll without taking focus.
        setSelected(true);
    }
}
