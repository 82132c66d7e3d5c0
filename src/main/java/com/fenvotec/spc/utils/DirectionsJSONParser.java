/*
 * Turns a directions JSON response into drawable paths. parse walks the routes, their legs and
 * each leg's steps, and passes every step's encoded polyline string to decodePoly. It then
 * flattens all points of one route into a single list of maps that hold "lat" and "lng" as
 * strings. The result has one list per route, in response order.
 */
package com.fenvotec.spc.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsJSONParser {
    /**
     * Receives a JSONObject and returns a list of lists containing latitude and longitude
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {

        List<List<HashMap<String, String>>> routes = new ArrayList<List<HashMap<String, String>>>();
        JSONArray jsonArrayRoutes, jsonArrayLegs, jsonArraySteps;

        try {
            // A missing key or a wrong type throws JSONException. Routes finished before the
            // failure are still returned, while the route being built is dropped; other exceptions
            // end parsing the same way without a trace.
            jsonArrayRoutes = jObject.getJSONArray("routes");

            // Taking all routes
            for (int i = 0; i < jsonArrayRoutes.length(); i++) {
                jsonArrayLegs = ((JSONObject) jsonArrayRoutes.get(i)).getJSONArray("legs");

                List<HashMap<String, String>> path = new ArrayList<HashMap<String, String>>();

                // Taking all legs
                for (int j = 0; j < jsonArrayLegs.length(); j++) {
                    jsonArraySteps = ((JSONObject) jsonArrayLegs.get(j)).getJSONArray("steps");

                    // Taking all steps
                    for (int k = 0; k < jsonArraySteps.length(); k++) {
                        // Each step's points are appended to the route's path, so consecutive
                        // steps form one continuous line.
                        String points = (String) ((JSONObject) ((JSONObject) jsonArraySteps.get(k)).get("polyline")).get("points");
                        List list = decodePoly(points);

                        // Taking all points
                        for (int l = 0; l < list.size(); l++) {
                            HashMap<String, String> hm = new HashMap<String, String>();
                            hm.put("lat", Double.toString(((LatLng) list.get(l)).latitude));
                            hm.put("lng", Double.toString(((LatLng) list.get(l)).longitude));
                            path.add(hm);
                        }
                    }
                }
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return routes;
    }

    /**
     * Method to decode polyline points
     */
    private List decodePoly(String encoded) {

        List poly = new ArrayList();
        int index = 0;
        int len = encoded.length();
        int lat = 0, lng = 0;

        // Google's encoded polyline format: each character minus 63 carries 5 data bits, bit 0x20
        // marks that more chunks follow, and the chunks fill the number from the lowest bits up.
        // Latitude and longitude alternate, and each is a delta from the previous point.
        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                b = Integer.valueOf(encoded.charAt(index++)) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit holds the sign: a result of 4 gives 2, and a result of 3 gives ~1, which
            // is -2.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = Integer.valueOf(encoded.charAt(index++)) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            // The running sums are in units of 1e-5 degrees, so dividing by 1E5 yields degrees;
            // 3,812,345 becomes 38.12345.
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            poly.add(p);
        }
        return poly;
    }
}
