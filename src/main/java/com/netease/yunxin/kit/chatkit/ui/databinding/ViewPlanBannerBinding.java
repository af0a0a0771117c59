/*
 * Binds the plan banner layout's ten required views under a RelativeLayout root to typed fields.
 * These are two shaped images, a status image, five text views and a divider view. Callers inflate
 * through either inflate overload or wrap an existing view with bind. bind looks up each view by
 * ID, in the order the fields are declared, and stops at the first absent one. It throws
 * NullPointerException carrying that ID's resource name, so a layout that drops or renames any of
 * these IDs fails at bind time rather than on later use. getRoot returns the same RelativeLayout
 * the instance was built with.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class ViewPlanBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast to use RelativeLayout
   * methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final TextView tvStartEnd;

  @NonNull
  public final TextView tvThemeNumber;

  @NonNull
  public final View viewLine;

  private ViewPlanBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivCover,
      @NonNull ImageView ivStatus, @NonNull TextView tvArrow, @NonNull TextView tvDetails,
      @NonNull TextView tvFromTo, @NonNull TextView tvStartEnd, @NonNull TextView tvThemeNumber,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivStatus = ivStatus;
    this.tvArrow = tvArrow;
    this.tvDetails = tvDetails;
    this.tvFromTo = tvFromTo;
    this.tvStartEnd = tvStartEnd;
    this.tvThemeNumber = tvThemeNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the banner's own root even when attachToParent is true.
    // The view is added to parent below instead.
    View root = inflater.inflate(R.layout.view_plan_banner, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call to the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById is generic, so the declared type acts as the cast. A view with this ID
      // but of another class throws ClassCastException instead of breaking out.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_from_to;
      TextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_theme_number;
      TextView tvThemeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any view class with this ID satisfies the check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a non-RelativeLayout root with
      // every ID present still fails here.
      return new ViewPlanBannerBinding((RelativeLayout) rootView, ivBg, ivCover, ivStatus, tvArrow,
          tvDetails, tvFromTo, tvStartEnd, tvThemeNumber, viewLine);
    }
    // getResourceName gives the full name, for example one ending in id/tv_details, rather than
    // the raw integer, so the message points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
