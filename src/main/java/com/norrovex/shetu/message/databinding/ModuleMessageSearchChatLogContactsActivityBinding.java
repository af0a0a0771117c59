/*
 * Binds the contact-search screen layout, module_message_search_chat_log_contacts_activity, under
 * a ConstraintLayout root. inflate builds the layout and hands the root to bind, or a caller may
 * call bind on a root it already holds. bind finds nine child views in a fixed order, among them
 * the search box, back image, result RecyclerView and empty-state text. Any missing view stops
 * bind with an exception that names its ID, so a returned binding always has every field filled.
 */
package com.norrovex.shetu.message.databinding;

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

import com.norrovex.shetu.message.R;

/**
 * 查找联系人
 */
public final class ModuleMessageSearchChatLogContactsActivityBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts its argument to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.et_search_text. Field names differ from the snake_case IDs, so backImage is
   * R.id.iv_back and searchResultList is R.id.rv_search_result.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only the RecyclerView is bound here. Its adapter and layout manager are not set in this class,
   * so whoever uses the binding must set them.
   */
  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView chatLogText;

  /**
   * Filled from R.id.tv_empty. It is a separate view from the list, so showing one or the other is
   * left to the code that uses the binding.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView searchContactsText;

  public ModuleMessageSearchChatLogContactsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchEditText, @NonNull ImageView backImage,
      @NonNull LinearLayout functionLayout, @NonNull LinearLayout topLayout,
      @NonNull RecyclerView searchResultList, @NonNull TextView chatLogText,
      @NonNull TextView emptyText, @NonNull TextView searchText,
      @NonNull TextView searchContactsText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.backImage = backImage;
    this.functionLayout = functionLayout;
    this.topLayout = topLayout;
    this.searchResultList = searchResultList;
    this.chatLogText = chatLogText;
    this.emptyText = emptyText;
    this.searchText = searchText;
    this.searchContactsText = searchContactsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageSearchChatLogContactsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageSearchChatLogContactsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root. With attach set
    // to true, the inflater would return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.module_message_search_chat_log_contacts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageSearchChatLogContactsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // Each lookup sets id first and breaks on null, so execution reaches the lines after this
    // block only on a missing view. For example, if et_search_text and iv_back exist but
    // ll_function does not, the exception names ll_function.
    missingId: {
      id = R.id.et_search_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.tv_chat_log;
      TextView chatLogText = ViewBindings.findChildViewById(rootView, id);
      if (chatLogText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_search_contacts;
      TextView searchContactsText = ViewBindings.findChildViewById(rootView, id);
      if (searchContactsText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Nothing here reads or changes the views'
      // state.
      return new ModuleMessageSearchChatLogContactsActivityBinding((ConstraintLayout) rootView,
          searchEditText, backImage, functionLayout, topLayout, searchResultList, chatLogText,
          emptyText, searchText, searchContactsText);
    }
    // Turns the numeric ID into its package:id/name form for the message. A number that is not a
    // resource ID would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
