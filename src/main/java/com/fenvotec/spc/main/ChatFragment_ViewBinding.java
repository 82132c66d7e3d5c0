/*
 * Connects a ChatFragment to views found under a source view and detaches them again. The
 * constructor looks up each required view by id, stores it in the matching fragment field, and
 * routes clicks on the send button to doSendChat through a debouncing listener. unbind reverses
 * this by nulling every field and removing that listener. Each binding instance can be unbound
 * only once, because unbind clears its target and throws on a second call.
 */
package com.fenvotec.spc.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvotec.spc.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Holds the send button so that unbind can remove the click listener set here. By then the
   * fragment's sendButton field has already been nulled, so this is the only remaining handle.
   */
  private View view7f0900b0;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.chatListView = Utils.findRequiredViewAsType(source, R.id.chat_list_view, "field 'chatListView'", ListView.class);
    // The send button is fetched as a plain View first because the same view both fills sendButton
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.conversation_send_button, "field 'sendButton' and method 'doSendChat'");
    target.sendButton = Utils.castView(view, R.id.conversation_send_button, "field 'sendButton'", FloatingActionButton.class);
    view7f0900b0 = view;
    // DebouncingOnClickListener collapses quick repeat taps, so a burst of clicks does not call
    // doSendChat once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSendChat();
      }
    });
    target.enterMessage = Utils.findRequiredViewAsType(source, R.id.conversation_enter_a_message, "field 'enterMessage'", EditText.class);
    target.emptyChatLabel = Utils.findRequiredViewAsType(source, R.id.empty_chat_label, "field 'emptyChatLabel'", TextView.class);
    target.chatProgressBar = Utils.findRequiredViewAsType(source, R.id.chat_progress_bar, "field 'chatProgressBar'", ProgressBar.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.conversation_type_layout, "field 'typeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // The field is copied to a local and nulled first, so a second unbind fails fast with
    // IllegalStateException instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatListView = null;
    target.sendButton = null;
    target.enterMessage = null;
    target.emptyChatLabel = null;
    target.chatProgressBar = null;
    target.typeLayout = null;

    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
