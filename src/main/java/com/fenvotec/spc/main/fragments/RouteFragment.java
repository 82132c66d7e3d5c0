/*
 * Shows the driver's route tab. Once the view exists it asks for the hub list of zone "1" and for
 * the time slots; picking a slot, tapping the refresh icon or tapping search then fetches that
 * slot's tasks for today. Every answer comes back to onResponse, which tells the calls apart by
 * request code: hub and slot answers fill the two spinners, and any other answer, re-route
 * included, refills the shared taskList that the adapter shows. showTasks is the single place
 * where the list, empty label, progress bar and running-task card change, so failures and
 * no-network cases also go through it.
 */
package com.fenvotec.spc.main.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.TaskListAdapter;
import com.fenvotec.spc.app_base.BaseFragment;
import com.fenvotec.spc.app_base.FEApplication;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.main.TaskDetailsActivity;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.HubList;
import com.fenvotec.spc.rest.response.TaskResponse;
import com.fenvotec.spc.rest.response.TimeSlotModel;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Today's route: the driver's tasks of a time slot in the zone, with the running one on top, and
 * the day's open tasks of a hub in the order to visit them (re-route).
 */
public class RouteFragment extends BaseFragment implements RetroAPICallback, TaskListAdapter.OnItemClickListener {

    /**
     * The zone the hub list is asked for, as the gate pass screen asks.
     */
    private static final String ZONE_ID = "1";
    /**
     * Passed as the task-type argument of every slot task request.
     */
    private static final String ALL_TASK_TYPES = "All";

    //service request codes
    private static final int HUB_LIST_REQUEST_CODE = 1;
    private static final int TIME_SLOT_REQUEST_CODE = 2;
    private static final int SLOT_TASK_REQUEST_CODE = 3;
    private static final int RE_ROUTE_REQUEST_CODE = 4;
    /**
     * Passed to TaskDetailsActivity when a task is opened; onResponse never compares against it.
     */
    private static final int TASK_DETAIL_REQUEST_CODE = 2;

