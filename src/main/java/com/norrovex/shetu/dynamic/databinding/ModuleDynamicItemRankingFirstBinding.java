/*
 * Binds a ranking item layout: a ConstraintLayout root containing a second ConstraintLayout, a
 * background image, a tag LinearLayout, four icons, and name, number and gift-count texts. inflate
 * builds the views from the layout resource and passes the root to bind, which resolves ten
 * descendants in a fixed order. The first absent id ends the search with a NullPointerException
 * naming it.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicItemRankingFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A distinct view from rootView: the child search never returns the root, so the layout needs a
   * nested view with id cl_root_view.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * Only the container is bound; its children have no fields, so code adding tags works on this
   * LinearLayout directly.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ImageView ivNumberOneIcon;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * Private; bind supplies the root and ten found children in declaration order.
   */
  private ModuleDynamicItemRankingFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRootView, @NonNull ShapeableImageView ivBg, @NonNull LinearLayout llTag, @NonNull ImageView ivNumberOneIcon, @NonNull ImageView ivPopularity, @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.ivBg = ivBg;
    this.llTag = llTag;
    this.ivNumberOneIcon = ivNumberOneIcon;
    this.ivPopularity = ivPopularity;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemRankingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemRankingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds LayoutParams to the inflater while attachment is left to the addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_item_ranking_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment precedes bind, so a missing child throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemRankingFirstBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_root_view;
      // Generic lookup cast to ConstraintLayout on assignment; another class under this id throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.iv_number_one_icon;
      ImageView ivNumberOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // If every earlier view exists but tv_number does not, id is R.id.tv_number at the break and
      // tv_gift_num is never searched.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a root of another class fails here.
      return new ModuleDynamicItemRankingFirstBinding((ConstraintLayout) rootView, clRootView, ivBg, llTag, ivNumberOneIcon, ivPopularity, ivReal, ivVip, tvName, tvNumber, tvGiftNum);
    }
    // id still holds the failed lookup, turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
