/*
 * Shared intent keys and result codes for passing a location to a geocoding step and getting its
 * result back, all built on one package prefix.
 */
package com.fenvotec.spc.services;

public class GeoCoderConstants {
    public static final String PACKAGE_NAME = "com.safar";

    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";

    public static final String RESULT_DATA_KEY = PACKAGE_NAME +
            ".RESULT_DATA_KEY";

    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME +
            ".LOCATION_DATA_EXTRA";

    public static final int SUCCESS_RESULT = 0;

    public static final int FAILURE_RESULT = 1;

}
