/*
 * Holds direct references to the views of the plan gift layout. The inflate methods create that
 * layout and pass its root to bind, while bind alone wraps a root that already exists. bind
 * resolves each required child id in a fixed order and passes the views positionally to the
 * constructor. Apart from these final references the object keeps no state.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.dynamic.R;
import com.zhpan.indicator.IndicatorView;

public final class ModuleDynamicActivityPlanGiftBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btPay;

  @NonNull
  public final CommonTitleView ctvTitleBar;

  /**
   * An EditText, so callers can read and watch its text directly; the binding sets no listener on
   * it.
   */
  @NonNull
  public final EditText etReward;

  /**
   * The binding does not connect this indicator to viewPager, so any linking between them is left
   * to the caller.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivDiamondIcon2;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCustomDiamondTitle;

  @NonNull
  public final TextView tvInviteNumber;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMember2;

  @NonNull
  public final TextView tvMinCoins;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTotal;

  /**
   * The binding sets no adapter, so the pager shows nothing until the caller supplies one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewShadow;

  /**
   * Only stores the given references without checking them; bind is the path that ensures none is
   * null. Parameters are positional, and several share a type, such as the TextViews and the
   * ImageViews. A change here must be matched in bind's call, or views would be swapped without
   * any error.
   */
  public ModuleDynamicActivityPlanGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btPay, @NonNull CommonTitleView ctvTitleBar, @NonNull EditText etReward,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivDiamondIcon,
      @NonNull ImageView ivDiamondIcon2, @NonNull ImageView ivGiftIcon, @NonNull ImageView ivTip,
      @NonNull View line1, @NonNull TextView tvCustomDiamondTitle,
      @NonNull TextView tvInviteNumber, @NonNull TextView tvMember, @NonNull TextView tvMember2,
      @NonNull TextView tvMinCoins, @NonNull TextView tvPrice, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTotal,
      @NonNull ViewPager2 viewPager, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.ctvTitleBar = ctvTitleBar;
    this.etReward = etReward;
    this.indicatorView = indicatorView;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivDiamondIcon2 = ivDiamondIcon2;
    this.ivGiftIcon = ivGiftIcon;
    this.ivTip = ivTip;
    this.line1 = line1;
    this.tvCustomDiamondTitle = tvCustomDiamondTitle;
    this.tvInviteNumber = tvInviteNumber;
    this.tvMember = tvMember;
    this.tvMember2 = tvMember2;
    this.tvMinCoins = tvMinCoins;
    this.tvPrice = tvPrice;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTotal = tvTotal;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the ConstraintLayout the binding was built with, typed narrower than the interface's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from one, and the caller must attach
   * it itself.
   */
  @NonNull
  public static ModuleDynamicActivityPlanGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the inflated layout and not the parent. It
   * then adds the root to parent only when attachToParent is set, and a null parent in that case
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ModuleDynamicActivityPlanGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_activity_plan_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and stops at the first one missing, so only one
   * absent id is ever reported.
   */
  @NonNull
  public static ModuleDynamicActivityPlanGiftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bt_pay;
      // The generic lookup casts its result to the variable's type, so a view of the wrong class
      // under this id fails with ClassCastException here instead of yielding null.
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.ctv_title_bar;
      CommonTitleView ctvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitleBar == null) {
        break missingId;
      }

      id = R.id.et_reward;
      EditText etReward = ViewBindings.findChildViewById(rootView, id);
      if (etReward == null) {
        break missingId;
      }

      // Unlike the other ids this one is written in camelCase, so the generated field is
      // R.id.indicatorView and renaming it in the layout changes this reference.
      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon2;
      ImageView ivDiamondIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_custom_diamond_title;
      TextView tvCustomDiamondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDiamondTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      TextView tvInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member2;
      TextView tvMember2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember2 == null) {
        break missingId;
      }

      id = R.id.tv_min_coins;
      TextView tvMinCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCoins == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, and the arguments
      // must follow the constructor's order.
      return new ModuleDynamicActivityPlanGiftBinding((ConstraintLayout) rootView, btPay,
          ctvTitleBar, etReward, indicatorView, ivDiamondIcon, ivDiamondIcon2, ivGiftIcon, ivTip,
          line1, tvCustomDiamondTitle, tvInviteNumber, tvMember, tvMember2, tvMinCoins, tvPrice,
          tvTitle1, tvTitle2, tvTitle3, tvTotal, viewPager, viewShadow);
    }
    // id still holds the value assigned just before the break. For example, if bt_pay through
    // tv_price are found but tv_title1 is not, the message ends in the resource name for
    // R.id.tv_title1, in the form package:id/tv_title1.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partial binding, so every field of a returned
    // instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
