/*
 * Binds the chat_item_other layout, which holds a message TextView, a timestamp TextView and its
 * RelativeLayout root. bind looks up the two text views by id and stops at the first one missing
 * with a NullPointerException that names it. Otherwise it passes the root to the private
 * constructor twice, once as rootView and once as messageLayout.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class ChatItemOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView timestamp;

  private ChatItemOtherBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull RelativeLayout messageLayout, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.message = message;
    this.messageLayout = messageLayout;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup is done for messageLayout, so id is not changed and no break can happen. The
      // cast throws ClassCastException if the root is not a RelativeLayout, before timestamp is
      // searched.
      RelativeLayout messageLayout = (RelativeLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Reached only when both text views were found; messageLayout and the first argument are the
      // same object.
      return new ChatItemOtherBinding((RelativeLayout) rootView, message, messageLayout, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
