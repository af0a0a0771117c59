/*
 * Gives typed access to the photo, label and name views of a list-row layout with a RelativeLayout
 * root. The inflate methods create the row from its layout resource and hand it to bind, which
 * looks up three child ids in order and builds the binding or throws naming the first one not
 * found.
 */
package com.norrovex.shetu.message.databinding;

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

import com.norrovex.shetu.message.R;

public final class ModuleMessageContactListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from inflate or bind, which guarantees all three views were
   * found.
   */
  private ModuleMessageContactListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row's own root is returned; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.module_message_contact_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageContactListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout throws ClassCastException here.
      return new ModuleMessageContactListItemBinding((RelativeLayout) rootView, ivPhoto, tvLabel, tvName);
    }
    // For example, if ivPhoto is found but tvLabel is not, id is R.id.tvLabel and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
