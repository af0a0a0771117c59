/*
 * Binds layout module_simple_dialog, which holds a content text and two buttons, tv_no and
 * tv_open, under a ConstraintLayout root. inflate inflates the layout detached and passes the root
 * to bind. bind looks up the three children in order and either returns the wrapper or throws
 * NullPointerException.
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

public final class ModuleSimpleDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOpen;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every instance has
   * all three views present.
   */
  private ModuleSimpleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvNo, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the XML layout_ attributes of the
    // root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, and the view is added by hand below. A null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.module_simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSimpleDialogBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // The lookups run in the order tv_content, tv_no, tv_open. For example, if tv_content is found
    // but tv_no is not, the break runs while id still holds R.id.tv_no.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ModuleSimpleDialogBinding((ConstraintLayout) rootView, tvContent, tvNo, tvOpen);
    }
    // getResourceName gives the package:type/entry form, ending in "id/" followed by the view's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
