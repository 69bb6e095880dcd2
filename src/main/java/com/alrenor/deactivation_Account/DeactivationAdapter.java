/*
 * Shows the deactivation reasons as a single-choice radio list and reports the chosen reason. The
 * selected position lives in index and is shared by all rows; tapping a row updates it and redraws
 * every row. The last position doubles as a free-text option whose edit field writes into
 * etReasonString, and getReason picks between that text and the selected title.
 */
package com.alrenor.deactivation_Account;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrenor.R;

import java.util.ArrayList;

public class DeactivationAdapter extends RecyclerView.Adapter<DeactivationAdapter.ViewHolder> {
    public interface OnClickData {
        void onDeactivationClick(String deactivationTitle);
    }

    /**
     * Selected position, or -1 while nothing has been chosen.
     */
    int index = -1;
    private ArrayList<DeactivationModel> deactivationModels;
    private Context context;
    private OnClickData onClickData;
    /**
     * Latest text typed in the free-text field; stays empty until the user types.
     */
    private String etReasonString="";

    public DeactivationAdapter(Context context, ArrayList<DeactivationModel> deactivationModels) {
        this.context = context;
        this.deactivationModels = deactivationModels;
    }

    @NonNull
    @Override
    public DeactivationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View list = LayoutInflater.from(context).inflate(R.layout.roe_deactivation_list, parent, false);
        return new ViewHolder(list);
    }

    @Override
    public void onBindViewHolder(@NonNull final DeactivationAdapter.ViewHolder holder, final int position) {
        holder.tvEye.setText(deactivationModels.get(position).getDeactivationTitle());
        // Row views are recycled, so visibility and the radio icon are reset on every bind rather
        // than left from a previous position.
        holder.editTextReason.setVisibility(View.GONE);
        // The last entry ("Other") shows a free-text field when selected
        if (index == position) {
            if(index==deactivationModels.size() - 1){
                holder.editTextReason.setVisibility(View.VISIBLE);
            }
            holder.imageeye.setImageResource(R.drawable.icon_radio_checked);
        } else {
            holder.imageeye.setImageResource(R.drawable.icon_radio_unchecked);
        }


        holder.editTextReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int    count) {

                // Stores the whole current text, not just the changed part.
                etReasonString= s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = position;
                // Rebinding every row is what unchecks the previously selected one and shows or
                // hides the text field.
                notifyDataSetChanged();
            }
        });
    }

    public String getReason(){
        // Example with six entries: index 5 returns the typed text, index 1 returns "Not enough
        // new profiles", and -1 returns an empty string, which the activity rejects.
        if(index>=0){
            if(index==deactivationModels.size() - 1){
                return etReasonString;
            }else{
                return deactivationModels.get(index).getDeactivationTitle();
            }
        }else{
            return "";
        }
    }
    @Override
    public int getItemCount() {
        return deactivationModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageeye)
        ImageView imageeye;
        @BindView(R.id.tvEye)
        TextView tvEye;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.editTextReason)
        EditText editTextReason;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here means the field lookups run once per holder, not on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
