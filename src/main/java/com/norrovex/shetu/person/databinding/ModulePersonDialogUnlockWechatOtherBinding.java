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

/**
 * Holds direct references to the layout's views so callers skip repeated findViewById lookups;
 * every field is final and set once by the constructor.
 */
public final class ModulePersonDialogUnlockWechatOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl_dialog;

  @NonNull
  public final ShapeableImageView iv_avatar;

  @NonNull
  public final ImageView iv_top_right_bg;

  @NonNull
  public final ImageView iv_wechat;

  @NonNull
  public final LinearLayout ll_function;

  @NonNull
  public final LinearLayout ll_unlock;

  @NonNull
  public final LinearLayout ll_wechat;

  @NonNull
  public final TextView tv_cancel;

  @NonNull
  public final TextView tv_i_know;

  @NonNull
  public final TextView tv_ok;

  @NonNull
  public final TextView tv_price;

  @NonNull
  public final TextView tv_show;

  @NonNull
  public final TextView tv_tip;

  @NonNull
  public final TextView tv_title;

  @NonNull
  public final TextView tv_wechat_account;

  /**
   * Takes the views as given and checks nothing; callers other than bind must pass the matching
   * non-null views themselves.
   */
  public ModulePersonDialogUnlockWechatOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl_dialog, @NonNull ShapeableImageView iv_avatar,
      @NonNull ImageView iv_top_right_bg, @NonNull ImageView iv_wechat,
      @NonNull LinearLayout ll_function, @NonNull LinearLayout ll_unlock,
      @NonNull LinearLayout ll_wechat, @NonNull TextView tv_cancel, @NonNull TextView tv_i_know,
      @NonNull TextView tv_ok, @NonNull TextView tv_price, @NonNull TextView tv_show,
      @NonNull TextView tv_tip, @NonNull TextView tv_title, @NonNull TextView tv_wechat_account) {
    this.rootView = rootView;
    this.cl_dialog = cl_dialog;
    this.iv_avatar = iv_avatar;
    this.iv_top_right_bg = iv_top_right_bg;
    this.iv_wechat = iv_wechat;
    this.ll_function = ll_function;
    this.ll_unlock = ll_unlock;
    this.ll_wechat = ll_wechat;
    this.tv_cancel = tv_cancel;
    this.tv_i_know = tv_i_know;
    this.tv_ok = tv_ok;
    this.tv_price = tv_price;
    this.tv_show = tv_show;
    this.tv_tip = tv_tip;
    this.tv_title = tv_title;
    this.tv_wechat_account = tv_wechat_account;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from an already inflated view tree. Each id is looked up among rootView's
   * descendants, not rootView itself; a view found under an id but of another type fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public static ModulePersonDialogUnlockWechatOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id, so
    // the throw below names the first absent view in this order.
    missingId: {
      id = R.id.cl_dialog;
      ConstraintLayout cl_dialog = ViewBindings.findChildViewById(rootView, id);
      if (cl_dialog == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView iv_avatar = ViewBindings.findChildViewById(rootView, id);
      if (iv_avatar == null) {
        break missingId;
      }

      id = R.id.iv_top_right_bg;
      ImageView iv_top_right_bg = ViewBindings.findChildViewById(rootView, id);
      if (iv_top_right_bg == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView iv_wechat = ViewBindings.findChildViewById(rootView, id);
      if (iv_wechat == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout ll_function = ViewBindings.findChildViewById(rootView, id);
      if (ll_function == null) {
        break missingId;
      }

      id = R.id.ll_unlock;
      LinearLayout ll_unlock = ViewBindings.findChildViewById(rootView, id);
      if (ll_unlock == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout ll_wechat = ViewBindings.findChildViewById(rootView, id);
      if (ll_wechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tv_cancel = ViewBindings.findChildViewById(rootView, id);
      if (tv_cancel == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tv_i_know = ViewBindings.findChildViewById(rootView, id);
      if (tv_i_know == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tv_ok = ViewBindings.findChildViewById(rootView, id);
      if (tv_ok == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tv_price = ViewBindings.findChildViewById(rootView, id);
      if (tv_price == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tv_show = ViewBindings.findChildViewById(rootView, id);
      if (tv_show == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tv_tip = ViewBindings.findChildViewById(rootView, id);
      if (tv_tip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      id = R.id.tv_wechat_account;
      TextView tv_wechat_account = ViewBindings.findChildViewById(rootView, id);
      if (tv_wechat_account == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as a missing view.
      return new ModulePersonDialogUnlockWechatOtherBinding((ConstraintLayout) rootView, cl_dialog,
          iv_avatar, iv_top_right_bg, iv_wechat, ll_function, ll_unlock, ll_wechat, tv_cancel,
          tv_i_know, tv_ok, tv_price, tv_show, tv_tip, tv_title, tv_wechat_account);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
