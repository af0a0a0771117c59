/*
 * Binds the hide-member layout to typed fields: a ConstraintLayout root, an EditText, a
 * FragmentContainerView and a CommonTitleView. inflate builds the tree and calls bind, which finds
 * the three children in order and returns the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterActivityHideMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id et_input, so the field name and the layout id differ.
   */
  @NonNull
  public final EditText edtInput;

  /**
   * Only the container view is held here; this class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Stores the root and three children as given; bind supplies them after finding each.
   */
  public ModuleCenterActivityHideMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtInput, @NonNull FragmentContainerView fragmentContainer,
      @NonNull CommonTitleView titleBar) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterActivityHideMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added after inflation so the binding
   * wraps the layout's own root.
   */
  @NonNull
  public static ModuleCenterActivityHideMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_center_activity_hide_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterActivityHideMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ModuleCenterActivityHideMemberBinding((ConstraintLayout) rootView, edtInput,
          fragmentContainer, titleBar);
    }
    // For example, if only title_bar is absent, the message ends with id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
