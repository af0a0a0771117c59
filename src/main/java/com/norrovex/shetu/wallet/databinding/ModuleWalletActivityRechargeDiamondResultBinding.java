/*
 * Binds the layout R.layout.module_wallet_activity_recharge_diamond_result, including a nested
 * layout that is bound through its own binding class. The layoutBottom field is therefore a
 * LayoutCommonDialogBottomButtonBinding, not a raw view. inflate creates the tree and forwards its
 * root to bind. bind checks six IDs in order and throws a NullPointerException naming the first
 * one it does not find.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.databinding.LayoutCommonDialogBottomButtonBinding;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.wallet.R;

public final class ModuleWalletActivityRechargeDiamondResultBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivIcon;

   /**
    * Holds the child binding made from the nested layout's root view. The views inside that layout
    * are reached through this object.
    */
   @NonNull
   public final LayoutCommonDialogBottomButtonBinding layoutBottom;

   @NonNull
   public final RecyclerView rvList;

   @NonNull
   public final CommonTitleView titleBar;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final TextView tvTitle;

   /**
    * Stores its arguments unchecked. Through bind, layoutBottom is already a fully built child
    * binding when it arrives here.
    */
   public ModuleWalletActivityRechargeDiamondResultBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView ivIcon, @NonNull LayoutCommonDialogBottomButtonBinding layoutBottom,
       @NonNull RecyclerView rvList, @NonNull CommonTitleView titleBar, @NonNull TextView tvDesc,
       @NonNull TextView tvTitle) {
     this.rootView = rootView;
     this.ivIcon = ivIcon;
     this.layoutBottom = layoutBottom;
     this.rvList = rvList;
     this.titleBar = titleBar;
     this.tvDesc = tvDesc;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ModuleWalletActivityRechargeDiamondResultBinding inflate(
       @NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ModuleWalletActivityRechargeDiamondResultBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
     // false keeps inflate returning the layout root rather than the parent. Attachment follows
     // only when asked for, and parent must then be non-null.
     View root = inflater.inflate(R.layout.module_wallet_activity_recharge_diamond_result, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ModuleWalletActivityRechargeDiamondResultBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing one is reported by its resource name.
     int id;
     missingId: {
       id = R.id.iv_icon;
       ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivIcon == null) {
         break missingId;
       }

       // layout_bottom is fetched as a plain View because only its root is needed here. A null
       // result breaks out like any other lookup, before the nested bind is tried.
       id = R.id.layout_bottom;
       View layoutBottom = ViewBindings.findChildViewById(rootView, id);
       if (layoutBottom == null) {
         break missingId;
       }
       // The nested bind runs before rv_list is looked up, so any failure it raises comes ahead of
       // views checked later.
       LayoutCommonDialogBottomButtonBinding binding_layoutBottom = LayoutCommonDialogBottomButtonBinding.bind(layoutBottom);

       id = R.id.rv_list;
       RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
       if (rvList == null) {
         break missingId;
       }

       id = R.id.title_bar;
       CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
       if (titleBar == null) {
         break missingId;
       }

       id = R.id.tv_desc;
       TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
       if (tvDesc == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       // The ConstraintLayout cast comes only after all six lookups, so a root of another class
       // fails here rather than earlier.
       return new ModuleWalletActivityRechargeDiamondResultBinding((ConstraintLayout) rootView,
           ivIcon, binding_layoutBottom, rvList, titleBar, tvDesc, tvTitle);
     }
     // id holds the last ID assigned before break. A missing tv_desc, for example, gives a message
     // ending in id/tv_desc.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
