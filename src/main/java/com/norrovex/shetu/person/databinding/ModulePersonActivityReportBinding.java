/*
 * Binds module_person_activity_report, a ConstraintLayout holding a RecyclerView and a
 * CommonTitleView. inflate builds the tree and delegates to bind, which resolves both children by
 * id or throws with the missing id's name.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.person.R;

public final class ModulePersonActivityReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.rv_list; the field name and the id differ, so search by id when editing the
   * layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleView titleBar;

  public ModulePersonActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleView titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout's own root for bind, with
    // layout params taken from parent. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_person_activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonActivityReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // rv_list is checked first, so it is the one reported if both ids are absent.
      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ModulePersonActivityReportBinding((ConstraintLayout) rootView, recyclerView,
          titleBar);
    }
    // Only reached through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
