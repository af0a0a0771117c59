/*
 * Wraps an already-built real-auth dialog view. No inflate method is offered, so the caller
 * inflates the layout and passes its root to bind. bind finds the close, real-auth and open-VIP
 * buttons in that order and builds the object only when all three exist. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.main.R;

/**
 * Holds typed references to the views of module_main_user_real_auth_dialog: close, real-person
 * auth and open-VIP buttons.
 */
public final class ModuleMainUserRealAuthDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnRealAuth;

  @NonNull
  public final TextView btnOpenVip;

  public ModuleMainUserRealAuthDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView btnRealAuth, @NonNull TextView btnOpenVip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRealAuth = btnRealAuth;
    this.btnOpenVip = btnOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainUserRealAuthDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the throw below can name the view that was not
    // found.
    int id;
    // For example, if btn_real_auth is absent, btn_open_vip is never searched and the message
    // names btn_real_auth.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_real_auth;
      TextView btnRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnRealAuth == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      // The caller's view must be a LinearLayout, or this cast throws ClassCastException.
      return new ModuleMainUserRealAuthDialogBinding((LinearLayout) rootView, btnClose, btnRealAuth, btnOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
