/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.api.model;

import java.io.Serializable;

/** One reply to a message the user left. */
public class SobotLeaveReplyModel implements Serializable {
    public String ticketTitle;
    public String replyContent;

    public String getTicketTitle() {
        return ticketTitle;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
