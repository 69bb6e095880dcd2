/*
 * Holds typed references to a verification screen layout. Its children include a header, a back
 * icon, picture-choosing and photo-taking areas, an image preview, and LinearLayouts for the
 * verification, processing and success stages. inflate produces the view tree, and bind finds each
 * child by id. bind then returns a holder built through the private constructor, or throws an
 * exception carrying the resource name of the first child it did not find. Two image views are
 * typed as library classes, a circular and a rounded image view, so the layout must declare those
 * exact classes at their ids for the typed lookups to succeed.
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

public final class ActivityDOBVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout choosePicLayout;

  @NonNull
  public final RelativeLayout header;

  /**
   * Typed as the circle-image library's view, not as a plain ImageView, so the element with id
   * imageSuceesfully must be of that class.
   */
  @NonNull
  public final CircleImageView imageSuceesfully;

  /**
   * Typed as the rounded-image library's view, so the element with id imageVerification must be of
   * that class.
   */
  @NonNull
  public final RoundedImageView imageVerification;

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
   * Reached only from bind after every lookup succeeded, which keeps each final field non-null for
   * the life of the holder.
   */
  private ActivityDOBVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout choosePicLayout, @NonNull RelativeLayout header,
      @NonNull CircleImageView imageSuceesfully, @NonNull RoundedImageView imageVerification,
      @NonNull LinearLayout takePhotoLayout, @NonNull TextView tvChange, @NonNull TextView tvSubmit,
      @NonNull TextView tvTakePhoto, @NonNull LinearLayout uploadImg,
      @NonNull TextView uploadPhotoBtn, @NonNull LinearLayout verificationLayout,
      @NonNull LinearLayout verificationProcessing, @NonNull LinearLayout verificationSucessful) {
    this.rootView = rootView;
    this.back = back;
    this.choosePicLayout = choosePicLayout;
    this.header = header;
    this.imageSuceesfully = imageSuceesfully;
    this.imageVerification = imageVerification;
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
    return rootView;
  }

  @NonNull
  public static ActivityDOBVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDOBVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attaching is done separately by addView so
    // that bind receives the inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_d_o_b_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDOBVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks straight to the throw, with id set to the view just searched for. If
    // verificationProcessing and verificationSucessful were both absent, only
    // verificationProcessing is reported, because it is looked up first.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The field names here are camel-case forms of snake-case ids: choosePicLayout reads
      // choose_pic_layout, and uploadImg and uploadPhotoBtn below read upload_img and
      // upload_photo_btn.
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

      id = R.id.imageSuceesfully;
      // findViewById returns whatever type the assignment asks for, so a view of another class at
      // this id fails here with ClassCastException instead of returning null.
      CircleImageView imageSuceesfully = rootView.findViewById(id);
      if (imageSuceesfully == null) {
        break missingId;
      }

      id = R.id.imageVerification;
      RoundedImageView imageVerification = rootView.findViewById(id);
      if (imageVerification == null) {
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

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityDOBVerificationBinding((LinearLayout) rootView, back, choosePicLayout,
          header, imageSuceesfully, imageVerification, takePhotoLayout, tvChange, tvSubmit,
          tvTakePhoto, uploadImg, uploadPhotoBtn, verificationLayout, verificationProcessing,
          verificationSucessful);
    }
    // Resolves the id of the failed lookup to its resource name, so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
