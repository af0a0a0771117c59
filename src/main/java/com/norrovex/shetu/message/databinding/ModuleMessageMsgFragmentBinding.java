/*
 * Binds the message screen layout: a RelativeLayout root holding a Banner, a conversation
 * container, a RecyclerView, a SeekBar, and several images, text views and layouts. It can be
 * created three ways: inflate, bind on an existing root, or the public constructor with views the
 * caller already holds. Only the first two check that each of the thirteen IDs exists. bind
 * resolves them in field order, throws on the first missing one, and casts the root to
 * RelativeLayout.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;
import com.youth.banner.Banner;

/**
 * Final fields hold one tree's views. The screen code reads them through this object instead of
 * searching by ID again.
 */
public final class ModuleMessageMsgFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A Banner from the com.youth.banner library. The binding only holds it; data and start calls
   * are left to the caller.
   */
  @NonNull
  public final Banner banner;

  /**
   * A FrameLayout found under the snake_case ID conversation_container. It is the only snake_case
   * ID in this layout.
   */
  @NonNull
  public final FrameLayout conversationContainer;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View seekBarLabel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  public ModuleMessageMsgFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout conversationContainer, @NonNull ImageView ivContact,
      @NonNull ImageView ivCustomerService, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull SeekBar seekBar, @NonNull View seekBarLabel, @NonNull TextView tvCount,
      @NonNull TextView tvDot, @NonNull TextView tvEmpty, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.conversationContainer = conversationContainer;
    this.ivContact = ivContact;
    this.ivCustomerService = ivCustomerService;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.seekBar = seekBar;
    this.seekBarLabel = seekBarLabel;
    this.tvCount = tvCount;
    this.tvDot = tvDot;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the screen root. Attaching is done below only if
    // requested.
    View root = inflater.inflate(R.layout.module_message_msg_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageMsgFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. On a break, it names the missing view.
    int id;
    missingId: {
      // Order of checks: banner, conversation_container, ivContact, ivCustomerService, llSearch,
      // recyclerView, rlTitle, seekBar, seekBarLabel, tvCount, tvDot, tvEmpty, tvSearch.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.conversation_container;
      FrameLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // Assigned to a SeekBar variable, so a different widget under this ID fails with
      // ClassCastException rather than the missing-view message.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarLabel;
      View seekBarLabel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLabel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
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

      // Reached only after all thirteen lookups succeed. The cast requires a RelativeLayout root.
      return new ModuleMessageMsgFragmentBinding((RelativeLayout) rootView, banner,
          conversationContainer, ivContact, ivCustomerService, llSearch, recyclerView, rlTitle,
          seekBar, seekBarLabel, tvCount, tvDot, tvEmpty, tvSearch);
    }
    // Example: with tvEmpty missing, the eleven earlier checks pass and the message ends in
    // id/tvEmpty. tvSearch is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
