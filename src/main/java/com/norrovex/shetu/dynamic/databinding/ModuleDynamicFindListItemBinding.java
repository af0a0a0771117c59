/*
 * Binds one item of the find list, a RelativeLayout holding two TextViews, two ImageViews, a
 * LinearLayout and a HorizontalRecyclerView. inflate creates the view from
 * module_dynamic_find_list_item and passes it to bind, which resolves the six children by ID and
 * throws with the name of the first missing one. The constructor is private, so inflate and bind
 * are the only ways to get an instance.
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

import com.norrovex.shetu.common.widget.HorizontalRecyclerView;

public final class ModuleDynamicFindListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llHelpTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final HorizontalRecyclerView rvContent;

  private ModuleDynamicFindListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivNew, @NonNull ImageView ivHelp, @NonNull LinearLayout llHelpTip, @NonNull TextView tvDesc, @NonNull HorizontalRecyclerView rvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivNew = ivNew;
    this.ivHelp = ivHelp;
    this.llHelpTip = llHelpTip;
    this.tvDesc = tvDesc;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicFindListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into LayoutParams, so
    // the caller must supply them when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicFindListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: the parent goes to the inflater only so that it can build
    // matching LayoutParams, and the view is added by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.module_dynamic_find_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child makes this call throw only once the view is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFindListItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // The lookups run tv_title, iv_new, iv_help, ll_help_tip, tv_desc, rv_content, which is not
    // alphabetical order; with both iv_help and tv_desc missing, iv_help is the one named.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_help_tip;
      LinearLayout llHelpTip = ViewBindings.findChildViewById(rootView, id);
      if (llHelpTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.rv_content;
      HorizontalRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new ModuleDynamicFindListItemBinding((RelativeLayout) rootView, tvTitle, ivNew, ivHelp, llHelpTip, tvDesc, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
