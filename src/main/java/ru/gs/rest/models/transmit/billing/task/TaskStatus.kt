/*
 * Defines four fixed task status constants: NOTFOUND, PROGRESS, FINISH and ERROR.
 */
package ru.gs.rest.models.transmit.billing.task

@Suppress("unused", "MemberVisibilityCanBePrivate")
enum class TaskStatus {

    NOTFOUND,
    PROGRESS,
    FINISH,
    ERROR
}
