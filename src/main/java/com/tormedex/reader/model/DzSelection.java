/*
 * Represents a text range between two positions with display text and note text, and can be
 * parcelled and cloned. The Parcel constructor must read fields in the same order writeToParcel
 * writes them.
 */
package com.tormedex.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DzSelection implements Parcelable, Cloneable {

    //取值范围
    public long startPos;
    public long endPos;
    public String showText;
    public String noteText;

    public DzSelection(long startPos, long endPos) {
        this.startPos = startPos;
        this.endPos = endPos;
        // This constructor uses empty strings rather than null for both texts.
        showText = "";
        noteText = "";
    }

    public DzSelection(long startPos, long endPos, String showText, String noteText) {
        this.startPos = startPos;
        this.endPos = endPos;
        this.showText = showText;
        this.noteText = noteText;
    }

    /**
     * if the dzChar in selection
     *
     * @param dzChar dzChar
     * @return return
     */
    public boolean contains(DzChar dzChar) {
        // Both ends are inclusive and only the unit's end position is compared; with range 10 to
        // 20, endPosition 20 is inside and 21 is not.
        return dzChar.endPosition >= startPos && dzChar.endPosition <= endPos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startPos);
        dest.writeLong(this.endPos);
        dest.writeString(this.showText);
        dest.writeString(this.noteText);
    }

    /**
     * isEqual
     *
     * @param temp temp
     * @return return
     */
    public boolean isEqual(DzSelection temp) {
        // Only the range is compared, so differing showText or noteText still count as equal.
        return this.startPos == temp.startPos && this.endPos == temp.endPos;
    }

    @Override
    public DzSelection clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy refers to the same String objects.
        return (DzSelection) super.clone();
    }

    protected DzSelection(Parcel in) {
        this.startPos = in.readLong();
        this.endPos = in.readLong();
        this.showText = in.readString();
        this.noteText = in.readString();
    }

    public static final Creator<DzSelection> CREATOR = new Creator<DzSelection>() {
        public DzSelection createFromParcel(Parcel source) {
            return new DzSelection(source);
        }

        public DzSelection[] newArray(int size) {
            return new DzSelection[size];
        }
    };
}
