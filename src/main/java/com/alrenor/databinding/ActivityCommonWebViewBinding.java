/*
 * Holds typed references to a layout with a back button, a toolbar title and a WebView, so a
 * screen that shows web content can reach them without its own lookups. inflate builds the view
 * tree and hands it to bind. bind finds each of the three children by id and either returns a
 * holder or throws an exception naming the first one that is missing.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class ActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBackButton;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final WebView webview;

  private ActivityCommonWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBackButton, @NonNull TextView textViewToolbarTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageViewBackButton = imageViewBackButton;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root suitable layout params, and attaching is done by
    // addView so that bind gets the inflated root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back button, title, web view. The first null leaves the block with
    // id still set to that view's id, so the throw below reports it.
    missingId: {
      id = R.id.imageViewBackButton;
      ImageView imageViewBackButton = rootView.findViewById(id);
      if (imageViewBackButton == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      TextView textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a LinearLayout.
      return new ActivityCommonWebViewBinding((LinearLayout) rootView, imageViewBackButton,
          textViewToolbarTitle, webview);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
