/*
 * Binds the comments dialog fragment layout, a ConstraintLayout root holding a close ImageView,
 * two TextViews, a FragmentContainerView and a bottom comment bar. The bottom bar is bound through
 * its own ModuleDynamicLayoutCommonBottomCommentBinding. inflate builds the view from
 * module_dynamic_fragment_dialog_comments and calls bind. bind resolves and binds the bottom bar
 * first, then finds the remaining children, and throws with the name of the first missing ID.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicFragmentDialogCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the bottom_layout view; the bar's own children are reached through
   * its fields, not through this class.
   */
  @NonNull
  public final ModuleDynamicLayoutCommonBottomCommentBinding bottomLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView replyNumText;

  /**
   * The parameter order puts fragmentContainer before closeImage, the reverse of the field order;
   * lineText and replyNumText are both TextView, so swapping those two still compiles.
   */
  public ModuleDynamicFragmentDialogCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModuleDynamicLayoutCommonBottomCommentBinding bottomLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView closeImage,
      @NonNull TextView lineText, @NonNull TextView replyNumText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.fragmentContainer = fragmentContainer;
    this.lineText = lineText;
    this.replyNumText = replyNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicFragmentDialogCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams; attachment happens below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_fragment_dialog_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicFragmentDialogCommentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Found as a plain View so that it can be handed to the nested bind, which gives typed
      // access to the bottom bar.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      ModuleDynamicLayoutCommonBottomCommentBinding binding_bottomLayout = ModuleDynamicLayoutCommonBottomCommentBinding.bind(bottomLayout);

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView replyNumText = ViewBindings.findChildViewById(rootView, id);
      if (replyNumText == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ModuleDynamicFragmentDialogCommentsBinding((ConstraintLayout) rootView,
          binding_bottomLayout, fragmentContainer, closeImage, lineText, replyNumText);
    }
    // id names bottom_layout, fragment_container, iv_close, tv_line or tv_reply_num, whichever
    // lookup failed first; for example, a missing tv_line yields a message ending in
    // <package>:id/tv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
