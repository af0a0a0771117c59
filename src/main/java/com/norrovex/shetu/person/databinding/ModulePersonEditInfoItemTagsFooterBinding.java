/*
 * Binds a layout whose ConstraintLayout root contains a LinearLayout, a StateLayout from the
 * common widget package and a RecyclerView. inflate creates the layout and bind resolves the three
 * ids in order, throwing a NullPointerException that names the first one it cannot find.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.statelayout.StateLayout;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_edit_info_item_tags_footer. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonEditInfoItemTagsFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddTags;

  /**
   * Custom container type; if the view at state_layout is not a StateLayout, bind fails with
   * ClassCastException at that lookup.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final RecyclerView rvTagList;

  public ModulePersonEditInfoItemTagsFooterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llAddTags, @NonNull StateLayout stateLayout, @NonNull RecyclerView rvTagList) {
    this.rootView = rootView;
    this.llAddTags = llAddTags;
    this.stateLayout = stateLayout;
    this.rvTagList = rvTagList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonEditInfoItemTagsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonEditInfoItemTagsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below if asked, so the root handed to bind is the layout's
    // own root, never parent.
    View root = inflater.inflate(R.layout.module_person_edit_info_item_tags_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ll_add_tags, state_layout, rv_tag_list; if the last two are both missing, only
   * state_layout is reported.
   */
  @NonNull
  public static ModulePersonEditInfoItemTagsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_add_tags;
      LinearLayout llAddTags = ViewBindings.findChildViewById(rootView, id);
      if (llAddTags == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.rv_tag_list;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      // The root cast happens after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ModulePersonEditInfoItemTagsFooterBinding((ConstraintLayout) rootView, llAddTags, stateLayout, rvTagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
