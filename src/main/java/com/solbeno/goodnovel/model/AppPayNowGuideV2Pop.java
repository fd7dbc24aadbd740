/*
 * Serializable set of popup texts: a title, body text, two button labels and three badge labels,
 * kept as public fields with no checks.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class AppPayNowGuideV2Pop implements Serializable {
    private static final long serialVersionUID = -4268340329350226163L;

    public String title;//标题
    public String content;//描述内容
    public String button1;
    public String button2;
    public String badgeMostPopular;
    public String badgeNoDiscount;
    public String badgeBonus;


}
