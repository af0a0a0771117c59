/*
 * Binds a plan-tip item: a ConstraintLayout root and fourteen child views, among them several
 * ShapeableImageViews, plain ImageViews and six text views. Either inflate overload builds the
 * item and passes it to bind. Bind checks the fourteen snake_case IDs in field order, throws at
 * the first one missing, and otherwise constructs the binding in one step. Because of that fixed
 * order, the reported ID is always the earliest missing one, not necessarily the only one.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

/**
 * All fifteen view references, root included, are final and set together in the constructor.
 */
public final class ModuleMessageItemPlanTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * A ShapeableImageView, as are ivCover and ivHeadPhoto. ivGift, by contrast, is bound as a plain
   * ImageView, so shape APIs are only available on the first three.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final TextView tvPlanTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private. bind passes all fifteen views after checking that each one exists.
   */
  private ModuleMessageItemPlanTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem, @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivCover, @NonNull ImageView ivGift, @NonNull ShapeableImageView ivHeadPhoto, @NonNull ImageView ivPopularity, @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvPlanInfo, @NonNull TextView tvPlanTip, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivGift = ivGift;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivPopularity = ivPopularity;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPlanTip = tvPlanTip;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageItemPlanTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemPlanTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the returned view. Attaching, if
    // requested, follows.
    View root = inflater.inflate(R.layout.module_message_item_plan_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemPlanTipBinding bind(@NonNull View rootView) {
    // Set before each of the fourteen lookups. After a break, it holds the missing ID.
    int id;
    missingId: {
      // Checks run in this order: cl_item, iv_bg, iv_cover, iv_gift, iv_head_photo, iv_popularity,
      // iv_real, iv_vip, tv_name, tv_other, tv_plan_info, tv_plan_tip, tv_price, tv_time.
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      // Bound as ImageView, so a ShapeableImageView in the layout also fits here, since it is a
      // subclass.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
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

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_plan_info;
      TextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_plan_tip;
      TextView tvPlanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast still requires a
      // ConstraintLayout root.
      return new ModuleMessageItemPlanTipBinding((ConstraintLayout) rootView, clItem, ivBg, ivCover, ivGift, ivHeadPhoto, ivPopularity, ivReal, ivVip, tvName, tvOther, tvPlanInfo, tvPlanTip, tvPrice, tvTime);
    }
    // Example: with both tv_price and tv_time missing, the tv_price check breaks first, so the
    // message ends in id/tv_price and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
