/*
 * Gives typed references to the activity_change_location layout: inflate builds the tree and bind
 * finds ten required children by id, in a fixed order. The binding is created only when all ten
 * exist, with the root cast to RelativeLayout; otherwise bind throws naming the first id not
 * found. Several resource ids use underscores, such as back_btn, bottom_view, edt_address and
 * location_list, while the fields holding them are camelCase, so a field name does not always
 * match its id.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityChangeLocationBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; the layout's top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.back_btn; the field name and resource id differ in form.
     */
    @NonNull
    public final ImageView backBtn;

    /**
     * Found under R.id.bottom_view.
     */
    @NonNull
    public final LinearLayout bottomView;

    /**
     * Held as a LinearLayout, so the view under btnUseLocation must be a LinearLayout or bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout btnUseLocation;

    @NonNull
    public final TextView cancel;

    /**
     * Found under R.id.edt_address and typed as EditText, so that id must name an EditText or
     * subclass.
     */
    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView imageviewSearch;

    /**
     * Found under R.id.location_list; must be a ListView.
     */
    @NonNull
    public final ListView locationList;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvSelectManually;

    /**
     * Private, so only bind builds instances, each argument a found view.
     */
    private ActivityChangeLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
                                          @NonNull LinearLayout bottomView, @NonNull LinearLayout btnUseLocation,
                                          @NonNull TextView cancel, @NonNull EditText edtAddress,
                                          @NonNull RelativeLayout header, @NonNull ImageView imageviewSearch,
                                          @NonNull ListView locationList, @NonNull TextView tvAddress,
                                          @NonNull TextView tvSelectManually) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bottomView = bottomView;
        this.btnUseLocation = btnUseLocation;
        this.cancel = cancel;
        this.edtAddress = edtAddress;
        this.header = header;
        this.imageviewSearch = imageviewSearch;
        this.locationList = locationList;
        this.tvAddress = tvAddress;
        this.tvSelectManually = tvSelectManually;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and takes no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; attaching happens below if
        // requested.
        View root = inflater.inflate(R.layout.activity_change_location, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeLocationBinding bind(@NonNull View rootView) {
        // Holds the id being searched; left at the failed id when a lookup returns null.
        int id;
        missingId:
        {
            // Lookups stop at the first missing view: if back_btn and bottom_view are found but
            // btnUseLocation is not, id is R.id.btnUseLocation and the remaining seven are not
            // searched.
            id = R.id.back_btn;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn != null) {
                id = R.id.bottom_view;
                LinearLayout bottomView = rootView.findViewById(id);
                if (bottomView != null) {
                    id = R.id.btnUseLocation;
                    LinearLayout btnUseLocation = rootView.findViewById(id);
                    if (btnUseLocation != null) {
                        id = R.id.cancel;
                        TextView cancel = rootView.findViewById(id);
                        if (cancel != null) {
                            id = R.id.edt_address;
                            EditText edtAddress = rootView.findViewById(id);
                            if (edtAddress != null) {
                                id = R.id.header;
                                RelativeLayout header = rootView.findViewById(id);
                                if (header != null) {
                                    id = R.id.imageviewSearch;
                                    ImageView imageviewSearch = rootView.findViewById(id);
                                    if (imageviewSearch != null) {
                                        id = R.id.location_list;
                                        ListView locationList = rootView.findViewById(id);
                                        if (locationList != null) {
                                            id = R.id.tvAddress;
                                            TextView tvAddress = rootView.findViewById(id);
                                            if (tvAddress != null) {
                                                // tvSelectManually is the last lookup; its success
                                                // is what allows construction.
                                                id = R.id.tvSelectManually;
                                                TextView tvSelectManually = rootView.findViewById(id);
                                                if (tvSelectManually != null) {
                                                    // Reached only when all ten lookups succeed; the
                                                    // root must be a RelativeLayout or this cast throws
                                                    // ClassCastException.
                                                    return new ActivityChangeLocationBinding((RelativeLayout) rootView, backBtn,
                                                            bottomView, btnUseLocation, cancel, edtAddress, header, imageviewSearch,
                                                            locationList, tvAddress, tvSelectManually);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failed id into its full resource name, which carries the underscore form
        // for ids such as back_btn.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
