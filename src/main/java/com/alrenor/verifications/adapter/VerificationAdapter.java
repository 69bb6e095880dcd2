/*
 * Binds a list of verification entries into RecyclerView rows, each showing a title, description,
 * status badge, icon and an upload card. onBindViewHolder reads the entry at the given position,
 * turns its status into sentence case for display, and uses the status to choose the badge colour
 * and whether the upload card is visible. Taps on the upload card are reported to the listener by
 * position, so the host decides what to do for that entry. The list is stored as passed rather
 * than copied, so later changes to it appear once the adapter is notified.
 */
package com.alrenor.verifications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.databinding.ListItemVerificationBinding;
import com.alrenor.verifications.model.VerificationListData;

import java.util.List;

public class VerificationAdapter extends RecyclerView.Adapter<VerificationAdapter.VrificationViewHolder> {

    private List<VerificationListData> verificationListData;
    private Context context;
    private VerificationItemClickListener listener;

    public VerificationAdapter(Context context, List<VerificationListData> verificationListData,VerificationItemClickListener listener) {
        this.verificationListData = verificationListData;
        this.context = context;
        this.listener =listener;
    }

    @NonNull
    @Override
    public VrificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ListItemVerificationBinding binding =
                ListItemVerificationBinding.inflate(LayoutInflater
                .from(context), parent, false);
        // Only the root view is handed over; the holder calls bind() on it, which creates a second
        // binding over the same views.
        return new VrificationViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final  VrificationViewHolder holder, int position) {
        ListItemVerificationBinding binding = holder.binding;
        binding.tvTitle.setText(verificationListData.get(position).getTitle());
        binding.tvDescription.setText(verificationListData.get(position).getDescription());

        // Converts the status to sentence case, e.g. "PENDING" or "pending" becomes "Pending";
        // this needs a non-null status with at least one character.
        String upperString = verificationListData.get(position).getStatus().substring(0,1).toUpperCase()
                + verificationListData.get(position).getStatus().substring(1).toLowerCase();
        System.out.println(upperString+"=upperString");
        System.out.println(verificationListData.get(position).getDescription()+"=getDescription");
        binding.tvStatus.setText(upperString);
        // The status, compared without regard to case, sets the badge colour and upload option:
        // pending and any unrecognised status such as "rejected" show the upload card, while
        // process and verified hide it.
        if (verificationListData.get(position).getStatus().equalsIgnoreCase("pending")) {
            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.golden));
            binding.cvUpload.setVisibility(View.VISIBLE);
        }else if (verificationListData.get(position).getStatus().equalsIgnoreCase("process")) {
            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
            binding.cvUpload.setVisibility(View.GONE);
        }else if (verificationListData.get(position).getStatus().equalsIgnoreCase("verified")) {
            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.textGreen));
            binding.cvUpload.setVisibility(View.GONE);
        }else {
            binding.tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.red_color));
            binding.cvUpload.setVisibility(View.VISIBLE);
        }
        // Exceptions thrown while starting the Glide load are caught and printed, so the rest of
        // the row still binds.
        try {
            System.out.println(verificationListData.get(position).getIcon()+"=jkkb");
            Glide.with(context)
                    .load(verificationListData.get(position).getIcon())
                    .into(binding.ivVerification);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        // Reports the position captured when this row was bound, not the entry object.
        binding.cvUpload.setOnClickListener(view -> listener.onClickVerificationItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return verificationListData != null ? verificationListData.size() : 0;
    }

    static class VrificationViewHolder extends RecyclerView.ViewHolder{

        ListItemVerificationBinding binding;

        public VrificationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ListItemVerificationBinding.bind(itemView);
        }
    }

    /**
     * Implemented by the host to learn which row's upload card was tapped.
     */
    public interface VerificationItemClickListener {
        void onClickVerificationItem(int position);
    }
}
