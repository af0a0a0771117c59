/*
 * Binds the forgot-password screen under a RelativeLayout root: a title bar, a SectionEditText
 * bound from edtPhone, a divider View and three TextViews. bind finds the six children by id in a
 * fixed order and throws NullPointerException naming the first that is absent. Otherwise it builds
 * the holder with arguments in constructor order.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.common.widget.SectionEditText;

public final class ModuleCenterPasswordForgetActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SectionEditText phoneEdit;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView descText;

  /**
   * A plain View bound from line1, so any view type with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView passwordLabelText;

  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Constructor order (edit, divider, title bar, then three texts) differs from the field order.
   * The three TextView parameters are matched only by position.
   */
  public ModuleCenterPasswordForgetActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SectionEditText phoneEdit, @NonNull View divider,
      @NonNull CommonTitleView titleBar, @NonNull TextView confirmText, @NonNull TextView descText,
      @NonNull TextView passwordLabelText) {
    this.rootView = rootView;
    this.phoneEdit = phoneEdit;
    this.confirmText = confirmText;
    this.descText = descText;
    this.divider = divider;
    this.passwordLabelText = passwordLabelText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterPasswordForgetActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterPasswordForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. A true attachToParent is handled by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_center_password_forget_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterPasswordForgetActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtPhone;
      SectionEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.line1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Texts are bound from the camel-case ids tvConfirm, tvDesc and tvPasswordLabel into fields
      // named confirmText, descText and passwordLabelText.
      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvPasswordLabel;
      TextView passwordLabelText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabelText == null) {
        break missingId;
      }

      // The root is cast after all six lookups, and a root other than RelativeLayout throws
      // ClassCastException.
      return new ModuleCenterPasswordForgetActivityBinding((RelativeLayout) rootView, phoneEdit,
          divider, titleBar, confirmText, descText, passwordLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
