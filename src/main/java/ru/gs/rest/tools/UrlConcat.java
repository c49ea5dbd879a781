/*
 * Joins two URL parts with exactly one slash between them.
 */
package ru.gs.rest.tools;

public class UrlConcat {
    /**
     * Позволяет правильно объединить два поля ввода url, исключая дублирование слэша 
     */
    public static String urlConcatPath(String beforePart, String afterPart) {
        // Both parts must be non-empty, since their last and first characters are read. For
        // example, a/ with b or a with /b are joined as is, a/ with /b drops one slash, and a with
        // b gets one added.
        String trailSymbol = beforePart.charAt(beforePart.length() - 1) + "";
        String leadSymbol = afterPart.charAt(0) + "";
        if ((trailSymbol.equals("/") && !leadSymbol.equals("/")) || (!trailSymbol.equals("/") && leadSymbol.equals("/"))) {
            return beforePart + afterPart;
        } else {
            if (trailSymbol.equals("/")) {
                return beforePart + afterPart.substring(1, afterPart.length());
            } else {
                return beforePart + "/" + afterPart;
            }
        }
    }
}
