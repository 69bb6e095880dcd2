/*
 * Gives typed references to the activity_block_user_list layout: inflate builds the tree and bind
 * finds the four required children back, cardView, recycleViewBlockList and textViewEmptyList by
 * id. The binding is created only when all four are found, with the root cast to LinearLayout;
 * otherwise bind throws a NullPointerException naming the first id that was not found.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityBlockUserListBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and set once; bind ensures none is null.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recycleViewBlockList;

    @NonNull
    public final TextView textViewEmptyList;

    /**
     * Private, so instances come only from bind with every view already found.
     */
    private ActivityBlockUserListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                         @NonNull CardView cardView, @NonNull RecyclerView recycleViewBlockList,
                                         @NonNull TextView textViewEmptyList) {
        this.rootView = rootView;
        this.back = back;
        this.cardView = cardView;
        this.recycleViewBlockList = recycleViewBlockList;
        this.textViewEmptyList = textViewEmptyList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlockUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlockUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned and handed to
        // bind.
        View root = inflater.inflate(R.layout.activity_block_user_list, parent, false);
        // Attaching is done by hand; true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws with the root already inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBlockUserListBinding bind(@NonNull View rootView) {
        // Records the id being searched so the failure message can name it.
        int id;
        missingId:
        {
            // Order decides the reported id: if back and cardView exist but recycleViewBlockList
            // does not, the message names recycleViewBlockList and textViewEmptyList is not
            // searched.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back != null) {
                id = R.id.cardView;
                CardView cardView = rootView.findViewById(id);
                if (cardView != null) {
                    id = R.id.recycleViewBlockList;
                    RecyclerView recycleViewBlockList = rootView.findViewById(id);
                    if (recycleViewBlockList != null) {
                        id = R.id.textViewEmptyList;
                        TextView textViewEmptyList = rootView.findViewById(id);
                        if (textViewEmptyList != null) {
                            // Reached only when all four lookups succeed; the root must be a
                            // LinearLayout or this cast throws ClassCastException.
                            return new ActivityBlockUserListBinding((LinearLayout) rootView, back, cardView,
                                    recycleViewBlockList, textViewEmptyList);
                        }
                    }
                }
            }
        }
        // Converts the last id tried into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
