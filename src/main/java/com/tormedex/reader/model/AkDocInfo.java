/*
 * Holds one reading position in a book: the file path, book and chapter identifiers, the chapter's
 * start and end markers, the current position, page text, progress percent and a list of
 * DzSelection ranges. It is Parcelable, so writeToParcel and the Parcel constructor must keep the
 * same field order, with lineList carried through DzSelection.CREATOR. getBaseDoc and the copy
 * constructor copy only the identity and position fields. checkFile validates the path and reports
 * each failure to the user with a Toast.
 */
package com.tormedex.reader.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class AkDocInfo implements Parcelable {

    public String path; //书籍路径
    public String bookId;
    public String bookName;
    public String chapterId;
    public String chapterName;

    /**
     * 章节
     */
    public int chapterIndex;

    public boolean isStoreBook = true;

    /**
     * 开始位置标记位
     */
    public long chapterStartPos;

    /**
     * 结束位置标记位
     */
    public long chapterEndPos;

    /**
     * 当前坐标
     */
    public long currentPos;

    /**
     * 当前页面的文本
     */
    public String pageText;

    /**
     * 当前页面章节百分比
     */
    public float percent;

    /**
     * 选中的段落
     */
    public ArrayList<DzSelection> lineList = new ArrayList<DzSelection>();

    /**
     * charSize
     */
    public long charSize;

    public AkDocInfo() {
    }

    /**
     * 添加一行文字
     *
     * @param selection selection
     */
    public void addSelection(DzSelection selection, boolean clear) {
        // A null selection is ignored, and even with clear set the existing list is left
        // untouched.
        if (selection == null) {
            return;
        }
        // Clearing first leaves exactly one selection in the list; without it, lines accumulate in
        // call order.
        if (clear) {
            lineList.clear();
        }
        lineList.add(selection);
    }

    /**
     * checkFile
     *
     * @param context context
     * @return return
     */
    public boolean checkFile(Context context) {
        // 验证文件
        File f = new File(path);
        if (!f.exists()) {
            Toast.makeText(context, "文件不存在。", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The size check applies only to regular files, so a directory with a supported extension
        // skips it; files of three bytes or fewer count as empty or damaged.
        if (f.isFile()) {
            if (f.length() <= 3) {
                Toast.makeText(context, "文件为空或已损坏", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The extension match is case-insensitive, so BOOK.TXT and book.txt are both accepted.
        String lowerPath = path.toLowerCase();
        if (lowerPath.endsWith(".epub")
                || lowerPath.endsWith(".txt")
                || lowerPath.endsWith(".kf")
                || lowerPath.endsWith(".xhtml")
                || lowerPath.endsWith(".html")
                || lowerPath.endsWith(".htm")) {
            return true;

        } else {
            Toast.makeText(context, "亲,现在暂时不支持该格式的文件", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * getBaseDoc
     *
     * @return return
     */
    public AkDocInfo getBaseDoc() {
        // Returns a new instance, so later edits to the copy don't affect this one; pageText,
        // percent, lineList and charSize keep their defaults.
        AkDocInfo info = new AkDocInfo();
        info.path = path;
        info.bookId = bookId;
        info.bookName = bookName;
        info.chapterId = chapterId;
        info.chapterName = chapterName;
        info.chapterIndex = chapterIndex;
        info.isStoreBook = isStoreBook;
        info.chapterStartPos = chapterStartPos;
        info.chapterEndPos = chapterEndPos;
        info.currentPos = currentPos;
        return info;
    }


    /**
     * 章节的大小
     */
    public long getDocSize() {
        // Uses the same units as the position markers; for example start 1000 and end 4500 give
        // 3500.
        return chapterEndPos - chapterStartPos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.bookId);
        dest.writeString(this.bookName);
        dest.writeString(this.chapterId);
        dest.writeString(this.chapterName);
        dest.writeInt(this.chapterIndex);
        // The boolean is written as a byte of 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isStoreBook ? (byte) 1 : (byte) 0);
        dest.writeLong(this.chapterStartPos);
        dest.writeLong(this.chapterEndPos);
        dest.writeLong(this.currentPos);
        dest.writeString(this.pageText);
        dest.writeFloat(this.percent);
        dest.writeTypedList(this.lineList);
        dest.writeLong(this.charSize);
    }

    /**
     * Copies the same field subset as getBaseDoc; the new object gets its own empty lineList from
     * the field initializer.
     */
    public AkDocInfo(AkDocInfo info) {
        this.path = info.path;
        this.bookId = info.bookId;
        this.bookName = info.bookName;
        this.chapterId = info.chapterId;
        this.chapterName = info.chapterName;
        this.chapterIndex = info.chapterIndex;
        this.isStoreBook = info.isStoreBook;
        this.chapterStartPos = info.chapterStartPos;
        this.chapterEndPos = info.chapterEndPos;
        this.currentPos = info.currentPos;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone
     * corrupts every field after the change.
     */
    protected AkDocInfo(Parcel in) {
        this.path = in.readString();
        this.bookId = in.readString();
        this.bookName = in.readString();
        this.chapterId = in.readString();
        this.chapterName = in.readString();
        this.chapterIndex = in.readInt();
        this.isStoreBook = in.readByte() != 0;
        this.chapterStartPos = in.readLong();
        this.chapterEndPos = in.readLong();
        this.currentPos = in.readLong();
        this.pageText = in.readString();
        this.percent = in.readFloat();
        this.lineList = in.createTypedArrayList(DzSelection.CREATOR);
        this.charSize = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AkDocInfo> CREATOR = new Creator<AkDocInfo>() {
        public AkDocInfo createFromParcel(Parcel source) {
            return new AkDocInfo(source);
        }

        public AkDocInfo[] newArray(int size) {
            return new AkDocInfo[size];
        }
    };
}
