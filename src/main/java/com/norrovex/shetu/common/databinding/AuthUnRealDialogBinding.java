/*
 * Binds an already-inflated dialog view. bind finds title, content, negative and positive text
 * views plus a gap view under a frame-layout root, and throws naming the first id it cannot find.
 * There is no inflate method, so callers inflate the layout themselves and pass the root in.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class AuthUnRealDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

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
   * Receives views that bind has already checked; the final fields keep them fixed.
   */
  public AuthUnRealDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle,
      @NonNull View viewGap) {
    this.rootView = rootView;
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
  public static AuthUnRealDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either continues or breaks to the error path, with id left on the absent view.
    missingId: {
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
      // Typed as a plain View, so a view of any type with this id is accepted.
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new AuthUnRealDialogBinding((FrameLayout) rootView, tvContent, tvNegative, tvPositive,
          tvTitle, viewGap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
