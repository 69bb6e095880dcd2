/*
 * Builds the whole loader in its constructor, so a new instance is ready for show(). The title
 * feature is requested before setContentView, which Android requires, and the window background is
 * cleared so that only the layout's own views appear.
 */
package com.alrenor.base.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.alrenor.databinding.CustomDailogBinding;

/**
 * Loader shown while a request runs: the custom_dailog layout (its loading indicator) on a
 * transparent window. It cannot be cancelled by the back key or an outside tap, so only
 * dismiss() closes it.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomDailogBinding binding = CustomDailogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // getWindow may return null, hence the check before setting the background.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
