/*
 * Base for custom field blocks that start an activity for a result, tagged with a request code
 * that is fixed at construction.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.gs.sscclient.activities.task.TaskActivity

abstract class RequestForResultField(context: Context, customFieldsUpdater: ICustomFieldsDecorator, customFieldMeta: CustomFieldMeta) : CustomFieldBlock(context, customFieldsUpdater, customFieldMeta) {

    val requestCode: Int
        get() {
            return mRequestCode
        }
    // Unique 16-bit request code derived from the shared counter of the activity's fields manager
    private var mRequestCode: Int =  ((((context as TaskActivity).fieldsManager.requestCodeCounter.incrementAndGet() * 31) and 0xFFFF))

    fun startActivityForResult(intent: Intent) {
        (context as Activity).startActivityForResult(intent, mRequestCode)
    }

}
