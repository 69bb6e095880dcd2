/*
 * Shows FilterModel entries as a multi-select checkbox list. Each tap toggles that entry's select
 * flag in the shared list and reports the entry's id and new state to OnClickData. The adapter
 * then redraws all rows. It reuses PersonalInfoUpdateAdapter's row layout and ViewHolder, so both
 * adapters depend on the same view ids.
 */
package com.alrenor.dashboard.tab.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alrenor.R;
import com.alrenor.database.FilterModel;

import java.util.ArrayList;

public class InterestAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FilterModel> arrayList;

    public LayoutInflater layoutInflater;

    private OnClickData onClickData;

    public interface OnClickData {
        /**
         * Called after the model's flag has changed; select is the entry's new state, for example
         * true when an unchecked row is tapped.
         */
        void onInterestLayoutClick(String id, boolean select);
    }

    public InterestAdapter(Context context,  ArrayList<FilterModel> arrayList,OnClickData onClickData) {
        this.context = context;
        this.arrayList = arrayList;
        this.onClickData = onClickData;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView;
        rowView = layoutInflater.inflate(R.layout.row_personal_info, parent, false);
        // Borrows the other adapter's package-private ViewHolder, which works because both
        // adapters inflate row_personal_info and share its three ids.
        PersonalInfoUpdateAdapter.ViewHolder holder = new PersonalInfoUpdateAdapter.ViewHolder(rowView);

        holder.tvTitle.setText(arrayList.get(position).getTitle());

        // The checkbox image follows the model flag on every getView, so a redraw always matches
        // the current selection.
        if (arrayList.get(position).isSelect())
            holder.imageViewCheckbox.setImageResource(R.drawable.check_box);
        else
            holder.imageViewCheckbox.setImageResource(R.drawable.check_box_unched);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // Any number of entries may be selected at once; each tap flips only this position,
             // unlike the single-choice PersonalInfoUpdateAdapter.
             if (arrayList.get(position).isSelect()) {
                arrayList.get(position).setSelect(false);
                onClickData.onInterestLayoutClick(arrayList.get(position).getId(), false);
                } else {
                arrayList.get(position).setSelect(true);
                onClickData.onInterestLayoutClick(arrayList.get(position).getId(), true);
                }
                // Redraws every row so the toggled checkbox image is refreshed from the model.
                notifyDataSetChanged();
            }
        });
        return rowView;
    }

}
