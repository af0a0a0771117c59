/*
 * Binds the skip confirmation layout: a LinearLayout root with a cancel text view and a
 * continue-skip text view. inflate creates the layout and passes its root to bind. bind resolves
 * btn_cancel, then btn_continue_skip, and returns the binding only if both are found; otherwise it
 * throws with the first missing id's resource name.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

/**
 * Asks before skipping the rest of the profile steps.
 */
public final class ModuleLoginDialogConfirmSkipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinueSkip;

  /**
   * Being public, this constructor also lets a binding be made from views found elsewhere, without
   * the checks in bind.
   */
  public ModuleLoginDialogConfirmSkipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnContinueSkip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinueSkip = btnContinueSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginDialogConfirmSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginDialogConfirmSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the call returns the layout root that bind casts, not the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.module_login_dialog_confirm_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginDialogConfirmSkipBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue_skip;
      TextView btnContinueSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSkip == null) {
        break missingId;
      }

      // This line is reached only when both buttons were found. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ModuleLoginDialogConfirmSkipBinding((LinearLayout) rootView, btnCancel, btnContinueSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
