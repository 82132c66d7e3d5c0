/*
 * Holds a user record that Gson fills from JSON keys, including an auth code, a hub id list and a
 * role list, and that can travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor share one order for the strings and the hub id list. Setters exist for the
 * user id, name, email, phone and photo fields, so those can change after parsing.
 */
package com.fenvotec.spc.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserManager implements Parcelable {

    public static final int OM_USER = 1;
    public static final int FE_USER = 18;

    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_first_name")
    private String driverFirstName;

    @SerializedName("user_last_name")
    private String driverLastName;

    @SerializedName("user_email")
    private String driverEmailId;

    @SerializedName("user_phone")
    private String driverPhoneNumber;

    @SerializedName("user_photo")
    private String driverPhoto;

    @SerializedName("auth_code")
    private String authCode;

    /**
     * Hub ids as strings. The list is parcelled with writeStringList and read back with
     * createStringArrayList, which yields a new ArrayList, and a null list comes back as null.
     */
    @SerializedName("hub_id")
    private ArrayList<String> hubId;

    @SerializedName("roles")
    private ArrayList<Role> roles;

    public ArrayList<Role> getRoles() {
        return roles;
    }

    /**
     * A no-argument constructor for code that builds an instance and fills it through the setters;
     * Gson also uses it when one is present.
     */
    public UserManager() {
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public String getId() {
        return id;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public String getDriverEmailId() {
        return driverEmailId;
    }

    public void setDriverEmailId(String driverEmailId) {
        this.driverEmailId = driverEmailId;
    }

    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    public void setDriverPhoneNumber(String driverPhoneNumber) {
        this.driverPhoneNumber = driverPhoneNumber;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    /**
     * Joins the first and last name with one space, so "Ann" and "Lee" give "Ann Lee". An empty
     * last name leaves a trailing space, and a null part becomes the text null.
     */
    public String getDriverFullName() {
        return driverFirstName + " " + driverLastName;
    }

    public ArrayList<String> getHubId() {
        return hubId;
    }

    @Override
    public String toString() {
        // Debug text of the parsed fields, including authCode. The hub list prints through
        // ArrayList.toString, for example hubId='[3, 7]'.
        return "UserManager{" +
                "id='" + id + '\'' +
                "userId='" + userId + '\'' +
                ", driverFirstName='" + driverFirstName + '\'' +
                ", driverLastName='" + driverLastName + '\'' +
                ", driverEmailId='" + driverEmailId + '\'' +
                ", driverPhoneNumber='" + driverPhoneNumber + '\'' +
                ", driverPhoto='" + driverPhoto + '\'' +
                ", authCode='" + authCode + '\'' +
                ", hubId='" + hubId + '\'' +
                '}';
    }

    /**
     * Reads back in the order writeToParcel wrote: id, userId, the name, email, phone and photo
     * fields, authCode, then the hub list. Changing one side without the other puts later values
     * in the wrong fields.
     */
    protected UserManager(Parcel in) {
        id = in.readString();
        userId = in.readString();
        driverFirstName = in.readString();
        driverLastName = in.readString();
        driverEmailId = in.readString();
        driverPhoneNumber = in.readString();
        driverPhoto = in.readString();
        authCode = in.readString();
        hubId = in.createStringArrayList();
    }

    /**
     * Android requires this public static CREATOR to rebuild a UserManager from a parcel.
     */
    public static final Creator<UserManager> CREATOR = new Creator<UserManager>() {
        @Override
        public UserManager createFromParcel(Parcel in) {
            return new UserManager(in);
        }

        @Override
        public UserManager[] newArray(int size) {
            return new UserManager[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(userId);
        parcel.writeString(driverFirstName);
        parcel.writeString(driverLastName);
        parcel.writeString(driverEmailId);
        parcel.writeString(driverPhoneNumber);
        parcel.writeString(driverPhoto);
        parcel.writeString(authCode);
        // The hub list goes last, after every string, matching createStringArrayList at the end of
        // the constructor.
        parcel.writeStringList(hubId);
    }
}
