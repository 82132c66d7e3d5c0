package com.fenvotec.spc.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.fenvotec.spc.R;

public class MapUtils {

    /**
     * Opens location in the map app named by google_map_package_name and labels it with name. name
     * must not be null. "&" becomes "and" because "&" would split the query of the geo URI. Nothing
     * opens when that app is not installed or is disabled.
     */
    public static void openLocationOnMap(Context context, String location, String name) {
        Log.d("TAG", "openLocationOnMap: " + context.getClass().getSimpleName() + " " + location + " " + name);
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + location + "(" + name.replace("&", "and") + ")");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage(context.getResources().getString(R.string.google_map_package_name));
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        }
    }

    /**
     * Returns the initial bearing from latLng1 to latLng2 in degrees, with 0 as north and counting
     * clockwise, in the range [0, 360).
     */
    public static double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // atan2 yields -180..180. Adding 360 and taking the remainder maps, for example, -90 to
        // 270, which is west.
        brng = (brng + 360) % 360;

        return brng;
    }

}
