/*
 * Supplies a ViewPager with one page per ImageList entry, each page an inflated slide layout whose
 * image Glide loads from that entry's image value. Tapping a page's image reports that value and
 * its position to the listener given to the constructor. The inflated view is itself the page key,
 * which is why isViewFromObject compares the view to the object and destroyItem casts the object
 * back to a view.
 */
package com.alrenor.dashboard.tab.home.other_user_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.alrenor.R;
import com.alrenor.dashboard.tab.home.model.ImageList;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<ImageList> images;
    private LayoutInflater inflater;
    private SliderImageClickedListner sliderImageClickedListner;

    public ImageAdapter(Context context, ArrayList<ImageList> images, SliderImageClickedListner sliderImageClickedListner) {
        this.context = context;
        this.images = images;
        this.sliderImageClickedListner = sliderImageClickedListner;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so equality with the view
        // identifies the page.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false so the view is not added twice; the explicit addView
        // below attaches it instead.
        View myImageLayout = inflater.inflate(R.layout.slide, container, false);
        ImageView myImage =  myImageLayout.findViewById(R.id.image);
        final ProgressBar progressBar =  myImageLayout.findViewById(R.id.progressBar);

        // Glide loads the image asynchronously, so the page appears before the picture is ready.
        Glide.with(context).load(images.get(position).getImage()).into(myImage);

        myImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is final and captured per page, so each listener reports its own page
                // even after the user swipes elsewhere.
                sliderImageClickedListner.onSliderImageClicked(images.get(position).getImage(),position);
            }
        });

        // Index 0 places the page first among the container's children; the pager lays pages out
        // by position, not by child order.
        container.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view created in instantiateItem for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public interface SliderImageClickedListner {
        void onSliderImageClicked(String imageUrl, int imagePos);
    }
}
