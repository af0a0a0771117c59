/*
 * Binds the account search screen, whose top view is a ConstraintLayout. The inflate overloads
 * load module_main_activity_account_search and pass the root to bind, which resolves ten children
 * in a fixed order before building the object. getRoot returns that ConstraintLayout, the same
 * view bind was given. The history list and the result list are separate RecyclerViews, and
 * clEmpty is its own ConstraintLayout, so the code using this object decides which of them is
 * visible.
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

/**
 * Holds typed references to the views of module_main_activity_account_search: the search bar,
 * the history chips with their title and delete button, the result list and the empty view.
 */
public final class ModuleMainActivityAccountSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RecyclerView historySearchList;

  @NonNull
  public final RecyclerView searchResultList;

  /**
   * Found by id cl_empty. It is a ConstraintLayout like the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  public ModuleMainActivityAccountSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout topLayout, @NonNull ImageView backButton, @NonNull EditText searchInput, @NonNull ImageView clearButton, @NonNull TextView searchLabel, @NonNull TextView titleText, @NonNull ImageView deleteButton, @NonNull RecyclerView historySearchList, @NonNull RecyclerView searchResultList, @NonNull ConstraintLayout clEmpty) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchLabel = searchLabel;
    this.titleText = titleText;
    this.deleteButton = deleteButton;
    this.historySearchList = historySearchList;
    this.searchResultList = searchResultList;
    this.clEmpty = clEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainActivityAccountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach the root, for example by passing getRoot to an
    // activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainActivityAccountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind; parent only
    // provides layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.module_main_activity_account_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainActivityAccountSearchBinding bind(@NonNull View rootView) {
    // Holds the id now being looked up, so that the error after the block names the first view not
    // found.
    int id;
    // Lookups follow the field order, not alphabetical order: top_layout first, cl_empty last. A
    // layout lacking both search_input and cl_empty reports search_input.
    missingId: {
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_label;
      TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.history_search_list;
      RecyclerView historySearchList = ViewBindings.findChildViewById(rootView, id);
      if (historySearchList == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ModuleMainActivityAccountSearchBinding((ConstraintLayout) rootView, topLayout, backButton, searchInput, clearButton, searchLabel, titleText, deleteButton, historySearchList, searchResultList, clEmpty);
    }
    // getResourceName yields package:type/entry, for example ending in id/cl_empty, and that
    // string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
