/*
 * Gives typed access to the password login screen: a RelativeLayout root holding a privacy
 * checkbox, password and phone inputs, an eye icon, a shared title view and four text views. The
 * inflate overloads create the view tree, and bind resolves the nine children by id in a fixed
 * order. bind throws on the first absent child and otherwise hands all of them to the constructor.
 * The phone input is typed as SectionEditText and the title as CommonTitleView, so the layout must
 * declare those classes at those ids.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.common.widget.SectionEditText;
import com.norrovex.shetu.login.R;

public final class ModuleLoginFragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etPassword;

  /**
   * Declared as SectionEditText rather than a plain EditText, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final SectionEditText etPhone;

  @NonNull
  public final ImageView ivEye;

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
   * Assigns the fields without checks; bind is the caller that ensures each view exists.
   */
  public ModuleLoginFragmentPasswordLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbPrivacy, @NonNull EditText etPassword, @NonNull SectionEditText etPhone,
      @NonNull ImageView ivEye, @NonNull CommonTitleView titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvLabel, @NonNull TextView tvPhoneLabel, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivEye = ivEye;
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
  public static ModuleLoginFragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached; attachToParent true with a
    // null parent throws below.
    View root = inflater.inflate(R.layout.module_login_fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each null lookup breaks out of this block with id naming that view; the return inside runs
    // only when all nine were found.
    missingId: {
      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The lookup result is assigned to SectionEditText, so a view of another class at et_phone
      // throws ClassCastException here rather than being reported as missing.
      SectionEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase (ivEye, tvLabel, tvPhoneLabel); each must match the
      // layout's id exactly as written.
      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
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

      // The root is cast to RelativeLayout, so a differently rooted layout fails here after all
      // lookups succeed.
      return new ModuleLoginFragmentPasswordLoginBinding((RelativeLayout) rootView, cbPrivacy,
          etPassword, etPhone, ivEye, titleBar, tvConfirm, tvLabel, tvPhoneLabel, tvPrivacy);
    }
    // For example, if title_bar is missing, the first four lookups succeed, the fifth breaks out
    // with id set to R.id.title_bar, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
