package reader;

/**
 * Where the reader was last opened from: the name of the page that opened it ("readerPage" while
 * it comes from the reader itself), "" otherwise.
 */
public class ReadingPosition {

    public static String lastPage = "";
}
