/*
 * Binds an existing row view with an arrow icon, a leading icon and a content TextView under a
 * LinearLayout root. The class has no inflate methods, so callers must already hold a created view
 * and pass it to bind. bind finds iv_arrow, iv_icon and tv_content in that order.
 */
package com.norrovex.shetu.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;

public final class ModuleCenterLayoutMineItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView contentText;

  /**
   * Field names differ from ids: arrowImage is iv_arrow, iconImage is iv_icon, and contentText is
   * tv_content.
   */
  public ModuleCenterLayoutMineItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView iconImage, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterLayoutMineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first id that resolves to null stops the lookups and is the one reported below.
      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new ModuleCenterLayoutMineItemBinding((LinearLayout) rootView, arrowImage, iconImage,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
