/*
 * Wraps a layout whose root is a single TextView; bind has no children to find, and getRoot
 * returns that TextView.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class ItemSearchCityRecInnerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemSearchCityRecInnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCityRecInnerBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a non-null view that is
    // not a TextView fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSearchCityRecInnerBinding((TextView) rootView);
  }
}
