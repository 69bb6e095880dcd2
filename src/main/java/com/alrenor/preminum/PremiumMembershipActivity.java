/*
 * Activity that shows the membership pages from CustomPagerAdapter in a ViewPager, with a
 * CircleIndicator marking the current page. onCreate sets the layout, binds the views through
 * ButterKnife and then wires up the adapter and indicator.
 */
package com.alrenor.preminum;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrenor.R;

import me.relex.circleindicator.CircleIndicator;

public class PremiumMembershipActivity extends AppCompatActivity {

    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.bannerSliderPagerTwo)
    ViewPager bannerSliderPagerTwo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_membership);
        // Must follow setContentView, because binding searches the decor view for these ids.
        ButterKnife.bind(this);

        setDataAdapter();
    }


    public void setDataAdapter() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(PremiumMembershipActivity.this);
        // The adapter is set before the indicator is attached, so the indicator sees the pager's
        // pages when it draws its dots.
        bannerSliderPagerTwo.setAdapter(adapter);
        indicator.setViewPager(bannerSliderPagerTwo);
        bannerSliderPagerTwo.setCurrentItem(0);
        bannerSliderPagerTwo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bannerSliderPagerTwo.setCurrentItem(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
