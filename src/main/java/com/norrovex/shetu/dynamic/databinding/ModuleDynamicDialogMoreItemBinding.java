/*
 * Creates or wraps a single text view that is both the root and the only text field of an item.
 * inflate loads the layout and hands it to bind. The constructor is private, so inflate and bind
 * are the only ways to get an instance.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogMoreItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvText;

  private ModuleDynamicDialogMoreItemBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicDialogMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root the item view itself; attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_dialog_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicDialogMoreItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text;
      // No child lookup happens: the root itself becomes tvText, so both fields point to the same
      // view, and a root that is not a TextView throws ClassCastException here.
      TextView tvText = (TextView) rootView;
      if (tvText == null) {
        break missingId;
      }

      return new ModuleDynamicDialogMoreItemBinding((TextView) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
