/*
 * Binds a sign-up detail row: a ConstraintLayout root with title, head photo, three icons, name
 * and other texts, two Buttons, a CheckBox, and status and message texts. inflate builds the views
 * from the layout resource and hands the root to bind, which resolves twelve descendants in a
 * fixed order and returns the binding. The first absent id aborts with a NullPointerException
 * naming it, so no half-filled binding is ever returned.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicItemPlanSignUpDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvOther;

  /**
   * Button fields accept any Button subclass under bt_reject and bt_agree; a non-Button view there
   * throws ClassCastException during bind.
   */
  @NonNull
  public final Button btReject;

  @NonNull
  public final Button btAgree;

  /**
   * A CheckBox, so its checked state can be read or set directly without a cast.
   */
  @NonNull
  public final CheckBox cbAgreed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private; bind is the only caller, and it passes the root and twelve found children in
   * declaration order.
   */
  private ModuleDynamicItemPlanSignUpDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull ShapeableImageView ivHeadPhoto, @NonNull ImageView ivReal, @NonNull TextView tvName, @NonNull ImageView ivPopularity, @NonNull ImageView ivVip, @NonNull TextView tvOther, @NonNull Button btReject, @NonNull Button btAgree, @NonNull CheckBox cbAgreed, @NonNull TextView tvStatus, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivReal = ivReal;
    this.tvName = tvName;
    this.ivPopularity = ivPopularity;
    this.ivVip = ivVip;
    this.tvOther = tvOther;
    this.btReject = btReject;
    this.btAgree = btAgree;
    this.cbAgreed = cbAgreed;
    this.tvStatus = tvStatus;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemPlanSignUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemPlanSignUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while attachment waits for the addView below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_item_plan_sign_up_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachment happens before bind, a missing child still throws while the root stays in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemPlanSignUpDetailsBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_title;
      // Generic result cast to TextView on assignment; a view of another class under tv_title
      // throws ClassCastException, not the missing-view error.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.bt_reject;
      Button btReject = ViewBindings.findChildViewById(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.bt_agree;
      Button btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      // If everything up to bt_agree exists but cb_agreed does not, id is R.id.cb_agreed at the
      // break and tv_status and tv_msg are never searched.
      id = R.id.cb_agreed;
      CheckBox cbAgreed = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreed == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Only now is the root cast, so a non-ConstraintLayout root with all children present fails
      // here.
      return new ModuleDynamicItemPlanSignUpDetailsBinding((ConstraintLayout) rootView, tvTitle, ivHeadPhoto, ivReal, tvName, ivPopularity, ivVip, tvOther, btReject, btAgree, cbAgreed, tvStatus, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
