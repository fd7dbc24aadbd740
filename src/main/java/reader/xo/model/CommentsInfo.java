/*
 * Holds a chapter id and a key-to-text map; getNumText returns null for a null or empty key,
 * otherwise the map's value.
 */
package reader.xo.model;

import android.text.TextUtils;

import java.util.HashMap;

public class CommentsInfo {

    public String chapterId;
    public HashMap<String, String> comments;

    public String getNumText(String key) {
        if (!TextUtils.isEmpty(key)) {
            // comments must be non-null by the time a non-empty key is passed.
            return comments.get(key);
        }
        return null;
    }

}
