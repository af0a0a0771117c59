/*
 * Holds references for an advanced-settings layout: a ConstraintLayout root, a nested end layout,
 * four line views, three SwitchButton toggles and seven texts. bind is the only factory; it
 * resolves fifteen descendants in a fixed order and returns a binding, or throws a
 * NullPointerException naming the first id it cannot find. With no inflate method, callers must
 * inflate the layout elsewhere and pass its root. The binding itself reads and sets no switch
 * state.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicLayoutAdvancedSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by cl_end; field names differ from ids here (airTicketsSwitch is switch_air_tickets,
   * anonymousText is tv_anonymous), so compare bind's ids with the layout.
   */
  @NonNull
  public final ConstraintLayout endLayout;

  /**
   * The four line fields are plain Views, so any class under line8 to line11 binds.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * SwitchButton from the com.kyleduo.switchbutton library; the assignment cast in bind requires
   * that class or a subclass under switch_air_tickets.
   */
  @NonNull
  public final SwitchButton airTicketsSwitch;

  @NonNull
  public final SwitchButton anonymousSwitch;

  @NonNull
  public final SwitchButton hotelSwitch;

  @NonNull
  public final TextView anonymousText;

  @NonNull
  public final TextView companionText;

  @NonNull
  public final TextView inviteCompanionText;

  @NonNull
  public final TextView provideAirTicketsText;

  @NonNull
  public final TextView provideHotelText;

  @NonNull
  public final TextView thresholdText;

  @NonNull
  public final TextView thresholdSelectText;

  public ModuleDynamicLayoutAdvancedSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout endLayout, @NonNull View line10, @NonNull View line11,
      @NonNull View line8, @NonNull View line9, @NonNull SwitchButton airTicketsSwitch,
      @NonNull SwitchButton anonymousSwitch, @NonNull SwitchButton hotelSwitch,
      @NonNull TextView anonymousText, @NonNull TextView companionText,
      @NonNull TextView inviteCompanionText, @NonNull TextView provideAirTicketsText,
      @NonNull TextView provideHotelText, @NonNull TextView thresholdText,
      @NonNull TextView thresholdSelectText) {
    this.root = rootView;
    this.endLayout = endLayout;
    this.line10 = line10;
    this.line11 = line11;
    this.line8 = line8;
    this.line9 = line9;
    this.airTicketsSwitch = airTicketsSwitch;
    this.anonymousSwitch = anonymousSwitch;
    this.hotelSwitch = hotelSwitch;
    this.anonymousText = anonymousText;
    this.companionText = companionText;
    this.inviteCompanionText = inviteCompanionText;
    this.provideAirTicketsText = provideAirTicketsText;
    this.provideHotelText = provideHotelText;
    this.thresholdText = thresholdText;
    this.thresholdSelectText = thresholdSelectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModuleDynamicLayoutAdvancedSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_end;
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      // Line ids are searched as line10, line11, line8, line9; if line8 is missing while line10
      // and line11 exist, the message names line8, but a missing line10 is reported first
      // regardless of the others.
      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.switch_air_tickets;
      SwitchButton airTicketsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (airTicketsSwitch == null) {
        break missingId;
      }

      // If the air-tickets switch is found but switch_anonymous is not, id is
      // R.id.switch_anonymous at the break and the eight ids after it are never searched.
      id = R.id.switch_anonymous;
      SwitchButton anonymousSwitch = ViewBindings.findChildViewById(rootView, id);
      if (anonymousSwitch == null) {
        break missingId;
      }

      id = R.id.switch_hotel;
      SwitchButton hotelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hotelSwitch == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView anonymousText = ViewBindings.findChildViewById(rootView, id);
      if (anonymousText == null) {
        break missingId;
      }

      id = R.id.tv_companion;
      TextView companionText = ViewBindings.findChildViewById(rootView, id);
      if (companionText == null) {
        break missingId;
      }

      id = R.id.tv_invite_companion;
      TextView inviteCompanionText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCompanionText == null) {
        break missingId;
      }

      id = R.id.tv_provide_air_tickets;
      TextView provideAirTicketsText = ViewBindings.findChildViewById(rootView, id);
      if (provideAirTicketsText == null) {
        break missingId;
      }

      id = R.id.tv_provide_hotel;
      TextView provideHotelText = ViewBindings.findChildViewById(rootView, id);
      if (provideHotelText == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView thresholdText = ViewBindings.findChildViewById(rootView, id);
      if (thresholdText == null) {
        break missingId;
      }

      id = R.id.tv_threshold_select;
      TextView thresholdSelectText = ViewBindings.findChildViewById(rootView, id);
      if (thresholdSelectText == null) {
        break missingId;
      }

      // Reached only with all fifteen children found; the root is cast last, so a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new ModuleDynamicLayoutAdvancedSettingBinding((ConstraintLayout) rootView, endLayout,
          line10, line11, line8, line9, airTicketsSwitch, anonymousSwitch, hotelSwitch,
          anonymousText, companionText, inviteCompanionText, provideAirTicketsText, provideHotelText,
          thresholdText, thresholdSelectText);
    }
    // id still holds the failed lookup, rendered as a "<package>:id/<entry>" name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
