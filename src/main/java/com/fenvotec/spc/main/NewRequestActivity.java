/*
 * Shows the requests waiting for this user and lets them accept one from a switch in each row.
 * onCreate sets up the toolbar and list, then starts a load through DriverService. Replies come
 * back to onResponse, onFailure or onNoNetwork, and the request code decides whether they belong
 * to a list load or an accept. Every accept attempt reloads the list. The isAnyRequestAccepted
 * flag is the only state shared between these callbacks and the exit path, and it decides whether
 * the caller receives RESULT_OK.
 */
package com.fenvotec.spc.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.NewRequestRecyclerAdapter;
import com.fenvotec.spc.app_base.CommonBaseActivity;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.dialogs.ProgressDialogFragment;
import com.fenvotec.spc.fcm.NotificationUtils;
import com.fenvotec.spc.pojo.NewRequestModel;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.ToastUtils;
import com.fenvotec.spc.view_holders.NewRequestViewHolder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance serves as the DriverService callback and as the adapter's switch listener, so every
 * reply and every row action comes back here.
 */
public class NewRequestActivity extends CommonBaseActivity
        implements RetroAPICallback, NewRequestViewHolder.OnSwitchToggleListener {

    /**
     * Used only to clear the new-request notification in onResume, never to route API replies,
     * even though it has the same value as ALL_NEW_REQUEST_CODE.
     */
    private static final int NEW_REQUEST_REQUEST_CODE = 1;
    /**
     * onResponse and onFailure switch on these two codes to tell a list load from an accept, so
     * the two values must stay different.
     */
    private static final int ALL_NEW_REQUEST_CODE = 1;
    private static final int ACCEPT_REQUEST_CODE = 2;

    @BindView(R.id.new_request_toolbar) Toolbar toolbar;
    @BindView(R.id.new_request_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.progress_bar) ProgressBar taskProgressBar;
    @BindView(R.id.empty_list_label) TextView emptyListLabel;

    private NewRequestRecyclerAdapter adapter;
    /**
     * Becomes true after an accept whose status is success and is never reset, so one success is
     * enough to return RESULT_OK.
     */
    private boolean isAnyRequestAccepted;

    /**
     * The adapter is created in the constructor so it already exists when onCreate attaches it and
     * the listener.
     */
    public NewRequestActivity() {
        this.adapter = new NewRequestRecyclerAdapter();
    }

    /**
     * The context is cast to AppCompatActivity, so callers must pass an activity; any other
     * context throws ClassCastException. The caller's requestCode identifies the RESULT_OK this
     * screen sends after an accept.
     */
    public static void openNewRequestActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, NewRequestActivity.class);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * onCreate never calls setContentView, so the layout id comes only from this override;
     * setUpToolbar relies on the bound views being set once super.onCreate returns.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_new_request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        setUpRecyclerView();
        // The adapter and listener are attached before the load starts, so a reply always has a
        // list to fill.
        fetchNewRequests();
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        adapter.setOnSwitchToggleListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null or empty list only shows the label; the adapter keeps its old rows, which are hidden.
     */
    private void populateAdapter(List<NewRequestModel> newRequestModels) {
        if (newRequestModels != null && newRequestModels.size() > 0) {
            adapter.swapData(newRequestModels);
            showHideView(false, "");
        } else {
            showHideView(true, "No new requests.");
        }
    }

    /**
     * Exactly one of the label and the list is visible afterwards. message is ignored when isEmpty
     * is false, which is why callers pass an empty string in that case.
     */
    private void showHideView(boolean isEmpty, String message) {
        if (isEmpty) {
            emptyListLabel.setText(message);
            emptyListLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyListLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through the same check as back, so an accepted request is reported to the
        // caller either way.
        if (item.getItemId() == android.R.id.home) {
            isAnyRequestAccepted();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call shows the progress bar, and only the list-load branches of the callbacks hide it,
     * so during an accept the bar stays as it was until this reload's reply arrives.
     */
    private void fetchNewRequests() {
        taskProgressBar.setVisibility(View.VISIBLE);
        DriverService.fetchAllNewRequest(this, this, ALL_NEW_REQUEST_CODE);
    }

    /**
     * A list load hides the progress bar; an accept leaves it to the reload it starts. Both
     * dismiss any progress dialog.
     */
    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object extras) {
        switch (requestCode) {
            // A failed HTTP code or an empty body shows the fixed empty text. An inactive session
            // or a status other than success shows the server's status message instead.
            case ALL_NEW_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse)response.body();
                    if (baseResponse != null) {
                        // The session check runs first, so the status is compared only when the
                        // session is active.
                        if (RestUtils.isUserSessionActive(this, baseResponse) &&
                                baseResponse.getStatus().equalsIgnoreCase("success")) {
                            populateAdapter(baseResponse.getNewRequestModelList());
                        } else {
                            showHideView(true, baseResponse.getStatusMessage());
                        }
                    } else {
                        showHideView(true, "No new requests.");
                    }
                } else {
                    showHideView(true, "No new requests.");
                }
                taskProgressBar.setVisibility(View.GONE);
                break;

            // Every outcome, success or not, reloads the list, so the rows are fetched again after
            // each accept attempt.
            case ACCEPT_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse)response.body();
                    if (baseResponse != null && RestUtils.isUserSessionActive(this, baseResponse)) {
                        // A success is remembered so that leaving the screen returns RESULT_OK.
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            isAnyRequestAccepted = true;
                        }
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        fetchNewRequests();
                    } else {
                        ToastUtils.shortToast("Oops!! Failed to accept request. Please " +
                                "try again.");
                        fetchNewRequests();
                    }
                } else {
                    ToastUtils.shortToast("Oops!! Failed to accept request. Please try again.");
                    fetchNewRequests();
                }
                break;
        }
        ProgressDialogFragment.dismissProgress(getSupportFragmentManager());
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object extras) {
        // Transport errors follow the unsuccessful-response paths: a failed load shows the empty
        // label, and a failed accept shows a toast and reloads.
        switch (requestCode) {
            case ALL_NEW_REQUEST_CODE:
                showHideView(true, "No new requests.");
                taskProgressBar.setVisibility(View.GONE);
                break;

            case ACCEPT_REQUEST_CODE:
                ToastUtils.shortToast("Oops!! Failed to accept request. Please try again.");
                fetchNewRequests();
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        // Only a list load changes the label, but the progress bar is hidden for any request code.
        if (requestCode == ALL_NEW_REQUEST_CODE) {
            showHideView(true, getResources().getString(R.string.no_internet_connection));
        }
        taskProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAcceptRequest(String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            DriverService.acceptPendingRequest(this, requestId, this, ACCEPT_REQUEST_CODE);
        } else {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the notification is cleared even
        // when the screen is already open.
        NotificationUtils.clearSingleNotification(NEW_REQUEST_REQUEST_CODE);
    }

    /**
     * The default back behaviour is replaced so the accept flag is checked first; the helper calls
     * super.onBackPressed only when nothing was accepted.
     */
    @Override
    public void onBackPressed() {
        isAnyRequestAccepted();
    }

    /**
     * If an accept was recorded, the screen finishes with RESULT_OK and an empty intent. Otherwise
     * it falls back to normal back handling, which leaves the default cancelled result.
     */
    private void isAnyRequestAccepted() {
        if (isAnyRequestAccepted) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
