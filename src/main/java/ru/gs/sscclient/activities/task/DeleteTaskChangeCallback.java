package ru.gs.sscclient.activities.task;

/**
 * Told when a task has been deleted on the server.
 */
public interface DeleteTaskChangeCallback {
    void onTaskDeleted();
}
