/*
 * Shows the signed-in user's profile as read-only fields and turns each tap into a small edit that
 * is sent to the server at once. On creation it loads every filter row from the local Room
 * database into infoList, an id-to-title map. Only then does it fill the fields from the session
 * user, because most stored values are ids that must be turned into titles. Edits come from a text
 * bottom sheet, a date picker, single-choice option dialogs, a multi-choice interest dialog and a
 * location screen, and each builds a partial UpdateUserParameter and passes it to
 * callUpdateUSerDetailApiMethod. When the update succeeds, onSucessUpdateUserData merges the
 * returned fields into the session user and redraws the fields, while a separate callback fills an
 * image slider that advances itself every seven seconds.
 */
package com.alrenor.dashboard.tab.profile;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.change_location.ChangeLocationActivity;
import com.alrenor.common.LargeImageActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.HomeCallBackListener;
import com.alrenor.dashboard.tab.home.HomePresenter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongParameter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.dashboard.tab.home.model.ImageList;
import com.alrenor.dashboard.tab.home.other_user_detail.adapter.ImageAdapter;
import com.alrenor.dashboard.tab.profile.adapter.InterestAdapter;
import com.alrenor.dashboard.tab.profile.adapter.PersonalInfoUpdateAdapter;
import com.alrenor.database.DatabaseClient;
import com.alrenor.database.FilterModel;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.setting.model.LogOutCallBackListner;
import com.alrenor.setting.model.LogOutPresenter;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.CommonFunction;
import com.alrenor.utility.NonScrollListView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.relex.circleindicator.CircleIndicator;

public class ProfileDetailActivity extends BaseActivity implements HomeCallBackListener.ChangeLatLongView, ImageAdapter.SliderImageClickedListner, LogOutCallBackListner.LogOutView, InterestAdapter.OnClickData {

