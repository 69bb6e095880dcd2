/*
 * Linear layout whose constructors all turn off child clipping, so children such as swiped cards
 * can draw outside its bounds.
 */
package com.torlebex.aaron.swipedeck.layouts;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

public class SwipeLinearLayoutNew extends LinearLayout {


    public SwipeLinearLayoutNew(Context context) {
        super(context);
        setClipChildren(false);
    }

    public SwipeLinearLayoutNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    public SwipeLinearLayoutNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
    }

    /**
     * The four-argument super constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SwipeLinearLayoutNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setClipChildren(false);
    }
}
