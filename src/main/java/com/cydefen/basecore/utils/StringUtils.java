/*
 * Formats with fixed Locale.CHINA rules, whatever the device locale is.
 */
package com.cydefen.basecore.utils;

import java.util.Locale;

public class StringUtils {

    public static String format(String format, Object... args) {
        return String.format(Locale.CHINA, format, args);
    }
}
