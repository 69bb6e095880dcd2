/* Stand-in for the MultiWaveHeader widget library (com.scwang.wave), which no registry serves:
   only the members this app calls. */
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two layered waves filling the view from the bottom. setProgress(0..1) sets how high the water
 * stands: 0 is empty, 1 fills the view.
 */
public class MultiWaveHeader extends View {

    private final Paint backWave = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontWave = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float progress = 1f;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backWave.setColor(0x5580DEEA);
        frontWave.setColor(0x9926C6DA);
    }

    /**
     * Sets the water level, clamped to 0..1, and redraws.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /**
     * The waves are drawn still and redraw only on setProgress; the library's header animates
     * them, and the colours here are fixed rather than read from XML attributes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        if (width <= 0 || height <= 0 || progress <= 0f) {
            return;
        }
        float amplitude = height * 0.06f;
        // The crest may rise above the level only as far as the view's top.
        float level = height - progress * (height - amplitude);
        drawWave(canvas, backWave, width, height, level, amplitude, 0.5f);
        drawWave(canvas, frontWave, width, height, level, amplitude, 0f);
    }

    /** One sine wave of 1.5 periods across the width, shifted by phase (in periods). */
    private void drawWave(Canvas canvas, Paint paint, int width, int height, float level,
                          float amplitude, float phase) {
        path.reset();
        path.moveTo(0, height);
        int steps = 48;
        for (int i = 0; i <= steps; i++) {
            float x = width * i / (float) steps;
            double angle = 2 * Math.PI * (1.5 * x / width + phase);
            path.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
