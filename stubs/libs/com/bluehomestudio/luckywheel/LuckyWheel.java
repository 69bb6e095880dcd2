/* Stand-in for the LuckyWheel widget library (com.bluehomestudio.luckywheel), which no registry
   serves: only the members this app calls. */
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of coloured segments, one per WheelItem, under a fixed pointer at the top. Targets are
 * 1-based: target 1 is the first item added. rotateWheelTo spins a few full turns, stops with the
 * target under the pointer and then tells the OnLuckyWheelReachTheTarget listener.
 */
public class LuckyWheel extends FrameLayout {

    private static final int FULL_TURNS = 5;
    private static final long SPIN_MS = 4000;

    private final WheelView wheelView;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointerPath = new Path();
    private final List<WheelItem> items = new ArrayList<>();
    private OnLuckyWheelReachTheTarget reachTargetListener;
    private ObjectAnimator spin;
    private int target = 1;

    public LuckyWheel(Context context) {
        this(context, null);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(0xFFFFFFFF);
        setWillNotDraw(false);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.addAll(wheelItems);
        setTarget(target);
        wheelView.invalidate();
    }

    /**
     * Turns the wheel, without a spin, so that the 1-based target sits under the pointer.
     */
    public void setTarget(int target) {
        this.target = target;
        if (spin != null) {
            spin.cancel();
        }
        wheelView.setRotation(restingAngle(target));
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        reachTargetListener = listener;
    }

    /**
     * Spins to the 1-based target and then calls onReachTarget. A spin already running is
     * replaced; a target outside the items is taken modulo their number.
     */
    public void rotateWheelTo(int number) {
        if (items.isEmpty()) {
            return;
        }
        if (spin != null) {
            spin.removeAllListeners();
            spin.cancel();
        }
        target = number;
        float from = wheelView.getRotation();
        float rest = restingAngle(number);
        // Always forward: the remaining part of a turn to the resting angle, plus full turns.
        float delta = ((rest - from) % 360f + 360f) % 360f;
        float to = from + FULL_TURNS * 360f + delta;
        spin = ObjectAnimator.ofFloat(wheelView, View.ROTATION, from, to);
        spin.setDuration(SPIN_MS);
        spin.setInterpolator(new DecelerateInterpolator(2f));
        spin.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Keep the angle small so later spins start from the same place on the wheel.
                wheelView.setRotation(((wheelView.getRotation() % 360f) + 360f) % 360f);
                spin = null;
                if (!canceled && reachTargetListener != null) {
                    reachTargetListener.onReachTarget();
                }
            }
        });
        spin.start();
    }

    /** The wheel's rotation that puts the middle of the 1-based item at the top. */
    private float restingAngle(int number) {
        if (items.isEmpty()) {
            return 0f;
        }
        int index = (((number - 1) % items.size()) + items.size()) % items.size();
        float sweep = 360f / items.size();
        return (360f - index * sweep) % 360f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The pointer: a small triangle at the top, pointing down into the wheel.
        float size = Math.min(getWidth(), getHeight()) / 14f;
        float cx = getWidth() / 2f;
        float top = (getHeight() - Math.min(getWidth(), getHeight())) / 2f;
        pointerPath.reset();
        pointerPath.moveTo(cx - size, top);
        pointerPath.lineTo(cx + size, top);
        pointerPath.lineTo(cx, top + size * 1.6f);
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }

    /**
     * The turning disc. Item i (0-based) is centred at the top when the rotation is -i segments.
     */
    private final class WheelView extends View {

        private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private final Rect bitmapBounds = new Rect();

        WheelView(Context context) {
            super(context);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setFakeBoldText(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (items.isEmpty()) {
                return;
            }
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            if (radius <= 0) {
                return;
            }
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float sweep = 360f / items.size();
            textPaint.setTextSize(radius / 9f);
            for (int i = 0; i < items.size(); i++) {
                WheelItem item = items.get(i);
                // Angles on Canvas start at 3 o'clock; -90 puts segment 0 around 12 o'clock.
                float start = -90f + i * sweep - sweep / 2f;
                segmentPaint.setColor(item.color);
                canvas.drawArc(oval, start, sweep, true, segmentPaint);

                canvas.save();
                canvas.rotate(i * sweep, cx, cy);
                if (item.bitmap != null) {
                    int half = Math.round(radius / 8f);
                    int bx = Math.round(cx), by = Math.round(cy - radius * 0.72f);
                    bitmapBounds.set(bx - half, by - half, bx + half, by + half);
                    canvas.drawBitmap(item.bitmap, null, bitmapBounds, null);
                }
                if (item.text != null) {
                    canvas.drawText(item.text, cx, cy - radius * 0.42f, textPaint);
                }
                canvas.restore();
            }
        }
    }
}
