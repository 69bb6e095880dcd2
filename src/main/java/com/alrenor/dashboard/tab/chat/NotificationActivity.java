/*
 * Shows the notification screen: a RecyclerView filled by NotificationAdapter, plus a close icon
 * that finishes the activity.
 */
package com.alrenor.dashboard.tab.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrenor.databinding.ActivityNotificationBinding;

public class NotificationActivity extends AppCompatActivity {

    private ActivityNotificationBinding binding;
    private NotificationAdapter notificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding is inflated before setContentView so that its root becomes the content
        // view and the click listener can be wired to its views.
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        clickListener();

        binding.rvNotification.setNestedScrollingEnabled(false);
        setAdapter(2);
    }

    private void clickListener(){

        binding.ivCloseDialog.setOnClickListener(v -> finish());


    }

    private void setAdapter(int count) {
        notificationAdapter = new NotificationAdapter(this);
        binding.rvNotification.setAdapter(notificationAdapter);
        // The linear layout manager stacks the rows vertically, which is its default orientation.
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(this));
        notificationAdapter.notifyDataSetChanged();
    }


}
