/*
 * Maps an application type string to a target app package, a key and an invite text. Only the
 * "standard" type yields real values, which are read from app resources through MyApp. Any other
 * type gives a map whose two keys are present but hold null, and an empty invite text.
 */
package ru.gs.sscclient.utils;

import java.util.HashMap;
import java.util.Map;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;

public final class BranchManager {

    private static final String INVITE_TO_ACTIVE_MAP_INFORMER = "standard";

    public enum BranchData {
        appPackage,
        branchKey
    }

    public static Map<BranchData, String> getBranchData(String applicationType) {
        Map<BranchData, String> branchDataMap = new HashMap<>(2);
        // Switching on a String throws NullPointerException when applicationType is null, so
        // callers must pass a non-null type; the same holds for getInviteText.
        switch (applicationType) {
            case INVITE_TO_ACTIVE_MAP_INFORMER:
                branchDataMap.put(BranchData.appPackage, "ru.gs.mapmobile");
                branchDataMap.put(BranchData.branchKey, MyApp.getInstance().getString(R.string.branch_key));
                break;
            default:
                branchDataMap.put(BranchData.appPackage, null);
                branchDataMap.put(BranchData.branchKey, null);
                break;
        }
        return branchDataMap;
    }

    public static String getInviteText(String applicationType) {
        switch (applicationType) {
            case INVITE_TO_ACTIVE_MAP_INFORMER:
                return MyApp.getInstance().getString(R.string.invite_text_to_map_informer_for_sending);
            default: return "";
        }
    }
}
