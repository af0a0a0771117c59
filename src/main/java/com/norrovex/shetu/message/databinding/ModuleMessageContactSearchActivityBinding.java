/*
 * Binds a search screen layout whose root is a LinearLayout to typed fields for a text input, a
 * back image, a top bar, a result list, an empty-state text and a search text. The inflate methods
 * build the tree from the layout resource and pass it to bind. bind finds six child ids in a fixed
 * order and either returns a binding over all of them or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;

public final class ModuleMessageContactSearchActivityBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, so bind needs a LinearLayout root
   * and getRoot returns that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * Public, so callers holding the views can build a binding directly; the arguments are stored as
   * given without checks.
   */
  public ModuleMessageContactSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edt, @NonNull ImageView ivBack, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edt = edt;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageContactSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageContactSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned object as the layout root,
    // since inflate with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.module_message_contact_search_activity, parent, false);
    // When attachToParent is true, parent has to be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other root type fails at the final cast with
   * ClassCastException.
   */
  @NonNull
  public static ModuleMessageContactSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ModuleMessageContactSearchActivityBinding((LinearLayout) rootView, edt, ivBack,
          llTop, recyclerView, tvEmpty, tvSearch);
    }
    // id holds the first id in lookup order whose view was absent; for example, with edt present
    // and ivBack absent, the message names ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
