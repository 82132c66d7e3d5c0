/*
 * Sets ChatViewHolder's two text view fields from a row view and later clears them. The
 * constructor looks up each id and fails at once if a view is missing or has the wrong type.
 * unbind may run only once per binding.
 */
package com.fenvotec.spc.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvotec.spc.R;

public class ChatViewHolder_ViewBinding implements Unbinder {
    private ChatViewHolder target;

    @UiThread
    public ChatViewHolder_ViewBinding(ChatViewHolder target, View source) {
        this.target = target;

        // The description string is used only in the exception message thrown when the view is
        // missing or cannot be cast.
        target.messageLabel = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageLabel'", TextView.class);
        target.timeStampLabel = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timeStampLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewHolder target = this.target;
        // target is set to null just below, so a second unbind call stops here with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageLabel = null;
        target.timeStampLabel = null;
    }
}
