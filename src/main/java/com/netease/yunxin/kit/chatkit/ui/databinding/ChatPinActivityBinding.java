/*
 * Binds the chat_pin_activity layout, whose root is a LinearLayout rather than the RelativeLayout
 * used by the message bindings. Its children are a BackTitleBar, top and body LinearLayouts, a
 * split-line view, a RecyclerView, an empty-state LinearLayout with its text view, and a
 * network-error text view. inflate builds the tree and passes the root to bind, which resolves all
 * eight children by id. bind returns the binding only when every one is found and otherwise throws
 * a NullPointerException naming the first absent id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ChatPinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout pinBodyLayout;

  @NonNull
  public final LinearLayout pinEmptyView;

  @NonNull
  public final TextView pinNetworkErrorTv;

  /**
   * Typed as RecyclerView, so the layout must use that class, or a subclass, under
   * pin_recycler_view for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView pinRecyclerView;

  @NonNull
  public final View pinSplitLine;

  /**
   * BackTitleBar comes from the common UI widget package; bind requires the view under
   * pin_title_bar to be that type.
   */
  @NonNull
  public final BackTitleBar pinTitleBar;

  @NonNull
  public final LinearLayout pinTopLayout;

  private ChatPinActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTv,
      @NonNull LinearLayout pinBodyLayout, @NonNull LinearLayout pinEmptyView,
      @NonNull TextView pinNetworkErrorTv, @NonNull RecyclerView pinRecyclerView,
      @NonNull View pinSplitLine, @NonNull BackTitleBar pinTitleBar,
      @NonNull LinearLayout pinTopLayout) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.pinBodyLayout = pinBodyLayout;
    this.pinEmptyView = pinEmptyView;
    this.pinNetworkErrorTv = pinNetworkErrorTv;
    this.pinRecyclerView = pinRecyclerView;
    this.pinSplitLine = pinSplitLine;
    this.pinTitleBar = pinTitleBar;
    this.pinTopLayout = pinTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent only provides layout params
    // here, and addView attaches it afterwards, needing parent to be non-null.
    View root = inflater.inflate(R.layout.chat_pin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPinActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and a null result breaks out with id holding that view's id. For
    // example, if empty_tv and pin_body_layout are found but pin_empty_view is not, the five later
    // ids are skipped and pin_empty_view is reported.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.pin_body_layout;
      LinearLayout pinBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinBodyLayout == null) {
        break missingId;
      }

      id = R.id.pin_empty_view;
      LinearLayout pinEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (pinEmptyView == null) {
        break missingId;
      }

      id = R.id.pin_network_error_tv;
      TextView pinNetworkErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (pinNetworkErrorTv == null) {
        break missingId;
      }

      id = R.id.pin_recycler_view;
      RecyclerView pinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pinRecyclerView == null) {
        break missingId;
      }

      id = R.id.pin_split_line;
      View pinSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (pinSplitLine == null) {
        break missingId;
      }

      id = R.id.pin_title_bar;
      BackTitleBar pinTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBar == null) {
        break missingId;
      }

      id = R.id.pin_top_layout;
      LinearLayout pinTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinTopLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ChatPinActivityBinding((LinearLayout) rootView, emptyTv, pinBodyLayout,
          pinEmptyView, pinNetworkErrorTv, pinRecyclerView, pinSplitLine, pinTitleBar,
          pinTopLayout);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
