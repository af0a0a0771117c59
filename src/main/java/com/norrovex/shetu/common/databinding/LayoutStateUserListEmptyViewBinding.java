/*
 * Binds a RelativeLayout root with two texts, text_view and tvLabel. bind looks up text_view
 * first, so if both are missing only text_view appears in the exception.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LayoutStateUserListEmptyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvLabel;

  /**
   * Keeps both text references and the root in final fields without checks.
   */
  public LayoutStateUserListEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateUserListEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Searched only after text_view was found; a null here sets off the break with id at
      // R.id.tvLabel.
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutStateUserListEmptyViewBinding((RelativeLayout) rootView, textView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
