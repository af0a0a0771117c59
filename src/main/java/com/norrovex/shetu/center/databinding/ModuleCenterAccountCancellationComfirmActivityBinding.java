/*
 * Holds typed references to the views of the module_center_account_cancellation_comfirm_activity
 * layout, among them a PlaceHolderEditText and a CommonTitleView, under a RelativeLayout root. The
 * inflate methods create the layout and pass its root to bind. bind checks six children by id in a
 * fixed order. It either returns a binding with no null fields or throws with the first missing
 * id's resource name.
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
import com.norrovex.shetu.common.widget.PlaceHolderEditText;

public final class ModuleCenterAccountCancellationComfirmActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PlaceHolderEditText edtPhone;

  /**
   * Held as a plain View, so it exposes only View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  public ModuleCenterAccountCancellationComfirmActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull PlaceHolderEditText edtPhone, @NonNull View line,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.line = line;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ModuleCenterAccountCancellationComfirmActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false. When attachToParent is true, the root is added to
   * parent by addView before bind runs, so parent must then be non-null, and it keeps the root
   * even if bind throws.
   */
  @NonNull
  public static ModuleCenterAccountCancellationComfirmActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_center_account_cancellation_comfirm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if edt_phone and line are present but title_bar is absent, the third lookup returns
   * null and the exception names R.id.title_bar. tvConfirm, tv_hint and tvLabel are then not
   * looked up. rootView must be a RelativeLayout.
   */
  @NonNull
  public static ModuleCenterAccountCancellationComfirmActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_phone;
      PlaceHolderEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ModuleCenterAccountCancellationComfirmActivityBinding((RelativeLayout) rootView,
          edtPhone, line, titleBar, tvConfirm, tvHint, tvLabel);
    }
    // Runs only after a break, using the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
