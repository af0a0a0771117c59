/*
 * Binds the layout R.layout.module_wallet_activity_my_wallet to its ConstraintLayout root and 15
 * typed child views. Callers either use inflate, which creates the tree and passes its root to
 * bind, or call bind on a tree they already hold. bind looks up every ID in a fixed order, breaks
 * out of a labelled block at the first null result, and throws a NullPointerException naming that
 * resource.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.wallet.R;

public final class ModuleWalletActivityMyWalletBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivAliCheck;

   @NonNull
   public final ImageView ivWechatCheck;

   @NonNull
   public final View line;

   @NonNull
   public final View line1;

   @NonNull
   public final LinearLayout llAliPay;

   @NonNull
   public final LinearLayout llBottom;

   @NonNull
   public final LinearLayout llTopBalance;

   @NonNull
   public final LinearLayout llWechatPay;

   @NonNull
   public final RecyclerView rvList;

   @NonNull
   public final CommonTitleView titleBar;

   @NonNull
   public final TextView tvBalance;

   @NonNull
   public final TextView tvConfirm;

   @NonNull
   public final TextView tvPayMethodTitle;

   @NonNull
   public final TextView tvRechargeTip;

   @NonNull
   public final View viewTopBg;

   /**
    * Assigns each argument to its field as given, with no checks. bind is the path that ensures
    * every view passed in was actually found.
    */
   public ModuleWalletActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView ivAliCheck, @NonNull ImageView ivWechatCheck, @NonNull View line,
       @NonNull View line1, @NonNull LinearLayout llAliPay, @NonNull LinearLayout llBottom,
       @NonNull LinearLayout llTopBalance, @NonNull LinearLayout llWechatPay,
       @NonNull RecyclerView rvList, @NonNull CommonTitleView titleBar, @NonNull TextView tvBalance,
       @NonNull TextView tvConfirm, @NonNull TextView tvPayMethodTitle,
       @NonNull TextView tvRechargeTip, @NonNull View viewTopBg) {
     this.rootView = rootView;
     this.ivAliCheck = ivAliCheck;
     this.ivWechatCheck = ivWechatCheck;
     this.line = line;
     this.line1 = line1;
     this.llAliPay = llAliPay;
     this.llBottom = llBottom;
     this.llTopBalance = llTopBalance;
     this.llWechatPay = llWechatPay;
     this.rvList = rvList;
     this.titleBar = titleBar;
     this.tvBalance = tvBalance;
     this.tvConfirm = tvConfirm;
     this.tvPayMethodTitle = tvPayMethodTitle;
     this.tvRechargeTip = tvRechargeTip;
     this.viewTopBg = viewTopBg;
   }

   /**
    * Returns the ConstraintLayout root, which is the same view that was passed to bind.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Inflates with a null parent and no attachment, so the root gets no container-made
    * LayoutParams.
    */
   @NonNull
   public static ModuleWalletActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ModuleWalletActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot stays false so that inflate returns the layout root instead of the parent.
     // Attachment, when requested, happens on the next line, and parent must then be non-null.
     View root = inflater.inflate(R.layout.module_wallet_activity_my_wallet, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // Binding runs after any attachment, so the views are looked up in the tree that was just
     // inflated.
     return bind(root);
   }

   @NonNull
   public static ModuleWalletActivityMyWalletBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing one is reported by its resource name.
     int id;
     missingId: {
       // Order decides the reported ID. If ll_bottom and tv_balance are both absent, the message
       // names ll_bottom, because its check comes first and break leaves the block at once.
       id = R.id.iv_ali_check;
       ImageView ivAliCheck = ViewBindings.findChildViewById(rootView, id);
       if (ivAliCheck == null) {
         break missingId;
       }

       id = R.id.iv_wechat_check;
       ImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
       if (ivWechatCheck == null) {
         break missingId;
       }

       // line and line1 are separate IDs and both must be present. Because they are held as plain
       // View, a widget of any class carrying the ID passes the lookup.
       id = R.id.line;
       View line = ViewBindings.findChildViewById(rootView, id);
       if (line == null) {
         break missingId;
       }

       id = R.id.line1;
       View line1 = ViewBindings.findChildViewById(rootView, id);
       if (line1 == null) {
         break missingId;
       }

       id = R.id.ll_ali_pay;
       LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
       if (llAliPay == null) {
         break missingId;
       }

       id = R.id.ll_bottom;
       LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
       if (llBottom == null) {
         break missingId;
       }

       id = R.id.ll_top_balance;
       LinearLayout llTopBalance = ViewBindings.findChildViewById(rootView, id);
       if (llTopBalance == null) {
         break missingId;
       }

       id = R.id.ll_wechat_pay;
       LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
       if (llWechatPay == null) {
         break missingId;
       }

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

       id = R.id.tv_balance;
       TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
       if (tvBalance == null) {
         break missingId;
       }

       id = R.id.tv_confirm;
       TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
       if (tvConfirm == null) {
         break missingId;
       }

       id = R.id.tv_pay_method_title;
       TextView tvPayMethodTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvPayMethodTitle == null) {
         break missingId;
       }

       id = R.id.tv_recharge_tip;
       TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
       if (tvRechargeTip == null) {
         break missingId;
       }

       id = R.id.view_top_bg;
       View viewTopBg = ViewBindings.findChildViewById(rootView, id);
       if (viewTopBg == null) {
         break missingId;
       }

       // The ConstraintLayout cast comes only after all 15 lookups succeed, so a root of another
       // class with every child present fails here with ClassCastException.
       return new ModuleWalletActivityMyWalletBinding((ConstraintLayout) rootView, ivAliCheck,
           ivWechatCheck, line, line1, llAliPay, llBottom, llTopBalance, llWechatPay, rvList,
           titleBar, tvBalance, tvConfirm, tvPayMethodTitle, tvRechargeTip, viewTopBg);
     }
     // id still holds the ID whose lookup returned null. For example, a missing rv_list yields a
     // message ending in id/rv_list.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
