package com.solbeno.goodnovel.view.photopicker.models.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked picture: its file path and file name (or, for a book from the shelf, the cover URL with the book id),
 * whether it is selected and its pixel size once decoded. Passed back from the picker as a Parcelable list.
 */
public class Photo implements Parcelable {

    public String path;
    public String name;
    public String bookId;
    public boolean selected;
    public int width;
    public int height;

    public Photo() {
    }

    public Photo(String path) {
        this.path = path;
        this.name = path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    protected Photo(Parcel in) {
        path = in.readString();
        name = in.readString();
        bookId = in.readString();
        selected = in.readByte() != 0;
        width = in.readInt();
        height = in.readInt();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(bookId);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
