/*
 * Binds the request fragment layout, rooted at a FrameLayout, to its RecyclerView,
 * NestedScrollView and SwipeRefreshLayout. inflate builds the tree, and bind resolves the three
 * children by id. If any child is absent, bind throws NullPointerException naming the first
 * missing id.
 */
package com.fenvotec.spc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotec.spc.R;

public final class FragmentRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView newRequestRecyclerView;

  @NonNull
  public final NestedScrollView rlBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRequestBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView newRequestRecyclerView, @NonNull NestedScrollView rlBottom,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.newRequestRecyclerView = newRequestRecyclerView;
    this.rlBottom = rlBottom;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in the order recycler view, scroll view, refresh layout, and a break leaves id
    // at the first one not found.
    missingId: {
      id = R.id.new_request_recycler_view;
      RecyclerView newRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      NestedScrollView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // Here swipeRefresh must be a SwipeRefreshLayout, while the route binding uses the same id
      // for an ImageView. The typed cast is checked per layout, so each layout must match its own
      // binding.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentRequestBinding((FrameLayout) rootView, newRequestRecyclerView, rlBottom,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
