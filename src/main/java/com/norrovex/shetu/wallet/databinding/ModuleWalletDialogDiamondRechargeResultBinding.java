/*
 * Binds a layout whose root is a ConstraintLayout, exposed both as rootView and as clRoot, along
 * with seven required child views. No inflate factory is given, so the caller inflates the tree
 * and hands its root to bind. bind casts the root first and then looks up each child ID in order.
 * The nested bottom layout goes through LayoutCommonDialogBottomButtonBinding, and the first ID
 * not found is named in a NullPointerException.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.databinding.LayoutCommonDialogBottomButtonBinding;
import com.norrovex.shetu.wallet.R;

public final class ModuleWalletDialogDiamondRechargeResultBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Refers to the same object as rootView, since bind fills both fields from the one root view it
    * receives.
    */
   @NonNull
   public final ConstraintLayout clRoot;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final ImageView ivIcon;

   @NonNull
   public final LayoutCommonDialogBottomButtonBinding layoutBottom;

   @NonNull
   public final RecyclerView rvList;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvTopTitle;

   /**
    * Stores its arguments unchecked. When called from bind, rootView and clRoot arrive as the same
    * instance.
    */
   public ModuleWalletDialogDiamondRechargeResultBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
       @NonNull LayoutCommonDialogBottomButtonBinding layoutBottom, @NonNull RecyclerView rvList,
       @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle) {
     this.rootView = rootView;
     this.clRoot = clRoot;
     this.ivClose = ivClose;
     this.ivIcon = ivIcon;
     this.layoutBottom = layoutBottom;
     this.rvList = rvList;
     this.tvDesc = tvDesc;
     this.tvTitle = tvTitle;
     this.tvTopTitle = tvTopTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ModuleWalletDialogDiamondRechargeResultBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing one is reported by its resource name.
     int id;
     missingId: {
       // The root is cast before any lookup, so a root of another class fails at once with
       // ClassCastException. clRoot needs no findChildViewById call because it is the root itself.
       ConstraintLayout clRoot = (ConstraintLayout) rootView;

       // Lookup order sets the reported ID. With iv_close and tv_title both missing, the message
       // names iv_close.
       id = R.id.iv_close;
       ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
       if (ivClose == null) {
         break missingId;
       }

       id = R.id.iv_icon;
       ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
       if (ivIcon == null) {
         break missingId;
       }

       id = R.id.layout_bottom;
       // A null result here breaks out before the nested bind, so the error names layout_bottom.
       View layoutBottom = ViewBindings.findChildViewById(rootView, id);
       if (layoutBottom == null) {
         break missingId;
       }
       // The nested binding is built before rv_list is checked, so any failure it raises comes
       // ahead of the later lookups.
       LayoutCommonDialogBottomButtonBinding binding_layoutBottom = LayoutCommonDialogBottomButtonBinding.bind(layoutBottom);

       id = R.id.rv_list;
       RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
       if (rvList == null) {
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

       id = R.id.tv_top_title;
       TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTopTitle == null) {
         break missingId;
       }

       // The same root is passed twice, once as rootView and once as clRoot. This cast repeats the
       // one made at the start and cannot fail.
       return new ModuleWalletDialogDiamondRechargeResultBinding((ConstraintLayout) rootView,
           clRoot, ivClose, ivIcon, binding_layoutBottom, rvList, tvDesc, tvTitle, tvTopTitle);
     }
     // Reached only through break, with id set to the failing lookup. A missing tv_top_title gives
     // a message ending in id/tv_top_title.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
