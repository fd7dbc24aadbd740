/*
 * A notice with an id, content, and begin and end times, all kept as the strings Gson reads from
 * the JSON. The class is Parcelable. writeToParcel writes the fields in the order id, content,
 * begin, end, and the Parcel constructor reads them back in that same order. Field declaration
 * order plays no part in this.
 */
package com.vivo.unionpay.embedded.pay.main.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class NoticeInfo implements Parcelable {

    /**
     * Android uses CREATOR to rebuild NoticeInfo objects from a Parcel.
     */
    public static final Creator<NoticeInfo> CREATOR = new Creator<NoticeInfo>() {
        @Override
        public NoticeInfo createFromParcel(Parcel in) {
            return new NoticeInfo(in);
        }

        @Override
        public NoticeInfo[] newArray(int size) {
            return new NoticeInfo[size];
        }
    };
    @SerializedName("beginTime")
    private String mBeginTime;
    @SerializedName("content")
    private String mContent;
    @SerializedName("endTime")
    private String mEndTime;
    @SerializedName("id")
    private String mId;

    /**
     * The read order must match writeToParcel exactly, or the fields shift into the wrong members.
     */
    protected NoticeInfo(Parcel in) {
        mId = in.readString();
        mContent = in.readString();
        mBeginTime = in.readString();
        mEndTime = in.readString();
    }

    /**
     * Only the content has a getter. The time strings are parsed and parcelled but are read here
     * only by toString.
     */
    public String getContent() {
        return mContent;
    }

    @NonNull
    @Override
    public String toString() {
        return "NoticeInfo{" +
                "mId=" + mId +
                ", mContent" + mContent +
                ", mBeginTime=" + mBeginTime +
                ", mEndTime=" + mEndTime +
                "'}";
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order id, content, begin, end is the contract with the Parcel constructor.
        dest.writeString(mId);
        dest.writeString(mContent);
        dest.writeString(mBeginTime);
        dest.writeString(mEndTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
