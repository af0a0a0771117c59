/*
 * Binds a small layout whose root LinearLayout is also exposed as llRoot, alongside a TextView and
 * an ImageView found under it. bind casts the root first, then looks up the two children in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_add_tag. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemAddTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root by cast because an id lookup would not find the
   * root itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivIcon;

  public ModulePersonItemAddTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot, @NonNull TextView tvName, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached afterward only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.module_person_item_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonItemAddTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // even when tv_name and iv_icon are present.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rootView is cast again here; it cannot fail because the same cast passed at the top of the
      // block.
      return new ModulePersonItemAddTagBinding((LinearLayout) rootView, llRoot, tvName, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
