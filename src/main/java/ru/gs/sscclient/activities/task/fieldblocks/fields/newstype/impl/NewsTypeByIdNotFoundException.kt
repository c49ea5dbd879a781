/*
 * Thrown when a news type looked up by id is missing; the presenter then falls back to the task's
 * stored name.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.impl

class NewsTypeByIdNotFoundException : Throwable()
