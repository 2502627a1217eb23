package com.jz.common.utils.text;

public class StringTools {

    /**
     * True when str is not null and holds more than whitespace.
     */
    public static boolean isNotEmptyAndBlank(String str) {
        // The null check has to come first, because isBlank on a null str would throw a
        // NullPointerException.
        return null != str && !str.isBlank();
    }
}
