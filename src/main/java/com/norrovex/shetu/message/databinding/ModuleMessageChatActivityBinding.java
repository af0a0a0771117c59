/*
 * Holds typed references to the chat layout's fragment container, its two plain views and its
 * title view, reached through inflate or bind. bind looks each id up in turn, calls the
 * constructor only when all four were found, and otherwise throws naming the first missing id.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.message.R;

public final class ModuleMessageChatActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as FragmentContainerView, so in bind a view with this id of another type fails with a
   * ClassCastException when it is assigned.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final View cover;

  @NonNull
  public final View empty;

  @NonNull
  public final CommonTitleView titleBar;

  public ModuleMessageChatActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView container, @NonNull View cover, @NonNull View empty,
      @NonNull CommonTitleView titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.empty = empty;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; addView below attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_message_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageChatActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // For example, if cover is missing, container is found first, the break then leaves id at
    // R.id.cover, and the message names that id.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must be a RelativeLayout for this
      // cast to pass.
      return new ModuleMessageChatActivityBinding((RelativeLayout) rootView, container, cover,
          empty, titleBar);
    }
    // Reached only through break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
