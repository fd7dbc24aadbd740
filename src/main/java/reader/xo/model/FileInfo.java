package reader.xo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Text file facts used when paging it: charset name, bytes of its byte-order mark (skipped when
 * reading) and length in bytes. Parcelable, as part of XoFile.
 */
public class FileInfo implements Parcelable {

    public String encode;
    public int bomSize;
    public long fileLength;

    public FileInfo(String encode, int bomSize, long fileLength) {
        this.encode = encode;
        this.bomSize = bomSize;
        this.fileLength = fileLength;
    }

    protected FileInfo(Parcel in) {
        encode = in.readString();
        bomSize = in.readInt();
        fileLength = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(encode);
        dest.writeInt(bomSize);
        dest.writeLong(fileLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
}
