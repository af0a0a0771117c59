/*
 * Holds a FrameLayout root and seven required children: a ShapeableImageView, an ImageView, four
 * TextViews and one plain View. bind searches a root the caller already inflated, in the order the
 * fields are declared. It builds the holder only when every child exists, and throws with the
 * first missing ID's resource name otherwise. getRoot and the final fields then give direct access
 * without further lookups.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.R;

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGap;

  /**
   * The constructor assigns each view once. Nothing here checks for null, so a direct caller must
   * supply all eight.
   */
  public DialogSimpleBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView ivBg,
      @NonNull ImageView ivTop, @NonNull TextView tvContent, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the failed child.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // The view under iv_bg must be a ShapeableImageView. A plain ImageView there throws
      // ClassCastException on this assignment rather than breaking out as missing.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // This ID is written ivTop, not in the underscore form the others use. The lookup only
      // succeeds if the layout uses exactly this ID.
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gap;
      // viewGap is typed as plain View, so a view of any type with this ID satisfies it. This
      // lookup fails only when the ID is absent.
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new DialogSimpleBinding((FrameLayout) rootView, ivBg, ivTop, tvContent, tvNegative,
          tvPositive, tvTitle, viewGap);
    }
    // This line is reached only by a break. The message carries the failing ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
