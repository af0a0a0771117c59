/*
 * Binds the module_auth_activity_rate_score_result layout, holding its level icon, photo, title
 * bar and four text views. Both inflate overloads funnel into bind. bind resolves each child by id
 * in turn and passes them to the constructor, or throws with the name of the first id it could not
 * find.
 */
package com.norrovex.shetu.auth.databinding;

import com.norrovex.shetu.auth.R;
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthActivityRateScoreResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView title;

  /**
   * confirm, desc, percent and title are all TextViews, so their relative order in bind's call is
   * the only thing tying each field to its view.
   */
  public ModuleAuthActivityRateScoreResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView levelIcon, @NonNull ShapeableImageView photo,
      @NonNull CommonTitleView titleBar, @NonNull TextView confirm, @NonNull TextView desc,
      @NonNull TextView percent, @NonNull TextView title) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.photo = photo;
    this.titleBar = titleBar;
    this.confirm = confirm;
    this.desc = desc;
    this.percent = percent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityRateScoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityRateScoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.module_auth_activity_rate_score_result, parent, false);
    // This branch needs a non-null parent; the one-argument overload never enters it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityRateScoreResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_level;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // photo must be a ShapeableImageView, so an iv_photo that is a plain ImageView fails the
      // cast here with ClassCastException.
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed; the cast assumes a ConstraintLayout
      // root.
      return new ModuleAuthActivityRateScoreResultBinding((ConstraintLayout) rootView, levelIcon,
          photo, titleBar, confirm, desc, percent, title);
    }
    // id is the lookup that returned null. For example, if tv_percent is missing, the message ends
    // with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
