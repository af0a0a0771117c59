/*
 * Gives typed access to the nine child views of a gift list row and to its RelativeLayout root.
 * Callers either inflate the row through one of the two inflate methods or pass an existing root
 * to bind. Both paths end in bind, which looks up every view by ID and either returns a complete
 * binding or throws, naming the first missing ID. The info field is a UserBasicInfoView from the
 * common widget package, so this layout depends on that module's class.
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

public final class ModuleMessageGiftListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UserBasicInfoView info;

  @NonNull
  public final ShapeableImageView ivGift;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, which first confirms that every view exists in the
   * same tree.
   */
  private ModuleMessageGiftListItemBinding(@NonNull RelativeLayout rootView, @NonNull UserBasicInfoView info, @NonNull ShapeableImageView ivGift, @NonNull ImageView ivLabel, @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivPic, @NonNull ImageView ivPlay, @NonNull ImageView ivReal, @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.info = info;
    this.ivGift = ivGift;
    this.ivLabel = ivLabel;
    this.ivPhoto = ivPhoto;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivReal = ivReal;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root element get no container to
   * resolve against. Use the three-argument form when the row's parent is known.
   */
  @NonNull
  public static ModuleMessageGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the inflater build layout params
    // from parent without attaching. It also keeps the returned view the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.module_message_gift_list_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. In that case parent must be non-null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageGiftListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step below stores its ID before the lookup, so breaking out of this block leaves the
    // failing ID in id.
    missingId: {
      id = R.id.info;
      UserBasicInfoView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ShapeableImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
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

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivReal;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A layout with another root type passes all nine lookups
      // and then fails here with ClassCastException.
      return new ModuleMessageGiftListItemBinding((RelativeLayout) rootView, info, ivGift, ivLabel, ivPhoto, ivPic, ivPlay, ivReal, tvMsg, tvTime);
    }
    // Example: if the layout lacks ivPlay, the checks for info through ivPic pass, the ivPlay
    // check breaks, and the NullPointerException message ends with id/ivPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
