/*
 * Binds FavouriteUserList items to RowFavouriteBinding rows and forwards taps to the listener as
 * adapter positions. The adapter changes no data itself, so the listener's owner edits the list
 * and then notifies the adapter.
 */
package com.alrenor.dashboard.tab.favourite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrenor.dashboard.tab.favourite.model.FavouriteUserList;
import com.alrenor.databinding.RowFavouriteBinding;

import java.util.List;

/**
 * Grid of favourite users: photo, name and location. A tap on the card opens the user and a tap
 * on the heart toggles the favourite; both are reported by position.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {

    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<FavouriteUserList> favouriteUserLists;
    private Context context;
    /**
     * Must not be null, because both tap handlers call it without a check.
     */
    private OnFavouriteItemClicklistner listener;

    public FavouriteAdapter(Context context, List<FavouriteUserList> favouriteUserLists, OnFavouriteItemClicklistner listener) {
        this.context = context;
        // Held by reference, so the caller's removals show after a notify call.
        this.favouriteUserLists = favouriteUserLists;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FavouriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFavouriteBinding binding = RowFavouriteBinding.inflate(LayoutInflater.from(context), parent, false);
        // Only the root view is passed on; the holder binds it again to get the view fields.
        return new FavouriteViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteViewHolder holder, int position) {
        RowFavouriteBinding binding = holder.binding;
        FavouriteUserList user = favouriteUserLists.get(position);

        binding.sampleText.setText(user.getDisplayName());
        binding.tvAddress.setText(user.getLocation());
        // Glide replaces any earlier load into this view, so a recycled card does not keep the
        // previous user's photo.
        Glide.with(context).load(user.getPic()).into(binding.offerImage);

        // The adapter position is read at tap time, so it stays right after rows are removed.
        binding.favouratecard.setOnClickListener(view -> listener.onFavouriteUser(holder.getAdapterPosition()));
        binding.imageLike.setOnClickListener(view -> listener.FavouriteItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return favouriteUserLists != null ? favouriteUserLists.size() : 0;
    }

    static class FavouriteViewHolder extends RecyclerView.ViewHolder {

        RowFavouriteBinding binding;

        FavouriteViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind finds the views inside the already inflated root instead of inflating again.
            binding = RowFavouriteBinding.bind(itemView);
        }
    }

    /**
     * Row taps: FavouriteItemClick for the heart (un-favourite), onFavouriteUser for the card.
     */
    public interface OnFavouriteItemClicklistner {

        /**
         * pos is the adapter position at tap time. It is RecyclerView.NO_POSITION (-1) if the row
         * is tapped while it is being removed.
         */
        void FavouriteItemClick(int pos);

        void onFavouriteUser(int pos);
    }
}
