/*
 * Keeps one Long timestamp per group code, so callers can tell whether a group's value has changed
 * since it was last seen.
 */
package ru.gs.rest.autoupdatecatalogs;

import android.util.SparseArray;

public class GroupState {
    protected SparseArray<Long> groupsState = new SparseArray<>(5);

    public void reset(int groupId) {
        groupsState.put(groupId, 0L);
    }

    public boolean isEmpty(int groupId) {
        return groupsState.get(groupId) == null;
    }

    /**
     * Returns true whenever the stored value is replaced. With 5 stored, update(g, 5) returns
     * false and update(g, 6) stores 6 and returns true; an absent group always returns true.
     */
    public boolean update(int groupId, long timestamp) {
        if (groupsState.get(groupId) == null) {
            groupsState.put(groupId, timestamp);
            return true;
        }
        if (groupsState.get(groupId).compareTo(timestamp) != 0) {
            groupsState.put(groupId, timestamp);
            return true;
        }
        return false;
    }

    public Long get(int groupId) {
        // An absent group reads as 0, the same as after reset, but isEmpty still tells the two
        // apart.
        return groupsState.get(groupId) == null ? 0L : groupsState.get(groupId);
    }
}
