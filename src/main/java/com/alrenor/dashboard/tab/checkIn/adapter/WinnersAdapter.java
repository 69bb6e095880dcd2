/*
 * Shows winners in a RecyclerView, one row per WinnerListData, with the display name and the total
 * coins. onCreateViewHolder inflates the generated view binding only to get its root view. The
 * ViewHolder binds that root again and keeps the binding, and onBindViewHolder uses it to fill the
 * row's text views.
 */
package com.alrenor.dashboard.tab.checkIn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.dashboard.tab.checkIn.model.WinnerListData;
import com.alrenor.databinding.ListItemWinnersBinding;

import java.util.ArrayList;

public class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.ViewHolder> {

    private Context context;
    private ArrayList<WinnerListData> winnersList;

    public WinnersAdapter(Context context, ArrayList<WinnerListData> winnersList) {
        this.context = context;
        this.winnersList = winnersList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListItemWinnersBinding binding = ListItemWinnersBinding.
                inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListItemWinnersBinding bindingHolder = holder.binding;
        bindingHolder.tvUserName.setText(winnersList.get(position).getDisplayName());
        // Total coin is kept as text and has " Coins" appended, so "120" shows as "120 Coins" and
        // a null value shows as "null Coins".
        bindingHolder.tvCoins.setText(winnersList.get(position).getTotalCoin()+" Coins");
    }

    @Override
    public int getItemCount() {
        return winnersList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemWinnersBinding binding;

        public ViewHolder(View view) {
            super(view);
            // Binding the root again here gives this holder its own binding object, so
            // onBindViewHolder can reach the row's views without looking them up.
            binding = ListItemWinnersBinding.bind(view);
        }
    }
}
