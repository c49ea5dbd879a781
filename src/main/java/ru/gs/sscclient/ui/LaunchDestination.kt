/*
 * Closed set of launch targets, matched exhaustively by LauncherActivity's when.
 */
package ru.gs.sscclient.ui

sealed class LaunchDestination {
    object Navigation : LaunchDestination()
    object Tour : LaunchDestination()
}
