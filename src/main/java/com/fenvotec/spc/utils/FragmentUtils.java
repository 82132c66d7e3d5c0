package com.fenvotec.spc.utils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvotec.spc.R;

public class FragmentUtils {

    public static final String PROGRESS_DIALOG_FRAGMENT = "progress_dialog_fragment";

    public static final String ATTENDANCE_FRAGMENT = "attendance_fragment";
    public static final String LOGIN_FRAGMENT = "LoginFragment";
    public static final String OTP_VERIFICATION_FRAGMENT = "OTPVerificationFragment";

    /**
     * Replaces the fragment in containerId under TAG, unless a fragment with that tag is already
     * attached. In that case the call does nothing.
     */
    public static void replaceFragment(FragmentManager fragmentManager,
                                       @IdRes int containerId,
                                       Fragment fragment,
                                       String TAG,
                                       boolean isAddToBackStack,
                                       boolean isAnimation,
                                       boolean isReverseAnimation) {
        // A tag hit on an attached fragment means it is already present, so calling this again
        // (for example on a double tap) adds no duplicate transaction. A fragment only kept on the
        // back stack is replaced in again.
        Fragment current = isFragmentReplaced(fragmentManager, TAG);
        if (current == null || !current.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (isAnimation) {
                // The reverse pair enters with slide_left_out and exits with slide_right_in. The
                // forward pair enters with slide_right_in and exits with slide_right_out.
                if (isReverseAnimation) {
                    transaction.setCustomAnimations(R.anim.slide_left_out, R.anim.slide_right_in);
                } else {
                    transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out);
                }
            }
            transaction.replace(containerId, fragment, TAG);
            // The back stack entry is named after the tag, so it can be popped by that same name.
            if (isAddToBackStack)
                transaction.addToBackStack(TAG);
            transaction.commit();
        }
    }

    /**
     * This method is used to check a fragment is already replaced or not
     *
     * @param manager    that is needed for getting the fragment is replaced or not
     * @param fragmentId is the tag of the fragment
     */
    public static Fragment isFragmentReplaced(final @NonNull FragmentManager manager, final @Nullable String fragmentId) {
        // Returns null when no fragment carries this tag. The fragment found may be one that is only
        // kept on the back stack; replaceFragment reads null, or a fragment not added, as "not yet
        // replaced".
        return manager.findFragmentByTag(fragmentId);
    }
}
