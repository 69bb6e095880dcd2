/*
 * Shows FilterModel entries as a single-choice list with radio images and keeps the choice in the
 * models' select flags. A tap on an unselected row clears every flag, sets that row and redraws
 * the list. getSelectedValue then reads back the chosen id. The list is shared with the caller, so
 * any preset selection in it is shown as given.
 */
package com.alrenor.dashboard.tab.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrenor.R;
import com.alrenor.database.FilterModel;

import java.util.ArrayList;

public class PersonalInfoUpdateAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FilterModel> infoList;

    public LayoutInflater layoutInflater;

    public PersonalInfoUpdateAdapter(Context context, ArrayList<FilterModel> infoList) {
        this.context = context;
        this.infoList = infoList;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Follows the caller's list directly; the caller must notify the adapter after changing
        // it.
        return infoList.size();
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
        ViewHolder holder = new ViewHolder(rowView);

        holder.tvTitle.setText(infoList.get(position).getTitle());

        // Radio images are drawn from each model's flag, so after a tap only the newly selected
        // row shows as checked.
        if (infoList.get(position).isSelect())
            holder.imageViewCheckbox.setImageResource(R.drawable.icon_radio_checked);
        else
            holder.imageViewCheckbox.setImageResource(R.drawable.icon_radio_unchecked);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // Tapping the row that is already selected does nothing, so a choice can be changed
             // but never cleared to none.
             if (!infoList.get(position).isSelect()) {
                // Clearing every entry first keeps at most one selected. For example, with entry 1
                // selected, a tap on entry 3 clears entries 0 to n−1 and then sets entry 3.
                for (int i = 0; i < infoList.size(); i++) {
                    infoList.get(i).setSelect(false);
                }
                infoList.get(position).setSelect(true);
                notifyDataSetChanged();
                }
            }
        });
        return rowView;
    }

    /**
     * Returns the id of the first selected entry. If nothing is selected, including on an empty
     * list, it returns an empty string.
     */
    public String getSelectedValue() {
        for (FilterModel infoData : infoList) {
            if (infoData.isSelect())
                return infoData.getId();
        }
        return "";
    }

    /**
     * Package-private so InterestAdapter can reuse it for the same row layout; the ButterKnife
     * bind in the constructor fills the three fields.
     */
    static class ViewHolder {

        @BindView(R.id.imageViewCheckbox)
        ImageView imageViewCheckbox;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
