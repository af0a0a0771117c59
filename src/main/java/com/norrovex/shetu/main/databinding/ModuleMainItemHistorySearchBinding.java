/*
 * Built through bind on an inflated chip, which finds the info text and the delete icon by id in
 * that order and throws naming the first one absent.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.main.R;

/**
 * Holds typed references to the views of module_main_item_history_search, one history chip.
 */
public final class ModuleMainItemHistorySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Stores the views as given, without null checks.
   */
  public ModuleMainItemHistorySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInfo, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainItemHistorySearchBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup for the exception message.
    int id;
    // tv_info is checked before iv_delete, so a chip lacking both reports tv_info.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout after both lookups; other root types throw
      // ClassCastException.
      return new ModuleMainItemHistorySearchBinding((ConstraintLayout) rootView, tvInfo, ivDelete);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
