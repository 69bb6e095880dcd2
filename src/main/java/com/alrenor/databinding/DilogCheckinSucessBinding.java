/*
 * Wraps an inflated dilog_checkin_sucess layout and holds direct references to its image and
 * textOk views. Both inflate overloads inflate the layout and pass the result to bind, which looks
 * up each required view once and builds the binding; getRoot returns the LinearLayout at the top
 * of that layout.
 */
package com.alrenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrenor.R;

public final class DilogCheckinSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textOk;

  private DilogCheckinSucessBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView textOk) {
    this.rootView = rootView;
    this.image = image;
    this.textOk = textOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogCheckinSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogCheckinSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching yet, so attachment
    // happens only below when asked; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dilog_checkin_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogCheckinSucessBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still holding the missing view's ID, so the exception
    // below names exactly that view.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textOk;
      TextView textOk = (TextView) rootView.findViewById(id);
      if (textOk == null) {
        break missingId;
      }

      return new DilogCheckinSucessBinding((LinearLayout) rootView, image, textOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
