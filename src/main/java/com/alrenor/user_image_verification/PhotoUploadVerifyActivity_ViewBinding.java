/*
 * Wires PhotoUploadVerifyActivity's view fields to views in its layout and sends clicks on six of
 * them to its single onViewClicked handler, then undoes all of that on unbind. The constructor
 * looks up each view by id under the given root and casts it to the field's type. For each
 * clickable view it also keeps its own reference, so the listener can be cleared later.
 * Construction must come first; unbind may run once, after which the target's fields are null and
 * the clickable views carry no listener.
 */
package com.alrenor.user_image_verification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the target activity until unbind, which sets it back to null and uses that as the sign
 * that bindings were already cleared.
 */
public class PhotoUploadVerifyActivity_ViewBinding implements Unbinder {
  private PhotoUploadVerifyActivity target;

  /**
   * These six fields keep the views that get click listeners, in binding order: back, tvTakePhoto,
   * takePhotoLayout, upload_photo_btn, tvChange, tvSubmit. They let unbind detach the listeners
   * even after the target's own fields are nulled.
   */
  private View view2131296344;

  private View view2131296959;

  private View view2131296600;

  private View view2131296955;

  private View view2131296957;

  private View view2131296956;

  public PhotoUploadVerifyActivity_ViewBinding(PhotoUploadVerifyActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content must
    // already be in place when this runs; a required view that cannot be found makes the lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoUploadVerifyActivity_ViewBinding(final PhotoUploadVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the click method, and appears in the exception if
    // the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296344 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the rest
    // on through doClick. All six listeners call the same onViewClicked, which must tell the views
    // apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakePhoto, "field 'tvTakePhoto' and method 'onViewClicked'");
    target.tvTakePhoto = Utils.castView(view, R.id.tvTakePhoto, "field 'tvTakePhoto'", TextView.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.takePhotoLayout, "field 'takePhotoLayout' and method 'onViewClicked'");
    target.takePhotoLayout = Utils.castView(view, R.id.takePhotoLayout, "field 'takePhotoLayout'", LinearLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference is kept here
    // because they have no listener to remove.
    target.imagePicPhoto = Utils.findRequiredViewAsType(source, R.id.imagePicPhoto, "field 'imagePicPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_photo_btn, "field 'uploadPhotoBtn' and method 'onViewClicked'");
    target.uploadPhotoBtn = Utils.castView(view, R.id.upload_photo_btn, "field 'uploadPhotoBtn'", TextView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationLayout = Utils.findRequiredViewAsType(source, R.id.verificationLayout, "field 'verificationLayout'", LinearLayout.class);
    target.imageVerification = Utils.findRequiredViewAsType(source, R.id.imageVerification, "field 'imageVerification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageimagePicPhoto1 = Utils.findRequiredViewAsType(source, R.id.imageimagePicPhoto1, "field 'imageimagePicPhoto1'", ImageView.class);
    target.uploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'uploadImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.choosePicLayout = Utils.findRequiredViewAsType(source, R.id.choose_pic_layout, "field 'choosePicLayout'", LinearLayout.class);
    target.verificationProcessing = Utils.findRequiredViewAsType(source, R.id.verificationProcessing, "field 'verificationProcessing'", LinearLayout.class);
    target.imageSuceesfully = Utils.findRequiredViewAsType(source, R.id.imageSuceesfully, "field 'imageSuceesfully'", CircleImageView.class);
    target.verificationSucessful = Utils.findRequiredViewAsType(source, R.id.verificationSucessful, "field 'verificationSucessful'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoUploadVerifyActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views through them once bindings are
    // cleared.
    target.back = null;
    target.tvTakePhoto = null;
    target.takePhotoLayout = null;
    target.imagePicPhoto = null;
    target.uploadPhotoBtn = null;
    target.verificationLayout = null;
    target.imageVerification = null;
    target.tvChange = null;
    target.imageimagePicPhoto1 = null;
    target.uploadImg = null;
    target.tvSubmit = null;
    target.choosePicLayout = null;
    target.verificationProcessing = null;
    target.imageSuceesfully = null;
    target.verificationSucessful = null;

    // Listeners are removed through the references kept here, since the target's fields were
    // already nulled above. This also drops each anonymous listener's hold on the target.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
  }
}
