/*
 * Binds the chat_message_record_view1 layout: a RelativeLayout root holding a FrameLayout record
 * button, three views for the button icon and two waves, and text views for the press-to-speak
 * prompt, a label and a time. inflate builds the tree and calls bind, which finds all seven
 * children by id in field order. It returns the binding when every one is found and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMessageRecordView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout recordButton;

  /**
   * The icon and both wave fields are typed only as View, so bind accepts any view class under
   * those ids, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View recordButtonIcon;

  @NonNull
  public final View recordButtonWave;

  @NonNull
  public final View recordButtonWave1;

  @NonNull
  public final TextView recordPressedToSpeak;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  private ChatMessageRecordView1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout recordButton, @NonNull View recordButtonIcon,
      @NonNull View recordButtonWave, @NonNull View recordButtonWave1,
      @NonNull TextView recordPressedToSpeak, @NonNull TextView tvLabel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.recordButtonIcon = recordButtonIcon;
    this.recordButtonWave = recordButtonWave;
    this.recordButtonWave1 = recordButtonWave1;
    this.recordPressedToSpeak = recordPressedToSpeak;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageRecordView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageRecordView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; a given
    // parent supplies layout params, and addView attaches afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_message_record_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRecordView1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out with id still set to it, skipping the rest. For example, if
    // record_button_wave1 is absent, record_pressed_to_speak, tvLabel and tvTime are never looked
    // up, and the message names record_button_wave1.
    missingId: {
      id = R.id.record_button;
      FrameLayout recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_button_icon;
      View recordButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonIcon == null) {
        break missingId;
      }

      id = R.id.record_button_wave;
      View recordButtonWave = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonWave == null) {
        break missingId;
      }

      id = R.id.record_button_wave1;
      View recordButtonWave1 = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonWave1 == null) {
        break missingId;
      }

      id = R.id.record_pressed_to_speak;
      TextView recordPressedToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (recordPressedToSpeak == null) {
        break missingId;
      }

      // tvLabel and tvTime use camel-case ids while the record_ ids use underscores; each field is
      // named from its id.
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached with all seven views non-null; the cast requires the layout root to be a
      // RelativeLayout.
      return new ChatMessageRecordView1Binding((RelativeLayout) rootView, recordButton,
          recordButtonIcon, recordButtonWave, recordButtonWave1, recordPressedToSpeak, tvLabel,
          tvTime);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
