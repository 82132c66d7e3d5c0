/*
 * Binds the seven child views of the chat_fragment layout under a RelativeLayout root: a
 * FrameLayout, a ListView, a ProgressBar, an EditText, a FloatingActionButton, a LinearLayout and
 * a TextView. inflate creates the tree using the parent's LayoutParams, attaches it only on
 * request, and passes it to bind. bind searches for each id in a fixed order. At the first null it
 * throws NullPointerException naming that id, so it never returns a partial binding.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvotec.spc.R;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatContentLayout;

  @NonNull
  public final ListView chatListView;

  @NonNull
  public final ProgressBar chatProgressBar;

  @NonNull
  public final EditText conversationEnterAMessage;

  @NonNull
  public final FloatingActionButton conversationSendButton;

  @NonNull
  public final LinearLayout conversationTypeLayout;

  @NonNull
  public final TextView emptyChatLabel;

  /**
   * Private, so instances come only from bind after all seven views were found; the constructor
   * just stores the references.
   */
  private ChatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatContentLayout, @NonNull ListView chatListView,
      @NonNull ProgressBar chatProgressBar, @NonNull EditText conversationEnterAMessage,
      @NonNull FloatingActionButton conversationSendButton,
      @NonNull LinearLayout conversationTypeLayout, @NonNull TextView emptyChatLabel) {
    this.rootView = rootView;
    this.chatContentLayout = chatContentLayout;
    this.chatListView = chatListView;
    this.chatProgressBar = chatProgressBar;
    this.conversationEnterAMessage = conversationEnterAMessage;
    this.conversationSendButton = conversationSendButton;
    this.conversationTypeLayout = conversationTypeLayout;
    this.emptyChatLabel = emptyChatLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching keeps the root's layout_ attributes as LayoutParams
   * for that parent. addView runs only when attachToParent is true, which then requires parent to
   * be non-null.
   */
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor's arguments. For example, if
    // conversation_send_button is missing, the first four views are found, id is
    // R.id.conversation_send_button, and the last two lookups never run.
    missingId: {
      id = R.id.chat_content_layout;
      FrameLayout chatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatContentLayout == null) {
        break missingId;
      }

      id = R.id.chat_list_view;
      ListView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.chat_progress_bar;
      ProgressBar chatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressBar == null) {
        break missingId;
      }

      id = R.id.conversation_enter_a_message;
      EditText conversationEnterAMessage = ViewBindings.findChildViewById(rootView, id);
      if (conversationEnterAMessage == null) {
        break missingId;
      }

      id = R.id.conversation_send_button;
      // The found view is cast to the Material FloatingActionButton type, so a view of another
      // class under this id throws ClassCastException here instead of breaking out.
      FloatingActionButton conversationSendButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationSendButton == null) {
        break missingId;
      }

      id = R.id.conversation_type_layout;
      LinearLayout conversationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTypeLayout == null) {
        break missingId;
      }

      id = R.id.empty_chat_label;
      TextView emptyChatLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatLabel == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; the cast fails even after every lookup succeeds
      // if the root is another class.
      return new ChatFragmentBinding((RelativeLayout) rootView, chatContentLayout, chatListView,
          chatProgressBar, conversationEnterAMessage, conversationSendButton, conversationTypeLayout,
          emptyChatLabel);
    }
    // Reached only through break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
