/*
 * Holds typed references to the twelve views of a ranking description dialog layout, all found
 * under one ConstraintLayout root. The static bind looks up each view by ID in a fixed order and,
 * once every view is found, passes them all to the constructor. getRoot then returns the root to
 * whoever shows the dialog. If any lookup returns null, bind stops at that view and throws with
 * its resource name, so a layout edit that drops or renames an ID fails inside bind rather than at
 * first use of the field.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogRankingDescBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeBgImage;

  @NonNull
  public final ImageView activeImage;

  @NonNull
  public final TextView activeText;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final Button iKnownButton;

  @NonNull
  public final ImageView rankingCrownImage;

  @NonNull
  public final LinearLayout popularityDescLayout;

  @NonNull
  public final ImageView popularityBgImage;

  @NonNull
  public final ImageView popularityImage;

  @NonNull
  public final TextView popularityText;

  @NonNull
  public final ImageView topRightBgImage;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in lookup order rather than field order, and neighbours often share a type
   * (activeImage and activeBgImage are both ImageView), so a swapped argument still compiles and
   * silently binds the wrong view to the field.
   */
  public ModuleDynamicDialogRankingDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button iKnownButton, @NonNull ImageView activeImage,
      @NonNull ImageView activeBgImage, @NonNull ImageView popularityImage,
      @NonNull ImageView popularityBgImage, @NonNull ImageView rankingCrownImage,
      @NonNull ImageView topRightBgImage, @NonNull LinearLayout popularityDescLayout,
      @NonNull ScrollView contentScrollView, @NonNull TextView activeText,
      @NonNull TextView popularityText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.activeBgImage = activeBgImage;
    this.activeImage = activeImage;
    this.activeText = activeText;
    this.contentScrollView = contentScrollView;
    this.iKnownButton = iKnownButton;
    this.rankingCrownImage = rankingCrownImage;
    this.popularityDescLayout = popularityDescLayout;
    this.popularityBgImage = popularityBgImage;
    this.popularityImage = popularityImage;
    this.popularityText = popularityText;
    this.topRightBgImage = topRightBgImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated ranking description layout with a ConstraintLayout root; the
   * cast runs only in the final return, so a root of another type passes every lookup and then
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ModuleDynamicDialogRankingDescBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the ID whose
    // lookup just failed; the code after the block turns that ID into the error message.
    missingId: {
      // The lookups run in alphabetical order of ID, so when several views are missing only the
      // earliest one is named; with both iv_active and tv_title gone, the message names iv_active.
      id = R.id.bt_i_known;
      Button iKnownButton = ViewBindings.findChildViewById(rootView, id);
      if (iKnownButton == null) {
        break missingId;
      }

      id = R.id.iv_active;
      ImageView activeImage = ViewBindings.findChildViewById(rootView, id);
      if (activeImage == null) {
        break missingId;
      }

      id = R.id.iv_active_bg;
      ImageView activeBgImage = ViewBindings.findChildViewById(rootView, id);
      if (activeBgImage == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView popularityImage = ViewBindings.findChildViewById(rootView, id);
      if (popularityImage == null) {
        break missingId;
      }

      id = R.id.iv_popularity_bg;
      ImageView popularityBgImage = ViewBindings.findChildViewById(rootView, id);
      if (popularityBgImage == null) {
        break missingId;
      }

      id = R.id.iv_ranking_crown;
      ImageView rankingCrownImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingCrownImage == null) {
        break missingId;
      }

      id = R.id.iv_top_right_bg;
      ImageView topRightBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topRightBgImage == null) {
        break missingId;
      }

      id = R.id.ll_popularity_desc;
      LinearLayout popularityDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularityDescLayout == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView activeText = ViewBindings.findChildViewById(rootView, id);
      if (activeText == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView popularityText = ViewBindings.findChildViewById(rootView, id);
      if (popularityText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ModuleDynamicDialogRankingDescBinding((ConstraintLayout) rootView, iKnownButton,
          activeImage, activeBgImage, popularityImage, popularityBgImage, rankingCrownImage,
          topRightBgImage, popularityDescLayout, contentScrollView, activeText, popularityText,
          titleText);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_title yields
    // "Missing required view with ID: <package>:id/tv_title"; if id is not a known resource, this
    // call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
