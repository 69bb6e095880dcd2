/*
 * Runs the photo verification screen. On creation it asks the presenter for a reference image, and
 * the callback shows that image and keeps its id. A photo button checks permissions and opens the
 * camera on a file in the public Pictures folder. The returned photo is turned upright from its
 * EXIF data, stored in the media store and sent to the cropper, whose result becomes the image to
 * submit. Submit sends that image with the reference id, and a successful reply saves the new
 * verification value to the session user and closes the screen.
 */
package com.alrenor.user_image_verification;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.user_image_verification.model.GetVerificationImageResponse;
import com.alrenor.user_image_verification.model.UploadUserImageResponse;
import com.alrenor.user_image_verification.model.UserImageVerificationResponse;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoUploadVerifyActivity extends BaseActivity implements UserImageVerificationCallBackListner.UserImageVerifivationView{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.upload_photo_btn)
    TextView uploadPhotoBtn;
    @BindView(R.id.upload_img)
    LinearLayout uploadImg;
    @BindView(R.id.imagePicPhoto)
    ImageView imagePicPhoto;
    @BindView(R.id.tvTakePhoto)
    TextView tvTakePhoto;
    @BindView(R.id.takePhotoLayout)
    LinearLayout takePhotoLayout;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.verificationSucessful)
    LinearLayout verificationSucessful;
    @BindView(R.id.verificationProcessing)
    LinearLayout verificationProcessing;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.choose_pic_layout)
    LinearLayout choosePicLayout;
    @BindView(R.id.imageVerification)
    ImageView imageVerification;
    @BindView(R.id.verificationLayout)
    LinearLayout verificationLayout;
    @BindView(R.id.imageimagePicPhoto1)
    ImageView imageimagePicPhoto1;


    /**
     * Set only by a successful crop; while it is null, a submit sends no image part.
     */
    File userImageFile;
    /**
     * The camera's output file. It is chosen anew on each capture and read again when the result
     * returns, during rotation and when the screen is destroyed.
     */
    private File photoFile;
    UserImagePresenter userImagePresenter;
    /**
     * Empty until the reference image arrives, so a submit before then sends an empty image_id.
     */
    String ImageId ="";
    String photo = "";
    @BindView(R.id.imageSuceesfully)
    CircleImageView imageSuceesfully;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_upload_verify);
        ButterKnife.bind(this);
        userImagePresenter=new UserImagePresenter(this,this);
        // The reply arrives in onSucessGetImageVerification, which fills ImageId for later
        // submits.
        userImagePresenter.callVerificationImage();
    }

    /**
     * The three capture controls and the change link all open the camera; they differ only in the
     * value they store in photo.
     */
    @OnClick({R.id.back, R.id.takePhotoLayout, R.id.tvChange, R.id.tvSubmit, R.id.tvTakePhoto,R.id.upload_photo_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.takePhotoLayout:
            case R.id.tvTakePhoto:
            case R.id.upload_photo_btn:
                photo = "1";
                openPicker();
                break;
            case R.id.tvChange:
                photo = "2";
                openPicker();
                break;
            case R.id.tvSubmit:
                callApi();
                break;


        }
    }

    private void openPicker() {
        // Before API 23, permissions are granted at install time, so the camera opens directly.
        // From API 23 on, a missing permission triggers a request whose answer arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkCropIntentPermission()) {
                cameraIntent();
            } else {
                requestCropIntentPermission();
            }
        } else {
            cameraIntent();
        }
    }


    private void cameraIntent() {
        // getOutputMediaFile returns null when external storage is not mounted or the folder
        // cannot be made; in that case no camera is started and the tap does nothing.
        photoFile = getOutputMediaFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (photoFile != null) {
            // The camera app writes to a content URI from FileProvider. Its authority is the
            // package name plus ".provider" and must match the provider declared for the app.
            Uri photoURI = FileProvider.getUriForFile(PhotoUploadVerifyActivity.this, this.getApplicationContext().getPackageName() + ".provider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, CAMERA_PIC_REQUEST);
        }
    }

    private void callApi() {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("image_id", getRequestBody(ImageId));
        MultipartBody.Part image = null;
        if (userImageFile != null) {
            // The part is named "image" and carries the file's own name; without a cropped file,
            // the presenter receives a null part.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image"), userImageFile);
            image = MultipartBody.Part.createFormData("image", userImageFile.getName(), requestFile);
        }

        userImagePresenter.callUserVerification(params, image);

    }

    @Override
    public void onSucessGetImageVerification(GetVerificationImageResponse getVerificationImageResponse) {
        if (getVerificationImageResponse.getData()!=null){
            if(getVerificationImageResponse.getData().getImg()!=null){
                // The same URL feeds both previews; the second load uses Glide's automatic disk
                // caching.
                Glide.with(PhotoUploadVerifyActivity.this).load(getVerificationImageResponse.getData().getImg()).into(imagePicPhoto);
                Glide.with(PhotoUploadVerifyActivity.this).load(getVerificationImageResponse.getData().getImg())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageimagePicPhoto1);
            }
            // Stored whenever data is present, even without an image URL; callApi sends it as
            // image_id.
            ImageId = getVerificationImageResponse.getData().getImgId();
        }
    }

    @Override
    public void onSucessUserImageVerification(UserImageVerificationResponse userImageVerificationResponse) {
        // The session's stored user is updated in place and saved back.
        User userData = AppSession.getInstance(this).getUser();
        userData.setVerification(userImageVerificationResponse.getVerification());
        AppSession.getInstance(this).putUser("app_user", userData);
        try {
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSucessImageUpload(UploadUserImageResponse uploadUserImageResponse) {

    }

    @Override
    public void onTokenChangeError(String message) {
        // Passes the message to unAuthorizedUser, unlike onError, which only shows a toast.
        unAuthorizedUser(message);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    private boolean checkCropIntentPermission() {
        int resultCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int resultReadStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int resultWriteStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The camera permission must be granted, and before API 29 both storage permissions too;
        // any single refusal of a needed one means capture is asked again.
        return resultCamera == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (resultReadStorage == PackageManager.PERMISSION_GRANTED && resultWriteStorage == PackageManager.PERMISSION_GRANTED));
    }

    private void requestCropIntentPermission() {
        // Called only from the API 23 branch of openPicker, since requestPermissions exists only
        // from that level. All three permissions are requested on every such level, although
        // checkCropIntentPermission ignores the storage ones from API 29.
        requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CROP_INTENT_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; checkCropIntentPermission then verifies all
        // needed ones before opening the camera.
        if (requestCode == CROP_INTENT_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkCropIntentPermission()) {
                    cameraIntent();
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // CAMERA_PIC_REQUEST marks a finished capture into photoFile, and the crop request code
        // marks the cropper's answer; a cancelled result in either branch changes nothing.
        if (requestCode == CAMERA_PIC_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (photoFile != null) {
                    try {
                        // Decoding can return null for an unreadable file; the resulting exception
                        // drops to the fallback, which crops the unrotated image if it decodes.
                        Bitmap bitmap = rotateToExifOrientation(BitmapFactory.decodeFile(photoFile.getPath()));
                        cropIntent(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Bitmap fallback = BitmapFactory.decodeFile(photoFile.getPath());
                        if (fallback != null) {
                            cropIntent(fallback);
                        }
                    }

                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    File file = null;
                    try {
                        // If either helper throws, file keeps the last value assigned to it, and
                        // it is used below only when it is non-null and exists on disk.
                        file = AppUtils.getFile(this, result.getUriContent());
                        file = AppUtils.saveBitmapToFile(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file != null && file.exists()) {
                        userImageFile = file;
                        // A kept file switches the screen from the capture layout to the preview
                        // layout, which shows the cropped image.
                        verificationLayout.setVisibility(View.GONE);
                        choosePicLayout.setVisibility(View.VISIBLE);
                        Bitmap bitmap=BitmapFactory.decodeFile(file.getAbsolutePath());
                        imageVerification.setImageBitmap(bitmap);
                    }
                }

            }
        }
    }
    /**
     * Rotates by the EXIF orientation of photoFile, so it must run while photoFile is still the
     * captured file. A tag of 6 turns the image by 90 degrees, 3 by 180 and 8 by 270, so a 4000 by
     * 3000 frame tagged 6 comes out 3000 by 4000. Other values, including flips, keep the identity
     * matrix. An IOException while reading EXIF returns the bitmap untouched.
     */
    private Bitmap rotateToExifOrientation(Bitmap bitmap) {

        try {
            ExifInterface ei = new ExifInterface(photoFile.getAbsolutePath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // rotating bitmap
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void cropIntent(Bitmap bitmap) {
        // Crops at a fixed 3:4 ratio with flipping turned off, and the result is resized to fit
        // 600 by 800 pixels. It returns to onActivityResult under CropImage's request code.
        CropImage.activity(getImageUri(bitmap))
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAllowFlipping(false)
                .setAspectRatio(3,4)
                .setRequestedSize(600,800, CropImageView.RequestSizeOptions.RESIZE_FIT)
                .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                .start(this);
    }

    /**
     * Writes the bitmap into the shared media store under the title "Title" and returns that
     * entry's content URI, which the cropper reads; each capture therefore adds a gallery entry.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.PNG, 80, bytes);
        String path = MediaStore.Images.Media.insertImage(this.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Returns only a path and does not create the file; the camera app writes to it. The name
     * follows IMG_yyyyMMdd_HHmmss.jpg, so two captures in the same second share a name.
     */
    public File getOutputMediaFile() {
        String state = Environment.getExternalStorageState();
        if (!state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return null;
        } else {
            // The photo goes in a "AlreNor" folder under the public Pictures directory.
            File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AlreNor");
            if (!picturesDir.exists()) {
                if (!picturesDir.mkdirs()) {
                    Log.d("AlreNor", "failed to create directory");
                    return null;
                }
            }
            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File mediaFile;
            String mImageName = "IMG_" + timeStamp + ".jpg";
            mediaFile = new File(picturesDir.getPath() + File.separator + mImageName);
            return mediaFile;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removes only the raw camera file from the latest capture; the media store entry and
            // the cropped file remain.
            if (photoFile!=null){
                if (photoFile.exists()){
                    photoFile.delete();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
