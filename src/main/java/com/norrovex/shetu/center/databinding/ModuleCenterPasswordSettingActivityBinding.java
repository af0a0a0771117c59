/*
 * Binds a password-setting screen under a RelativeLayout root: two EditTexts, two eye ImageViews,
 * two divider Views, a title bar and three TextViews. bind looks up the ten children in a fixed
 * order and keeps the current id, so the first missing view is named in a NullPointerException. If
 * all are found, it builds the holder with arguments in constructor order. inflate creates the
 * screen and always ends in bind.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterPasswordSettingActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from edtPasswordNew, while passwordEdit comes from edtPassword. The constructor takes
   * passwordEdit first even though this field is declared first.
   */
  @NonNull
  public final EditText newPasswordEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final TextView labelText;

  /**
   * divider is bound from the id line and secondDivider from line1, so the numbering of ids and
   * field names does not line up.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView newEyeIcon;

  @NonNull
  public final TextView passwordLabelText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Parameter order differs from field order. Two EditTexts, two ImageViews, two Views and three
   * TextViews share types, so a swapped argument compiles and crosses the references without any
   * error.
   */
  public ModuleCenterPasswordSettingActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText passwordEdit, @NonNull EditText newPasswordEdit,
      @NonNull ImageView eyeIcon, @NonNull ImageView newEyeIcon, @NonNull View divider,
      @NonNull View secondDivider, @NonNull CommonTitleView titleBar,
      @NonNull TextView confirmText, @NonNull TextView labelText,
      @NonNull TextView passwordLabelText) {
    this.rootView = rootView;
    this.newPasswordEdit = newPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.confirmText = confirmText;
    this.eyeIcon = eyeIcon;
    this.labelText = labelText;
    this.divider = divider;
    this.newEyeIcon = newEyeIcon;
    this.passwordLabelText = passwordLabelText;
    this.secondDivider = secondDivider;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterPasswordSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterPasswordSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, addView runs and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.module_center_password_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterPasswordSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtPassword;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.edtPasswordNew;
      EditText newPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdit == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      id = R.id.ivEyeNew;
      ImageView newEyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (newEyeIcon == null) {
        break missingId;
      }

      // Both divider ids are resolved as plain View, so any widget with these ids satisfies the
      // lookup.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line1;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvPasswordLabel;
      TextView passwordLabelText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabelText == null) {
        break missingId;
      }

      // A positional call in constructor order. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ModuleCenterPasswordSettingActivityBinding((RelativeLayout) rootView,
          passwordEdit, newPasswordEdit, eyeIcon, newEyeIcon, divider, secondDivider, titleBar,
          confirmText, labelText, passwordLabelText);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
