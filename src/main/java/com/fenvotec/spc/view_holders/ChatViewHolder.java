/*
 * Keeps a chat row's message and time text views, found by ButterKnife, and fills them from one
 * ChatModel. It is a plain object, not a RecyclerView.ViewHolder.
 */
package com.fenvotec.spc.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.rest.response.ChatModel;
import com.fenvotec.spc.utils.DateUtils;

public class ChatViewHolder {

    private Context context;

    @NonNull
    @BindView(R.id.message)
    TextView messageLabel;

    @NonNull
    @BindView(R.id.timestamp)
    TextView timeStampLabel;


    public ChatViewHolder(Context context, View itemView) {
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ChatModel chatModel) {

        messageLabel.setText(chatModel.getMessage());
        // The timestamp string is parsed as a long. Long.valueOf throws NumberFormatException if
        // it is null or not a whole number. The pattern shows a 12-hour time with an AM/PM marker.
        timeStampLabel.setText(DateUtils.getDateAndTime(Long.valueOf(chatModel.getTimeStamp()), "hh:mm a"));

    }
}
