/*
 * Decides whether a server version string is at least MIN_SUPPORTED_SERVER_VERSION by comparing
 * dot-separated parts as numbers, left to right.
 */
package ru.gs.sscclient.utils;

public class ServerVersionCompatibilityManager {
    public final static String MIN_SUPPORTED_SERVER_VERSION = "0.12";

    public static boolean isThisServerSupported(String serverVersion){
        if (serverVersion == null)
            return false;
        return isFirstHigherOrEqualsSecond(serverVersion, MIN_SUPPORTED_SERVER_VERSION);
    }

    private static boolean isFirstHigherOrEqualsSecond(String first, String second){
        String[] firstVersionParts = first.split("\\.");
        String[] secondVersionParts = second.split("\\.");
        // Only the shared number of parts is compared: "0.9" fails on 9 < 12, "1.0" passes on 1 >
        // 0, and a bare "0" passes; a non-numeric part throws NumberFormatException.
        for (int partIndex = 0; partIndex < firstVersionParts.length && partIndex < secondVersionParts.length; partIndex++){
            int comparingResult = Double.compare(Double.valueOf(firstVersionParts[partIndex]), Double.valueOf(secondVersionParts[partIndex]));
            if (comparingResult != 0){
                return comparingResult > 0;
            }
        }
        return true;
    }
}
