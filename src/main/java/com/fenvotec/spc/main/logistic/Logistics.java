/*
 * An Android screen that lists gate passes for a chosen day and shows a shipping OTP for a chosen
 * hub. Every request goes through DriverService with this activity as the RetroAPICallback, and
 * the reply comes back to onResponse, onFailure or onNoNetwork tagged with a request code that
 * picks the branch. The hub list loads first and fills the spinner, whose selection sets hubid and
 * hub_code. The date text and Go then fetch gate passes, and a non-empty result can chain an OTP
 * lookup. The fields datee, hubid, hub_code, isSearchPressed and gatePassModelList carry state
 * between these callbacks.
 */
package com.fenvotec.spc.main.logistic;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvotec.spc.R;
import com.fenvotec.spc.adapters.GetPassAdapter;
import com.fenvotec.spc.adapters.HubArrayAdapter;
import com.fenvotec.spc.adapters.HubsAdapter;
import com.fenvotec.spc.app_interfaces.RetroAPICallback;
import com.fenvotec.spc.dialogs.ProgressDialogFragment;
import com.fenvotec.spc.helper.PreferenceManger;
import com.fenvotec.spc.main.SplashActivity;
import com.fenvotec.spc.pojo.ShippingOtpResponse;
import com.fenvotec.spc.rest.RestUtils;
import com.fenvotec.spc.rest.response.BaseResponse;
import com.fenvotec.spc.rest.response.GatePassModel;
import com.fenvotec.spc.rest.response.HubList;
import com.fenvotec.spc.rest.service.DriverService;
import com.fenvotec.spc.utils.Logger;
import com.fenvotec.spc.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles its own network replies: each DriverService call below passes this activity as the
 * callback together with one of the request codes.
 */
public class Logistics extends AppCompatActivity implements RetroAPICallback {
    private static final String TAG = "Logistics";
    /**
     * The three request codes only need to differ from each other, because each reply's branch is
     * chosen by matching them in onResponse and onFailure.
     */
    private static final int FETCH_HUB_REQUEST_CODE = 1;
    private static final int FETCH_HUB_DATA_REQUEST_CODE = 3;
    private static final int SHIPING_OTP_CODE = 34;
    /**
     * Shipping OTP request types: GET is sent when the generate button is tapped and VIEW is sent
     * after a gate pass fetch.
     */
    private static final String SHIPPING_OTP_GET = "1";
    private static final String SHIPPING_OTP_VIEW = "2";

    /**
     * datee is set to today's date in onCreate and later by the date picker; hubid stays null
     * until the spinner reports a selection, and Go does nothing until it is set.
     */
    String datee, hubid;
    @BindView(R.id.rv_hubList)
    RecyclerView rv_hubList;

    @BindView(R.id.otp)
    TextView otp;

    @BindView(R.id.genViewotp)
    LinearLayout genViewotp;

    @BindView(R.id.otpText)
    TextView otpTexttv;

