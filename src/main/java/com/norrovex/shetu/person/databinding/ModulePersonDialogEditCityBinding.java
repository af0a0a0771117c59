/*
 * Inflates module_person_dialog_edit_city and binds its ConstraintLayout root to the iv_close
 * image, the wheel_linkage LinkageWheelLayout and the tv_confirm text. A binding is built by
 * inflate, then bind, then the constructor, and bind is the only one of these steps that checks
 * the views exist.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.picker.widget.LinkageWheelLayout;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_dialog_edit_city. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonDialogEditCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinkageWheelLayout wheelLinkage;

  @NonNull
  public final TextView tvConfirm;

  public ModulePersonDialogEditCityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull LinkageWheelLayout wheelLinkage, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.wheelLinkage = wheelLinkage;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonDialogEditCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonDialogEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_person_dialog_edit_city, parent, false);
    // When true, the root is added as the last child of parent; a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonDialogEditCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A null here sends control to the error path with id left as R.id.wheel_linkage. The
      // message then names wheel_linkage, and tv_confirm is never looked up.
      id = R.id.wheel_linkage;
      LinkageWheelLayout wheelLinkage = ViewBindings.findChildViewById(rootView, id);
      if (wheelLinkage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ModulePersonDialogEditCityBinding((ConstraintLayout) rootView, ivClose, wheelLinkage, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
