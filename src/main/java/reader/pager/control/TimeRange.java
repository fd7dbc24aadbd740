/*
 * Holds a start and end value with text; getDuration returns end minus start.
 */
package reader.pager.control;

public class TimeRange {
    public long start;
    public long end;

    public long getDuration() {
        return end - start;
    }

    public String text;
}
