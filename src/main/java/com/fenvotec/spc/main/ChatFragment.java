/*
 * Shows the message thread between this user and one other participant and lets the user send text
 * messages. Messages are fetched through DriverService whenever the tab becomes visible with its
 * view in place, and the response replaces chatModelList, which backs a ChatAdapter on the list
 * view. Sending builds a ChatModel, hands it to ConversationIntentService under the action
 * send_message, and appends it to the list at once. While the fragment is resumed, a local
 * broadcast receiver appends incoming chat_message models and logs send_message confirmations.
 */
package com.fenvotec.spc.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.ChatAdapter;
import com.fenvotec.spc.app_base.BaseFragment;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.fcm.NotificationUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.ChatModel;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.services.ConversationIntentService;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChatFragment extends BaseFragment implements RetroAPICallback
{
    /**
     * Static, so it holds the visible hint last set on any instance; only setUserVisibleHint
     * writes it.
     */
    public static boolean isVisible;
    private static final String TAG = "ChatFragment";

    private static final int FETCH_MESSAGE_REQUEST_CODE = 1;

    @BindView(R.id.chat_progress_bar)
    ProgressBar chatProgressBar;

    @BindView(R.id.chat_list_view)
    ListView chatListView;

    @BindView(R.id.empty_chat_label)
    TextView emptyChatLabel;

    @BindView(R.id.conversation_type_layout)
    LinearLayout typeLayout;

    @BindView(R.id.conversation_enter_a_message)
    EditText enterMessage;

    @BindView(R.id.conversation_send_button)
    FloatingActionButton sendButton;

    private ChatAdapter adapter;
    /**
     * The adapter wraps this very list, so clear, addAll and add change what it shows once
     * notifyDataSetChanged or a new adapter runs.
     */
    private List<ChatModel> chatModelList = new ArrayList<>();
    /**
     * Null until populateListView finds a message from someone else; it then becomes the toUserId
     * of every sent message.
     */
    private String userId;

    public static ChatFragment newInstance()
    {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout()
    {
        return R.layout.chat_fragment;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // One watcher for each new message field, however often the messages are reloaded.
        enterMessage.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                String messageText = enterMessage.getText().toString().trim();
                // The text is trimmed first, so a field holding only spaces counts as empty and
                // tints the button grey.
                changeSendButtonImageColor(TextUtils.isEmpty(messageText));
            }
        });
        // The pager may mark the tab visible before its view exists; it loads here then.
        if (getUserVisibleHint())
        {
            fetchAllMessages();
        }
    }

    private void fetchAllMessages()
    {
        chatProgressBar.setVisibility(View.VISIBLE);
        // Each of the three callbacks hides the progress bar again, whatever the result.
        DriverService.fetchAllMessages(getContext(), this, FETCH_MESSAGE_REQUEST_CODE);
    }

    private void changeSendButtonImageColor(boolean isEmpty)
    {
        if (isEmpty)
        {
            sendButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R
                    .color.dark_grey)));
        }
        else
        {
            sendButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R
                    .color.colorPrimary)));
        }
    }

    @OnClick(R.id.conversation_send_button)
    void doSendChat()
    {
        String messageText = enterMessage.getText().toString().trim();

        // Blank or whitespace-only input sends nothing.
        if (TextUtils.isEmpty(messageText))
        {
            return;
        }

        // userId, the other side, is set by populateListView once a message from them has
        // loaded. A driver's first message goes without it.
        if (!FEApplication.getInstance().isInternetConnected(true))
        {
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            // Without a connection the message is neither sent nor added, and the typed text stays
            // in the field.
            return;
        }

        // One clock reading serves as both the temporary id and the timestamp of the new message.
        long currentTimeStamp = System.currentTimeMillis();

        ChatModel chatModel = new ChatModel();
        chatModel.setMessageTempId(currentTimeStamp);
        chatModel.setMessage(messageText);
        chatModel.setFromUserId(FEApplication.getPreferenceManager().getUserId());
        chatModel.setMessageType("TEXT");
        chatModel.setMessageStatus("SEND");
        chatModel.setToUserId(userId);
        chatModel.setTimeStamp(currentTimeStamp);

        // The service does the network work; the list shows the message at once, without waiting
        // for a send result.
        sendMessageInBackground(chatModel);

        // Add message to list and clear message

        addChatToList(chatModel);
        // Clearing the field fires afterTextChanged, which turns the send button grey again.
        enterMessage.setText("");
    }

    public void sendMessageInBackground(ChatModel chatModel)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("chat_model", chatModel);

        Intent sendMessageService = new Intent(getContext(),
                ConversationIntentService.class);
        sendMessageService.setAction("send_message");
        sendMessageService.putExtras(bundle);

        // The model travels as a Parcelable extra under "chat_model", the same key the receiver
        // below reads.
        getContext().startService(sendMessageService);
    }

    /**
     * Method to add Chat to chat List and populate listView.
     * @param chatModel - Chat model of the message.
     */
    private void addChatToList(ChatModel chatModel)
    {
        chatModelList.add(chatModel);
        populateListView();
    }

    /**
     * Method to show, hide Empty listView label and list view. The Enter a message layout stays
     * shown with the empty label, so a driver with no chats can send the first message.
     * @param shouldShowEmptyLabel - show if true else false
     * @param message - message to show in empty label.
     */
    private void showHideViews(boolean shouldShowEmptyLabel, String message)
    {
        // The label text is set even when it is hidden, e.g. to an empty string by
        // populateListView.
        emptyChatLabel.setText(message);
        if(shouldShowEmptyLabel)
        {
            emptyChatLabel.setVisibility(View.VISIBLE);
            chatListView.setVisibility(View.GONE);
        }
        else
        {
            emptyChatLabel.setVisibility(View.GONE);
            chatListView.setVisibility(View.VISIBLE);
            typeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object extra)
    {
        if(requestCode == FETCH_MESSAGE_REQUEST_CODE)
        {
            if(response.isSuccessful())
            {
                BaseResponse baseResponse = (BaseResponse) response.body();
                if(baseResponse != null)
                {
                    // A non-empty list replaces the whole local list, including messages appended
                    // by doSendChat or the receiver since the last fetch.
                    if(baseResponse.getChatModelList() != null && baseResponse.getChatModelList().size() > 0)
                    {
                        chatModelList.clear();
                        chatModelList.addAll(baseResponse.getChatModelList());
                        populateListView();
                    }
                    else
                    {
                        // An empty list, a null body and an unsuccessful HTTP status all show the
                        // same "There are no chats." label.
                        showHideViews(true, "There are no chats.");
                    }
                }
                else
                {
                    showHideViews(true, "There are no chats.");
                }
            }
            else
            {
                showHideViews(true, "There are no chats.");
            }
        }

        // Hidden for any request code, not only the fetch.
        chatProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object extra)
    {
        if(requestCode == FETCH_MESSAGE_REQUEST_CODE)
        {
            // A failed call leaves chatModelList as it was; only the list view is hidden behind
            // the label.
            showHideViews(true, "There are no chats.");
        }

        chatProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNoNetwork(int requestCode)
    {
        if(requestCode == FETCH_MESSAGE_REQUEST_CODE)
        {
            // No network shows a separate prompt, and the list contents are left as they were.
            showHideViews(true, "Please connect to internet.");
        }

        chatProgressBar.setVisibility(View.GONE);
    }

    private void populateListView()
    {
        if(chatModelList != null && chatModelList.size() > 0)
        {
            // The adapter is created around chatModelList once for each list view. Later calls
            // only notify it of changes.
            if(adapter != null && chatListView.getAdapter() == adapter)
            {
                adapter.notifyDataSetChanged();
            }
            else
            {
                adapter = new ChatAdapter(getContext(), chatModelList);
                chatListView.setAdapter(adapter);
            }

            // Hides the empty label and shows both the list and the typing layout.
            showHideViews(false, "");

            scrollListToBottom();

            // Get user id
            for(ChatModel chatModel : chatModelList)
            {
                // The first entry in list order whose sender differs, ignoring case, from the
                // stored user id sets userId; with senders me, B, C in that order, userId becomes
                // B.
                if(!chatModel.getFromUserId().equalsIgnoreCase(FEApplication
                        .getPreferenceManager().getUserId()))
                {
                    this.userId = chatModel.getFromUserId();
                    break;
                }
            }
        }
        else
        {
            showHideViews(true, "There are no chats.");
        }
    }

    private void scrollListToBottom()
    {
        chatListView.post(()->{
            // Posting waits until the list view has taken the new items; with five items it
            // scrolls to position 4.
            if(adapter != null)
            {
                chatListView.smoothScrollToPosition(adapter.getCount() - 1);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // The static flag follows the hint even before the view exists.
        ChatFragment.isVisible = isVisibleToUser;

        // Before the view exists, the fetch is left to onViewCreated.
        if(isVisibleToUser && getView() != null)
        {
            fetchAllMessages();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Registered in onResume and removed here, so broadcasts reach this fragment only while it
        // is resumed.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mConversationBroadcastReceiver);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // One receiver serves both actions; the single unregisterReceiver in onPause removes it
        // for both filters.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver
                (mConversationBroadcastReceiver, new IntentFilter("send_message"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver
                (mConversationBroadcastReceiver, new IntentFilter("chat_message"));
        NotificationUtils.clearSingleNotification(2);
    }

    BroadcastReceiver mConversationBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent != null && intent.getAction() != null)
            {
                switch (intent.getAction())
                {
                    case "send_message":
                        try
                        {
                            // send_message only logs, since doSendChat has already added the
                            // message; a missing extra makes toString throw, and the catch below
                            // absorbs it.
                            ChatModel chatModel = intent.getParcelableExtra("chat_model");
                            Logger.DebugLog(TAG, "Message Sent : " + chatModel.toString());
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        break;

                    case "chat_message":
                        try
                        {
                            ChatModel chatModel = intent.getParcelableExtra("chat_model");
                            // Incoming messages are appended and shown at once; a null model is
                            // skipped.
                            if (chatModel != null)
                            {
                                addChatToList(chatModel);
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    };
}
