/*
 * Serializable trio of strings (a group name, a campaign name and a campaign value), exposed
 * read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class BizInfo implements Serializable {
    private String groupName;
    private String campaignName;
    private String campaign;

    public String getGroupName() {
        return groupName;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampaign() {
        return campaign;
    }
}
