/*
 * Binds the module_dynamic_gift_list_item layout: a RelativeLayout root with a RecyclerView, a
 * ShapeableImageView and three TextViews, all required. inflate produces the tree. bind finds each
 * child by id in a fixed order and builds the holder only when all five are found. The constructor
 * is private, so every instance comes through bind.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicGiftListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so any instance that exists has passed bind's checks.
   */
  private ModuleDynamicGiftListItemBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvList, @NonNull ShapeableImageView iv, @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.iv = iv;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static ModuleDynamicGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_gift_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicGiftListItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.iv;
      // This lookup is typed ShapeableImageView, so a plain ImageView under this id fails the cast
      // at this assignment.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ModuleDynamicGiftListItemBinding((RelativeLayout) rootView, rvList, iv, tvCount, tvTitle, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
