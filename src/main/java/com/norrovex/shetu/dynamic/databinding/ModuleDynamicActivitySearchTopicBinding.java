/*
 * Binds the topic-search layout, a ConstraintLayout root with an EditText input, back and clear
 * icons, a search TextView and a FragmentContainerView for the list. The inflate overloads inflate
 * the layout resource and call bind. bind requires all five children, looks them up in a fixed
 * order, and passes them to the constructor. The first child it cannot find stops the process with
 * a NullPointerException naming that id. getRoot() gives the tree to display.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicActivitySearchTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FragmentContainerView listFragment;

  @NonNull
  public final TextView tvSearch;

  /**
   * Performs no lookups; views passed directly must match this layout, since nothing here checks
   * them.
   */
  public ModuleDynamicActivitySearchTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull FragmentContainerView listFragment, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.listFragment = listFragment;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, the usual form for an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while the parent still provides layout params;
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.module_dynamic_activity_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivitySearchTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id already set to the missing view, so the code after the
    // block can report it.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.list_fragment;
      FragmentContainerView listFragment = ViewBindings.findChildViewById(rootView, id);
      if (listFragment == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other type fails the cast with ClassCastException.
      return new ModuleDynamicActivitySearchTopicBinding((ConstraintLayout) rootView, etInput,
          ivBack, ivClear, listFragment, tvSearch);
    }
    // Example: if et_input, iv_back and iv_clear resolve but list_fragment does not, id is
    // R.id.list_fragment and the message ends in its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
