/*
 * Holds a battery level and a charging flag; getDefault gives level 100, not charging.
 */
package reader.xo.model;

public class BatteryInfo {

    public BatteryInfo(int level, boolean isCharging) {
        this.level = level;
        this.isCharging = isCharging;
    }

    public int level;
    public boolean isCharging;

    public static BatteryInfo getDefault() {
        return new BatteryInfo(100, false);
    }

}
