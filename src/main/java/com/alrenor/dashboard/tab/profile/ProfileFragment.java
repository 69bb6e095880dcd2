/*
 * Shows the session user's profile header, routes taps on its icons and rows to other fragments
 * and activities, and uploads a new profile picture. onAttach stores the context, and every
 * navigation, toast and loader call casts it to MainActivity. onCreateView binds the views and
 * fills the header from AppSession. onActivityResult turns a crop, camera or gallery result into a
 * file and passes it to ProfileUpdatePresenter, which answers through the ProfileUpdateView
 * callbacks. A successful upload writes the returned picture into the session user, which onResume
 * also reloads from.
 */
package com.alrenor.dashboard.tab.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.Visitors.VisitorsFragment;
import com.alrenor.dashboard.tab.checkIn.CheckInHistoryFragment;
import com.alrenor.dashboard.tab.favourite.FoavouriteFragment;
import com.alrenor.dashboard.tab.like.LikeFragment;
import com.alrenor.dashboard.tab.profile.model.UpdateProfileResponse;
import com.alrenor.dashboard.tab.support.SupportChatActivity;
import com.alrenor.preminum.MembershipActivity;
import com.alrenor.setting.SettingActivity;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.alrenor.utility.CompressImage;
import com.alrenor.verifications.view.VerificationActivity;
import com.alrenor.webview.CommonWebViewActivity;

import java.io.File;
import java.io.IOException;

/**
 * Acts as the presenter's view. The presenter is built in onCreateView with this fragment as its
 * listener, so results and loader calls come back to the methods below.
 */
