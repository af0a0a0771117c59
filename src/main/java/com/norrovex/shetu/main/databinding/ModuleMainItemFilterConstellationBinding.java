/*
 * Built through bind on an inflated item, which keeps the root both as rootView and as clRoot and
 * then finds the icon and name by id. The first id not found is named in a NullPointerException.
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
 * Holds typed references to the views of module_main_item_filter_constellation. The root itself
 * carries the id cl_root, which ConstellationAdapter registers for child clicks.
 */
public final class ModuleMainItemFilterConstellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the root twice from bind: once as rootView and once as clRoot.
   */
  public ModuleMainItemFilterConstellationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainItemFilterConstellationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception can name it.
    int id;
    missingId: {
      // The root is cast at the start of the block; a non-ConstraintLayout throws
      // ClassCastException before iv_icon is looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The second cast is on the same object that already passed the first, so it cannot fail
      // here.
      return new ModuleMainItemFilterConstellationBinding((ConstraintLayout) rootView, clRoot, ivIcon, tvName);
    }
    // The failed id, iv_icon or tv_name, is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
