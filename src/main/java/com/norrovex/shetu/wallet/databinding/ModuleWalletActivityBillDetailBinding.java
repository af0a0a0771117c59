/*
 * Binds the bill-detail screen: a ConstraintLayout root holding a title bar, a MagicIndicator and
 * a ViewPager2. inflate creates the layout, optionally attaches it to a parent, and hands the root
 * to bind. bind finds the three children in order and either returns a full binding or throws an
 * exception naming the first absent id.
 */
package com.norrovex.shetu.wallet.databinding;

import com.norrovex.shetu.wallet.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.widget.CommonTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModuleWalletActivityBillDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The indicator and viewPager are only held side by side; nothing in this class links them.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * References are stored unchecked; bind is what guarantees each one was found.
   */
  public ModuleWalletActivityBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CommonTitleView titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what gets bound below.
    View root = inflater.inflate(R.layout.module_wallet_activity_bill_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletActivityBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // Checked in the order magic_indicator, title_bar, view_pager, and the first missing one is
      // reported.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ModuleWalletActivityBillDetailBinding((ConstraintLayout) rootView, magicIndicator,
          titleBar, viewPager);
    }
    // Example: if only view_pager is absent, both earlier lookups succeed, id holds
    // R.id.view_pager, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
