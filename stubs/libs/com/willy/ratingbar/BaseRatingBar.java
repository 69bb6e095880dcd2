/* Stand-in for the SimpleRatingBar widget library (com.willy.ratingbar), which no registry serves:
   only the members this app calls. */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of five stars. A touch or drag across the row sets the rating to the number of the star
 * under the finger (a touch left of the first star clears it), and the listener hears each change
 * with fromUser true.
 */
public class BaseRatingBar extends LinearLayout {

    /**
     * Told when the rating changes.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;
    private static final int STAR_SIZE_DP = 36;

    final StarView[] stars = new StarView[NUM_STARS];
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Every bar gets five stars of a fixed size whether or not the layout sets anything, and
        // the attributes reach only LinearLayout, unlike SimpleRatingBar, which reads its star
        // count, starting rating and star drawables from XML attributes.
        int size = Math.round(STAR_SIZE_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < NUM_STARS; i++) {
            stars[i] = new StarView(context);
            addView(stars[i], new LayoutParams(size, size));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The stars are drawings only; the row handles every touch.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                }
                setRatingFromTouch(starsUpTo(event.getX()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The number of stars whose left edge lies at or left of x. */
    private int starsUpTo(float x) {
        int count = 0;
        for (StarView star : stars) {
            if (x >= star.getLeft()) {
                count++;
            }
        }
        return count;
    }

    private void setRatingFromTouch(float newRating) {
        if (newRating == rating) {
            return;
        }
        float oldRating = rating;
        rating = newRating;
        for (int i = 0; i < NUM_STARS; i++) {
            stars[i].setFilled(i < rating);
        }
        onStarsChanged(oldRating, newRating);
        if (listener != null) {
            listener.onRatingChange(this, rating, true);
        }
    }

    /**
     * Hook for subclasses that animate the stars that changed.
     */
    void onStarsChanged(float oldRating, float newRating) {
    }

    /**
     * One five-pointed star, outlined when empty and filled when set.
     */
    static final class StarView extends View {

        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path star = new Path();
        private boolean filled;

        StarView(Context context) {
            super(context);
            fill.setColor(0xFFFFC107);
            outline.setColor(0xFFBDBDBD);
            outline.setStyle(Paint.Style.STROKE);
        }

        void setFilled(boolean filled) {
            if (this.filled != filled) {
                this.filled = filled;
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float outer = Math.min(getWidth(), getHeight()) * 0.45f;
            if (outer <= 0) {
                return;
            }
            float inner = outer * 0.4f;
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            star.reset();
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            outline.setStrokeWidth(outer / 10f);
            if (filled) {
                canvas.drawPath(star, fill);
            }
            canvas.drawPath(star, outline);
        }
    }
}
