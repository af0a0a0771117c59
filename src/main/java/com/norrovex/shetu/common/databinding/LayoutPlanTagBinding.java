/*
 * Binds a LinearLayout root with three tag texts, tv_tag1 to tv_tag3, looked up in that order by
 * bind; the first one missing stops the search and is named in the thrown exception.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LayoutPlanTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * The three tag views are kept in the same numbered order as their IDs.
   */
  public LayoutPlanTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Example: with tv_tag1 and tv_tag2 found but tv_tag3 absent, the break below runs with id
      // set to R.id.tv_tag3.
      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPlanTagBinding((LinearLayout) rootView, tvTag1, tvTag2, tvTag3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
