/*
 * Holds a user profile that Gson fills from the JSON keys named in the annotations. It offers
 * read-only getters and one derived full-name value.
 */
package com.fenvotec.spc.rest.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse {

    @SerializedName("user_first_name")
    private String firstName;

    @SerializedName("user_last_name")
    private String lastName;

    @SerializedName("user_email")
    private String email;

    @SerializedName("user_phone")
    private String phone;

    @SerializedName("user_photo")
    private String photo;

    @SerializedName("hubs")
    private List<Hubs> hubsList;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public List<Hubs> getHubsList() {
        return hubsList;
    }

    /**
     * Returns the first name alone when the last name is null or empty, and otherwise joins both
     * with one space. For example, "Ann" and "Lee" give "Ann Lee", while "Ann" and "" give "Ann".
     */
    public String getFullName() {
        if (!TextUtils.isEmpty(lastName)) {
            return firstName + " " + lastName;
        } else {
            return firstName;
        }
    }
}
