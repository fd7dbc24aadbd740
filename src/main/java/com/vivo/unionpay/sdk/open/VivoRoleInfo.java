package com.vivo.unionpay.sdk.open;

import java.util.HashMap;
import java.util.Map;

/**
 * The buyer's in-app role sent with a payment. This app has no roles, so it adds no parameters.
 */
public class VivoRoleInfo {

    /** A new, modifiable map of the role's payment parameters (empty here). */
    public Map<String, String> toMapParams() {
        return new HashMap<>();
    }
}
