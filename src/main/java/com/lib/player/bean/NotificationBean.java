/*
 * Holds the display data for a player notification: a title and subtitle, a bitmap, and a current
 * and total position stored as longs. An instance is either built all at once through the
 * five-argument constructor or created empty and filled through the setters.
 */
package com.lib.player.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class NotificationBean implements Serializable
{
  /**
   * This fixed serial version keeps serialized instances compatible for as long as the value stays
   * unchanged.
   */
  private static final long serialVersionUID = 8814028117716408455L;

  private Bitmap bitmap;

  /**
   * The positions are plain longs with no range check, so nothing here keeps currentPostion at or
   * below totalPostion.
   */
  private long currentPostion;

  private String subTitle;

  private String title;

  private long totalPostion;

  public Bitmap getBitmap()
  {
    return bitmap;
  }

  public long getCurrentPostion()
  {
    return currentPostion;
  }

  public String getSubTitle()
  {
    return subTitle;
  }

  public String getTitle()
  {
    return title;
  }

  public long getTotalPostion()
  {
    return totalPostion;
  }

  public void setBitmap(Bitmap bitmap)
  {
    this.bitmap = bitmap;
  }

  public void setCurrentPostion(long currentPostion)
  {
    this.currentPostion = currentPostion;
  }

  public void setSubTitle(String subTitle)
  {
    this.subTitle = subTitle;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setTotalPostion(long totalPostion)
  {
    this.totalPostion = totalPostion;
  }

  public NotificationBean(String title, String subTitle, long currentPostion, long totalPostion, Bitmap bitmap)
  {
    this.title = title;
    this.subTitle = subTitle;
    this.currentPostion = currentPostion;
    this.totalPostion = totalPostion;
    this.bitmap = bitmap;
  }

  public NotificationBean()
  {
  }
}
