package ru.gs.sscclient.ui.base;

/**
 * What a screen can do with the bottom sheet a fragment holds.
 */
public interface BottomSheetFragmentActions {

    void showSheet();

    void hideSheet();

    boolean isExpanded();
}
