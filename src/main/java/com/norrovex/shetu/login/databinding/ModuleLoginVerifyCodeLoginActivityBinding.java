/*
 * Binds the verify-code entry activity layout: a RelativeLayout root with a CodeEditText, a
 * CommonTitleView and four text views. inflate builds the tree and bind resolves the six children
 * in order, failing on the first absent one. The activity then reaches every view through the
 * public final fields. Apart from title_bar, the ids are camelCase and must match the layout
 * exactly.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CodeEditText;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.login.R;

public final class ModuleLoginVerifyCodeLoginActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as CodeEditText, so the view at edtCode must be of that class or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CodeEditText edtCode;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPasswordLabel;

  @NonNull
  public final TextView tvSend;

  /**
   * Assigns the views unchecked; bind calls it only once all six were found.
   */
  public ModuleLoginVerifyCodeLoginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeEditText edtCode, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvPasswordLabel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginVerifyCodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginVerifyCodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params without attaching it; attachToParent true
    // with a null parent throws below.
    View root = inflater.inflate(R.layout.module_login_verify_code_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginVerifyCodeLoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out with id holding that view's id, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.edtCode;
      CodeEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPasswordLabel;
      TextView tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a differently rooted layout fails here after all
      // lookups succeed.
      return new ModuleLoginVerifyCodeLoginActivityBinding((RelativeLayout) rootView, edtCode,
          titleBar, tvConfirm, tvDesc, tvPasswordLabel, tvSend);
    }
    // For example, if only tvSend is absent, all five earlier lookups pass, id ends at
    // R.id.tvSend, and the message names tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
