/*
 * Binds a layout with a RelativeLayout root containing an ImageView and two TextViews. The inflate
 * overloads create the layout and pass it to bind, which resolves iv_icon, tv_title and tv_content
 * in order and throws a NullPointerException naming the first missing one.
 */
package com.norrovex.shetu.person.databinding;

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

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_user_info. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemUserInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * tvTitle and tvContent share a type, so only the constructor's argument order keeps them apart.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  public ModulePersonItemUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root rather than parent; manual
    // attachment below requires a non-null parent.
    View root = inflater.inflate(R.layout.module_person_item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonItemUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after all three children are found.
      return new ModulePersonItemUserInfoBinding((RelativeLayout) rootView, ivIcon, tvTitle, tvContent);
    }
    // getResourceName gives the full name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
