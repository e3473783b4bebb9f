/*
 * Holds one VPN server's connection and display data as plain strings, and lets it travel between
 * Android components as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor all
 * walk the seven fields in one fixed order, starting with countryName and then ipAddress. That
 * order must stay identical in all three, or values land in the wrong fields.
 */
package com.melbelix.fastvpnproxy.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Server implements Parcelable {

    public String ipAddress;
    public String countryName;
    public String authUsername;
    public String authPassword;
    public String iconFlag;
    public String ovpnConfigData;
    /**
     * Set to "Free" or "Premium" by the loaders. ChangeServerActivity compares it with those exact
     * strings to decide whether a click returns the server at once or first offers a reward ad.
     */
    public String type;
    public Server(){
    }


    public void setIpAddress(String ipAddress){
        this.ipAddress = ipAddress;
    }
    public String getIpAddress(){
        return this.ipAddress;
    }
    public void setCountryName(String countryName){
        this.countryName = countryName;
    }
    public String getCountryName(){
        return this.countryName;
    }
    public void setAuthUsername(String authUsername){
        this.authUsername = authUsername;
    }
    public String getAuthUsername(){
        return this.authUsername;
    }
    public void setAuthPassword(String authPassword){
        this.authPassword = authPassword;
    }
    public String getAuthPassword(){
        return this.authPassword;
    }
    public void setIconFlag(String iconFlag){
        this.iconFlag = iconFlag;
    }
    public String getIconFlag(){
        return this.iconFlag;
    }
    public void setOvpnConfigData(String ovpnConfigData){
        this.ovpnConfigData = ovpnConfigData;
    }
    public String getOvpnConfigData(){
        return this.ovpnConfigData;
    }
    public void setType(String type){
        this.type = type;
    }
    public String getType(){
        return this.type;
    }
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryName);
        dest.writeString(ipAddress);
        dest.writeString(authUsername);
        dest.writeString(authPassword);
        dest.writeString(iconFlag);
        dest.writeString(ovpnConfigData);
        dest.writeString(type);
    }
    /**
     * Reads back into an existing instance, in the same field order that writeToParcel writes.
     */
    public void readFromParcel(Parcel in) {
        countryName = in.readString();
        ipAddress = in.readString();
        authUsername = in.readString();
        authPassword = in.readString();
        iconFlag = in.readString();
        ovpnConfigData = in.readString();
        type = in.readString();
    }

    protected Server(Parcel in) {
        countryName = in.readString();
        ipAddress = in.readString();
        authUsername = in.readString();
        authPassword = in.readString();
        iconFlag = in.readString();
        ovpnConfigData = in.readString();
        type = in.readString();
    }

    /**
     * The platform uses this to rebuild a Server from a parcel, such as the Intent extra stored
     * under "serverextra".
     */
    public static final Creator<Server> CREATOR = new Creator<Server>() {
        @Override
        public Server createFromParcel(Parcel in) {
            return new Server(in);
        }

        @Override
        public Server[] newArray(int size) {
            return new Server[size];
        }
    };
}
