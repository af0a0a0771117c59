/*
 * Keeps typed references to a ConstraintLayout root and six children: an ImageView, a
 * LinearLayout, a RecyclerView, a TextView, a plain View and a WaveSideBarView. bind finds each
 * child by id once and passes them to the constructor, and getRoot returns the root. The fields
 * are final, so a binding always refers to the views found at bind time.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;
import com.norrovex.shetu.common.widget.WaveSideBarView;

public final class LayoutDialogSelectCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final WaveSideBarView waveSideBar;

  /**
   * Stores the seven views without checking them; a direct caller takes on the checks that bind
   * would otherwise perform.
   */
  public LayoutDialogSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvCityList, @NonNull TextView tvTitle, @NonNull View viewSearch,
      @NonNull WaveSideBarView waveSideBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.rvCityList = rvCityList;
    this.tvTitle = tvTitle;
    this.viewSearch = viewSearch;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go iv_close, ll_search, rv_city_list, tv_title, view_search, wave_side_bar, and only
   * the first missing id is reported. If ll_search and wave_side_bar are both absent, the block
   * exits after the second lookup and the message names ll_search.
   */
  @NonNull
  public static LayoutDialogSelectCityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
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

      id = R.id.view_search;
      // view_search is taken as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.wave_side_bar;
      WaveSideBarView waveSideBar = ViewBindings.findChildViewById(rootView, id);
      if (waveSideBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutDialogSelectCityBinding((ConstraintLayout) rootView, ivClose, llSearch,
          rvCityList, tvTitle, viewSearch, waveSideBar);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
