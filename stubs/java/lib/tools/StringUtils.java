// Stand-in for the in-house picture-selector library's lib.tools (no registry serves it): the members this app calls.
package lib.tools;

public class StringUtils {
    /**
     * Compares dotted version names part by part as numbers ("1.10.0" is newer than "1.9").
     * Returns 1 when v1 is newer, -1 when v2 is newer, 0 when equal; a missing version is the oldest.
     */
    public static int compareVersion(String v1, String v2) {
        if (v1 == null || v1.isEmpty()) return (v2 == null || v2.isEmpty()) ? 0 : -1;
        if (v2 == null || v2.isEmpty()) return 1;
        String[] a = v1.trim().split("\\.");
        String[] b = v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
