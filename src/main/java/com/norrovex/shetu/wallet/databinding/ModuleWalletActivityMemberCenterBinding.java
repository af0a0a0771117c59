/*
 * Binds the layout R.layout.module_wallet_activity_member_center to typed references for its root
 * and 23 required child views. Both inflate overloads create the view tree and pass its root to
 * bind, and bind finds each child by ID. An instance comes out of these factories only when every
 * child was found. The lookups run in a fixed order inside a labelled block. A miss breaks out
 * with the failing ID still in id, and the code after the block turns that ID into a
 * NullPointerException that names the resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.wallet.R;

public final class ModuleWalletActivityMemberCenterBinding implements ViewBinding {
   /**
    * The layout root is typed as RelativeLayout because bind casts the view it receives to that
    * class, and getRoot returns this same object.
    */
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final ConstraintLayout confirmLayout;

   @NonNull
   public final ShapeableImageView ivAvatar;

   @NonNull
   public final ImageView ivCardBg;

   @NonNull
   public final ImageView ivReal;

   @NonNull
   public final ImageView ivRightMatch;

   @NonNull
   public final ImageView ivVip;

   @NonNull
   public final LinearLayout llBottom;

   @NonNull
   public final LinearLayout llMemberRight;

   @NonNull
   public final RecyclerView rvRight;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final CommonTitleView titleBar;

   /**
    * A second CommonTitleView, looked up under its own ID, title_bar1. It is required just as
    * titleBar is, so the layout must contain both.
    */
   @NonNull
   public final CommonTitleView titleBar1;

   @NonNull
   public final TextView tvConfirm;

   @NonNull
   public final TextView tvMemberActionText;

   @NonNull
   public final TextView tvMoneyCount;

   @NonNull
   public final TextView tvMoneyCountLine;

   @NonNull
   public final TextView tvMoneyFlag;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvTopTitle;

   @NonNull
   public final TextView tvUsageTip;

   @NonNull
   public final TextView tvVipExpire;

   @NonNull
   public final View viewMoneyLine;

   @NonNull
   public final ViewPager2 viewPager;

   public ModuleWalletActivityMemberCenterBinding(@NonNull RelativeLayout rootView,
       @NonNull ConstraintLayout confirmLayout, @NonNull ShapeableImageView ivAvatar,
       @NonNull ImageView ivCardBg, @NonNull ImageView ivReal, @NonNull ImageView ivRightMatch,
       @NonNull ImageView ivVip, @NonNull LinearLayout llBottom,
       @NonNull LinearLayout llMemberRight, @NonNull RecyclerView rvRight,
       @NonNull NestedScrollView scrollView, @NonNull CommonTitleView titleBar,
       @NonNull CommonTitleView titleBar1, @NonNull TextView tvConfirm,
       @NonNull TextView tvMemberActionText, @NonNull TextView tvMoneyCount,
       @NonNull TextView tvMoneyCountLine, @NonNull TextView tvMoneyFlag, @NonNull TextView tvName,
       @NonNull TextView tvTopTitle, @NonNull TextView tvUsageTip, @NonNull TextView tvVipExpire,
       @NonNull View viewMoneyLine, @NonNull ViewPager2 viewPager) {
     this.rootView = rootView;
     this.confirmLayout = confirmLayout;
     this.ivAvatar = ivAvatar;
     this.ivCardBg = ivCardBg;
     this.ivReal = ivReal;
     this.ivRightMatch = ivRightMatch;
     this.ivVip = ivVip;
     this.llBottom = llBottom;
     this.llMemberRight = llMemberRight;
     this.rvRight = rvRight;
     this.scrollView = scrollView;
     this.titleBar = titleBar;
     this.titleBar1 = titleBar1;
     this.tvConfirm = tvConfirm;
     this.tvMemberActionText = tvMemberActionText;
     this.tvMoneyCount = tvMoneyCount;
     this.tvMoneyCountLine = tvMoneyCountLine;
     this.tvMoneyFlag = tvMoneyFlag;
     this.tvName = tvName;
     this.tvTopTitle = tvTopTitle;
     this.tvUsageTip = tvUsageTip;
     this.tvVipExpire = tvVipExpire;
     this.viewMoneyLine = viewMoneyLine;
     this.viewPager = viewPager;
   }

   /**
    * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
    * the layout class without a cast.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   /**
    * Delegates with a null parent, so LayoutInflater builds no LayoutParams for the root view. The
    * container that later receives the root decides its params.
    */
   @NonNull
   public static ModuleWalletActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ModuleWalletActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
     // return the parent instead of the inflated layout, and bind needs the layout's own root. A
     // non-null parent still supplies LayoutParams that match its type.
     View root = inflater.inflate(R.layout.module_wallet_activity_member_center, parent, false);
     // When attachToParent is true, parent must be non-null. The inflated root is appended as the
     // parent's last child before any binding happens.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Accepts any view whose subtree holds the required IDs. ViewBindings.findChildViewById
    * searches beneath the root but not the root itself, and the root must also be a RelativeLayout
    * for the final cast.
    */
   @NonNull
   public static ModuleWalletActivityMemberCenterBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the first missing one is reported by its resource name.
     int id;
     // The label lets each failed lookup skip the constructor call with break. id is assigned
     // before each lookup, so when break happens it holds exactly the ID that came back null.
     missingId: {
       // Lookup order decides which ID is reported when several are absent. If cl_confirm and
       // view_pager are both missing, the error names cl_confirm, because it is checked first and
       // the block exits there.
       id = R.id.cl_confirm;
       ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
       if (confirmLayout == null) {
         break missingId;
       }

       id = R.id.iv_avatar;
       ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
       if (ivAvatar == null) {
         break missingId;
       }

       id = R.id.iv_card_bg;
       ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
       if (ivCardBg == null) {
         break missingId;
       }

       id = R.id.ivReal;
       ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
       if (ivReal == null) {
         break missingId;
       }

       id = R.id.iv_right_match;
       ImageView ivRightMatch = ViewBindings.findChildViewById(rootView, id);
       if (ivRightMatch == null) {
         break missingId;
       }

       id = R.id.ivVip;
       ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
       if (ivVip == null) {
         break missingId;
       }

       id = R.id.ll_bottom;
       LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
       if (llBottom == null) {
         break missingId;
       }

       id = R.id.ll_member_right;
       LinearLayout llMemberRight = ViewBindings.findChildViewById(rootView, id);
       if (llMemberRight == null) {
         break missingId;
       }

       id = R.id.rv_right;
       RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
       if (rvRight == null) {
         break missingId;
       }

       id = R.id.scrollView;
       NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
       if (scrollView == null) {
         break missingId;
       }

       id = R.id.title_bar;
       CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
       if (titleBar == null) {
         break missingId;
       }

       id = R.id.title_bar1;
       CommonTitleView titleBar1 = ViewBindings.findChildViewById(rootView, id);
       if (titleBar1 == null) {
         break missingId;
       }

       id = R.id.tv_confirm;
       TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
       if (tvConfirm == null) {
         break missingId;
       }

       id = R.id.tv_member_action_text;
       TextView tvMemberActionText = ViewBindings.findChildViewById(rootView, id);
       if (tvMemberActionText == null) {
         break missingId;
       }

       id = R.id.tv_money_count;
       TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
       if (tvMoneyCount == null) {
         break missingId;
       }

       id = R.id.tv_money_count_line;
       TextView tvMoneyCountLine = ViewBindings.findChildViewById(rootView, id);
       if (tvMoneyCountLine == null) {
         break missingId;
       }

       id = R.id.tv_money_flag;
       TextView tvMoneyFlag = ViewBindings.findChildViewById(rootView, id);
       if (tvMoneyFlag == null) {
         break missingId;
       }

       id = R.id.tv_name;
       TextView tvName = ViewBindings.findChildViewById(rootView, id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tv_top_title;
       TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTopTitle == null) {
         break missingId;
       }

       id = R.id.tv_usage_tip;
       TextView tvUsageTip = ViewBindings.findChildViewById(rootView, id);
       if (tvUsageTip == null) {
         break missingId;
       }

       id = R.id.tv_vip_expire;
       TextView tvVipExpire = ViewBindings.findChildViewById(rootView, id);
       if (tvVipExpire == null) {
         break missingId;
       }

       id = R.id.view_money_line;
       View viewMoneyLine = ViewBindings.findChildViewById(rootView, id);
       if (viewMoneyLine == null) {
         break missingId;
       }

       id = R.id.view_pager;
       ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
       if (viewPager == null) {
         break missingId;
       }

       // The RelativeLayout cast runs only after all 23 lookups succeed. A root of another class
       // with every child present therefore fails here with ClassCastException instead of the
       // missing-view message.
       return new ModuleWalletActivityMemberCenterBinding((RelativeLayout) rootView,
           confirmLayout, ivAvatar, ivCardBg, ivReal, ivRightMatch, ivVip, llBottom, llMemberRight,
           rvRight, scrollView, titleBar, titleBar1, tvConfirm, tvMemberActionText, tvMoneyCount,
           tvMoneyCountLine, tvMoneyFlag, tvName, tvTopTitle, tvUsageTip, tvVipExpire,
           viewMoneyLine, viewPager);
     }
     // Reached only through break. getResourceName returns the full package:type/entry form, so a
     // missing ivReal gives a message ending in id/ivReal.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
