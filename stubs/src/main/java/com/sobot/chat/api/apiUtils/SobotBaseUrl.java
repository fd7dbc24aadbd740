/* Stand-in for the unserved Sobot customer-service SDK (com.sobot.chat): only the members this app calls. */
package com.sobot.chat.api.apiUtils;

/** The host the SDK would talk to. */
public class SobotBaseUrl {
    private static String apiHost;

    public static void setApi_Host(String host) {
        apiHost = host;
    }

    public static String getApi_Host() {
        return apiHost;
    }
}
