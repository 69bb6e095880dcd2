/*
 * Wires ProfileDetailActivity's edit-profile screen to its views. The constructor looks up each
 * required view by id in the source tree, casts it to the declared widget type and stores it on
 * the activity. Clickable views also get a debounced listener that forwards to one of the
 * activity's handlers. Every view that gets a listener is also kept in a private field, so that
 * unbind can detach the listener after clearing the activity's fields. Construction happens once
 * and unbind at most once; a second unbind throws.
 */
package com.alrenor.dashboard.tab.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the edit-profile form of ProfileDetailActivity. Basic fields go to onViewClicked(View) and
 * personal-info fields to onInfoViewClicked(View); tvLiving is in both lists, so it calls both.
 */
public class ProfileDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null between construction and unbind, and null afterwards
   * marks the binding as cleared.
   */
  private ProfileDetailActivity target;

  /**
   * This and the other private View fields hold only views that received a click listener, so
   * unbind can remove those listeners even after the matching activity fields have been set to
   * null.
   */
  private View viewEtName;

  private View viewEtAboutUsField;

  private View viewEtcompany;

  private View viewEtEducation;

  private View viewEtInterest;

  private View viewEtLiving;

  private View viewTvRelationShip;

  private View viewTvSexuality;

  private View viewTvHeight;

  private View viewTvWeight;

  private View viewTvHairColor;

  private View viewTvEyeColor;

  private View viewTvFaith;

  private View viewTvSmoking;

  private View viewTvDrinking;

  private View viewTvChildren;

  private View viewEtLocation;

  private View viewGender;

  private View viewTvGender;

  private View viewDob;

  private View viewEducation;

  private View viewTvLiving;

  private View viewLoaction;

  private View viewBack;

  private View viewButtonSave;

  public ProfileDetailActivity_ViewBinding(ProfileDetailActivity target) {
    // Looks views up from the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id used below. Any missing id or wrong widget type makes
   * ButterKnife's Utils throw IllegalStateException, and the exception text quotes the description
   * string. Binding therefore stops at the first mismatch: later fields stay unset, while
   * listeners already attached stay in place.
   */
  public ProfileDetailActivity_ViewBinding(final ProfileDetailActivity target, View source) {
    this.target = target;

    // One local is reused so that a single lookup serves both the field assignment and the
    // listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.etName, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.etName, "field 'etName'", TextInputEditText.class);
    viewEtName = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind clears it. After one debounced click, further clicks on any debounced
    // view are ignored until a re-enable posted to the main thread runs. For example, tapping
    // etName and then etcompany within the same frame delivers only the etName click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives the clicked view as p0, so one method can serve many rows by
        // branching on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etAboutUsField, "field 'etAboutUsField' and method 'onViewClicked'");
    target.etAboutUsField = Utils.castView(view, R.id.etAboutUsField, "field 'etAboutUsField'", TextInputEditText.class);
    viewEtAboutUsField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etcompany, "field 'etcompany' and method 'onViewClicked'");
    target.etcompany = Utils.castView(view, R.id.etcompany, "field 'etcompany'", TextInputEditText.class);
    viewEtcompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etEducation, "field 'etEducation' and method 'onViewClicked'");
    target.etEducation = Utils.castView(view, R.id.etEducation, "field 'etEducation'", TextInputEditText.class);
    viewEtEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etInterest, "field 'etInterest' and method 'onViewClicked'");
    target.etInterest = Utils.castView(view, R.id.etInterest, "field 'etInterest'", TextInputEditText.class);
    viewEtInterest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etLiving, "field 'etLiving' and method 'onViewClicked'");
    target.etLiving = Utils.castView(view, R.id.etLiving, "field 'etLiving'", TextInputEditText.class);
    viewEtLiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the tv prefix, tvRelationShip through tvChildren are cast to TextInputEditText. All
    // of them route to onInfoViewClicked rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvRelationShip, "field 'tvRelationShip' and method 'onInfoViewClicked'");
    target.tvRelationShip = Utils.castView(view, R.id.tvRelationShip, "field 'tvRelationShip'", TextInputEditText.class);
    viewTvRelationShip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSexuality, "field 'tvSexuality' and method 'onInfoViewClicked'");
    target.tvSexuality = Utils.castView(view, R.id.tvSexuality, "field 'tvSexuality'", TextInputEditText.class);
    viewTvSexuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHeight, "field 'tvHeight' and method 'onInfoViewClicked'");
    target.tvHeight = Utils.castView(view, R.id.tvHeight, "field 'tvHeight'", TextInputEditText.class);
    viewTvHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeight, "field 'tvWeight' and method 'onInfoViewClicked'");
    target.tvWeight = Utils.castView(view, R.id.tvWeight, "field 'tvWeight'", TextInputEditText.class);
    viewTvWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHairColor, "field 'tvHairColor' and method 'onInfoViewClicked'");
    target.tvHairColor = Utils.castView(view, R.id.tvHairColor, "field 'tvHairColor'", TextInputEditText.class);
    viewTvHairColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEyeColor, "field 'tvEyeColor' and method 'onInfoViewClicked'");
    target.tvEyeColor = Utils.castView(view, R.id.tvEyeColor, "field 'tvEyeColor'", TextInputEditText.class);
    viewTvEyeColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFaith, "field 'tvFaith' and method 'onInfoViewClicked'");
    target.tvFaith = Utils.castView(view, R.id.tvFaith, "field 'tvFaith'", TextInputEditText.class);
    viewTvFaith = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSmoking, "field 'tvSmoking' and method 'onInfoViewClicked'");
    target.tvSmoking = Utils.castView(view, R.id.tvSmoking, "field 'tvSmoking'", TextInputEditText.class);
    viewTvSmoking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDrinking, "field 'tvDrinking' and method 'onInfoViewClicked'");
    target.tvDrinking = Utils.castView(view, R.id.tvDrinking, "field 'tvDrinking'", TextInputEditText.class);
    viewTvDrinking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChildren, "field 'tvChildren' and method 'onInfoViewClicked'");
    target.tvChildren = Utils.castView(view, R.id.tvChildren, "field 'tvChildren'", TextInputEditText.class);
    viewTvChildren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoViewClicked(p0);
      }
    });
    // The binding order does not affect dispatch: etLocation comes after the info block but still
    // goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.etLocation, "field 'etLocation' and method 'onViewClicked'");
    target.etLocation = Utils.castView(view, R.id.etLocation, "field 'etLocation'", TextInputEditText.class);
    viewEtLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Gender is an edit text, while tvGender below is cast to TextInputLayout. Both are clickable
    // and both reach onViewClicked, so that handler can receive either widget type.
    view = Utils.findRequiredView(source, R.id.Gender, "field 'Gender' and method 'onViewClicked'");
    target.Gender = Utils.castView(view, R.id.Gender, "field 'Gender'", TextInputEditText.class);
    viewGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGender, "field 'tvGender' and method 'onViewClicked'");
    // A TextInputLayout is passed as p0 here, so handler code that casts p0 must not assume it is
    // always an edit text.
    target.tvGender = Utils.castView(view, R.id.tvGender, "field 'tvGender'", TextInputLayout.class);
    viewTvGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Dob, "field 'Dob' and method 'onViewClicked'");
    target.Dob = Utils.castView(view, R.id.Dob, "field 'Dob'", TextInputEditText.class);
    viewDob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Education is a TextInputLayout bound under its own id, which is separate from the
    // etEducation edit text bound earlier.
    view = Utils.findRequiredView(source, R.id.Education, "field 'Education' and method 'onViewClicked'");
    target.Education = Utils.castView(view, R.id.Education, "field 'Education'", TextInputLayout.class);
    viewEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLiving, "field 'tvLiving' and method 'onViewClicked' and method 'onInfoViewClicked'");
    target.tvLiving = Utils.castView(view, R.id.tvLiving, "field 'tvLiving'", TextInputLayout.class);
    viewTvLiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The two handlers run in this order with the same view. If onViewClicked throws,
        // onInfoViewClicked is not reached for that click.
        target.onViewClicked(p0);
        target.onInfoViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Loaction, "field 'Loaction' and method 'onViewClicked'");
    target.Loaction = Utils.castView(view, R.id.Loaction, "field 'Loaction'", TextInputLayout.class);
    viewLoaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // personalinfo and layoutInfo are bound only as fields, with no listener, so they have no
    // private View field and unbind only nulls them on the activity.
    target.personalinfo = Utils.findRequiredViewAsType(source, R.id.personalinfo, "field 'personalinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'layoutInfo'", LinearLayout.class);
    // buttonSave goes through the same onViewClicked as the form rows, so the Save action is
    // chosen inside that handler by view id.
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onViewClicked'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", TextView.class);
    viewButtonSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field names differ from the ids: viewPage holds the view with id bannerSliderPagerTwo,
    // and springDotsIndicator holds a CircleIndicator with id indicatorTwo. Layout edits must keep
    // those ids.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.bannerSliderPagerTwo, "field 'viewPage'", ViewPager.class);
    target.springDotsIndicator = Utils.findRequiredViewAsType(source, R.id.indicatorTwo, "field 'springDotsIndicator'", CircleIndicator.class);
  }

  /**
   * Reads target into a local and clears this.target before doing anything else. A second call
   * therefore always throws IllegalStateException, and the binding counts as cleared even if a
   * later step fails.
   */
  @Override
  public void unbind() {
    ProfileDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields gets null, so it must not
    // touch them once unbind has run.
    target.etName = null;
    target.etAboutUsField = null;
    target.etcompany = null;
    target.etEducation = null;
    target.etInterest = null;
    target.etLiving = null;
    target.tvRelationShip = null;
    target.tvSexuality = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvHairColor = null;
    target.tvEyeColor = null;
    target.tvFaith = null;
    target.tvSmoking = null;
    target.tvDrinking = null;
    target.tvChildren = null;
    target.etLocation = null;
    target.Gender = null;
    target.tvGender = null;
    target.Dob = null;
    target.Education = null;
    target.tvLiving = null;
    target.Loaction = null;
    target.personalinfo = null;
    target.back = null;
    target.layoutInfo = null;
    target.buttonSave = null;
    target.viewPage = null;
    target.springDotsIndicator = null;

    // Each listener captures the activity, so removing it breaks the view-to-listener-to-activity
    // chain. Each private view reference is then dropped as well.
    viewEtName.setOnClickListener(null);
    viewEtName = null;
    viewEtAboutUsField.setOnClickListener(null);
    viewEtAboutUsField = null;
    viewEtcompany.setOnClickListener(null);
    viewEtcompany = null;
    viewEtEducation.setOnClickListener(null);
    viewEtEducation = null;
    viewEtInterest.setOnClickListener(null);
    viewEtInterest = null;
    viewEtLiving.setOnClickListener(null);
    viewEtLiving = null;
    viewTvRelationShip.setOnClickListener(null);
    viewTvRelationShip = null;
    viewTvSexuality.setOnClickListener(null);
    viewTvSexuality = null;
    viewTvHeight.setOnClickListener(null);
    viewTvHeight = null;
    viewTvWeight.setOnClickListener(null);
    viewTvWeight = null;
    viewTvHairColor.setOnClickListener(null);
    viewTvHairColor = null;
    viewTvEyeColor.setOnClickListener(null);
    viewTvEyeColor = null;
    viewTvFaith.setOnClickListener(null);
    viewTvFaith = null;
    viewTvSmoking.setOnClickListener(null);
    viewTvSmoking = null;
    viewTvDrinking.setOnClickListener(null);
    viewTvDrinking = null;
    viewTvChildren.setOnClickListener(null);
    viewTvChildren = null;
    viewEtLocation.setOnClickListener(null);
    viewEtLocation = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
    viewTvGender.setOnClickListener(null);
    viewTvGender = null;
    viewDob.setOnClickListener(null);
    viewDob = null;
    viewEducation.setOnClickListener(null);
    viewEducation = null;
    viewTvLiving.setOnClickListener(null);
    viewTvLiving = null;
    viewLoaction.setOnClickListener(null);
    viewLoaction = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    // This is the last registered listener. After this step no view bound here can call back into
    // the activity through this binding.
    viewButtonSave.setOnClickListener(null);
    viewButtonSave = null;
  }
}
