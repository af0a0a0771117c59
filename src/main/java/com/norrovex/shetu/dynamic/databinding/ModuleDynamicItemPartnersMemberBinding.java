/*
 * Binds a member row whose RelativeLayout root holds a head photo, two icons and a name text.
 * inflate builds the views from the layout resource and passes the root to bind, which finds the
 * four children in order and constructs the binding, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.norrovex.shetu.dynamic.databinding;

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

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicItemPartnersMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind and each argument is a view that lookup actually
   * found.
   */
  private ModuleDynamicItemPartnersMemberBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivHeadPhoto, @NonNull ImageView ivSex, @NonNull ImageView ivPopularity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivSex = ivSex;
    this.ivPopularity = ivPopularity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemPartnersMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-specific LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemPartnersMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent without adding the view; the addView that follows does the attaching. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_item_partners_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemPartnersMemberBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root of another class that still
      // has all four children fails here with ClassCastException.
      return new ModuleDynamicItemPartnersMemberBinding((RelativeLayout) rootView, ivHeadPhoto, ivSex, ivPopularity, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
