/*
 * Holds the list of failures collected while downloading a task.
 */
package ru.gs.sscclient.domain.task

internal class TaskDownloadException(val errors: List<Throwable>): Exception()
