package com.solbeno.goodnovel.viewmodels;

import java.io.Serializable;

/**
 * One choice of a create-book option list (language, audience, rating ...): the key sent to the server and the shown value.
 */
public class CreateItemValueModel implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
