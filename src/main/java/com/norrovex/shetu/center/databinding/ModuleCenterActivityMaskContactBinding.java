/*
 * Gives typed, non-null access to the six views of module_center_activity_mask_contact under its
 * ConstraintLayout root: a search EditText, two LinearLayouts, a RecyclerView, a CommonTitleView
 * and a TextView. Both inflate overloads route through bind, which resolves every view before
 * building the binding. A layout missing any of these IDs therefore fails at bind time rather than
 * later, when a field is read.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterActivityMaskContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout contactBookLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView maskContactList;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView addButton;

  public ModuleCenterActivityMaskContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchInput, @NonNull LinearLayout contactBookLayout,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView maskContactList,
      @NonNull CommonTitleView titleBar, @NonNull TextView addButton) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.contactBookLayout = contactBookLayout;
    this.emptyLayout = emptyLayout;
    this.maskContactList = maskContactList;
    this.titleBar = titleBar;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterActivityMaskContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterActivityMaskContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams here. The root is added afterwards only
    // when asked, and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.module_center_activity_mask_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterActivityMaskContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if et_input resolves but
    // ll_contact_book does not, id is left at R.id.ll_contact_book and the message names that
    // entry in the package:type/entry form that getResourceName returns.
    missingId: {
      id = R.id.et_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.ll_contact_book;
      LinearLayout contactBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBookLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_mask_contact;
      RecyclerView maskContactList = ViewBindings.findChildViewById(rootView, id);
      if (maskContactList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even when all six children were found.
      return new ModuleCenterActivityMaskContactBinding((ConstraintLayout) rootView, searchInput,
          contactBookLayout, emptyLayout, maskContactList, titleBar, addButton);
    }
    // Reached only after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
