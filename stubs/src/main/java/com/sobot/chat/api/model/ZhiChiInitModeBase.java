/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.api.model;

import java.io.Serializable;

/** What the SDK keeps from its last session start. */
public class ZhiChiInitModeBase implements Serializable {
    private String companyId;
    private String uid;

    public String getCompanyId() {
        return companyId;
    }

    public String getUid() {
        return uid;
    }
}
