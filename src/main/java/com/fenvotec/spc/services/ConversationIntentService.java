/*
 * Sends a chat message off the main thread and reports the outcome as a local broadcast. A
 * SEND_MESSAGE intent carrying a ChatModel under "chat_model" reaches doSendMessage, which hands
 * it to DriverService with this service as the callback. Each of the three callback methods turns
 * its outcome into messageSent, which broadcasts the SEND_MESSAGE action with a "result" boolean
 * and the model. Receivers registered with LocalBroadcastManager for that action get both
 * successes and failures.
 */
package com.fenvotec.spc.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.ChatModel;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.Logger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * An {@link IntentService} subclass that sends conversation messages in the background.
 */
public class ConversationIntentService extends IntentService implements RetroAPICallback {
    private static final String TAG = ConversationIntentService.class.getSimpleName();
    private static final int SEND_MESSAGE_REQUEST_CODE = 1;

    public static final String SEND_MESSAGE = "send_message";

    /**
     * IntentService needs a name for its worker thread; the class's simple name is used.
     */
    public ConversationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null)
            return;

        String action = intent.getAction();

        if (TextUtils.isEmpty(action))
            return;

        // Only SEND_MESSAGE is handled; any other action is ignored.
        switch (action) {
            case SEND_MESSAGE :
                doSendMessage(intent.getParcelableExtra("chat_model"));
                break;
        }
    }

    private void doSendMessage(ChatModel msg) {
        if (msg == null)
            return;

        DriverService.sendMessage(ConversationIntentService.this, msg, this, SEND_MESSAGE_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call call, Response response, int reqCode, Object tag) {
        if(reqCode == SEND_MESSAGE_REQUEST_CODE) {
            // The tag is cast to ChatModel, so this path expects the sent model to be returned as
            // the tag.
            ChatModel model = (ChatModel) tag;
            if (response.isSuccessful()) {
                BaseResponse baseResponse = (BaseResponse) response.body();

                // An HTTP success without a body or without a chat response is still reported as a
                // failed send.
                if (baseResponse == null || baseResponse.getChatResponse() == null) {
                    messageSent(false, model);
                    return;
                }

                // The server's message id is copied onto the model before it is broadcast, so
                // receivers get the id assigned to the sent message.
                model.setMessageId(baseResponse.getChatResponse().getMessageId());
                messageSent(true, model);
            } else {
                Logger.ErrorLog(TAG, "Failed to send message due to unsuccessful response.");
                messageSent(false, model);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t, int reqCode, Object tag) {
        if (reqCode == SEND_MESSAGE_REQUEST_CODE) {
            ChatModel model = (ChatModel) tag;
            Logger.ErrorLog(TAG, "Failed to send message : " + t.getLocalizedMessage());
            messageSent(false, model);
        }
    }

    @Override
    public void onNoNetwork(int reqCode) {
        if (reqCode == SEND_MESSAGE_REQUEST_CODE) {
            // No model is available on this path, so the broadcast carries a null "chat_model" and
            // receivers must allow for that.
            messageSent(false, null);
        }
    }

    /**
     * Broadcasts locally whether the message has been sent
     * @param success whether the message has been sent or not
     * @param model new model item generated
     */
    private void messageSent(boolean success, ChatModel model) {
        // The model goes out under the same "chat_model" key that the incoming intent uses, so
        // senders and receivers share one key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("chat_model", model);
        Intent broadcast = new Intent(SEND_MESSAGE);
        broadcast.putExtra("result", success);
        broadcast.putExtras(bundle);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcast);
    }
}
