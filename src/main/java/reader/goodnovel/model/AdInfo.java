/*
 * Plain mutable holder of an ad id, height and top offset.
 */
package reader.goodnovel.model;

// 广告排版用的参数
public class AdInfo
{
    public int adid;
    public int adHeight;
    public int adTop;
}
