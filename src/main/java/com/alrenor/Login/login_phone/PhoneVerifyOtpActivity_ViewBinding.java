/*
 * Connects the views of the OTP verification screen to fields on PhoneVerifyOtpActivity, using the
 * window's view tree as the source. It sends clicks on the back button, the resend text and the
 * submit button to one handler, target.onViewClicked. The constructor must run before the activity
 * reads those fields. unbind() nulls every field and removes the click listeners, and it may be
 * called only once.
 */
package com.alrenor.Login.login_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrenor.R;

public class PhoneVerifyOtpActivity_ViewBinding implements Unbinder {
    private PhoneVerifyOtpActivity target;

    /**
     * Each of these three fields keeps a clickable view so that unbind() can remove its listener
     * after the target's fields have been cleared.
     */
    private View view7f09007c;

    private View view7f0903cf;

    private View view7f0900a3;

    public PhoneVerifyOtpActivity_ViewBinding(PhoneVerifyOtpActivity target) {
        // Using the decor view as the root means the ids are looked up in the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public PhoneVerifyOtpActivity_ViewBinding(final PhoneVerifyOtpActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used to build the error message if the id is not in the
        // layout.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f09007c = view;
        // A debouncing listener drops repeat taps that arrive before the earlier click has been
        // handled, so one fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three click listeners call this same method, so the activity must tell the
                // views apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", EditText.class);
        target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
        target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
        target.editText4 = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'editText4'", EditText.class);
        target.editText5 = Utils.findRequiredViewAsType(source, R.id.editText5, "field 'editText5'", EditText.class);
        target.editText6 = Utils.findRequiredViewAsType(source, R.id.editText6, "field 'editText6'", EditText.class);
        target.textViewAutoTime = Utils.findRequiredViewAsType(source, R.id.textViewAutoTime, "field 'textViewAutoTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textViewResendOtp, "field 'textViewResendOtp' and method 'onViewClicked'");
        target.textViewResendOtp = Utils.castView(view, R.id.textViewResendOtp, "field 'textViewResendOtp'", TextView.class);
        view7f0903cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'onViewClicked'");
        target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", TextView.class);
        view7f0900a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNumbber = Utils.findRequiredViewAsType(source, R.id.tvNumbber, "field 'tvNumbber'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneVerifyOtpActivity target = this.target;
        // A second call fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.editText1 = null;
        target.editText2 = null;
        target.editText3 = null;
        target.editText4 = null;
        target.editText5 = null;
        target.editText6 = null;
        target.textViewAutoTime = null;
        target.textViewResendOtp = null;
        target.buttonSubmit = null;
        target.tvNumbber = null;

        // Each anonymous listener captures target, so it is removed here to stop the views from
        // holding the activity after unbind.
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
        view7f0903cf.setOnClickListener(null);
        view7f0903cf = null;
        view7f0900a3.setOnClickListener(null);
        view7f0900a3 = null;
    }
}
