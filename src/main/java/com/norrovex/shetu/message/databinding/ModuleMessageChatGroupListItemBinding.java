/*
 * Binds module_message_chat_group_list_item, whose binding exposes only its RelativeLayout root.
 * bind therefore looks up no children and never raises the missing-view NullPointerException.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.message.R;

public final class ModuleMessageChatGroupListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind or the inflate overloads.
   */
  private ModuleMessageChatGroupListItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageChatGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageChatGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_message_chat_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageChatGroupListItemBinding bind(@NonNull View rootView) {
    // The only check left is this cast: a root of another type throws ClassCastException.
    return new ModuleMessageChatGroupListItemBinding((RelativeLayout) rootView);
  }
}
