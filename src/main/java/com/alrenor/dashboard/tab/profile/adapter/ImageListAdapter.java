/*
 * Feeds a list or grid view with one image row for each ImageList entry and loads each image
 * through Glide. getView inflates row_image_list, binds a ViewHolder with ButterKnife and starts
 * an asynchronous load of the entry's image into it. The adapter reads the list it was given
 * without copying it, so changes made by the caller show up on the next redraw.
 */
package com.alrenor.dashboard.tab.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.dashboard.tab.home.model.ImageList;

import java.util.ArrayList;

public class ImageListAdapter extends BaseAdapter {

    private Context context;
    /*Listeners for click task*/
    private OnClickData onClickData;

    private ArrayList<ImageList> imageLists;

    public LayoutInflater layoutInflater;

    /**
     * Callback contract for taps on a row or on its cross control, identified by row position.
     */
    public interface OnClickData {
        void onlayoutClick(int position);
        void onlayoutcrossClick(int position);
    }

    public ImageListAdapter(Context context, ArrayList<ImageList> imageLists) {
        this.context = context;
        this.imageLists = imageLists;
        this.onClickData = onClickData;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count follows the shared list directly, so the caller must call notifyDataSetChanged
        // after changing it.
        return imageLists.size();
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
        // A new row is inflated for every call and convertView is not reused, so each row gets a
        // fresh holder.
        rowView = layoutInflater.inflate(R.layout.row_image_list, parent, false);
        ViewHolder holder = new ViewHolder(rowView);


        // Glide loads asynchronously into the ImageView, so the row is returned before the image
        // appears.
        Glide.with(context).load(imageLists.get(position).getImage()).into(holder.profileImage);

        return rowView;
    }

    static class ViewHolder {

        @BindView(R.id.profileImage)
        ImageView profileImage;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
