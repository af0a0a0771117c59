/*
 * Wraps a layout whose root is itself a RecyclerView, so there are no children to look up; bind
 * only checks and casts the given view.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class ItemSearchCityRecBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ItemSearchCityRecBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCityRecBinding bind(@NonNull View rootView) {
    // This check turns a null root into a NullPointerException naming rootView; a non-null view of
    // another type fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSearchCityRecBinding((RecyclerView) rootView);
  }
}
