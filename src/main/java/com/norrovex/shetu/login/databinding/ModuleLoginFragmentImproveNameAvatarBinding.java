/*
 * Binds the name-and-avatar step: a FrameLayout container, a placeholder image, the avatar image
 * and a nickname input. inflate loads module_login_fragment_improve_name_avatar and passes the
 * root to bind, which checks all four children and calls the constructor only when they are all
 * found. The placeholder and the avatar are separate fields, so switching from one to the other is
 * left to the code that uses this object.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

/**
 * Profile step: the avatar (a placeholder until one is chosen) and the nickname.
 */
public final class ModuleLoginFragmentImproveNameAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarPlaceholder;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivAvatar;

  public ModuleLoginFragmentImproveNameAvatarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatarContainer, @NonNull ImageView avatarPlaceholder, @NonNull EditText etNickName, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarPlaceholder = avatarPlaceholder;
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentImproveNameAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentImproveNameAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root for bind even when parent is given; parent then only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.module_login_fragment_improve_name_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentImproveNameAvatarBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    // Order is avatar_container, avatar_placeholder, et_nick_name, iv_avatar; the first absent id
    // is the one reported, for example et_nick_name when both it and iv_avatar are missing.
    missingId: {
      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_placeholder;
      ImageView avatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceholder == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new ModuleLoginFragmentImproveNameAvatarBinding((LinearLayout) rootView, avatarContainer, avatarPlaceholder, etNickName, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
