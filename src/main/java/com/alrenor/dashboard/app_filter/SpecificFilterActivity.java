/*
 * Edits a partner search filter: it reads the stored filter from AppSession, shows its values on
 * bound views and sliders, lets the user change them, and writes the result back under
 * "local_filter". Age, distance, gender, sexuality and interest live in activity fields and are
 * copied into filterParameter only on apply. Eye colour, hair colour, living, smoking, drinking,
 * faith and location are written into filterParameter as soon as they are chosen. Option lists
 * come from a Room table of FilterModel rows, read in AsyncTask doInBackground and shown in
 * full-screen dialogs, and infoList maps row ids to titles so stored ids can be shown as text.
 * Apply and clear both set the "isFilterSave" flag, return RESULT_OK and finish.
 */
package com.alrenor.dashboard.app_filter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.change_location.ChangeLocationActivity;
import com.alrenor.dashboard.tab.home.adapter.IntrestFilterAdapter;
import com.alrenor.dashboard.tab.home.adapter.SexualityFilterAdapter;
import com.alrenor.dashboard.tab.home.model.FilterParameter;
import com.alrenor.dashboard.tab.profile.adapter.PersonalInfoUpdateAdapter;
import com.alrenor.database.DatabaseClient;
import com.alrenor.database.FilterModel;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.NonScrollListView;
import com.google.android.material.textfield.TextInputEditText;
import com.innovattic.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SpecificFilterActivity extends BaseActivity {


    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call.
     */
    @BindView(R.id.tvmaxRange)
    TextView tvmaxRange;
    @BindView(R.id.tvminRange)
    TextView tvminRange;
    @BindView(R.id.etInterest)
    TextInputEditText etInterest;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvMen)
    TextView tvMen;
    @BindView(R.id.tvWomen)
    TextView tvWomen;
    @BindView(R.id.tvSexuality)
    TextInputEditText tvSexuality;
    @BindView(R.id.rsbAge)
    RangeSeekBar rsbAge;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.seekbarDistance)
    SeekBar seekbarDistance;
    @BindView(R.id.tvmaxHeightRange)
    TextView tvmaxHeightRange;
    @BindView(R.id.tvminHeightRange)
    TextView tvminHeightRange;
    @BindView(R.id.rsbHeight)
    RangeSeekBar rsbHeight;
    @BindView(R.id.tvmaxWeightRange)
    TextView tvmaxWeightRange;
    @BindView(R.id.tvminWeightRange)
    TextView tvminWeightRange;
    @BindView(R.id.rsbWeight)
    RangeSeekBar rsbWeight;
    @BindView(R.id.tvDrinking)
    TextInputEditText tvDrinking;
    @BindView(R.id.tvSmoking)
    TextInputEditText tvSmoking;
    @BindView(R.id.tvEyeColor)
    TextInputEditText tvEyeColor;
    @BindView(R.id.tvHairColor)
    TextInputEditText tvHairColor;
    @BindView(R.id.tvLiving)
    TextInputEditText tvLiving;
    @BindView(R.id.tvFaith)
    TextInputEditText tvFaith;
    @BindView(R.id.changeLocation)
    LinearLayout changeLocation;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    /**
     * The activity itself, used wherever anonymous listeners and AsyncTask subclasses need a
     * Context.
     */
    private Context context = this;

    /**
     * Working values for the age and distance controls. These defaults remain when no stored
     * filter exists or reading it throws. Age is kept in years, and distance equals the seek bar
     * progress.
     */
    int minAge = 18, maxAge = 100, distance = 100;
    /**
     * Working copies of three filter fields: sexuality holds one row id, interest holds
     * comma-separated row ids, and gender is "" for all, "1" or "2".
     */
    String sexuality = "", interest = "", gender = "";

    /**
     * The filter under edit. initialize replaces it with the stored one, which may be null before
     * the first save.
     */
    private FilterParameter filterParameter = new FilterParameter();
    /**
     * Row id to title for every FilterModel row, filled by getAllData. setFilterSelectedData and
     * the sexuality dialog look stored ids up here to show readable text.
     */
    private HashMap<String, String> infoList = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specific_filter);
        // Views must be bound before initialize, which reads and writes them at once.
        ButterKnife.bind(this);

        initialize();
        // Loads titles asynchronously, so until it finishes the option fields stay blank even
        // though their ids are already in filterParameter.
        getAllData();
    }

    /**
     * Copies stored values into the working fields, then sets up the age range slider and the
     * distance seek bar with their listeners.
     */
    private void initialize() {
        filterParameter = AppSession.getInstance(context).getLocalFilter();
        // The assignments run in order, so a failure stops the rest. A null stored filter keeps
        // every default, and a radius that is not a number, such as the empty one clearFilter
        // stores, keeps distance at 100 while the earlier fields are already taken.
        try {
            minAge = filterParameter.getMinimumAge();
            maxAge = filterParameter.getMaximumAge();
            sexuality = filterParameter.getSexuality();
            interest = filterParameter.getInterest();
            gender = filterParameter.getGender();
            distance = Integer.parseInt(filterParameter.getRadius());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Before the first save there is no stored filter: the defaults stay, on a new one.
        if (filterParameter == null)
            filterParameter = new FilterParameter();

        // Highlights the button matching the gender just read, before any click.
        setGenderSelection();
        // The slider works in offsets from 18: positions 0 to 82 cover ages 18 to 100, with a
        // minimum range of 1 between the thumbs.
        rsbAge.setMax(82);
        rsbAge.setMinRange(1);

        try {
            // Stored ages are shifted into slider positions, e.g. ages 25 to 40 put the thumbs at
            // 7 and 22.
            rsbAge.setMinThumbValue(minAge - 18);
            rsbAge.setMaxThumbValue(maxAge - 18);
            tvminRange.setText("" + minAge);
            tvmaxRange.setText("" + maxAge);
            tvDistance.setText(" " + distance);
            seekbarDistance.setProgress(distance);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dragging updates only the fields and labels; nothing is saved until apply.
        rsbAge.setSeekBarChangeListener(new RangeSeekBar.SeekBarChangeListener() {
            @Override
            public void onStartedSeeking() {

            }

            @Override
            public void onStoppedSeeking() {

            }

            @Override
            public void onValueChanged(int minThumbValue, int maxThumbValue) {

                // Reverses the offset, e.g. thumbs at 7 and 22 become ages 25 and 40.
                minAge = minThumbValue + 18;
                maxAge = maxThumbValue + 18;

                tvminRange.setText("" + minAge);
                tvmaxRange.setText("" + maxAge);

            }



        });

        // Distance changes are tracked the same way, in the distance field only.
        seekbarDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used directly as the radius, with no scaling.
                distance = progress;

                tvDistance.setText("" + distance);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                tvDistance.setText("" + distance);
            }
        });
    }

    /**
     * Opens the single-choice dialog for one option type. It reads that type's rows from Room in
     * doInBackground, then in onPostExecute marks the row whose id equals selectedValue and shows
     * filterUpdateDialog. title is the dialog heading, and type is both the Room filter key and
     * the saveSelectedValue switch key.
     */
    private void getTasks(String title, String type, String selectedValue) {

        @SuppressLint("StaticFieldLeak")
        class GetTasks extends AsyncTask<Void, Void, List<FilterModel>> {

            @Override
            protected List<FilterModel> doInBackground(Void... voids) {
                return DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .roomInterface()
                        .getByFilter(type);
            }

            @Override
            protected void onPostExecute(List<FilterModel> entries) {
                super.onPostExecute(entries);

                // Copied into an ArrayList because the dialog and adapter take that type. With no
                // rows for the type, no dialog appears at all.
                ArrayList<FilterModel> items = new ArrayList<>(entries);
                if (items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        // Only the first matching id is marked. A null or empty selectedValue
                        // marks nothing, so the list opens with no choice.
                        if (items.get(i).getId().equals(selectedValue)) {
                            items.get(i).setSelect(true);
                            break;
                        }
                    }
                    filterUpdateDialog(title, items, type);
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Full-screen dialog listing the options through PersonalInfoUpdateAdapter. Only Save and
     * Clear change the filter; the cancel icon and outside taps just close it.
     */
    private void filterUpdateDialog(String title, ArrayList<FilterModel> items, String type) {
        Dialog dialog = new Dialog(this, R.style.DialogThemeFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.setContentView(R.layout.dialog_filter_common);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        ImageView imageViewBack = dialog.findViewById(R.id.imageCancel);
        TextView titleText = dialog.findViewById(R.id.title);
        NonScrollListView nonScrollListView = dialog.findViewById(R.id.recyclerView);
        TextView tvSave = dialog.findViewById(R.id.buttonSave);
        TextView tvClear = dialog.findViewById(R.id.buttonClear);

        titleText.setText(title);
        PersonalInfoUpdateAdapter filterAdapter = new PersonalInfoUpdateAdapter(SpecificFilterActivity.this, items);
        // If the list view lookup returns null, the adapter is not set and the dialog shows
        // without a list.
        if (nonScrollListView != null) nonScrollListView.setAdapter(filterAdapter);

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Clear stores an empty id for this type, which setFilterSelectedData shows as a blank
        // field.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSelectedValue("", type);
                dialog.dismiss();
            }
        });

        // Save stores whatever id the adapter reports as selected and refreshes the labels through
        // saveSelectedValue.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp_selectedValue = filterAdapter.getSelectedValue();
                saveSelectedValue(temp_selectedValue, type);
                dialog.dismiss();
            }
        });
    }

    /**
     * Writes one chosen id into filterParameter by type key. Keys must match those passed to
     * getTasks; an unknown key changes nothing but still refreshes the labels. Example: type
     * "faith" stores into the religion field.
     */
    private void saveSelectedValue(String selectedValue, String type) {
        switch (type) {
            case "eyecolor":
                filterParameter.setEyeColor(selectedValue);
                break;
            case "living":
                filterParameter.setLiving(selectedValue);
                break;
            case "smoking":
                filterParameter.setSmoking(selectedValue);
                break;
            case "drinking":
                filterParameter.setDrinking(selectedValue);
                break;
            case "haircolor":
                filterParameter.setHairColor(selectedValue);
                break;
            case "faith":
                filterParameter.setReligion(selectedValue);
                break;
        }

        // Refreshes every option label from infoList so the new choice shows at once.
        setFilterSelectedData();
    }

    /**
     * One handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.imageViewBack, R.id.tvAll, R.id.tvMen, R.id.tvWomen, R.id.tvSexuality, R.id.etInterest, R.id.changeLocation,
            R.id.tvEyeColor, R.id.tvLiving, R.id.tvFaith, R.id.tvSmoking, R.id.tvDrinking, R.id.tvHairColor, R.id.btnApplyFilter,
            R.id.btnClearFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBack:
                onBackPressed();
                break;

            // Gender buttons change only the working field and the highlight; the value reaches
            // filterParameter on apply.
            case R.id.tvAll:
                gender = "";
                setGenderSelection();
                break;
            case R.id.tvMen:
                gender = "1";
                setGenderSelection();
                break;
            case R.id.tvWomen:
                gender = "2";
                setGenderSelection();
                break;

            // Sexuality and interest use three-column grid dialogs instead of the single-choice
            // list.
            case R.id.tvSexuality:
                getFiltersFromLocal("sexuality");
                break;

            case R.id.tvEyeColor:
                // Each option passes its current stored id so the dialog opens with it marked.
                getTasks("Set Your preference for Eye colour ?", "eyecolor", filterParameter.getEyeColor());
                break;
            case R.id.tvLiving:
                getTasks("Set Your preference for live with ?", "living", filterParameter.getLiving());
                break;
            case R.id.tvFaith:
                getTasks("Set Your preference for faith ?", "faith", filterParameter.getReligion());
                break;
            case R.id.tvSmoking:
                getTasks("Set Your preference for smoking ?", "smoking", filterParameter.getSmoking());
                break;
            case R.id.tvDrinking:
                getTasks("Set Your preference for Drink ?", "drinking", filterParameter.getDrinking());
                break;
            case R.id.tvHairColor:
                getTasks("Set Your preference for hair colour ?", "haircolor", filterParameter.getHairColor());
                break;
            case R.id.etInterest:
                getFiltersFromLocal("interest");
                break;
            case R.id.changeLocation:
                Intent intent = new Intent(context, ChangeLocationActivity.class);
                // Request code 4 is the one onActivityResult checks to read back the chosen place.
                startActivityForResult(intent, 4);
                break;
            case R.id.btnApplyFilter:
                saveFilter();
                break;
            case R.id.btnClearFilter:
                clearFilter();
                break;
        }
    }

    /**
     * Builds a new parameter rather than editing filterParameter, so nothing picked on this screen
     * is kept. The new parameter is stored and the screen closes without asking.
     */
    private void clearFilter() {
        FilterParameter parameter = new FilterParameter();
        parameter.setRadius("");
        parameter.setMinimumAge(18);
        parameter.setMaximumAge(100);
        parameter.setLatitude("");
        parameter.setLongitude("");
        parameter.setEyeColor("");
        parameter.setHairColor("");
        parameter.setLiving("");
        parameter.setDrinking("");
        parameter.setSmoking("");
        parameter.setHeight("");
        parameter.setLookingFor("");
        parameter.setReligion("");
        parameter.setSexuality("");
        parameter.setInterest("");
        parameter.setWeight("");
        // The default gender is the opposite of the user's: "1" gives "2", "2" gives "1", and
        // anything else gives "3".
        String userGender = AppSession.getInstance(this).getUser().getGender();
        if (userGender.equals("1")) {
            parameter.setGender("2");
        } else if (userGender.equals("2")) {
            parameter.setGender("1");
        } else {
            parameter.setGender("3");
        }
        // Stored under the same key saveFilter uses, and isFilterSave tells the caller a filter
        // was written. The RESULT_OK intent carries no data.
        AppSession.getInstance(this).putObject("local_filter", parameter);
        AppSession.getInstance(this).setBoolean("isFilterSave", true);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Copies the working fields into filterParameter, which already holds the dialog choices and
     * location, then persists it and closes.
     */
    private void saveFilter() {
        filterParameter.setGender(gender);
        filterParameter.setInterest(interest);
        filterParameter.setSexuality(sexuality);
        filterParameter.setMinimumAge(minAge);
        filterParameter.setMaximumAge(maxAge);
        // Radius is stored as a string, e.g. distance 100 becomes "100", which initialize parses
        // back.
        filterParameter.setRadius("" + distance);

        AppSession.getInstance(context).putObject("local_filter", filterParameter);

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        AppSession.getInstance(this).setBoolean("isFilterSave", true);
        finish();
    }

    /**
     * Loads sexuality or interest rows in doInBackground, marks the current choices, and opens the
     * matching grid dialog. type must be "interest" or "sexuality"; any other type opens nothing.
     */
    private void getFiltersFromLocal(String type) {

        @SuppressLint("StaticFieldLeak")
        class GetTasks extends AsyncTask<Void, Void, List<FilterModel>> {

            @Override
            protected List<FilterModel> doInBackground(Void... voids) {

                return DatabaseClient.getInstance(context).getAppDatabase()
                        .roomInterface()
                        .getByFilter(type);
            }

            @Override
            protected void onPostExecute(List<FilterModel> entries) {
                super.onPostExecute(entries);

                ArrayList<FilterModel> items = new ArrayList<>(entries);

                if (items.size() > 0) {
                    if (type.equals("interest")) {
                        if (interest != null && !interest.equalsIgnoreCase("")) {
                            // interest holds comma-separated ids, e.g. "3,7" marks the rows whose
                            // ids are "3" and "7".
                            String selectedItems[] = TextUtils.split(interest, ",");

                            List<String> selectedIds = new ArrayList<>(Arrays.asList(selectedItems));

                            for (int k = 0; k < items.size(); k++) {
                                if (selectedIds.contains(items.get(k).getId())) {
                                    items.get(k).setSelect(true);
                                }
                            }
                        }
                        openInterestDialog(items);
                    } else if (type.equals("sexuality")) {

                        // sexuality holds one id, so only the first match is marked. An empty
                        // value opens the dialog with nothing marked.
                        if (sexuality != null && !sexuality.equalsIgnoreCase("")) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getId().equals(sexuality)) {
                                    items.get(i).setSelect(true);
                                    break;
                                }
                            }
                        }
                        openDialogSexuality(items);
                    }
                }
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Multi-select interest grid. Cancel keeps the old interest, and Save replaces it with the
     * adapter's selection.
     */
    private void openInterestDialog(ArrayList<FilterModel> interestsList) {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.setContentView(R.layout.dialog_specific_filter);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        ImageView imageViewCancle = dialog.findViewById(R.id.imageCancle);
        RecyclerView recycelView = dialog.findViewById(R.id.recycelView);
        TextView buttonSave = dialog.findViewById(R.id.buttonSave);
        TextView tv = dialog.findViewById(R.id.tv);

        tv.setText("Which Interest you have  ?");

        IntrestFilterAdapter interestFilterAdapter = new IntrestFilterAdapter(context, interestsList);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        if (recycelView != null) {
            recycelView.setAdapter(interestFilterAdapter);
            recycelView.setLayoutManager(gridLayoutManager);
        }

        imageViewCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the field changes here; nothing updates etInterest, and the value reaches
                // filterParameter on apply.
                interest = interestFilterAdapter.getSelectedInterest();
                Log.v("SMT-->", interest);
                dialog.dismiss();
            }
        });
    }


    /**
     * Sexuality grid dialog. Unlike the interest dialog, it needs a non-empty choice before Save
     * closes it.
     */
    private void openDialogSexuality(ArrayList<FilterModel> interestsList) {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.setContentView(R.layout.dialog_specific_filter);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        ImageView imageViewCancle = dialog.findViewById(R.id.imageCancle);
        RecyclerView recycelView = dialog.findViewById(R.id.recycelView);
        TextView tv = dialog.findViewById(R.id.tv);

        tv.setText("Set Preference for sexual orientation ?");

        SexualityFilterAdapter genderFilterAdapter = new SexualityFilterAdapter(context, interestsList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        if (recycelView != null) {
            recycelView.setAdapter(genderFilterAdapter);
            recycelView.setLayoutManager(gridLayoutManager);
        }

        TextView buttonSave = dialog.findViewById(R.id.buttonSave);

        imageViewCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is assigned before the check, so an empty pick replaces the earlier
                // choice even though the dialog stays open.
                sexuality = genderFilterAdapter.getSelectedSexuality();
                if (!TextUtils.isEmpty(sexuality)) {
                    // Shows the title for the chosen id from infoList, which getAllData fills.
                    tvSexuality.setText(infoList.get(sexuality));
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "select sexual orientation", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Resets all three gender buttons to the plain style, then highlights one: "1" highlights
     * tvMen, "2" highlights tvWomen, and any other value highlights tvAll.
     */
    private void setGenderSelection() {
        tvAll.setBackgroundResource(R.drawable.gray_round_corner_shape);
        tvWomen.setBackgroundResource(R.drawable.gray_round_corner_shape);
        tvMen.setBackgroundResource(R.drawable.gray_round_corner_shape);
        tvMen.setTextColor(getResources().getColor(R.color.black));
        tvAll.setTextColor(getResources().getColor(R.color.black));
        tvWomen.setTextColor(getResources().getColor(R.color.black));
        // A null gender throws here and is caught, leaving no button highlighted.
        try {
            if (gender.equals("1")) {
                tvMen.setBackgroundResource(R.drawable.rectangle_gradient_shape);
                tvMen.setTextColor(getResources().getColor(R.color.white));
            } else if (gender.equals("2")) {
                tvWomen.setBackgroundResource(R.drawable.rectangle_gradient_shape);
                tvWomen.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvAll.setBackgroundResource(R.drawable.rectangle_gradient_shape);
                tvAll.setTextColor(getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the place chosen in ChangeLocationActivity. The coordinates and name go straight
     * into filterParameter but are persisted only on apply.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a result other than RESULT_OK, or null data leaves the filter
        // unchanged.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    try {
                        filterParameter.setLatitude(data.getStringExtra("LATITUDE"));
                        filterParameter.setLongitude(data.getStringExtra("LONGITUDE"));
                        filterParameter.setLocation(data.getStringExtra("LOCATION"));
                        tvLocation.setText(data.getStringExtra("LOCATION"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds the id-to-title map from every stored row in doInBackground, then fills the option
     * labels. With an empty table, the labels are never set.
     */
    private void getAllData() {

        @SuppressLint("StaticFieldLeak")
        class GetAllTasks extends AsyncTask<Void, Void, List<FilterModel>> {

            @Override
            protected List<FilterModel> doInBackground(Void... voids) {

                return DatabaseClient.getInstance(getApplicationContext()).getAppDatabase()
                        .roomInterface()
                        .getAll();
            }

            @Override
            protected void onPostExecute(List<FilterModel> entries) {
                super.onPostExecute(entries);

                ArrayList<FilterModel> items = new ArrayList<>(entries);

                if (items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        // A duplicate id keeps the title of the later row.
                        infoList.put(items.get(i).getId(), items.get(i).getTitle());
                    }
                    setFilterSelectedData();
                }
            }
        }

        GetAllTasks gt = new GetAllTasks();
        gt.execute();
    }

    /**
     * Shows readable titles for stored ids. Empty ids give a blank field, and an id missing from
     * infoList is looked up as null.
     */
    private void setFilterSelectedData() {
        try {

            // An empty location falls back to the placeholder text.
            if (!TextUtils.isEmpty(filterParameter.getLocation())) {
                tvLocation.setText(filterParameter.getLocation());
            } else {
                tvLocation.setText("Location");

            }

            // Sexuality comes from the working field, not filterParameter, since it reaches
            // filterParameter only on apply.
            if (!TextUtils.isEmpty(sexuality)) {
                tvSexuality.setText(infoList.get(sexuality));
            } else {
                tvSexuality.setText("");
            }
            if (!TextUtils.isEmpty(filterParameter.getDrinking())) {
                tvDrinking.setText(infoList.get(filterParameter.getDrinking()));
            } else {
                tvDrinking.setText("");
            }
            if (!TextUtils.isEmpty(filterParameter.getSmoking())) {
                tvSmoking.setText(infoList.get(filterParameter.getSmoking()));
            } else {
                tvSmoking.setText("");
            }
            if (!TextUtils.isEmpty(filterParameter.getEyeColor())) {
                tvEyeColor.setText(infoList.get(filterParameter.getEyeColor()));
            } else {
                tvEyeColor.setText("");
            }
            if (!TextUtils.isEmpty(filterParameter.getHairColor())) {
                tvHairColor.setText(infoList.get(filterParameter.getHairColor()));
            } else {
                tvHairColor.setText("");
            }
            if (!TextUtils.isEmpty(filterParameter.getLiving())) {
                tvLiving.setText(infoList.get(filterParameter.getLiving()));
            } else {
                tvLiving.setText("");
            }
            if (!TextUtils.isEmpty(filterParameter.getReligion())) {
                tvFaith.setText(infoList.get(filterParameter.getReligion()));
            } else {
                tvFaith.setText("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
