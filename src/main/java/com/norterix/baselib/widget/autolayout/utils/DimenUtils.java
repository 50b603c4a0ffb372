/*
 * Checks whether a resolved TypedValue is a dimension written in raw pixels by reading its packed
 * unit bits.
 */
package com.norterix.baselib.widget.autolayout.utils;

import android.util.TypedValue;

public class DimenUtils
{
    public static boolean isPxVal(TypedValue val)
    {
        // Null or non-dimension values yield false before any unit bits are read.
        return val != null
                && val.type == TypedValue.TYPE_DIMENSION
                && getComplexUnit(val.data) == TypedValue.COMPLEX_UNIT_PX;
    }

    private static int getComplexUnit(int data){

        // 取出低4位的单位信息
        return (data >> TypedValue.COMPLEX_UNIT_SHIFT) & ((1 << 4) - 1);
    }

}
