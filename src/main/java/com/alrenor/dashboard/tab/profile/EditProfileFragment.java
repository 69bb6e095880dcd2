/*
 * Lets the signed-in user edit their dating profile: photos, display name, about text, company and
 * a set of choice fields such as living, relationship, faith, height and interests. On creation
 * and on each resume it asks homePresenter for the user's details, and onSucessUserDetail paints
 * every label and photo slot from the response. Choice ids are turned into titles by looking them
 * up in the local filter table on a background task. Edits go through a bottom sheet for free text
 * or a list dialog for choices, and are saved through logOutPresenter; each successful save stores
 * the result in the session, may open the next field's editor, and fetches the details again.
 * Cropped photos are uploaded through profileUpdatePresenter, and that success also triggers a
 * fresh details fetch.
 */
package com.alrenor.dashboard.tab.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.common.LargeImageActivity;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.HomeCallBackListener;
import com.alrenor.dashboard.tab.home.HomePresenter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.dashboard.tab.home.model.ImageList;
import com.alrenor.dashboard.tab.profile.adapter.InterestAdapter;
import com.alrenor.dashboard.tab.profile.adapter.PersonalInfoUpdateAdapter;
import com.alrenor.dashboard.tab.profile.model.UpdateProfileResponse;
import com.alrenor.database.DatabaseClient;
import com.alrenor.database.FilterModel;
import com.alrenor.databinding.PopupOptionBinding;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.setting.model.LogOutCallBackListner;
import com.alrenor.setting.model.LogOutPresenter;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.alrenor.utility.CompressImage;
import com.alrenor.utility.NonScrollListView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view for three presenters and as the interest adapter's click listener, so their
 * results and taps all come back to this one fragment on the main thread.
 */
