/*
 * Pager adapter over a list of PremiumModel items. Each page inflates row_membership_facility and
 * fills the image, title and description from that position's item. The inflated view is the page
 * key, removed on destroy.
 */
package com.alrenor.preminum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alrenor.R;

import java.util.ArrayList;

public class PremiumFacilityAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<PremiumModel> list;

    public PremiumFacilityAdapter(Context context, ArrayList<PremiumModel> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // View does not override equals, so this is an identity check.
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // inflating the row_membership_facility layout
        View itemView = inflater.inflate(R.layout.row_membership_facility, container, false);
        ImageView imageView = itemView.findViewById(R.id.imageView);
        TextView textViewTitle = itemView.findViewById(R.id.textViewTitle);
        TextView textViewDescription = itemView.findViewById(R.id.textViewDescription);
        imageView.setImageResource(list.get(position).getImage());
        textViewTitle.setText(list.get(position).getTitle());
        textViewDescription.setText(list.get(position).getDescription());
        // Inserted at child index 0. The pager finds pages through the returned key, not through
        // child order.
        container.addView(itemView, 0);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Remove the page view from the ViewPager
        (container).removeView((View) object);

    }

    @Override
    public int getCount() {
        // An empty list gives no pages.
        return list.size();
    }
}
