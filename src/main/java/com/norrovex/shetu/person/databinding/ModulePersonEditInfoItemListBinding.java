/*
 * Creates the layout through the inflate overloads and passes the new root straight to bind, which
 * checks six child ids in field order. A binding is returned only when all six are found;
 * otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_edit_info_item_list. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonEditInfoItemListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAvatarAuditing;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as plain View, so the view at view_bottom_line may be of any view class without causing
   * a cast failure.
   */
  @NonNull
  public final View viewBottomLine;

  public ModulePersonEditInfoItemListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull ImageView ivAvatar, @NonNull TextView tvAvatarAuditing, @NonNull ImageView ivArrow, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.ivAvatar = ivAvatar;
    this.tvAvatarAuditing = tvAvatarAuditing;
    this.ivArrow = ivArrow;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ModulePersonEditInfoItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ModulePersonEditInfoItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterward, so bind receives the
    // inflated root itself rather than parent; a non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.module_person_edit_info_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing id; a found view of the wrong class
   * throws ClassCastException instead.
   */
  @NonNull
  public static ModulePersonEditInfoItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_auditing;
      TextView tvAvatarAuditing = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarAuditing == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all six children are found.
      return new ModulePersonEditInfoItemListBinding((ConstraintLayout) rootView, tvTitle, tvDesc, ivAvatar, tvAvatarAuditing, ivArrow, viewBottomLine);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
