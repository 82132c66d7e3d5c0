/*
 * Binds the route fragment layout, rooted at a RelativeLayout, to twenty typed views. These
 * include four ImageViews, four LinearLayouts, two Spinners, a RecyclerView, a NestedScrollView, a
 * LottieAnimationView and four TextViews. Nineteen are found among the root's descendants by id.
 * One, rlMain, is the root itself. inflate creates the tree, and bind resolves the views in field
 * order, throwing NullPointerException that names the first missing id, so a constructed instance
 * has every field set.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvotec.spc.R;

public final class FragmentRouteBinding implements ViewBinding {
  /**
   * After bind, this and rlMain refer to the same object; getRoot returns it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCabCurrentLocationButton;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LottieAnimationView imgMore;

  @NonNull
  public final LinearLayout llRunningTask;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final LinearLayout llbottomSheet;

  @NonNull
  public final ImageView reRoute;

  @NonNull
  public final RelativeLayout rlAllData;

  @NonNull
  public final NestedScrollView rlBottom;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvItemTask;

  @NonNull
  public final ImageView showHide;

  @NonNull
  public final Spinner spinnerHubList;

  @NonNull
  public final Spinner spinnerTimeSlot;

  @NonNull
  public final ImageView swipeRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this. Several parameters share a type (four ImageView, four LinearLayout, two
   * Spinner), so a swapped argument would compile unnoticed, and the order must match bind's call.
   */
  private FragmentRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookCabCurrentLocationButton, @NonNull LinearLayout download,
      @NonNull FrameLayout frame, @NonNull LottieAnimationView imgMore,
      @NonNull LinearLayout llRunningTask, @NonNull LinearLayout llSpinner,
      @NonNull LinearLayout llbottomSheet, @NonNull ImageView reRoute,
      @NonNull RelativeLayout rlAllData, @NonNull NestedScrollView rlBottom,
      @NonNull RelativeLayout rlMain, @NonNull RecyclerView rvItemTask,
      @NonNull ImageView showHide, @NonNull Spinner spinnerHubList, @NonNull Spinner spinnerTimeSlot,
      @NonNull ImageView swipeRefresh, @NonNull TextView tvAddress, @NonNull TextView tvBookingId,
      @NonNull TextView tvName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bookCabCurrentLocationButton = bookCabCurrentLocationButton;
    this.download = download;
    this.frame = frame;
    this.imgMore = imgMore;
    this.llRunningTask = llRunningTask;
    this.llSpinner = llSpinner;
    this.llbottomSheet = llbottomSheet;
    this.reRoute = reRoute;
    this.rlAllData = rlAllData;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.rvItemTask = rvItemTask;
    this.showHide = showHide;
    this.spinnerHubList = spinnerHubList;
    this.spinnerTimeSlot = spinnerTimeSlot;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
    this.tvBookingId = tvBookingId;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, if requested, happens
    // next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    // Each failure jumps past the return with id set to the view that failed; lookups follow field
    // order, so e.g. missing both download and tvName reports download.
    missingId: {
      id = R.id.book_cab_current_location_button;
      ImageView bookCabCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (bookCabCurrentLocationButton == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgMore;
      // LottieAnimationView comes from the Lottie library; the layout must use that class under
      // imgMore or the typed lookup throws ClassCastException.
      LottieAnimationView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llRunningTask;
      LinearLayout llRunningTask = ViewBindings.findChildViewById(rootView, id);
      if (llRunningTask == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.llbottomSheet;
      LinearLayout llbottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llbottomSheet == null) {
        break missingId;
      }

      id = R.id.reRoute;
      ImageView reRoute = ViewBindings.findChildViewById(rootView, id);
      if (reRoute == null) {
        break missingId;
      }

      id = R.id.rlAllData;
      RelativeLayout rlAllData = ViewBindings.findChildViewById(rootView, id);
      if (rlAllData == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      // rlBottom is also an id in the request layout, where it is likewise a NestedScrollView;
      // each binding looks only inside its own root.
      NestedScrollView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // rlMain is taken from rootView by cast rather than found among children, so it gets no
      // missing-id check. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rvItemTask;
      RecyclerView rvItemTask = ViewBindings.findChildViewById(rootView, id);
      if (rvItemTask == null) {
        break missingId;
      }

      id = R.id.showHide;
      ImageView showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.spinner_hub_list;
      Spinner spinnerHubList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHubList == null) {
        break missingId;
      }

      id = R.id.spinner_time_slot;
      Spinner spinnerTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimeSlot == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // Here swipeRefresh must be an ImageView, though the request layout uses this id for a
      // SwipeRefreshLayout; a mismatch throws ClassCastException, not the missing-view error.
      ImageView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This second cast of rootView yields the object already held as rlMain, so getRoot() and
      // rlMain are identical.
      return new FragmentRouteBinding((RelativeLayout) rootView, bookCabCurrentLocationButton,
          download, frame, imgMore, llRunningTask, llSpinner, llbottomSheet, reRoute, rlAllData,
          rlBottom, rlMain, rvItemTask, showHide, spinnerHubList, spinnerTimeSlot, swipeRefresh,
          tvAddress, tvBookingId, tvName, tvSearch);
    }
    // Reached only through a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