public class EditProfileFragment extends Fragment implements HomeCallBackListener.ChangeLatLongView,
        ProfileUpdateCallBackListener.ProfileUpdateView, LogOutCallBackListner.LogOutView, InterestAdapter.OnClickData {

    /**
     * Bundle key under which newInstance stores its boolean argument.
     */
    private static final String ARG_PARAM1 = "param1";
    View view;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.llAddProfile)
    RelativeLayout llAddProfile;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_about_you)
    TextView tv_about_you;
    @BindView(R.id.tv_living)
    TextView tv_living;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_relationship)
    TextView tv_relationship;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_children)
    TextView tv_children;
    @BindView(R.id.tv_sexuality)
    TextView tv_sexuality;
    @BindView(R.id.tv_faith)
    TextView tv_faith;
    @BindView(R.id.tv_eye_color)
    TextView tv_eye_color;
    @BindView(R.id.tv_hair_color)
    TextView tv_hair_color;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_drinking)
    TextView tv_drinking;
    @BindView(R.id.tv_smoking)
    TextView tv_smoking;
    @BindView(R.id.tv_interest)
    TextView tv_interest;
    @BindView(R.id.layout_add_image)
    RelativeLayout layout_add_image;
    @BindView(R.id.layout_add_image1)
    RelativeLayout layout_add_image1;
    @BindView(R.id.layout_add_image2)
    RelativeLayout layout_add_image2;
    @BindView(R.id.layout_add_image3)
    RelativeLayout layout_add_image3;

    @BindView(R.id.ivEditName)
    ImageView ivEditName;
    @BindView(R.id.ivAboutYou)
    ImageView ivAboutYou;
    @BindView(R.id.ivLivingEdit)
    ImageView ivLivingEdit;
    @BindView(R.id.ivCompanyEdit)
    ImageView ivCompanyEdit;
    @BindView(R.id.ivRelationshipEdit)
    ImageView ivRelationshipEdit;
    @BindView(R.id.ivEducationEdit)
    ImageView ivEducationEdit;
    @BindView(R.id.ivChildrenEdit)
    ImageView ivChildrenEdit;
    @BindView(R.id.ivSexualityEdit)
    ImageView ivSexualityEdit;
    @BindView(R.id.ivFaithEdit)
    ImageView ivFaithEdit;
    @BindView(R.id.ivEye_colorEdit)
    ImageView ivEye_colorEdit;
    @BindView(R.id.ivHair_colorEdit)
    ImageView ivHair_colorEdit;
    @BindView(R.id.ivHeightEdit)
    ImageView ivHeightEdit;
    @BindView(R.id.ivWeightEdit)
    ImageView ivWeightEdit;
    @BindView(R.id.ivDrinkingEdit)
    ImageView ivDrinkingEdit;
    @BindView(R.id.ivSmokingEdit)
    ImageView ivSmokingEdit;
    @BindView(R.id.ivInterestEdit)
    ImageView ivInterestEdit;
    @BindView(R.id.ivProfileImage)
    ImageView ivProfileImage;
    @BindView(R.id.ivProfileImage1)
    ImageView ivProfileImage1;
    @BindView(R.id.ivProfileImage2)
    ImageView ivProfileImage2;
    @BindView(R.id.ivProfileImage3)
    ImageView ivProfileImage3;
    @BindView(R.id.ivProfileImage4)
    ImageView ivProfileImage4;
    /**
     * Picture URL from the latest details response; the main slot's tap hands it to the large
     * image viewer instead of reading imageLists.
     */
    String ProfilePic;
    /**
     * Initial filter values kept as fields; nothing in this fragment reads them.
     */
    int minAge = 18;
    int maxAge = 100;
    int distance = 100;
    String sexuality = "", interest = "", gender = "", drinking = "";
    private Context context;
    private Unbinder unbinder;
    private ProfileUpdatePresenter profileUpdatePresenter;
    LogOutPresenter logOutPresenter;
    HomePresenter homePresenter;
    /**
     * Images from the latest details response, padded with "ADD" placeholders to at least six
     * entries. Index 0 backs the main slot and indexes 1 to 4 back the four side slots.
     */
    private ArrayList<ImageList> imageLists;
    /**
     * Slot that the next cropped image goes into. Each add tap sets it before opening the cropper,
     * and onActivityResult reads it: 1 is the main slot if that is empty and slot 1 otherwise, 2
     * and 3 are slots 2 and 3, and 4 is ivProfileImage4 with layout_add_image.
     */
    private int imageFlag = 0;
    /**
     * Read only when a result with request code 0 arrives; while it is null that result is
     * ignored.
     */
    private File photoFile = null;
    /**
     * Created once in setPopUpOption; each option tap dismisses it if it is showing.
     */
    private PopupWindow mypopupWindow;
    ArrayList<FilterModel> filtersList;
    /**
     * Interest ids selected in the picker: those preselected from the session when it opens, plus
     * the user's toggles. Saving sends only these ids.
     */
    ArrayList<String> selectedInterestList = new ArrayList<>();
    /**
     * Name of the editor to open after the next successful save. Every field tap except interests
     * sets it to the field after the one it opens, and onSucessUpdateUserData both opens the named
     * editor and moves it one step on. The empty start value and "No" match no branch, so no
     * editor opens after that save.
     */
    String ClickNext = "";

    /**
     * Creates the fragment with its boolean stored in the arguments bundle, so it survives the
     * system recreating the fragment.
     */
    public static EditProfileFragment newInstance(boolean param1) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the screen, binds the views, creates the presenters and starts the first details
     * request. The listeners are attached only after binding, because they dereference the bound
     * view fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Kept as a field because callbacks and dialogs use it later; onError and
        // onTokenChangeError cast it to MainActivity.
        context = getActivity();
        // Clears translucent status, so the layout starts below the status bar instead of drawing
        // under it.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Views must be bound before setPopUpOption and setClickListeners, because both of them use
        // the bound fields.
        unbinder = ButterKnife.bind(this, view);
        User user = AppSession.getInstance(context).getUser();
        // Each presenter gets this fragment as its view, which is why all of them report back
        // through the overridden callback methods below.
        homePresenter = new HomePresenter(getActivity(), this);
        profileUpdatePresenter = new ProfileUpdatePresenter(context, this);
        logOutPresenter = new LogOutPresenter(context, this);
        // Debug print of the session user's id to standard output.
        System.out.println(AppSession.getInstance(getActivity()).getUser().getUserId() + "=userId");
        // The response arrives in onSucessUserDetail, which fills the labels and photo slots.
        homePresenter.callGerUserDeatilAddImage1(AppSession.getInstance(getActivity()).getUser().getUserId());
        setPopUpOption();
        setClickListeners();
        return view;
    }

    /**
     * Wires every tap on the screen: back navigation, viewing photos, adding photos through the
     * cropper, and opening the editor for each profile field.
     */
    private void setClickListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands back navigation to the host activity, which decides whether to pop this
                // fragment.
                getActivity().onBackPressed();
            }
        });

        // Main photo tap. It sends ProfilePic rather than an entry's image, and the page extra
        // "editno", which differs from the "edit" used by the side slots.
        ivProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a details response with images has filled imageLists;
                // imageLists is null before the first response.
                if (imageLists == null || imageLists.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LargeImageActivity.class);
                intent.putExtra("image", ProfilePic);
                // The image id goes with the picture so the viewer can act on that specific image.
                intent.putExtra("Image_Id", imageLists.get(0).getImageId());
                intent.putExtra("page", "editno");
                startActivity(intent);
            }
        });
        // Slots 1 to 4 read imageLists at a fixed index. The list is filled and padded to six
        // entries only in onSucessUserDetail, so these taps do nothing until that response has
        // brought images.
        ivProfileImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageLists == null || imageLists.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LargeImageActivity.class);
                intent.putExtra("image", imageLists.get(1).getImage());
                intent.putExtra("Image_Id", imageLists.get(1).getImageId());
                intent.putExtra("page", "edit");
                startActivity(intent);
            }
        });
        ivProfileImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageLists == null || imageLists.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LargeImageActivity.class);
                intent.putExtra("image", imageLists.get(2).getImage());
                intent.putExtra("Image_Id", imageLists.get(2).getImageId());
                intent.putExtra("page", "edit");
                startActivity(intent);
            }
        });
        ivProfileImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageLists == null || imageLists.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LargeImageActivity.class);
                intent.putExtra("image", imageLists.get(3).getImage());
                intent.putExtra("Image_Id", imageLists.get(3).getImageId());
                intent.putExtra("page", "edit");
                startActivity(intent);
            }
        });
        ivProfileImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageLists == null || imageLists.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), LargeImageActivity.class);
                intent.putExtra("image", imageLists.get(4).getImage());
                intent.putExtra("Image_Id", imageLists.get(4).getImageId());
                intent.putExtra("page", "edit");
                startActivity(intent);
            }
        });

        // Uses slot flag 1, the same as layout_add_image1, so the result lands in the main slot
        // when it has no picture and in slot 1 otherwise.
        llAddProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageFlag = 1;
                // From API 23, permissions are granted at run time, so they are checked first and
                // requested when missing; on older versions they come with installation and the
                // cropper opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCropIntentPermission()) {
                        openCropIntent();
                    } else
                        requestCropIntentPermission();
                } else
                    openCropIntent();
            }
        });

        // Flag 4 belongs to the fourth side slot, which is shown by ivProfileImage4 and hidden
        // behind layout_add_image.
        layout_add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageFlag = 4;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCropIntentPermission()) {
                        openCropIntent();
                    } else
                        requestCropIntentPermission();
                } else
                    openCropIntent();
            }
        });
        layout_add_image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageFlag = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCropIntentPermission()) {
                        openCropIntent();
                    } else
                        requestCropIntentPermission();
                } else
                    openCropIntent();
            }
        });
        layout_add_image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageFlag = 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCropIntentPermission()) {
                        openCropIntent();
                    } else
                        requestCropIntentPermission();
                } else
                    openCropIntent();
            }
        });
        layout_add_image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageFlag = 3;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCropIntentPermission()) {
                        openCropIntent();
                    } else
                        requestCropIntentPermission();
                } else
                    openCropIntent();
            }
        });
        // Starts the edit chain at the name. After the name saves, ClickNext "AboutYou" opens the
        // about sheet, and each later save moves one field further until interests.
        ivEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "AboutYou";
                // Pre-fills the sheet with the current name, or leaves it empty while the label
                // still shows its prompt.
                openEditBottomSheet(0, textWithoutPrompt(tv_name, "Enter Your Name"));
            }
        });
        ivAboutYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Living";
                // Type 1 is the multi-line about editor.
                openEditBottomSheet(1, textWithoutPrompt(tv_about_you, "write a bit about yourself"));
            }
        });
        ivLivingEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Company";
                // The current value comes from the session user rather than the label, because
                // getTasks matches it against row ids, not titles.
                String Living = AppSession.getInstance(context).getUser().getLiving();
                getTasks("Who do you live with ?", Living, "living");
            }
        });
        ivCompanyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Relationship";
                // Type 2 reuses the single-line field for the company name.
                openEditBottomSheet(2, textWithoutPrompt(tv_company, "Add Company"));
            }
        });
        ivRelationshipEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Education";
                String relationship = AppSession.getInstance(context).getUser().getRelationship();
                getTasks("What's your relationship status ?", relationship, "relationship");
            }
        });
        ivEducationEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Children";
                getTasks("What's your Highest Education ?", "education", "education");
            }
        });
        ivChildrenEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Sexuality";
                String children = AppSession.getInstance(context).getUser().getChildren();
                getTasks("Do you have child ?", children, "children");
            }
        });
        ivSexualityEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Faith";
                String sexuality = AppSession.getInstance(context).getUser().getSexuality();
                getTasks("My Sexual orientation is ?", sexuality, "sexuality");
            }
        });
        ivFaithEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Eye_color";
                String religion = AppSession.getInstance(context).getUser().getReligion();
                getTasks("Which faith you have?", religion, "faith");
            }
        });
        ivEye_colorEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Hair_color";
                String eyeColour = AppSession.getInstance(context).getUser().getEyeColour();
                getTasks("Which Eye colour you have ?", eyeColour, "eyecolor");
            }
        });
        ivHair_colorEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Height";
                String hairColour = AppSession.getInstance(context).getUser().getHairColour();
                getTasks("Which hair colour you have ?", hairColour, "haircolor");
            }
        });
        ivHeightEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Weight";
                String height = AppSession.getInstance(context).getUser().getHeight();
                getTasks("Which Height you have ?", height, "height");
            }
        });
        ivWeightEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Drinking";
                // Passes the label's shown text as the id to preselect; getTasks compares it with
                // row ids ignoring case.
                String weight = tv_weight.getText().toString();
                getTasks("Which Weight you have ?", weight, "weight");
            }
        });
        ivDrinkingEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Smoking";
                String drinking = AppSession.getInstance(context).getUser().getDrinking();
                getTasks("Do you Drink ?", drinking, "drinking");
            }
        });
        ivSmokingEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickNext = "Interest";
                String smoking = AppSession.getInstance(context).getUser().getSmoking();
                getTasks("Set Your preference for smoking ?", smoking, "smoking");
            }
        });
        // Leaves ClickNext unchanged, so what opens after an interest save depends on the last
        // field edit started.
        ivInterestEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getInterestTask();
            }
        });

    }

    /**
     * Returns the label text, or an empty string when the label shows its placeholder prompt.
     */
    private String textWithoutPrompt(TextView textView, String prompt) {
        // requireNonNull throws if the view returns null text instead of turning it into a string.
        String text = Objects.requireNonNull(textView.getText()).toString();
        // Example: tv_company showing "Add Company" with prompt "Add Company" gives "", so the
        // sheet opens empty rather than pre-filled with the prompt.
        return text.equals(prompt) ? "" : text;
    }

    /**
     * Loads the interest rows from the local database off the main thread and opens the interest
     * dialog with them; when the table has no interest rows no dialog opens.
     */
    private void getInterestTask() {
        class GetTasks extends AsyncTask<Void, Void, List<FilterModel>> {

            @Override
            protected List<FilterModel> doInBackground(Void... voids) {
                // Uses the application context, so the database client does not hold on to the
                // activity.
                List<FilterModel> taskList = DatabaseClient
                        .getInstance(getActivity().getApplicationContext())
                        .getAppDatabase()
                        .roomInterface()
                        .getByFilter("interest");
                return taskList;
            }

            @Override
            protected void onPostExecute(List<FilterModel> tasks) {
                super.onPostExecute(tasks);
                // Copied into an ArrayList because openInterestDialog needs that type and marks
                // the rows it preselects.
                ArrayList<FilterModel> filterModels = new ArrayList<>(tasks);
                if (filterModels.size() > 0) {
                    openInterestDialog(filterModels);
                }
            }
        }

        new GetTasks().execute();
    }

    /**
     * Builds the photo options popup from its binding and keeps it in mypopupWindow for later
     * display.
     */
    private void setPopUpOption() {
        PopupOptionBinding binding;
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = PopupOptionBinding.inflate(inflater, null, false);

        // Both options guard with isShowing, so a tap after the popup has closed does nothing.
        binding.tvSetPrimary.setOnClickListener(v -> {

            if (mypopupWindow.isShowing()) {
                mypopupWindow.dismiss();
            }
        });
        binding.tvDeleteImage.setOnClickListener(v -> {
            if (mypopupWindow.isShowing()) {
                mypopupWindow.dismiss();
            }

        });

        // Sized to its content and created focusable, so it takes input focus while shown.
        mypopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Paints the whole screen from a details response. A null field gets its prompt text; a
     * present choice id is resolved to a title asynchronously by getFiltersFromLocal, which also
     * turns the label black. Free-text fields are set directly and turned black. Labels and slots
     * are updated in place, so calling this again after every save is what keeps the screen
     * current.
     */
    @Override
    public void onSucessUserDetail(GetUserDetailResponse response) {
        // A fresh list each time, so entries from an earlier response never carry over.
        imageLists = new ArrayList<>();
        // Stored for the main slot's tap before any other field is read.
        ProfilePic = response.getData().getDetail().getPic();
        if (response.getData().getDetail().getDisplayName() != null) {
            tv_name.setTextColor(Color.BLACK);
            tv_name.setText(response.getData().getDetail().getDisplayName());
        } else {
            tv_name.setText("Enter Your Name");
        }
        // The about text must be non-empty to be shown; an empty string falls back to the prompt.
        if (!response.getData().getDetail().getAboutMe().isEmpty() &&
                !response.getData().getDetail().getAboutMe().equalsIgnoreCase("")) {
            tv_about_you.setTextColor(Color.BLACK);
            tv_about_you.setText(response.getData().getDetail().getAboutMe());
        } else {
            tv_about_you.setText("write a bit about yourself");
        }
        if (response.getData().getDetail().getLiving() != null) {
            // When the id has no matching row, the asynchronous lookup leaves this label as it
            // was.
            getFiltersFromLocal("living", response.getData().getDetail().getLiving());
        } else {
            tv_living.setText("Add Living Status");
        }

        if (response.getData().getDetail().getEmployedIn() != null) {
            tv_company.setTextColor(Color.BLACK);
            tv_company.setText(response.getData().getDetail().getEmployedIn());
        } else {
            tv_company.setText("Add Company");
        }
        if (response.getData().getDetail().getReligion() != null) {
            getFiltersFromLocal("faith", response.getData().getDetail().getReligion());
        } else {
            tv_faith.setText("Add Faith");
        }
        if (response.getData().getDetail().getRelationship() != null) {
            getFiltersFromLocal("relationship", response.getData().getDetail().getRelationship());
        } else {
            tv_relationship.setText("Add Relationship");
        }
        // Education alone treats an empty string like null and shows the prompt for both.
        if (response.getData().getDetail().getHighestEducation() == null ||
                response.getData().getDetail().getHighestEducation().equalsIgnoreCase("")) {
            tv_education.setText("Add Education");
        } else {
            getFiltersFromLocal("education", response.getData().getDetail().getHighestEducation());
        }
        if (response.getData().getDetail().getChildren() != null) {
            getFiltersFromLocal("children", response.getData().getDetail().getChildren());
        } else {
            tv_children.setText("Add Children");
        }
        if (response.getData().getDetail().getSexuality() != null) {
            getFiltersFromLocal("sexuality", response.getData().getDetail().getSexuality());
        } else {
            tv_sexuality.setText("Add Sexuality");
        }
        if (response.getData().getDetail().getEyeColour() != null) {
            getFiltersFromLocal("eyecolor", response.getData().getDetail().getEyeColour());
        } else {
            tv_eye_color.setText("Add Eye Colour");
        }
        if (response.getData().getDetail().getHairColour() != null) {
            getFiltersFromLocal("haircolor", response.getData().getDetail().getHairColour());
        } else {
            tv_hair_color.setText("Add Hair Colour");
        }
        if (response.getData().getDetail().getHeight() != null) {
            getFiltersFromLocal("height", response.getData().getDetail().getHeight());
        } else {
            tv_height.setText("Add Height");
        }
        if (response.getData().getDetail().getWeight() != null) {
            getFiltersFromLocal("weight", response.getData().getDetail().getWeight());
        } else {
            tv_weight.setText("Add Weight");
        }
        if (response.getData().getDetail().getDrinking() != null) {
            getFiltersFromLocal("drinking", response.getData().getDetail().getDrinking());
        } else {
            tv_drinking.setText("Add Drinking");
        }
        if (response.getData().getDetail().getSmoking() != null) {
            getFiltersFromLocal("smoking", response.getData().getDetail().getSmoking());
        } else {
            tv_smoking.setText("Add Smoking");
        }
        if (response.getData().getDetail().getInterests() != null) {
            getFiltersFromLocal("interest", response.getData().getDetail().getInterests());
        } else {
            tv_interest.setText("Add Interests");
        }
        if (imageLists != null) {
            imageLists.clear();
        }
        // With no images in the response, imageLists stays empty and the slots keep their current
        // state; the slot taps then return early.
        if (response.getData().getImages() != null) {
            imageLists.addAll(response.getData().getImages());
            System.out.println(imageLists.size() + "=sizzzeee");
            // Example: four images hide the add button over the main photo; three or fewer show
            // it.
            if (imageLists.size() > 3) {
                llAddProfile.setVisibility(View.GONE);
            } else
                llAddProfile.setVisibility(View.VISIBLE);

            // Pad the list with empty "ADD" slots up to six entries
            while (1 <= 6 - imageLists.size()) {
                ImageList imageList = new ImageList();
                imageList.setImage("");
                imageList.setImageId("ADD");
                imageLists.add(imageList);
            }
            if (imageLists != null) {
                // The main slot loads the detail's pic URL, not entry 0 of the list.
                if (response.getData().getDetail().getPic() != null) {
                    Glide.with(context).load(response.getData().getDetail().getPic()).into(ivProfileImage);
                }

                // Indexes 1 to 4 always exist after padding. A placeholder's empty image shows the
                // add layout and hides the picture; a real image hides the add layout and loads
                // into the slot.
                if (imageLists.get(1).getImage().equalsIgnoreCase("")) {
                    layout_add_image1.setVisibility(View.VISIBLE);
                    ivProfileImage1.setVisibility(View.GONE);
                } else {
                    layout_add_image1.setVisibility(View.GONE);
                    ivProfileImage1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(imageLists.get(1).getImage()).into(ivProfileImage1);
                }

                if (imageLists.get(2).getImage().equalsIgnoreCase("")) {
                    layout_add_image2.setVisibility(View.VISIBLE);
                    ivProfileImage2.setVisibility(View.GONE);
                } else {
                    layout_add_image2.setVisibility(View.GONE);
                    ivProfileImage2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(imageLists.get(2).getImage()).into(ivProfileImage2);
                }
                if (imageLists.get(3).getImage().equalsIgnoreCase("")) {
                    layout_add_image3.setVisibility(View.VISIBLE);
                    ivProfileImage3.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(imageLists.get(3).getImage()).into(ivProfileImage3);
                    layout_add_image3.setVisibility(View.GONE);
                    ivProfileImage3.setVisibility(View.VISIBLE);
                }

                // Entry 4 pairs with layout_add_image, which is the add button that sets flag 4.
                if (imageLists.get(4).getImage().equalsIgnoreCase("")) {
                    layout_add_image.setVisibility(View.VISIBLE);
                    ivProfileImage4.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(imageLists.get(4).getImage()).into(ivProfileImage4);
                    layout_add_image.setVisibility(View.GONE);
                    ivProfileImage4.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Copies the uploaded picture URL into the session user so other screens that read the session
     * see it, then fetches details again so every slot is redrawn from the response.
     */
    @Override
    public void onSuccessProfilePhotoUpdate(UpdateProfileResponse response) {
        System.out.println("Server image -->" + response.getData().getImage());
        // The new picture is the session user's pic too, as in ProfileFragment.
        User user = AppSession.getInstance(context).getUser();
        user.setPic(response.getData().getImage());
        AppSession.getInstance(context).putUser("app_user", user);
        homePresenter.callGerUserDeatilAddImage1(AppSession.getInstance(getActivity()).getUser().getUserId());
    }

    /**
     * Runs after each successful field save. The session is updated first so that editors opened
     * next read the saved values, then the next editor in the chain opens, and finally details are
     * fetched again to repaint the labels.
     */
    @Override
    public void onSucessUpdateUserData(UpdateUserDataResponse response) {
        System.out.println(ClickNext + "=ClickNext");
        // The saved values go into the session user, which ProfileFragment and the pickers read.
        if (response.getData() != null) {
            // A response without data leaves the session as it was.
            AppSession.getInstance(context).putUserUpdate(response.getData());
        }
        // Open the editor for the next field in the sequence
        if (ClickNext != null) {
            // Trace: tapping hair colour sets ClickNext to "Height". After that save, this chain
            // reaches "Height", sets "Weight" and opens the height picker; after the height save,
            // "Weight" opens the weight picker and sets "Drinking".
            if (ClickNext.equalsIgnoreCase("AboutYou")) {
                ClickNext = "Living";
                openEditBottomSheet(1, textWithoutPrompt(tv_about_you, "write a bit about yourself"));
            } else if (ClickNext.equalsIgnoreCase("Living")) {
                ClickNext = "Company";
                String living = AppSession.getInstance(context).getUser().getLiving();
                getTasks("Who do you live with ?", living, "living");
            } else if (ClickNext.equalsIgnoreCase("Company")) {
                ClickNext = "Relationship";
                openEditBottomSheet(2, textWithoutPrompt(tv_company, "Add Company"));

            } else if (ClickNext.equalsIgnoreCase("Relationship")) {
                ClickNext = "Education";
                String relationship = AppSession.getInstance(context).getUser().getRelationship();
                getTasks("What's your relationship status ?", relationship, "relationship");

            } else if (ClickNext.equalsIgnoreCase("Education")) {
                ClickNext = "Children";
                // The id passed for preselection is the literal word "education", not a value from
                // the session.
                getTasks("What's your Highest Education ?", "education", "education");

            } else if (ClickNext.equalsIgnoreCase("Children")) {
                ClickNext = "Sexuality";
                String children = AppSession.getInstance(context).getUser().getChildren();
                getTasks("Do you have child ?", children, "children");

            } else if (ClickNext.equalsIgnoreCase("Sexuality")) {
                ClickNext = "Faith";
                String sexuality = AppSession.getInstance(context).getUser().getSexuality();
                getTasks("My Sexual orientation is ?", sexuality, "sexuality");

            } else if (ClickNext.equalsIgnoreCase("Faith")) {
                ClickNext = "Eye_color";
                // Passes an empty id, so the faith picker opened from the chain has no row
                // preselected by getTasks.
                getTasks("Which faith you have?", "", "faith");

            } else if (ClickNext.equalsIgnoreCase("Eye_color")) {
                ClickNext = "Hair_color";
                String eyeColour = AppSession.getInstance(context).getUser().getEyeColour();
                getTasks("Which Eye colour you have ?", eyeColour, "eyecolor");

            } else if (ClickNext.equalsIgnoreCase("Hair_color")) {
                ClickNext = "Height";
                String hairColour = AppSession.getInstance(context).getUser().getHairColour();
                getTasks("Which hair colour you have ?", hairColour, "haircolor");

            } else if (ClickNext.equalsIgnoreCase("Height")) {
                ClickNext = "Weight";
                String height = AppSession.getInstance(context).getUser().getHeight();
                getTasks("Which Height you have ?", height, "height");

            } else if (ClickNext.equalsIgnoreCase("Weight")) {
                ClickNext = "Drinking";
                String weight = tv_weight.getText().toString();
                getTasks("Which Weight you have ?", weight, "weight");

            } else if (ClickNext.equalsIgnoreCase("Drinking")) {
                ClickNext = "Smoking";
                String drinking = AppSession.getInstance(context).getUser().getDrinking();
                getTasks("Do you Drink ?", drinking, "drinking");

            } else if (ClickNext.equalsIgnoreCase("Smoking")) {
                ClickNext = "Interest";
                String smoking = AppSession.getInstance(context).getUser().getSmoking();
                getTasks("Set Your preference for smoking ?", smoking, "smoking");

            } else if (ClickNext.equalsIgnoreCase("Interest")) {
                // "No" matches no branch, so the chain ends after interests are saved.
                ClickNext = "No";
                getInterestTask();
            }
        }
        // Runs whether or not an editor opened, so labels catch up with the saved value even when
        // the chain has ended.
        homePresenter.callGerUserDeatilAddImage1(AppSession.getInstance(getActivity()).getUser().getUserId());
    }

    /**
     * Resolves a stored id to its display title. type selects both the filter table and the label
     * to fill, and Id is the stored value, a comma-separated list for interests. On a match the
     * label gets the title and turns black; with no match or an empty table the label is not
     * touched.
     */
    private void getFiltersFromLocal(final String type, final String Id) {

        class GetTasks extends AsyncTask<Void, Void, List<FilterModel>> {

            @Override
            protected List<FilterModel> doInBackground(Void... voids) {
                // Uses the fragment's context, which is the activity captured in onCreateView.
                List<FilterModel> taskList = DatabaseClient
                        .getInstance(context)
                        .getAppDatabase()
                        .roomInterface()
                        .getByFilter(type);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<FilterModel> tasks) {
                super.onPostExecute(tasks);
                // The select flags set below apply only to this local copy, which is discarded
                // after the label is set.
                ArrayList<FilterModel> filterModels = new ArrayList<>(tasks);
                if (filterModels.size() > 0) {
                    // For interests, Id is the user's comma-separated ids and the label lists the
                    // titles of the matching rows.
                    if (type.equals("interest")) {
                        // Example: Id "3,7" splits to "3" and "7"; rows with those ids are picked
                        // and their titles joined with ", ". Parts are not trimmed here, so "3, 7"
                        // would match only "3".
                        String[] i = TextUtils.split(Id, ",");
                        ArrayList<String> interestList = new ArrayList<>(Arrays.asList(i));
                        ArrayList<String> titles = new ArrayList<>();
                        for (int j = 0; j < filterModels.size(); j++) {
                            if (interestList.contains(filterModels.get(j).getId())) {
                                filterModels.get(j).setSelect(true);
                                titles.add(filterModels.get(j).getTitle());
                            }
                            Log.v("ApiResponse", "filtersgetFtypeGson-> " + filterModels.get(j).getFtype());
                        }
                        // With no matching interest the label keeps whatever it showed before.
                        if (!titles.isEmpty()) {
                            tv_interest.setTextColor(Color.BLACK);
                            tv_interest.setText(TextUtils.join(", ", titles));
                        }
                    } else if (type.equals("relationship")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            // Exact, case-sensitive comparison, unlike getTasks, which ignores
                            // case; the loop stops at the first match.
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_relationship.setTextColor(Color.BLACK);
                                tv_relationship.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("education")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_education.setTextColor(Color.BLACK);
                                tv_education.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("children")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_children.setTextColor(Color.BLACK);
                                tv_children.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("sexuality")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_sexuality.setTextColor(Color.BLACK);
                                tv_sexuality.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("eyecolor")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_eye_color.setTextColor(Color.BLACK);
                                tv_eye_color.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("haircolor")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_hair_color.setTextColor(Color.BLACK);
                                tv_hair_color.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("height")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_height.setTextColor(Color.BLACK);
                                tv_height.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("weight")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_weight.setTextColor(Color.BLACK);
                                tv_weight.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("drinking")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_drinking.setTextColor(Color.BLACK);
                                tv_drinking.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("living")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_living.setTextColor(Color.BLACK);
                                tv_living.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    } else if (type.equals("faith")) {
                        for (int k = 0; k < filterModels.size(); k++) {
                            if (filterModels.get(k).getId().equals(Id)) {
                                filterModels.get(k).setSelect(true);
                                tv_faith.setTextColor(Color.BLACK);
                                tv_faith.setText(filterModels.get(k).getTitle());
                                break;
                            }
                        }
                    }
                }
            }
        }

        new GetTasks().execute();
    }

    /**
     * The camera permission must be granted, and before API 29 both storage permissions too.
     * Granting only some of them sends the user back to the permission request.
     */
    private boolean checkCropIntentPermission() {
        // Grouping follows Java precedence: camera AND (API 29+ OR both storage grants). Example:
        // on API 30 with only camera granted the result is true; on API 28 with camera and read
        // but no write it is false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Opens the cropper with guidelines, no flipping, a 3:4 frame and output resized exactly to
     * 600 by 800. Started from the fragment, so the result comes to this fragment's
     * onActivityResult. Any exception is printed and nothing opens.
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
     * Requests all three permissions on every version; request code 100 is the one
     * onRequestPermissionsResult matches.
     */
    private void requestCropIntentPermission() {
        requestPermissions(
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only the first result, the camera, is checked here, and checkCropIntentPermission
            // then checks the full set again. If anything is denied nothing opens, and the next
            // add tap asks again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkCropIntentPermission()) {
                    openCropIntent();
                }
            }
        }
    }

    /**
     * Handles three results: the cropper's, which fills the slot chosen by imageFlag, plus request
     * codes 0 and 2, which upload a compressed photo file or a picked image. Every path that has
     * an image calls callUpdateImage, and that upload's success refreshes the screen from the
     * server.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                File imagePath = null;
                Bitmap bitmap = null;
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                try {
                    // Resolves the crop URI to a file and saves it through AppUtils; an
                    // IOException leaves imagePath null and the result is dropped.
                    imagePath = AppUtils.saveBitmapToFile(AppUtils.getFile(context, result.getUriContent()));
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (imagePath != null && imagePath.exists()) {
                    // Decoding checks that the saved file is a readable image before any slot
                    // changes; a null bitmap skips the upload.
                    bitmap = BitmapFactory.decodeFile(imagePath.getAbsolutePath());
                    if (bitmap != null) {
                        if (imageFlag == 1) {
                            // Example with flag 1: with no picture in the main slot the crop goes
                            // there; once the main slot shows an image the crop fills slot 1
                            // instead.
                            if (ivProfileImage.getDrawable() == null) {
                                ivProfileImage.setImageBitmap(bitmap);
                                // The bitmap is shown at once for feedback, and the refresh after
                                // the upload replaces it with the server's copy.
                                Glide.with(context).load(bitmap).into(ivProfileImage);
                                profileUpdatePresenter.callUpdateImage(imagePath);
                            } else {
                                ivProfileImage1.setVisibility(View.VISIBLE);
                                layout_add_image1.setVisibility(View.GONE);
                                ivProfileImage1.setImageBitmap(bitmap);
                                Glide.with(context).load(bitmap).into(ivProfileImage1);
                                profileUpdatePresenter.callUpdateImage(imagePath);
                            }
                        }
                        if (imageFlag == 2) {
                            ivProfileImage2.setVisibility(View.VISIBLE);
                            layout_add_image2.setVisibility(View.GONE);
                            ivProfileImage2.setImageBitmap(bitmap);
                            Glide.with(context).load(bitmap).into(ivProfileImage2);
                            profileUpdatePresenter.callUpdateImage(imagePath);

                        }
                        if (imageFlag == 3) {
                            ivProfileImage3.setVisibility(View.VISIBLE);
                            layout_add_image3.setVisibility(View.GONE);
                            ivProfileImage3.setImageBitmap(bitmap);
                            Glide.with(context).load(bitmap).into(ivProfileImage3);
                            profileUpdatePresenter.callUpdateImage(imagePath);
                        }

                        if (imageFlag == 4) {
                            ivProfileImage4.setVisibility(View.VISIBLE);
                            layout_add_image.setVisibility(View.GONE);
                            ivProfileImage4.setImageBitmap(bitmap);
                            Glide.with(context).load(bitmap).into(ivProfileImage4);
                            profileUpdatePresenter.callUpdateImage(imagePath);
                        }
                    }
                }
            }
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Without photoFile this result is ignored.
            if (photoFile != null) {
                File file = CompressImage.compressImage(context, photoFile.getAbsolutePath());
                Log.v("File Size", "" + file.length());
                profileUpdatePresenter.callUpdateImage(file);
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Request code 2 puts the picked image into slot 1 at once, then compresses it and
            // uploads it.
            if (data != null) {
                Uri selectedImageUri = data.getData();
                if (null != selectedImageUri) {
                    ivProfileImage1.setImageURI(selectedImageUri);
                    File file = CompressImage.compressImage(context, CompressImage.getRealPathFromURI(context, selectedImageUri));
                    Log.v("File Size", "" + file.length());
                    Glide.with(context).load(file.toString()).into(ivProfileImage1);
                    profileUpdatePresenter.callUpdateImage(file);
                }
            }
        }
    }

    /**
     * Full-screen single-choice dialog for one profile field. The adapter shows the rows with
     * their select flags; on save, the selected value goes into the parameter setter that matches
     * type and is sent through callUpdateUSerDetailApiMethod. With nothing selected it shows a
     * toast and stays open.
     */
    private void openInfoUpdateDialog(String title, ArrayList<FilterModel> filtersList, String type) {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.setContentView(R.layout.dialog_update_personal_info);
        // Shown right after the content is set; the findViewById calls below need that content in
        // place.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        ImageView imageCancel = dialog.findViewById(R.id.imageCancel);
        TextView title_txt = dialog.findViewById(R.id.title);
        NonScrollListView recycler_view = dialog.findViewById(R.id.recyclerView);
        RelativeLayout layout_button = dialog.findViewById(R.id.layout_button);
        title_txt.setText(title);

        PersonalInfoUpdateAdapter infoUpdateAdapter = new PersonalInfoUpdateAdapter(context, filtersList);
        if (recycler_view != null) {
            recycler_view.setAdapter(infoUpdateAdapter);
        }

        imageCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        layout_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when the button is tapped, so it reflects the user's latest choice in the
                // list.
                String selectedValue = infoUpdateAdapter.getSelectedValue();
                if (!TextUtils.isEmpty(selectedValue)) {
                    UpdateUserParameter updateUserParameter = new UpdateUserParameter();
                    // Maps each picker type to its request field; "faith" is stored as religion.
                    switch (type) {
                        case "gender":
                            updateUserParameter.setGender(selectedValue);
                            break;
                        case "living":
                            updateUserParameter.setLiving(selectedValue);
                            break;
                        case "education":
                            updateUserParameter.setHighestEducation(selectedValue);
                            break;
                        case "height":
                            updateUserParameter.setHeight(selectedValue);
                            break;
                        case "haircolor":
                            updateUserParameter.setHairColour(selectedValue);
                            break;
                        case "weight":
                            updateUserParameter.setWeight(selectedValue);
                            break;
                        case "smoking":
                            updateUserParameter.setSmoking(selectedValue);
                            break;
                        case "children":
                            updateUserParameter.setChildren(selectedValue);
                            break;
                        case "sexuality":
                            updateUserParameter.setSexuality(selectedValue);
                            break;
                        case "eyecolor":
                            updateUserParameter.setEyeColour(selectedValue);
                            break;
                        case "relationship":
                            updateUserParameter.setRelationship(selectedValue);
                            break;
                        case "faith":
                            updateUserParameter.setReligion(selectedValue);
                            break;
                        case "drinking":
                            updateUserParameter.setDrinking(selectedValue);
                            break;
                        case "interest":
                            updateUserParameter.setInterests(selectedValue);
                            break;
                    }
                    // Logs the request body as JSON before sending.
                    Log.v("updateUserParameter-->", "json-> " + new Gson().toJson(updateUserParameter));
                    callUpdateUSerDetailApiMethod(updateUserParameter);
                    // Dismissed as soon as the request is handed off, so a later failure comes
                    // back through onError.
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "Please select option", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends a field update only when a network is available. Offline it shows a toast and makes no
     * call, so no success callback runs and the edit chain stops there.
     */
    private void callUpdateUSerDetailApiMethod(UpdateUserParameter updateUserParameter)
    {
        if (isInternetConnected())
            logOutPresenter.callUpdateUserDetailApi(updateUserParameter);
        else
            Toast.makeText(context, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();

    }

    /**
     * True only when an active network exists and reports available and connected; with no active
     * network getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isInternetConnected() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Loads the rows for type off the main thread, marks the first row whose id equals id
     * (ignoring case), then opens the choice dialog. A null or empty id marks nothing. An empty
     * table opens no dialog, and because nothing is saved the edit chain ends there.
     */
    private void getTasks(final String title, final String id, final String type) {


        class GetTasks extends AsyncTask<Void, Void, List<FilterModel>> {

            @Override
            protected List<FilterModel> doInBackground(Void... voids) {
                List<FilterModel> taskList = DatabaseClient
                        .getInstance(getActivity().getApplicationContext())
                        .getAppDatabase()
                        .roomInterface()
                        .getByFilter(type);
                return taskList;
            }

            @Override
            protected void onPostExecute(List<FilterModel> tasks) {
                super.onPostExecute(tasks);
                ArrayList<FilterModel> filterModels = new ArrayList<>(tasks);
                if (filterModels.size() > 0) {
                    if (id != null && !TextUtils.isEmpty(id)) {
                        for (int i = 0; i < filterModels.size(); i++) {
                            if (filterModels.get(i).getId().equalsIgnoreCase(id)) {
                                filterModels.get(i).setSelect(true);
                                break;
                            }
                        }
                    }
                    openInfoUpdateDialog(title, filterModels, type);
                }
            }
        }

        new GetTasks().execute();
    }

    /**
     * Single bottom sheet for the three free-text fields: 0 is the name, 1 the about text and 2
     * the company. It is pre-filled with value, and on save it sends the one matching parameter or
     * shows that type's prompt toast. If setup throws, the error is printed and the sheet is still
     * shown.
     */
    private void openEditBottomSheet(int type, String value) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        mBottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheet_about_us, null));
        FrameLayout bottomSheet = mBottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        TextView textViewLabel = mBottomSheetDialog.findViewById(R.id.textViewLabel);
        EditText editText = mBottomSheetDialog.findViewById(R.id.editText);
        EditText editTextName = mBottomSheetDialog.findViewById(R.id.editTextName);
        RelativeLayout layout_button = mBottomSheetDialog.findViewById(R.id.layout_button);
        String msg = "";
        try {
            // Forces the sheet fully open instead of its default collapsed height.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            switch (type) {
                case 0:
                    msg = "Please enter your name";
                    editTextName.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                    textViewLabel.setText("Enter Name");
                    editTextName.setHint("Enter name");
                    if (!TextUtils.isEmpty(value)) {
                        editTextName.setText(value);
                        // Puts the cursor after the pre-filled text.
                        editTextName.setSelection(value.length());
                    }
                    break;
                case 1:
                    msg = "Please enter about yourself";
                    editTextName.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                    textViewLabel.setText("Enter About yourself");
                    if (!TextUtils.isEmpty(value)) {
                        editText.setText(value);
                        editText.setSelection(value.length());
                    }
                    break;
                case 2:
                    msg = "Please enter company name";
                    editTextName.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                    textViewLabel.setText("Company");
                    editTextName.setHint("Enter company name");
                    if (!TextUtils.isEmpty(value)) {
                        editTextName.setText(value);
                        editTextName.setSelection(value.length());
                    }
                    break;
                default:
                    msg = "Please enter information";

            }
            // A separate local is needed because msg is reassigned in the switch, and the
            // anonymous listener can capture only effectively final variables.
            String message = msg;
            layout_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UpdateUserParameter updateUserParameter = new UpdateUserParameter();
                    boolean isValid = false;

                    if (type == 0) {
                        if (editTextName.getText().toString().trim().length() > 0) {
                            isValid = true;
                            String displayName = editTextName.getText().toString().trim();
                            // The trimmed length check above guarantees at least one character for
                            // substring. Example: "blue sky" becomes "Blue sky"; only the first
                            // letter is changed.
                            String capitalizeDisplayName = displayName.substring(0, 1).toUpperCase() + displayName.substring(1);
                            updateUserParameter.setDisplayName(capitalizeDisplayName);
                        }
                    } else if (type == 1) {
                        if (editText.getText().toString().length() > 0) {
                            isValid = true;
                            updateUserParameter.setAboutMe(editText.getText().toString().trim());
                        }
                    } else if (type == 2) {
                        if (editTextName.getText().toString().length() > 0) {
                            isValid = true;
                            updateUserParameter.setEmployedIn(editTextName.getText().toString().trim());
                        }
                    }
                    if (isValid) {
                        callUpdateUSerDetailApiMethod(updateUserParameter);
                        // The sheet closes once the request is handed off, and the chain then
                        // continues from onSucessUpdateUserData.
                        mBottomSheetDialog.cancel();
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBottomSheetDialog.show();
    }

    /**
     * Multi-select dialog for interests. selectedInterestList is rebuilt from the session's
     * comma-separated ids, the matching rows are marked, and the adapter then reports toggles
     * through onInterestLayoutClick. On save the list is joined with commas and sent.
     */
    private void openInterestDialog(ArrayList<FilterModel> responseList) {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.setContentView(R.layout.dialog_interest);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        ImageView imageCancle = dialog.findViewById(R.id.imageCancle);
        NonScrollListView recycelView = dialog.findViewById(R.id.recycelView);
        RelativeLayout layout_button = dialog.findViewById(R.id.layout_button);

        // Cleared so ids from an earlier opening of the dialog do not leak into this save.
        selectedInterestList.clear();
        if (responseList.size() > 0) {
            String interestsString = AppSession.getInstance(context).getUser().getInterests();
            if (!TextUtils.isEmpty(interestsString)) {
                String[] ids = interestsString.split(",");
                for (String id : ids) {
                    for (int i = 0; i < responseList.size(); i++) {
                        // Ids are trimmed and compared ignoring case. Example: session "4, 9"
                        // marks the rows with ids "4" and "9" and puts both in the list.
                        if (id.trim().equalsIgnoreCase(responseList.get(i).getId())) {
                            responseList.get(i).setSelect(true);
                            selectedInterestList.add(responseList.get(i).getId());
                            break;
                        }
                    }
                }
            }
        }
        InterestAdapter interestAdapter = new InterestAdapter(context, responseList, this);
        if (recycelView != null) {
            recycelView.setAdapter(interestAdapter);
        }

        imageCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        layout_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving with nothing selected shows a prompt instead of sending an empty list.
                if (selectedInterestList != null && selectedInterestList.size() > 0) {
                    UpdateUserParameter updateUserParameter = new UpdateUserParameter();
                    // Example: ["4", "9"] is sent as "4,9", the same format getFiltersFromLocal
                    // splits when painting the label.
                    updateUserParameter.setInterests(TextUtils.join(",", selectedInterestList));
                    callUpdateUSerDetailApiMethod(updateUserParameter);
                    dialog.dismiss();
                } else {
                    Toast.makeText(getActivity(), "select interest", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Keeps selectedInterestList in step with the adapter: a selection adds the id, a deselection
     * removes one occurrence of it. Any exception is printed and the list is left as it was.
     */
    @Override
    public void onInterestLayoutClick(String id, boolean interestSelect) {
        try {
            if (interestSelect) {
                selectedInterestList.add(id);
            } else {
                selectedInterestList.remove(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loader callbacks do nothing, so requests run without a progress indicator on this screen.
     */
    @Override
    public void onShowLoader() {

    }

    @Override
    public void onHideLoader() {

    }

    /**
     * Presenter callbacks this screen does not use are left empty, and their results are ignored.
     */
    @Override
    public void onSucessGetAllUserData(GetAllUserResponse response) {

    }

    @Override
    public void onRecordNotFoundData(GetAllUserResponse response) {

    }

    @Override
    public void onSucessChangeLatLongData(ChangeLatLongResponse response) {

    }


    @Override
    public void onSucessGetLogOut(LogOutResponse response) {

    }


    @Override
    public void onSucessSubmitFeedback(CommonSuccessModel response) {

    }

    @Override
    public void onSuccessBlockUser(BlockUserResponse response) {

    }

    @Override
    public void onSuccessDeleteUser(BlockUserResponse response) {

    }

    /**
     * Errors are shown through the host activity; the cast requires the host to be MainActivity
     * and throws ClassCastException otherwise.
     */
    @Override
    public void onError(String message) {
        ((MainActivity) context).showToast(message);
    }

    /**
     * Lets the host activity handle an invalid session token.
     */
    @Override
    public void onTokenChangeError(String message) {
        ((MainActivity) context).unAuthorizedUser(message);
    }

    /**
     * On first attach homePresenter is still null, because it is created in onCreateView, so this
     * fetch runs only when an instance that already built its view is attached again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (homePresenter != null) {
            homePresenter.callGerUserDeatilAddImage1(AppSession.getInstance(getActivity()).getUser().getUserId());
        }
    }

    /**
     * Fetches details again on every return to the screen. On first display this follows the
     * request made in onCreateView, so two details requests go out.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (homePresenter != null) {
            homePresenter.callGerUserDeatilAddImage1(AppSession.getInstance(getActivity()).getUser().getUserId());
        }
    }
}
