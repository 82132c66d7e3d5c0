package com.fenvotec.spc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvotec.spc.main.MainActivity;
import com.fenvotec.spc.main.fragments.ProfileFragment;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends AppTest {

    /** Signed in, MainActivity open on its last tab, the profile. */
    private ProfileFragment openProfile() {
        signIn();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The device's part: it creates the providers that the manifest declares.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.fenvotec.spc.com.squareup.picasso");
        MainActivity main = launch(new Intent(app(), MainActivity.class));
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        waitFor(() -> profile(main) != null && profile(main).getView() != null);
        return profile(main);
    }

    private static ProfileFragment profile(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return (ProfileFragment) fragment;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsDriverAndHubs() {
        View view = openProfile().getView();
        waitFor(() -> text(view, R.id.profile_user_name_label).length() > 0);
        assertEquals("Ravi Kumar", text(view, R.id.profile_user_name_label));
        assertEquals("9876543210", text(view, R.id.profile_user_number_label));
        assertEquals("ravi.kumar@example.com", text(view, R.id.profile_user_email_label));
        assertEquals(View.VISIBLE, view.findViewById(R.id.role2).getVisibility());

        view.findViewById(R.id.rlUser).performClick();
        RecyclerView hubs = view.findViewById(R.id.profile_hubs_connected_list_view);
        assertEquals(View.VISIBLE, view.findViewById(R.id.llListHub).getVisibility());
        assertEquals(2, hubs.getAdapter().getItemCount());
        waitFor(() -> hubs.getChildCount() == 2);
        assertEquals("Andheri Hub", text(hubs.getChildAt(0), R.id.profile_hub_item_name_label));
        assertEquals("Bandra Hub", text(hubs.getChildAt(1), R.id.profile_hub_item_name_label));
    }
}
