/*
 * Renders a feed of MomentData posts. Each row shows the author, an age/gender label, the time,
 * the description, like and comment counts, the profile and post pictures, and a liked or unliked
 * icon. Taps on the name, like area, comment area, detail area and menu are forwarded to the
 * MomentsClickListener with an action code and the row position, and the host decides what to do.
 * Only the share icon is handled here, by opening a system chooser to send the post picture.
 */
package com.alrenor.dashboard.moments.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.dashboard.moments.model.MomentData;
import com.alrenor.databinding.ListItemMomentsBinding;

import java.util.List;

public class MomentsAdapter extends RecyclerView.Adapter<MomentsAdapter.MomentsViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<MomentData> momentsList;
    private Context context;
    private MomentsClickListener listener;

    public MomentsAdapter(Context context, List<MomentData> momentsList, MomentsAdapter.MomentsClickListener listener) {
        this.momentsList = momentsList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MomentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final ListItemMomentsBinding binding = ListItemMomentsBinding.inflate(LayoutInflater.from(context), parent, false);

        return new MomentsAdapter.MomentsViewHolder(binding.getRoot());

    }

    @Override
    public void onBindViewHolder(@NonNull MomentsViewHolder holder, final int position) {

        ListItemMomentsBinding binding = holder.binding;

//      set data

        binding.tvUserName.setText(momentsList.get(position).getDisplayName());
        binding.tvLikeCount.setText(momentsList.get(position).getLikeCount());
        binding.tvCommentCount.setText(momentsList.get(position).getCmtCount());
        binding.tvDescription.setText(momentsList.get(position).getDescription());
        // The raw createdAt value is turned into display text by BaseActivity.getTimeForMoment.
        binding.tvTime.setText(BaseActivity.getTimeForMoment(momentsList.get(position).getCreatedAt()));

        // Builds the age/gender label. Gender "1" gives Male and any other value gives Female, so
        // age "24" with gender "1" becomes "24/Male". If getGender returns null, the exception is
        // swallowed and the label is just the age.
        String ageGender = momentsList.get(position).getAge();
        try {
            if (momentsList.get(position).getGender().equals("1")) {

                ageGender = ageGender + "/" + "Male";

            } else {

                ageGender = ageGender + "/" + "Female";
            }
        } catch (Exception exp) {

        }
        binding.tvAgeGender.setText(ageGender);

        // Each image load has its own try block, so a failure with the profile picture still lets
        // the post picture load.
        try {
            Glide.with(context).load(momentsList.get(position).getProfilePic()).into(binding.ivProfile);
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        try {
            Glide.with(context).load(momentsList.get(position).getPicture()).into(binding.ivPostImage);
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        // The null check comes first, so a missing flag shows the unliked icon instead of
        // throwing; only "1" counts as liked. Both branches set an image, which clears any icon
        // left by a recycled row.
        if (momentsList.get(position).getIsLike() != null && momentsList.get(position).getIsLike().equals("1"))
            binding.ivLike.setImageResource(R.drawable.iv_liked);
        else
            binding.ivLike.setImageResource(R.drawable.iv_unliked);


        // Each handler reports the position this row was bound with, plus the tapped view.
        binding.tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onClickMoment(MomentsClickListener.MOMENT_NAME, position, view);

            }
        });


        binding.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onClickMoment(MomentsClickListener.MOMENT_LIKE, position, view);

            }
        });


        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onClickMoment(MomentsClickListener.MOMENT_COMMENT, position, view);

            }
        });

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // EXTRA_STREAM receives the picture as returned by getPicture, as a Uri.
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(momentsList.get(position).getPicture()));
                context.startActivity(Intent.createChooser(shareIntent, "Share via"));

            }
        });

        binding.llLayouDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onClickMoment(MomentsClickListener.MOMENT_IMAGE, position, view);

            }
        });

        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onClickMoment(MomentsClickListener.MOMENT_MENU, position, view);

            }
        });


    }

    @Override
    public int getItemCount() {

        return momentsList != null ? momentsList.size() : 0;

    }


    static class MomentsViewHolder extends RecyclerView.ViewHolder {

        ListItemMomentsBinding binding;

        public MomentsViewHolder(final View itemView) {

            super(itemView);

            binding = ListItemMomentsBinding.bind(itemView);

        }

    }

    /**
     * Callback for row taps. The constants are the type codes passed to onClickMoment; this
     * adapter sends MENU, LIKE, COMMENT, NAME and IMAGE.
     */
    public interface MomentsClickListener {

        int MOMENT_MENU= 0;
        int MOMENT_LIKE = 1;
        int MOMENT_COMMENT = 3;
        int MOMENT_MESSAGE = 4;
        int MOMENT_NAME = 5;
        int MOMENT_IMAGE = 6;

        void onClickMoment(int type, int position, View view);

    }

}
