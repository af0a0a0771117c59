/*
 * Holds typed references to the views of the
 * module_center_account_cancellation_comfirm_code_activity layout, including a CodeEditText, a
 * LinearLayout and a CommonTitleView, beneath a RelativeLayout root. inflate builds that layout
 * and forwards the root to bind, which looks up seven children in a set order. A binding is
 * returned only when all seven are found. Otherwise bind throws with the resource name of the
 * first absent id, so the held fields are never null.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CodeEditText;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterAccountCancellationComfirmCodeActivityBinding implements
    ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CodeEditText etCheckoutCode;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSend;

  /**
   * Does not check its arguments; code that calls it directly rather than through bind must supply
   * non-null views itself.
   */
  public ModuleCenterAccountCancellationComfirmCodeActivityBinding(
      @NonNull RelativeLayout rootView, @NonNull CodeEditText etCheckoutCode,
      @NonNull LinearLayout llTips, @NonNull CommonTitleView titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvLabel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etCheckoutCode = etCheckoutCode;
    this.llTips = llTips;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters for the root.
   */
  @NonNull
  public static ModuleCenterAccountCancellationComfirmCodeActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater, and only when attachToParent is
   * true, which then needs a non-null parent. The root is attached before bind, so it remains in
   * parent if bind throws.
   */
  @NonNull
  public static ModuleCenterAccountCancellationComfirmCodeActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_center_account_cancellation_comfirm_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every id but tv_send is present, the first six lookups succeed and the seventh
   * returns null. The message then gives the resource name of R.id.tv_send. rootView must be a
   * RelativeLayout for the cast.
   */
  @NonNull
  public static ModuleCenterAccountCancellationComfirmCodeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_checkout_code;
      CodeEditText etCheckoutCode = ViewBindings.findChildViewById(rootView, id);
      if (etCheckoutCode == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ModuleCenterAccountCancellationComfirmCodeActivityBinding((RelativeLayout) rootView,
          etCheckoutCode, llTips, titleBar, tvConfirm, tvDesc, tvLabel, tvSend);
    }
    // Runs only on the failure path, turning the last id tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
