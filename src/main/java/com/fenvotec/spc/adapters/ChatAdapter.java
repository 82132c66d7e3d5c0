/*
 * Feeds a ListView-style widget with chat rows and picks a layout for each message by comparing
 * its sender with the stored user id. getView inflates a row only when no recycled view is
 * offered, keeps a ChatViewHolder in the row's tag and rebinds it on every call. Declaring two
 * view types makes the list recycle self rows only for self messages and other rows only for other
 * messages, so a reused row always has the right layout.
 */
package com.fenvotec.spc.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvotec.spc.R;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.rest.response.ChatModel;
import com.fenvotec.spc.view_holders.ChatViewHolder;

import java.util.List;

/**
 * The conversation over the caller's list, kept by reference: the driver's own messages on
 * chat_item_self rows, the other side's on chat_item_other rows.
 */
public class ChatAdapter extends BaseAdapter {
    /**
     * View type values; BaseAdapter requires them to stay within 0 to getViewTypeCount() - 1.
     */
    private static final int SELF = 0;
    private static final int OTHER = 1;
    private final Context context;
    private final List<ChatModel> chatModelList;

    public ChatAdapter(Context context, List<ChatModel> chatModelList) {
        this.context = context;
        this.chatModelList = chatModelList;
    }

    @Override
    public int getCount() {
        return chatModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return chatModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the message, when the
        // list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The id is read again on every call. If no id is stored, every message is OTHER. The
        // comparison ignores case, so "AB12" and "ab12" count as the same sender.
        String userId = FEApplication.getPreferenceManager().getUserId();
        return userId != null && userId.equalsIgnoreCase(chatModelList.get(position).getFromUserId()) ? SELF : OTHER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatViewHolder chatViewHolder;
        // A recycled view is only offered for the same view type, so it already has the right
        // layout and only needs rebinding.
        if (convertView == null) {
            int layout = getItemViewType(position) == SELF ? R.layout.chat_item_self : R.layout.chat_item_other;
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            chatViewHolder = new ChatViewHolder(context, convertView);
            convertView.setTag(chatViewHolder);
        } else {
            chatViewHolder = (ChatViewHolder) convertView.getTag();
        }
        chatViewHolder.bindData(chatModelList.get(position));
        return convertView;
    }
}
