/*
 * inflate builds the layout module_person_follow_no_dialog and hands its root to bind. bind finds
 * tv_no and tv_open beneath that root and wraps them, together with the root, in one object, or
 * throws if either view is missing. The two inflate overloads differ only in whether a parent is
 * given.
 */
package com.norrovex.shetu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

/**
 * The follow-limit dialog: a decline and an open-VIP button.
 */
public final class ModulePersonFollowNoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOpen;

  /**
   * Unlike ModuleSimpleDialogBinding, this constructor is public, so code that already holds the
   * three views can build a binding without the lookup in bind.
   */
  public ModulePersonFollowNoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNo, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonFollowNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonFollowNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout always inflates detached, with the parent used only to build LayoutParams.
    // Attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.module_person_follow_no_dialog, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonFollowNoDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block and skips the return, so control reaches the error path
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If tv_no is present but tv_open is not, the error
      // names tv_open.
      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ModulePersonFollowNoDialogBinding((ConstraintLayout) rootView, tvNo, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
