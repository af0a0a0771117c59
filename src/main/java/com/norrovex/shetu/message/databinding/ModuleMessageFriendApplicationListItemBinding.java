/*
 * Gives typed access to the views of the module_message_friend_application_list_item layout, which
 * has a RelativeLayout root. Both inflate overloads end in bind, which looks up ten children in a
 * fixed order and throws naming the first one missing. The constructor is private, so inflate and
 * bind are the only ways to obtain an instance. Three of the references are held only as plain
 * View, which limits what callers can do with them without a cast.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.message.R;

public final class ModuleMessageFriendApplicationListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UserBasicInfoView info;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ShapeableImageView ivPhoto;

  /**
   * Declared as a plain View, so only View methods such as visibility or click listeners are
   * reachable without a cast.
   */
  @NonNull
  public final View llBtn;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMsg;

  /**
   * A plain View despite its tv prefix, so nothing here guarantees it is a TextView.
   */
  @NonNull
  public final View tvNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Like tvNo, held as a plain View; setting text on it would need an explicit cast.
   */
  @NonNull
  public final View tvYes;

  /**
   * Assigns without checks; reachable only from bind, which has already rejected any null child.
   */
  private ModuleMessageFriendApplicationListItemBinding(@NonNull RelativeLayout rootView, @NonNull UserBasicInfoView info, @NonNull ImageView ivLabel, @NonNull ShapeableImageView ivPhoto, @NonNull View llBtn, @NonNull TextView tvLabel, @NonNull TextView tvMsg, @NonNull View tvNo, @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View tvYes) {
    this.rootView = rootView;
    this.info = info;
    this.ivLabel = ivLabel;
    this.ivPhoto = ivPhoto;
    this.llBtn = llBtn;
    this.tvLabel = tvLabel;
    this.tvMsg = tvMsg;
    this.tvNo = tvNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageFriendApplicationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageFriendApplicationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so that the result is
    // this item's root and not the parent.
    View root = inflater.inflate(R.layout.module_message_friend_application_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageFriendApplicationListItemBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.info;
      UserBasicInfoView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llBtn;
      // Typed as View, so any widget type at llBtn is accepted and no ClassCastException can arise
      // from this lookup.
      View llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNo;
      View tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvYes;
      View tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Built only when all ten children exist; the root cast fails for any root that is not a
      // RelativeLayout.
      return new ModuleMessageFriendApplicationListItemBinding((RelativeLayout) rootView, info, ivLabel, ivPhoto, llBtn, tvLabel, tvMsg, tvNo, tvStatus, tvTime, tvYes);
    }
    // For example, if tvStatus is absent the message ends in id/tvStatus, since the seven children
    // before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
