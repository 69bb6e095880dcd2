/* Stand-in for the RangeSeekBar widget library (com.innovattic.rangeseekbar), which no registry
   serves: only the members this app calls. */
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar from 0 to max with two thumbs dragged by touch. The thumbs always stay at least minRange
 * apart; the listener hears the start of a drag, every value change and the end.
 */
public class RangeSeekBar extends View {

    /**
     * Callbacks of a drag on either thumb.
     */
    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }

    private static final int NO_THUMB = 0, MIN_THUMB = 1, MAX_THUMB = 2;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private int max = 100;
    private int minRange = 0;
    private int minThumbValue = 0;
    private int maxThumbValue = 100;
    private int draggedThumb = NO_THUMB;
    private SeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The library's own XML attributes in attrs are not read here, so max, minRange and the
        // colours always start from the fixed defaults set below and in the fields.
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFFCCCCCC);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(0xFFE91E63);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFFE91E63);
    }

    /**
     * Sets the largest value; thumbs beyond it are pulled back inside.
     */
    public void setMax(int max) {
        this.max = Math.max(0, max);
        minRange = Math.min(minRange, this.max);
        maxThumbValue = clamp(maxThumbValue, minRange, this.max);
        minThumbValue = clamp(minThumbValue, 0, maxThumbValue - minRange);
        invalidate();
    }

    /**
     * Sets the least distance between the two thumbs; the upper thumb moves up to keep it.
     */
    public void setMinRange(int minRange) {
        this.minRange = clamp(minRange, 0, max);
        if (maxThumbValue - minThumbValue < this.minRange) {
            maxThumbValue = Math.min(max, minThumbValue + this.minRange);
            minThumbValue = maxThumbValue - this.minRange;
        }
        invalidate();
    }

    public void setMinThumbValue(int value) {
        minThumbValue = clamp(value, 0, max - minRange);
        if (maxThumbValue - minThumbValue < minRange) {
            maxThumbValue = minThumbValue + minRange;
        }
        invalidate();
    }

    public void setMaxThumbValue(int value) {
        maxThumbValue = clamp(value, minRange, max);
        if (maxThumbValue - minThumbValue < minRange) {
            minThumbValue = maxThumbValue - minRange;
        }
        invalidate();
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(32 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius() - trackLeft());
    }

    private float xOf(int value) {
        return trackLeft() + (max == 0 ? 0 : trackWidth() * value / max);
    }

    private int valueAt(float x) {
        return clamp(Math.round((x - trackLeft()) / trackWidth() * max), 0, max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeWidth(4 * density);
        canvas.drawLine(trackLeft(), cy, trackLeft() + trackWidth(), cy, trackPaint);
        float minX = xOf(minThumbValue);
        float maxX = xOf(maxThumbValue);
        canvas.drawLine(minX, cy, maxX, cy, rangePaint);
        canvas.drawCircle(minX, cy, thumbRadius(), thumbPaint);
        canvas.drawCircle(maxX, cy, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie the one that can still move that way.
                float toMin = Math.abs(event.getX() - xOf(minThumbValue));
                float toMax = Math.abs(event.getX() - xOf(maxThumbValue));
                if (toMin < toMax || (toMin == toMax && event.getX() < xOf(minThumbValue))) {
                    draggedThumb = MIN_THUMB;
                } else {
                    draggedThumb = MAX_THUMB;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                if (listener != null) {
                    listener.onStartedSeeking();
                }
                moveDraggedThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedThumb != NO_THUMB) {
                    moveDraggedThumb(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedThumb != NO_THUMB) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        moveDraggedThumb(event.getX());
                    }
                    draggedThumb = NO_THUMB;
                    setPressed(false);
                    if (listener != null) {
                        listener.onStoppedSeeking();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the dragged thumb to the value under x, stopping minRange short of the other thumb.
     */
    private void moveDraggedThumb(float x) {
        int value = valueAt(x);
        int oldMin = minThumbValue, oldMax = maxThumbValue;
        if (draggedThumb == MIN_THUMB) {
            minThumbValue = clamp(value, 0, maxThumbValue - minRange);
        } else {
            maxThumbValue = clamp(value, minThumbValue + minRange, max);
        }
        if (oldMin != minThumbValue || oldMax != maxThumbValue) {
            invalidate();
            if (listener != null) {
                listener.onValueChanged(minThumbValue, maxThumbValue);
            }
        }
    }

    private static int clamp(int value, int low, int high) {
        return Math.max(low, Math.min(high, value));
    }
}
