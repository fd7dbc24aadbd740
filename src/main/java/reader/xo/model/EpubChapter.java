package reader.xo.model;

/**
 * One spine item of an EPUB: its manifest id, the content file path and the table-of-contents title.
 */
public class EpubChapter {

    public String id;
    public String path;
    public String name;

    /**
     * A chapter can be shown only when its content file is known.
     */
    public boolean isAvailable() {
        return path != null && !path.isEmpty();
    }
}
