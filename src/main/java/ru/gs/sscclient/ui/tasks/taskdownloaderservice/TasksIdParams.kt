/*
 * Holds the task ids parsed from the server reply, in reply order.
 */
package ru.gs.sscclient.ui.tasks.taskdownloaderservice

data class TasksIdParams (val list:List<Int>)
