/*
 * Binds a LinearLayout root to eight required children: a Button, a ConstraintLayout, an
 * ImageView, two LinearLayouts, a RecyclerView, a SmartRefreshLayout and a StateLayout. Callers
 * either inflate the fragment_simple_list layout through an inflate overload or pass a root they
 * already have to bind. Both paths go through bind, which finds each child by ID in a fixed order.
 * bind returns a holder whose final fields are all set, or throws at the first ID it cannot find.
 */
package com.norrovex.shetu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;
import com.norrovex.shetu.common.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSimpleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btGoOpen;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final LinearLayout llLocationTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The nine arguments map one to one onto the fields. bind supplies them in the same order as its
   * lookups.
   */
  public FragmentSimpleListBinding(@NonNull LinearLayout rootView, @NonNull Button btGoOpen,
      @NonNull ConstraintLayout clContentContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContain, @NonNull LinearLayout llLocationTip,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btGoOpen = btGoOpen;
    this.clContentContainer = clContentContainer;
    this.ivClose = ivClose;
    this.llContain = llContain;
    this.llLocationTip = llLocationTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach flag, so the returned root is detached and gets
    // no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that inflate returns the layout's own root,
    // which bind casts to LinearLayout. A non-null parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_simple_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleListBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. After a break, it is the ID that was missing.
    int id;
    missingId: {
      // Only the first gap in this order is reported. A root lacking iv_close and state_layout
      // fails with iv_close.
      id = R.id.bt_go_open;
      Button btGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (btGoOpen == null) {
        break missingId;
      }

      id = R.id.cl_content_container;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This ID is written llContain, unlike the underscore form of its neighbours. The layout
      // must use that exact ID for the lookup to succeed.
      id = R.id.llContain;
      LinearLayout llContain = ViewBindings.findChildViewById(rootView, id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.ll_location_tip;
      LinearLayout llLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (llLocationTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The view under refresh_layout must be a SmartRefreshLayout, and the one under state_layout
      // must be a StateLayout. A view of another type throws ClassCastException rather than being
      // reported as missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentSimpleListBinding((LinearLayout) rootView, btGoOpen, clContentContainer,
          ivClose, llContain, llLocationTip, recyclerView, refreshLayout, stateLayout);
    }
    // Reached only by a break, this line turns the failing ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
