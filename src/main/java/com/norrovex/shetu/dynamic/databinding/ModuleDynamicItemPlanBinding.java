/*
 * Binds a plan card: a RelativeLayout root holding layered background images, a head photo and
 * status icons, a divider, theme-number, from-to, start-end, name and join-count texts, three tag
 * texts, and a ConstraintLayout with six member photos. inflate builds the views from the layout
 * resource and delegates to bind, which resolves twenty-four descendants in a fixed order. The
 * first absent id stops the search with a NullPointerException that names it. The binding only
 * holds final references and sets no content itself.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, whose getRoot() here returns the RelativeLayout that bind received.
 */
public final class ModuleDynamicItemPlanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivMask;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as plain View, so bind takes whatever class sits under view_line and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvThemeNumber;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final TextView tvStartEnd;

  /**
   * The tags are three fixed fields rather than a collection, so a different tag count needs the
   * layout, field, constructor and lookup changed together.
   */
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvJoinNumber;

  /**
   * Container for the member photos; the six ivPhoto lookups search the whole tree under the root,
   * not this container, so they bind wherever those ids sit.
   */
  @NonNull
  public final ConstraintLayout clJoinMember;

  /**
   * Photos are numbered 0 to 5; that count is fixed by the six ids bind requires.
   */
  @NonNull
  public final ShapeableImageView ivPhoto0;

  @NonNull
  public final ShapeableImageView ivPhoto1;

  @NonNull
  public final ShapeableImageView ivPhoto2;

  @NonNull
  public final ShapeableImageView ivPhoto3;

  @NonNull
  public final ShapeableImageView ivPhoto4;

  @NonNull
  public final ShapeableImageView ivPhoto5;

  /**
   * Private; reachable only through bind, so all twenty-five arguments are views that were found,
   * root included.
   */
  private ModuleDynamicItemPlanBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivMask, @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivHeadPhoto, @NonNull ImageView ivBottomBg, @NonNull ImageView ivStatus, @NonNull ImageView ivSex, @NonNull ImageView ivPopularity, @NonNull ImageView ivVip, @NonNull View viewLine, @NonNull TextView tvThemeNumber, @NonNull TextView tvFromTo, @NonNull TextView tvStartEnd, @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvName, @NonNull TextView tvJoinNumber, @NonNull ConstraintLayout clJoinMember, @NonNull ShapeableImageView ivPhoto0, @NonNull ShapeableImageView ivPhoto1, @NonNull ShapeableImageView ivPhoto2, @NonNull ShapeableImageView ivPhoto3, @NonNull ShapeableImageView ivPhoto4, @NonNull ShapeableImageView ivPhoto5) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.ivBg = ivBg;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivBottomBg = ivBottomBg;
    this.ivStatus = ivStatus;
    this.ivSex = ivSex;
    this.ivPopularity = ivPopularity;
    this.ivVip = ivVip;
    this.viewLine = viewLine;
    this.tvThemeNumber = tvThemeNumber;
    this.tvFromTo = tvFromTo;
    this.tvStartEnd = tvStartEnd;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvName = tvName;
    this.tvJoinNumber = tvJoinNumber;
    this.clJoinMember = clJoinMember;
    this.ivPhoto0 = ivPhoto0;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams for that parent while
    // leaving attachment to the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_dynamic_item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a layout lacking a
    // required id throws even after the view has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemPlanBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_mask;
      // Each lookup's generic result is cast to the declared type on assignment, so a view with
      // the right id but a different class throws ClassCastException instead of reaching the
      // missing-view path.
      ShapeableImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Assigned to View, so no cast can fail for this id; only absence stops the search.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.tv_theme_number;
      TextView tvThemeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNumber == null) {
        break missingId;
      }

      id = R.id.tv_from_to;
      TextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView tvJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      // Looked up like the others, by id from the root; it must be a ConstraintLayout or the
      // assignment cast throws.
      id = R.id.cl_join_member;
      ConstraintLayout clJoinMember = ViewBindings.findChildViewById(rootView, id);
      if (clJoinMember == null) {
        break missingId;
      }

      id = R.id.iv_photo0;
      ShapeableImageView ivPhoto0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto0 == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ShapeableImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ShapeableImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      // If iv_photo0 to iv_photo2 exist but iv_photo3 does not, the block exits with id set to
      // R.id.iv_photo3, and iv_photo4 and iv_photo5 are never searched.
      id = R.id.iv_photo3;
      ShapeableImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_photo4;
      ShapeableImageView ivPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.iv_photo5;
      ShapeableImageView ivPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      // Reached only when all twenty-four children were found; the root is cast only now, so a
      // non-RelativeLayout root fails here with ClassCastException.
      return new ModuleDynamicItemPlanBinding((RelativeLayout) rootView, ivMask, ivBg, ivHeadPhoto, ivBottomBg, ivStatus, ivSex, ivPopularity, ivVip, viewLine, tvThemeNumber, tvFromTo, tvStartEnd, tvTag1, tvTag2, tvTag3, tvName, tvJoinNumber, clJoinMember, ivPhoto0, ivPhoto1, ivPhoto2, ivPhoto3, ivPhoto4, ivPhoto5);
    }
    // getResourceName turns the saved id into a readable "<package>:id/<entry>" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
