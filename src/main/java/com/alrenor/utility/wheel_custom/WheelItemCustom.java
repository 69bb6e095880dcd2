/*
 * Subclasses WheelItem from the luckywheel library, passing an int, a Bitmap and an optional
 * String straight to its constructors.
 */
package com.alrenor.utility.wheel_custom;

import android.graphics.Bitmap;

import com.bluehomestudio.luckywheel.WheelItem;

public class WheelItemCustom extends WheelItem {

    public WheelItemCustom(int i, Bitmap bitmap) {
        super(i, bitmap);
    }

    public WheelItemCustom(int i, Bitmap bitmap, String str) {
        super(i, bitmap, str);
    }
}
