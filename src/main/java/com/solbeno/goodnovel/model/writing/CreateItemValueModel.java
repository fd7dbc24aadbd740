package com.solbeno.goodnovel.model.writing;

import java.io.Serializable;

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
