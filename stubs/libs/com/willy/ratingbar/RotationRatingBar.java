/* Stand-in for the SimpleRatingBar widget library (com.willy.ratingbar), which no registry serves:
   only the members this app calls. */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A BaseRatingBar whose stars spin once as they are filled.
 */
public class RotationRatingBar extends BaseRatingBar {

    private static final long SPIN_MS = 300;

    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void onStarsChanged(float oldRating, float newRating) {
        // Only the stars that were just filled turn.
        for (int i = (int) oldRating; i < (int) newRating; i++) {
            stars[i].setRotation(0f);
            stars[i].animate().rotation(360f).setDuration(SPIN_MS).start();
        }
    }
}
