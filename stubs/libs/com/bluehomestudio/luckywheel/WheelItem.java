/* Stand-in for the LuckyWheel widget library (com.bluehomestudio.luckywheel), which no registry
   serves: only the members this app calls. */
package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

/**
 * One segment of a LuckyWheel: its colour, its picture and an optional text.
 */
public class WheelItem {

    final int color;
    final Bitmap bitmap;
    final String text;

    public WheelItem(int color, Bitmap bitmap) {
        this(color, bitmap, null);
    }

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
