/*
 * Formats with the caller's DateFormat, which sets the pattern and the time zone.
 */
package com.cydefen.basecore.utils;

import java.text.DateFormat;
import java.util.Date;

public class TimeUtils {

    public static String format(Date date, DateFormat format) {
        return format.format(date);
    }
}