    @BindView(R.id.rvItemTask) RecyclerView rvItemTask;
    @BindView(R.id.showHide) ImageView showHide;
    @BindView(R.id.llRunningTask) LinearLayout llRunningTask;
    @BindView(R.id.llbottomSheet) LinearLayout llbottomSheet;
    @BindView(R.id.llSpinner) LinearLayout llSpinner;
    @BindView(R.id.tvBookingId) TextView tvBookingId;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvSearch) TextView tvSearch;
    @BindView(R.id.empty_list_label) TextView empty_list_label;
    @BindView(R.id.rlBottom) NestedScrollView rlBottom;
    @BindView(R.id.rlMain) RelativeLayout rlMain;
    @BindView(R.id.rlAllData) RelativeLayout rlAllData;
    @BindView(R.id.imgMore) LottieAnimationView imgMore;
    @BindView(R.id.swipeRefresh) ImageView swipeRefresh;
    @BindView(R.id.reRoute) ImageView reRoute;
    @BindView(R.id.frame) FrameLayout frame;

    private ProgressBar progressBar;
    private Spinner hubSpinner;
    private Spinner timeSlotSpinner;
    /**
     * Kept in the same order as the hub spinner's names, so a spinner position indexes straight
     * into this list.
     */
    private final List<HubList> hubList = new ArrayList<>();
    /**
     * The adapter is given this same list object, so it is cleared and refilled in place rather
     * than replaced.
     */
    private final List<TaskResponse> taskList = new ArrayList<>();

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_route;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinners and the included progress bar have no binding.
        progressBar = view.findViewById(R.id.progress_bar);
        hubSpinner = view.findViewById(R.id.spinner_hub_list);
        timeSlotSpinner = view.findViewById(R.id.spinner_time_slot);
        rvItemTask.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItemTask.setAdapter(new TaskListAdapter(getContext(), taskList, this));
        // Any selection, including the one the spinner makes after its adapter is set in
        // onResponse, loads that slot's tasks.
        timeSlotSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fetchSlotTasks();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        swipeRefresh.setOnClickListener(v -> fetchSlotTasks());
        tvSearch.setOnClickListener(v -> fetchSlotTasks());
        reRoute.setOnClickListener(v -> {
            // getSelectedItemPosition is -1 until the hub adapter is set and has items, so no
            // re-route is asked for before the hub list arrives.
            if (hubSpinner.getSelectedItemPosition() >= 0) {
                DriverService.reRouteList(getContext(), FEApplication.getPreferenceManager().getUserId(),
                        hubList.get(hubSpinner.getSelectedItemPosition()).getHid(), today(), this, RE_ROUTE_REQUEST_CODE);
            }
        });
        showHide.setOnClickListener(v -> rlBottom.setVisibility(rlBottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Both requests go out together and may answer in either order; each answer fills only its
        // own spinner.
        DriverService.getHubList(getContext(), ZONE_ID, this, HUB_LIST_REQUEST_CODE);
        DriverService.fetchTimeSlotList(getContext(), this, TIME_SLOT_REQUEST_CODE);
    }

    /**
     * Computed on each call, so a request sent after midnight carries the new day's date.
     */
    private static String today() {
        return DateUtils.getDateForServer(DateUtils.getCurrentTimeStamp());
    }

    private void fetchSlotTasks() {
        // Null while the slot spinner has no adapter or no items; in that case nothing is fetched
        // and the progress bar is left as it is.
        TimeSlotModel slot = (TimeSlotModel) timeSlotSpinner.getSelectedItem();
        if (slot != null) {
            progressBar.setVisibility(View.VISIBLE);
            DriverService.fetchSlotTaskList(getContext(), slot.getId(), today(), ZONE_ID, ALL_TASK_TYPES, this, SLOT_TASK_REQUEST_CODE);
        }
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object tag) {
        // Retrofit gives a null body for unsuccessful HTTP codes, which takes the failure branch
        // below.
        BaseResponse baseResponse = (BaseResponse) response.body();
        // The views are gone when the answer comes after the tab was destroyed.
        if (rvItemTask == null) {
            return;
        }
        // The null check must come first because it guards the later calls. A response that fails
        // the session check, or whose status is not "success" (case ignored), clears the task list
        // whatever was asked for.
        if (baseResponse == null || !RestUtils.isUserSessionActive(getContext(), baseResponse)
                || !baseResponse.getStatus().equalsIgnoreCase("success")) {
            // For example, a hub request answered with status "error" empties the task list and
            // shows that response's status message.
            showTasks(null, baseResponse == null ? getString(R.string.route_load_failed) : baseResponse.getStatusMessage());
        } else if (requestCode == HUB_LIST_REQUEST_CODE) {
            hubList.clear();
            hubList.addAll(baseResponse.getHubLists());
            List<String> names = new ArrayList<>();
            for (HubList hub : hubList) {
                names.add(hub.getName());
            }
            hubSpinner.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_custom_label_layout, names));
        } else if (requestCode == TIME_SLOT_REQUEST_CODE) {
            // The slot objects themselves are the items, so each row shows its toString and
            // fetchSlotTasks can cast getSelectedItem back to TimeSlotModel.
            timeSlotSpinner.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_custom_label_layout, baseResponse.getTime_slots()));
        } else {
            // Reached for SLOT_TASK and RE_ROUTE codes; a null or empty task list leaves the
            // no-tasks text showing.
            showTasks(baseResponse.getTaskResponseList(), getString(R.string.route_no_tasks));
        }
    }

    /**
     * Lists the tasks, or shows the message when there are none, and puts a started task on top.
     */
    private void showTasks(List<TaskResponse> tasks, String emptyMessage) {
        taskList.clear();
        if (tasks != null) {
            taskList.addAll(tasks);
        }
        rvItemTask.getAdapter().notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        empty_list_label.setText(emptyMessage);
        // The message is always set but only shown when the list ends up empty.
        empty_list_label.setVisibility(taskList.isEmpty() ? View.VISIBLE : View.GONE);
        // Hidden first, then shown again only for the first task whose booking status is "Started"
        // (case ignored); the break skips any later started task.
        llRunningTask.setVisibility(View.GONE);
        for (TaskResponse task : taskList) {
            if ("Started".equalsIgnoreCase(task.getBookingStatus())) {
                // A task with booking id B12 and type pickup shows as "B12 | pickup".
                tvBookingId.setText(task.getBookingId() + " | " + task.getType());
                tvName.setText(task.getName());
                tvAddress.setText(task.getLocation());
                llRunningTask.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object tag) {
        // Skips the update when the answer arrives after the views were cleared.
        if (rvItemTask != null) {
            showTasks(null, getString(R.string.route_load_failed));
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        showTasks(null, getString(R.string.no_internet_connection));
    }

    @Override
    public void onItemClick(TaskResponse task) {
        // Only a type of "pickup" (case ignored) passes true; every other type, null included,
        // passes false.
        TaskDetailsActivity.openTaskDetailActivity(getActivity(), task.getBookingId(), "pickup".equalsIgnoreCase(task.getType()), TASK_DETAIL_REQUEST_CODE);
    }
}
