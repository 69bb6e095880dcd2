/*
 * Shows FilterModel options as a single-choice RecyclerView list. Each bound row takes its title
 * from the model, and its background and text color from the model's select flag. Tapping a row
 * clears the flag on every item, sets it on the tapped item, and rebinds the list. Binding a
 * selected row stores that row's id, and getSelectedSexuality returns the id stored most recently.
 */
package com.alrenor.dashboard.tab.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrenor.R;
import com.alrenor.database.FilterModel;

import java.util.ArrayList;

public class SexualityFilterAdapter extends RecyclerView.Adapter<SexualityFilterAdapter.ViewHolder> {

    private ArrayList<FilterModel> genderModelArrayList;
    private Context context;
    /**
     * Holds an empty string until a row whose model is selected is bound.
     */
    private String sexuality = "";

    public SexualityFilterAdapter(Context context, ArrayList<FilterModel> genderModelArrayList) {
        this.context = context;
        this.genderModelArrayList = genderModelArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_specific_filter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.imageCheck.setVisibility(View.GONE);

        viewHolder.tvInterstName.setText(genderModelArrayList.get(position).getTitle());

        // The stored id changes only here, when a selected row is bound; unselected rows leave it
        // as it was.
        if (genderModelArrayList.get(position).isSelect()) {
            sexuality = genderModelArrayList.get(position).getId();
            viewHolder.linearlayout.setBackgroundResource(R.drawable.rectangle_gradient_shape);
            viewHolder.tvInterstName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.linearlayout.setBackgroundResource(R.drawable.gradientstroke_backgroung);
            viewHolder.tvInterstName.setTextColor(context.getResources().getColor(R.color.black));
        }

        viewHolder.linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every flag is cleared before the tapped one is set, so only the tapped item
                // stays selected. For example, tapping row 2 while row 0 was selected leaves only
                // row 2 true.
                for (int i = 0; i < genderModelArrayList.size(); i++) {
                    genderModelArrayList.get(i).setSelect(false);
                }

                // position is the row's index from the bind that attached this listener.
                genderModelArrayList.get(position).setSelect(true);

                // Rebinding repaints the rows from the new flags. When the tapped item's row binds
                // again, its id is stored.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return genderModelArrayList.size();
    }

    /**
     * Returns an empty string if no selected row has been bound yet.
     */
    public String getSelectedSexuality() {
        return sexuality;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageCheck)
        ImageView imageCheck;
        @BindView(R.id.tvInterstName)
        TextView tvInterstName;
        @BindView(R.id.linearlayout)
        LinearLayout linearlayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
