/*
 * Binds the layout module_message_wallet_message_list under a RelativeLayout root. It holds four
 * images and five text views, among them a ShapeableImageView photo, label, play and real images,
 * and count, description, pay, time and title texts. inflate builds the layout and passes it to
 * bind. bind finds the nine children in order and returns a binding only if every one exists; the
 * first one missing is named in a thrown exception.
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

public final class ModuleMessageWalletMessageListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The image fields come from the camelCase IDs ivLabel, ivPhoto, ivPlay and ivReal. Field names
   * match those IDs here, unlike in the settings binding.
   */
  @NonNull
  public final ImageView ivLabel;

  /**
   * Typed as ShapeableImageView, so the element with R.id.ivPhoto must be that class. The other
   * image fields accept any ImageView.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all nine views have been found.
   */
  private ModuleMessageWalletMessageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLabel, @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivPlay, @NonNull ImageView ivReal, @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvPay, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivReal = ivReal;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageWalletMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageWalletMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root. The parent is
    // still passed for layout params, and attaching, if asked for, happens separately.
    View root = inflater.inflate(R.layout.module_message_wallet_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageWalletMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from ivLabel to tvTitle, and id is set before each one. For
    // example, if ivPlay and tvPay are both missing, the break happens at ivPlay and only ivPlay
    // is reported.
    missingId: {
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast to RelativeLayout happens only on
      // this path.
      return new ModuleMessageWalletMessageListBinding((RelativeLayout) rootView, ivLabel, ivPhoto, ivPlay, ivReal, tvCount, tvDesc, tvPay, tvTime, tvTitle);
    }
    // The full resource name, such as one ending in id/tvPay, ties the error to the XML rather
    // than to a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
