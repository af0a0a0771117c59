/*
 * Binds layout module_message_chat_group_list_activity, a RelativeLayout root that holds a
 * FragmentContainerView and a CommonTitleView. inflate loads the layout, adds it to the parent
 * only on request, and passes the root to bind. bind checks the two children in order and throws
 * with the name of the first one absent.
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

public final class ModuleMessageChatGroupListActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CommonTitleView titleBar;

  public ModuleMessageChatGroupListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView container, @NonNull CommonTitleView titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageChatGroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageChatGroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view the layout root, which
    // bind's RelativeLayout cast depends on.
    View root = inflater.inflate(R.layout.module_message_chat_group_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageChatGroupListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both children are absent, only container is reported, because it is checked first.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // both children were found.
      return new ModuleMessageChatGroupListActivityBinding((RelativeLayout) rootView, container,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
