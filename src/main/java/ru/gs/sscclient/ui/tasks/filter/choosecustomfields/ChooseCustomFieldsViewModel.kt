/*
 * Keeps an editable list of custom-field filter rows for the task filter screen. The constructor
 * starts the database fill of customFieldList. Each emission of that fill's result rebuilds the
 * list from the filter drawer's saved selection. The add and delete actions then replace the list
 * with edited copies. isEmpty and the changed event are derived from that one list, and isLoading
 * is derived from the fill result.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import kotlin.Unit
import org.json.JSONArray
import org.json.JSONObject
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta
import ru.gs.sscclient.domain.db.FillFromDbUseCase
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.jext.multi.CustomFieldList
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class ChooseCustomFieldsViewModel @Inject constructor(
    val customFieldList: CustomFieldList,
    fillFromDbUseCase: FillFromDbUseCase
) : BaseViewModel(), ChooseCustomFieldsActions {

    private val fillFromDbUseCaseResult: MediatorLiveData<Result<Unit>> = fillFromDbUseCase.observe()
    private val mFilterCustomFieldList = MediatorLiveData<List<CustomFieldFilterable>>()

    /**
     * True only while the fill result equals Result.Loading; any other result gives false.
     */
    val isLoading: LiveData<Boolean> = fillFromDbUseCaseResult.map {
        it == Result.Loading
    }

    val isEmpty: LiveData<Boolean> = mFilterCustomFieldList.map {
        it.isEmpty()
    }

    private val mFilterCustomFieldListChangedEvent = MediatorLiveData<Event<List<CustomFieldFilterable>>>()
    val filterCustomFieldListChangedEvent: LiveData<Event<List<CustomFieldFilterable>>> = mFilterCustomFieldListChangedEvent

    /**
     * Loads the custom fields and rebuilds the filter list from the fields selected in the filter drawer.
     */
    init {
        fillFromDbUseCase.execute(customFieldList)

        // The result value is ignored, so every emission, Loading included, rebuilds the list and
        // overwrites rows added or deleted since.
        mFilterCustomFieldList.addSource(fillFromDbUseCaseResult) {
            // Each entry must hold "name" and "op" strings, or getString throws JSONException.
            val filterCustomFields = JSONArray(RightFilterDrawer.getSelectedCustomFields())
            val filterCustomFieldList = mutableListOf<CustomFieldFilterable>()

            for (i in 0 until filterCustomFields.length()) {
                val filter = filterCustomFields[i] as JSONObject
                // Example: an entry with name "abc" and op "eq" matches the first field whose
                // translit is "abc". With no match the entry is skipped, and a missing "value"
                // becomes "" through optString.
                val item = customFieldList.items.firstOrNull {
                    it.jsonObject.getString("translit") == filter.getString("name")
                } ?: continue

                filterCustomFieldList.add(
                    CustomFieldFilterable(
                        filter.getString("op"),
                        filter.optString("value"),
                        CustomFieldMeta(item.jsonObject)
                    )
                )
            }

            mFilterCustomFieldList.value = filterCustomFieldList
        }

        mFilterCustomFieldListChangedEvent.addSource(mFilterCustomFieldList) {
            mFilterCustomFieldListChangedEvent.value = Event(it)
        }
    }

    override fun onAddButtonClicked() {
        // Works on a copy and assigns a new list, so observers see a fresh value; before the first
        // rebuild it starts from an empty list.
        val customFieldFilterList = mFilterCustomFieldList.value?.toMutableList() ?: mutableListOf()
        if (customFieldList.items.isEmpty()) {
            mToastMessage.value = Event(R.string.custom_fields_is_empty)
            return
        }
        // New rows always use the first custom field and its first condition key, with an empty
        // value; first() throws if that field has no conditions.
        val customFieldMeta = CustomFieldMeta(customFieldList.items.first().jsonObject)
        customFieldFilterList.add(
            CustomFieldFilterable(
                customFieldMeta.conditions.first().key,
                "",
                customFieldMeta
            )
        )
        mFilterCustomFieldList.value = customFieldFilterList
    }

    override fun deleteItem(customFieldFilterable: CustomFieldFilterable) {
        val value = mFilterCustomFieldList.value ?: return
        val filterCustomFieldMutableList = value.toMutableList()
        // Removes only the first row that is equal under data class equality, which also compares
        // customFieldMeta; with no match, the list is reassigned unchanged.
        filterCustomFieldMutableList.remove(customFieldFilterable)
        mFilterCustomFieldList.value = filterCustomFieldMutableList
    }
}
