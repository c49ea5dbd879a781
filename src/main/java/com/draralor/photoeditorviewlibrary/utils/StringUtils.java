package com.draralor.photoeditorviewlibrary.utils;

public class StringUtils {
    public static boolean stringIsNotEmpty(String string) {
        return string != null && !string.trim().isEmpty();
    }
}
