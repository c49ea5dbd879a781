/*
 * Row states, each paired with a fixed integer index that getIndex exposes and valueOf(int) maps
 * back.
 */
package ru.gs.sscclient.db.models;

public enum RowState {
    NORMAL(0),
    NEED_SEND(1),
    NEED_DELETE(2);

    private final int index;

    RowState(final int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Does a linear search over the three states by index. For any value other than 0, 1 or 2 it
     * returns null, so callers must check the result.
     */
    public static RowState valueOf(final int val) {
        for (final RowState state : RowState.values()) {
            if (state.index == val) {
                return state;
            }
        }
        return null;
    }
}
