/*
 * Binds a sign-in result dialog, with an OK button, a status ImageView and message and title
 * TextViews under a RelativeLayout root. bind finds each child by ID and stops at the first
 * missing one, throwing with its resource name. The root is stored twice, as rootView and as
 * rlContainer.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogSignInResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btOk;

  /**
   * This is always the same RelativeLayout as rootView, because bind passes one cast root for
   * both.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public ModuleDynamicDialogSignInResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btOk, @NonNull RelativeLayout rlContainer, @NonNull ImageView ivStatus,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.rlContainer = rlContainer;
    this.ivStatus = ivStatus;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogSignInResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // This cast comes after the bt_ok lookup, so a missing bt_ok is still reported by name even
      // when the root is not a RelativeLayout; otherwise a wrong root type throws
      // ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rlContainer is passed twice, once for rootView and once for the rlContainer field, because
      // the constructor takes them as separate parameters.
      return new ModuleDynamicDialogSignInResultBinding(rlContainer, btOk, rlContainer,
          ivStatus, tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
