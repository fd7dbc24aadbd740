package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class BookPromotionListBean implements Serializable {
    private String graphDateResponse;

    public String getGraphDateResponse() {
        return graphDateResponse;
    }
}
