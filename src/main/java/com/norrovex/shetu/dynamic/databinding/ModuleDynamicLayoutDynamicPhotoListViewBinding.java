/*
 * Binds an already inflated layout holding one RecyclerView: bind finds the child with id rv_list
 * beneath the given root and wraps both, with getRoot returning the root as a ConstraintLayout.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicLayoutDynamicPhotoListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  public ModuleDynamicLayoutDynamicPhotoListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicLayoutDynamicPhotoListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      // Only the root's descendants are searched, never the root itself, and a root that is not a
      // ViewGroup yields null, which leads to the exception below.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing rv_list is reported before a wrong root
      // type would be.
      return new ModuleDynamicLayoutDynamicPhotoListViewBinding((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
