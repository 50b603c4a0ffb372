// Stand-in for the in-house picture-selector library's lib.tools (no registry serves it): the members this app calls.
package lib.tools;

public class DateUtils {
    /** A duration in milliseconds as minutes and seconds, "mm:ss" (minutes may exceed 59). */
    public static String timeParseMinuteAndSecond(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
