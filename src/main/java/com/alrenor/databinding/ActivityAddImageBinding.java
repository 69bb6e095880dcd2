/*
 * Gives typed references to the activity_add_image layout: inflate builds the tree and bind finds
 * the four required children back, cardView, header and recycleview by id. The binding is created
 * only when all four are found, with the root cast to LinearLayout; otherwise bind throws naming
 * the first id that was not found.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityAddImageBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public fields are final and never null in a built binding, because bind checks each lookup.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final RecyclerView recycleview;

    /**
     * Private, so only bind creates instances, after every lookup has succeeded.
     */
    private ActivityAddImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                    @NonNull CardView cardView, @NonNull RelativeLayout header,
                                    @NonNull RecyclerView recycleview) {
        this.rootView = rootView;
        this.back = back;
        this.cardView = cardView;
        this.header = header;
        this.recycleview = recycleview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always inflated with attachToRoot false so the returned view is the layout root itself;
        // attaching, if asked, happens on the next line.
        View root = inflater.inflate(R.layout.activity_add_image, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddImageBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so a failure can report which view was missing.
        int id;
        missingId:
        {
            // Order fixes which id is reported: if back is found but cardView is not, the message
            // names cardView and header and recycleview are never searched.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back != null) {
                id = R.id.cardView;
                CardView cardView = rootView.findViewById(id);
                if (cardView != null) {
                    id = R.id.header;
                    RelativeLayout header = rootView.findViewById(id);
                    if (header != null) {
                        id = R.id.recycleview;
                        RecyclerView recycleview = rootView.findViewById(id);
                        if (recycleview != null) {
                            // Reached only when all four views exist; a root that is not a
                            // LinearLayout throws ClassCastException at this cast.
                            return new ActivityAddImageBinding((LinearLayout) rootView, back, cardView, header,
                                    recycleview);
                        }
                    }
                }
            }
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
