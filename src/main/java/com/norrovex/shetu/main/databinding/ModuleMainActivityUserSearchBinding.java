/*
 * Holds typed references to the module_main_activity_user_search layout: a back button, a search
 * row with its icon, input field and search text, and a result list. inflate creates the tree from
 * the layout and hands the root to bind, which resolves six child ids in order. The first id that
 * cannot be found stops the lookup and is named in a NullPointerException; otherwise the views are
 * stored in final fields.
 */
package com.norrovex.shetu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.main.R;

public final class ModuleMainActivityUserSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The text input of the search row; llSearch and ivSearchIcon are separate views found by their
   * own ids.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the seven views without validation, so direct callers must supply views from this
   * layout.
   */
  public ModuleMainActivityUserSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvSearchList,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearch = llSearch;
    this.rvSearchList = rvSearchList;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root has no layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ModuleMainActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the inflater use the parent's layout params;
    // addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_main_activity_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainActivityUserSearchBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be named in the exception.
    int id;
    // Lookups go et_search, iv_back, iv_search_icon, ll_search, rv_search_list, tv_search; a
    // layout lacking both iv_back and tv_search reports iv_back, since the block exits at the
    // first null.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass; any other root type
      // throws ClassCastException.
      return new ModuleMainActivityUserSearchBinding((ConstraintLayout) rootView, etSearch, ivBack,
          ivSearchIcon, llSearch, rvSearchList, tvSearch);
    }
    // Converts the failed int id to its resource name so the exception names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
