/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout, so code that
 * drives it reads fields instead of repeating id lookups. Instances come from bind, which resolves
 * fifteen child ids under an already inflated root in a fixed order, or from the public
 * constructor; inflating the layout is left to the caller. bind builds the object only after every
 * lookup succeeds, so a binding it returns never holds a null view. A missing id ends bind with a
 * NullPointerException whose message carries that id's resource name.
 */
package com.norrovex.shetu.person.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.person.R;

public final class ModulePersonDialogUnlockWechatOtherBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to ConstraintLayout; getRoot returns this same object, and
   * every other field was found among its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivTopRightBg;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatAccount;

  public ModulePersonDialogUnlockWechatOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivTopRightBg, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llUnlock,
      @NonNull LinearLayout llWechat, @NonNull TextView tvCancel, @NonNull TextView tvIKnow,
      @NonNull TextView tvOk, @NonNull TextView tvPrice, @NonNull TextView tvShow,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvWechatAccount) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivAvatar = ivAvatar;
    this.ivTopRightBg = ivTopRightBg;
    this.ivWechat = ivWechat;
    this.llFunction = llFunction;
    this.llUnlock = llUnlock;
    this.llWechat = llWechat;
    this.tvCancel = tvCancel;
    this.tvIKnow = tvIKnow;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvShow = tvShow;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWechatAccount = tvWechatAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a root that is a ConstraintLayout with all fifteen ids somewhere below it; nothing is
   * inflated or attached here.
   */
  @NonNull
  public static ModulePersonDialogUnlockWechatOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw, with id still holding the
    // id that failed; falling through to the return means all fifteen were found.
    missingId: {
      id = R.id.cl_dialog;
      // The found view is cast to the declared type on assignment, so a view at cl_dialog of some
      // other class throws ClassCastException here instead of the missing-id error.
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_right_bg;
      ImageView ivTopRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightBg == null) {
        break missingId;
      }

      // Order decides what is reported: if both iv_wechat and tv_ok are absent, the block exits
      // here and only iv_wechat is named.
      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_unlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_account;
      TextView tvWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type fails here
      // with ClassCastException rather than a missing-id message.
      return new ModulePersonDialogUnlockWechatOtherBinding((ConstraintLayout) rootView, clDialog,
          ivAvatar, ivTopRightBg, ivWechat, llFunction, llUnlock, llWechat, tvCancel,
          tvIKnow, tvOk, tvPrice, tvShow, tvTip, tvTitle, tvWechatAccount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
