/*
 * Keeps a FrameLayout root, a nested bottom-button binding and two TextViews. inflate builds the
 * view tree from layout_dialog_request_permission and passes it to bind, which finds the children
 * by id. The bottom_button_layout child is bound by LayoutCommonDialogBottomButtonBinding.bind, so
 * its own three views must exist too.
 */
package com.norrovex.shetu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LayoutDialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutCommonDialogBottomButtonBinding bottomButtonLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public LayoutDialogRequestPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommonDialogBottomButtonBinding bottomButtonLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the layout params come from the parent.
    // Attaching is done separately below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_request_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRequestPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_button_layout;
      View bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as bottom_button_layout is found, before tv_content
      // and tv_title are checked. A view missing inside the button bar is therefore reported
      // first, by the nested bind's own exception.
      LayoutCommonDialogBottomButtonBinding bindingBottomButtonLayout = LayoutCommonDialogBottomButtonBinding.bind(bottomButtonLayout);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new LayoutDialogRequestPermissionBinding((FrameLayout) rootView,
          bindingBottomButtonLayout, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
