/*
 * Keeps a LinearLayout root with two TextViews and a plain View. bind looks them up and stores
 * them. The two dialog bindings in this package call this bind on their bottom_button_layout
 * child, so these checks also run inside theirs.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LayoutCommonDialogBottomButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final View viewGap;

  public LayoutCommonDialogBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull View viewGap) {
    this.rootView = rootView;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run tv_negative, tv_positive, view_gap; the first null stops the search, and the error
   * reports that id.
   */
  @NonNull
  public static LayoutCommonDialogBottomButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any view passed in must be a LinearLayout, including
      // one nested inside another layout.
      return new LayoutCommonDialogBottomButtonBinding((LinearLayout) rootView, tvNegative,
          tvPositive, viewGap);
    }
    // The missing view's resource name goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
