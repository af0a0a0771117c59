/*
 * Holds final references to two buttons, a close image, a member list, a count text and a title of
 * an already inflated view. bind resolves the six children in the fixed order written below and
 * builds the object only once all are found, so no field of a returned instance is null. The
 * member list uses the app's own HorizontalRecyclerView type, so the view with ID rv_member must
 * be of that type.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.HorizontalRecyclerView;
import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogMySignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btNotSignIn;

  @NonNull
  public final Button btSignIn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HorizontalRecyclerView rvMember;

  @NonNull
  public final TextView tvSignInNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the seven views as given; unlike bind, it checks nothing.
   */
  public ModuleDynamicDialogMySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNotSignIn, @NonNull Button btSignIn, @NonNull ImageView ivClose,
      @NonNull HorizontalRecyclerView rvMember, @NonNull TextView tvSignInNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNotSignIn = btNotSignIn;
    this.btSignIn = btSignIn;
    this.ivClose = ivClose;
    this.rvMember = rvMember;
    this.tvSignInNumber = tvSignInNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogMySignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.bt_not_sign_in;
      Button btNotSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btNotSignIn == null) {
        break missingId;
      }

      id = R.id.bt_sign_in;
      Button btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      // Example: if both buttons are found but iv_close is absent, id is R.id.iv_close when the
      // block exits, so the message names iv_close and rv_member onward is never searched for.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_member;
      // The generic lookup casts to HorizontalRecyclerView on assignment, so a plain RecyclerView
      // under rv_member fails with ClassCastException rather than the missing-view exception.
      HorizontalRecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_number;
      TextView tvSignInNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModuleDynamicDialogMySignInBinding((ConstraintLayout) rootView, btNotSignIn,
          btSignIn, ivClose, rvMember, tvSignInNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
