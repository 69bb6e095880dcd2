/*
 * Binds StatusActivity's layout views to the activity's fields with ButterKnife and routes ten of
 * them to a single click handler. The constructor looks up each id in the source view and fails if
 * a required view is missing or has the wrong type. It assigns the field and, for clickable views,
 * attaches a debouncing listener that calls target.onViewClicked. unbind must run once, after
 * which all bound fields and listeners are cleared; a second call throws.
 */
package com.alrenor.dashboard.tab.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class StatusActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private StatusActivity target;

    /**
     * This and the nine view fields below keep references to the clickable views, so unbind can
     * remove their listeners after the activity's own fields are cleared.
     */
    private View view7f09007b;

    private View view7f090422;

    private View view7f090407;

    private View view7f090452;

    private View view7f09040b;

    private View view7f09040a;

    private View view7f09040c;

    private View view7f0903fb;

    private View view7f09016f;

    private View view7f090183;

    /**
     * Uses the window's decor view as the search root, so this constructor only works after the
     * activity has set its content view.
     */
    public StatusActivity_ViewBinding(StatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StatusActivity_ViewBinding(final StatusActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is missing from the
        // layout, naming both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f09007b = view;
        // All ten clickable views call the same onViewClicked(v), which must tell them apart by
        // v's id. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // header has no click binding, so it is looked up and cast in one step and not stored in a
        // view field.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvGetCoins, "field 'tvGetCoins' and method 'onViewClicked'");
        target.tvGetCoins = Utils.castView(view, R.id.tvGetCoins, "field 'tvGetCoins'", TextView.class);
        view7f090422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCollect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tvCollect, "field 'tvCollect'", TextView.class);
        view7f090407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views such as tvCount are bound without listeners and so need no cleanup
        // beyond nulling the field.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'onViewClicked'");
        target.tvRetry = Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", TextView.class);
        view7f090452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConnectGogle, "field 'tvConnectGogle' and method 'onViewClicked'");
        target.tvConnectGogle = Utils.castView(view, R.id.tvConnectGogle, "field 'tvConnectGogle'", TextView.class);
        view7f09040b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConnectEmail, "field 'tvConnectEmail' and method 'onViewClicked'");
        target.tvConnectEmail = Utils.castView(view, R.id.tvConnectEmail, "field 'tvConnectEmail'", TextView.class);
        view7f09040a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConnectPhone, "field 'tvConnectPhone' and method 'onViewClicked'");
        target.tvConnectPhone = Utils.castView(view, R.id.tvConnectPhone, "field 'tvConnectPhone'", TextView.class);
        view7f09040c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCheckIn, "field 'tvCheckIn' and method 'onViewClicked'");
        target.tvCheckIn = Utils.castView(view, R.id.tvCheckIn, "field 'tvCheckIn'", TextView.class);
        view7f0903fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
        view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onViewClicked'");
        target.history = Utils.castView(view, R.id.history, "field 'history'", TextView.class);
        view7f09016f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The RecyclerView is only bound here; setting its adapter and layout manager is left to
        // StatusActivity.
        target.recycleCheckInList = Utils.findRequiredViewAsType(source, R.id.recycleCheckInList, "field 'recycleCheckInList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.icon_play_ads, "field 'iconPlayAds' and method 'onViewClicked'");
        target.iconPlayAds = Utils.castView(view, R.id.icon_play_ads, "field 'iconPlayAds'", ImageView.class);
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDailyTaskText = Utils.findRequiredViewAsType(source, R.id.tvDailyTaskText, "field 'tvDailyTaskText'", TextView.class);
        target.llWatchVideo = Utils.findRequiredViewAsType(source, R.id.llWatchVideo, "field 'llWatchVideo'", LinearLayout.class);
    }

    /**
     * Call once, usually when the activity is destroyed, so the binding stops referring to the
     * activity and its views.
     */
    @Override
    public void unbind() {
        StatusActivity target = this.target;
        // A second unbind fails fast instead of dereferencing views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is cleared first; the local copy is still used to null the
        // activity's fields.
        this.target = null;

        target.back = null;
        target.header = null;
        target.tvGetCoins = null;
        target.tvCollect = null;
        target.tvCount = null;
        target.tvRetry = null;
        target.tvConnectGogle = null;
        target.tvConnectEmail = null;
        target.tvConnectPhone = null;
        target.tvCheckIn = null;
        target.tvCoins = null;
        target.history = null;
        target.recycleCheckInList = null;
        target.iconPlayAds = null;
        target.tvDailyTaskText = null;
        target.llWatchVideo = null;


        // Each listener is detached before its reference is dropped, so the view no longer holds a
        // listener that refers to the activity.
        view7f09007b.setOnClickListener(null);
        view7f09007b = null;
        view7f090422.setOnClickListener(null);
        view7f090422 = null;
        view7f090407.setOnClickListener(null);
        view7f090407 = null;
        view7f090452.setOnClickListener(null);
        view7f090452 = null;
        view7f09040b.setOnClickListener(null);
        view7f09040b = null;
        view7f09040a.setOnClickListener(null);
        view7f09040a = null;
        view7f09040c.setOnClickListener(null);
        view7f09040c = null;
        view7f0903fb.setOnClickListener(null);
        view7f0903fb = null;
        view7f09016f.setOnClickListener(null);
        view7f09016f = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
    }
}
