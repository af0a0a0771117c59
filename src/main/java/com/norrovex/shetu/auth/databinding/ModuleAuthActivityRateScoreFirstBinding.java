/*
 * Binds the module_auth_activity_rate_score_first layout: three example images, a level-icon row,
 * the title bar, a centered title and a start text. Inflation through either overload ends in
 * bind, which resolves each child by id in a fixed order. The constructor only stores the
 * references it is given, so the object keeps no state beyond those views.
 */
package com.norrovex.shetu.auth.databinding;

import com.norrovex.shetu.auth.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleAuthActivityRateScoreFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView exampleIcon1;

  @NonNull
  public final ImageView exampleIcon2;

  @NonNull
  public final ImageView exampleIcon3;

  @NonNull
  public final LinearLayout levelIconLayout;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView startText;

  /**
   * exampleIcon1 to exampleIcon3 are three ImageViews, and centerTitle and startText are two
   * TextViews, so argument position is all that keeps them apart. bind passes them in exactly this
   * order.
   */
  public ModuleAuthActivityRateScoreFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exampleIcon1, @NonNull ImageView exampleIcon2,
      @NonNull ImageView exampleIcon3, @NonNull LinearLayout levelIconLayout,
      @NonNull CommonTitleView titleBar, @NonNull TextView centerTitle,
      @NonNull TextView startText) {
    this.rootView = rootView;
    this.exampleIcon1 = exampleIcon1;
    this.exampleIcon2 = exampleIcon2;
    this.exampleIcon3 = exampleIcon3;
    this.levelIconLayout = levelIconLayout;
    this.titleBar = titleBar;
    this.centerTitle = centerTitle;
    this.startText = startText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityRateScoreFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityRateScoreFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself for bind, while a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.module_auth_activity_rate_score_first, parent, false);
    // Attaching requires a non-null parent; the one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityRateScoreFirstBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_example_1;
      // A view with this id that is not an ImageView fails the implicit cast here with
      // ClassCastException rather than reaching the missing-id path.
      ImageView exampleIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_example_2;
      ImageView exampleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_example_3;
      ImageView exampleIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (exampleIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_level_icon;
      LinearLayout levelIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelIconLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed, and the root must be a
      // ConstraintLayout for the cast to hold.
      return new ModuleAuthActivityRateScoreFirstBinding((ConstraintLayout) rootView, exampleIcon1,
          exampleIcon2, exampleIcon3, levelIconLayout, titleBar, centerTitle, startText);
    }
    // id holds the failed lookup. For example, if iv_example_3 is absent, the message names that
    // id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
