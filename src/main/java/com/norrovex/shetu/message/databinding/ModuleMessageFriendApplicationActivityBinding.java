/*
 * Gives typed access to the module_message_friend_application_activity layout. Its RelativeLayout
 * root holds a FragmentContainerView, a CommonTitleView and an empty-state TextView. The inflate
 * overloads create the view tree and route it to bind. bind finds container, title_bar and tvEmpty
 * in that order and throws naming the first one absent.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.message.R;

public final class ModuleMessageFriendApplicationActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The FragmentContainerView found under id container; it is a required child, so bind fails if
   * it is absent.
   */
  @NonNull
  public final FragmentContainerView container;

  /**
   * Filled from the id title_bar, whose spelling differs from the field name.
   */
  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvEmpty;

  public ModuleMessageFriendApplicationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView container, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageFriendApplicationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageFriendApplicationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is this layout's root, which bind
    // needs. Attaching is done by hand afterwards if it was requested.
    View root = inflater.inflate(R.layout.module_message_friend_application_activity, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageFriendApplicationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The lookup uses the layout id title_bar, not the field name titleBar.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All three children were found; the cast requires a RelativeLayout root.
      return new ModuleMessageFriendApplicationActivityBinding((RelativeLayout) rootView, container,
          titleBar, tvEmpty);
    }
    // For example, a layout whose container and tvEmpty are both absent reports container, because
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
