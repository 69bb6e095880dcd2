/*
 * Connects UserBasicInfoActivity's fields and click handling to its layout, and later undoes that.
 * The constructor finds each view by id and stores it in the target's field. For clickable views
 * it also keeps its own reference and attaches a debouncing listener that forwards to the target.
 * unbind nulls the target's fields and detaches those listeners. The required lookups throw on a
 * missing or wrongly typed view, so the layout must contain every id used here; unbind may run
 * once per instance.
 */
package com.alrenor.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the onboarding wizard of UserBasicInfoActivity: the name, gender, date-of-birth and photo
 * steps, with every click routed to onViewClicked(View).
 */
public class UserBasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private UserBasicInfoActivity target;

  /**
   * Own references to the clickable views, kept so unbind can detach their listeners after the
   * target's fields are nulled; the four gender-step views have no target field at all.
   */
  private View viewEtDob;

  private View viewNextDobBtn;

  private View viewNextNameBtn;

  private View viewUploadImg;

  private View viewUploadPhotoBtn;

  private View viewBackBtn;

  private View viewFemale;

  private View viewNextGenderButton;

  private View viewMale;

  private View viewOther;

  public UserBasicInfoActivity_ViewBinding(UserBasicInfoActivity target) {
    // Looks views up from the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the views can come from any inflated hierarchy that holds these
   * ids.
   */
  public UserBasicInfoActivity_ViewBinding(final UserBasicInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view across its lookup, its cast and its listener.
    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvHeaderNameGenderLayout = Utils.findRequiredViewAsType(source, R.id.tvHeaderNameGenderLayout, "field 'tvHeaderNameGenderLayout'", TextView.class);
    target.tvHeaderDobName = Utils.findRequiredViewAsType(source, R.id.tvHeaderDobName, "field 'tvHeaderDobName'", TextView.class);
    // The description string names both the field and the handler, so a failed lookup says which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.etDob, "field 'etDob' and method 'onViewClicked'");
    target.etDob = Utils.castView(view, R.id.etDob, "field 'etDob'", TextView.class);
    viewEtDob = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that follows another too quickly, so a
    // quick double tap on a step button forwards one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_dob_btn, "field 'nextDobBtn' and method 'onViewClicked'");
    target.nextDobBtn = Utils.castView(view, R.id.next_dob_btn, "field 'nextDobBtn'", TextView.class);
    viewNextDobBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_name_btn, "field 'nextNameBtn' and method 'onViewClicked'");
    target.nextNameBtn = Utils.castView(view, R.id.next_name_btn, "field 'nextNameBtn'", TextView.class);
    viewNextNameBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three step containers are plain fields with no listener; which one is shown is left to
    // the activity.
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.dob_layout, "field 'dobLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_img, "field 'uploadImg' and method 'onViewClicked'");
    target.uploadImg = Utils.castView(view, R.id.upload_img, "field 'uploadImg'", LinearLayout.class);
    viewUploadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_photo_btn, "field 'uploadPhotoBtn' and method 'onViewClicked'");
    target.uploadPhotoBtn = Utils.castView(view, R.id.upload_photo_btn, "field 'uploadPhotoBtn'", TextView.class);
    viewUploadPhotoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.choosePicLayout = Utils.findRequiredViewAsType(source, R.id.choose_pic_layout, "field 'choosePicLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gender choices and the gender step's next button are only click sources: the target gets
    // no field for them, so onViewClicked receives them only through its View argument.
    view = Utils.findRequiredView(source, R.id.female, "method 'onViewClicked'");
    viewFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_GenderButton, "method 'onViewClicked'");
    viewNextGenderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.male, "method 'onViewClicked'");
    viewMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "method 'onViewClicked'");
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBasicInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call.
    this.target = null;

    // Drops the activity's references to the views, so the views can be freed while the activity
    // object lives on.
    target.etName = null;
    target.tvHeaderNameGenderLayout = null;
    target.tvHeaderDobName = null;
    target.etDob = null;
    target.nextDobBtn = null;
    target.nextNameBtn = null;
    target.nameLayout = null;
    target.genderLayout = null;
    target.dobLayout = null;
    target.imageView = null;
    target.uploadImg = null;
    target.uploadPhotoBtn = null;
    target.choosePicLayout = null;
    target.backBtn = null;

    // Detaching each listener also drops its captured reference back to the target.
    viewEtDob.setOnClickListener(null);
    viewEtDob = null;
    viewNextDobBtn.setOnClickListener(null);
    viewNextDobBtn = null;
    viewNextNameBtn.setOnClickListener(null);
    viewNextNameBtn = null;
    viewUploadImg.setOnClickListener(null);
    viewUploadImg = null;
    viewUploadPhotoBtn.setOnClickListener(null);
    viewUploadPhotoBtn = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewFemale.setOnClickListener(null);
    viewFemale = null;
    viewNextGenderButton.setOnClickListener(null);
    viewNextGenderButton = null;
    viewMale.setOnClickListener(null);
    viewMale = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
  }
}
