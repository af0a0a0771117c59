/*
 * Resolves the account-safety layout into typed fields: a LinearLayout root, a CommonTitleView and
 * five TextViews. inflate creates the tree from the layout resource and hands it to bind. bind
 * checks the six children in order and returns a binding only when every one is found; otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterAccountSafeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so code using it gets only TextView methods without a cast.
   */
  @NonNull
  public final TextView edtPassword;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * Assigns the root and six children as given, with no checks of its own.
   */
  public ModuleCenterAccountSafeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edtPassword, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvAccountCancellation, @NonNull TextView tvLogin,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneLabel) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.titleBar = titleBar;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterAccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the root take layout params from parent while inflate
   * still returns the layout's root; attachToParent true then adds it and needs parent non-null.
   */
  @NonNull
  public static ModuleCenterAccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_center_account_safe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterAccountSafeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.edtPassword;
      TextView edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      // The title_bar lookup comes second, so a layout lacking both edtPassword and title_bar
      // reports edtPassword.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccountCancellation;
      TextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ModuleCenterAccountSafeActivityBinding((LinearLayout) rootView, edtPassword,
          titleBar, tvAccountCancellation, tvLogin, tvPhone, tvPhoneLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/tvPhoneLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
