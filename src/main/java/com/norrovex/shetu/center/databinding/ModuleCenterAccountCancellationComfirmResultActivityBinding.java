/*
 * Wraps the inflated cancellation-result layout in an object whose final fields hold its root
 * RelativeLayout, one ImageView and five TextViews. Callers either let inflate build the view tree
 * from the layout resource or hand an existing tree to bind, and both paths end in bind. That
 * method resolves each child by id and constructs the binding only when all six are found. A
 * missing child stops construction with a NullPointerException naming that id, so no half-filled
 * binding is returned.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;

/**
 * Holds references only; it sets no text, images or listeners on the views.
 */
public final class ModuleCenterAccountCancellationComfirmResultActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  public ModuleCenterAccountCancellationComfirmResultActivityBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView ivOk, @NonNull TextView tvAccount,
      @NonNull TextView tvConfirm, @NonNull TextView tvResult, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
    this.tvResult = tvResult;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  /**
   * Returns the same RelativeLayout that bind cast from the view it received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterAccountCancellationComfirmResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ModuleCenterAccountCancellationComfirmResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root rather than
    // parent, while still passing parent so the root's layout params can be derived from it.
    View root = inflater.inflate(R.layout.module_center_account_cancellation_comfirm_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterAccountCancellationComfirmResultActivityBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ModuleCenterAccountCancellationComfirmResultActivityBinding((RelativeLayout) rootView,
          ivOk, tvAccount, tvConfirm, tvResult, tvTips1, tvTips2);
    }
    // getResourceName yields the full resource name, for example one ending in id/tv_tips2 when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
