/*
 * Shows the signed-in user's profile from the session, sends taps to other screens or fragments,
 * and lets the user replace the profile photo. A tap on the photo or camera button checks
 * permissions, then opens a 3:4 cropper. Its result comes back in onActivityResult, where it is
 * previewed and handed to ProfileUpdatePresenter for upload. The presenter reports back through
 * the callback methods, and onSuccessProfilePhotoUpdate stores the server's image URL in
 * AppSession. The context saved in onAttach is cast to MainActivity throughout, so the fragment
 * only works inside that activity.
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
import com.alrenor.dashboard.tab.profile.add_photo.AddImageActivity;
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
 * Acts as the view side of ProfileUpdateCallBackListener: the presenter created in onCreateView
 * calls the success, error, token and loader methods at the end of this class.
 */
public class ProfileFragmentNew extends Fragment implements ProfileUpdateCallBackListener.ProfileUpdateView {
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.IvCoins)
    ImageView IvCoins;
    @BindView( R.id.setting)
    ImageView setting;
    @BindView( R.id.ivEditProfile)
    ImageView ivEditProfile;
    @BindView(R.id.tvName_Dob)
    TextView tvNameDob;
    @BindView(R.id.profileImage)
    ImageView profileImage;
    @BindView(R.id.tvUserEmail)
    TextView tvUserEmail;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvPopuarity)
    TextView tvPopuarity;
    @BindView(R.id.layoutSupport)
    LinearLayout layoutSupport;

    @BindView( R.id.EditCameraButton)
    RelativeLayout EditCameraButton;

    @BindView( R.id.layputPremiumActivated)
    RelativeLayout layputPremiumActivated;
    @BindView( R.id.header)
    RelativeLayout header;
    @BindView( R.id.picImageLayout)
    RelativeLayout picImageLayout;
    /**
     * Read from the "verification" argument in onCreate; when it equals "verification",
     * onViewCreated opens VerificationActivity as soon as the view exists.
     */
    private String verificationArg;
    private String mParam2;

    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so the session, the presenter
     * and the MainActivity casts all get the host activity.
     */
    private Context context;
    /**
     * Holds the bindings made in onCreateView; they are released in onDetach.
     */
    private Unbinder unbinder;
    private View view;
    /**
     * Rebuilt on every onCreateView with this fragment as its view, so its callbacks reach the
     * currently bound views.
     */
    private ProfileUpdatePresenter profileUpdatePresenter;
    /**
     * Set to 1 by a tap on the photo or camera button; the crop branch of onActivityResult shows
     * and uploads a result only while it is 1.
     */
    private int imageFlag = 0;
    /**
     * Set by cameraIntent to the file the camera app writes into; the request code 0 branch of
     * onActivityResult compresses and uploads it.
     */
    private File photoFile = null;


    /**
     * Fragments need a public no-argument constructor so the system can recreate them; arguments
     * arrive through getArguments instead.
     */
    public ProfileFragmentNew() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString gives null when the key is missing, and onViewCreated checks for that
            // before comparing.
            verificationArg = getArguments().getString("verification");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile_new, container, false);
        // Clears the translucent status bar flag on the host window, so this layout no longer
        // draws under the status bar.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Binding has to come before any use of the @BindView fields below, including
        // layoutMyPost, or they would still be null.
        unbinder = ButterKnife.bind(this, view);
        // context is already set here because onAttach runs before onCreateView.
        profileUpdatePresenter = new ProfileUpdatePresenter(context, this);
        // Without a session user none of the text is filled in, and the My Post row gets no click
        // listener.
        if (AppSession.getInstance(context).getUser() != null) {
            if (AppSession.getInstance(context).getUser().getAge() != null) {
                tvNameDob.setText(AppSession.getInstance(context).getUser().getDisplayName());
            }
            tvNameDob.setText(AppSession.getInstance(context).getUser().getDisplayName());
            try {
                if (!TextUtils.isEmpty(AppSession.getInstance(context).getUser().getGender() + "  ," + AppSession.getInstance(context).getUser().getAge())) {
                    tvUserEmail.setVisibility(View.VISIBLE);
                    tvUserEmail.setText(AppSession.getInstance(context).getUser().getEmail());
                } else {
                    tvUserEmail.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The phone row is hidden when the stored phone is null or empty, and shown with
                // the number otherwise.
                if (!TextUtils.isEmpty(AppSession.getInstance(context).getUser().getPhone())) {
                    tvUserPhone.setVisibility(View.VISIBLE);
                    tvUserPhone.setText(AppSession.getInstance(context).getUser().getPhone());
                } else {
                    tvUserPhone.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opens a new MainActivity with the extras page=post and typeFilter=mypost for that
            // activity to read.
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
        Log.v("ARG_PARAM1 "," ARG_PARAM1 "+verificationArg);
        // TextUtils.isEmpty returns true for null, so equals is never called on a null argument.
        if (!TextUtils.isEmpty(verificationArg) && verificationArg.equals("verification")) {
            startActivity(new Intent(context, VerificationActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs each time the fragment resumes, so a picture URL saved to the session in the
            // meantime is shown. If the session has no user, the exception is caught and the
            // current image stays.
            if (!TextUtils.isEmpty(AppSession.getInstance(context).getUser().getPic())) {
                Glide.with(this).load(AppSession.getInstance(context).getUser().getPic()).placeholder(R.drawable.user_icon).into(profileImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @BindView(R.id.layoutVerification)
    RelativeLayout layoutVerification;
    @BindView(R.id.layoutMyPost)
    RelativeLayout layoutMyPost;
    @BindView(R.id.layoutAddImage)
    LinearLayout layoutAddImage;
    @BindView(R.id.layoutPrivacyPolicy)
    LinearLayout layoutPrivacyPolicy;
    @BindView(R.id.layoutTermsConditions)
    LinearLayout layoutTermsConditions;
    @BindView(R.id.ivSetting)
    LinearLayout layputSetting;
    @BindView(R.id.layoutPopularity)
    LinearLayout layoutPopularity;
    @BindView(R.id.cancelPopup)
    TextView cancelPopup;
    @BindView(R.id.from_camera)
    LinearLayout fromCamera;
    @BindView(R.id.from_gallery)
    LinearLayout fromGallery;
    @BindView(R.id.setting1)
    ImageView setting1;
    @BindView(R.id.setting2)
    ImageView setting2;
    @BindView(R.id.setting3)
    ImageView setting3;
    @BindView(R.id.setting4)
    ImageView setting4;
    @BindView(R.id.tvpremium)
    TextView tvpremium;
    /**
     * ButterKnife wires this single handler to every listed id when bind runs in onCreateView; the
     * switch chooses the action by view id.
     */
    @OnClick({R.id.profileImage, R.id.EditCameraButton, R.id.layoutAddImage, R.id.ivEditProfile,
            R.id.layputSetting, R.id.layoutSupport, R.id.IvCoins, R.id.layputPremiumActivated,
            R.id.layoutPopularity, R.id.layoutPrivacyPolicy, R.id.layoutTermsConditions,
            R.id.layoutVerification, R.id.ivFavorite, R.id.ivVisitors, R.id.ivLikes})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.IvCoins:
                ((MainActivity) context).replaceFragmenet(CheckInHistoryFragment.newInstance(false), false);

                break;

            case R.id.layoutSupport:
                Intent mIntent = new Intent(context, SupportChatActivity.class);
                // Tells SupportChatActivity where it was opened from, using AppConstant.Chat.
                mIntent.putExtra("WHERE_FROM", AppConstant.Chat);
                startActivity(mIntent);
                break;
            case R.id.EditCameraButton:
            case R.id.profileImage:
                // Marks the coming crop result as a profile photo so onActivityResult will preview
                // and upload it.
                imageFlag = 1;
                // Runtime permission prompts exist only from API 23; on older versions permissions
                // are granted at install, so the cropper opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean mPermission = checkCropIntentPermission();
                    if (mPermission) {
                        openCropIntent();
                    } else {
                        requestCropIntentPermission();
                    }
                } else {
                    openCropIntent();
                }
                break;
            case R.id.ivEditProfile:
                startActivity(new Intent(context, ProfileDetailActivity.class));
                break;
            case R.id.ivVisitors:
                //add Visitors Fragment
                ((MainActivity) context).replaceFragmenet(VisitorsFragment.newInstance(), false);
                break;
            case R.id.ivFavorite:
                ((MainActivity) context).replaceFragmenet(FoavouriteFragment.newInstance(false), false);
                break;
            case R.id.ivLikes:
                ((MainActivity) context).replaceFragmenet(LikeFragment.newInstance(""), false);
                break;

            case R.id.layoutAddImage:
                startActivity(new Intent(context, AddImageActivity.class));
                break;
            case R.id.layoutPrivacyPolicy:
                startActivity(new Intent(context, CommonWebViewActivity.class).putExtra("title", "Privacy Policy").putExtra("url", "https://site.example/privacy-policy"));
                break;
            case R.id.layoutTermsConditions:
                startActivity(new Intent(context, CommonWebViewActivity.class).putExtra("title", "Terms and Conditions").putExtra("url", "https://site.example/term-of-service"));
                break;
            case R.id.layputSetting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.layputPremiumActivated:
                startActivity(new Intent(context, MembershipActivity.class));
                break;
            case R.id.layoutVerification:
                startActivity(new Intent(context, VerificationActivity.class));
                break;

        }
    }

    /**
     * Returns true when the camera is granted and, below API 29, both storage permissions as well.
     * For example, on API 30 a granted camera is enough even with storage denied, while on API 28
     * all three must be granted.
     */
    private boolean checkCropIntentPermission() {
        int cameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int readStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Storage permissions are needed only before API 29.
        return cameraResult == PackageManager.PERMISSION_GRANTED
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || readStorage == PackageManager.PERMISSION_GRANTED
                && writeStorage == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The cropper shows guidelines, disallows flipping and fixes a 3:4 frame. The output is
     * resized to exactly 600 by 800, which is 3:4 (600/800 = 0.75), so nothing is stretched.
     * start(context, this) sends the result to this fragment's onActivityResult with
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE. A failure is only printed.
     */
    private void openCropIntent() {
        try {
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

    /**
     * Asks for all three permissions on every version under request code 100, which
     * onRequestPermissionsResult matches before calling checkCropIntentPermission again.
     */
    private void requestCropIntentPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 100:
                // Only the first grant result is checked here. checkCropIntentPermission then
                // confirms that all needed permissions are granted, so the cropper opens only when
                // the camera, and before API 29 read and write, are allowed.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    boolean mPermission = checkCropIntentPermission();
                    if (mPermission) {
                        openCropIntent();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host as context; every later cast to MainActivity depends on this being that
        // activity.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.from_gallery, R.id.from_camera, R.id.cancelPopup})
    public void onViewClicked() {
    }

    private void galleryIntent() {
        // Opens a chooser over the gallery picker under request code 2, which the last branch of
        // onActivityResult handles.
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Image From Gallery"), 2);
    }

    private void cameraIntent() {
        try {
            Intent cameraIntent;
            // The file name carries the current time in milliseconds, so each capture gets a new
            // file in the external storage root.
            photoFile = new File(Environment.getExternalStorageDirectory(),
                    "file" + System.currentTimeMillis() + ".jpg");
            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The camera app gets a FileProvider content URI with the authority package name plus
            // ".provider", which must match a provider declared in the manifest. The read grant
            // flag lets the camera app use that URI.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photoFile));

            // Request code 0 is routed to the camera branch of onActivityResult; any failure
            // before this point is only logged.
            startActivityForResult(cameraIntent, 0);
        } catch (Exception e) {
            Log.e("Camera Intent ->", e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches by request code: the cropper's code, 0 for the camera and 2 for the gallery.
        // Each branch needs RESULT_OK, and a cancelled pick changes nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            final File file;
            try {

                // The cropped content URI is turned into a file by AppUtils.getFile and then
                // passed through AppUtils.saveBitmapToFile; the branch goes on only when that
                // returns an existing file.
                file = AppUtils.saveBitmapToFile(AppUtils.getFile(context, result.getUriContent()));
                if (file != null && file.exists()) {
                    Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // The preview and upload happen only when the file decodes to a bitmap and the
                    // tap came from the photo or camera button.
                    if (bmp != null && imageFlag == 1) {
                        profileImage.setImageBitmap(bmp);
                        Glide.with(context).load(bmp).into(profileImage);
                        // The upload runs only when the host reports a connection; otherwise a
                        // toast appears and the new image is shown locally but never sent.
                        if (((MainActivity) context).isInternetConnected()) {
                            profileUpdatePresenter.callUpdateImage(file);
                        } else {
                            ((MainActivity) context).showToast((context.getResources().getString(R.string.no_internet_connection)));
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (photoFile != null) {
                // The captured photo is compressed by CompressImage before upload, and the logged
                // length is the compressed file's size in bytes.
                File mFile = CompressImage.compressImage(context, photoFile.getAbsolutePath());

                Log.v("File Size", "" + mFile.length());
                if (((MainActivity) context).isInternetConnected()) {
                    profileUpdatePresenter.callUpdateImage(mFile);
                } else {
                    ((MainActivity) context).showToast((context.getResources().getString(R.string.no_internet_connection)));
                }
            }

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {

            Uri selectedImage = data.getData();

            if (selectedImage != null) {
                // The picked image is shown straight from its URI, then a compressed copy made
                // from its file path is what gets uploaded.
                profileImage.setImageURI(selectedImage);
                File mFile = CompressImage.compressImage(context, CompressImage.getRealPathFromURI(context, selectedImage));

                Log.v("File Size", "" + mFile.length());
                if (((MainActivity) context).isInternetConnected()) {
                    profileUpdatePresenter.callUpdateImage(mFile);
                } else {
                    ((MainActivity) context).showToast((context.getResources().getString(R.string.no_internet_connection)));
                }
            }
        }
    }

    @Override
    public void onSuccessProfilePhotoUpdate(UpdateProfileResponse updateProfileResponse) {

        // A response without data is ignored: no toast, and the session is left unchanged.
        if (updateProfileResponse.getData() != null) {
            ((MainActivity) context).showToast(updateProfileResponse.getMessage());
            System.out.println("Server image -->" + updateProfileResponse.getData().getImage());
            // Only the session user's pic is changed, then the whole user is stored again under
            // "app_user", so other screens see the new picture.
            User user = AppSession.getInstance(context).getUser();
            user.setPic(updateProfileResponse.getData().getImage());
            AppSession.getInstance(context).putUser("app_user", user);
            // Glide reloads only when the server sent a non-empty image URL and the views are
            // still bound. Otherwise the local preview stays.
            if (!TextUtils.isEmpty(updateProfileResponse.getData().getImage()) && profileImage != null) {
                System.out.println("Profile Update -->" + AppSession.getInstance(context).getUser().getPic());
                Glide.with(this).load(AppSession.getInstance(context).getUser().getPic()).into(profileImage);
            }
        }
    }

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

}
