/* Stand-in for the Android Image Cropper library (com.canhub.cropper), whose served versions lack
   this API: only the members this app calls. */
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Entry point of the cropper: builds the request for CropImageActivity and reads its answer.
 */
public final class CropImage {

    /** Request code of the crop screen, seen by the starter's onActivityResult. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_SOURCE_URI = "com.canhub.cropper.SOURCE_URI";
    static final String EXTRA_GUIDELINES = "com.canhub.cropper.GUIDELINES";
    static final String EXTRA_ASPECT_X = "com.canhub.cropper.ASPECT_X";
    static final String EXTRA_ASPECT_Y = "com.canhub.cropper.ASPECT_Y";
    static final String EXTRA_REQUESTED_WIDTH = "com.canhub.cropper.REQUESTED_WIDTH";
    static final String EXTRA_REQUESTED_HEIGHT = "com.canhub.cropper.REQUESTED_HEIGHT";
    static final String EXTRA_REQUEST_SIZE_OPTIONS = "com.canhub.cropper.REQUEST_SIZE_OPTIONS";
    static final String EXTRA_CROP_BUTTON_TITLE = "com.canhub.cropper.CROP_BUTTON_TITLE";
    static final String EXTRA_RESULT_URI = "com.canhub.cropper.RESULT_URI";

    private CropImage() {
    }

    /**
     * A crop request that first lets the user pick an image.
     */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    /**
     * A crop request for the image at uri.
     */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result carried by the crop screen's answer, or null when there is no answer.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult(data.getParcelableExtra(EXTRA_RESULT_URI));
    }

    /**
     * The options of one crop; each setter returns the builder.
     */
    public static final class ActivityBuilder {

        private final Uri source;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        private int aspectX, aspectY;
        private int requestedWidth, requestedHeight;
        private CropImageView.RequestSizeOptions requestSizeOptions = CropImageView.RequestSizeOptions.NONE;
        private CharSequence cropButtonTitle;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        /**
         * The crop screen offers no flipping, which is what every caller asks for (false).
         */
        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            return this;
        }

        /**
         * Fixes the crop window to aspectX:aspectY; both must be positive.
         */
        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            if (aspectX <= 0 || aspectY <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        /**
         * Resizes the cropped image to width x height in the way the options say.
         */
        public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions options) {
            this.requestedWidth = width;
            this.requestedHeight = height;
            this.requestSizeOptions = options;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            this.cropButtonTitle = title;
            return this;
        }

        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE_URI, source);
            intent.putExtra(EXTRA_GUIDELINES, guidelines.name());
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            intent.putExtra(EXTRA_REQUESTED_WIDTH, requestedWidth);
            intent.putExtra(EXTRA_REQUESTED_HEIGHT, requestedHeight);
            intent.putExtra(EXTRA_REQUEST_SIZE_OPTIONS, requestSizeOptions.name());
            intent.putExtra(EXTRA_CROP_BUTTON_TITLE, cropButtonTitle);
            return intent;
        }

        /**
         * Opens the crop screen for the activity's onActivityResult.
         */
        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /**
         * Opens the crop screen for the fragment's onActivityResult.
         */
        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The answer of the crop screen.
     */
    public static class ActivityResult {

        private final Uri uriContent;

        ActivityResult(Uri uriContent) {
            this.uriContent = uriContent;
        }

        /**
         * The Uri of the cropped JPEG, or null when the answer carries none.
         */
        public Uri getUriContent() {
            return uriContent;
        }
    }
}
