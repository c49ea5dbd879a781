package ru.gs.sscclient.fragments.prefs.maps;

/**
 * The key of one map tile's captions in {@link TilesPoolController}, per zoom level. Nothing builds
 * one yet, so it carries no members.
 */
@Deprecated
public final class UniqueTileIdentifier {
}
