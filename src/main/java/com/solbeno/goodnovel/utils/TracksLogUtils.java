/*
 * Builds a flat map from a TracksBean's matched strategy fields and its JSON-serialized
 * not-matched list, then sends it as the "tacticsHit_client" event to both GnLog and SensorLog.
 */
package com.solbeno.goodnovel.utils;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.TracksBean;

import java.util.HashMap;

public class TracksLogUtils {

    /**
     * 上报匹配
     */
    public static void tracksListEvent(TracksBean match) {
        HashMap<String, Object> json = new HashMap<>();

        // A confId of -1 or lower counts as no match, so none of the match fields are added.
        if (match!=null && match.getMatch() != null && match.getMatch().getConfId() > -1) {
            json.put("confId", match.getMatch().getConfId());
            json.put("userSetId", match.getMatch().getUserSetId());
            json.put("userSetName", match.getMatch().getUserSetName());
            json.put("groupId", match.getMatch().getGroupId());
            json.put("groupName", match.getMatch().getGroupName());
            json.put("resourceId", match.getMatch().getResourceId());
            json.put("resourceName", match.getMatch().getResourceName());
        }
        if (match != null && match.getNotMatchList()!=null) {
            json.put("notMatchList", GsonUtils.toJson(match.getNotMatchList()));
        }

        // Nothing is sent when match is null or neither block added a key, so an empty event is
        // never logged.
        if (!json.isEmpty()) {
            GnLog.getInstance().logEvent("tacticsHit_client", json);
            SensorLog.getInstance().logEvent("tacticsHit_client", json);
        }
    }

}
