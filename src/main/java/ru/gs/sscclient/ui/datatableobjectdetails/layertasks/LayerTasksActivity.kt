/*
 * Opens the task list for a layer and object given in the intent. While started, it stores those
 * ids in general preferences, and it removes them on stop. The stored ids stay 0 until
 * getPreparedBundle has read the intent.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.layertasks

import android.os.Bundle

import ru.gs.sscclient.MyApp
import ru.gs.sscclient.ui.tasks.TaskListHolderActivity

class LayerTasksActivity : TaskListHolderActivity() {

    var layerId: Long = 0
    var objectId: Long = 0

    override fun getPreparedBundle(): Bundle {
        val bundle = Bundle()
        val dataTableId = intent.getLongExtra("DATA_TABLE_ID", 0)
        val objectId = intent.getLongExtra("OBJECT_ID", 0)
        // With no table id the bundle stays empty and both ids keep 0.
        if (dataTableId != 0L) {//OBJECT_ID opt
            layerId = dataTableId
            this.objectId = objectId
            bundle.putString("data_type", "ALL_TASKS")
        }
        return bundle
    }

    override fun performWhenOnStart() {
        if (layerId != 0L) {
            MyApp.getGeneralPreference().edit().putLong("LAYER_ID", layerId).apply()
        }
        // The object id is written even when it is 0, unlike the layer id.
        MyApp.getGeneralPreference().edit().putLong("LAYER_OBJECT_ID", objectId).apply()
    }

    override fun performWhenOnStop() {
        MyApp.getGeneralPreference().edit().remove("LAYER_ID").apply()
        MyApp.getGeneralPreference().edit().remove("LAYER_OBJECT_ID").apply()
    }
}
