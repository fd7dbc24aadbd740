/*
 * Holds integer error code constants for the reader.
 */
package reader.xo.model;

public class ReaderCode {
    public static final int ERROR_EMPTY_FILE                = 10000; // 文件为空
}