    /**
     * Index of the slider page to show on the next timer tick. It is static, so its value is
     * shared by every instance of this activity and is kept when the activity is recreated. The
     * runnable wraps it back to zero when it reaches the image count.
     */
    private static int currentPageAdds = 0;
    @BindView(R.id.etName)
    TextInputEditText etName;
    @BindView(R.id.etAboutUsField)
    TextInputEditText etAboutUsField;
    @BindView(R.id.etcompany)
    TextInputEditText etcompany;
    @BindView(R.id.etEducation)
    TextInputEditText etEducation;
    @BindView(R.id.etInterest)
    TextInputEditText etInterest;
    @BindView(R.id.etLiving)
    TextInputEditText etLiving;
    @BindView(R.id.tvRelationShip)
    TextInputEditText tvRelationShip;
    @BindView(R.id.tvSexuality)
    TextInputEditText tvSexuality;
    @BindView(R.id.tvHeight)
    TextInputEditText tvHeight;
    @BindView(R.id.tvWeight)
    TextInputEditText tvWeight;
    @BindView(R.id.tvHairColor)
    TextInputEditText tvHairColor;
    @BindView(R.id.tvEyeColor)
    TextInputEditText tvEyeColor;
    @BindView(R.id.tvFaith)
    TextInputEditText tvFaith;
    @BindView(R.id.tvSmoking)
    TextInputEditText tvSmoking;
    @BindView(R.id.tvDrinking)
    TextInputEditText tvDrinking;
    @BindView(R.id.tvChildren)
    TextInputEditText tvChildren;
    @BindView(R.id.etLocation)
    TextInputEditText etLocation;
    @BindView(R.id.Gender)
    TextInputEditText Gender;
    @BindView(R.id.tvGender)
    TextInputLayout tvGender;
    @BindView(R.id.Dob)
    TextInputEditText Dob;
    @BindView(R.id.Education)
    TextInputLayout Education;
    @BindView(R.id.tvLiving)
    TextInputLayout tvLiving;
    @BindView(R.id.Loaction)
    TextInputLayout Loaction;
    @BindView(R.id.personalinfo)
    LinearLayout personalinfo;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.layoutInfo)
    LinearLayout layoutInfo;
    @BindView(R.id.buttonSave)
    TextView buttonSave;
    @BindView(R.id.bannerSliderPagerTwo)
    ViewPager viewPage;
    @BindView(R.id.indicatorTwo)
    CircleIndicator springDotsIndicator;
    /**
     * homePresenter sends the location change and logOutPresenter sends every profile field
     * update. Both are built with this activity as their listener, which is why it implements both
     * callback interfaces.
     */
    HomePresenter homePresenter;
    LogOutPresenter logOutPresenter;
    /**
     * Last values returned by the location screen. They are read only in onActivityResult, where
     * they build the change request.
     */
    String latitude = "", longitude = "", location = "";
    /**
     * Ids of the interests currently ticked in the interest dialog. The list is refilled from the
     * saved interests each time that dialog opens, and it is sent joined by commas when the dialog
     * is saved.
     */
    ArrayList<String> selectedInterestList = new ArrayList<>();
    private ArrayList<ImageList> imageLists;
    /**
     * Timer that drives the slider. It stays null until images arrive, which is why onDestroy
     * checks it before removing the runnable.
     */
    private Handler handlerAdds;
    private Runnable runnableAdds;
    /**
     * Maps a filter row id to its display title for every row in the local database.
     * initializeData reads it for gender, education, living, the personal-info fields and
     * interests, so it must be filled before those fields can show text.
     */
    private HashMap<String, String> infoList = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_detail);
        // Views must be bound before getAllData runs, because its completion calls initializeData,
        // which writes into the bound fields.
        ButterKnife.bind(this);
        homePresenter = new HomePresenter(ProfileDetailActivity.this, this);
        logOutPresenter = new LogOutPresenter(ProfileDetailActivity.this, this);
        // Loads the lookup table in the background. The fields stay empty until it finishes, and
        // they stay empty if the table has no rows, since initializeData is only called for a
        // non-empty result.
        getAllData();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending slider tick so the runnable stops re-posting itself once the
        // activity is destroyed.
        if (handlerAdds != null) {
            handlerAdds.removeCallbacks(runnableAdds);
        }
        super.onDestroy();
    }

    /**
     * Copies the session user into the fields. About, name, company and location are shown as
     * stored, the birth date is reformatted for display, and every choice-based value is an id
     * looked up in infoList. A field whose stored value is empty is left as it is, with no else
     * branch to clear it.
     */
    private void initializeData() {
        User user = AppSession.getInstance(ProfileDetailActivity.this).getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getAboutMe())) {
                etAboutUsField.setText(user.getAboutMe());
            }

            if (!TextUtils.isEmpty(user.getDisplayName())) {
                etName.setText(user.getDisplayName());
            }

            if (!TextUtils.isEmpty(user.getDob())) {
                Dob.setText(CommonFunction.convertAppFormatFromStr(user.getDob()));
            }

            if (!TextUtils.isEmpty(user.getEmployedIn())) {
                etcompany.setText(user.getEmployedIn());
            }

            // Once a gender is stored, the field is disabled and drawn in the hint colour while
            // its label is drawn black, so the value is visible but this input cannot be edited.
            if (!TextUtils.isEmpty(user.getGender())) {
                Gender.setText(infoList.get(user.getGender()));
                Gender.setEnabled(false);
                Gender.setTextColor(ContextCompat.getColor(this, R.color.hint_color));
                tvGender.setHintTextColor(ContextCompat.getColorStateList(this, R.color.black));
            }

            if (!TextUtils.isEmpty(user.getHighestEducation())) {
                etEducation.setText(infoList.get(user.getHighestEducation()));
            }

            if (!TextUtils.isEmpty(user.getLiving())) {
                etLiving.setText(infoList.get(user.getLiving()));
            }

            if (!TextUtils.isEmpty(user.getLocation())) {
                etLocation.setText(user.getLocation());
            }

            // Unlike the fields above, these getters are dereferenced without a null check, so the
            // session user is expected to hold an empty string rather than null for each of them.
            if (!user.getRelationship().equalsIgnoreCase("")) {
                tvRelationShip.setText(infoList.get(user.getRelationship()));
            }

            if (!user.getSexuality().equalsIgnoreCase("")) {
                tvSexuality.setText(infoList.get(user.getSexuality()));
            }

            if (!user.getHeight().equalsIgnoreCase("")) {
                tvHeight.setText(infoList.get(user.getHeight()));
            }

            if (!user.getWeight().equalsIgnoreCase("")) {
                tvWeight.setText(infoList.get(user.getWeight()));
            }

            if (!user.getEyeColour().equalsIgnoreCase("")) {
                tvEyeColor.setText(infoList.get(user.getEyeColour()));
            }

            if (!user.getHairColour().equalsIgnoreCase("")) {
                tvHairColor.setText(infoList.get(user.getHairColour()));
            }

            if (!user.getChildren().equalsIgnoreCase("")) {
                tvChildren.setText(infoList.get(user.getChildren()));
            }

            if (!user.getSmoking().equalsIgnoreCase("")) {
                tvSmoking.setText(infoList.get(user.getSmoking()));
            }

            if (!user.getDrinking().equalsIgnoreCase("")) {
                tvDrinking.setText(infoList.get(user.getDrinking()));
            }

            // Interests are stored as comma-separated ids. For a stored value of "4,9" the split
            // gives two ids; the first title is written alone and each later one is prefixed with
            // ", ", giving "title of 4, title of 9".
            if (user.getInterests() != null && !user.getInterests().trim().equals("")) {
                String list[] = TextUtils.split(user.getInterests(), ",");
                StringBuilder interestName = new StringBuilder();
                if (list.length > 0) {
                    interestName.append(infoList.get(list[0]));
                    for (int i = 1; i < list.length; i++) {
                        interestName.append(", ").append(infoList.get(list[i]));
                    }
                }
                etInterest.setText(interestName.toString());
            }
        }
    }


    @Override
    public void onSucessChangeLatLongData(ChangeLatLongResponse response) {
        // Stores the server's confirmed latitude, longitude and location on the session user. The
        // location field was already set when the location screen returned, so nothing is redrawn
        // here.
        User newUser =AppSession.getInstance(ProfileDetailActivity.this).getUser();
        newUser.setLat(response.getData().getLat());
        newUser.setLng(response.getData().getLng());
        newUser.setLocation((response.getData().getLocation()));
        AppSession.getInstance(ProfileDetailActivity.this).putUser("app_user", newUser);
    }

    @Override
    public void onSucessUserDetail(GetUserDetailResponse response) {
        // The image list is rebuilt from each response. The adapter, the indicator and the timer
        // are set up only when at least one image came back, so an empty response leaves the
        // slider as it was.
        imageLists = new ArrayList<>();
        imageLists.addAll(response.getData().getImages());
        if (viewPage != null && imageLists.size() != 0) {
            viewPage.setAdapter(new ImageAdapter(this, imageLists, this));
            springDotsIndicator.setViewPager(viewPage);

            handlerAdds = new Handler();
            runnableAdds = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (currentPageAdds == imageLists.size()) {
                            currentPageAdds = 0;
                        }

                        if (viewPage != null) {
                            viewPage.setCurrentItem(currentPageAdds++, true);
                        }

                        handlerAdds.postDelayed(runnableAdds, 7000);

                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            };
            // The first tick runs seven seconds after the images load, not immediately.
            handlerAdds.postDelayed(runnableAdds, 7000);
        }
    }

    @Override
    public void onSucessUpdateUserData(UpdateUserDataResponse response) {
        // Merges the update result into the session user field by field. Only non-null values
        // overwrite, so a response that carries just the edited field leaves every other stored
        // value intact. The user is saved back before initializeData runs, because initializeData
        // reads from the session and not from this response. Nothing happens when the response has
        // no data.
        if (response.getData() != null) {
            User newUser = AppSession.getInstance(ProfileDetailActivity.this).getUser();
            if (response.getData().getAboutMe() != null) {
                newUser.setAboutMe(response.getData().getAboutMe());
            }
            if (response.getData().getDisplayName() != null) {
                newUser.setDisplayName(response.getData().getDisplayName());
            }
            if (response.getData().getGender() != null) {
                newUser.setGender(response.getData().getGender());
            }
            if (response.getData().getEmployedIn() != null) {
                newUser.setEmployedIn(response.getData().getEmployedIn());
            }
            if (response.getData().getDob() != null) {
                newUser.setDob(response.getData().getDob());
            }

            if (response.getData().getHighestEducation() != null) {
                newUser.setHighestEducation(response.getData().getHighestEducation());
            }

            if (response.getData().getLiving() != null) {
                newUser.setLiving(response.getData().getLiving());
            }

            if (response.getData().getInterests() != null) {
                newUser.setInterests(response.getData().getInterests());
            }
            if (response.getData().getRelationship() != null) {
                newUser.setRelationship(response.getData().getRelationship());
            }
            if (response.getData().getDrinking() != null) {
                newUser.setDrinking(response.getData().getDrinking());
            }
            if (response.getData().getChildren() != null) {
                newUser.setChildren(response.getData().getChildren());
            }

            if (response.getData().getEyeColour() != null) {
                newUser.setEyeColour(response.getData().getEyeColour());
            }
            if (response.getData().getHeight() != null) {
                newUser.setHeight(response.getData().getHeight());
            }
            if (response.getData().getMotherTongue() != null) {
                newUser.setMotherTongue(response.getData().getMotherTongue());
            }
            if (response.getData().getWeight() != null) {
                newUser.setWeight(response.getData().getWeight());
            }
            if (response.getData().getSmoking() != null) {
                newUser.setSmoking(response.getData().getSmoking());
            }
            if (response.getData().getSexuality() != null) {
                newUser.setSexuality(response.getData().getSexuality());
            }
            if (response.getData().getReligion() != null) {
                newUser.setReligion(response.getData().getReligion());
            }
            if (response.getData().getHairColour() != null) {
                newUser.setHairColour(response.getData().getHairColour());
            }
            if (response.getData().getMaritalStatus() != null) {
                newUser.setMaritalStatus(response.getData().getMaritalStatus());
            }

            AppSession.getInstance(ProfileDetailActivity.this).putUser("app_user", newUser);
            initializeData();
        }
    }

    /**
     * These callbacks belong to the listener interfaces this activity implements, and this screen
     * takes no action on them.
     */
    @Override
    public void onSuccessDeleteUser(BlockUserResponse response) {

    }

    @Override
    public void onSucessGetAllUserData(GetAllUserResponse response) {

    }

    @Override
    public void onRecordNotFoundData(GetAllUserResponse response) {

    }

    @Override
    public void onTokenChangeError(String msg) {
        // Passes the server's message to the base activity's handling for a user whose token is no
        // longer accepted.
        unAuthorizedUser(msg);
    }

    @Override
    public void onError(String s) {
        showToast(s);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    /**
     * Opens the tapped slider image full size, passing it under the "image" extra; the position is
     * not used.
     */
    @Override
    public void onSliderImageClicked(String image, int position) {
        startActivity(new Intent(this, LargeImageActivity.class)
                .putExtra("image", image));
    }

    /**
     * Routes taps on the profile fields. Name, about and company open the text bottom sheet with
     * the field's current text, and the birth date opens the date picker. Each choice field opens
     * the option dialog for its filter category. For several fields both the input and its
     * surrounding layout are listed, so a tap on either one works.
     */
    @OnClick({R.id.Gender, R.id.Loaction, R.id.Dob, R.id.Education, R.id.etcompany, R.id.etEducation, R.id.etInterest, R.id.etName, R.id.etAboutUsField, R.id.etLiving, R.id.tvGender, R.id.tvLiving, R.id.etLocation, R.id.buttonSave, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etName:
                openEditBottomSheet(0, Objects.requireNonNull(etName.getText()).toString());
                break;
            case R.id.etAboutUsField:
                openEditBottomSheet(1, Objects.requireNonNull(etAboutUsField.getText()).toString());
                break;
            case R.id.etcompany:
                openEditBottomSheet(2, Objects.requireNonNull(etcompany.getText()).toString());
                break;
            case R.id.Dob:
                getCalendar();
                break;
            case R.id.Gender:
            case R.id.tvGender:
                // The value to preselect comes from the session user, not from the field, so the
                // dialog marks the last saved id.
                getTasks("Who are you ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getGender(), "gender");

                break;
            case R.id.Education:
            case R.id.etEducation:
                getTasks("What's your Highest Education ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getHighestEducation(), "education");
                break;
            case R.id.etLiving:
            case R.id.tvLiving:
                getTasks("Who do you live with ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getLiving(), "living");
                break;

            case R.id.etInterest:
                getInterestTask();
                break;

            case R.id.etLocation:
            case R.id.Loaction:
                // Request code 4 is the code onActivityResult checks before reading the chosen
                // place.
                startActivityForResult(new Intent(this, ChangeLocationActivity.class), 4);
                break;
            // Sends the four free-text fields in one request. The displayed birth date is turned
            // back into the server format with convertIntoServerDateTimeFormat before sending.
            case R.id.buttonSave: {
                UpdateUserParameter updateUserParameter = new UpdateUserParameter();
                updateUserParameter.setAboutMe(etAboutUsField.getText().toString().trim());
                updateUserParameter.setDisplayName(etName.getText().toString().trim());
                updateUserParameter.setDob(convertIntoServerDateTimeFormat(Dob.getText().toString().trim()));
                updateUserParameter.setEmployedIn(etcompany.getText().toString().trim());

                callUpdateUSerDetailApiMethod(updateUserParameter);
                break;
            }

            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * Shows one editable text field in a bottom sheet. Type 0 edits the name and type 2 the
     * company, both through the single-line editTextName, while type 1 edits the about text
     * through editText; the unused input is hidden. The value argument prefills the input with the
     * cursor at its end. Saving builds a request with only that one field set.
     */
    private void openEditBottomSheet(int type, String value) {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(ProfileDetailActivity.this, R.style.BottomSheetDialogTheme);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_about_us, null);
        mBottomSheetDialog.setContentView(sheetView);
        FrameLayout bottomSheet = mBottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        TextView tvLabel = mBottomSheetDialog.findViewById(R.id.textViewLabel);
        EditText etAboutUS = mBottomSheetDialog.findViewById(R.id.editText);
        EditText etName = mBottomSheetDialog.findViewById(R.id.editTextName);
        TextView tvSave = mBottomSheetDialog.findViewById(R.id.buttonSave);

        try {
            // msg is replaced for each type and is shown as a toast when saving with empty input.
            String msg = "Please enter information";
            // design_bottom_sheet is the container the Material dialog wraps the content in.
            // Setting it to the expanded state shows the whole sheet rather than a partly visible
            // peek.
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            switch (type) {
                case 0:
                    etName.setVisibility(View.VISIBLE);
                    etAboutUS.setVisibility(View.GONE);
                    tvLabel.setText("Enter Name");
                    etName.setHint("Enter name");
                    msg = "Please enter your name";

                    if (!TextUtils.isEmpty(value)) {
                        etName.setText(value);
                        etName.setSelection(value.length());
                    }

                    break;
                case 1:
                    etName.setVisibility(View.GONE);
                    etAboutUS.setVisibility(View.VISIBLE);
                    tvLabel.setText("Enter About yourself");
                    msg = "Please enter about yourself";
                    if (!TextUtils.isEmpty(value)) {
                        etAboutUS.setText(value);
                        etAboutUS.setSelection(value.length());
                    }
                    break;
                case 2:
                    etName.setVisibility(View.VISIBLE);
                    etAboutUS.setVisibility(View.GONE);
                    tvLabel.setText("Company");
                    etName.setHint("Enter company name");
                    msg = "Please enter company name";
                    if (!TextUtils.isEmpty(value)) {
                        etName.setText(value);
                        etName.setSelection(value.length());
                    }
                    break;
            }

            // The anonymous listener needs an effectively final copy of msg, because msg is
            // reassigned in the switch above.
            String finalMsg = msg;
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    UpdateUserParameter updateUserParameter = new UpdateUserParameter();
                    boolean isValid = true;
                    if (type == 0) {
                        // The name is trimmed before the check. Its first letter is upper-cased
                        // and the rest kept, so "xyz abc" is sent as "Xyz abc".
                        if (etName.getText().toString().trim().length() > 0) {
                            String name = etName.getText().toString().trim();
                            name = name.substring(0, 1).toUpperCase() + name.substring(1);
                            updateUserParameter.setDisplayName(name);
                        } else {
                            isValid = false;
                        }
                    } else if (type == 1) {
                        if (etAboutUS.getText().toString().length() > 0) {
                            updateUserParameter.setAboutMe(etAboutUS.getText().toString().trim());
                        } else {
                            isValid = false;
                        }
                    } else if (type == 2) {
                        if (etName.getText().toString().length() > 0) {
                            updateUserParameter.setEmployedIn(etName.getText().toString().trim());
                        } else {
                            isValid = false;
                        }
                    } else {
                        isValid = false;
                    }

                    // On a valid entry the request is handed off and the sheet closes at once. The
                    // on-screen field changes only later, when the update result arrives and
                    // initializeData runs. On an invalid entry the sheet stays open and shows the
                    // message for its type.
                    if (isValid) {
                        callUpdateUSerDetailApiMethod(updateUserParameter);
                        mBottomSheetDialog.cancel();
                    } else {
                        Toast.makeText(ProfileDetailActivity.this, finalMsg, Toast.LENGTH_SHORT).show();
                    }

                }
            });

        } catch (Exception e) {
            // An error while setting up the sheet is printed, and the sheet is still shown below.
            e.printStackTrace();
        }

        mBottomSheetDialog.show();
    }

    /**
     * Opens the option dialog for the personal-info fields. Each string passed as the last
     * argument is both the filter category read from the database and the key that
     * openInfoUpdateDialog maps to a request field.
     */
    @OnClick({R.id.tvSmoking, R.id.tvSexuality, R.id.tvDrinking, R.id.tvWeight, R.id.tvFaith, R.id.tvEyeColor, R.id.tvHeight, R.id.tvRelationShip, R.id.tvLiving, R.id.tvHairColor, R.id.tvChildren})
    public void onInfoViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSexuality:
                getTasks("My Sexual orientation is ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getSexuality(), "sexuality");
                break;
            case R.id.tvWeight:
                getTasks("Which Weight you have ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getWeight(), "weight");
                break;
            case R.id.tvHeight:
                getTasks("Which Height you have ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getHeight(), "height");
                break;
            case R.id.tvChildren:
                getTasks("Do you have child ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getChildren(), "children");
                break;
            case R.id.tvSmoking:
                getTasks("Set Your preference for smoking ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getSmoking(), "smoking");
                break;
            case R.id.tvDrinking:
                getTasks("Do you Drink ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getDrinking(), "drinking");
                break;
            case R.id.tvHairColor:
                getTasks("Which hair colour you have ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getHairColour(), "haircolor");
                break;
            case R.id.tvEyeColor:
                getTasks("Which Eye colour you have ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getEyeColour(), "eyecolor");
                break;
            case R.id.tvFaith:
                // Faith is passed an empty current value, so nothing is preselected. Saving sends
                // the choice as the religion.
                getTasks("Which faith you have?", "", "faith");
                break;
            case R.id.tvRelationShip:
                getTasks("What's your relationship status ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getRelationship(), "relationship");
                break;
            case R.id.tvLiving:
                getTasks("Who do you live with ?", AppSession.getInstance(ProfileDetailActivity.this).getUser().getLiving(), "living");
                break;
        }
    }

    /**
     * Handles the place picked on the location screen. The text is shown at once and then sent
     * with its coordinates, and the session user is updated only in onSucessChangeLatLongData. A
     * cancelled result or missing data does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    latitude = data.getStringExtra("LATITUDE");
                    longitude = data.getStringExtra("LONGITUDE");
                    location = data.getStringExtra("LOCATION");
                    etLocation.setText(location);
                    ChangeLatLongParameter changeLatLongParameter = new ChangeLatLongParameter();
                    changeLatLongParameter.setLatitude(latitude);
                    changeLatLongParameter.setLongitude(longitude);
                    changeLatLongParameter.setLocation(location);
                    homePresenter.callChangeLatLongUserProfileApi(changeLatLongParameter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The picker opens on today's date. Choosing a date reuses the same Calendar, so the current
     * time of day is kept, and the date is accepted only if dobdateValidate passes. An accepted
     * date is shown in app format and sent at once in the server format, without waiting for the
     * save button.
     */
    private void getCalendar() {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(ProfileDetailActivity.this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

                mcurrentDate.set(selectedyear, selectedmonth, selectedday);
                Date selectedDate = mcurrentDate.getTime();
                if (dobdateValidate(selectedDate)) {

                    Dob.setText(CommonFunction.convertAppFormatFromDate(mcurrentDate.getTime()));
                    UpdateUserParameter updateUserParameter = new UpdateUserParameter();
                    updateUserParameter.setDob(CommonFunction.ServerDateTimeFormat.format(selectedDate));
                    callUpdateUSerDetailApiMethod(updateUserParameter);

                } else {
                    showToast("Please select valid date");
                }
            }
        }, mYear, mMonth, mDay);

        mDatePicker.show();
    }

    /**
     * Returns true only if the date lies strictly before this moment eighteen years ago. A date
     * seventeen years back fails, and so does today's date, while a date nineteen years back
     * passes.
     */
    public static boolean dobdateValidate(Date dob) {
        Calendar dobCal = Calendar.getInstance();
        dobCal.add(Calendar.YEAR, -18);
        return dob.before(dobCal.getTime());
    }

    /**
     * Opens the full-screen multi-choice interest dialog. The same FilterModel objects are marked
     * selected before being handed to InterestAdapter. The adapter gets this activity as its click
     * listener and reports each toggle through onInterestLayoutClick. Save sends the comma-joined
     * ids, while an empty selection shows a toast and keeps the dialog open.
     */
    private void openInterestDialog(ArrayList<FilterModel> itemList) {
        final Dialog dialog = new Dialog(this, R.style.DialogThemeFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.setContentView(R.layout.dialog_interest);
        // The dialog is shown before its views are looked up; findViewById searches the content
        // layout set just above.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        ImageView ivClose = dialog.findViewById(R.id.imageCancle);
        NonScrollListView recyclerView = dialog.findViewById(R.id.recycelView);
        TextView buttonSave = dialog.findViewById(R.id.buttonSave);
        // Marks the user's saved interests as selected by matching their ids case-insensitively
        // and after trimming each id, and records them as the current selection.
        selectedInterestList.clear();
        if (itemList.size() > 0) {

            String interestListTemp = AppSession.getInstance(ProfileDetailActivity.this).getUser().getInterests();
            if (!TextUtils.isEmpty(interestListTemp)) {
                String list[] = interestListTemp.split(",");
                for (String s : list) {
                    for (int i = 0; i < itemList.size(); i++) {
                        // For each saved id the loop stops at the first matching row, so each
                        // saved id adds at most one entry to the selection.
                        if (s.trim().equalsIgnoreCase(itemList.get(i).getId())) {
                            itemList.get(i).setSelect(true);
                            selectedInterestList.add(itemList.get(i).getId());
                            break;
                        }
                    }
                }
            }
        }

        InterestAdapter dialogListAdapter = new InterestAdapter(ProfileDetailActivity.this, itemList, this);
        if (recyclerView != null) {
            recyclerView.setAdapter(dialogListAdapter);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedInterestList starts from the saved interests when the dialog opens and
                // then follows the toggles made through onInterestLayoutClick, so the full current
                // selection is sent.
                if (selectedInterestList != null && selectedInterestList.size() > 0) {
                    UpdateUserParameter updateUserParameter = new UpdateUserParameter();
                    String listInterest = TextUtils.join(",", selectedInterestList);
                    updateUserParameter.setInterests(listInterest);
                    callUpdateUSerDetailApiMethod(updateUserParameter);
                    dialog.dismiss();
                } else {
                    showToast("select interest");
                }
            }
        });
    }

    /**
     * Opens the full-screen single-choice dialog for one info category under the given header.
     * PersonalInfoUpdateAdapter holds the choice, and the rows already marked by getTasks show the
     * current value. On save the type string picks the one request field to fill, and the request
     * is sent and the dialog closed. With no choice a toast asks for one and the dialog stays
     * open.
     */
    private void openInfoUpdateDialog(String header, ArrayList<FilterModel> itemList, String type) {
        final Dialog dialog = new Dialog(this, R.style.DialogThemeFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.setContentView(R.layout.dialog_update_personal_info);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        ImageView ivClose = dialog.findViewById(R.id.imageCancel);
        TextView title = dialog.findViewById(R.id.title);
        NonScrollListView recyclerView = dialog.findViewById(R.id.recyclerView);
        TextView buttonSave = dialog.findViewById(R.id.buttonSave);

        title.setText(header);

        PersonalInfoUpdateAdapter dialogListAdapter = new PersonalInfoUpdateAdapter(ProfileDetailActivity.this, itemList);
        if (recyclerView != null) {
            recyclerView.setAdapter(dialogListAdapter);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedValue = dialogListAdapter.getSelectedValue();
                if (!TextUtils.isEmpty(selectedValue)) {
                    UpdateUserParameter updateUserParameter = new UpdateUserParameter();
                    // Every category string passed in by the click handlers has a case here.
                    // "faith" is the one whose key differs from its field, being sent as religion.
                    switch (type) {
                        case "gender":
                            updateUserParameter.setGender(selectedValue);
                            break;
                        case "height":
                            updateUserParameter.setHeight(selectedValue);
                            break;
                        case "drinking":
                            updateUserParameter.setDrinking(selectedValue);
                            break;
                        case "smoking":
                            updateUserParameter.setSmoking(selectedValue);
                            break;
                        case "education":
                            updateUserParameter.setHighestEducation(selectedValue);
                            break;
                        case "living":
                            updateUserParameter.setLiving(selectedValue);
                            break;
                        case "children":
                            updateUserParameter.setChildren(selectedValue);
                            break;
                        case "weight":
                            updateUserParameter.setWeight(selectedValue);
                            break;
                        case "haircolor":
                            updateUserParameter.setHairColour(selectedValue);
                            break;
                        case "eyecolor":
                            updateUserParameter.setEyeColour(selectedValue);
                            break;
                        case "sexuality":
                            updateUserParameter.setSexuality(selectedValue);
                            break;
                        case "relationship":
                            updateUserParameter.setRelationship(selectedValue);
                            break;
                        case "faith":
                            updateUserParameter.setReligion(selectedValue);
                            break;
                    }
                    callUpdateUSerDetailApiMethod(updateUserParameter);
                    dialog.dismiss();
                } else {
                    showToast("Please select option");
                }
            }
        });

    }

    /**
     * Every profile edit on this screen goes out through this method. The request is sent only
     * when a connection is available. Otherwise a toast is shown and the edit is dropped, with no
     * retry.
     */
    private void callUpdateUSerDetailApiMethod(UpdateUserParameter updateUserParameter) {
        if (isInternetConnected()) {
            logOutPresenter.callUpdateUserDetailApi(updateUserParameter);
        } else {
            showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSucessGetLogOut(LogOutResponse response) {

    }

    @Override
    public void onSuccessBlockUser(BlockUserResponse response) {

    }

    @Override
    public void onSucessSubmitFeedback(CommonSuccessModel response) {

    }

    /**
     * Keeps selectedInterestList in step with the ticks in the interest dialog. Selecting appends
     * the id and deselecting removes its first occurrence; removing an id that is not present
     * leaves the list unchanged.
     */
    @Override
    public void onInterestLayoutClick(String id, boolean isSelected) {
        try {
            if (isSelected) {
                selectedInterestList.add(id);
            } else {
                selectedInterestList.remove(id);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the interest rows from Room on a background thread, then opens the interest dialog on
     * the main thread in onPostExecute. If there are no interest rows the tap does nothing.
     */
    private void getInterestTask() {
        class GetTasks extends AsyncTask<Void, Void, List<FilterModel>> {
            @Override
            protected List<FilterModel> doInBackground(Void... voids) {
                return DatabaseClient.getInstance(getApplicationContext())
                        .getAppDatabase()
                        .roomInterface()
                        .getByFilter("interest");
            }

            @Override
            protected void onPostExecute(List<FilterModel> tasks) {
                super.onPostExecute(tasks);
                // The rows are copied into an ArrayList because the dialog takes that type and
                // marks its selected rows in place.
                ArrayList<FilterModel> interestArray = new ArrayList<>(tasks);
                if (interestArray.size() > 0) {
                    openInterestDialog(interestArray);
                }

            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();
    }


    /**
     * Reads the rows of one filter category in the background and opens the option dialog with
     * them. Before opening, it marks the first row whose id equals value, ignoring case, so the
     * current choice shows. A null or empty value marks nothing, and no rows means no dialog.
     */
    private void getTasks(String msg, String value, String filterBy) {
        class GetTasks extends AsyncTask<Void, Void, List<FilterModel>> {
            @Override
            protected List<FilterModel> doInBackground(Void... voids) {
                return DatabaseClient.getInstance(getApplicationContext())
                        .getAppDatabase()
                        .roomInterface()
                        .getByFilter(filterBy);
            }

            @Override
            protected void onPostExecute(List<FilterModel> tasks) {
                super.onPostExecute(tasks);
                ArrayList<FilterModel> interestArray = new ArrayList<>(tasks);
                if (interestArray.size() > 0) {

                    if (value != null && !TextUtils.isEmpty(value)) {
                        for (int i = 0; i < interestArray.size(); i++) {
                            if (interestArray.get(i).getId().equalsIgnoreCase(value)) {
                                interestArray.get(i).setSelect(true);
                                break;
                            }
                        }
                    }

                    openInfoUpdateDialog(msg, interestArray, filterBy);
                }

            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();
    }


    /**
     * Builds infoList from every filter row across all categories, then fills the fields. Rows are
     * keyed only by id, so if two categories share an id the later row's title replaces the
     * earlier one.
     */
    private void getAllData() {
        class GetAllTasks extends AsyncTask<Void, Void, List<FilterModel>> {
            @Override
            protected List<FilterModel> doInBackground(Void... voids) {
                return DatabaseClient.getInstance(getApplicationContext())
                        .getAppDatabase()
                        .roomInterface()
                        .getAll();
            }

            @Override
            protected void onPostExecute(List<FilterModel> tasks) {
                super.onPostExecute(tasks);
                ArrayList<FilterModel> interestArray = new ArrayList<>(tasks);
                if (interestArray.size() > 0) {
                    for (int i = 0; i < interestArray.size(); i++) {
                        infoList.put(interestArray.get(i).getId(), interestArray.get(i).getTitle());
                    }
                    initializeData();
                }

            }
        }
        GetAllTasks gt = new GetAllTasks();
        gt.execute();
    }
}
