package ru.gs.sscclient.activities.account;

public class ServerNameCompleter {
    public static final String startString = "mapadmin.";
    public static final String endString = ".company.example";

    @Deprecated
    public static String makeMyServerNameCorrectWithAddingMapadmin(String name) {
        name = name.replace("http://", "") // меняем явку с протоколом на явку без него
                .trim()
                .toLowerCase();
        return name.equals("") ? name
                : startString + name.replace("mapadmin.", "");
    }

    public static String makeMyServerNameCorrectWithoutModification(String name) {
        // The greedy regex removes everything up to the last "://".
        return name.replaceFirst(".+://", "") // меняем явку с протоколом на явку без него
                .trim()
                .toLowerCase();
    }
}
