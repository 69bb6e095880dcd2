/*
 * Shows the profile pictures of users who liked an item, one image per row, loaded by Glide from
 * each CommentLikes entry. The count given at construction only decides how many rows getItemCount
 * reports: zero shows the whole list, and any other value caps it.
 */
package com.alrenor.dashboard.moments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrenor.databinding.ListItemCommentsLikeBinding;
import com.alrenor.rest.CommentLikes;

import java.util.List;

public class LikesAdapter extends RecyclerView.Adapter<LikesAdapter.LikesViewHolder> {

    private List<CommentLikes> commentLikesList;
    private Context context;
    private int count;

    public LikesAdapter(Context context, int count, List<CommentLikes> commentLikesList) {
        this.context = context;
        this.count = count;
        this.commentLikesList = commentLikesList;
    }

    @NonNull
    @Override
    public LikesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final ListItemCommentsLikeBinding binding = ListItemCommentsLikeBinding.inflate(LayoutInflater.from(context), parent, false);

        return new LikesAdapter.LikesViewHolder(binding.getRoot());

    }

    @Override
    public void onBindViewHolder(@NonNull LikesViewHolder holder, final int position) {

        ListItemCommentsLikeBinding binding = holder.binding;


        try {
            // Only the picture is bound. An exception thrown by Glide here is printed, and the row
            // is left as it was.
            Glide.with(context).load(commentLikesList.get(position).getProfile_pic()).into(binding.ivProfile);
        } catch (Exception exp) {
            exp.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {

        // For example, a list of 8 likers with count 0 gives 8 rows, while the same list with
        // count 1 gives 5.
        if (count == 0) {
            return commentLikesList.size();
        } else {
            if (commentLikesList != null) {
                // Any nonzero count shows at most 5 likers, never more than there are.
                return Math.min(commentLikesList.size(), 5);
            } else {
                // A null list with a nonzero count yields no rows.
                return 0;
            }
        }
    }


    static class LikesViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound over the holder's own itemView once, when the holder is created, and reused on
         * every bind.
         */
        ListItemCommentsLikeBinding binding;

        public LikesViewHolder(final View itemView) {

            super(itemView);

            binding = ListItemCommentsLikeBinding.bind(itemView);

        }

    }


}
