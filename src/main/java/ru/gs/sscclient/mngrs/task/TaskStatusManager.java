/*
 * Decides whether a task counts as done: the MonoNews overload reads the task's assigned status,
 * and the int overload matches one status value only.
 */
package ru.gs.sscclient.mngrs.task;

import ru.gs.sscclient.jext.mono.MonoNews;

public class TaskStatusManager {

    public static boolean isDone(MonoNews task) {
        return isDone(task.getAssignedStatus());
    }

    public static boolean isDone(int status) {
        boolean result = false;

        switch (status) {
            // 4 is the "done" assigned status
            case 4:
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

}
