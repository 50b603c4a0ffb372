// Stand-in for the in-house gallery library's number helpers (no registry serves it): the members this app calls.
package lib.gallery.commentgallerylib;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {
    /** "12.50" -> "12.5", "3.00" -> "3": drops trailing zeros and a trailing dot. */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /** The amount rounded half-up to two decimals. */
    public static double getFormatDouble(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The amount rounded half-up to two decimals, written with both decimals ("3.50"). */
    public static String getFormatDouble_String(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
