/*
 * Supplies a fixed list of rows for the notification screen, each inflated from the notification
 * item layout through view binding.
 */
package com.alrenor.dashboard.tab.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrenor.databinding.ListItemNotificationBinding;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private Context context;
    private int count;

    public NotificationAdapter(Context context) {
        this.context = context;
        this.count = count;
    }


    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; the holder then
        // re-binds the same root view.
        ListItemNotificationBinding binding = ListItemNotificationBinding.inflate(LayoutInflater.from(context), parent,
                false);
        return new NotificationViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {

        ListItemNotificationBinding binding = holder.binding;

    }

    @Override
    public int getItemCount() {
        // The row count is a constant and does not depend on any field, so the list always has ten
        // rows.
        return 10;
    }

    /**
     * The holder keeps the row's binding so that onBindViewHolder can reach the row views without
     * findViewById.
     */
    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        ListItemNotificationBinding binding;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListItemNotificationBinding.bind(itemView);
        }
    }
}
