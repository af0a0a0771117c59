/*
 * Binds the spots dialog layout under a ConstraintLayout root: a title, a close icon, an input
 * field, a search label, three tag TextViews, a LinearLayout, a NestedHorizontalScrollView, a
 * RecyclerView and an OK button. bind looks up the eleven children by ID and stops at the first
 * one that is absent, reporting it by resource name. Only when all eleven are found does it cast
 * the root and build the binding. The binding just holds these references; it sets no text,
 * adapter or listener itself.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.NestedHorizontalScrollView;
import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogSpotsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView cityListRecycler;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final NestedHorizontalScrollView selectTagScrollView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tag1Text;

  @NonNull
  public final TextView tag2Text;

  @NonNull
  public final TextView tag3Text;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (button, input, close, top layout, scroll view, recycler, then five
   * TextViews) differs from field order. The five trailing TextViews are interchangeable to the
   * compiler, so searchText, tag1Text, tag2Text, tag3Text and titleText must be passed in exactly
   * this order.
   */
  public ModuleDynamicDialogSpotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button okButton, @NonNull EditText inputEdit, @NonNull ImageView closeImage,
      @NonNull LinearLayout topLayout, @NonNull NestedHorizontalScrollView selectTagScrollView,
      @NonNull RecyclerView cityListRecycler, @NonNull TextView searchText,
      @NonNull TextView tag1Text, @NonNull TextView tag2Text, @NonNull TextView tag3Text,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.inputEdit = inputEdit;
    this.cityListRecycler = cityListRecycler;
    this.closeImage = closeImage;
    this.selectTagScrollView = selectTagScrollView;
    this.searchText = searchText;
    this.topLayout = topLayout;
    this.tag1Text = tag1Text;
    this.tag2Text = tag2Text;
    this.tag3Text = tag3Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every one of the eleven IDs must be present under rootView; the root cast runs only at the
   * end, so a wrong root type shows up as ClassCastException after all lookups pass.
   */
  @NonNull
  public static ModuleDynamicDialogSpotsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.nsv_select_tag;
      // The assignment from findChildViewById's generic result is an unchecked cast, so if
      // nsv_select_tag is some other view class, this line throws ClassCastException rather than
      // the missing-view error.
      NestedHorizontalScrollView selectTagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (selectTagScrollView == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView cityListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cityListRecycler == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ModuleDynamicDialogSpotsBinding((ConstraintLayout) rootView, okButton, inputEdit,
          closeImage, topLayout, selectTagScrollView, cityListRecycler, searchText, tag1Text,
          tag2Text, tag3Text, titleText);
    }
    // If tv_tag2 were removed from the layout, id would hold R.id.tv_tag2 here and the message
    // would end with <package>:id/tv_tag2; tv_tag3 and tv_title would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
