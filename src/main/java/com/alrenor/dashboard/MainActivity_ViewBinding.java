/*
 * Binds MainActivity's layout views to its fields and sends taps on six image views to its
 * onViewClicked method; unbind undoes both. The constructor looks up each id under a root view,
 * assigns the activity field and keeps a reference to each clickable view in this object. unbind
 * later uses those references to detach the listeners and clears every bound field on the
 * activity. Construct this only after the activity's layout is in place, and call unbind exactly
 * once.
 */
package com.alrenor.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    /**
     * These six fields hold the tapped views so that unbind can remove their listeners;
     * bottomLayout and relativeLayoutContainer take no taps, so they get no such field.
     */
    private View view7f080187;
    private View view7f080057;
    private View view7f0800d7;
    private View view7f0800da;
    private View view7f0800de;
    private View view7f0800e0;

    public MainActivity_ViewBinding(MainActivity mainActivity) {
        // The window's decor view is the search root, so the content view must already be set or
        // the required lookups fail.
        this(mainActivity, mainActivity.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.relativeLayoutContainer = Utils.findRequiredViewAsType(view, R.id.relativeLayoutContainer, "field 'relativeLayoutContainer'", RelativeLayout.class);
        // Home is both a field and a tap source, so it is found once as a plain View, cast for the
        // field and stored for unbind; the description string only feeds the error message if the
        // id is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.Home, "field 'Home' and method 'onViewClicked'");
        mainActivity.Home = Utils.castView(findRequiredView, R.id.Home, "field 'Home'", ImageView.class);
        this.view7f080187 = findRequiredView;
        // All six taps call the same onViewClicked, so that method has to tell the views apart,
        // for example by id; the debouncing listener drops rapid repeat taps.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                mainActivity.onViewClicked(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.checkIn, "field 'checkIn' and method 'onViewClicked'");
        mainActivity.checkIn = Utils.castView(findRequiredView2, R.id.checkIn, "field 'checkIn'", ImageView.class);
        this.view7f080057 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                mainActivity.onViewClicked(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.imageLike, "field 'imageLike' and method 'onViewClicked'");
        mainActivity.imageLike = Utils.castView(findRequiredView3, R.id.imageLike, "field 'imageLike'", ImageView.class);
        this.view7f0800d7 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                mainActivity.onViewClicked(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.imageFavourite, "field 'imageFavourite' and method 'onViewClicked'");
        mainActivity.imageFavourite = Utils.castView(findRequiredView4, R.id.imageFavourite, "field 'imageFavourite'", ImageView.class);
        this.view7f0800da = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                mainActivity.onViewClicked(view);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.imageChat, "field 'imageChat' and method 'onViewClicked'");
        mainActivity.imageChat = Utils.castView(findRequiredView5, R.id.imageChat, "field 'imageChat'", ImageView.class);
        this.view7f0800de = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                mainActivity.onViewClicked(view);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.imageProfile, "field 'imageProfile' and method 'onViewClicked'");
        mainActivity.imageProfile = Utils.castView(findRequiredView6, R.id.imageProfile, "field 'imageProfile'", ImageView.class);
        this.view7f0800e0 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                mainActivity.onViewClicked(view);
            }
        });
        // The card view is only assigned, with no listener, so unbind just nulls the field.
        mainActivity.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottom_layout, "field 'bottomLayout'", CardView.class);
    }

    public void unbind() {
        // target is cleared before anything else, so a second unbind finds null and falls through
        // to the exception.
        MainActivity mainActivity = this.target;
        if (mainActivity != null) {
            this.target = null;
            mainActivity.relativeLayoutContainer = null;
            mainActivity.Home = null;
            mainActivity.checkIn = null;
            mainActivity.imageLike = null;
            mainActivity.imageFavourite = null;
            mainActivity.imageChat = null;
            mainActivity.imageProfile = null;
            mainActivity.bottomLayout = null;
            // Removing each listener drops the anonymous class that holds a reference to
            // mainActivity, so the views no longer keep the activity reachable.
            this.view7f080187.setOnClickListener(null);
            this.view7f080187 = null;
            this.view7f080057.setOnClickListener(null);
            this.view7f080057 = null;
            this.view7f0800d7.setOnClickListener(null);
            this.view7f0800d7 = null;
            this.view7f0800da.setOnClickListener(null);
            this.view7f0800da = null;
            this.view7f0800de.setOnClickListener(null);
            this.view7f0800de = null;
            this.view7f0800e0.setOnClickListener(null);
            this.view7f0800e0 = null;
            return;
        }
        // Reached only when unbind runs again after a first successful call, or on any later call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
