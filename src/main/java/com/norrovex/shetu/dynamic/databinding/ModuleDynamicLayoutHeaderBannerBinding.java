/*
 * Binds an already inflated header whose ConstraintLayout root contains a Banner from the
 * com.youth.banner library. bind requires the child with id banner and otherwise throws a
 * NullPointerException carrying that id's resource name.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;
import com.youth.banner.Banner;

public final class ModuleDynamicLayoutHeaderBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  public ModuleDynamicLayoutHeaderBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicLayoutHeaderBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // The result is cast to Banner at this assignment, so a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new ModuleDynamicLayoutHeaderBannerBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
