/*
 * Helpers for activities and files: slide transitions, hiding the keyboard, shrinking a picture
 * file in place, copying the content behind a Uri into the app's files directory, and reading the
 * version name. getFile names its copy with queryName and fills it through createFileFromStream.
 * saveBitmapToFile rewrites the file it is given. The file helpers log their errors and return
 * null or leave an incomplete file instead of throwing.
 */
package com.alrenor.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alrenor.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppUtils {



    /**
     * context must be an Activity, or the cast throws ClassCastException. Call this straight after
     * startActivity so the transition applies to that start.
     */
    public static void startFromRightToLeft(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.trans_left_in, R.anim.no_animation);
    }

    public static void finishFromLeftToRight(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public static File saveBitmapToFile(File file){
        try {

            // BitmapFactory options to read the image bounds
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            int width = o.outWidth;
            int height = o.outHeight;


           // A width of 0 or less means the bounds could not be read, and the file is then
           // returned untouched.
           if(width>0){

                // Target width 720, height kept in proportion and capped at 1280
                int REQUIRED_WIDTH = 720;
                // For example, 3000x4000 gives a height of 4000*720/3000 = 960. A 1000x3000 image
                // gives 2160, which is capped to 1280.
                int REQUIRED_HEIGHT = (height * REQUIRED_WIDTH) / width;
                if(REQUIRED_HEIGHT>=1280)
                    REQUIRED_HEIGHT=1280;

                Log.d("new image ", "getDropboxIMGSize: "+REQUIRED_HEIGHT+"    "+REQUIRED_WIDTH);

            inputStream = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Integer division picks the decode-time reduction: 3000x4000 gives max(4, 4) = 4 and
            // decodes at 750x1000. Images narrower than 720 give 0, so they decode at full size.
            options.inSampleSize = Math.max(width/REQUIRED_WIDTH, height/REQUIRED_HEIGHT);
            Bitmap realImage = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            Matrix m = new Matrix();
                // CENTER fitting scales uniformly by the smaller ratio. 750x1000 into 720x960
                // scales by 0.96 to 720x960, while 500x1500 into 720x1280 scales by about 0.853 to
                // 426x1280. Small images are scaled up.
                m.setRectToRect(new RectF(0, 0, realImage.getWidth(), realImage.getHeight()),
                        new RectF(0, 0, REQUIRED_WIDTH, REQUIRED_HEIGHT), Matrix.ScaleToFit.CENTER);
            float[] values = new float[9];
            m.getValues(values);
            realImage = Bitmap.createScaledBitmap(realImage, (int) (realImage.getWidth() * values[0]), (int) (realImage.getHeight() * values[4]), true);
                // The original file is overwritten with a JPEG re-encoded at quality 70, so its
                // old bytes are lost.
                file.createNewFile();
                FileOutputStream fOut = new FileOutputStream(file);
                realImage.compress(Bitmap.CompressFormat.JPEG, 70, fOut);
                fOut.flush();
                fOut.close();
            }
            return file;
        } catch (IOException e) {
            Log.e("Image", e.getMessage(), e);
            // On an I/O failure null is returned, and the file may already be truncated if writing
            // had begun.
            return null;
        }

    }

    public static File getFile(Context context, Uri fileUri) throws IOException {
        File returnFile = null;
        try {
            File baseDir = context.getFilesDir();
            // getName keeps only the last path segment of the queried name, so a name such as
            // "../x.jpg" becomes "x.jpg".
            String fileName = new File(queryName(context, fileUri)).getName();
            returnFile = new File(baseDir.getPath() + File.separatorChar + fileName);
            File parentDir = returnFile.getCanonicalFile().getParentFile();
            // The canonical parent must be filesDir itself; otherwise null is returned and nothing
            // is written.
            if (parentDir == null || !parentDir.equals(baseDir.getCanonicalFile())) {
                return null;
            }

            // A failed copy is logged but returnFile is still returned, possibly empty or partial.
            // An existing file with the same name is overwritten.
            try (InputStream inputStream = context.getContentResolver().openInputStream(fileUri)) {
                createFileFromStream(inputStream, returnFile);
            } catch (Exception ex) {
                Log.e("Save File", ex.getMessage());
                ex.printStackTrace();
            }
            return returnFile;
        } catch (Exception ex) {
            return null;
        }
    }

    public static void createFileFromStream(InputStream inputStream, File file) {
        try (OutputStream outputStream = new FileOutputStream(file)) {
            int read = 0;
            byte[] bytes = new byte[4096];
            while ((read = inputStream.read(bytes)) > 0) {
                outputStream.write(bytes, 0, read);
            }
            outputStream.flush();
        } catch (Exception ex) {
            Log.e("Save File", ex.getMessage());
            ex.printStackTrace();
        }
    }

    @SuppressLint("Range")
    private static String queryName(Context context, Uri uri) {
        String result = null;
        Cursor cursor = null;
        try {
            // Only content Uris are queried for a display name. A null scheme throws into the
            // catch and yields "".
            if (uri.getScheme().equals("content")) {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                cursor.moveToFirst();
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }

            // Falls back to the last segment of the path, so /a/b/photo.jpg gives photo.jpg.
            if (result == null) {
                result = uri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    public static String getAppVersion(Context context) {
        String result = "";

        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }


}