    @BindView(R.id.iv_back)
    ImageView back;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.spin_hub)
    Spinner spin_hub;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.go)
    TextView go;

    @BindView(R.id.dataSwipeRefresh)
    SwipeRefreshLayout dataSwipeRefresh;

    HubArrayAdapter hub_adapter;
    /**
     * Starts empty and changes only on spinner selection, so an OTP request made before any
     * selection sends an empty hub code.
     */
    String hub_code = "";
    GetPassAdapter getPassAdapter;

    @BindView(R.id.generateOtp)
    TextView generateOtp;

    private HubsAdapter adapter;
    /**
     * Receives the hub list replies; it is cleared before each refill.
     */
    private List<HubList> hubModelList = new ArrayList<>();
    /**
     * Displayed by getPassAdapter; it is refilled in place with clear and addAll, then the adapter
     * is notified rather than recreated.
     */
    private List<GatePassModel> gatePassModelList = new ArrayList<>();


    /**
     * Static launcher, so callers need only a Context to open this screen.
     */
    public static void startLogisticActivity(Context context){
        Intent intent = new Intent(context, Logistics.class);
        context.startActivity(intent);
    }
    /**
     * Set by Go and never reset in this class, so after the first search every non-empty gate pass
     * reply also triggers a shipping OTP lookup in VIEW mode.
     */
    boolean isSearchPressed=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setUpToolbar();
        // Requests the hub list right away; the spinner gets its adapter only when
        // FETCH_HUB_REQUEST_CODE answers.
        dataHubList();
        tv_empty.setVisibility(View.GONE);

        tv_date.setOnClickListener(v -> {

            getDateDialog();
        });
        // Defaults the search date to today in yyyy-MM-dd form with zero padding, unlike dates
        // picked later in the dialog.
        if (datee == null) {

            Date c = Calendar.getInstance().getTime();
            System.out.println("Current time => " + c);

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDate = df.format(c);
            datee = formattedDate;
            tv_date.setText(formattedDate);

        }
        go.setOnClickListener(v -> {
            isSearchPressed=true;
                // Search needs both a selected hub and a date. When the list already has rows,
                // getPassAdapter was created together with those rows, so notifying it here is
                // possible.
                if(hubid!=null&&datee!=null) {
                    if(gatePassModelList.size()>0){
                        gatePassModelList.clear();
                        getPassAdapter.notifyDataSetChanged();
                    }
                     // dataHub sends only the date, so the result does not depend on which hub is
                     // selected.
                     dataHub();
                     progress_bar.setVisibility(View.VISIBLE);
                }

        });
        // Pull-to-refresh reloads both the hubs and the gate passes, without the hub check Go
        // applies. It hides the refresh indicator at once rather than when the replies arrive.
        dataSwipeRefresh.setOnRefreshListener(() -> {
            dataHubList();
            dataHub();
            dataSwipeRefresh.setRefreshing(false);
        });

        spin_hub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the picked hub's id and code into the fields used by Go and the OTP
                // requests. It then empties the shown gate passes, which stay empty until the next
                // fetch.
                HubList hintname= (HubList) parent.getItemAtPosition(position);
                String name = hintname.getHub_code();
                hubid = hintname.getHid();
                hub_code = hintname.getHub_code();

                gatePassModelList.clear();
                if (getPassAdapter != null) {
                    getPassAdapter.notifyDataSetChanged();
                }
                Log.d(TAG, "onItemSelected: " + "name" + hintname.getName() + " id" + hintname.getHid() + " code" + hintname.getHub_code());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        handleOnClick();
    }

    private void handleOnClick() {
        // A tap asks for a new OTP (GET) for the current hub_code and hubid; the reply is handled
        // under SHIPING_OTP_CODE.
        generateOtp.setOnClickListener(view -> {
            getShippingOtp(SHIPPING_OTP_GET,hub_code);
        });
    }

    private void setUpToolbar() {
        back.setOnClickListener(v -> {
            finish();
        });
    }

    private void dataHubList() {
        DriverService.getHubList(this, "1", this, FETCH_HUB_REQUEST_CODE);
    }

    private void dataHub() {
        // Passes the selected date as both date arguments, so one day is queried.
        DriverService.getfetchGetPassList(this, datee, datee, this, FETCH_HUB_DATA_REQUEST_CODE);
    }

    private void getShippingOtp(String codeType, String hubcode){
        // Shows the progress bar before the call; onResponse and onFailure hide it for this code.
        progress_bar.setVisibility(View.VISIBLE);
        DriverService.getShippingOtp(this,codeType,hubcode,hubid,this, SHIPING_OTP_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object object) {

        // Each branch hides the progress bar itself; the progress dialog is dismissed after the
        // switch for every code.
        switch (requestCode) {

            case FETCH_HUB_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        // On a non-success status, error code 90001 clears all preferences and
                        // restarts at SplashActivity; any other error shows the server's message.
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            Log.d(TAG, "onResponse: " + baseResponse.getHubLists().size());
                            if (baseResponse.getHubLists().size() > 0) {
                                Log.d("TAG", "onResponse: " + "size " + baseResponse.getHubLists().size());
                                spin_hub.setAdapter(hub_adapter);

                                try {
                                    hubModelList.clear();
                                    int k = 0;
                                    while (k < baseResponse.getHubLists().size()) {


                                        // hubModelList is cleared before this loop, so a reload,
                                        // including swipe refresh, replaces the list.
                                        hubModelList.add(baseResponse.getHubLists().get(k));
                                        Log.d("TAG", "onResponse: " + "size " + baseResponse.getHubLists().get(k).getName());
                                        hub_adapter = new HubArrayAdapter(this, (List<HubList>) hubModelList);
                                        hub_adapter.notifyDataSetChanged();
                                        k++;
                                    }
                                    Log.d(TAG, "onResponse: " + hubModelList.toString());
                                } catch (Exception e) {
                                    Log.d("TAG", "onResponse: " + "exception" + e.getMessage());
                                }
                                // Installs the adapter built in the loop above, which holds the
                                // refilled hubModelList.
                                spin_hub.setAdapter(hub_adapter);

                            }

                        } else {
                            if (baseResponse.getErrorCode().equalsIgnoreCase("90001")) {
                                PreferenceManger preferenceManger = new PreferenceManger();
                                preferenceManger.clearAllPreferences();
                                startActivity(new Intent(this, SplashActivity.class));
                                finish();
                            } else {
                                ToastUtils.longToast(baseResponse.getStatusMessage());
                            }
                        }
                    }
                }
                progress_bar.setVisibility(View.GONE);

                break;

            case SHIPING_OTP_CODE:
                    if(response.isSuccessful()){
                        ShippingOtpResponse baseResponse = (ShippingOtpResponse) response.body();
                        // When the OTP is null or empty, the dashes placeholder is shown instead,
                        // but the creation time is still displayed. The OTP panel becomes visible
                        // in both cases.
                        if ((baseResponse.getStatus()).equalsIgnoreCase("success")) {
                            String otpText;
                            if(baseResponse.getShippingOtp() != null && !baseResponse.getShippingOtp().isEmpty()){
                                otp.setText(baseResponse.getShippingOtp());
                                otpTexttv.setText("Created at: "+baseResponse.getShippingOtpUpdatedAt());
                                otpText = baseResponse.getShippingOtp()+"\n\u200BCreated at: "+baseResponse.getShippingOtpUpdatedAt();
                            }else {
                                otp.setText("- - - -");
                                otpTexttv.setText("Created at: "+baseResponse.getShippingOtpUpdatedAt());
                                // otpText is only written to the log; the views are set separately
                                // above.
                                otpText ="- - - -"+"\n"+baseResponse.getShippingOtpUpdatedAt();
                            }

                            genViewotp.setVisibility(View.VISIBLE);
                            Log.i("7536","OTP Text: "+otpText);
                        }else {
                            Log.i("7536","7538: ");
                        }

                    }else {
                        Log.i("7536","75966: ");
                        // Only an unsuccessful HTTP reply shows a toast; a reply whose status is
                        // not success is only logged.
                        ToastUtils.longToast("Failed to fetch shipping OTP. Please try again.");
                    }

                progress_bar.setVisibility(View.GONE);
                break;
            case FETCH_HUB_DATA_REQUEST_CODE:
                if (response.isSuccessful()) {
                    Log.i("74125","FETCH_HUB_DATA_REQUEST_CODE: ");
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {

                        // Success needs both an active session according to RestUtils and a
                        // success status. Otherwise the else branch still asks for the OTP in VIEW
                        // mode and shows the empty text.
                        if (RestUtils.isUserSessionActive(this, baseResponse)
                                && baseResponse.getStatus().equalsIgnoreCase("success")) {
                                Log.d(TAG, "onResponse: " + "Success");
                                if (baseResponse.getGatePassModelList().size() > 0) {
                                   // The if has no braces, so it guards only the OTP call; the
                                   // list refill below runs for every non-empty reply.
                                   if(isSearchPressed)
                                    getShippingOtp(SHIPPING_OTP_VIEW,hub_code);
                                    gatePassModelList.clear();
                                    gatePassModelList.addAll(baseResponse.getGatePassModelList());
                                    dataSwipeRefresh.setRefreshing(false);
                                    tv_empty.setVisibility(View.GONE);
                                    // The first non-empty reply creates the adapter and sets up
                                    // the RecyclerView; later replies only notify.
                                    if(getPassAdapter == null){
                                        getPassAdapter = new GetPassAdapter(this,gatePassModelList);
                                        rv_hubList.setLayoutManager(new LinearLayoutManager(this));
                                        rv_hubList.setHasFixedSize(true);
                                        rv_hubList.setAdapter(getPassAdapter);
                                    }else{
                                        getPassAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // An empty reply leaves gatePassModelList unchanged, so old
                                    // rows stay listed unless Go or a spinner change cleared them
                                    // first.
                                    dataSwipeRefresh.setRefreshing(false);
                                    tv_empty.setVisibility(View.VISIBLE);
                                }

                        } else {

                                getShippingOtp(SHIPPING_OTP_VIEW,hub_code);
                                dataSwipeRefresh.setRefreshing(false);
                                tv_empty.setVisibility(View.VISIBLE);

                        }
                    } else {
                        // A missing body or an unsuccessful HTTP reply goes to onError, which
                        // closes the screen.
                        onError();
                    }
                } else {
                    onError();
                }
                progress_bar.setVisibility(View.GONE);
        }

        ProgressDialogFragment.dismissProgress(getSupportFragmentManager());
    }

    /**
     * Only a hub-list failure closes the screen; failures of the other requests hide the progress
     * bar.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object object) {

        switch (requestCode) {
            case FETCH_HUB_REQUEST_CODE:
                progress_bar.setVisibility(View.GONE);
                Logger.ErrorLog(TAG, "FAILED TO FETCH PROFILE : " + t.getLocalizedMessage());
                onError();
                break;
            default:
                progress_bar.setVisibility(View.GONE);
        }

    }

    /**
     * This shows a toast and closes the screen. It is also reached from the gate pass responses,
     * not only from the hub list.
     */
    private void onError() {
        ToastUtils.longToast("Failed to fetch profile. Please try again.");
        finish();
    }

    @Override
    public void onNoNetwork(int requestCode) {

        // Only the hub list request reacts to a missing network, by closing the screen; other
        // request codes are ignored here.
        switch (requestCode) {
            case FETCH_HUB_REQUEST_CODE:
                finish();
                progress_bar.setVisibility(View.GONE);
                break;
        }

    }

    private void getDateDialog() {
        // The dialog opens on today's date, and the max date set below stops future days from
        // being chosen.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int yearis, int monthofYear,
                                          int dayofMonth) {

                        String temp_year = (String.valueOf(yearis));
                        // DatePicker months start at zero, hence the +1. Parts are not
                        // zero-padded, so month index 0 and day 7 give "-1-7" where onCreate's
                        // format gives "-01-07".
                        String temp_month = (String.valueOf(monthofYear + 1));
                        String temp_day = (String.valueOf(dayofMonth));
                        String day_temp = temp_year + "-" + temp_month + "-" + temp_day;
                        tv_date.setText(day_temp);
                        // Changing the date does not fetch anything by itself; Go must be tapped
                        // to search with it.
                        datee = day_temp;
                        Log.d(TAG, "onDateSet: "+day_temp);
                    }
                }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();


    }
}
