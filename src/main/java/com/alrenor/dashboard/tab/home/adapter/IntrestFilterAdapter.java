/*
 * Shows interest filter rows from row_specific_filter and lets the user toggle them. Selection
 * lives in each FilterModel's select flag, inside the list passed in by the caller, so a toggle
 * changes the caller's own objects. Binding paints selected rows with the white-stroke icon,
 * gradient background and white text, and other rows with the gradient-stroke icon and black text.
 * getSelectedInterest reads the flags back as a comma-joined string of ids.
 */
package com.alrenor.dashboard.tab.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrenor.R;
import com.alrenor.database.FilterModel;

import java.util.ArrayList;

/**
 * Class for the IntrestFilterAdapter extending the RecyclerView.Adapter class
 * to create the RecyclerView items and bind the views
 */
public class IntrestFilterAdapter extends RecyclerView.Adapter<IntrestFilterAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list reference; setSelect calls made here are visible to the caller.
     */
    private ArrayList<FilterModel> interestList;
    /**
     * Replaced on every getSelectedInterest call, so it only holds the ids from the latest call.
     */
    private ArrayList<String> selectedInterest = new ArrayList<>();

    public IntrestFilterAdapter(Context context, ArrayList<FilterModel> interestList) {
        this.context = context;
        this.interestList = interestList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_specific_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvInterstName.setText(interestList.get(position).getTitle());
        // Both branches set the icon, background and text color, so a recycled row never keeps the
        // other state.
        if (interestList.get(position).isSelect()) {
            holder.imageCheck.setImageResource(R.drawable.icon_white_stroke_like);
            holder.linearlayout.setBackgroundResource(R.drawable.rectangle_gradient_shape);
            holder.tvInterstName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.imageCheck.setImageResource(R.drawable.icon_gradientstroke_like);
            holder.linearlayout.setBackgroundResource(R.drawable.gradientstroke_backgroung);
            holder.tvInterstName.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag of the row at the bound position; notifyDataSetChanged then
                // rebinds every row, which repaints this one.
                if (interestList.get(position).isSelect())
                    interestList.get(position).setSelect(false);
                else
                    interestList.get(position).setSelect(true);
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Walks the list in order and joins the ids of selected items. For example, selected ids "3"
     * and "7" give "3,7"; with nothing selected the result is an empty string.
     */
    public String getSelectedInterest() {
        selectedInterest = new ArrayList<>();
        for (int i = 0; i < interestList.size(); i++) {
            if (interestList.get(i).isSelect()) {
                selectedInterest.add(interestList.get(i).getId());
            }
        }
        return TextUtils.join(",", selectedInterest);
    }

    @Override
    public int getItemCount() {
        return interestList.size();
    }

    /**
     * ViewHolder class
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageCheck)
        ImageView imageCheck;
        @BindView(R.id.tvInterstName)
        TextView tvInterstName;
        @BindView(R.id.linearlayout)
        LinearLayout linearlayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
