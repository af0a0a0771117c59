/*
 * Keeps a ConstraintLayout root with an EditText, an ImageView, a LinearLayout, a RecyclerView and
 * a TextView. bind looks up each child by id and gives them to the constructor, so later code
 * reads the public final fields rather than searching again.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LayoutDialogSelectCitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the fields only; no lookups or checks happen here.
   */
  public LayoutDialogSelectCitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvCityList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.rvCityList = rvCityList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run et_input, iv_close, ll_search, rv_city_list, tv_title, and the first one that
   * finds nothing ends the search. For example, a layout missing only tv_title passes four lookups
   * and then fails on the fifth.
   */
  @NonNull
  public static LayoutDialogSelectCitySearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views present; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new LayoutDialogSelectCitySearchBinding((ConstraintLayout) rootView, etInput, ivClose,
          llSearch, rvCityList, tvTitle);
    }
    // The id left from the failed step is turned into a resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
