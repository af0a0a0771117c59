/*
 * Binds a screen layout whose root is a RelativeLayout to typed fields, covering a search row, a
 * list, a scroll view, a title bar, a side bar and a set of count and label text views. The
 * inflate methods create the view tree from the layout resource and pass it to bind. bind looks up
 * fifteen child ids in a fixed order and builds the binding, or throws on the first id not found.
 * Fields are final and set once, so one binding always refers to the same views.
 */
package com.norrovex.shetu.message.databinding;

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
import com.norrovex.shetu.message.R;

public final class ModuleMessageContactListActivityBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to RelativeLayout inside bind and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found under the id title_bar; several fields are camel-case forms of snake-case ids, such as
   * tvFriendCount from tv_friend_count and waveSideBar from wave_side_bar, so match layout changes
   * against the ids used in bind rather than the field names.
   */
  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvPlanInvite;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveInviteCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final WaveSideBarView waveSideBar;

  /**
   * Stores each argument unchanged, and no check runs here; bind is the path that guarantees every
   * view was found.
   */
  public ModuleMessageContactListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvCount, @NonNull TextView tvEmpty, @NonNull TextView tvFriendCount,
      @NonNull TextView tvGroupCount, @NonNull TextView tvMyGroup, @NonNull TextView tvPlanInvite,
      @NonNull TextView tvReceive, @NonNull TextView tvReceiveInviteCount,
      @NonNull TextView tvSearch, @NonNull TextView tvSend, @NonNull WaveSideBarView waveSideBar) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
    this.tvFriendCount = tvFriendCount;
    this.tvGroupCount = tvGroupCount;
    this.tvMyGroup = tvMyGroup;
    this.tvPlanInvite = tvPlanInvite;
    this.tvReceive = tvReceive;
    this.tvReceiveInviteCount = tvReceiveInviteCount;
    this.tvSearch = tvSearch;
    this.tvSend = tvSend;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageContactListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated standalone, so no layout params
    // are generated for it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageContactListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that inflate returns the layout's own root
    // rather than the parent; the parent, when given, only supplies layout params, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.module_message_contact_list_activity, parent, false);
    // A parent is required when attachToParent is true, since addView is called on it; a null
    // parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view was added, so a missing child throws while the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree from this layout, whether from inflate or inflated elsewhere, as long as
   * its root is a RelativeLayout.
   */
  @NonNull
  public static ModuleMessageContactListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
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

      id = R.id.tv_friend_count;
      TextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_my_group;
      TextView tvMyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tv_plan_invite;
      TextView tvPlanInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInvite == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_receive_invite_count;
      TextView tvReceiveInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveInviteCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.wave_side_bar;
      WaveSideBarView waveSideBar = ViewBindings.findChildViewById(rootView, id);
      if (waveSideBar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root cast is the last thing that can
      // still fail.
      return new ModuleMessageContactListActivityBinding((RelativeLayout) rootView, llSearch,
          recyclerView, scrollView, titleBar, tvCount, tvEmpty, tvFriendCount, tvGroupCount,
          tvMyGroup, tvPlanInvite, tvReceive, tvReceiveInviteCount, tvSearch, tvSend, waveSideBar);
    }
    // id is the first id in lookup order whose view was absent, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
