/*
 * Holds typed references to the child views of the edit-profile layout so callers can reach each
 * view through a final field instead of calling findViewById themselves. An instance is created
 * along one path: inflate builds the hierarchy from R.layout.fragment_edit_profile and may attach
 * it to a container, bind looks up each child by id in a fixed order, and the private constructor
 * stores what bind found. Because bind is the only caller of the constructor and returns only
 * after every lookup has passed its null check, every field of every instance refers to a real
 * view. Instances share no state with each other; each one only points into its own view
 * hierarchy, whose top view getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class FragmentEditProfileBinding implements ViewBinding {
    /**
     * The top of the hierarchy that was passed to bind, kept private and exposed through getRoot.
     * It is the same object as the public parent field, because bind casts that one rootView to
     * RelativeLayout for both arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, this is set once in the constructor from a lookup in bind
     * that was already checked for null. A caller can therefore use it without its own null check
     * for as long as it holds the binding.
     */
    @NonNull
    public final TextView aboutYou;

    @NonNull
    public final ImageView back;

    /**
     * The five card views are looked up under separate ids, card_view through card_view5. In this
     * class the numeric suffix is the only thing that sets them apart, and nothing here groups or
     * orders them beyond the order of the lookups.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CardView cardView4;

    @NonNull
    public final CardView cardView5;

    @NonNull
    public final TextView children;

    @NonNull
    public final TextView company;

    @NonNull
    public final TextView drinking;

    @NonNull
    public final TextView education;

    @NonNull
    public final TextView eyeColor;

    @NonNull
    public final TextView faith;

    @NonNull
    public final TextView hairColor;

    /**
     * This view is found by its id, not taken from the root. findViewById also matches the view it
     * is called on, so it may be the root itself or any descendant that carries the header id.
     */
    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final TextView height;

    @NonNull
    public final TextView interest;

    /**
     * The image fields come in sets per profile attribute. For example, ivChildren and
     * ivChildrenEdit are two distinct views found under iv_children and ivChildrenEdit. The ids
     * mix snake_case and camelCase, so the Java name does not tell you the XML id; check the
     * matching lookup in bind.
     */
    @NonNull
    public final ImageView ivAboutYou;

    @NonNull
    public final ImageView ivChildren;

    @NonNull
    public final ImageView ivChildrenEdit;

    @NonNull
    public final ImageView ivCompanyEdit;

    @NonNull
    public final ImageView ivDrinking;

    @NonNull
    public final ImageView ivDrinkingEdit;

    @NonNull
    public final ImageView ivEditName;

    @NonNull
    public final ImageView ivEducation;

    @NonNull
    public final ImageView ivEducationEdit;

    /**
     * The matching edit image is found under the mixed-style id ivEye_colorEdit, while this view
     * uses iv_eye_color. Only the lookups in bind tie each field to its id.
     */
    @NonNull
    public final ImageView ivEyeColor;

    @NonNull
    public final ImageView ivEyeColorEdit;

    @NonNull
    public final ImageView ivFaith;

    @NonNull
    public final ImageView ivFaithEdit;

    @NonNull
    public final ImageView ivHairColor;

    @NonNull
    public final ImageView ivHairColorEdit;

    @NonNull
    public final ImageView ivHeight;

    @NonNull
    public final ImageView ivHeightEdit;

    @NonNull
    public final ImageView ivInterest;

    @NonNull
    public final ImageView ivInterestEdit;

    @NonNull
    public final ImageView ivLivingEdit;

    /**
     * Five profile image views are bound, ivProfileImage through ivProfileImage4, next to four
     * add-image containers, layoutAddImage through layoutAddImage3. The two counts differ, and
     * nothing in this class links a given image to a given container.
     */
    @NonNull
    public final ImageView ivProfileImage;

    @NonNull
    public final ImageView ivProfileImage1;

    @NonNull
    public final ImageView ivProfileImage2;

    @NonNull
    public final ImageView ivProfileImage3;

    @NonNull
    public final ImageView ivProfileImage4;

    @NonNull
    public final ImageView ivRelationship;

    @NonNull
    public final ImageView ivRelationshipEdit;

    @NonNull
    public final ImageView ivSexuality;

    @NonNull
    public final ImageView ivSexualityEdit;

    @NonNull
    public final ImageView ivSmoking;

    @NonNull
    public final ImageView ivSmokingEdit;

    @NonNull
    public final ImageView ivWeight;

    @NonNull
    public final ImageView ivWeightEdit;

    /**
     * This field is declared as RelativeLayout, while layout2 just below is a LinearLayout. bind
     * assigns each lookup result to these types, so the XML element under each id must be
     * compatible with them, or binding fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final RelativeLayout layoutAboutYou;

    @NonNull
    public final RelativeLayout layoutAddImage;

    @NonNull
    public final RelativeLayout layoutAddImage1;

    @NonNull
    public final RelativeLayout layoutAddImage2;

    @NonNull
    public final RelativeLayout layoutAddImage3;

    @NonNull
    public final RelativeLayout layoutChildren;

    @NonNull
    public final RelativeLayout layoutCompany;

    @NonNull
    public final RelativeLayout layoutDrinking;

    @NonNull
    public final RelativeLayout layoutEducation;

    @NonNull
    public final RelativeLayout layoutEyeColor;

    @NonNull
    public final RelativeLayout layoutFaith;

    @NonNull
    public final RelativeLayout layoutHairColor;

    @NonNull
    public final RelativeLayout layoutHeight;

    @NonNull
    public final RelativeLayout layoutInterest;

    @NonNull
    public final RelativeLayout layoutLiving;

    @NonNull
    public final RelativeLayout layoutName;

    @NonNull
    public final RelativeLayout layoutRelationship;

    @NonNull
    public final RelativeLayout layoutSexuality;

    @NonNull
    public final RelativeLayout layoutSmoking;

    @NonNull
    public final RelativeLayout layoutWeight;

    @NonNull
    public final TextView living;

    /**
     * This field is typed as RelativeLayout. bind assigns the lookup result to that type, so the
     * element with this id in the layout must be a RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout llAddProfile;

    @NonNull
    public final TextView myInfo;

    @NonNull
    public final TextView name;

    /**
     * This view is not looked up by id. bind casts the root view itself, so the field always
     * refers to the same object that getRoot returns. The static inflate method also has a
     * parameter named parent, which is an unrelated container.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView relationship;

    @NonNull
    public final TextView sexuality;

    @NonNull
    public final TextView smoking;

    /**
     * aboutYou and tvAboutYou are both TextViews, found under about_you and tv_about_you. The same
     * kind of pair exists for children, company, drinking and the other attributes, so code that
     * sets text has to choose the right member of each pair by its id.
     */
    @NonNull
    public final TextView tvAboutYou;

    @NonNull
    public final TextView tvChildren;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvDrinking;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvEyeColor;

    @NonNull
    public final TextView tvFaith;

    @NonNull
    public final TextView tvHairColor;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvInterest;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRelationship;

    @NonNull
    public final TextView tvSexuality;

    @NonNull
    public final TextView tvSmoking;

    @NonNull
    public final TextView tvWeight;

    /**
     * This is the last field and also the last lookup in bind. A layout that lacks only this view
     * still runs every earlier lookup before binding fails.
     */
    @NonNull
    public final TextView weight;

    private FragmentEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutYou,
            @NonNull ImageView back, @NonNull CardView cardView, @NonNull CardView cardView2,
            @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
            @NonNull TextView children, @NonNull TextView company, @NonNull TextView drinking,
            @NonNull TextView education, @NonNull TextView eyeColor, @NonNull TextView faith,
            @NonNull TextView hairColor, @NonNull RelativeLayout header, @NonNull TextView height,
            @NonNull TextView interest, @NonNull ImageView ivAboutYou,
            @NonNull ImageView ivChildren, @NonNull ImageView ivChildrenEdit,
            @NonNull ImageView ivCompanyEdit, @NonNull ImageView ivDrinking,
            @NonNull ImageView ivDrinkingEdit, @NonNull ImageView ivEditName,
            @NonNull ImageView ivEducation, @NonNull ImageView ivEducationEdit,
            @NonNull ImageView ivEyeColor, @NonNull ImageView ivEyeColorEdit,
            @NonNull ImageView ivFaith, @NonNull ImageView ivFaithEdit,
            @NonNull ImageView ivHairColor, @NonNull ImageView ivHairColorEdit,
            @NonNull ImageView ivHeight, @NonNull ImageView ivHeightEdit,
            @NonNull ImageView ivInterest, @NonNull ImageView ivInterestEdit,
            @NonNull ImageView ivLivingEdit, @NonNull ImageView ivProfileImage,
            @NonNull ImageView ivProfileImage1, @NonNull ImageView ivProfileImage2,
            @NonNull ImageView ivProfileImage3, @NonNull ImageView ivProfileImage4,
            @NonNull ImageView ivRelationship, @NonNull ImageView ivRelationshipEdit,
            @NonNull ImageView ivSexuality, @NonNull ImageView ivSexualityEdit,
            @NonNull ImageView ivSmoking, @NonNull ImageView ivSmokingEdit,
            @NonNull ImageView ivWeight, @NonNull ImageView ivWeightEdit,
            @NonNull RelativeLayout layout, @NonNull LinearLayout layout2,
            @NonNull RelativeLayout layoutAboutYou, @NonNull RelativeLayout layoutAddImage,
            @NonNull RelativeLayout layoutAddImage1, @NonNull RelativeLayout layoutAddImage2,
            @NonNull RelativeLayout layoutAddImage3, @NonNull RelativeLayout layoutChildren,
            @NonNull RelativeLayout layoutCompany, @NonNull RelativeLayout layoutDrinking,
            @NonNull RelativeLayout layoutEducation, @NonNull RelativeLayout layoutEyeColor,
            @NonNull RelativeLayout layoutFaith, @NonNull RelativeLayout layoutHairColor,
            @NonNull RelativeLayout layoutHeight, @NonNull RelativeLayout layoutInterest,
            @NonNull RelativeLayout layoutLiving, @NonNull RelativeLayout layoutName,
            @NonNull RelativeLayout layoutRelationship, @NonNull RelativeLayout layoutSexuality,
            @NonNull RelativeLayout layoutSmoking, @NonNull RelativeLayout layoutWeight,
            @NonNull TextView living, @NonNull RelativeLayout llAddProfile,
            @NonNull TextView myInfo, @NonNull TextView name, @NonNull RelativeLayout parent,
            @NonNull TextView relationship, @NonNull TextView sexuality,
            @NonNull TextView smoking, @NonNull TextView tvAboutYou, @NonNull TextView tvChildren,
            @NonNull TextView tvCompany, @NonNull TextView tvDrinking,
            @NonNull TextView tvEducation, @NonNull TextView tvEyeColor,
            @NonNull TextView tvFaith, @NonNull TextView tvHairColor, @NonNull TextView tvHeight,
            @NonNull TextView tvInterest, @NonNull TextView tvLiving, @NonNull TextView tvName,
            @NonNull TextView tvRelationship, @NonNull TextView tvSexuality,
            @NonNull TextView tvSmoking, @NonNull TextView tvWeight, @NonNull TextView weight) {
        // These are plain reference stores with no validation. Each field is final, so once this
        // body finishes the binding keeps pointing at the same views, even if they are later
        // removed from the hierarchy. It also keeps them reachable for as long as the binding is.
        this.rootView = rootView;
        this.aboutYou = aboutYou;
        this.back = back;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.children = children;
        this.company = company;
        this.drinking = drinking;
        this.education = education;
        this.eyeColor = eyeColor;
        this.faith = faith;
        this.hairColor = hairColor;
        this.header = header;
        this.height = height;
        this.interest = interest;
        this.ivAboutYou = ivAboutYou;
        this.ivChildren = ivChildren;
        this.ivChildrenEdit = ivChildrenEdit;
        this.ivCompanyEdit = ivCompanyEdit;
        this.ivDrinking = ivDrinking;
        this.ivDrinkingEdit = ivDrinkingEdit;
        this.ivEditName = ivEditName;
        this.ivEducation = ivEducation;
        this.ivEducationEdit = ivEducationEdit;
        this.ivEyeColor = ivEyeColor;
        this.ivEyeColorEdit = ivEyeColorEdit;
        this.ivFaith = ivFaith;
        this.ivFaithEdit = ivFaithEdit;
        this.ivHairColor = ivHairColor;
        this.ivHairColorEdit = ivHairColorEdit;
        this.ivHeight = ivHeight;
        this.ivHeightEdit = ivHeightEdit;
        this.ivInterest = ivInterest;
        this.ivInterestEdit = ivInterestEdit;
        this.ivLivingEdit = ivLivingEdit;
        this.ivProfileImage = ivProfileImage;
        this.ivProfileImage1 = ivProfileImage1;
        this.ivProfileImage2 = ivProfileImage2;
        this.ivProfileImage3 = ivProfileImage3;
        this.ivProfileImage4 = ivProfileImage4;
        this.ivRelationship = ivRelationship;
        this.ivRelationshipEdit = ivRelationshipEdit;
        this.ivSexuality = ivSexuality;
        this.ivSexualityEdit = ivSexualityEdit;
        this.ivSmoking = ivSmoking;
        this.ivSmokingEdit = ivSmokingEdit;
        this.ivWeight = ivWeight;
        this.ivWeightEdit = ivWeightEdit;
        this.layout = layout;
        // layout2 is the only LinearLayout stored. Every other container here is either a
        // RelativeLayout or a CardView.
        this.layout2 = layout2;
        this.layoutAboutYou = layoutAboutYou;
        this.layoutAddImage = layoutAddImage;
        this.layoutAddImage1 = layoutAddImage1;
        this.layoutAddImage2 = layoutAddImage2;
        this.layoutAddImage3 = layoutAddImage3;
        this.layoutChildren = layoutChildren;
        this.layoutCompany = layoutCompany;
        this.layoutDrinking = layoutDrinking;
        this.layoutEducation = layoutEducation;
        this.layoutEyeColor = layoutEyeColor;
        this.layoutFaith = layoutFaith;
        this.layoutHairColor = layoutHairColor;
        this.layoutHeight = layoutHeight;
        this.layoutInterest = layoutInterest;
        this.layoutLiving = layoutLiving;
        this.layoutName = layoutName;
        this.layoutRelationship = layoutRelationship;
        this.layoutSexuality = layoutSexuality;
        this.layoutSmoking = layoutSmoking;
        this.layoutWeight = layoutWeight;
        this.living = living;
        this.llAddProfile = llAddProfile;
        this.myInfo = myInfo;
        this.name = name;
        // parent receives the same RelativeLayout object as rootView, so the two fields point to
        // one view.
        this.parent = parent;
        this.relationship = relationship;
        this.sexuality = sexuality;
        this.smoking = smoking;
        this.tvAboutYou = tvAboutYou;
        this.tvChildren = tvChildren;
        this.tvCompany = tvCompany;
        this.tvDrinking = tvDrinking;
        this.tvEducation = tvEducation;
        this.tvEyeColor = tvEyeColor;
        this.tvFaith = tvFaith;
        this.tvHairColor = tvHairColor;
        this.tvHeight = tvHeight;
        this.tvInterest = tvInterest;
        this.tvLiving = tvLiving;
        this.tvName = tvName;
        this.tvRelationship = tvRelationship;
        this.tvSexuality = tvSexuality;
        this.tvSmoking = tvSmoking;
        this.tvWeight = tvWeight;
        this.weight = weight;
    }

    /**
     * Implements the ViewBinding method with the narrower RelativeLayout return type, so callers
     * get the concrete type without a cast. When the binding came from inflate, this is the newly
     * inflated top view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This shortcut passes no container and no attachment. With a null parent, LayoutInflater has
     * no parent from which to build LayoutParams for the root, so layout attributes on the top
     * element take effect only once the view is added to a container that supplies params.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_edit_profile and then binds it. When parent is given, the inflater uses it
     * here only to build layout params for the new root; attaching, if requested, is a separate
     * addView step after inflation.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated view. With true and a non-null
        // parent, LayoutInflater would return parent instead, and bind would then search and cast
        // the container rather than the layout's own root.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        // The view is attached before bind runs. If bind then throws because a view is missing,
        // root stays added to parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // The result of bind is returned directly. A NullPointerException for a missing id, or a
        // ClassCastException for a view of the wrong type, reaches the caller of inflate
        // unchanged.
        return bind(root);
    }

    /**
     * Also works on a view inflated some other way, as long as it is a RelativeLayout that
     * contains every id below. Each lookup searches rootView and all its descendants, so a view
     * may sit at any depth. If several views share an id, the one the search meets first is used.
     */
    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labelled block lets each failed check jump to the error code after it with break
        // while id still holds the failing value. The block's only normal exit is the return at
        // its end.
        missingId: {
            // id is set before each lookup, so whichever check breaks leaves its own id behind. If
            // a lookup were moved above its id assignment, a failure would report the previous
            // view's id instead.
            id = R.id.about_you;
            // findViewById is generic, so assigning its result to a TextView local casts it. A
            // view of an incompatible type under this id throws ClassCastException here instead of
            // being reported as missing.
            TextView aboutYou = rootView.findViewById(id);
            // For example, if the layout has no about_you view, the lookup yields null and control
            // breaks with id still equal to R.id.about_you. The thrown message then names that id,
            // and no later view is looked up.
            if (aboutYou == null) {
                break missingId;
            }

            // Checks run in the order written, so when several views are absent only the first one
            // is reported. With both back and header missing, the message names back because it is
            // checked first.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // Each card view gets its own lookup and check. A layout that has card_view through
            // card_view4 but lacks card_view5 fails at the fifth check, after the first four
            // succeed.
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.card_view2;
            CardView cardView2 = rootView.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.card_view3;
            CardView cardView3 = rootView.findViewById(id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.card_view4;
            CardView cardView4 = rootView.findViewById(id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.card_view5;
            CardView cardView5 = rootView.findViewById(id);
            if (cardView5 == null) {
                break missingId;
            }

            id = R.id.children;
            TextView children = rootView.findViewById(id);
            if (children == null) {
                break missingId;
            }

            id = R.id.company;
            TextView company = rootView.findViewById(id);
            if (company == null) {
                break missingId;
            }

            id = R.id.drinking;
            TextView drinking = rootView.findViewById(id);
            if (drinking == null) {
                break missingId;
            }

            id = R.id.education;
            TextView education = rootView.findViewById(id);
            if (education == null) {
                break missingId;
            }

            id = R.id.eye_color;
            TextView eyeColor = rootView.findViewById(id);
            if (eyeColor == null) {
                break missingId;
            }

            id = R.id.faith;
            TextView faith = rootView.findViewById(id);
            if (faith == null) {
                break missingId;
            }

            id = R.id.hair_color;
            TextView hairColor = rootView.findViewById(id);
            if (hairColor == null) {
                break missingId;
            }

            // header is read as a RelativeLayout. If the element with this id is another kind of
            // view, the assignment throws ClassCastException rather than taking the missing-view
            // path.
            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.height;
            TextView height = rootView.findViewById(id);
            if (height == null) {
                break missingId;
            }

            id = R.id.interest;
            TextView interest = rootView.findViewById(id);
            if (interest == null) {
                break missingId;
            }

            // From here the ids switch between camelCase, such as ivAboutYou, and snake_case, such
            // as iv_children. Each constant must match the XML id exactly, whatever the Java local
            // is called.
            id = R.id.ivAboutYou;
            ImageView ivAboutYou = rootView.findViewById(id);
            if (ivAboutYou == null) {
                break missingId;
            }

            id = R.id.iv_children;
            ImageView ivChildren = rootView.findViewById(id);
            if (ivChildren == null) {
                break missingId;
            }

            id = R.id.ivChildrenEdit;
            ImageView ivChildrenEdit = rootView.findViewById(id);
            if (ivChildrenEdit == null) {
                break missingId;
            }

            id = R.id.ivCompanyEdit;
            ImageView ivCompanyEdit = rootView.findViewById(id);
            if (ivCompanyEdit == null) {
                break missingId;
            }

            id = R.id.iv_drinking;
            ImageView ivDrinking = rootView.findViewById(id);
            if (ivDrinking == null) {
                break missingId;
            }

            id = R.id.ivDrinkingEdit;
            ImageView ivDrinkingEdit = rootView.findViewById(id);
            if (ivDrinkingEdit == null) {
                break missingId;
            }

            id = R.id.ivEditName;
            ImageView ivEditName = rootView.findViewById(id);
            if (ivEditName == null) {
                break missingId;
            }

            id = R.id.iv_education;
            ImageView ivEducation = rootView.findViewById(id);
            if (ivEducation == null) {
                break missingId;
            }

            id = R.id.ivEducationEdit;
            ImageView ivEducationEdit = rootView.findViewById(id);
            if (ivEducationEdit == null) {
                break missingId;
            }

            id = R.id.iv_eye_color;
            ImageView ivEyeColor = rootView.findViewById(id);
            if (ivEyeColor == null) {
                break missingId;
            }

            // The mixed id ivEye_colorEdit maps to the local ivEyeColorEdit. ivHair_colorEdit
            // below follows the same pattern.
            id = R.id.ivEye_colorEdit;
            ImageView ivEyeColorEdit = rootView.findViewById(id);
            if (ivEyeColorEdit == null) {
                break missingId;
            }

            id = R.id.iv_faith;
            ImageView ivFaith = rootView.findViewById(id);
            if (ivFaith == null) {
                break missingId;
            }

            id = R.id.ivFaithEdit;
            ImageView ivFaithEdit = rootView.findViewById(id);
            if (ivFaithEdit == null) {
                break missingId;
            }

            id = R.id.iv_hair_color;
            ImageView ivHairColor = rootView.findViewById(id);
            if (ivHairColor == null) {
                break missingId;
            }

            id = R.id.ivHair_colorEdit;
            ImageView ivHairColorEdit = rootView.findViewById(id);
            if (ivHairColorEdit == null) {
                break missingId;
            }

            id = R.id.iv_height;
            ImageView ivHeight = rootView.findViewById(id);
            if (ivHeight == null) {
                break missingId;
            }

            id = R.id.ivHeightEdit;
            ImageView ivHeightEdit = rootView.findViewById(id);
            if (ivHeightEdit == null) {
                break missingId;
            }

            id = R.id.iv_interest;
            ImageView ivInterest = rootView.findViewById(id);
            if (ivInterest == null) {
                break missingId;
            }

            id = R.id.ivInterestEdit;
            ImageView ivInterestEdit = rootView.findViewById(id);
            if (ivInterestEdit == null) {
                break missingId;
            }

            id = R.id.ivLivingEdit;
            ImageView ivLivingEdit = rootView.findViewById(id);
            if (ivLivingEdit == null) {
                break missingId;
            }

            // The five profile images are checked in order from ivProfileImage to ivProfileImage4.
            // A layout with fewer of them fails at the first absent one.
            id = R.id.ivProfileImage;
            ImageView ivProfileImage = rootView.findViewById(id);
            if (ivProfileImage == null) {
                break missingId;
            }

            id = R.id.ivProfileImage1;
            ImageView ivProfileImage1 = rootView.findViewById(id);
            if (ivProfileImage1 == null) {
                break missingId;
            }

            id = R.id.ivProfileImage2;
            ImageView ivProfileImage2 = rootView.findViewById(id);
            if (ivProfileImage2 == null) {
                break missingId;
            }

            id = R.id.ivProfileImage3;
            ImageView ivProfileImage3 = rootView.findViewById(id);
            if (ivProfileImage3 == null) {
                break missingId;
            }

            id = R.id.ivProfileImage4;
            ImageView ivProfileImage4 = rootView.findViewById(id);
            if (ivProfileImage4 == null) {
                break missingId;
            }

            id = R.id.iv_relationship;
            ImageView ivRelationship = rootView.findViewById(id);
            if (ivRelationship == null) {
                break missingId;
            }

            id = R.id.ivRelationshipEdit;
            ImageView ivRelationshipEdit = rootView.findViewById(id);
            if (ivRelationshipEdit == null) {
                break missingId;
            }

            id = R.id.iv_sexuality;
            ImageView ivSexuality = rootView.findViewById(id);
            if (ivSexuality == null) {
                break missingId;
            }

            id = R.id.ivSexualityEdit;
            ImageView ivSexualityEdit = rootView.findViewById(id);
            if (ivSexualityEdit == null) {
                break missingId;
            }

            id = R.id.iv_smoking;
            ImageView ivSmoking = rootView.findViewById(id);
            if (ivSmoking == null) {
                break missingId;
            }

            id = R.id.ivSmokingEdit;
            ImageView ivSmokingEdit = rootView.findViewById(id);
            if (ivSmokingEdit == null) {
                break missingId;
            }

            id = R.id.iv_weight;
            ImageView ivWeight = rootView.findViewById(id);
            if (ivWeight == null) {
                break missingId;
            }

            id = R.id.ivWeightEdit;
            ImageView ivWeightEdit = rootView.findViewById(id);
            if (ivWeightEdit == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            // layout_2 is assigned to a LinearLayout, the only LinearLayout among the bound views.
            // A RelativeLayout under this id would throw ClassCastException here.
            id = R.id.layout_2;
            LinearLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout_about_you;
            RelativeLayout layoutAboutYou = rootView.findViewById(id);
            if (layoutAboutYou == null) {
                break missingId;
            }

            // The four add-image containers are checked one after another, so their order decides
            // which one the message names when several are absent.
            id = R.id.layout_add_image;
            RelativeLayout layoutAddImage = rootView.findViewById(id);
            if (layoutAddImage == null) {
                break missingId;
            }

            id = R.id.layout_add_image1;
            RelativeLayout layoutAddImage1 = rootView.findViewById(id);
            if (layoutAddImage1 == null) {
                break missingId;
            }

            id = R.id.layout_add_image2;
            RelativeLayout layoutAddImage2 = rootView.findViewById(id);
            if (layoutAddImage2 == null) {
                break missingId;
            }

            id = R.id.layout_add_image3;
            RelativeLayout layoutAddImage3 = rootView.findViewById(id);
            if (layoutAddImage3 == null) {
                break missingId;
            }

            id = R.id.layout_children;
            RelativeLayout layoutChildren = rootView.findViewById(id);
            if (layoutChildren == null) {
                break missingId;
            }

            id = R.id.layout_company;
            RelativeLayout layoutCompany = rootView.findViewById(id);
            if (layoutCompany == null) {
                break missingId;
            }

            id = R.id.layout_drinking;
            RelativeLayout layoutDrinking = rootView.findViewById(id);
            if (layoutDrinking == null) {
                break missingId;
            }

            id = R.id.layout_education;
            RelativeLayout layoutEducation = rootView.findViewById(id);
            if (layoutEducation == null) {
                break missingId;
            }

            id = R.id.layout_eye_color;
            RelativeLayout layoutEyeColor = rootView.findViewById(id);
            if (layoutEyeColor == null) {
                break missingId;
            }

            id = R.id.layout_faith;
            RelativeLayout layoutFaith = rootView.findViewById(id);
            if (layoutFaith == null) {
                break missingId;
            }

            id = R.id.layout_hair_color;
            RelativeLayout layoutHairColor = rootView.findViewById(id);
            if (layoutHairColor == null) {
                break missingId;
            }

            id = R.id.layout_height;
            RelativeLayout layoutHeight = rootView.findViewById(id);
            if (layoutHeight == null) {
                break missingId;
            }

            id = R.id.layout_interest;
            RelativeLayout layoutInterest = rootView.findViewById(id);
            if (layoutInterest == null) {
                break missingId;
            }

            id = R.id.layout_living;
            RelativeLayout layoutLiving = rootView.findViewById(id);
            if (layoutLiving == null) {
                break missingId;
            }

            id = R.id.layout_name;
            RelativeLayout layoutName = rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_relationship;
            RelativeLayout layoutRelationship = rootView.findViewById(id);
            if (layoutRelationship == null) {
                break missingId;
            }

            id = R.id.layout_sexuality;
            RelativeLayout layoutSexuality = rootView.findViewById(id);
            if (layoutSexuality == null) {
                break missingId;
            }

            id = R.id.layout_smoking;
            RelativeLayout layoutSmoking = rootView.findViewById(id);
            if (layoutSmoking == null) {
                break missingId;
            }

            id = R.id.layout_weight;
            RelativeLayout layoutWeight = rootView.findViewById(id);
            if (layoutWeight == null) {
                break missingId;
            }

            id = R.id.living;
            TextView living = rootView.findViewById(id);
            if (living == null) {
                break missingId;
            }

            // The lookup is read as a RelativeLayout. If this id sits on some other ViewGroup type
            // in the layout, the assignment throws ClassCastException.
            id = R.id.llAddProfile;
            RelativeLayout llAddProfile = rootView.findViewById(id);
            if (llAddProfile == null) {
                break missingId;
            }

            id = R.id.my_info;
            TextView myInfo = rootView.findViewById(id);
            if (myInfo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // There is no lookup or null check here: parent is the root itself cast to
            // RelativeLayout, and id is left unchanged. A root of any other type throws
            // ClassCastException at this point, but only after every lookup above has succeeded.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.relationship;
            TextView relationship = rootView.findViewById(id);
            if (relationship == null) {
                break missingId;
            }

            id = R.id.sexuality;
            TextView sexuality = rootView.findViewById(id);
            if (sexuality == null) {
                break missingId;
            }

            id = R.id.smoking;
            TextView smoking = rootView.findViewById(id);
            if (smoking == null) {
                break missingId;
            }

            // The tv_ lookups start here. Each one is a separate id from its shorter partner
            // looked up earlier, for example tv_about_you and about_you, so both views must exist.
            id = R.id.tv_about_you;
            TextView tvAboutYou = rootView.findViewById(id);
            if (tvAboutYou == null) {
                break missingId;
            }

            id = R.id.tv_children;
            TextView tvChildren = rootView.findViewById(id);
            if (tvChildren == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_drinking;
            TextView tvDrinking = rootView.findViewById(id);
            if (tvDrinking == null) {
                break missingId;
            }

            id = R.id.tv_education;
            TextView tvEducation = rootView.findViewById(id);
            if (tvEducation == null) {
                break missingId;
            }

            id = R.id.tv_eye_color;
            TextView tvEyeColor = rootView.findViewById(id);
            if (tvEyeColor == null) {
                break missingId;
            }

            id = R.id.tv_faith;
            TextView tvFaith = rootView.findViewById(id);
            if (tvFaith == null) {
                break missingId;
            }

            id = R.id.tv_hair_color;
            TextView tvHairColor = rootView.findViewById(id);
            if (tvHairColor == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tvHeight = rootView.findViewById(id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_interest;
            TextView tvInterest = rootView.findViewById(id);
            if (tvInterest == null) {
                break missingId;
            }

            id = R.id.tv_living;
            TextView tvLiving = rootView.findViewById(id);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_relationship;
            TextView tvRelationship = rootView.findViewById(id);
            if (tvRelationship == null) {
                break missingId;
            }

            id = R.id.tv_sexuality;
            TextView tvSexuality = rootView.findViewById(id);
            if (tvSexuality == null) {
                break missingId;
            }

            id = R.id.tv_smoking;
            TextView tvSmoking = rootView.findViewById(id);
            if (tvSmoking == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = rootView.findViewById(id);
            if (tvWeight == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all lookups, plus the root
            // cast for parent, have succeeded.
            id = R.id.weight;
            TextView weight = rootView.findViewById(id);
            if (weight == null) {
                break missingId;
            }

            // This line runs only when every lookup succeeded. The root is cast again and passed
            // as rootView, and it also arrives as the separate parent argument, so both fields
            // refer to one view. The argument order must match the constructor's parameter order
            // exactly.
            return new FragmentEditProfileBinding((RelativeLayout) rootView, aboutYou, back,
                    cardView, cardView2, cardView3, cardView4, cardView5, children, company,
                    drinking, education, eyeColor, faith, hairColor, header, height, interest,
                    ivAboutYou, ivChildren, ivChildrenEdit, ivCompanyEdit, ivDrinking,
                    ivDrinkingEdit, ivEditName, ivEducation, ivEducationEdit, ivEyeColor,
                    ivEyeColorEdit, ivFaith, ivFaithEdit, ivHairColor, ivHairColorEdit, ivHeight,
                    ivHeightEdit, ivInterest, ivInterestEdit, ivLivingEdit, ivProfileImage,
                    ivProfileImage1, ivProfileImage2, ivProfileImage3, ivProfileImage4,
                    ivRelationship, ivRelationshipEdit, ivSexuality, ivSexualityEdit, ivSmoking,
                    ivSmokingEdit, ivWeight, ivWeightEdit, layout, layout2, layoutAboutYou,
                    layoutAddImage, layoutAddImage1, layoutAddImage2, layoutAddImage3, layoutChildren,
                    layoutCompany, layoutDrinking, layoutEducation, layoutEyeColor, layoutFaith,
                    layoutHairColor, layoutHeight, layoutInterest, layoutLiving, layoutName,
                    layoutRelationship, layoutSexuality, layoutSmoking, layoutWeight, living,
                    llAddProfile, myInfo, name, parent, relationship, sexuality, smoking, tvAboutYou,
                    tvChildren, tvCompany, tvDrinking, tvEducation, tvEyeColor, tvFaith, tvHairColor,
                    tvHeight, tvInterest, tvLiving, tvName, tvRelationship, tvSexuality, tvSmoking,
                    tvWeight, weight);
        }
        // Only reached through a `break`, so `id` is the first id that was not found. The resource
        // name comes in package-qualified form, for example `com.alrenor:id/back`. That makes
        // the message name the id from the XML rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A malformed layout reaches the caller as a NullPointerException whose message ends in
        // the qualified name of the first absent id. Nothing is returned, and no partly built
        // binding exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
