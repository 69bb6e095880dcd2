/*
 * Shows the signed-in user's photos in a two-column grid and lets the user add a photo, delete one
 * or choose one as primary. onCreate sizes the cells from the screen height and asks HomePresenter
 * for the user detail, and onSucessUserDetail rebuilds imageLists and the adapter from that
 * answer. Tapping a slot passes a permission check and opens the cropper, whose result is saved to
 * a file and uploaded through UserImagePresenter. The cross opens a confirmation dialog that calls
 * RemoveImagePresenter. A successful upload or removal fetches the user detail again instead of
 * editing the list locally, and making an image primary writes its URL into the User kept in
 * AppSession.
 */
package com.alrenor.dashboard.tab.profile.add_photo;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.HomeCallBackListener;
import com.alrenor.dashboard.tab.home.HomePresenter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.dashboard.tab.home.model.ImageList;
import com.alrenor.dashboard.tab.profile.add_photo.adapter.ImageReceleAdapter;
import com.alrenor.dashboard.tab.profile.add_photo.model.RemoveImageResponse;
import com.alrenor.databinding.DialogDeleteConfirmBinding;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.user_image_verification.UserImagePresenter;
import com.alrenor.user_image_verification.UserImageVerificationCallBackListner;
import com.alrenor.user_image_verification.model.GetVerificationImageResponse;
import com.alrenor.user_image_verification.model.UploadUserImageResponse;
import com.alrenor.user_image_verification.model.UserImageVerificationResponse;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.alrenor.verifications.listener.VerifyApiCallBackListener;
import com.alrenor.verifications.manager.MakePrimaryManager;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class AddImageActivity extends BaseActivity implements HomeCallBackListener.ChangeLatLongView, ImageReceleAdapter.OnClickData, UserImageVerificationCallBackListner.UserImageVerifivationView, RemoveImageCallBackListener.RemoveImageView,VerifyApiCallBackListener.MakePrimaryManagerCallback {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Server images first, then placeholder entries; positions the adapter reports back are
     * indexes into this list.
     */
    private ArrayList<ImageList> imageLists;
    HomePresenter homePresenter;
    /**
     * Pixel height handed to each adapter cell, computed once in getScreenHeight before any
     * adapter exists.
     */
    int imgHeight;
    RemoveImagePresenter removeImagePresenter;
    UserImagePresenter userImagePresenter;
    /**
     * Last file sent for upload; set on each of the three result paths in onActivityResult.
     */
    File userImageFile;
    private MakePrimaryManager makePrimaryManager;
    /**
     * Index of the image last picked as primary, read back in onSuccessMakePrimary; -1 until a
     * pick is made.
     */
    private int priPos=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_image);
        ButterKnife.bind(this);
        // All presenters are built before the detail request below, because its response calls
        // setAdapter and the upload and remove callbacks use them.
        removeImagePresenter = new RemoveImagePresenter(this, this);
        makePrimaryManager = new MakePrimaryManager(this, this);
        homePresenter = new HomePresenter(this, this);
        userImagePresenter = new UserImagePresenter(this, this);

        getScreenHeight();
        // The grid is only built when this response arrives; until then recycleview has no
        // adapter.
        homePresenter.callGerUserDeatilAddImage(AppSession.getInstance(this).getUser().getUserId());
    }

    /**
     * Splits the height left below a fixed 88dp into three rows, matching six slots in two
     * columns. Example: 2000px tall at density 2.75 gives 88dp = 242px, so 1758px remain and
     * imgHeight is 586.
     */
    public void getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 88dp of the screen height is left out of the image grid
        int actionBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88, displayMetrics);
        Log.e("Parent-->", "" + displayMetrics.heightPixels);
        int remainHeight = displayMetrics.heightPixels - actionBarHeight;
        Log.e("Parent-->", "" + remainHeight);
        imgHeight = remainHeight / 3;
        Log.e("Parent-->", "" + imgHeight);
    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onTokenChangeError(String msg) {
        unAuthorizedUser(msg);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    public void onSucessGetImageVerification(GetVerificationImageResponse getVerificationImageResponse) {

    }

    @Override
    public void onSucessUserImageVerification(UserImageVerificationResponse userImageVerificationResponse) {

    }

    @Override
    public void onSucessChangeLatLongData(ChangeLatLongResponse changeLatLongResponse) {

    }

    /**
     * Rebuilds imageLists from the server. When the images field is null (no images left), the
     * grid shows only "add" placeholders.
     */
    @Override
    public void onSucessUserDetail(GetUserDetailResponse getUserDetailResponse) {
        imageLists = new ArrayList<>();
        if (getUserDetailResponse.getData().getImages() != null) {
            imageLists.addAll(getUserDetailResponse.getData().getImages());
        }
        int itemCount = imageLists.size();
        // Fill the grid up to six slots with "add" placeholders
        while (imageLists.size() < 6) {
            ImageList  imageList = new ImageList();
            imageList.setImage("");
            // The empty image and the "ADD" id are what set a placeholder apart from a server
            // image in the list given to the adapter.
            imageList.setImageId("ADD");
            imageLists.add(imageList);
        }
        setAdapter();

    }

    @Override
    public void onSucessSubmitFeedback(CommonSuccessModel commonSuccessModel) {

    }

    @Override
    public void onSucessGetAllUserData(GetAllUserResponse getAllUserResponse) {

    }

    @Override
    public void onRecordNotFoundData(GetAllUserResponse getAllUserResponse) {

    }

    @Override
    public void onSuccessBlockUser(BlockUserResponse blockUserResponse) {

    }

    @Override
    public void onSuccessDeleteUser(BlockUserResponse blockUserResponse) {

    }

    /**
     * A new adapter and layout manager are made on every refresh, so the grid always shows the
     * current imageLists; nothing is bound if the view field is null.
     */
    private void setAdapter() {
        ImageReceleAdapter userImageAdapter = new ImageReceleAdapter(this, imageLists, imgHeight, this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        if (recycleview != null) {
            recycleview.setAdapter(userImageAdapter);
            recycleview.setLayoutManager(mLayoutManager);
        }
    }

    @Override
    public void onlayoutcrossClick(int id) {
        dialogDeleteConfirmation(id);
    }

    /**
     * The slot id is not used; every slot tap leads to the same cropper.
     */
    @Override
    public void onlayoutClick(int id) {
        checkAndOpenIntent();
    }

    @Override
    public void onPrimaryOptionClick(int pos) {
        // Stored before the check, so even a rejected pick overwrites the last index.
        priPos=pos;
           // Only an image whose isVerified is "1" may become primary.
           if(imageLists.get(pos).getIsVerified().equals("1")){
               JsonObject jsonObject = new JsonObject();
               jsonObject.addProperty("img_id", imageLists.get(pos).getImageId());
               MakePrimaryManager makePrimaryManager = new MakePrimaryManager(this, this);
               makePrimaryManager.callMakePrimaryImage(jsonObject);
           }
           else {
               showToast("You can not make this image as primary because it is not verified.");
           }
    }

    private void checkAndOpenIntent() {
        // Below Android M permissions are granted at install, so the cropper opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkCropIntentPermission()) {
                openCropIntent();//open intent if permission are granted
            } else {
                requestCropIntentPermission();// Request for permission
            }
        } else {
            openCropIntent();// Open intent if device has API level less than android M.
        }
    }

    @Override
    public void onSucessImageUpload(UploadUserImageResponse uploadUserImageResponse) {
        // After an upload the detail is fetched again with the loader, so the new image appears as
        // a server entry.
        homePresenter.callGerUserDeatilAddImage(AppSession.getInstance(this).getUser().getUserId());
    }

    @Override
    public void onSuccessRemoveImageList(RemoveImageResponse removeImageResponse) {
        // Removal refreshes through the variant without a loader.
        homePresenter.callGerUserDeatilAddImagewithoutloader(AppSession.getInstance(this).getUser().getUserId());
    }

    @Override
    public void onSuccessMakePrimary(CommonSuccessModel commonSuccessModel) {
        showToast(commonSuccessModel.getMessage());
        User user=AppSession.getInstance(this).getUser();
        // priPos must still point at the same entry; if imageLists was rebuilt since the click,
        // another image's URL would be stored.
        user.setPic(imageLists.get(priPos).getImage());
        // Writing the changed User back under "app_user" keeps the new picture in the session.
        AppSession.getInstance(this).putUser("app_user",user);
        Log.v("SamRivera","AddImage After pic Url- "+AppSession.getInstance(this).getUser().getPic());
    }


    private boolean checkCropIntentPermission() {
        int Camerapermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int ReadStoragepermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int WriteStoragepermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The camera permission must be granted, and before API 29 both storage permissions too;
        // the cropper is opened only then.
        return Camerapermission == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ReadStoragepermission == PackageManager.PERMISSION_GRANTED
                && WriteStoragepermission == PackageManager.PERMISSION_GRANTED);

    }

    /**
     * Crops at a 3:4 ratio and resizes the output to exactly 600×800, which keeps that same ratio.
     * Any exception while starting is printed and the tap has no further effect.
     */
    private void openCropIntent() {
        try {
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAllowFlipping(false)
                    .setAspectRatio(3, 4)
                    .setRequestedSize(600 ,800 , CropImageView.RequestSizeOptions.RESIZE_EXACT)
                    .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                    .start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three permissions are asked at once; the result comes back to onRequestPermissionsResult
     * under the same request code.
     */
    private void requestCropIntentPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CROP_INTENT_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CROP_INTENT_PERMISSION) {
            // Only the first result, the camera, is tested here, and then the full check runs
            // again; if anything is denied nothing opens and the user must tap again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkCropIntentPermission()) {
                    openCropIntent();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three sources lead to an upload: the cropper, the camera and the gallery, each matched
        // by its request code and needing RESULT_OK and non-null data.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUriContent();
            File file = null;

            try {
                // The cropped content URI is turned into a file; if this throws IOException, file
                // stays null and no upload is made.
                file = AppUtils.saveBitmapToFile(AppUtils.getFile(this, resultUri));
            } catch (IOException e) {
                e.printStackTrace();
            }


            if (file != null && file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                userImageFile = file;
                userImagePresenter.callUploadUserImageAddImage(file);
            }
        }
        else if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK && data != null) {
            // The camera path reads a Bitmap from the "data" extra and turns it into a file with
            // getUserImageFile.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            if (photo != null) {
                File file = getUserImageFile(photo);
                userImageFile = file;
                userImagePresenter.callUploadUserImageAddImage(file);
            }

        } else if (requestCode == SELECT_FROM_GALLERY && resultCode == RESULT_OK && data != null) {
            Uri imgUri = data.getData();
            Bitmap photo = null;
            try {
                // Gallery images are decoded from the content URI; a failure leaves photo null, so
                // nothing is uploaded.
                photo = MediaStore.Images.Media.getBitmap(getContentResolver(), imgUri);
            } catch (Exception e) {
                e.printStackTrace();

            }
            if (photo != null) {
                File file = getUserImageFile(photo);
                userImageFile = file;
                userImagePresenter.callUploadUserImageAddImage(file);
            }


        }
    }

    /**
     * pos indexes imageLists, and the image id is read when submit is pressed, not when the dialog
     * opens.
     */
    private void dialogDeleteConfirmation(int pos) {
        final Dialog dialog = new Dialog(this, R.style.DialogThemeNoFull);
        DialogDeleteConfirmBinding dialogDeleteConfirmBinding = DialogDeleteConfirmBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog fills the screen on a transparent background; the close icon and cancel only
        // dismiss it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(dialogDeleteConfirmBinding.getRoot());
        dialogDeleteConfirmBinding.ivCloseDialog.setOnClickListener(view -> dialog.dismiss());
        dialogDeleteConfirmBinding.tvCancel.setOnClickListener(view -> dialog.dismiss());
        dialogDeleteConfirmBinding.tvSubmit.setOnClickListener(view -> {
            String imgId = imageLists.get(pos).getImageId();
            removeImagePresenter.callRemoveImageList(imgId);
            dialog.dismiss();
        });
        dialog.show();
    }
}
