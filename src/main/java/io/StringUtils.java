/*
 * Null-tolerant English-locale lowercasing helpers; null becomes an empty string, and
 * trimLowerCase trims after lowercasing.
 */
package io;

import java.util.Locale;

public final class StringUtils {

    public static String lowerCase(String text) {
        if (text!=null) {
            return text.toLowerCase(Locale.ENGLISH);
        } else {
            return "";
        }
    }

    public static String trimLowerCase(String text) {
       return lowerCase(text).trim();
    }

}
