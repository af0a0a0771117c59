/*
 * Binds layout module_message_chat_group_activity, a RelativeLayout root holding a
 * FragmentContainerView, two plain Views, a LinearLayout and a TextView. The inflate overloads
 * load the layout, optionally add it to a parent, and then defer to bind. bind resolves the five
 * children in order and throws, naming the first one absent; getRoot returns the bound root.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;

public final class ModuleMessageChatGroupActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final View cover;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewShadow;

  public ModuleMessageChatGroupActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView container, @NonNull View cover,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvTip, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.llEmpty = llEmpty;
    this.tvTip = tvTip;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageChatGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no parent to generate LayoutParams
    // from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageChatGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which bind needs. The parent is still passed so that the root's layout attributes
    // are resolved against it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.module_message_chat_group_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is container, cover, ll_empty, tv_tip, view_shadow. If both cover and tv_tip
   * are absent, the message names only cover.
   */
  @NonNull
  public static ModuleMessageChatGroupActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ModuleMessageChatGroupActivityBinding((RelativeLayout) rootView, container, cover,
          llEmpty, tvTip, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
