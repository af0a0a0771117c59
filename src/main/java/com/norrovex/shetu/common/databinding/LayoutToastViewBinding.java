/*
 * Binds a LinearLayout root holding an icon image and a message text. bind resolves ivIcon before
 * text_view and throws naming the first missing one.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LayoutToastViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView textView;

  /**
   * Stores the icon, the text and the root exactly as passed.
   */
  public LayoutToastViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and reaches the throw with id still set to the ID
    // that was not found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new LayoutToastViewBinding((LinearLayout) rootView, ivIcon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
