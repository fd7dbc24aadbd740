/*
 * Battery level and charging flag; getDefault supplies a full, not-charging reading at level 100.
 */
package reader.goodnovel.model;

public class BatteryInfo
{
    public int level;
    public boolean isCharging;

    public BatteryInfo(int level,boolean isCharging){
        this.level = level;
        this.isCharging = isCharging;
    }

    public static BatteryInfo getDefault(){
        return new BatteryInfo(100,false);
    }

}
