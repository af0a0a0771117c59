/*
 * Binds a ConstraintLayout root holding four icon images, a status LinearLayout and a name text.
 * bind looks up the six children in a fixed order: the goddess, real, sex and vip icons, then the
 * status container and the name. It builds the binding only if all six are present.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LayoutPersonBasicInfoNameAndSexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoddess;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the six children and the root in final fields; no argument is checked here.
   */
  public LayoutPersonBasicInfoNameAndSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoddess, @NonNull ImageView ivReal, @NonNull ImageView ivSex,
      @NonNull ImageView ivVip, @NonNull LinearLayout llStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoddess = ivGoddess;
    this.ivReal = ivReal;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.llStatus = llStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonBasicInfoNameAndSexBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Any null lookup breaks here to the throw below; id keeps the ID of that lookup, so views
    // already found are simply discarded.
    missingId: {
      id = R.id.iv_goddess;
      ImageView ivGoddess = ViewBindings.findChildViewById(rootView, id);
      if (ivGoddess == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      // Example: if ll_status is absent after the four icons are found, id is R.id.ll_status when
      // this break runs and tv_name is never searched.
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all six lookups succeed.
      return new LayoutPersonBasicInfoNameAndSexBinding((ConstraintLayout) rootView, ivGoddess,
          ivReal, ivSex, ivVip, llStatus, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
