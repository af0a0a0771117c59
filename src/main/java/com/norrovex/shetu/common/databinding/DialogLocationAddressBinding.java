/*
 * Binds a ConstraintLayout root that already exists to its eight required children: a Button, an
 * EditText, two ImageViews, a LinearLayout, a RecyclerView and two TextViews. bind is the only way
 * in. It resolves each child by ID in a fixed order, wraps them in an immutable holder, and throws
 * as soon as one lookup comes back empty. Callers then work through the public final fields. Their
 * non-null annotations hold only because bind refuses to build the holder when any view is
 * missing.
 */
package com.norrovex.shetu.common.databinding;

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

import com.norrovex.shetu.common.R;

public final class DialogLocationAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor copies the references without checking them, so a direct caller must pass
   * views that are non-null and already belong to the given root.
   */
  public DialogLocationAddressBinding(@NonNull ConstraintLayout root, @NonNull Button btOk,
      @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearchTop, @NonNull RecyclerView rvContent,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.root = root;
    this.btOk = btOk;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llSearchTop = llSearchTop;
    this.rvContent = rvContent;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLocationAddressBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. After a break from the block, it identifies which child
    // was missing.
    int id;
    missingId: {
      // Example: a root with bt_ok, et_input and iv_close but no iv_search passes three checks and
      // breaks on the fourth with id set to R.id.iv_search. Any later IDs are never looked up.
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_input;
      // Each local's declared type is checked when the lookup result is assigned. A view with this
      // ID that is not an EditText throws ClassCastException rather than breaking out.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_top;
      LinearLayout llSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogLocationAddressBinding((ConstraintLayout) rootView, btOk, etInput, ivClose,
          ivSearch, llSearchTop, rvContent, tvLocation, tvTitle);
    }
    // getResourceName expands the integer ID into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
