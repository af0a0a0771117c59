/*
 * Wraps a password-input dialog's ConstraintLayout root with its seven required children: an
 * EditText, an ImageView, a LinearLayout and four TextViews. bind looks each one up by ID inside a
 * root the caller has already inflated, then passes them in the same order to the constructor. The
 * first ID that cannot be found stops the lookups and becomes the exception message. A returned
 * binding therefore always has every field set.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class DialogPasswordInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the same order in which bind finds the views. A caller building the
   * object directly must keep that order.
   */
  public DialogPasswordInputBinding(@NonNull ConstraintLayout root, @NonNull TextView btCancel,
      @NonNull TextView btOk, @NonNull EditText etPassword, @NonNull ImageView ivClose,
      @NonNull LinearLayout llButtons, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.root = root;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPasswordInputBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // btCancel and btOk are declared as TextView, so the layout can use a TextView or any
      // subclass of it, such as Button, under these IDs. A view of an unrelated type throws
      // ClassCastException on assignment.
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // The first two IDs are checked before this one. A root missing both bt_ok and et_password
      // reports bt_ok.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new DialogPasswordInputBinding((ConstraintLayout) rootView, btCancel, btOk, etPassword,
          ivClose, llButtons, tvTip, tvTitle);
    }
    // This line runs only after a break. It turns the failing ID into its resource name so the
    // message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
