/*
 * Comment-count text per paragraph key for one chapter; an empty or null key yields null before
 * the map is read.
 */
package reader.goodnovel.model;

import android.text.TextUtils;

import java.util.HashMap;

public class CommentsInfo
{
    public long chapterId;
    public HashMap<String,String> comments;
    public String getNumText(String key){

        return TextUtils.isEmpty(key)?null:comments.get(key);
    }
}
