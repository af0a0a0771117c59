/*
 * Gives typed access to the four children of the module_message_dynamic_pic_item layout, whose
 * root is a RelativeLayout. inflate produces the view tree and hands its root to bind. bind looks
 * up ivPhoto, ivPlay, ivStar and tvCOunt in that order and builds the object only when all four
 * exist. Otherwise it throws naming the first missing id.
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
import com.norrovex.shetu.message.R;

public final class ModuleMessageDynamicPicItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvCOunt;

  private ModuleMessageDynamicPicItemBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivPlay, @NonNull ImageView ivStar, @NonNull TextView tvCOunt) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivStar = ivStar;
    this.tvCOunt = tvCOunt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageDynamicPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageDynamicPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind requires, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.module_message_dynamic_pic_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageDynamicPicItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name whichever view broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // The lookup uses R.id.tvCOunt exactly as spelled, so the layout id and this field must
      // change together or bind will throw.
      id = R.id.tvCOunt;
      TextView tvCOunt = ViewBindings.findChildViewById(rootView, id);
      if (tvCOunt == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails for any root that is not
      // a RelativeLayout.
      return new ModuleMessageDynamicPicItemBinding((RelativeLayout) rootView, ivPhoto, ivPlay, ivStar, tvCOunt);
    }
    // For example, if ivStar is absent, the message names ivStar even when tvCOunt is absent as
    // well, because ivStar is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
