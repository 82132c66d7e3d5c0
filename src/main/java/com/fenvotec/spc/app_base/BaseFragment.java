/*
 * Gives subclasses layout inflation and ButterKnife binding tied to the fragment's view lifetime.
 * onCreateView inflates the subclass layout and binds it; onDestroyView releases the bindings so
 * the bound fields are cleared while the fragment itself may live on.
 */
package com.fenvotec.spc.app_base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens' fragments: inflates getFragmentLayout and binds its views.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int getFragmentLayout();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having run first to set unbinder; unbinding the same bindings
        // twice throws.
        unbinder.unbind();
    }
}
