/*
 * Holds typed references to a code-entry screen's views, taken from the
 * password_forget_code_activity layout: a CodeEditText, a title bar and four text views. inflate
 * creates that tree and always finishes with bind, which can also wrap a tree built elsewhere.
 * bind looks up the six ids in order and builds the object only when all of them are found.
 * Otherwise it throws with the name of the first missing id.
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
import com.norrovex.shetu.common.widget.CodeEditText;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class PasswordForgetCodeActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
   * Stores the references unchecked. bind makes sure each value is non-null before calling it.
   */
  public PasswordForgetCodeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CodeEditText edtCode, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvPasswordLabel,
      @NonNull TextView tvSend) {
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
  public static PasswordForgetCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container until the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordForgetCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root. When attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.password_forget_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordForgetCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks past the return, with id still set to that view's id. For
    // example, a missing tvDesc stops the search before tvPasswordLabel and tvSend are checked.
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

      // The cast requires the layout root to be a RelativeLayout.
      return new PasswordForgetCodeActivityBinding((RelativeLayout) rootView, edtCode, titleBar,
          tvConfirm, tvDesc, tvPasswordLabel, tvSend);
    }
    // Turns the failed id into its package:id/name form, so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
