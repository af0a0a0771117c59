/*
 * Binds a layout with a LinearLayout root and one TextView at tvAuthRealDesc; inflate creates the
 * layout and bind resolves the id or throws a NullPointerException naming it.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_tip_real_status_dialog. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonTipRealStatusDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child field; its id is spelled in camelCase, so the layout must use that exact name.
   */
  @NonNull
  public final TextView tvAuthRealDesc;

  public ModulePersonTipRealStatusDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuthRealDesc) {
    this.rootView = rootView;
    this.tvAuthRealDesc = tvAuthRealDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonTipRealStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonTipRealStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the LinearLayout root; attaching by hand when requested needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.module_person_tip_real_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup, then the root cast; a wrong root type surfaces as ClassCastException only after
   * the TextView is found.
   */
  @NonNull
  public static ModulePersonTipRealStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAuthRealDesc;
      TextView tvAuthRealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRealDesc == null) {
        break missingId;
      }

      return new ModulePersonTipRealStatusDialogBinding((LinearLayout) rootView, tvAuthRealDesc);
    }
    // Only reachable when tvAuthRealDesc is absent, so the message always carries that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
