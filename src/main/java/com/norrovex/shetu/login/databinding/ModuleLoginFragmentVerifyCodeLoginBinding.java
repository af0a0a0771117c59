/*
 * Binds the verify-code login layout: a RelativeLayout root with a privacy checkbox, a
 * PlaceHolderEditText phone input, a CommonTitleView and four text views. inflate creates the tree
 * and hands its root to bind. bind looks up the seven children in order and constructs the binding
 * only when all of them are present. Its ids repeat those of the password login binding in this
 * package, but here et_phone must be a PlaceHolderEditText.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.common.widget.PlaceHolderEditText;
import com.norrovex.shetu.login.R;

public final class ModuleLoginFragmentVerifyCodeLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final PlaceHolderEditText etPhone;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Stores the views unchecked; bind supplies them only after every lookup has returned a view.
   */
  public ModuleLoginFragmentVerifyCodeLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbPrivacy, @NonNull PlaceHolderEditText etPhone,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvLabel,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_login_fragment_verify_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentVerifyCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first null lookup breaks out with id left at that view's id, so later lookups are
    // skipped.
    missingId: {
      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The result is assigned to PlaceHolderEditText, so a view of another class at et_phone
      // throws ClassCastException instead of reaching the missing-view message.
      PlaceHolderEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws if the layout root is another type.
      return new ModuleLoginFragmentVerifyCodeLoginBinding((RelativeLayout) rootView, cbPrivacy,
          etPhone, titleBar, tvConfirm, tvLabel, tvPhoneLabel, tvPrivacy);
    }
    // For example, with tv_privacy missing, six lookups pass, the seventh breaks out, and the
    // message names tv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
