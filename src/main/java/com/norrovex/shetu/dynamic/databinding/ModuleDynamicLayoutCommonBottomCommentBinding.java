/*
 * Gives typed access to a comment bar whose root is a ConstraintLayout holding an icon and a text
 * view. There is no inflate method here, so the caller inflates the layout and passes its root to
 * bind. bind casts the root, looks up tv_chat and then tv_input, and either returns a binding or
 * throws naming the first absent id.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicLayoutCommonBottomCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView input;

  public ModuleDynamicLayoutCommonBottomCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView chatIcon, @NonNull TextView input) {
    this.rootView = rootView;
    this.container = container;
    this.chatIcon = chatIcon;
    this.input = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicLayoutCommonBottomCommentBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of another type throws ClassCastException before any
    // id is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_chat;
      // The view under tv_chat must be an ImageView or a subclass, since the generic lookup result
      // is cast at this assignment.
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new ModuleDynamicLayoutCommonBottomCommentBinding(container,
          container, chatIcon, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
