package com.evmerel.account.base.utils.security;

import java.util.HashMap;

/**
 * Protection of account-service traffic: request params, URL headers and responses.
 */
public interface SecurityInterface {

    String decryptResponse(String response);

    HashMap<String, String> toSecurityMap(HashMap<String, String> params);

    String toSecurityUrl(String url);
}
