/*
 * Holds typed references to the views of the module_dynamic_fragment_partyl layout, so callers
 * reach its 39 looked-up children through final fields instead of repeated id searches. Control
 * runs inflate, then bind, then the constructor. inflate creates the view tree. bind looks up
 * every required id under the root in a fixed order, and only when all are found does it call the
 * constructor with the root cast to NestedScrollView. One child, cl_advanced, is not stored as a
 * view but wrapped in the nested ModuleDynamicLayoutAdvancedSettingBinding. Beyond these
 * references, none of which change after construction, the object keeps no state.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.NestedHorizontalScrollView;
import com.norrovex.shetu.dynamic.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout this is.
 */
public final class ModuleDynamicFragmentPartylBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast rather than copied; getRoot hands back this
   * reference unchanged.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView fly;

  @NonNull
  public final CheckBox expandMore;

  /**
   * A nested binding rather than a view: bind finds cl_advanced and passes it to
   * ModuleDynamicLayoutAdvancedSettingBinding.bind, so the advanced-setting views are reached
   * through this field's own members.
   */
  @NonNull
  public final ModuleDynamicLayoutAdvancedSettingBinding advancedSetting;

  @NonNull
  public final ConstraintLayout travelLayout;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView addNumberIcon;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView lessNumberIcon;

  /**
   * line1 to line7 are held as plain View, so only View methods work on them without a cast, yet
   * each one is still required and a missing one stops bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final RelativeLayout advancedSettingLayout;

  @NonNull
  public final NestedHorizontalScrollView tagScrollView;

  /**
   * allRadio and myBuyRadio are looked up by id like every other view; nothing in this class
   * relates them to payTypeGroup.
   */
  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton myBuyRadio;

  @NonNull
  public final RadioGroup payTypeGroup;

  @NonNull
  public final RelativeLayout addCoverLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descContentText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView fromPlaceText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView inviteNumberText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView spotsText;

  @NonNull
  public final TextView spotsSelectText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView tag1Text;

  @NonNull
  public final TextView tag2Text;

  @NonNull
  public final TextView tag3Text;

  @NonNull
  public final TextView themeText;

  @NonNull
  public final TextView themeCoverText;

  @NonNull
  public final TextView themeSelectText;

  @NonNull
  public final TextView toPlaceText;

  @NonNull
  public final ConstraintLayout layoutThemeCover;

  public ModuleDynamicFragmentPartylBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView fly, @NonNull CheckBox expandMore,
      @NonNull ModuleDynamicLayoutAdvancedSettingBinding advancedSetting,
      @NonNull ConstraintLayout travelLayout, @NonNull ImageView addIcon,
      @NonNull ImageView addNumberIcon, @NonNull ShapeableImageView coverImage,
      @NonNull ImageView lessNumberIcon, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull RelativeLayout advancedSettingLayout,
      @NonNull NestedHorizontalScrollView tagScrollView, @NonNull RadioButton allRadio,
      @NonNull RadioButton myBuyRadio, @NonNull RadioGroup payTypeGroup,
      @NonNull RelativeLayout addCoverLayout, @NonNull TextView descText,
      @NonNull TextView descContentText, @NonNull TextView endTimeText,
      @NonNull TextView fromPlaceText, @NonNull TextView inviteText,
      @NonNull TextView inviteNumberText, @NonNull TextView payTypeText,
      @NonNull TextView spotsText, @NonNull TextView spotsSelectText,
      @NonNull TextView startTimeText, @NonNull TextView tag1Text, @NonNull TextView tag2Text,
      @NonNull TextView tag3Text, @NonNull TextView themeText, @NonNull TextView themeCoverText,
      @NonNull TextView themeSelectText, @NonNull TextView toPlaceText, @NonNull ConstraintLayout layoutThemeCover) {
    // Each field is an independent final reference, so the order of these assignments has no
    // effect.
    this.layoutThemeCover = layoutThemeCover;
    this.rootView = rootView;
    this.fly = fly;
    this.expandMore = expandMore;
    this.advancedSetting = advancedSetting;
    this.travelLayout = travelLayout;
    this.addIcon = addIcon;
    this.addNumberIcon = addNumberIcon;
    this.coverImage = coverImage;
    this.lessNumberIcon = lessNumberIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.advancedSettingLayout = advancedSettingLayout;
    this.tagScrollView = tagScrollView;
    this.allRadio = allRadio;
    this.myBuyRadio = myBuyRadio;
    this.payTypeGroup = payTypeGroup;
    this.addCoverLayout = addCoverLayout;
    this.descText = descText;
    this.descContentText = descContentText;
    this.endTimeText = endTimeText;
    this.fromPlaceText = fromPlaceText;
    this.inviteText = inviteText;
    this.inviteNumberText = inviteNumberText;
    this.payTypeText = payTypeText;
    this.spotsText = spotsText;
    this.spotsSelectText = spotsSelectText;
    this.startTimeText = startTimeText;
    this.tag1Text = tag1Text;
    this.tag2Text = tag2Text;
    this.tag3Text = tag3Text;
    this.themeText = themeText;
    this.themeCoverText = themeCoverText;
    this.themeSelectText = themeSelectText;
    this.toPlaceText = toPlaceText;
  }

  /**
   * Returns the same NestedScrollView on every call; the narrowed return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes in the XML have nothing to produce
   * LayoutParams from until the caller adds the view somewhere.
   */
  @NonNull
  public static ModuleDynamicFragmentPartylBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the parent only supplies LayoutParams during inflation. Passing false to
   * the inflater keeps the returned view the layout's own root rather than the parent, which is
   * what bind needs.
   */
  @NonNull
  public static ModuleDynamicFragmentPartylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_fragment_partyl, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root has already been added to parent
    // when the exception leaves.
    return bind(root);
  }

  /**
   * The lookups below run in a fixed order and stop at the first absent id, so when several views
   * are missing only the earliest is reported. For example, if both iv_add and tv_theme are
   * absent, the exception names iv_add.
   */
  @NonNull
  public static ModuleDynamicFragmentPartylBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set immediately before each lookup and left alone after a failure, so the value
    // reaching the throw is exactly the id that just failed; the break skips the return.
    missingId: {
      id = R.id._iv_fly;
      // findChildViewById returns the type of its assignment target, so a view under this id that
      // is not an ImageView fails the implicit cast here with ClassCastException instead of
      // returning null.
      ImageView fly = ViewBindings.findChildViewById(rootView, id);
      if (fly == null) {
        break missingId;
      }

      id = R.id.cb_expand_more;
      CheckBox expandMore = ViewBindings.findChildViewById(rootView, id);
      if (expandMore == null) {
        break missingId;
      }

      id = R.id.cl_advanced;
      // Looked up as a plain View because it is only handed on to the nested binding, not stored
      // in this class.
      View clAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (clAdvanced == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is built even when a later view
      // here turns out to be missing. Anything that call throws propagates straight out of this
      // method without reaching the missing-id message below.
      ModuleDynamicLayoutAdvancedSettingBinding advancedSetting = ModuleDynamicLayoutAdvancedSettingBinding.bind(clAdvanced);

      id = R.id.cl_travel;
      ConstraintLayout travelLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.iv_add_number;
      ImageView addNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNumberIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // This lookup is typed ShapeableImageView, so a plain ImageView under iv_cover fails the
      // cast at this assignment.
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_less_number;
      ImageView lessNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (lessNumberIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.ll_advanced_set;
      RelativeLayout advancedSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedSettingLayout == null) {
        break missingId;
      }

      id = R.id.nsv_select_tag;
      // Typed as the module's own NestedHorizontalScrollView, so the view under nsv_select_tag
      // must be that class or a subclass.
      NestedHorizontalScrollView tagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tagScrollView == null) {
        break missingId;
      }

      id = R.id.rb_all_aa;
      RadioButton allRadio = ViewBindings.findChildViewById(rootView, id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.rb_my_buy;
      RadioButton myBuyRadio = ViewBindings.findChildViewById(rootView, id);
      if (myBuyRadio == null) {
        break missingId;
      }

      id = R.id.rg_pay_type;
      RadioGroup payTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (payTypeGroup == null) {
        break missingId;
      }

      id = R.id.rl_add_cover;
      RelativeLayout addCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCoverLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView descContentText = ViewBindings.findChildViewById(rootView, id);
      if (descContentText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_from_place;
      TextView fromPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (fromPlaceText == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      TextView inviteNumberText = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumberText == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.tv_spots;
      TextView spotsText = ViewBindings.findChildViewById(rootView, id);
      if (spotsText == null) {
        break missingId;
      }

      id = R.id.tv_spots_select;
      TextView spotsSelectText = ViewBindings.findChildViewById(rootView, id);
      if (spotsSelectText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tag1Text = ViewBindings.findChildViewById(rootView, id);
      if (tag1Text == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tag2Text = ViewBindings.findChildViewById(rootView, id);
      if (tag2Text == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tag3Text = ViewBindings.findChildViewById(rootView, id);
      if (tag3Text == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      id = R.id.tv_theme_cover;
      TextView themeCoverText = ViewBindings.findChildViewById(rootView, id);
      if (themeCoverText == null) {
        break missingId;
      }

      id = R.id.tv_theme_select;
      TextView themeSelectText = ViewBindings.findChildViewById(rootView, id);
      if (themeSelectText == null) {
        break missingId;
      }

      id = R.id.tv_to_place;
      TextView toPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (toPlaceText == null) {
        break missingId;
      }

      // layout_theme_cover is the last lookup, so it is reported as missing only when every
      // earlier view is present.
      id = R.id.layout_theme_cover;
      ConstraintLayout layoutThemeCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemeCover == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeed. The root cast happens here, so a root that is
      // not a NestedScrollView throws ClassCastException only after every child has been found.
      return new ModuleDynamicFragmentPartylBinding((NestedScrollView) rootView, fly, expandMore,
          advancedSetting, travelLayout, addIcon, addNumberIcon, coverImage, lessNumberIcon, line1,
          line2, line3, line4, line5, line6, line7, advancedSettingLayout, tagScrollView, allRadio,
          myBuyRadio, payTypeGroup, addCoverLayout, descText, descContentText, endTimeText,
          fromPlaceText, inviteText, inviteNumberText, payTypeText, spotsText, spotsSelectText,
          startTimeText, tag1Text, tag2Text, tag3Text, themeText, themeCoverText, themeSelectText,
          toPlaceText, layoutThemeCover);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_desc gives a
    // message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a nested advanced-setting binding built before the failure
    // is simply discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
