/*
 * Holds typed references to the views of a layout that includes a CommonTitleView, a RecyclerView,
 * a NestedScrollView, a WaveSideBarView and several text views. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind finds each required child, casts the root
 * to RelativeLayout and builds the instance. bind can also be called directly on a root inflated
 * elsewhere. The fields are final and set once in the constructor, and getRoot returns the root.
 */
package com.norrovex.shetu.message.databinding;

import com.norrovex.shetu.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.common.widget.WaveSideBarView;

public final class ModuleMessageActivityGroupListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGroupReceive;

  @NonNull
  public final TextView tvGroupSend;

  @NonNull
  public final TextView tvReceiveCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final WaveSideBarView waveSideBar;

  public ModuleMessageActivityGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvCount, @NonNull TextView tvEmpty, @NonNull TextView tvGroupReceive,
      @NonNull TextView tvGroupSend, @NonNull TextView tvReceiveCount, @NonNull TextView tvSearch,
      @NonNull WaveSideBarView waveSideBar) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
    this.tvGroupReceive = tvGroupReceive;
    this.tvGroupSend = tvGroupSend;
    this.tvReceiveCount = tvReceiveCount;
    this.tvSearch = tvSearch;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. Passing the parent still lets the inflater build layout params for
    // that root. When attachToParent is true, the root is added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_message_activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws with the root already inside
    // the parent.
    return bind(root);
  }

  /**
   * Looks only below the root, never at the root itself. A found view of the wrong type fails with
   * ClassCastException at its assignment, and a root that is not a RelativeLayout fails at the
   * final cast.
   */
  @NonNull
  public static ModuleMessageActivityGroupListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the ID that failed.
    missingId: {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Field names do not always match IDs: titleBar comes from title_bar and waveSideBar from
      // wave_side_bar, so search the layout by ID, not by field name.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_group_receive;
      TextView tvGroupReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupReceive == null) {
        break missingId;
      }

      id = R.id.tv_group_send;
      TextView tvGroupSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSend == null) {
        break missingId;
      }

      id = R.id.tv_receive_count;
      TextView tvReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.wave_side_bar;
      WaveSideBarView waveSideBar = ViewBindings.findChildViewById(rootView, id);
      if (waveSideBar == null) {
        break missingId;
      }

      return new ModuleMessageActivityGroupListBinding((RelativeLayout) rootView, llSearch,
          recyclerView, scrollView, titleBar, tvCount, tvEmpty, tvGroupReceive, tvGroupSend,
          tvReceiveCount, tvSearch, waveSideBar);
    }
    // Example: if every child except the side bar is present, id holds R.id.wave_side_bar and the
    // message names that entry in package:id/wave_side_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
