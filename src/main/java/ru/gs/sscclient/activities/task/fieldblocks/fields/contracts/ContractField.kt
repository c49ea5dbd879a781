/*
 * Shows the task's contract as a row in the task editor and lets the user pick or clear it.
 * getBlockPartView inflates the layout and assigns binding, so it must run before updateState
 * touches the views. Tapping the row opens ChooseContractActivity, and onActivityResult stores the
 * returned id in task.contractId. The cancel icon also sets task.contractId. Both paths notify
 * with UPDATE_CONTRACT, one of the clauses updateState reacts to, and updateState loads the
 * contract title on a background scheduler before updating the views on the main thread.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField
import ru.gs.sscclient.activities.task.fieldblocks.ObservableField
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.databinding.FieldContractBinding
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.internal.DefaultScheduler
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractActivity
import ru.gs.sscclient.utils.logs.FileLog

/**
 * fieldsManager supplies the activity that starts the chooser and serves as the binding's
 * lifecycle owner.
 */
class ContractField(
        private val fieldsManager: IFieldsManager,
        updateStateObservable: IObservableFieldManager,
        task: EditableTask
) : ObservableField(updateStateObservable, task) {
    companion object {
        const val TAG = "ContractsField"
    }

    /**
     * Assigned only in getBlockPartView; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FieldContractBinding

    /**
     * The Nothing? return type allows null as the only value.
     */
    override fun getRequiredCapabilities(): Nothing? = null
    override fun haveHeader(): Boolean = true
    /**
     * Reads the string through the application context, so the resources argument is not used.
     */
    override fun getFieldName(resources: Resources): String =
            MyApp.context.getString(R.string.title_contract)

    override fun updateState(fieldsManager: IFieldsManager, updateClause: UpdateClause) {
        if (updateClause == UpdateClause.INIT_DATA || updateClause == UpdateClause.UPDATE_CONTRACT) {
            val account = AppAccount.get()
            if (account == null || account.isGhost) return
            // Both null and 0 mean no contract. The cancel icon stores 0 when the original task
            // had a contract, so this branch must treat 0 as empty too.
            if (task.contractId == null || task.contractId == 0L) {
                binding.title.text = MyApp.context.getString(R.string.choose)
                binding.cancelBtnFrame.visibility = View.GONE
            } else {
                // The DB lookup runs off the main thread, and the view changes are posted back
                // because views may only be touched on the main thread.
                DefaultScheduler.execute {
                    val contract = DB.CONTRACTS.getEntriesBy(account.get_Id(), task.contractId)
                    DefaultScheduler.postToMainThread {
                        binding.cancelBtnFrame.visibility = View.VISIBLE
                        // If the lookup finds nothing, the cancel button still appears but the
                        // title keeps its previous text.
                        contract?.let { binding.title.text = it.title }
                    }
                }
            }
        }
    }

    override fun putChanges(modifiedFields: MutableList<ModifiedField>, resources: Resources) {
        // For a new task, original is null, so the old value is null.
        val origContractId = task.original?.contractId
        val newContractId = task.changed.contractId
        // A cleared contract stored as 0 is still reported, for example 5 to 0. A contract cleared
        // to null is not reported.
        if (newContractId != null && isEnabled)
            modifiedFields.add(ModifiedField(
                    getFieldName(resources), origContractId.toString(), newContractId.toString()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FileLog.i(TAG + " ${data?.extras}")
        // CHOOSE_CONTRACT_REQUEST_CODE must match the request code passed to startActivityForResult
        // in getBlockPartView.
        if (requestCode == ChooseContractActivity.CHOOSE_CONTRACT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras
            if (extras != null) {
                FileLog.d("ContractsField onActivityResult $extras")
                // Bundle.getLong returns 0 when the key is missing, and updateState then shows the
                // field as having no contract.
                task.contractId = extras.getLong("CONTRACT_ID")
                updateStateObservable.notifyHasUpdate(UpdateClause.UPDATE_CONTRACT)
            }
        }
    }

    override fun getBlockPartView(context: Context, viewContainer: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(context)
        val newBinding = FieldContractBinding.inflate(layoutInflater, viewContainer, false)
        newBinding.lifecycleOwner = fieldsManager.activity
        binding = newBinding
        binding.chooseContractLayout.setOnClickListener { _ ->
            FileLog.i("Opening ChooseContractActivity via ContractsField in TaskActivity")
            // When the field is disabled, the tap is ignored. The current id is passed to the
            // chooser.
            if (isEnabled) fieldsManager.activity.startActivityForResult(
                    ChooseContractActivity.getIntent(context, task.contractId),
                    ChooseContractActivity.CHOOSE_CONTRACT_REQUEST_CODE)
        }
        binding.cancelImageView.setOnClickListener { _ ->
            FileLog.i("removing contract ContractsField in TaskActivity")
            if (isEnabled) {
                // Example: the original contract is 5, so the new value becomes 0L and putChanges
                // records the change as 5 to 0. If there is no original or its contract is null,
                // the new value becomes null and nothing is recorded.
                task.contractId = if (task.original?.contractId != null) 0L else null
                updateStateObservable.notifyHasUpdate(UpdateClause.UPDATE_CONTRACT)
            }
        }
        return binding.root
    }

    override fun initView(context: Context, viewContainer: ViewGroup, onLockClickListener: View.OnClickListener): View {
        // The base initView receives the inner ll_edit_container, not the outer viewContainer.
        val container = viewContainer.findViewById<ViewGroup>(R.id.ll_edit_container)
        return super.initView(context, container, onLockClickListener)
    }
}
