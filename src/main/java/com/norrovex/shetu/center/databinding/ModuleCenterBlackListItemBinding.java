/*
 * Gives typed access to the five child views of module_center_black_list_item, under a
 * RelativeLayout root: a photo ImageView, a UserBasicInfoView, a label ImageView and TextView, and
 * a remove TextView. Both inflate overloads inflate the layout with attachToRoot false and hand
 * the root to bind. bind resolves the five IDs in order and throws on the first absent one.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.UserBasicInfoView;

/**
 * Typed handle to the views of module_center_black_list_item. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterBlackListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final UserBasicInfoView info;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRemove;

  /**
   * Plain field assignment with no checks; non-null values are guaranteed only when the instance
   * comes from bind.
   */
  public ModuleCenterBlackListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto, @NonNull UserBasicInfoView info, @NonNull ImageView ivLabel, @NonNull TextView tvLabel, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.info = info;
    this.ivLabel = ivLabel;
    this.tvLabel = tvLabel;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterBlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from parent without adding it,
    // so bind receives the item root itself. The manual addView runs only when attachToParent is
    // true, and there a null parent would throw.
    View root = inflater.inflate(R.layout.module_center_black_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterBlackListItemBinding bind(@NonNull View rootView) {
    int id;
    // If, say, ivPhoto and info resolve but ivLabel does not, the break leaves id at R.id.ivLabel
    // and the message carries its resource name.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.info;
      UserBasicInfoView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout for this cast to succeed.
      return new ModuleCenterBlackListItemBinding((RelativeLayout) rootView, ivPhoto, info, ivLabel, tvLabel, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
