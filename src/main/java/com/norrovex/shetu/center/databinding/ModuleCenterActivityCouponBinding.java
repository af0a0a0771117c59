/*
 * Gives typed access to the coupon layout: a ConstraintLayout root, three ConstraintLayout item
 * containers, a CommonTitleView, four ImageViews, a LinearLayout and twelve TextViews. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up the twenty-one
 * children in the fixed order of its statements and constructs the binding only after all are
 * found. A missing child ends bind with a NullPointerException that names the first missing id,
 * and earlier lookups are dropped. Unlike the other bindings, the root is stored as rootLayout,
 * and getRoot returns it.
 */
package com.norrovex.shetu.center.databinding;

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

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

/**
 * Holds view references only; the class reads or writes no values on them.
 */
public final class ModuleCenterActivityCouponBinding implements ViewBinding {
  /**
   * The root view, filled from the view passed to bind; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The children come in parallel sets: gift, invite and plan each have a ConstraintLayout, an
   * ImageView, a title TextView and a number TextView.
   */
  @NonNull
  public final ConstraintLayout clGiftItem;

  @NonNull
  public final ConstraintLayout clInviteItem;

  @NonNull
  public final ConstraintLayout clPlanItem;

  @NonNull
  public final CommonTitleView ctvTitleBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final LinearLayout llStatement;

  @NonNull
  public final TextView tvGiftIncomeNum;

  @NonNull
  public final TextView tvGoStatement;

  @NonNull
  public final TextView tvIncomeGiftTitle;

  @NonNull
  public final TextView tvIncomeInviteTitle;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvIncomePlanTitle;

  @NonNull
  public final TextView tvIncomeStatement;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvInviteIncomeNum;

  @NonNull
  public final TextView tvInviteRewardRule;

  @NonNull
  public final TextView tvPlanIncomeNum;

  @NonNull
  public final TextView tvTotalStatement;

  /**
   * Takes the root first and then the twenty-one children in the same order bind finds them;
   * arguments are stored without checks.
   */
  public ModuleCenterActivityCouponBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clGiftItem, @NonNull ConstraintLayout clInviteItem,
      @NonNull ConstraintLayout clPlanItem, @NonNull CommonTitleView ctvTitleBar,
      @NonNull ImageView ivBg, @NonNull ImageView ivGift, @NonNull ImageView ivInvite,
      @NonNull ImageView ivPlan, @NonNull LinearLayout llStatement,
      @NonNull TextView tvGiftIncomeNum, @NonNull TextView tvGoStatement,
      @NonNull TextView tvIncomeGiftTitle, @NonNull TextView tvIncomeInviteTitle,
      @NonNull TextView tvIncomeNum, @NonNull TextView tvIncomePlanTitle,
      @NonNull TextView tvIncomeStatement, @NonNull TextView tvIncomeTitle,
      @NonNull TextView tvInviteIncomeNum, @NonNull TextView tvInviteRewardRule,
      @NonNull TextView tvPlanIncomeNum, @NonNull TextView tvTotalStatement) {
    this.rootLayout = rootLayout;
    this.clGiftItem = clGiftItem;
    this.clInviteItem = clInviteItem;
    this.clPlanItem = clPlanItem;
    this.ctvTitleBar = ctvTitleBar;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivInvite = ivInvite;
    this.ivPlan = ivPlan;
    this.llStatement = llStatement;
    this.tvGiftIncomeNum = tvGiftIncomeNum;
    this.tvGoStatement = tvGoStatement;
    this.tvIncomeGiftTitle = tvIncomeGiftTitle;
    this.tvIncomeInviteTitle = tvIncomeInviteTitle;
    this.tvIncomeNum = tvIncomeNum;
    this.tvIncomePlanTitle = tvIncomePlanTitle;
    this.tvIncomeStatement = tvIncomeStatement;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvInviteIncomeNum = tvInviteIncomeNum;
    this.tvInviteRewardRule = tvInviteRewardRule;
    this.tvPlanIncomeNum = tvPlanIncomeNum;
    this.tvTotalStatement = tvTotalStatement;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ModuleCenterActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ModuleCenterActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root from it, while attach
    // false keeps the returned view the ConstraintLayout itself rather than parent.
    View root = inflater.inflate(R.layout.module_center_activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the statements below, so the reported id is the first one missing
   * in that order.
   */
  @NonNull
  public static ModuleCenterActivityCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cl_gift_item;
      ConstraintLayout clGiftItem = ViewBindings.findChildViewById(rootView, id);
      if (clGiftItem == null) {
        break missingId;
      }

      id = R.id.cl_invite_item;
      ConstraintLayout clInviteItem = ViewBindings.findChildViewById(rootView, id);
      if (clInviteItem == null) {
        break missingId;
      }

      id = R.id.cl_plan_item;
      ConstraintLayout clPlanItem = ViewBindings.findChildViewById(rootView, id);
      if (clPlanItem == null) {
        break missingId;
      }

      // The title bar is the fourth lookup; if it and any later view are absent, the message names
      // ctv_title_bar.
      id = R.id.ctv_title_bar;
      CommonTitleView ctvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.ll_statement;
      // findChildViewById is generic, so a view under this id of another type fails here with
      // ClassCastException rather than returning null.
      LinearLayout llStatement = ViewBindings.findChildViewById(rootView, id);
      if (llStatement == null) {
        break missingId;
      }

      id = R.id.tv_gift_income_num;
      TextView tvGiftIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_go_statement;
      TextView tvGoStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStatement == null) {
        break missingId;
      }

      id = R.id.tv_income_gift_title;
      TextView tvIncomeGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_invite_title;
      TextView tvIncomeInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_num;
      TextView tvIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_income_plan_title;
      TextView tvIncomePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomePlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_statement;
      TextView tvIncomeStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStatement == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_income_num;
      TextView tvInviteIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteIncomeNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward_rule;
      TextView tvInviteRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRewardRule == null) {
        break missingId;
      }

      id = R.id.tv_plan_income_num;
      TextView tvPlanIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanIncomeNum == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; reaching the return below means every required child was
      // found.
      id = R.id.tv_total_statement;
      TextView tvTotalStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStatement == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ModuleCenterActivityCouponBinding((ConstraintLayout) rootView, clGiftItem,
          clInviteItem, clPlanItem, ctvTitleBar, ivBg, ivGift, ivInvite, ivPlan, llStatement,
          tvGiftIncomeNum, tvGoStatement, tvIncomeGiftTitle, tvIncomeInviteTitle, tvIncomeNum,
          tvIncomePlanTitle, tvIncomeStatement, tvIncomeTitle, tvInviteIncomeNum, tvInviteRewardRule,
          tvPlanIncomeNum, tvTotalStatement);
    }
    // The resource name is the full form, for example ending in id/tv_total_statement when only
    // the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Declared after bind but overrides ViewBinding.getRoot like the other bindings, returning
   * rootLayout narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
