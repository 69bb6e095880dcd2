/*
 * Runs the onboarding steps that collect a user's name, gender, date of birth and profile photo,
 * starting from whatever the stored session user already holds. Each step is shown by making its
 * layout visible: name, then gender, then date of birth. Those three values are sent together
 * through LogOutPresenter, and its success callback merges the returned fields into the session
 * user and reveals the photo step. The photo comes from the cropper after a permission check, is
 * kept in userImageFile, and is uploaded through ProfileUpdatePresenter, whose success callback
 * stores the new image and opens MainActivity as a fresh task.
 */
package com.alrenor.Login;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.profile.ProfileUpdateCallBackListener;
import com.alrenor.dashboard.tab.profile.ProfileUpdatePresenter;
import com.alrenor.dashboard.tab.profile.model.UpdateProfileResponse;
import com.alrenor.setting.model.LogOutCallBackListner;
import com.alrenor.setting.model.LogOutPresenter;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserBasicInfoActivity extends BaseActivity implements ProfileUpdateCallBackListener.ProfileUpdateView, LogOutCallBackListner.LogOutView {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvHeaderNameGenderLayout)
    TextView tvHeaderNameGenderLayout;
    @BindView(R.id.tvHeaderDobName)
    TextView tvHeaderDobName;
    @BindView(R.id.etDob)
    TextView etDob;
    @BindView(R.id.next_dob_btn)
    TextView nextDobBtn;
    @BindView(R.id.next_name_btn)
    TextView nextNameBtn;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;
    @BindView(R.id.dob_layout)
    LinearLayout dobLayout;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.upload_img)
    LinearLayout uploadImg;
    @BindView(R.id.upload_photo_btn)
    TextView uploadPhotoBtn;
    @BindView(R.id.choose_pic_layout)
    LinearLayout choosePicLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    /**
     * Gender code sent with the profile: the male, female and other buttons set "1", "2" and "3",
     * or onCreate prefills it from the session; empty means nothing chosen yet, which
     * next_GenderButton refuses.
     */
    String Gender = "";
    ProfileUpdatePresenter profileUpdatePresenter;
    LogOutPresenter updateUserPresenter;
    /**
     * Set only by onActivityResult after a crop produces an existing file; callApi will not upload
     * while this is null.
     */
    File userImageFile = null;
    String fcmTOken;

    /**
     * Parses a "dd-MMM-yyyy" string and returns true only if that day is strictly earlier than
     * this moment 18 years ago; a parse failure leaves the result false. The month abbreviation
     * follows the default locale, the same one getCalendar formats with, so both sides agree.
     */
    public static boolean dobdateValidate(String Date) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
        Date mDate = null;
        boolean checkDate = false;
        try {
            mDate = format.parse(Date);
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -18);
            // The parsed date is at midnight but the threshold keeps the current time of day, so a
            // birthday exactly 18 years ago today still passes.
            checkDate = mDate.before(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return checkDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_basic_info);
        ButterKnife.bind(this);

        User user = AppSession.getInstance(UserBasicInfoActivity.this).getUser();
        if (user != null) {
            // A user who already has a name, gender and birth date skips straight to the photo
            // step; otherwise any values present are prefilled and the rest are asked for.
            if (!TextUtils.isEmpty(user.getDisplayName()) && !TextUtils.isEmpty(user.getGender()) && !TextUtils.isEmpty(user.getDob())) {
                nameLayout.setVisibility(View.GONE);
                genderLayout.setVisibility(View.GONE);
                dobLayout.setVisibility(View.GONE);
                choosePicLayout.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(user.getDisplayName())) {
                    etName.setText(AppSession.getInstance(UserBasicInfoActivity.this).getUser().getDisplayName());
                }
                if (!TextUtils.isEmpty(user.getGender())) {
                    Gender = AppSession.getInstance(UserBasicInfoActivity.this).getUser().getGender();
                }
                if (!TextUtils.isEmpty(user.getDob())) {
                    String birthDate = AppSession.getInstance(UserBasicInfoActivity.this).getUser().getDob();
                    try {
                        // The session stores the birth date as "yyyy-MM-dd", while the field shows
                        // "dd-MMM-yyyy", the form next_dob_btn and dobdateValidate expect; an
                        // unparsable stored value leaves the field empty.
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        Date date1 = sdf1.parse(birthDate);
                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM-yyyy");
                        System.out.println("Converted date is : " + sdf2.format(date1));
                        etDob.setText(sdf2.format(date1));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }
        }


        fcmTOken = getFcmToken();
        // Both presenters get this activity as context and as view, so their results arrive
        // through the callback methods below.
        updateUserPresenter = new LogOutPresenter(UserBasicInfoActivity.this, UserBasicInfoActivity.this);
        profileUpdatePresenter = new ProfileUpdatePresenter(UserBasicInfoActivity.this, UserBasicInfoActivity.this);

    }

    /**
     * Single click handler for every step; the gender buttons only record a code and reveal the
     * date step, while the name and date buttons validate before moving on.
     */
    @OnClick({R.id.back_btn, R.id.etDob, R.id.female, R.id.next_GenderButton, R.id.next_dob_btn, R.id.male, R.id.next_name_btn, R.id.other, R.id.upload_img, R.id.upload_photo_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                startActivity(new Intent(UserBasicInfoActivity.this, LoginOptionsActivity.class));
                finish();
                break;
            case R.id.female:
                Gender = "2";
                dobLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.next_GenderButton:
                if (Gender.equalsIgnoreCase("")) {
                    showToast("Please select Gender");
                    return;
                }
                dobLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.next_dob_btn:
                // The date field is filled only by the picker, so an empty value means no valid
                // date was chosen yet.
                if (etDob.getText().toString().trim().equalsIgnoreCase("")) {
                    showToast("Please Select Date");
                    return;
                }

                UpdateUserParameter parameter = new UpdateUserParameter();
                parameter.setDisplayName(etName.getText().toString().trim());
                // The field holds "dd-MMM-yyyy"; with its dashes as spaces it reads in the app's
                // display format, which is converted back to the server format before sending.
                parameter.setDob(convertIntoServerDateTimeFormat(etDob.getText().toString().trim().replace('-', ' ')));
                parameter.setGender(Gender);
                // The reply arrives in onSucessUpdateUserData, or in onError or
                // onTokenChangeError.
                updateUserPresenter.callUpdateUserDetailApi(parameter);
                break;

            case R.id.male:
                Gender = "1";
                dobLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.next_name_btn:
                if (etName.getText().toString().trim().length() != 0) {
                    String string = etName.getText().toString().trim();
                    // The trimmed name is non-empty here, so both substrings are safe; "anna"
                    // becomes "Anna", and the greetings below use this capitalised form.
                    etName.setText(string.substring(0, 1).toUpperCase() + string.substring(1));
                    genderLayout.setVisibility(View.VISIBLE);
                    tvHeaderNameGenderLayout.setText("Hey " + etName.getText().toString().trim() + "! you are?");
                    tvHeaderDobName.setText("Hey " + etName.getText().toString().trim() + "! when your birthday?");

                    hideSoftKeyboard();
                } else {
                    showToast("Please Enter your Name");
                }
                break;

            case R.id.other:
                Gender = "3";
                dobLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.upload_img:
                // Runtime permissions exist only from API 23, so older devices open the cropper
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCropIntentPermission()) {
                        openCropIntent();
                    } else {
                        requestCropIntentPermission();
                    }
                } else {
                    openCropIntent();
                }
                break;

            case R.id.upload_photo_btn:
                callApi();
                break;

            case R.id.etDob:
                getCalendar(etDob);
                break;
        }
    }


    /**
     * Does nothing when no view has focus, because there is no window token to hide the keyboard
     * from.
     */
    private void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Opens a date picker that starts on, and is capped at, the date 18 years ago today; a chosen
     * date is written to the field as "dd-MMM-yyyy" only if dobdateValidate accepts it.
     */
    private void getCalendar(TextView dob) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);

        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // The same Calendar built for the initial date is reused, so setting the chosen
                // day keeps its time of day; the check then runs on the formatted string.
                calendar.set(year, monthOfYear, dayOfMonth);

                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
                String Date = formatter.format(calendar.getTime());
                if (dobdateValidate(Date)) {
                    dob.setText(Date);
                } else {
                    showToast("Please select valid date");
                }

            }
        }, mYear, mMonth, mDay);
        dialog.show();
        // The cap is read after show() but before any date is set, so it still holds the
        // 18-years-ago moment.
        dialog.getDatePicker().setMaxDate(calendar.getTime().getTime());


    }

    /**
     * Uploads only with a connection and a cropped file; the result comes back in
     * onSuccessProfilePhotoUpdate.
     */
    private void callApi() {
        if (isInternetConnected()) {
            if (userImageFile != null) {
                profileUpdatePresenter.callUpdateImage(userImageFile);
            } else {
                showToast("please select the image ");
            }
        } else {
            showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSucessGetLogOut(LogOutResponse response) {

    }

    @Override
    public void onSuccessProfilePhotoUpdate(UpdateProfileResponse response) {
        // With no data in the reply nothing is saved and the screen stays on the photo step.
        if (response.getData() != null) {
            showToast(response.getMessage());
            // This relies on a user already being stored in the session.
            User user = AppSession.getInstance(UserBasicInfoActivity.this).getUser();
            user.setPic(response.getData().getImage());
            AppSession.getInstance(UserBasicInfoActivity.this).putUser("app_user", user);
            user.setPic(response.getData().getImage());

            Intent intent = new Intent(UserBasicInfoActivity.this, MainActivity.class);
            // Clearing the task means Back from MainActivity cannot return to these onboarding
            // steps.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppUtils.startFromRightToLeft(UserBasicInfoActivity.this);
        }
    }

    /**
     * Starts from the session user, or a new User if none is stored, and overwrites only the
     * fields the server returned non-null, so missing ones keep their earlier values. The photo
     * step is shown even when the reply carries no data.
     */
    @Override
    public void onSucessUpdateUserData(UpdateUserDataResponse response) {
        if (response.getData() != null) {
            User user = AppSession.getInstance(UserBasicInfoActivity.this).getUser();
            if (user == null) user = new User();
            if (response.getData().getDisplayName() != null)
                user.setDisplayName(response.getData().getDisplayName());

            if (response.getData().getDob() != null)
                user.setDob(response.getData().getDob());

            if (response.getData().getGender() != null)
                user.setGender(response.getData().getGender());

            AppSession.getInstance(UserBasicInfoActivity.this).putUser("app_user", user);
        }


        nameLayout.setVisibility(View.GONE);
        genderLayout.setVisibility(View.GONE);
        dobLayout.setVisibility(View.GONE);
        choosePicLayout.setVisibility(View.VISIBLE);


    }


    /**
     * Passed to the base class handler for rejected sessions instead of being shown as a toast.
     */
    @Override
    public void onTokenChangeError(String message) {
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
        int cameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        int readStoragePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStoragePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The camera permission must be granted, and before API 29 both storage permissions too;
        // if any needed one is missing the full request is made again.
        return cameraPermission == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (readStoragePermission == PackageManager.PERMISSION_GRANTED && writeStoragePermission == PackageManager.PERMISSION_GRANTED));
    }

    /**
     * Opens the cropper with guidelines, no flipping and a 3:4 frame, resized to exactly 600 by
     * 800 pixels; its result comes back in onActivityResult. Any exception is printed and no
     * cropper opens.
     */
    private void openCropIntent() {
        try {

            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setAllowFlipping(false).setAspectRatio(3, 4)
                    .setRequestedSize(600, 800, CropImageView.RequestSizeOptions.RESIZE_EXACT).setCropMenuCropButtonTitle(getResources().getString(R.string.done)).start(UserBasicInfoActivity.this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three permissions are requested even on API 29 and up, where checkCropIntentPermission
     * ignores the storage ones.
     */
    private void requestCropIntentPermission() {
        requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CROP_INTENT_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CROP_INTENT_PERMISSION:
                if (grantResults.length > 0) {
                    // Only the first result is checked here; checkCropIntentPermission then makes
                    // sure all needed ones were granted before the cropper opens.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (checkCropIntentPermission()) {
                            openCropIntent();
                        }
                    }
                }
                break;
        }
    }


    /**
     * Handles only the cropper's request code with a successful result. A file is produced from
     * the cropped URI and then passed through saveBitmapToFile; if an IOException is thrown, file
     * keeps whatever was assigned before the failing call, possibly null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            if (resultCode == RESULT_OK && data != null) {

                CropImage.ActivityResult resultUri = CropImage.getActivityResult(data);

                File file = null;
                try {
                    file = AppUtils.getFile(this, resultUri.getUriContent());
                    file = AppUtils.saveBitmapToFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only an existing file becomes the preview and the upload source, so a failed
                // crop leaves any earlier choice in place.
                if (file != null && file.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    imageView.setImageBitmap(myBitmap);
                    Glide.with(UserBasicInfoActivity.this).load(myBitmap).into(imageView);
                    userImageFile = file;
                }
            }
        }
    }
}
