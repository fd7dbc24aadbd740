/*
 * Holds an ad's id, its top offset and its height.
 */
package reader.xo.model;

public class AdInfo {

    public int adTop;
    public int adHeight;
	public int adid;
}
