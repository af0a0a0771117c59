/*
 * Binds a layout with a ConstraintLayout root holding one TextView at tv_content; inflate creates
 * the layout and bind resolves that id or throws a NullPointerException naming it.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_report_cause. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemReportCauseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child field; bind requires it to be a TextView or a subclass.
   */
  @NonNull
  public final TextView tvContent;

  public ModulePersonItemReportCauseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemReportCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemReportCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root reaches bind; attachment, if asked for, is
    // manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_person_item_report_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the error path can only ever report tv_content.
   */
  @NonNull
  public static ModulePersonItemReportCauseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root last means a missing tv_content is reported before a wrong root type.
      return new ModulePersonItemReportCauseBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
