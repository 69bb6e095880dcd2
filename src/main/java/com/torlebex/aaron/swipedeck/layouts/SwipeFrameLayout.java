/*
 * Holds a SwipeDeck among other children of a frame. Every constructor turns child clipping off,
 * so children may draw outside their own bounds. After inflation, the first SwipeDeck found is
 * moved to be the last child, so it is drawn over the rest. If no SwipeDeck is among the children,
 * the inflated order is left as it is.
 */
package com.torlebex.aaron.swipedeck.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlebex.aaron.swipedeck.SwipeDeck;

import java.util.ArrayList;

/**
 * FrameLayout around a SwipeDeck: it turns off child clipping so a dragged card can be drawn past
 * the deck's bounds, and moves the deck to the end of the child list so it is drawn on top.
 */
public class SwipeFrameLayout extends FrameLayout {

    public SwipeFrameLayout(@NonNull Context context) {
        super(context);
        setClipChildren(false);
    }

    public SwipeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    public SwipeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
    }

    // Re-adds the children with the swipe deck last so it is drawn above the others.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ArrayList<View> listViews = new ArrayList<View>();
        View swipeDeckView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // Only the first SwipeDeck is pulled out; a second one stays in listViews and keeps
            // its place among the others.
            if (childView instanceof SwipeDeck && swipeDeckView == null) {
                swipeDeckView = childView;
            } else {
                listViews.add(childView);
            }
        }
        if (swipeDeckView == null) {
            return;
        }
        // The InLayout variants change the child list without asking for a layout on each call;
        // the single requestLayout at the end covers the whole reorder.
        removeAllViewsInLayout();
        for (View view : listViews) {
            // Index -1 appends, so the other children keep their inflated order.
            addViewInLayout(view, -1, view.getLayoutParams(), true);
        }
        addViewInLayout(swipeDeckView, -1, swipeDeckView.getLayoutParams(), true);
        requestLayout();
    }
}
