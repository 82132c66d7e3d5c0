/*
 * Shows and hides one indeterminate ProgressBar dialog, found through a fixed tag in the given
 * FragmentManager. showProgress checks for that tag first, so repeated calls leave a single
 * dialog; dismissProgress finds the dialog by the same tag. Both return early on a destroyed
 * manager and allow state loss, so they can be called from network callbacks after the screen has
 * saved its state.
 */
package com.fenvotec.spc.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvotec.spc.utils.FragmentUtils;

/**
 * A blocking progress dialog. Only one is shown at a time; dismissing when none shows does
 * nothing.
 */
public class ProgressDialogFragment extends DialogFragment {

    public static void showProgress(FragmentManager fragmentManager) {
        // A destroyed manager cannot run transactions. The tag check keeps a second call from
        // stacking another dialog.
        if (fragmentManager.isDestroyed() || fragmentManager.findFragmentByTag(FragmentUtils.PROGRESS_DIALOG_FRAGMENT) != null) {
            return;
        }
        ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
        // Back cannot close it; only dismissProgress removes it.
        dialogFragment.setCancelable(false);
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(dialogFragment, FragmentUtils.PROGRESS_DIALOG_FRAGMENT);
        try {
            // Committing now makes the tag visible at once, so an immediate second showProgress
            // sees it.
            transaction.commitNowAllowingStateLoss();
        } catch (IllegalStateException e) {
            // Asked for while the manager runs a transaction (a fragment creating its view): it
            // is added right after.
            transaction.commitAllowingStateLoss();
        }
    }

    public static void dismissProgress(FragmentManager fragmentManager) {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(FragmentUtils.PROGRESS_DIALOG_FRAGMENT);
        if (fragment != null) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
            // Runs the removal now, so a showProgress right after finds the tag gone and adds a
            // fresh dialog.
            fragmentManager.executePendingTransactions();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bare ProgressBar is the dialog's whole content.
        return new ProgressBar(getContext());
    }
}
