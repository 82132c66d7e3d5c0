/*
 * Binds the views of the chat_item_self layout, a RelativeLayout root that holds a message text
 * and a timestamp text. Both inflate overloads inflate that layout and end in bind; a caller
 * holding an already inflated root can call bind directly. bind looks up the required children by
 * id and throws a NullPointerException naming the first one it cannot find. On success every view
 * field is non-null and stays fixed for the life of the binding.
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

public final class ChatItemSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * This is the root itself, not a child: bind fills it by casting rootView, so getRoot and
   * messageLayout return the same object.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView timestamp;

  private ChatItemSelfBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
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
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent
    // without attaching. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSelfBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before timestamp is
      // looked up.
      RelativeLayout messageLayout = (RelativeLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ChatItemSelfBinding((RelativeLayout) rootView, message, messageLayout, timestamp);
    }
    // This is reached only by a break. If message is found but timestamp is not, id still holds
    // R.id.timestamp, and the message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
