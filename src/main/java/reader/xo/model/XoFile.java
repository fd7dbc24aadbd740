/*
 * Holds one chapter of a book file to be loaded: where it lies in the file, title and author text
 * with flags for adding them, its text, and reading options. Load bounds come from the chapter
 * positions checked against the attached FileInfo, so unset or out-of-range positions widen to the
 * usable file. writeToParcel and the Parcel constructor must handle the fields in the same order
 * to pass an instance between Android components.
 */
package reader.xo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class XoFile implements Parcelable {
    public String path;
    public FileInfo fileInfo;

    public String bookId;
    public String chapterId;
    public String bookName;
    public String chapterName;
    public String author;

    public boolean addBookName;
    public boolean addChapterName;
    public boolean addAuthor;

    public boolean containsTitle;

    public long chapterStartPos;
    public long chapterEndPos;


    public int currentStart;
    public int currentEnd;
    public int charSize;

    /**
     * With no FileInfo there is taken to be no byte-order mark, so loading may start at 0.
     */
    public int getBomSize() {
        return fileInfo != null ? fileInfo.bomSize : 0;
    }

    public long getFileLength() {
        return fileInfo != null ? fileInfo.fileLength : 0;
    }


    /**
     * Falls back to UTF-8 when no FileInfo is attached.
     */
    public String getEncode() {
        return fileInfo != null ? fileInfo.encode : "UTF-8";
    }


    /**
     * Keeps reading past the byte-order mark, e.g. with a 3-byte mark and chapterStartPos 0 this
     * returns 3.
     */
    public long getLoadStartPos() {
        return chapterStartPos < getBomSize() ? getBomSize() : chapterStartPos;
    }


    /**
     * A chapterEndPos of 0, or one past the file's end, means read to the end of the file, e.g. 0
     * with a 5000-byte file gives 5000.
     */
    public long getLoadEndPos() {
        return chapterEndPos == 0 || chapterEndPos > getFileLength() ? (int) getFileLength() : chapterEndPos;
    }

    /**
     * Plain concatenation, so a null id adds the text "null" to the key.
     */
    public String getKey() {
        return bookId + chapterId;
    }

    public String text;
    public boolean isEncrypted;
    public boolean enableBreakWords;
    public boolean enableMultiWordsMode;

    public XoFile() {

    }

    /**
     * Copies identity, titles, flags, bounds and options but not currentStart, currentEnd,
     * charSize or text, which stay at their defaults; the FileInfo object is shared with the
     * source, not duplicated.
     */
    public XoFile(XoFile xoFile) {
        this.path = xoFile.path;
        this.bookId = xoFile.bookId;
        this.chapterId = xoFile.chapterId;

        this.bookName = xoFile.bookName;
        this.chapterName = xoFile.chapterName;
        this.author = xoFile.author;

        this.addBookName = xoFile.addBookName;
        this.addChapterName = xoFile.addChapterName;
        this.addAuthor = xoFile.addAuthor;

        this.containsTitle = xoFile.containsTitle;


        this.fileInfo = xoFile.fileInfo;

        this.chapterStartPos = xoFile.chapterStartPos;
        this.chapterEndPos = xoFile.chapterEndPos;

        this.isEncrypted = xoFile.isEncrypted;
        this.enableBreakWords = xoFile.enableBreakWords;
        this.enableMultiWordsMode = xoFile.enableMultiWordsMode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change must be made in both
     * places.
     */
    protected XoFile(Parcel in) {
        path = in.readString();
        bookId = in.readString();
        chapterId = in.readString();
        bookName = in.readString();
        chapterName = in.readString();
        author = in.readString();
        addBookName = in.readByte() != 0;
        addChapterName = in.readByte() != 0;
        addAuthor = in.readByte() != 0;
        containsTitle = in.readByte() != 0;
        fileInfo = in.readParcelable(FileInfo.class.getClassLoader());
        chapterStartPos = in.readLong();
        chapterEndPos = in.readLong();
        currentStart = in.readInt();
        currentEnd = in.readInt();
        charSize = in.readInt();
        text = in.readString();
        isEncrypted = in.readByte() != 0;
        enableBreakWords = in.readByte() != 0;
        enableMultiWordsMode = in.readByte() != 0;
    }

    public static final Creator<XoFile> CREATOR = new Creator<XoFile>() {
        @Override
        public XoFile createFromParcel(Parcel in) {
            return new XoFile(in);
        }

        @Override
        public XoFile[] newArray(int size) {
            return new XoFile[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(bookId);
        dest.writeString(chapterId);
        dest.writeString(bookName);
        dest.writeString(chapterName);
        dest.writeString(author);
        // Booleans go out as single bytes, 1 for true and 0 for false, which the Parcel
        // constructor reads back as non-zero tests.
        dest.writeByte((byte) (addBookName ? 1 : 0));
        dest.writeByte((byte) (addChapterName ? 1 : 0));
        dest.writeByte((byte) (addAuthor ? 1 : 0));
        dest.writeByte((byte) (containsTitle ? 1 : 0));
        dest.writeParcelable(fileInfo, flags);
        dest.writeLong(chapterStartPos);
        dest.writeLong(chapterEndPos);
        dest.writeInt(currentStart);
        dest.writeInt(currentEnd);
        dest.writeInt(charSize);
        dest.writeString(text);
        dest.writeByte((byte) (isEncrypted ? 1 : 0));
        dest.writeByte((byte) (enableBreakWords ? 1 : 0));
        dest.writeByte((byte) (enableMultiWordsMode ? 1 : 0));
    }
}
