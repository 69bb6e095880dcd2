/*
 * Connects the views of the edit-profile layout to fields of an EditProfileFragment. The
 * constructor looks up each view by id in a given root and assigns it, and unbind clears the same
 * fields again. The calls must pair up: the constructor once per inflated view, then unbind
 * exactly once when the views are gone, because a second unbind throws. The fields are written
 * directly from this class, so they must be visible within this package and declared with the
 * types used here. Between the two calls the fragment holds strong references into the view tree,
 * and unbind drops them so that tree can be released.
 */
package com.alrenor.dashboard.tab.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrenor.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  /**
   * source is the root view that every lookup searches, so it must be the inflated layout that
   * contains all of these ids, not a parent or a single child.
   */
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view is not of the given class. A layout missing any one of these ids
    // therefore fails here at bind time, rather than later with a null field.
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfileImage, "field 'ivProfileImage'", ImageView.class);
    target.ivProfileImage1 = Utils.findRequiredViewAsType(source, R.id.ivProfileImage1, "field 'ivProfileImage1'", ImageView.class);
    target.ivProfileImage2 = Utils.findRequiredViewAsType(source, R.id.ivProfileImage2, "field 'ivProfileImage2'", ImageView.class);
    target.ivProfileImage3 = Utils.findRequiredViewAsType(source, R.id.ivProfileImage3, "field 'ivProfileImage3'", ImageView.class);
    target.ivProfileImage4 = Utils.findRequiredViewAsType(source, R.id.ivProfileImage4, "field 'ivProfileImage4'", ImageView.class);
    // The add-image containers and llAddProfile are looked up as RelativeLayout. Changing one of
    // them in the layout to another ViewGroup type would make its lookup throw.
    target.layout_add_image = Utils.findRequiredViewAsType(source, R.id.layout_add_image, "field 'layout_add_image'", RelativeLayout.class);
    target.llAddProfile = Utils.findRequiredViewAsType(source, R.id.llAddProfile, "field 'llAddProfile'", RelativeLayout.class);
    // These TextView fields show the profile attributes, from name down to interest, and each must
    // exist in the layout as a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_about_you = Utils.findRequiredViewAsType(source, R.id.tv_about_you, "field 'tv_about_you'", TextView.class);
    target.tv_living = Utils.findRequiredViewAsType(source, R.id.tv_living, "field 'tv_living'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_relationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tv_relationship'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_children = Utils.findRequiredViewAsType(source, R.id.tv_children, "field 'tv_children'", TextView.class);
    target.tv_sexuality = Utils.findRequiredViewAsType(source, R.id.tv_sexuality, "field 'tv_sexuality'", TextView.class);
    target.tv_faith = Utils.findRequiredViewAsType(source, R.id.tv_faith, "field 'tv_faith'", TextView.class);
    target.tv_eye_color = Utils.findRequiredViewAsType(source, R.id.tv_eye_color, "field 'tv_eye_color'", TextView.class);
    target.tv_hair_color = Utils.findRequiredViewAsType(source, R.id.tv_hair_color, "field 'tv_hair_color'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_drinking = Utils.findRequiredViewAsType(source, R.id.tv_drinking, "field 'tv_drinking'", TextView.class);
    target.tv_smoking = Utils.findRequiredViewAsType(source, R.id.tv_smoking, "field 'tv_smoking'", TextView.class);
    target.tv_interest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tv_interest'", TextView.class);
    // Adding or removing a bound field means changing both this lookup list and the null-outs in
    // unbind. Otherwise the fragment either keeps a view reference after unbind or never gets the
    // view.
    target.layout_add_image1 = Utils.findRequiredViewAsType(source, R.id.layout_add_image1, "field 'layout_add_image1'", RelativeLayout.class);
    target.layout_add_image2 = Utils.findRequiredViewAsType(source, R.id.layout_add_image2, "field 'layout_add_image2'", RelativeLayout.class);
    target.layout_add_image3 = Utils.findRequiredViewAsType(source, R.id.layout_add_image3, "field 'layout_add_image3'", RelativeLayout.class);
    // The ImageView edit icons. This class only assigns them and sets no listeners, so any click
    // handling lives in the fragment.
    target.ivEditName = Utils.findRequiredViewAsType(source, R.id.ivEditName, "field 'ivEditName'", ImageView.class);
    target.ivAboutYou = Utils.findRequiredViewAsType(source, R.id.ivAboutYou, "field 'ivAboutYou'", ImageView.class);
    target.ivLivingEdit = Utils.findRequiredViewAsType(source, R.id.ivLivingEdit, "field 'ivLivingEdit'", ImageView.class);
    target.ivCompanyEdit = Utils.findRequiredViewAsType(source, R.id.ivCompanyEdit, "field 'ivCompanyEdit'", ImageView.class);
    target.ivRelationshipEdit = Utils.findRequiredViewAsType(source, R.id.ivRelationshipEdit, "field 'ivRelationshipEdit'", ImageView.class);
    target.ivEducationEdit = Utils.findRequiredViewAsType(source, R.id.ivEducationEdit, "field 'ivEducationEdit'", ImageView.class);
    target.ivChildrenEdit = Utils.findRequiredViewAsType(source, R.id.ivChildrenEdit, "field 'ivChildrenEdit'", ImageView.class);
    target.ivSexualityEdit = Utils.findRequiredViewAsType(source, R.id.ivSexualityEdit, "field 'ivSexualityEdit'", ImageView.class);
    target.ivFaithEdit = Utils.findRequiredViewAsType(source, R.id.ivFaithEdit, "field 'ivFaithEdit'", ImageView.class);
    target.ivEye_colorEdit = Utils.findRequiredViewAsType(source, R.id.ivEye_colorEdit, "field 'ivEye_colorEdit'", ImageView.class);
    target.ivHair_colorEdit = Utils.findRequiredViewAsType(source, R.id.ivHair_colorEdit, "field 'ivHair_colorEdit'", ImageView.class);
    target.ivHeightEdit = Utils.findRequiredViewAsType(source, R.id.ivHeightEdit, "field 'ivHeightEdit'", ImageView.class);
    target.ivWeightEdit = Utils.findRequiredViewAsType(source, R.id.ivWeightEdit, "field 'ivWeightEdit'", ImageView.class);
    target.ivDrinkingEdit = Utils.findRequiredViewAsType(source, R.id.ivDrinkingEdit, "field 'ivDrinkingEdit'", ImageView.class);
    target.ivSmokingEdit = Utils.findRequiredViewAsType(source, R.id.ivSmokingEdit, "field 'ivSmokingEdit'", ImageView.class);
    target.ivInterestEdit = Utils.findRequiredViewAsType(source, R.id.ivInterestEdit, "field 'ivInterestEdit'", ImageView.class);
    // back is the last required view. The constructor either assigns every field or throws partway
    // through, which leaves the fields before the failing lookup already set.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  /**
   * target is read into a local before the check, so the null test and the clearing below work on
   * one reference even after this.target is nulled.
   */
  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind hit the check above.
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment keeps no reference into
    // the released view tree, and reading any of them afterwards gives null.
    target.ivProfileImage = null;
    target.ivProfileImage1 = null;
    target.ivProfileImage2 = null;
    target.ivProfileImage3 = null;
    target.ivProfileImage4 = null;
    target.layout_add_image = null;
    target.llAddProfile = null;
    target.tv_name = null;
    target.tv_about_you = null;
    target.tv_living = null;
    target.tv_company = null;
    target.tv_relationship = null;
    target.tv_education = null;
    target.tv_children = null;
    target.tv_sexuality = null;
    target.tv_faith = null;
    target.tv_eye_color = null;
    target.tv_hair_color = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_drinking = null;
    target.tv_smoking = null;
    target.tv_interest = null;
    target.layout_add_image1 = null;
    target.layout_add_image2 = null;
    target.layout_add_image3 = null;
    target.ivEditName = null;
    target.ivAboutYou = null;
    target.ivLivingEdit = null;
    target.ivCompanyEdit = null;
    target.ivRelationshipEdit = null;
    target.ivEducationEdit = null;
    target.ivChildrenEdit = null;
    target.ivSexualityEdit = null;
    target.ivFaithEdit = null;
    target.ivEye_colorEdit = null;
    target.ivHair_colorEdit = null;
    target.ivHeightEdit = null;
    target.ivWeightEdit = null;
    target.ivDrinkingEdit = null;
    target.ivSmokingEdit = null;
    target.ivInterestEdit = null;
    target.back = null;
  }
}
