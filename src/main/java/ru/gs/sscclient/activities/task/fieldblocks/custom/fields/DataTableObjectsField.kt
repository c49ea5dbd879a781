/*
 * Shows and edits a list of objects from one data table, kept as JSON. setInitialValue parses the
 * stored JSON into items, and buildViews redraws one row per item after every change. Each row
 * opens the object's details, can be removed from a popup menu and, when the meta allows, carries
 * a number saved after a typing delay. New objects arrive in onActivityResult from the picker or
 * RFID screen started in listenerAttach; each change is reported to customFieldsUpdater, which
 * reads getCurrentValue. getBlockPartView must run before buildViews or listenerAttach, because
 * both use binding.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.layerobjectslib.app.isDeviceSupportRfid
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator
import ru.gs.sscclient.activities.task.fieldblocks.custom.RequestForResultField
import ru.gs.sscclient.databinding.ItemDatatableObjectFieldBinding
import ru.gs.sscclient.databinding.LayoutDatatableObjectsCustomFieldBinding
import ru.gs.sscclient.ui.attachdatatableobjects.RFIDDataTableObject
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity
import ru.gs.sscclient.ui.rfid.MainRFIDActivity
import ru.gs.sscclient.widget.edittext.DelayTextWatcher
import ru.gs.sscclient.widget.edittext.DelayedTextChangeListener
import timber.log.Timber

class DataTableObjectsField(
	context: Context,
    customFieldsUpdater: ICustomFieldsDecorator,
    customFieldMeta: CustomFieldMeta
) : RequestForResultField(context, customFieldsUpdater, customFieldMeta) {

	/**
	 * Assigned in getBlockPartView; reading it before that throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: LayoutDatatableObjectsCustomFieldBinding

	/**
	 * The field's value: rows are rebuilt from this list, and the add paths in onActivityResult
	 * skip any objectId already present.
	 */
	internal val items: MutableList<ItemDataTableObjectField> = mutableListOf()

	override fun getBlockPartView(context: Context, viewContainer: ViewGroup): View {
		val inflater = LayoutInflater.from(context)
		binding = LayoutDatatableObjectsCustomFieldBinding.inflate(inflater, viewContainer, false)
		binding.isDeviceSupportRfid = isDeviceSupportRfid()

		binding.addByRfidButton.text =
			"${context.getString(R.string.add)} (RFID)"

		return binding.root
	}

	/**
	 * One job is shared by all rows, so an edit in any row cancels an update still pending from
	 * another row.
	 */
	private var updateMapValueJob: Job? = null

	@Throws(JSONException::class)
	override fun setInitialValue(value: String?) {
        // Clearing first makes a repeated call replace the list rather than append to it; a null
        // value leaves it empty but still redraws.
        items.clear()
		if (value == null) {
			buildViews()
			return
		}

		// Expects {"values":[{"object_id":…,"num":…,"title":…}]}; a missing values array or
		// object_id throws JSONException, and a missing title gives an empty string through
		// optString.
		val json = JSONObject(value)

		val array = json.getJSONArray("values")

		for (index in 0 until array.length()) {
			val obj = array.getJSONObject(index)
			items.add(
                ItemDataTableObjectField(
                    objectId = obj.getLong("object_id"),
                    num = (if(obj.isNull("num"))  0.0 else obj.getDouble("num")).toFloat(),
                    title = obj.optString("title")
                )
            )
		}
		buildViews()
	}

	private fun removeAndRefresh(
        list: MutableList<ItemDataTableObjectField>,
        element: ItemDataTableObjectField
    ) {
		// Looks the entry up by objectId, not by equality, because a number edit swaps in a copy
		// with a new num, so the captured element may no longer equal the stored one.
		val indexToRemove = items.indexOfFirst { it.objectId == element.objectId }
		list.removeAt(indexToRemove)

		buildViews()
	}

	private fun buildViews() {
		// The context must be an AppCompatActivity, or the cast throws; its lifecycleScope runs
		// the number updates.
		val activity = context as AppCompatActivity

		val views = mutableListOf<View>()
		items.forEach { item ->
			val itemBinding =
				ItemDatatableObjectFieldBinding.inflate(LayoutInflater.from(context), null, false)

			itemBinding.objectLayout.setOnClickListener {
				context.startActivity(
					DataTableObjectDetailsActivity.getIntent(
						context,
						meta.tableId!!,
						item.objectId,
                        false,
                        false
					)
				)
			}

			itemBinding.titleTextView.text = item.title

			val numEditText = itemBinding.numEditText
			if (meta.isAllowAddNum) {
				numEditText.visibility = View.VISIBLE
				// The text is set before the watcher is attached, so filling the row does not
				// start an update.
				numEditText.setText(item.num.toString())
				numEditText.addTextChangedListener(
					DelayTextWatcher(300, object : DelayedTextChangeListener {
						override fun beforeTextChanged(
                            s: CharSequence?, start: Int, count: Int, after: Int
                        ) {
						}

						override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int
                        ) {
						}

						override fun afterTextChanged(s: CharSequence?) {
							updateMapValueJob?.cancel()
							// Launched on the activity's lifecycle scope, so it is cancelled along
							// with the activity.
							updateMapValueJob = activity.lifecycleScope.launch {

								// The entry is found again by id because rows may have been
								// removed or replaced since this row was built.
								val indexToReplace =
                                    items.indexOfFirst { it.objectId == item.objectId }
                                // Empty or unparsable text counts as 0; for example "" becomes
                                // 0.0f, which is saved as null.
                                val newNum = s.toString().toFloatOrNull() ?: 0.0F
								val oldItem = items[indexToReplace]
								// если число не изменилось, то и выходим
								if (newNum == oldItem.num) {
									return@launch
								}

								// Items are immutable, so the entry is replaced with a copy that
								// has the new number.
								items[indexToReplace] = oldItem.copy(num = newNum)

								customFieldsUpdater.updateMapValue(this@DataTableObjectsField)
							}
						}
					})
				)
			} else {
				numEditText.visibility = View.GONE
			}

			itemBinding.moreButton.setOnClickListener {
				val popUpMenu = PopupMenu(
					binding.root.context, it
				)
				popUpMenu.inflate(R.menu.menu_remove)
				popUpMenu.setOnMenuItemClickListener { menuItem ->
					when (menuItem.itemId) {
						R.id.remove -> {
							// The rows are rebuilt before the updater is told, and the updater
							// then reads the shortened list.
							removeAndRefresh(items, item)
							customFieldsUpdater.updateMapValue(this@DataTableObjectsField)
							true
						}
						else -> false
					}
				}
				popUpMenu.show()
			}

			views.add(itemBinding.root)
		}

        binding.mainContainer.removeAllViews()
        views.forEach { binding.mainContainer.addView(it) }

        val addButton = binding.addButton
        // A multiselect field always offers the add button, and a single-select one hides it once
        // one object is attached; the RFID button is not changed here.
        if (meta.isMultiselect) addButton.visibility = View.VISIBLE
        else {
            if (items.isNotEmpty()) addButton.visibility = View.GONE
            else addButton.visibility = View.VISIBLE
        }
    }

	override fun getCurrentValue(): String? {
		// An empty list is saved as null, not as an empty array.
		if (items.isEmpty()) {
			return null
		}
		val jsonStringer = JSONStringer().`object`()
		jsonStringer.key("table_id").value(meta.tableId)
		jsonStringer.key("values").array()
		for (entry in items) {
			jsonStringer.`object`()
			jsonStringer.key("object_id").value(entry.objectId)
			jsonStringer.key("num")
					.value(if (meta.isAllowAddNum && entry.num != 0.0f) entry.num else null)
			jsonStringer.key("title").value(entry.title)
			jsonStringer.endObject()
		}

		return jsonStringer.endArray().endObject().toString()
	}

	override fun listenerAttach() {
		binding.addButton.setOnClickListener {
			// A field with no tableId asks the picker for table -1.
			startActivityForResult(
				DataTableObjectsActivity.getAttachDataTableIntent(
					context,
					customFieldMeta.tableId ?: -1L
				)
			)
		}

		binding.addByRfidButton.setOnClickListener {
			// The ids already attached are passed to the RFID screen.
			val existingObjectIds = items.map { it.objectId }
			startActivityForResult(
				MainRFIDActivity.getAttachDataTableObjectsIntent(
					context, existingObjectIds, false
				)
			)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only a cancelled result is ignored; other result codes go on to be read, whatever the
		// requestCode.
		if (resultCode == Activity.RESULT_CANCELED) {
			return
		}
		if (data != null && data.extras != null) {
			val bundle = data.extras!!
			// The RFID list may hold objects from other tables, and those are skipped without a
			// message.
			if (bundle.containsKey("KEY_OBJECT_BY_RFID")) {
				val rfidObjects = bundle.getParcelableArrayList<RFIDDataTableObject>("KEY_OBJECT_BY_RFID")!!

				Timber.i("list: $rfidObjects")
				for (rfidObject in rfidObjects) {
					val objectId = rfidObject.objectId
					val tableId = rfidObject.tableId

					if (tableId != meta.tableId) continue

					// Checked again after each add, so repeats within the same result list are
					// skipped too; each new object causes its own rebuild and update.
					if (items.all { it.objectId != objectId })  {
						items.add(
                            ItemDataTableObjectField(
                                objectId = rfidObject.objectId,
                                num = 0f,
                                title = rfidObject.objectTitle ?: "-"
                            )
                        )
						buildViews()
						customFieldsUpdater.updateMapValue(this)
					}
				}
			} else if (bundle.containsKey("KEY_OBJECT_ID")) {
				//если объект не дублируется, то добавляем
				val objectId = bundle.getLong("KEY_OBJECT_ID")
                val objectTitle = bundle.getString("KEY_OBJECT_TITLE")
                // getLong returns 0 when the key is absent, and a table mismatch shows a toast and
                // adds nothing.
                val selectedTableId = bundle.getLong("KEY_DATA_TABLE_ID")

				if (selectedTableId != meta.tableId) {
					Toast.makeText(
						context,
						context.getString(R.string.table_you_selected_not_associated_with_this_field),
						Toast.LENGTH_LONG
					).show()
					return
				}

				// A duplicate id is not added, and the user is told with a toast.
				val existingIds = items.find { it.objectId == objectId }
				if (existingIds == null) {
					items.add(
                        ItemDataTableObjectField(
                            objectId = objectId,
                            num = 0f,
                            title = objectTitle ?: "-"
                        )
					)
					buildViews()
					customFieldsUpdater.updateMapValue(this)
				} else {
					Toast.makeText(
						context,
						context.getString(R.string.object_is_already_on_this_list),
						Toast.LENGTH_LONG
					).show()
				}
			}
		}
	}

	override fun haveHeader(): Boolean = true
}
