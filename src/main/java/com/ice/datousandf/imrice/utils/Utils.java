/*
 * Formats a double with no grouping, no trailing zeros and at most eleven fraction digits, e.g.
 * 3.50 gives "3.5" and 2.0 gives "2".
 */
package com.ice.datousandf.imrice.utils;

import java.text.DecimalFormat;

public class Utils {
    public static String formatDouble(double value){
        DecimalFormat df = new DecimalFormat("###################.###########");
        return df.format(value);
    }
}
