/*
 * Parcelable description of one chapter's byte range in a book file, plus the text loaded from it
 * and character offsets. Callers set chapterStartPos and chapterEndPos, then setFileInfo clamps
 * that range against the file's BOM size and length into loadStartPos and loadEndPos. getStartPos
 * and getToReadSize then expose that range for reading.
 */
package reader.goodnovel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GnFile implements Parcelable {

  public String path;
  public String bookId;
  public long chapterId;
  public String bookName;
  public String chapterName;
  public String author;

  // 书籍根文件数据
  public FileInfo fileInfo;

  // 加载章节在文件中的起始位置
  public long chapterStartPos;
  // 加载章节在文件中的截止位置
  public long chapterEndPos;

  // 加载的字符偏移
  public int currentStart;
  public int currentEnd;
  // 字符总大小
  public int charSize;

  // 加载的起始字节位置
  public long loadStartPos;
  // 加载的结束字节位置
  public long loadEndPos;

  public String text;

  public boolean addBookName;
  public boolean addChapterName;
  public boolean addAuthor;

  public GnFile() {
  }

  /**
   * Without fileInfo these getters fall back to no BOM, UTF-8 and a file length of 0.
   */
  public int getBomSize() {
    return fileInfo != null ? fileInfo.bomSize : 0;
  }

  public String getEncode() {
    return fileInfo != null ? fileInfo.encode : "UTF-8";
  }

  public long getFileLength() {
    return fileInfo != null ? fileInfo.fileLength : 0;
  }

  public long getStartPos() {
    return loadStartPos;
  }

  /**
   * Byte count of the load range, cast to int; e.g. loadStartPos 3 and loadEndPos 1027 give 1024.
   */
  public int getToReadSize() {
    return (int) (loadEndPos - loadStartPos);
  }

  public void setFileInfo(FileInfo fileInfo) {
    this.fileInfo = fileInfo;
    // Loading never starts inside the BOM: with bomSize 3 and chapterStartPos 0, loadStartPos
    // becomes 3.
    if (chapterStartPos < getBomSize()) {
      loadStartPos = getBomSize();
    } else {
      loadStartPos = chapterStartPos;
    }
    // An end of 0 or past the file means read to the file end; e.g. chapterEndPos 5000 on a
    // 4000-byte file gives loadEndPos 4000.
    if (chapterEndPos != 0 && chapterEndPos <= getFileLength()) {
      loadEndPos = chapterEndPos;
    } else {
      loadEndPos = getFileLength();
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match the Parcel constructor exactly, since fields are read back by
    // position.
    dest.writeString(this.path);
    dest.writeString(this.bookId);
    dest.writeLong(this.chapterId);
    dest.writeString(this.bookName);
    dest.writeString(this.chapterName);
    dest.writeString(this.author);
    dest.writeByte(this.addBookName ? (byte) 1 : (byte) 0);
    dest.writeByte(this.addChapterName ? (byte) 1 : (byte) 0);
    dest.writeByte(this.addAuthor ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.fileInfo, flags);
    dest.writeLong(this.chapterStartPos);
    dest.writeLong(this.chapterEndPos);
    dest.writeInt(this.currentStart);
    dest.writeInt(this.currentEnd);
    dest.writeInt(this.charSize);
    dest.writeLong(this.loadStartPos);
    dest.writeLong(this.loadEndPos);
    dest.writeString(this.text);
  }

  /**
   * Copies identity, flags, the shared FileInfo reference and the chapter range, but not load
   * positions, offsets or text. A copy therefore has loadStartPos and loadEndPos of 0 until
   * setFileInfo is called on it.
   */
  public GnFile(GnFile gnFile) {
    this.path = gnFile.path;
    this.bookId = gnFile.bookId;
    this.chapterId = gnFile.chapterId;
    this.bookName = gnFile.bookName;
    this.chapterName = gnFile.chapterName;
    this.author = gnFile.author;
    this.addBookName = gnFile.addBookName;
    this.addChapterName = gnFile.addChapterName;
    this.addAuthor = gnFile.addAuthor;
    this.fileInfo = gnFile.fileInfo;
    this.chapterStartPos = gnFile.chapterStartPos;
    this.chapterEndPos = gnFile.chapterEndPos;
  }

  protected GnFile(Parcel in) {
    this.path = in.readString();
    this.bookId = in.readString();
    this.chapterId = in.readLong();
    this.bookName = in.readString();
    this.chapterName = in.readString();
    this.author = in.readString();
    this.addBookName = in.readByte() != 0;
    this.addChapterName = in.readByte() != 0;
    this.addAuthor = in.readByte() != 0;
    this.fileInfo = in.readParcelable(FileInfo.class.getClassLoader());
    this.chapterStartPos = in.readLong();
    this.chapterEndPos = in.readLong();
    this.currentStart = in.readInt();
    this.currentEnd = in.readInt();
    this.charSize = in.readInt();
    this.loadStartPos = in.readLong();
    this.loadEndPos = in.readLong();
    this.text = in.readString();
  }

  /**
   * Lets Android rebuild instances through the Parcel constructor.
   */
  public static final Parcelable.Creator<GnFile> CREATOR = new Parcelable.Creator<GnFile>() {
    @Override
    public GnFile createFromParcel(Parcel source) {
      return new GnFile(source);
    }

    @Override
    public GnFile[] newArray(int size) {
      return new GnFile[size];
    }
  };
}
