/*
 * Binds the three TextViews of a mask-contact row under a ConstraintLayout root. bind checks
 * tv_name, tv_number and tv_mask_cancel in that order and builds the holder only when all three
 * are found. Otherwise it throws NullPointerException naming the first absent id. inflate always
 * ends in bind, so both entry points fail the same way.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;

/**
 * Typed handle to the views of module_center_item_mask_contact. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterItemMaskContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvMaskCancel;

  public ModuleCenterItemMaskContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvMaskCancel) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvMaskCancel = tvMaskCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterItemMaskContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterItemMaskContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag. When attachToParent is true the view is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_center_item_mask_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterItemMaskContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_mask_cancel;
      TextView tvMaskCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskCancel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after the
      // three lookups have passed.
      return new ModuleCenterItemMaskContactBinding((ConstraintLayout) rootView, tvName, tvNumber, tvMaskCancel);
    }
    // Reached only by break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
