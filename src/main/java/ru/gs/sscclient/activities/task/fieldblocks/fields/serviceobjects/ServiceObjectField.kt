/*
 * Shows a task form field for the task's service object (a data table record and its layer) and
 * lets the user pick one or open it. getBlockPartView inflates the binding and wires a click
 * handler, and updateState fills the title on INIT_DATA or UPDATE_SERVICE_OBJECT. Clicking starts
 * either a picker for result or the details screen, depending on server version and the task's
 * ids. onActivityResult writes the picked ids and titles into the task and notifies
 * UPDATE_SERVICE_OBJECT. Because binding is lateinit, getBlockPartView must run before updateState
 * handles either clause.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.serviceobjects

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField
import ru.gs.sscclient.activities.task.fieldblocks.ObservableField
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.databinding.FieldServiceObjectBinding
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity
import ru.gs.sscclient.utils.getShortenedText
import ru.gs.sscclient.utils.logs.FileLog

class ServiceObjectField(
    val fieldsManager: IFieldsManager, updateStateObservable: IObservableFieldManager, task: EditableTask
) : ObservableField(updateStateObservable, task) {

    override fun getRequiredCapabilities(): Nothing? {
        return null
    }

    override fun initView(
        context: Context,
        viewContainer: ViewGroup,
        onLockClickListener: View.OnClickListener
    ): View {
        // A taskId of 0 places the field in ll_edit_container and any other id uses
        // ll_main_container; the same 0 check makes the legacy click path open the picker instead
        // of the details screen.
        val container = viewContainer.findViewById<ViewGroup>(
            when (task.taskId) {
                0 -> R.id.ll_edit_container
                else -> R.id.ll_main_container
            }
        )
        return super.initView(context, container, onLockClickListener)
    }

    lateinit var binding: FieldServiceObjectBinding

    override fun updateState(fieldsManager: IFieldsManager?, updateClause: UpdateClause?) {
        when (updateClause) {
            UpdateClause.INIT_DATA, UpdateClause.UPDATE_SERVICE_OBJECT -> {
                // The "choose" prompt appears only when both the object id and the layer id are
                // null; if either is set, the formatted layer/object title is shown.
                binding.title.text =
                    if (task.serviceObjectId == null && task.serviceObjectLayerId == null)
                        MyApp.context.getString(R.string.choose)
                    else {
                        // Uses the layer title when present, otherwise the text "id=" followed by
                        // the layer id.
                        val layer = if (task.serviceObjectLayerTitle != null)
                            task.serviceObjectLayerTitle
                        else
                            if (task.serviceObjectLayerTitle == null)
                                "id=${task.serviceObjectLayerId}"
                            else null

                        // Falls back to "id=" plus the object id, for example "id=42", and to null
                        // only when both the title and the id are missing; the null case is then
                        // shown as data_unknown.
                        val obj = if (task.serviceObjectTitle != null)
                            task.serviceObjectTitle
                        else
                            if (task.serviceObjectId != null)
                                "id=${task.serviceObjectId}"
                            else null

                        // Each part is shortened with a limit of 60 and has its newlines turned
                        // into tabs before it is placed into field_service_object_title.
                        MyApp.context.getString(
                            R.string.field_service_object_title,
                            getShortenedText(
                                layer ?: MyApp.context.getString(R.string.data_unknown),
                                60
                            ).replace("\n", "\t"),
                            getShortenedText(
                                obj ?: MyApp.context.getString(R.string.data_unknown),
                                60
                            ).replace("\n", "\t")
                        )
                    }
                // On older servers the field is hidden for existing tasks without a service object
                if (!SscRestServer.versionAbove(AppAccount.get().cerebellumServerVersion, "0.41.0")) {
                    // Applies only when the server version is not above 0.41.0: an existing task
                    // (taskId not 0) with no object hides the field. On newer servers the
                    // visibility is left unchanged.
                    if (task.taskId != 0 && task.serviceObjectId == null)
                        binding.root.visibility = View.GONE else
                        binding.root.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }

    override fun getFieldName(resources: Resources): String {
        return MyApp.context.getString(R.string.title_service_object)
    }

    /**
     * Follows the same rule as the visibility check in updateState: a header is reported for newer
     * servers, tasks with an object, and tasks whose taskId is 0.
     */
    override fun haveHeader(): Boolean {
        return SscRestServer.versionAbove(
            AppAccount.get().cerebellumServerVersion,
            "0.41.0"
        ) || task.serviceObjectId != null || task.taskId == 0
    }

    override fun putChanges(
        modifiedFields: MutableList<ModifiedField>,
        resources: Resources
    ) {
        // With no original task the old id is null, and the string template below renders it as
        // "null".
        val oldObjectId = if (task.original == null) null else task.original?.serviceObjectId
        val newObjectId = task.changed.serviceObjectId

        val oldLayerId = if (task.original == null) null else task.original?.serviceObjectLayerId
        val newLayerId = task.changed.serviceObjectLayerId

        // An entry is added only when the changed task has a non-null id and the field is enabled.
        // A cleared id produces no entry.
        if (newObjectId != null)
            if (isEnabled())
                modifiedFields.add(
                    ModifiedField(
                        getFieldName(resources), "$oldObjectId", "$newObjectId"
                    )
                )

        if (newLayerId != null)
            if (isEnabled())
                modifiedFields.add(
                    ModifiedField(
                        MyApp.context.getString(R.string.title_service_data_table),
                        "$oldLayerId",
                        "$newLayerId"
                    )
                )
    }

    /**
     * Fires for every activity result but reacts only to the data table object request code with
     * RESULT_OK and a non-null extras bundle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FileLog.i("ServiceObjectField ${data?.extras}")
        // REQUEST_CODE_SELECT_DATA_TABLE_OBJECT must match the request code used when the picker is
        // started in invoke and invokeLegacy.
        if (requestCode == DataTableObjectsActivity.REQUEST_CODE_SELECT_DATA_TABLE_OBJECT && resultCode == Activity.RESULT_OK) {
            data?.extras?.let { bundle ->
                FileLog.d("ServiceObjectField onActivityResult $bundle")
                // Bundle.getLong returns 0 for a missing key, so the ids become 0 rather than
                // null. The titles read by getString may be null.
                task.serviceObjectLayerId = bundle.getLong("KEY_DATA_TABLE_ID")
                task.serviceObjectId = bundle.getLong("KEY_OBJECT_ID")
                task.serviceObjectLayerTitle = bundle.getString("KEY_DATA_TABLE_TITLE")
                task.serviceObjectTitle = bundle.getString("KEY_OBJECT_TITLE")
                // Publishes the clause that updateState handles, so the title is rebuilt from the
                // values just stored.
                updateStateObservable.notifyHasUpdate(UpdateClause.UPDATE_SERVICE_OBJECT)
            }
        }
    }


    override fun getBlockPartView(context: Context, viewContainer: ViewGroup): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        binding = FieldServiceObjectBinding.inflate(
            layoutInflater,
            viewContainer,
            false
        )
        // Ties the data binding's lifecycle to the fields manager's activity.
        binding.lifecycleOwner = fieldsManager.activity

        binding.root.setOnClickListener {
            val field = this@ServiceObjectField

            // Clicks do nothing while the field is disabled.
            if (field.isEnabled()) {
                val serviceObjectLayerId = field.task.serviceObjectLayerId
                val serviceObjectId = field.task.serviceObjectId

                FileLog.i("Opening ServiceObjectDetailsActivity via Service Object Field in TaskActivity: Layer Id=$serviceObjectLayerId  Object Id=$serviceObjectId")
                // Online mode comes from the "useonline" extra only when the context is a
                // TaskActivity and defaults to true. It reaches the details screen as isOffline =
                // !useOnline.
                val useOnline =
                    if (context is TaskActivity) context.intent.getBooleanExtra(
                        "useonline",
                        true
                    ) else true
                // Servers above 0.41.0 use invoke, which decides by the original object id. Older
                // servers use invokeLegacy, which decides by taskId.
                if (SscRestServer.versionAbove(AppAccount.get().cerebellumServerVersion, "0.41.0"))
                    field.invoke(context, useOnline)
                else
                    field.invokeLegacy(context, useOnline)
            }
        }

        return binding.root
    }

    private fun invokeLegacy(context: Context, useOnline: Boolean) {
        // The picker is started on the fields manager's activity so that its result comes back
        // through onActivityResult. The details branch requires both ids to be set because of the
        // !! operators.
        if (task.taskId == 0)
            fieldsManager.activity.startActivityForResult(
                DataTableObjectsActivity
                    .getAttachDataTableIntent(context, dataTableId = -1), DataTableObjectsActivity.REQUEST_CODE_SELECT_DATA_TABLE_OBJECT
            )
        else
            context.startActivity(
                DataTableObjectDetailsActivity.getIntent(
                    context,
                    task.serviceObjectLayerId!!,
                    task.serviceObjectId!!,
                    isDraft = false,
                    isOffline = !useOnline
                )
            )
    }

    private fun invoke(context: Context, useOnline: Boolean) {
        // An original without a service object, or no original at all, opens the picker. It is
        // narrowed to the current layer when one is set and otherwise uses -1. An existing object
        // opens its details instead, which requires the current layer and object ids to be
        // non-null.
        val oldObjectId = if (task.original == null) null else task.original?.serviceObjectId
        val serviceObjectLayerId = task.serviceObjectLayerId
        if (oldObjectId == null)
            fieldsManager.activity.startActivityForResult(
                if (serviceObjectLayerId != null)
                    DataTableObjectsActivity.getAttachDataTableIntent(
                        context, serviceObjectLayerId
                    )
                else
                    DataTableObjectsActivity.getAttachDataTableIntent(context, -1), DataTableObjectsActivity.REQUEST_CODE_SELECT_DATA_TABLE_OBJECT
            )
        else
            context.startActivity(
                DataTableObjectDetailsActivity.getIntent(
                    context,
                    serviceObjectLayerId!!,
                    task.serviceObjectId!!,
                    isDraft = false,
                    isOffline = !useOnline
                )
            )
    }
}
