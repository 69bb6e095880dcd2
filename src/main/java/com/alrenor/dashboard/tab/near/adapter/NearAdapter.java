/*
 * Shows a list of nearby users in a RecyclerView, one row per NearUserList entry, loading each
 * picture with Glide and filling in the location, display name and an online marker. Taps on a
 * row's favourite card and call icon are passed on by position to the OnNearItemClicklistner given
 * at construction, so the owner looks that position up in the same list it passed in. The adapter
 * keeps that list and reads it on every bind and count, so the owner must notify the adapter after
 * changing it.
 */
package com.alrenor.dashboard.tab.near.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrenor.R;
import com.alrenor.dashboard.tab.near.model.NearUserList;
import com.alrenor.databinding.ListItemNearestBinding;

import java.util.ArrayList;

public class NearAdapter extends RecyclerView.Adapter<NearAdapter.ViewHolder> {
    private Context context;
    private ArrayList<NearUserList> nearUserLists;
    private OnNearItemClicklistner onNearItemClicklistner;

    public NearAdapter(Context context, ArrayList<NearUserList> nearUserLists, OnNearItemClicklistner onNearItemClicklistner) {
        this.context = context;
        this.nearUserLists = nearUserLists;
        this.onNearItemClicklistner = onNearItemClicklistner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent for its layout params but not attached (false), because
        // RecyclerView attaches it itself. Only the root is handed on, and the ViewHolder binds it
        // again.
        ListItemNearestBinding itemBinding = ListItemNearestBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ListItemNearestBinding binding = holder.binding;
        // A new spinner tinted with colorPrimary is built on each bind. It serves as the Glide
        // placeholder until the picture arrives, and if loading fails, defualt_img is shown
        // instead.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        circularProgressDrawable.start();

        RequestOptions options = new RequestOptions()
                .placeholder(circularProgressDrawable)
                .error(R.drawable.defualt_img);


        Glide.with(context).setDefaultRequestOptions(options)
                .load(nearUserLists.get(position).getPic())
                .into(binding.offerImage);
        binding.tvAddress.setText(nearUserLists.get(position).getLocation());
        binding.sampleText.setText(nearUserLists.get(position).getDisplayName());

        // The null check comes first, so a missing is_online value hides the marker instead of
        // throwing. Only the exact string "1" shows it: "0", "true" and null all give GONE. The
        // else branch matters because a recycled row keeps the previous row's visibility.
        if (nearUserLists.get(position).getIsOnline() != null && nearUserLists.get(position).getIsOnline().equals("1")) {
            binding.imgOnline.setVisibility(View.VISIBLE);
        } else {
            binding.imgOnline.setVisibility(View.GONE);
        }

        // Both click handlers capture the position passed to this bind, not one looked up at click
        // time.
        binding.favouratecard.setOnClickListener(view -> {
            onNearItemClicklistner.onFavouriteUser(position);
        });

        binding.imageCall.setOnClickListener(view -> {
            onNearItemClicklistner.onCallUser(position);
        });

    }


    @Override
    public int getItemCount() {
        return nearUserLists.size();
    }

    public interface OnNearItemClicklistner {
        void FavouriteItemClick(int position);

        void onFavouriteUser(int position);

        void onCallUser(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemNearestBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListItemNearestBinding.bind(itemView);
        }
    }
}
