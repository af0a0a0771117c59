/*
 * Wraps a layout consisting of a single TextView, exposed both as rootView and tvText; bind casts
 * the root instead of searching for a child.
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
 * Typed handle to the views of module_person_item_user_info_tag_item. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemUserInfoTagItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView, so text set through either field shows in the same view.
   */
  @NonNull
  public final TextView tvText;

  public ModulePersonItemUserInfoTagItemBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemUserInfoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemUserInfoTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_person_item_user_info_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonItemUserInfoTagItemBinding bind(@NonNull View rootView) {
    // Required because the cast below would accept null and produce a binding of null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a TextView; no id is looked up, so the
    // missing-id error cannot occur here.
    TextView tvText = (TextView) rootView;
    return new ModulePersonItemUserInfoTagItemBinding((TextView) rootView, tvText);
  }
}
