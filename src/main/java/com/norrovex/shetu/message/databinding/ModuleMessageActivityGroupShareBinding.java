/*
 * Holds typed references to the views of the group share layout, so callers reach each one without
 * looking it up themselves. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or by calling bind on a root they already have. bind resolves every
 * child id in a fixed order and hands the results to the constructor, so an instance exists only
 * when every view was found and the nested member binding was built. All fields are final and set
 * once, and the binding keeps no other state.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.databinding.LayoutJoinMember1Binding;
import com.norrovex.shetu.message.R;

public final class ModuleMessageActivityGroupShareBinding implements ViewBinding {
  /**
   * The layout's top-level view, taken from the view passed to bind and cast to ConstraintLayout;
   * getRoot returns this same object on every call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Not a view but the binding of an included layout, built by LayoutJoinMember1Binding.bind from
   * the view found at cl_member.
   */
  @NonNull
  public final LayoutJoinMember1Binding clMember;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ShapeableImageView ivMyPhoto;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCopyUrl;

  @NonNull
  public final LinearLayout llFriendsDynamic;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Only the RecyclerView itself is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvShareMember;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiamondTotal;

  @NonNull
  public final TextView tvJoinNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanStatus;

  @NonNull
  public final TextView tvStartEnd;

  @NonNull
  public final TextView tvThemeNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvTotalReward;

  /**
   * Only stores its arguments and checks none of them, so the non-null promise of every field
   * rests on bind, which calls this only after all lookups succeeded.
   */
  public ModuleMessageActivityGroupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull Button btCancel, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clContent, @NonNull LayoutJoinMember1Binding clMember,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivCode,
      @NonNull ShapeableImageView ivCover, @NonNull ImageView ivDiamondIcon,
      @NonNull ImageView ivGoods, @NonNull ShapeableImageView ivLogo,
      @NonNull ShapeableImageView ivMyPhoto, @NonNull ShapeableImageView ivPhoto,
      @NonNull ImageView ivPopularity, @NonNull ImageView ivReal, @NonNull ImageView ivVip,
      @NonNull View line, @NonNull LinearLayout llCopyUrl, @NonNull LinearLayout llFriendsDynamic,
      @NonNull LinearLayout llIcon, @NonNull LinearLayout llSave, @NonNull LinearLayout llWechat,
      @NonNull RecyclerView rvShareMember, @NonNull TextView tvAddress,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName, @NonNull TextView tvDesc,
      @NonNull TextView tvDiamondTotal, @NonNull TextView tvJoinNumber, @NonNull TextView tvName,
      @NonNull TextView tvPlanStatus, @NonNull TextView tvStartEnd,
      @NonNull TextView tvThemeNumber, @NonNull TextView tvTime, @NonNull TextView tvTm,
      @NonNull TextView tvTotalReward) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btCancel = btCancel;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clMember = clMember;
    this.clTop = clTop;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivGoods = ivGoods;
    this.ivLogo = ivLogo;
    this.ivMyPhoto = ivMyPhoto;
    this.ivPhoto = ivPhoto;
    this.ivPopularity = ivPopularity;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.line = line;
    this.llCopyUrl = llCopyUrl;
    this.llFriendsDynamic = llFriendsDynamic;
    this.llIcon = llIcon;
    this.llSave = llSave;
    this.llWechat = llWechat;
    this.rvShareMember = rvShareMember;
    this.tvAddress = tvAddress;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvDesc = tvDesc;
    this.tvDiamondTotal = tvDiamondTotal;
    this.tvJoinNumber = tvJoinNumber;
    this.tvName = tvName;
    this.tvPlanStatus = tvPlanStatus;
    this.tvStartEnd = tvStartEnd;
    this.tvThemeNumber = tvThemeNumber;
    this.tvTime = tvTime;
    this.tvTm = tvTm;
    this.tvTotalReward = tvTotalReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ModuleMessageActivityGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to apply to and the view is
    // not attached; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageActivityGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_message_activity_group_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleMessageActivityGroupShareBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Any null lookup leaves the labeled block by break while id still holds the id that failed.
    // For example, if iv_cover is absent, the lookups from bottom through iv_code succeed, the
    // break happens with id equal to R.id.iv_cover, and the exception below names that id.
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so the reported id is the
      // earliest absent one in that order, even when several are missing.
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_member;
      // Fetched as a plain View because it is passed to the nested binding's bind rather than
      // stored directly.
      View clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before cl_top and the later
      // ids are checked.
      LayoutJoinMember1Binding binding_clMember = LayoutJoinMember1Binding.bind(clMember);

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_my_photo;
      ShapeableImageView ivMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_copy_url;
      LinearLayout llCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (llCopyUrl == null) {
        break missingId;
      }

      id = R.id.ll_friends_dynamic;
      LinearLayout llFriendsDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llFriendsDynamic == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rv_share_member;
      RecyclerView rvShareMember = ViewBindings.findChildViewById(rootView, id);
      if (rvShareMember == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_diamond_total;
      TextView tvDiamondTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTotal == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView tvJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_status;
      TextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_theme_number;
      TextView tvThemeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tm;
      TextView tvTm = ViewBindings.findChildViewById(rootView, id);
      if (tvTm == null) {
        break missingId;
      }

      id = R.id.tv_total_reward;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; a root of another type fails here with a ClassCastException even though
      // all children were found.
      return new ModuleMessageActivityGroupShareBinding((ConstraintLayout) rootView, bottom,
          btCancel, clBottom, clContent, binding_clMember, clTop, ivCode, ivCover, ivDiamondIcon,
          ivGoods, ivLogo, ivMyPhoto, ivPhoto, ivPopularity, ivReal, ivVip, line, llCopyUrl,
          llFriendsDynamic, llIcon, llSave, llWechat, rvShareMember, tvAddress, tvAppDesc,
          tvAppName, tvDesc, tvDiamondTotal, tvJoinNumber, tvName, tvPlanStatus, tvStartEnd,
          tvThemeNumber, tvTime, tvTm, tvTotalReward);
    }
    // Reached only through break, so id is the first id whose lookup returned null;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it returns a complete instance or throws, and a
    // missing view is signalled as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
