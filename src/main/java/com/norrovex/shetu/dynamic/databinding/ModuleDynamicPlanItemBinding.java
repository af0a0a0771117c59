/*
 * Exposes the ten child views of the module_dynamic_plan_item layout, whose root is a
 * RelativeLayout; the fields and lookup order match ModuleDynamicPlanItem1Binding, which binds a
 * different layout resource. Either inflate overload passes the new view to bind, and bind calls
 * the private constructor only after every id has been found, so any binding returned has all
 * fields set. An absent id ends in a NullPointerException that names it.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicPlanItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRealData;

  @NonNull
  public final ShapeableImageView ivEmpty;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout llWatchMore;

  @NonNull
  public final RelativeLayout rlPlanSmall;

  @NonNull
  public final TextView tvWatchMore;

  private ModuleDynamicPlanItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRealData, @NonNull ShapeableImageView ivEmpty, @NonNull ShapeableImageView ivBg, @NonNull ImageView ivStatus, @NonNull TextView tvTitle, @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull LinearLayout llWatchMore, @NonNull RelativeLayout rlPlanSmall, @NonNull TextView tvWatchMore) {
    this.rootView = rootView;
    this.rlRealData = rlRealData;
    this.ivEmpty = ivEmpty;
    this.ivBg = ivBg;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.llWatchMore = llWatchMore;
    this.rlPlanSmall = rlPlanSmall;
    this.tvWatchMore = tvWatchMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no LayoutParams from its XML and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets parent generate the root's
    // LayoutParams without adding it. addView below then attaches it, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.module_dynamic_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicPlanItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id. If only
    // ll_watch_more is absent, the seven earlier ids pass, the message names ll_watch_more, and
    // rl_plan_small and tv_watch_more go unchecked.
    missingId: {
      id = R.id.rl_real_data;
      RelativeLayout rlRealData = ViewBindings.findChildViewById(rootView, id);
      if (rlRealData == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ShapeableImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ll_watch_more;
      // Typed as LinearLayout here, while rlRealData and rlPlanSmall are RelativeLayout; a change
      // to these container classes in the layout must be matched in the field types.
      LinearLayout llWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (llWatchMore == null) {
        break missingId;
      }

      id = R.id.rl_plan_small;
      RelativeLayout rlPlanSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanSmall == null) {
        break missingId;
      }

      id = R.id.tv_watch_more;
      TextView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMore == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root is cast here, so a root that
      // is not a RelativeLayout fails with ClassCastException only after every id has been
      // checked.
      return new ModuleDynamicPlanItemBinding((RelativeLayout) rootView, rlRealData, ivEmpty, ivBg, ivStatus, tvTitle, tvLocation, tvTime, llWatchMore, rlPlanSmall, tvWatchMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
