/*
 * Binds a list of Comment objects to RecyclerView rows, each showing the commenter's display name,
 * the comment text, the created-at string and a profile image. Each view holder binds its inflated
 * row once, and onBindViewHolder fills that row from the list entry at the same position.
 */
package com.alrenor.dashboard.moments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.databinding.ListItemCommentsBinding;
import com.alrenor.rest.Comment;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {

    /**
     * Backing list for the rows. getItemCount returns its size, so it must not be null, and its
     * order is the display order.
     */
    private ArrayList<Comment> commentModelList;
    private Context context;
    private int count;

    public CommentsAdapter(Context context, int count, ArrayList<Comment> commentModelList) {
        this.context = context;
        this.count= count;
        this.commentModelList = commentModelList;
    }

    @NonNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        final ListItemCommentsBinding binding = ListItemCommentsBinding.inflate(LayoutInflater.from(context), parent, false);

        return new CommentsAdapter.CommentsViewHolder(binding.getRoot());

    }

    @Override
    public void onBindViewHolder(@NonNull CommentsViewHolder holder, final int position) {

        ListItemCommentsBinding binding = holder.binding;

        binding.tvUserName.setText(commentModelList.get(position).getDisplay_name());
        binding.tvComments.setText(commentModelList.get(position).getComment());
        binding.tvTime.setText(commentModelList.get(position).getCreated_at());
        try {
            // A null picture falls back to the bundled user_profile drawable. Because both
            // branches set an image, a recycled row never keeps the previous commenter's picture.
            if (commentModelList.get(position).getProfile_pic() != null) {
                Glide.with(context).load(commentModelList.get(position).getProfile_pic()).into(binding.ivProfile);
            } else {
                binding.ivProfile.setImageResource(R.drawable.user_profile);
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {

          return commentModelList.size();

    }


    static class CommentsViewHolder extends RecyclerView.ViewHolder {

        ListItemCommentsBinding binding;

        public CommentsViewHolder(final View itemView) {

            super(itemView);

            binding = ListItemCommentsBinding.bind(itemView);

        }

    }


}
