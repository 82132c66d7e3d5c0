/*
 * Shows the driver the list of new requests and lets the driver accept one. onCreateView binds the
 * views, attaches the shared adapter and starts a fetch through DriverService. Replies come back
 * to onResponse, onFailure or onNoNetwork, which tell a fetch from an accept by the request code.
 * An accept starts from a row's switch through onAcceptRequest, and each accept reply that reaches
 * onResponse or onFailure triggers a fresh fetch, so the list follows the server. A successful
 * accept sets isAnyRequestAccepted, which later decides whether the home button finishes the host
 * activity with RESULT_OK or only goes back.
 */
package com.fenvotec.spc.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.NewRequestRecyclerAdapter;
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

public class RequestFragment extends Fragment implements RetroAPICallback, NewRequestViewHolder.OnSwitchToggleListener {

    //ui components
    @BindView(R.id.progress_bar)
    ProgressBar taskProgressBar;
    @BindView(R.id.new_request_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_list_label)
    TextView emptyListLabel;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    //service request code
    private static final int ALL_NEW_REQUEST_CODE = 1;
    /**
     * Both request codes here equal 1. The fetch is sent with ALL_NEW_REQUEST_CODE but is matched
     * in the callbacks against NEW_REQUEST_REQUEST_CODE, so fetch replies are recognised only
     * because the two values match. ALL_NEW_REQUEST_CODE is also used as the notification id
     * cleared in onResume.
     */
    private static final int NEW_REQUEST_REQUEST_CODE = 1;
    private static final int ACCEPT_REQUEST_CODE = 2;
    /**
     * Only a successful accept sets this, and nothing here resets it, so one accepted request is
     * enough to make the home button return RESULT_OK.
     */
    private boolean isAnyRequestAccepted;

    /**
     * Created with the fragment rather than with its view, so the same adapter and its data are
     * re-attached each time setUpRecyclerView runs.
     */
    private NewRequestRecyclerAdapter adapter = new NewRequestRecyclerAdapter();

    public RequestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the host pass the home button on to onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_request, container, false);
        ButterKnife.bind(this, view);
        setUpRecyclerView();
        fetchNewRequests();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rebinds the same adapter and refetches. The swipe spinner is stopped at once,
                // and the progress bar shown by fetchNewRequests acts as the loading indicator
                // until a reply arrives.
                setUpRecyclerView();
                fetchNewRequests();
                swipeRefresh.setRefreshing(false);
            }
        });
        return view;
    }

    /**
     * Sets up a vertical list with nested scrolling off, and registers this fragment as the
     * adapter's switch listener so that toggling a row ends up in onAcceptRequest.
     */
    private void setUpRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        adapter.setOnSwitchToggleListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null or empty list only hides the RecyclerView behind the "No new requests." label. The
     * adapter keeps whatever data it had before, and only a non-empty list replaces it.
     */
    private void populateAdapter(List<NewRequestModel> list) {
        if (list != null && list.size() > 0) {
            adapter.swapData(list);
            showHideView(false, "");
        } else {
            showHideView(true, "No new requests.");
        }
    }


    /**
     * With show true, the label shows msg and the list is hidden. With show false, the list is
     * shown and msg is ignored.
     */
    private void showHideView(boolean show, String msg) {
        if (show) {
            emptyListLabel.setText(msg);
            emptyListLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyListLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Either finishes the activity with RESULT_OK or passes the press on as a normal
                // back, depending on isAnyRequestAccepted.
                isAnyRequestAccepted();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The progress bar shown here is hidden again by the fetch branch of onResponse, onFailure or
     * onNoNetwork.
     */
    private void fetchNewRequests() {
        taskProgressBar.setVisibility(View.VISIBLE);
        DriverService.fetchAllNewRequest(getContext(), this, ALL_NEW_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object tag) {
        if (requestCode == NEW_REQUEST_REQUEST_CODE) {
            if (response.isSuccessful()) {
                BaseResponse baseResponse = (BaseResponse) response.body();
                if (baseResponse != null) {
                    // The list is filled only when the session check passes and the status is
                    // "success" in any letter case. Otherwise the server's status message goes
                    // into the empty label.
                    if (RestUtils.isUserSessionActive(getContext(), baseResponse) &&
                            baseResponse.getStatus().equalsIgnoreCase("success")) {
                        populateAdapter(baseResponse.getNewRequestModelList());
                    } else
                        showHideView(true, baseResponse.getStatusMessage());
                } else {
                    showHideView(true, "No new requests.");
                }
            } else {
                showHideView(true, "No new requests.");
            }
            taskProgressBar.setVisibility(View.GONE);
        } else if (requestCode == ACCEPT_REQUEST_CODE) {
            if (response.isSuccessful()) {
                BaseResponse baseResponse = (BaseResponse) response.body();
                // The server's message is toasted whether or not the status is "success", and the
                // flag flips only on success. The refetch that follows drops a request that was
                // really accepted.
                if (baseResponse != null && RestUtils.isUserSessionActive(getContext(), baseResponse)) {
                    if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                        isAnyRequestAccepted = true;
                    }
                    ToastUtils.shortToast(baseResponse.getStatusMessage());
                    fetchNewRequests();
                } else {
                    ToastUtils.shortToast("Oops!! Failed to accept request. Please try again.");
                    fetchNewRequests();
                }
            } else {
                ToastUtils.shortToast("Oops!! Failed to accept request. Please try again.");
                fetchNewRequests();
            }
        }

        // Runs after every response, for either request code.
        ProgressDialogFragment.dismissProgress(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable, int requestCode, Object tag) {
        // A fetch failure shows the empty message. An accept failure toasts and reloads the list,
        // so the switch the driver toggled is redrawn from server data.
        if (requestCode == NEW_REQUEST_REQUEST_CODE) {
            showHideView(true, "No new requests.");
            taskProgressBar.setVisibility(View.GONE);
        } else if (requestCode == ACCEPT_REQUEST_CODE) {
            ToastUtils.shortToast("Oops!! Failed to accept request. Please try again.");
            fetchNewRequests();
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        // Only a fetch shows the no-internet text. The progress bar is hidden for either code.
        if (requestCode == NEW_REQUEST_REQUEST_CODE) {
            showHideView(true, getResources().getString(R.string.no_internet_connection));
        }
        taskProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAcceptRequest(String processId) {
        // A null or empty process id toasts an error and sends no request.
        if (!TextUtils.isEmpty(processId)) {
            DriverService.acceptPendingRequest(getContext(), processId, this, ACCEPT_REQUEST_CODE);
        } else {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the notification whose id is ALL_NEW_REQUEST_CODE each time the screen comes back
        // to the foreground.
        NotificationUtils.clearSingleNotification(ALL_NEW_REQUEST_CODE);
    }

    /**
     * After an accept, the activity is finished with an empty result Intent and RESULT_OK.
     * Otherwise the press is handed to the activity's normal back handling.
     */
    private void isAnyRequestAccepted() {
        if (isAnyRequestAccepted) {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            super.getActivity().onBackPressed();
        }
    }
}
