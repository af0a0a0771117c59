/*
 * Wraps one contact-member list row: a label, a selection CheckBox, a ShapeableImageView and three
 * more TextViews inside a RelativeLayout root. inflate creates the row and hands it to bind. bind
 * resolves the six children by id, stops at the first that is missing and throws with its resource
 * name.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.center.R;

/**
 * Typed handle to the views of module_center_item_contact_member. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterItemContactMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; both names point at the row's RelativeLayout root.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  public ModuleCenterItemContactMemberBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item, @NonNull TextView tvLabel, @NonNull CheckBox cbSelected, @NonNull ShapeableImageView ivHeadPhoto, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.item = item;
    this.tvLabel = tvLabel;
    this.cbSelected = cbSelected;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterItemContactMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterItemContactMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the row is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_center_item_contact_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterItemContactMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException even when every id is present. The root itself is not searched for
      // by id.
      RelativeLayout item = (RelativeLayout) rootView;

      // id is rewritten before each lookup. The value left in it when the block is exited by break
      // is the one named in the exception.
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the root field; it is the same object already held
      // in item.
      return new ModuleCenterItemContactMemberBinding((RelativeLayout) rootView, item, tvLabel, cbSelected, ivHeadPhoto, tvName, tvNumber, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
