/*
 * Wraps a layout made of a single TextView and exposes only that root, so there are no child
 * fields and bind performs no id lookups.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_edit_info_item_tags_footer_item_empty_view. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonEditInfoItemTagsFooterItemEmptyViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Stores the root unchecked; bind is the path that rejects a null view.
   */
  public ModulePersonEditInfoItemTagsFooterItemEmptyViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonEditInfoItemTagsFooterItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonEditInfoItemTagsFooterItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the TextView itself, not parent, is what bind receives; it is
    // added to parent afterward only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_person_edit_info_item_tags_footer_item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonEditInfoItemTagsFooterItemEmptyViewBinding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through; this turns a null root into an immediate
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ModulePersonEditInfoItemTagsFooterItemEmptyViewBinding((TextView) rootView);
  }
}
