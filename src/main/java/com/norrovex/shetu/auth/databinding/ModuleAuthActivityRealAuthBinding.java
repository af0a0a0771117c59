/*
 * Binds the real-auth layout: a fragment container, a title bar and a confirm text view under a
 * ConstraintLayout root. Inflation runs through bind, which looks up the three views in order and
 * builds the binding, or throws for the first one it cannot find.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.auth.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthActivityRealAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  public ModuleAuthActivityRealAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects; attaching to parent
    // follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_auth_activity_real_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityRealAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // fragment_container is checked first, so a layout lacking all three views reports
      // fragment_container.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // If all three views exist but the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view exception.
      return new ModuleAuthActivityRealAuthBinding((ConstraintLayout) rootView, fragmentContainer,
          titleBar, tvConfirm);
    }
    // Only reached through a break, so id holds the id of the failed lookup; the message ends with
    // its resource name, for example ":id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
