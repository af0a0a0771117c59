/*
 * Binds the layout module_message_search_chat_log_many_activity under a ConstraintLayout root. It
 * holds a search box, a back image, a contact row with a head photo, a real image and a name, a
 * divider, the result RecyclerView and empty-state text. inflate builds the layout and passes it
 * to bind. bind finds twelve child views in order and throws on the first one missing. Several
 * IDs, such as et_search_text, iv_back, ll_top, rv_search_result, tv_empty and tv_search, also
 * appear in the contacts search binding. Each lookup is limited to the root it is given, so the
 * two layouts do not interfere.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

public final class ModuleMessageSearchChatLogManyActivityBinding implements ViewBinding {
  /**
   * Top view of the layout. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView backImage;

  /**
   * Filled from R.id.iv_head_photo and typed as ShapeableImageView, so the element in this layout
   * must be that class. The search list row uses the same ID for a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView headPhotoImage;

  @NonNull
  public final ImageView realImage;

  /**
   * Filled from R.id.line and typed as plain View, so any view class with that ID passes the
   * lookup.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Filled from R.id.ll_contact. It is a separate container from topLayout, which comes from
   * R.id.ll_top.
   */
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Filled from R.id.rv_search_result. Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView titleText;

  /**
   * Public constructor that stores the views as given. Only bind checks them for null, so direct
   * callers must pass real views themselves.
   */
  public ModuleMessageSearchChatLogManyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchEditText, @NonNull ImageView backImage,
      @NonNull ShapeableImageView headPhotoImage, @NonNull ImageView realImage,
      @NonNull View dividerLine, @NonNull LinearLayout contactLayout,
      @NonNull LinearLayout topLayout, @NonNull RecyclerView searchResultList,
      @NonNull TextView emptyText, @NonNull TextView nameText, @NonNull TextView searchText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.backImage = backImage;
    this.headPhotoImage = headPhotoImage;
    this.realImage = realImage;
    this.dividerLine = dividerLine;
    this.contactLayout = contactLayout;
    this.topLayout = topLayout;
    this.searchResultList = searchResultList;
    this.emptyText = emptyText;
    this.nameText = nameText;
    this.searchText = searchText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageSearchChatLogManyActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the root's layout_*
    // attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageSearchChatLogManyActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    // The parent is still passed so layout params are generated for it.
    View root = inflater.inflate(R.layout.module_message_search_chat_log_many_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the layout is already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ModuleMessageSearchChatLogManyActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // The order of lookups decides which ID the error reports. For example, with both iv_real and
    // tv_name missing, id holds R.id.iv_real at the break, so the message names iv_real alone.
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

      id = R.id.iv_head_photo;
      ShapeableImageView headPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (headPhotoImage == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView realImage = ViewBindings.findChildViewById(rootView, id);
      if (realImage == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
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

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast to ConstraintLayout happens only
      // on this path.
      return new ModuleMessageSearchChatLogManyActivityBinding((ConstraintLayout) rootView,
          searchEditText, backImage, headPhotoImage, realImage, dividerLine, contactLayout,
          topLayout, searchResultList, emptyText, nameText, searchText, titleText);
    }
    // Resolves the failing ID to its package:id/name text, so the message shows the XML spelling,
    // such as id/ll_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
