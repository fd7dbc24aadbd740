/*
 * A country entry with a code and a name. Gson fills it from "countryCode" and "countryName", and
 * it is passed between Android components as a Parcelable. The Parcel constructor reads the two
 * strings in the same order that writeToParcel writes them. Changing one order without the other
 * would swap the code and the name after a round trip.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 国家信息
 */
public class CountryInfo implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<CountryInfo> CREATOR = new Creator<CountryInfo>() {
        @Override
        public CountryInfo createFromParcel(Parcel in) {
            return new CountryInfo(in);
        }

        @Override
        public CountryInfo[] newArray(int size) {
            return new CountryInfo[size];
        }
    };
    @SerializedName("countryCode")
    private String mCountyCode;
    @SerializedName("countryName")
    private String mCountyName;

    /**
     * The read order, code then name, must match writeToParcel.
     */
    protected CountryInfo(Parcel in) {
        mCountyCode = in.readString();
        mCountyName = in.readString();
    }

    public String getCountryCode() {
        return mCountyCode;
    }

    public String getCountryName() {
        return mCountyName;
    }

    @NonNull
    @Override
    public String toString() {
        return "CountryInfo{" +
                "mCountryCode=" + mCountyCode +
                ", mCountryName" + mCountyName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest,  int flags) {
        // The write order here defines what the Parcel constructor reads back.
        dest.writeString(mCountyCode);
        dest.writeString(mCountyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
