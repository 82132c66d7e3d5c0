/*
 * Maps a "role_id" JSON value to an int, which stays 0 when the key is absent.
 */
package com.fenvotec.spc.rest.response;

import com.google.gson.annotations.SerializedName;

public class Role {

    @SerializedName("role_id")
    int roleId;

    public int getRoleId() {
        return roleId;
    }
}
