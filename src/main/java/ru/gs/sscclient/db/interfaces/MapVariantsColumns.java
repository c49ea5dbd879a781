/*
 * Declares string constants for map variants; every value repeats its constant's name exactly, in
 * upper case.
 */
package ru.gs.sscclient.db.interfaces;

public interface MapVariantsColumns {
    String NAME = "NAME";
    String TYPE = "TYPE";
    String ID = "ID";
    String IS_VIEW = "IS_VIEW";
    String MIN_ZOOM = "MIN_ZOOM";
    String MAX_ZOOM = "MAX_ZOOM";
    String TILE_SIZE = "TILE_SIZE";
    String IS_MAIN = "IS_MAIN"; //основная для типа карты
    String IS_SELECTED = "IS_SELECTED"; //выбранная пользователем
    String IS_NATIVE = "IS_NATIVE";
    String URL = "URL";
}
