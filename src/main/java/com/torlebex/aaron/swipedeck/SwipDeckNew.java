/*
 * Each constructor forwards to the matching SwipeDeck constructor and no method is overridden, so
 * all drag, swipe and adapter handling is SwipeDeck's own; only the separate class tells it apart.
 */
package com.torlebex.aaron.swipedeck;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The SwipeDeck that the layouts.Swipe*LayoutNew containers look for: they move it after their
 * other children, so its cards are drawn above them. It behaves as SwipeDeck.
 */
public class SwipDeckNew extends SwipeDeck {

    public SwipDeckNew(Context context) {
        super(context);
    }

    public SwipDeckNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipDeckNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
