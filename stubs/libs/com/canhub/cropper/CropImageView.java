/* Stand-in for the Android Image Cropper library (com.canhub.cropper), whose served versions lack
   this API: only the members this app calls. */
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop area of CropImageActivity: the image fitted into the view, with a crop window of the
 * requested aspect ratio that the user drags over it. The window starts as the largest centred one.
 */
public class CropImageView extends View {

    /** When the 3x3 guide lines are drawn inside the crop window. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** How the cropped image is brought to the requested size. */
    public enum RequestSizeOptions {
        /** Kept as cropped. */
        NONE,
        /** Halved until it fits inside the requested size. */
        SAMPLING,
        /** Scaled down to fit inside the requested size when larger; kept otherwise. */
        RESIZE_INSIDE,
        /** Scaled up or down to fit inside the requested size, keeping its aspect ratio. */
        RESIZE_FIT,
        /** Scaled to exactly the requested width and height. */
        RESIZE_EXACT
    }

    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guide = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shown = new RectF();
    private final RectF window = new RectF();

    private Bitmap bitmap;
    /** The crop window in bitmap pixels. */
    private final RectF crop = new RectF();
    private int aspectX, aspectY;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean touching;
    private float lastX, lastY;

    CropImageView(Context context) {
        super(context);
        shade.setColor(0xAA000000);
        border.setColor(0xFFFFFFFF);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        guide.setColor(0x88FFFFFF);
        guide.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /**
     * Fixes the window's aspect ratio; 0 for either side leaves it free (the whole image).
     */
    void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        resetCropWindow();
    }

    void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropWindow();
    }

    /**
     * The part of the image inside the crop window, in full resolution.
     */
    Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(crop.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(crop.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** The largest window of the aspect ratio, centred on the image. */
    private void resetCropWindow() {
        if (bitmap == null) {
            crop.setEmpty();
        } else {
            float width = bitmap.getWidth(), height = bitmap.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                float ratio = aspectX / (float) aspectY;
                if (width / height > ratio) {
                    width = height * ratio;
                } else {
                    height = width / ratio;
                }
            }
            float left = (bitmap.getWidth() - width) / 2f;
            float top = (bitmap.getHeight() - height) / 2f;
            crop.set(left, top, left + width, top + height);
        }
        invalidate();
    }

    /** Where the bitmap is drawn: fitted and centred inside the padding. Returns the scale. */
    private float layoutShown() {
        float areaWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float areaHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(areaWidth / bitmap.getWidth(), areaHeight / bitmap.getHeight());
        float width = bitmap.getWidth() * scale, height = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (areaWidth - width) / 2f;
        float top = getPaddingTop() + (areaHeight - height) / 2f;
        shown.set(left, top, left + width, top + height);
        return scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float scale = layoutShown();
        canvas.drawBitmap(bitmap, null, shown, null);
        window.set(shown.left + crop.left * scale, shown.top + crop.top * scale,
                shown.left + crop.right * scale, shown.top + crop.bottom * scale);
        // Shade the image outside the window.
        canvas.drawRect(shown.left, shown.top, shown.right, window.top, shade);
        canvas.drawRect(shown.left, window.bottom, shown.right, shown.bottom, shade);
        canvas.drawRect(shown.left, window.top, window.left, window.bottom, shade);
        canvas.drawRect(window.right, window.top, shown.right, window.bottom, shade);
        canvas.drawRect(window, border);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3f;
                float y = window.top + window.height() * i / 3f;
                canvas.drawLine(x, window.top, x, window.bottom, guide);
                canvas.drawLine(window.left, y, window.right, y, guide);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The window moves with the finger and stays inside the image.
                float scale = layoutShown();
                if (scale <= 0) {
                    return true;
                }
                float dx = (event.getX() - lastX) / scale;
                float dy = (event.getY() - lastY) / scale;
                dx = Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, dx));
                dy = Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, dy));
                crop.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
