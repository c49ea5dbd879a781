package ru.gs.draralor.tracker.db;

import ru.gs.draralor.tracker.core.enums.FusedPriority;
import ru.gs.draralor.tracker.core.enums.LmProviderType;
import ru.gs.draralor.tracker.core.enums.LocationsProvider;

/**
 * Column values of the tracker's enums and flags. A null enum is stored as -1 (text columns as
 * NULL), and an unknown stored value reads back as null.
 */
public class Converters {

    public static int toInt(LocationsProvider provider) {
        return provider == null ? -1 : provider.ordinal();
    }

    public static LocationsProvider toLocationsProvider(int value) {
        return value >= 0 && value < LocationsProvider.values().length ? LocationsProvider.values()[value] : null;
    }

    public static String toString(LmProviderType type) {
        return type == null ? null : type.name();
    }

    public static LmProviderType toLmProvider(String value) {
        if (value == null) return null;
        for (LmProviderType type : LmProviderType.values())
            if (type.name().equals(value)) return type;
        return null;
    }

    public static int toInt(FusedPriority priority) {
        return priority == null ? -1 : priority.getPriority();
    }

    public static FusedPriority toFusedPriority(int value) {
        for (FusedPriority priority : FusedPriority.values())
            if (priority.getPriority() == value) return priority;
        return null;
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    public static boolean toBoolean(int value) {
        return value != 0;
    }

    /**
     * Reads TrackerPlace.useForGeoFence, stored by toInt(boolean).
     */
    public static boolean toUseFeature(int value) {
        return toBoolean(value);
    }
}
