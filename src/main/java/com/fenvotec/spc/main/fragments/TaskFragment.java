/*
 * Lists the driver's pickup or delivery tasks, filtered by a date choice and a status choice from
 * two spinners, and opens a task's details on tap. newInstance stores the pickup flag in the
 * arguments, and that flag decides whether "pickup" or "delivery" is sent to
 * DriverService.getTasks. Every refresh goes through updateUI, which fetches only while the
 * "online_mode" preference is true and otherwise asks the driver to check in. fetchTasks in turn
 * waits until both spinner values are set. Replies land in onResponse, onFailure or onNoNetwork,
 * which fill taskResponseList and build a new TaskAdapter, or show a message in the empty label.
 */
package com.fenvotec.spc.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.TaskAdapter;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.main.TaskDetailsActivity;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.TaskResponse;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TaskFragment extends Fragment implements RetroAPICallback, TaskAdapter.OnItemClickListener {

    private static final String TAG = "TaskFragment";
    private static final String ARG_IS_PICKUP = "is_pickup";
    @BindView(R.id.progress_bar)
    ProgressBar taskProgressBar;
    @BindView(R.id.empty_list_label)
    TextView emptyListLabel;
    /**
     * Not bound by ButterKnife. It is looked up with findViewById in onCreateView and is left
     * untouched by unbind.
     */
    RecyclerView taskListView;
    TaskAdapter taskAdapter;
    GridLayoutManager gridLayoutManager;
    boolean isSwipeRefresh = false;
    @BindView(R.id.task_sort_spinner)
    AppCompatSpinner sortSpinner;
    @BindView(R.id.task_sort_status_spinner)
    AppCompatSpinner sortStatusSpinner;
    /**
     * Spinner entries for the date filter. The selected string itself is sent to the server as the
     * date filter.
     */
    @BindArray(R.array.task_date_array)
    String[] dateArray;
    @BindArray(R.array.task_status_array)
    String[] statusArray;
    @BindArray(R.array.task_filter_array)
    String[] filterArray;
    @BindArray(R.array.task_sort_array)
    String[] sortArray;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindString(R.string.no_internet_connection)
    String noInternetConnectionString;

    //response
    private List<TaskResponse> taskResponseList = new ArrayList<>();
    /**
     * Becomes true on the first status selection. Until then, date selections are only stored and
     * start no fetch.
     */
    private boolean isDataFetchedOnce;
    /**
     * Null until the matching spinner reports a selection, and fetchTasks sends nothing while
     * either one is empty.
     */
    private String sortDate;
    private String sortStatus;

    //service request code
    private static final int GET_TASK_REQUEST_CODE = 1;
    /**
     * Sent with the detail screen. A RESULT_OK result carrying this code reloads the list.
     */
    private static final int TASK_DETAIL_REQUEST_CODE = 2;

    //screen type
    private boolean isPickup;

    /**
     * Puts the pickup flag in the arguments so it is still there when the fragment is re-created.
     * true means pickup tasks, false means delivery tasks.
     */
    public static TaskFragment newInstance(boolean isPickup) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_PICKUP, isPickup);
        TaskFragment taskFragment = new TaskFragment();
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    public TaskFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments (the plain constructor) isPickup stays false, so the screen asks for
        // delivery tasks.
        if (getArguments() != null) {
            isPickup = getArguments().getBoolean(ARG_IS_PICKUP, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i("12345", "12345: ");
        if (getArguments() != null) {
            isPickup = getArguments().getBoolean(ARG_IS_PICKUP, false);
        }
        Log.d(TAG, "onCreateView: " + isPickup);
        View view = inflater.inflate(R.layout.task_fragment, container, false);
        ButterKnife.bind(this, view);
        taskListView = view.findViewById(R.id.task_list_vieww);
        // A grid with one column lays the tasks out as a single vertical list.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        taskListView.setLayoutManager(gridLayoutManager);
        setUpDateSpinner();
        setUpStatusSpinner();
        // sortDate and sortStatus are still null at this point, so an online driver gets no
        // request yet. The first fetch comes from the spinners' selection callbacks, which Android
        // delivers for the initial item after layout. An offline driver sees the check-in message
        // right away.
        updateUI();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, and the progress bar shown by fetchTasks serves
                // as the loading indicator.
                isSwipeRefresh = true;
                updateUI();
                swipeRefresh.setRefreshing(false);
            }
        });
        return view;
    }

    public void updateUI() {
        boolean isOnline = FEApplication.getPreferenceManager().getBooleanValue("online_mode");
        if (isOnline) {
            fetchTasks();
        } else {
            showHideView(true, "Please check-in to view your tasks.");
        }
    }

    private void setUpDateSpinner() {
        // Tints the spinner background with the gunmetal colour, drawn over the existing drawable.
        sortSpinner.getBackground().setColorFilter(getContext().getResources().getColor(R.color.gunmetal), PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter<String> dateAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_custom_label_layout, dateArray);
        sortSpinner.setAdapter(dateAdapter);
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i maps straight into dateArray because the adapter was built from that
                // same array.
                sortDate = dateArray[i];
                // If the date callback arrives before the first status callback, its value is only
                // stored. The status callback then fetches with both values set.
                if (isDataFetchedOnce)
                    updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setUpStatusSpinner() {
        sortStatusSpinner.getBackground().setColorFilter(getContext().getResources().getColor(R.color.gunmetal), PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_custom_label_layout, statusArray);
        sortStatusSpinner.setAdapter(statusAdapter);
        sortStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sortStatus = statusArray[i];
                // Any status selection, the initial one included, sets the flag and refreshes, so
                // this is normally what starts the first fetch.
                isDataFetchedOnce = true;
                updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void fetchTasks() {
        // Returns early, without showing the progress bar, until both filters have a value.
        if (TextUtils.isEmpty(sortDate) || TextUtils.isEmpty(sortStatus)) {
            return;
        }
        taskProgressBar.setVisibility(View.VISIBLE);
        DriverService.getTasks(getContext(), isPickup ? "pickup" : "delivery", sortDate, sortStatus, this, GET_TASK_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object tag) {
        if (requestCode == GET_TASK_REQUEST_CODE) {
            if (response.isSuccessful()) {
                BaseResponse baseResponse = (BaseResponse) response.body();
                if (baseResponse != null) {
                    // Requires an active session and a "success" status in any letter case.
                    // Otherwise the server's status message is shown.
                    if (RestUtils.isUserSessionActive(getContext(), baseResponse) &&
                            baseResponse.getStatus().equalsIgnoreCase("success")) {
                        // A non-empty list replaces taskResponseList's contents in place with
                        // clear and addAll. An empty or null list leaves the old contents there
                        // but shows the no-match message.
                        if (baseResponse.getTaskResponseList() != null && baseResponse.getTaskResponseList().size() > 0) {
                            taskResponseList.clear();
                            taskResponseList.addAll(baseResponse.getTaskResponseList());
                            populateListView();
                        } else {
                            showHideView(true, "There are no tasks found matching your criteria.");
                        }
                    } else {
                        showHideView(true, baseResponse.getStatusMessage());
                    }
                } else {
                    showHideView(true, "Failed to fetch Tasks. Please try again.");
                }
            } else {
                showHideView(true, "Failed to fetch Tasks. Please try again.");
            }
        }
        // Hides the progress bar after any response, whatever the request code.
        taskProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable, int requestCode, Object tag) {
        if (requestCode == GET_TASK_REQUEST_CODE) {
            // Logs the failure and shows a retry message, so a network error looks the same to the
            // driver as a rejected response.
            throwable.printStackTrace();
            Logger.ErrorLog(TAG, "FAILED TO FETCH TASK : " + throwable.getLocalizedMessage());
            showHideView(true, "Failed to fetch Tasks. Please try again.");
        }
        taskProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNoNetwork(int requestCode) {
        if (requestCode == GET_TASK_REQUEST_CODE) {
            showHideView(true, noInternetConnectionString);
        }
        taskProgressBar.setVisibility(View.GONE);
    }

    /**
     * A new TaskAdapter is built over taskResponseList on every successful fetch instead of
     * updating the old one.
     */
    private void populateListView() {
        if (taskResponseList != null && taskResponseList.size() > 0) {
            showHideView(false, "");
            taskListView.setHasFixedSize(true);
            taskAdapter = new TaskAdapter(getActivity(), taskResponseList, this);
            taskListView.setAdapter(taskAdapter);
        } else {
            showHideView(true, "There are no tasks found matching your criteria.");
        }
    }

    private void showHideView(boolean show, String msg) {
        Log.d(TAG, "showHideView: " + msg);
        // After unbind has nulled the bound views, a late callback skips the UI update instead of
        // touching a cleared field.
        if (emptyListLabel != null) {
            if (show) {
                emptyListLabel.setText(msg + "");
                emptyListLabel.setVisibility(View.VISIBLE);
                taskListView.setVisibility(View.GONE);
            } else {
                emptyListLabel.setVisibility(View.GONE);
                taskListView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK carrying TASK_DETAIL_REQUEST_CODE reloads the tasks. A cancel or any
        // other code leaves the list as it is.
        if (requestCode == TASK_DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updateUI();
        }
    }

    @Override
    public void onItemClick(TaskResponse task) {
        // A click while the list is empty toasts an error. Otherwise the task's booking id and the
        // pickup flag are handed to the detail screen.
        if (taskResponseList != null && taskResponseList.size() > 0) {
            TaskDetailsActivity.openTaskDetailActivity(getContext(), task.getBookingId(), isPickup, TASK_DETAIL_REQUEST_CODE);
        } else {
            ToastUtils.shortToast("Oops!! Unknown error occurred. Please try again.");
        }
    }
}