public class ProfileFragment extends Fragment implements ProfileUpdateCallBackListener.ProfileUpdateView {
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.tvUserEmail)
    TextView tvUserEmail;
    /**
     * Holds the "verification" argument read in onCreate. onViewCreated compares it with
     * "verification" to decide whether to open VerificationActivity.
     */
    private String verificationArg;
    private String mParam2;
    /**
     * Set in onAttach. It is used as a Context and also cast to MainActivity, so the fragment only
     * works when hosted by MainActivity.
     */
    private Context context;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDetach. The bound views are
     * only valid between those two calls.
     */
    private Unbinder unbinder;
    @BindView(R.id.profileImage)
    ImageView profileImage;
    private View view;
    /**
     * Created in onCreateView with the stored context. That context is already set because
     * onAttach runs before onCreateView.
     */
    private ProfileUpdatePresenter profileUpdatePresenter;
    /**
     * Starts at 0. A crop result is shown and uploaded only when this equals 1, so any other value
     * ignores cropped images.
     */
    private int imageFlag = 0;
    @BindView(R.id.from_gallery)
    LinearLayout fromGallery;
    @BindView(R.id.from_camera)
    LinearLayout fromCamera;
    @BindView(R.id.cancelPopup)
    TextView cancelPopup;
    @BindView(R.id.picImageLayout)
    RelativeLayout picImageLayout;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.ivEditProfile)
    ImageView ivEditProfile;
    @BindView(R.id.ivSetting)
    ImageView setting;
    /**
     * Target file for the camera capture. cameraIntent sets it, and the request-code-0 branch of
     * onActivityResult reads it back.
     */
    private File photoFile = null;

    @BindView(R.id.iv_verification)
    ImageView iv_verification;
    @BindView(R.id.tvName_Dob)
    TextView tvNameDob;
    @BindView(R.id.layoutVerification)
    RelativeLayout layoutVerification;
    @BindView(R.id.layoutMyPost)
    RelativeLayout layoutMyPost;
    @BindView(R.id.layoutSupport)
    RelativeLayout layoutSupport;

    @BindView(R.id.layout_verification)
    RelativeLayout layout_verification;
    @BindView(R.id.IvCoins)
    ImageView IvCoins;
    @BindView(R.id.layputPremiumActivated)
    RelativeLayout layputPremiumActivated;

    public ProfileFragment() {
        // Required empty public constructor
    }


    /**
     * Only copies the "verification" string. A missing argument bundle leaves verificationArg
     * null, and onViewCreated then skips the redirect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            verificationArg = getArguments().getString("verification");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        view = inflater.inflate(R.layout.fragment_profile_new, container, false);
        // Removes the translucent status bar flag from the host window, so the header lays out
        // below the status bar while this fragment is shown.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Must run before any bound view is touched; the header code below depends on these
        // fields.
        unbinder = ButterKnife.bind(this, view);
        profileUpdatePresenter = new ProfileUpdatePresenter(context, this);
        // Everything below, including the My Post click listener, runs only when a session user
        // exists. Without one the header keeps its layout defaults.
        if (AppSession.getInstance(context).getUser() != null) {
            if (AppSession.getInstance(context).getUser().getPicVerified() != null) {
                // A picVerified of "1" shows the badge and any other value hides it. A null value
                // leaves the layout's default visibility.
                if (AppSession.getInstance(context).getUser().getPicVerified().equalsIgnoreCase("1")) {
                    layout_verification.setVisibility(View.VISIBLE);
                } else {
                    layout_verification.setVisibility(View.GONE);
                }
            }
            if (AppSession.getInstance(context).getUser().getAge() != null && AppSession.getInstance(context).getUser().getGender() != null) {

                // Gender "2" gives "Female  , 25" for age 25. Any other gender code gives "Male  ,
                // 25".
                if (AppSession.getInstance(context).getUser().getGender().equalsIgnoreCase("2")) {
                    tvUserEmail.setText("Female  , " + AppSession.getInstance(context).getUser().getAge());
                } else {
                    tvUserEmail.setText("Male  , " + AppSession.getInstance(context).getUser().getAge());
                }


                tvNameDob.setText(AppSession.getInstance(context).getUser().getDisplayName());


            }
            // Sets the display name whether or not age and gender were present, so the name also
            // appears when one of them is null.
            tvNameDob.setText(AppSession.getInstance(context).getUser().getDisplayName());

            System.out.println(AppSession.getInstance(context).getUser().getGender() + "=getGender");
            System.out.println(AppSession.getInstance(context).getUser().getAge() + "=getAge");
            try {
                if (TextUtils.isEmpty(AppSession.getInstance(context).getUser().getGender() + "  ," + AppSession.getInstance(context).getUser().getAge())) {
                    tvUserEmail.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opens MainActivity with page "post" and typeFilter "mypost" so that it can show the
            // user's own posts.
            layoutMyPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("page", "post");
                    intent.putExtra("typeFilter", "mypost");
                    startActivity(intent);
                }
            });

        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.v("ARG_PARAM1 ", " ARG_PARAM1 " + verificationArg);
        // This check runs on every view creation, because verificationArg keeps its value. Returning to
        // this fragment on the back stack opens VerificationActivity again.
        if (!TextUtils.isEmpty(verificationArg) && verificationArg.equals("verification")) {
            startActivity(new Intent(context, VerificationActivity.class));
        }
    }

    /**
     * Reloads the picture on every resume while the session picture is not empty, so a picture
     * stored in the session while this fragment was paused appears on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            System.out.println("Profile Update -->" + AppSession.getInstance(context).getUser().getPic());

            // A null session user makes this call throw, and the catch below swallows the error,
            // leaving the current image in place.
            if (!TextUtils.isEmpty(AppSession.getInstance(context).getUser().getPic())) {

                Glide.with(this).load(AppSession.getInstance(context).getUser().getPic()).placeholder(R.drawable.user_icon).into(profileImage);

            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        unbinder.unbind();
    }

    @Override
    public void onSuccessProfilePhotoUpdate(UpdateProfileResponse updateProfileResponse) {
        // A response without data is ignored entirely, with no toast and no session change.
        if (updateProfileResponse.getData() != null) {
            ((MainActivity) context).showToast(updateProfileResponse.getMessage());
            System.out.println("Server image -->" + updateProfileResponse.getData().getImage());
            // Only the session user's picture changes before it is stored back under "app_user",
            // so all other fields keep their values.
            User user = AppSession.getInstance(context).getUser();
            user.setPic(updateProfileResponse.getData().getImage());
            AppSession.getInstance(context).putUser("app_user", user);
            // The session is updated before this check, so an empty image string is still stored;
            // it only skips the redraw.
            if (!TextUtils.isEmpty(updateProfileResponse.getData().getImage())) {
                System.out.println("Profile Update -->" + AppSession.getInstance(context).getUser().getPic());
                Glide.with(this).load(AppSession.getInstance(context).getUser().getPic()).into(profileImage);
            }

        }
    }

    /**
     * Hands token errors to the host, which is left to handle the unauthorized user.
     */
    @Override
    public void onTokenChangeError(String message) {
        ((MainActivity) context).unAuthorizedUser(message);
    }

    @Override
    public void onError(String message) {
        ((MainActivity) context).showToast(message);
    }

    @Override
    public void onShowLoader() {
        ((MainActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MainActivity) context).hideLoader();
    }

    @OnClick({R.id.ivEditProfile, R.id.profileImage, R.id.ivLikes, R.id.ivFavorite, R.id.ivSetting, R.id.ivVisitors, R.id.IvCoins, R.id.layoutSupport, R.id.layputPremiumActivated, R.id.layoutVerification})
    public void onViewClicked(View view) {
        // The edit icon and the profile image share one branch, so tapping the photo opens
        // EditProfileFragment instead of a picker.
        switch (view.getId()) {
            case R.id.ivEditProfile:
            case R.id.profileImage:
                ((MainActivity) context).replaceFragmenet(EditProfileFragment.newInstance(false), false);
                break;
            case R.id.ivLikes:
                ((MainActivity) context).replaceFragmenet(LikeFragment.newInstance(""), false);
                break;
            case R.id.ivFavorite:
                ((MainActivity) context).replaceFragmenet(FoavouriteFragment.newInstance(false), false);
                break;
            case R.id.ivSetting:
                Intent intent = new Intent(context, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ivVisitors:
                ((MainActivity) context).replaceFragmenet(VisitorsFragment.newInstance(), false);
                break;
            case R.id.IvCoins:
                ((MainActivity) context).replaceFragmenet(CheckInHistoryFragment.newInstance(false), false);
                break;
            case R.id.layoutPrivacyPolicy:
                startActivity(new Intent(context, CommonWebViewActivity.class).putExtra("title", "Privacy Policy").putExtra("url", "https://app.example/privacy-policy"));
                break;
            case R.id.layputPremiumActivated:
                startActivity(new Intent(context, MembershipActivity.class));
                break;
            case R.id.layoutSupport:

                Intent intents = new Intent(context, SupportChatActivity.class);

                intents.putExtra("WHERE_FROM", AppConstant.Chat);

                startActivity(intents);
                break;
            case R.id.layoutTermsConditions:
                startActivity(new Intent(context, CommonWebViewActivity.class).putExtra("title", "Terms and Conditions").putExtra("url", "https://app.example/term-of-service"));
                break;

            case R.id.layoutVerification:
                startActivity(new Intent(context, VerificationActivity.class));
                break;
        }
    }


    /**
     * Reads all three permission statuses up front. The return expression then decides which of
     * them matter for the running API level.
     */
    private boolean checkCropIntentPermission() {
        int selfPermissionCamera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int selfPermissionReadExternalStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int selfPermissionWriteExternalStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The crop flow starts only when the camera is granted, and before API 29 read and write
        // storage too. A single denial of a needed one blocks it.
        return selfPermissionCamera == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (selfPermissionReadExternalStorage == PackageManager.PERMISSION_GRANTED && selfPermissionWriteExternalStorage == PackageManager.PERMISSION_GRANTED));
    }

    /*
     * To open crop intent
     * */
    private void openCropIntent() {
        try {

            // Starts the crop screen with a fixed 3:4 frame. Its output is resized exactly to 600
            // by 800, which keeps that same ratio. The result returns to onActivityResult under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE. If starting fails, the error is printed and no
            // screen opens.
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAllowFlipping(false)
                    .setAspectRatio(3, 4)
                    .setRequestedSize(600, 800, CropImageView.RequestSizeOptions.RESIZE_EXACT)
                    .setCropMenuCropButtonTitle(getResources().getString(R.string.done))
                    .start(context, this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * To request permission of Camera etc.
     * */
    private void requestCropIntentPermission() {
        // Asks for all three permissions on every API level. The answer arrives in
        // onRequestPermissionsResult under request code 100.
        requestPermissions(
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, returned when the request is interrupted, fails the length
        // test and does nothing.
        if (requestCode == 100 && grantResults.length > 0) {

            // Only the first result is tested. checkCropIntentPermission then re-checks all needed
            // permissions before cropping begins.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (checkCropIntentPermission()) {
                    openCropIntent();
                }
            }
        }
    }

    /*
     * Function to open intent in gallery
     * */
    private void galleryIntent() {
        // Lets the user pick from external image storage through a chooser. The result comes back
        // under request code 2.
        Intent pictureActionIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(pictureActionIntent, "Select Image From Gallery"), 2);
    }

    /*
     * Open Camera intent
     * */
    private void cameraIntent() {
        try {
            // The file name includes the current milliseconds, such as "file" + 1234 + ".jpg", so
            // a new capture does not overwrite an earlier file.
            photoFile = new File(Environment.getExternalStorageDirectory(), "file" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The camera app writes the full-size photo to this content URI from FileProvider
            // under the package name plus ".provider". The read-grant flag lets that app access
            // it.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photoFile));
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            // An exception here, such as getUriForFile rejecting the path, means no camera is
            // opened and nothing is uploaded.
            Log.e("Camera Intent ->", e.getMessage());
        }

    }


    /**
     * Tells results apart by request code: the cropper's code, 0 for the camera and 2 for the
     * gallery. Each branch needs RESULT_OK, and each upload waits for an internet check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                Uri uri = null;
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                uri = result.getUriContent();
                File sourceimage = null;
                try {
                    // If an IOException is thrown, sourceimage stays null, and the checks below
                    // then skip both the preview and the upload.
                    sourceimage = AppUtils.saveBitmapToFile(AppUtils.getFile(context, uri));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (sourceimage != null && sourceimage.exists()) {
                    Bitmap sourceImagebitmap = BitmapFactory.decodeFile(sourceimage.getAbsolutePath());

                    if (sourceImagebitmap != null) {

                        // Only when imageFlag is 1 is the decoded image previewed and uploaded.
                        // With any other value the cropped file is left unused.
                        if (imageFlag == 1) {
                            profileImage.setImageBitmap(sourceImagebitmap);
                            Glide.with(context).load(sourceImagebitmap).into(profileImage);


                            if (((MainActivity) context).isInternetConnected())
                                profileUpdatePresenter.callUpdateImage(sourceimage);
                            else
                                ((MainActivity) context).showToast(context.getResources().getString(R.string.no_internet_connection));
                        }

                    }
                }
            }
        }


        /*
         * Camera activity result: compress the captured photo and upload it
         * */
        else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // A null photoFile means cameraIntent did not set a target, so there is nothing to
            // compress or upload.
            if (photoFile != null) {

                // Compresses the captured full-size photo before upload. Its size is logged from
                // the compressed file's length.
                final File compressedImageFile = CompressImage.compressImage(context, photoFile.getAbsolutePath());
                Log.v("File Size", "" + compressedImageFile.length());

                if (((MainActivity) context).isInternetConnected())
                    profileUpdatePresenter.callUpdateImage(compressedImageFile);
                else
                    ((MainActivity) context).showToast(context.getResources().getString(R.string.no_internet_connection));


            }

        }

        /*
         * Gallery activity result accept data and set it in imageview
         * */
        else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();

            if (uri != null) {
                // Shows the picked image at once, before compression and upload, so the preview
                // stays even if the upload later fails.
                profileImage.setImageURI(uri);

                // Resolves the content URI to a file path first, because compressImage takes a
                // path.
                final File galleryFile = CompressImage.compressImage(context, CompressImage.getRealPathFromURI(context, uri));
                Log.v("File Size", "" + galleryFile.length());

                if (((MainActivity) context).isInternetConnected())
                    profileUpdatePresenter.callUpdateImage(galleryFile);
                else
                    ((MainActivity) context).showToast(context.getResources().getString(R.string.no_internet_connection));

            }
        }
    }

    @OnClick
    public void onViewClicked() {
    }
}
