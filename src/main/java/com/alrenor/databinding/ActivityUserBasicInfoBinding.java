/*
 * Wraps the views of the activity_user_basic_info layout in one object, so callers reach each
 * child through a typed final field instead of repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds all eighteen child views by ID, stops at
 * the first absent one, and otherwise passes them with the root to the private constructor. The
 * object holds only these references and no other state, and getRoot returns the same root typed
 * as RelativeLayout.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the view it was given to RelativeLayout,
   * so a root of another type fails with ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout choosePicLayout;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final TextView etDob;

  /**
   * etName is the only EditText here; etDob is typed as a plain TextView, so EditText-specific
   * calls are unavailable on it.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout female;

  @NonNull
  public final LinearLayout genderLayout;

  /**
   * Typed as the hdodenhof CircleImageView, so bind's cast throws ClassCastException if an
   * ordinary ImageView carries this ID.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final RelativeLayout male;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nextDobBtn;

  @NonNull
  public final TextView nextGenderButton;

  @NonNull
  public final TextView nextNameBtn;

  @NonNull
  public final RelativeLayout other;

  @NonNull
  public final TextView tvHeaderDobName;

  @NonNull
  public final TextView tvHeaderNameGenderLayout;

  @NonNull
  public final LinearLayout uploadImg;

  @NonNull
  public final TextView uploadPhotoBtn;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private ActivityUserBasicInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout choosePicLayout, @NonNull LinearLayout dobLayout,
      @NonNull TextView etDob, @NonNull EditText etName, @NonNull RelativeLayout female,
      @NonNull LinearLayout genderLayout, @NonNull CircleImageView imageView,
      @NonNull RelativeLayout male, @NonNull LinearLayout nameLayout, @NonNull TextView nextDobBtn,
      @NonNull TextView nextGenderButton, @NonNull TextView nextNameBtn,
      @NonNull RelativeLayout other, @NonNull TextView tvHeaderDobName,
      @NonNull TextView tvHeaderNameGenderLayout, @NonNull LinearLayout uploadImg,
      @NonNull TextView uploadPhotoBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.choosePicLayout = choosePicLayout;
    this.dobLayout = dobLayout;
    this.etDob = etDob;
    this.etName = etName;
    this.female = female;
    this.genderLayout = genderLayout;
    this.imageView = imageView;
    this.male = male;
    this.nameLayout = nameLayout;
    this.nextDobBtn = nextDobBtn;
    this.nextGenderButton = nextGenderButton;
    this.nextNameBtn = nextNameBtn;
    this.other = other;
    this.tvHeaderDobName = tvHeaderDobName;
    this.tvHeaderNameGenderLayout = tvHeaderNameGenderLayout;
    this.uploadImg = uploadImg;
    this.uploadPhotoBtn = uploadPhotoBtn;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same instance on
   * every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller attaches it.
   */
  @NonNull
  public static ActivityUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_basic_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityUserBasicInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Lookups run in a fixed order and the labeled block is left at the first null; later IDs are
    // not checked, so one call reports at most one missing view.
    missingId: {
      id = R.id.back_btn;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another class makes the cast throw ClassCastException instead of the NullPointerException
      // below.
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.choose_pic_layout;
      LinearLayout choosePicLayout = (LinearLayout) rootView.findViewById(id);
      if (choosePicLayout == null) {
        break missingId;
      }

      id = R.id.dob_layout;
      LinearLayout dobLayout = (LinearLayout) rootView.findViewById(id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.etDob;
      TextView etDob = (TextView) rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.female;
      RelativeLayout female = (RelativeLayout) rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = (LinearLayout) rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = (CircleImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.male;
      RelativeLayout male = (RelativeLayout) rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = (LinearLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.next_dob_btn;
      TextView nextDobBtn = (TextView) rootView.findViewById(id);
      if (nextDobBtn == null) {
        break missingId;
      }

      id = R.id.next_GenderButton;
      TextView nextGenderButton = (TextView) rootView.findViewById(id);
      if (nextGenderButton == null) {
        break missingId;
      }

      id = R.id.next_name_btn;
      TextView nextNameBtn = (TextView) rootView.findViewById(id);
      if (nextNameBtn == null) {
        break missingId;
      }

      id = R.id.other;
      RelativeLayout other = (RelativeLayout) rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.tvHeaderDobName;
      TextView tvHeaderDobName = (TextView) rootView.findViewById(id);
      if (tvHeaderDobName == null) {
        break missingId;
      }

      id = R.id.tvHeaderNameGenderLayout;
      TextView tvHeaderNameGenderLayout = (TextView) rootView.findViewById(id);
      if (tvHeaderNameGenderLayout == null) {
        break missingId;
      }

      id = R.id.upload_img;
      LinearLayout uploadImg = (LinearLayout) rootView.findViewById(id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_photo_btn;
      TextView uploadPhotoBtn = (TextView) rootView.findViewById(id);
      if (uploadPhotoBtn == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityUserBasicInfoBinding((RelativeLayout) rootView, backBtn, choosePicLayout,
          dobLayout, etDob, etName, female, genderLayout, imageView, male, nameLayout, nextDobBtn,
          nextGenderButton, nextNameBtn, other, tvHeaderDobName, tvHeaderNameGenderLayout,
          uploadImg, uploadPhotoBtn);
    }
    // Worked case: if back_btn, choose_pic_layout, dob_layout and etDob are found but etName is
    // not, id still holds R.id.etName, and getResourceName yields a name such as
    // com.alrenor:id/etName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
