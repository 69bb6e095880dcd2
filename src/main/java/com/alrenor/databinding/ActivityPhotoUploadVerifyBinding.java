/*
 * Holds typed references to the views of the activity_photo_upload_verify layout, so callers can
 * use them without looking them up. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up sixteen child ids in a fixed order and creates the object only when every
 * one is found. If any is absent, it throws an exception naming the first absent id. getRoot
 * returns the root LinearLayout, and the fields never change after construction.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPhotoUploadVerifyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout choosePicLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RoundedImageView imagePicPhoto;

  /**
   * The only field typed as CircleImageView; the other image fields use RoundedImageView or
   * ImageView.
   */
  @NonNull
  public final CircleImageView imageSuceesfully;

  @NonNull
  public final RoundedImageView imageVerification;

  @NonNull
  public final RoundedImageView imageimagePicPhoto1;

  @NonNull
  public final LinearLayout takePhotoLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final LinearLayout uploadImg;

  @NonNull
  public final TextView uploadPhotoBtn;

  @NonNull
  public final LinearLayout verificationLayout;

  @NonNull
  public final LinearLayout verificationProcessing;

  @NonNull
  public final LinearLayout verificationSucessful;

  /**
   * Private, so bind is the only way to get an instance, and it passes a view for every field only
   * after each lookup has succeeded.
   */
  private ActivityPhotoUploadVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout choosePicLayout, @NonNull RelativeLayout header,
      @NonNull RoundedImageView imagePicPhoto, @NonNull CircleImageView imageSuceesfully,
      @NonNull RoundedImageView imageVerification, @NonNull RoundedImageView imageimagePicPhoto1,
      @NonNull LinearLayout takePhotoLayout, @NonNull TextView tvChange, @NonNull TextView tvSubmit,
      @NonNull TextView tvTakePhoto, @NonNull LinearLayout uploadImg,
      @NonNull TextView uploadPhotoBtn, @NonNull LinearLayout verificationLayout,
      @NonNull LinearLayout verificationProcessing, @NonNull LinearLayout verificationSucessful) {
    this.rootView = rootView;
    this.back = back;
    this.choosePicLayout = choosePicLayout;
    this.header = header;
    this.imagePicPhoto = imagePicPhoto;
    this.imageSuceesfully = imageSuceesfully;
    this.imageVerification = imageVerification;
    this.imageimagePicPhoto1 = imageimagePicPhoto1;
    this.takePhotoLayout = takePhotoLayout;
    this.tvChange = tvChange;
    this.tvSubmit = tvSubmit;
    this.tvTakePhoto = tvTakePhoto;
    this.uploadImg = uploadImg;
    this.uploadPhotoBtn = uploadPhotoBtn;
    this.verificationLayout = verificationLayout;
    this.verificationProcessing = verificationProcessing;
    this.verificationSucessful = verificationSucessful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoUploadVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so the root's layout_
    // attributes take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoUploadVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching the root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_photo_upload_verify, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoUploadVerifyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // failed. The block only ends by returning or by one of these breaks.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and all of its descendants. If the XML declares a different
      // view class for this id, the assignment throws ClassCastException.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The id keeps the layout's underscore spelling, while the field uses camelCase; the two
      // must stay in step when the XML is edited.
      id = R.id.choose_pic_layout;
      LinearLayout choosePicLayout = rootView.findViewById(id);
      if (choosePicLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imagePicPhoto;
      RoundedImageView imagePicPhoto = rootView.findViewById(id);
      if (imagePicPhoto == null) {
        break missingId;
      }

      id = R.id.imageSuceesfully;
      CircleImageView imageSuceesfully = rootView.findViewById(id);
      if (imageSuceesfully == null) {
        break missingId;
      }

      id = R.id.imageVerification;
      RoundedImageView imageVerification = rootView.findViewById(id);
      if (imageVerification == null) {
        break missingId;
      }

      id = R.id.imageimagePicPhoto1;
      RoundedImageView imageimagePicPhoto1 = rootView.findViewById(id);
      if (imageimagePicPhoto1 == null) {
        break missingId;
      }

      id = R.id.takePhotoLayout;
      LinearLayout takePhotoLayout = rootView.findViewById(id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.upload_img;
      LinearLayout uploadImg = rootView.findViewById(id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_photo_btn;
      TextView uploadPhotoBtn = rootView.findViewById(id);
      if (uploadPhotoBtn == null) {
        break missingId;
      }

      id = R.id.verificationLayout;
      LinearLayout verificationLayout = rootView.findViewById(id);
      if (verificationLayout == null) {
        break missingId;
      }

      id = R.id.verificationProcessing;
      LinearLayout verificationProcessing = rootView.findViewById(id);
      if (verificationProcessing == null) {
        break missingId;
      }

      id = R.id.verificationSucessful;
      LinearLayout verificationSucessful = rootView.findViewById(id);
      if (verificationSucessful == null) {
        break missingId;
      }

      // The cast requires the layout's root element itself to be a LinearLayout; any other root
      // type throws here even after every lookup succeeds.
      return new ActivityPhotoUploadVerifyBinding((LinearLayout) rootView, back, choosePicLayout,
          header, imagePicPhoto, imageSuceesfully, imageVerification, imageimagePicPhoto1,
          takePhotoLayout, tvChange, tvSubmit, tvTakePhoto, uploadImg, uploadPhotoBtn,
          verificationLayout, verificationProcessing, verificationSucessful);
    }
    // For example, if back and choose_pic_layout are found but header is not, id still holds
    // R.id.header, and the message ends with a name of the form package:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a binding with only some fields
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
