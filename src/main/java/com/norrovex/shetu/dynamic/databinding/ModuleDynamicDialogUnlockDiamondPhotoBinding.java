/*
 * Binds the unlock diamond photo dialog, which holds four TextViews plus a shared bottom-button
 * layout from the common module wrapped in its own binding. bind finds the bottom layout first and
 * hands it to that binding's bind. It then checks the text views, and the first missing ID aborts
 * the call with its resource name.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.databinding.LayoutCommonDialogBottomButtonBinding;
import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogUnlockDiamondPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is a nested binding rather than a View, so the bottom layout's children are reached
   * through its own fields instead of through IDs on this dialog's root.
   */
  @NonNull
  public final LayoutCommonDialogBottomButtonBinding bottomButtonLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView notWarnText;

  @NonNull
  public final TextView titleText;

  public ModuleDynamicDialogUnlockDiamondPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonDialogBottomButtonBinding bottomButtonLayout,
      @NonNull TextView contentText, @NonNull TextView descText, @NonNull TextView notWarnText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.contentText = contentText;
    this.descText = descText;
    this.notWarnText = notWarnText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogUnlockDiamondPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bottom_button_layout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested bind on the next line.
      View bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }
      // This runs before the text views are checked, so the bottom layout is already bound even
      // when a later lookup fails and the whole call throws.
      LayoutCommonDialogBottomButtonBinding binding_bottomButtonLayout = LayoutCommonDialogBottomButtonBinding.bind(bottomButtonLayout);

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_not_warn;
      TextView notWarnText = ViewBindings.findChildViewById(rootView, id);
      if (notWarnText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ModuleDynamicDialogUnlockDiamondPhotoBinding((ConstraintLayout) rootView,
          binding_bottomButtonLayout, contentText, descText, notWarnText, titleText);
    }
    // id holds whichever of bottom_button_layout, tv_content, tv_desc, tv_not_warn or tv_title was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
