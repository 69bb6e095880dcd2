/*
 * Feeds a list of blocked users into a RecyclerView. Each row is inflated from row_block_user_list
 * and filled with the entry's display name, location and picture. A tap on the row's card reports
 * the row's position back through the onBlockUser callback. The list is held by reference, so the
 * item count and the rows follow whatever the caller's list holds when the RecyclerView asks.
 */
package com.alrenor.block_user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.block_user.model.BlockUserListData;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class BlockUserAdapter extends RecyclerView.Adapter<BlockUserAdapter.ViewHolder> {
    private Context context;

    private ArrayList<BlockUserListData> blockUserLists;
    private BlockUserAdapter.onBlockUser onBlockUser;

    public BlockUserAdapter(Context context, ArrayList<BlockUserListData> blockUserLists, onBlockUser onBlockUser) {
        this.context = context;
        this.blockUserLists = blockUserLists;
        this.onBlockUser = onBlockUser;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_block_user_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textViewName.setText(blockUserLists.get(position).getDisplayName());
        holder.textViewAddress.setText(blockUserLists.get(position).getLocation());
        // Glide loads the picture asynchronously into the rounded image; the user icon shows while
        // it loads and stays if the load fails.
        Glide.with(context).load(blockUserLists.get(position).getPic()).error(R.drawable.user_icon).placeholder(R.drawable.user_icon).into(holder.imageResident);
    }

    @Override
    public int getItemCount() {
        return blockUserLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageResident)
        RoundedImageView imageResident;
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewAddress)
        TextView textViewAddress;
        @BindView(R.id.layoutCard)
        LinearLayout layoutCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * getAdapterPosition gives the holder's current position in this adapter, which the
         * listener uses to index the same list it passed in.
         */
        @OnClick(R.id.layoutCard)
        public void onViewClicked() {
            onBlockUser.onBlockUserData(getAdapterPosition());
        }
    }

    /**
     * Implemented by the screen that owns the list; it receives the position of the tapped row.
     */
    public interface onBlockUser {
        void onBlockUserData(int position);
    }

}
