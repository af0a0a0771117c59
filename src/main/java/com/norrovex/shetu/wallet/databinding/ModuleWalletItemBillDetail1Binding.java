/*
 * Binds one row layout whose root is a RelativeLayout holding thirteen named children, among them
 * a UserBasicInfoView from the common widget package. Both inflate overloads inflate the row and
 * then call bind, so every instance passes the same lookups whichever way it is made. bind looks
 * the children up in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. On success it passes the cast root and all children to the constructor.
 */
package com.norrovex.shetu.wallet.databinding;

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

import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.wallet.R;

/**
 * One bill row: the other member or the bill icon, the texts, the media preview, the gift and the amount.
 */
public final class ModuleWalletItemBillDetail1Binding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed to the project's own widget class, so the view under user_basic_info_view must be that
   * class or a subclass.
   */
  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivPhotoRight;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvMoney;

  /**
   * Stores each reference as given. With fourteen parameters of repeated types, a direct caller
   * can swap two ImageViews or two TextViews without a compile error.
   */
  public ModuleWalletItemBillDetail1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto, @NonNull UserBasicInfoView userBasicInfoView, @NonNull TextView tvContent, @NonNull TextView tvGive, @NonNull TextView tvDate, @NonNull ImageView ivPhotoRight, @NonNull ImageView ivPlay, @NonNull ImageView ivStar, @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull LinearLayout llDiamond, @NonNull TextView tvDiamondCount, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.userBasicInfoView = userBasicInfoView;
    this.tvContent = tvContent;
    this.tvGive = tvGive;
    this.tvDate = tvDate;
    this.ivPhotoRight = ivPhotoRight;
    this.ivPlay = ivPlay;
    this.ivStar = ivStar;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.llDiamond = llDiamond;
    this.tvDiamondCount = tvDiamondCount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletItemBillDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletItemBillDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lends layout params without attaching, so the inflater returns the row
    // root that bind expects.
    View root = inflater.inflate(R.layout.module_wallet_item_bill_detail1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletItemBillDetail1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, so after a break id names exactly the child that
    // was not found.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.user_basic_info_view;
      UserBasicInfoView userBasicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfoView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The ids mix forms, with tvGive, ivPlay and ivStar next to snake-case ones. Each must match
      // the layout exactly, or bind throws here at run time.
      id = R.id.tvGive;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.iv_photo_right;
      ImageView ivPhotoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoRight == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.ll_diamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The RelativeLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new ModuleWalletItemBillDetail1Binding((RelativeLayout) rootView, ivPhoto, userBasicInfoView, tvContent, tvGive, tvDate, ivPhotoRight, ivPlay, ivStar, ivIcon, tvCount, llDiamond, tvDiamondCount, tvMoney);
    }
    // Example: if tv_date is absent while the four children before it exist, the message names it
    // as package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
