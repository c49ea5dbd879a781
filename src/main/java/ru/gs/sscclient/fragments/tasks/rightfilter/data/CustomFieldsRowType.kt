/*
 * Binds the custom-field filter row, where one button opens ChooseCustomFieldsActivity for a
 * result and its label reflects the custom fields that RightFilterDrawer holds as selected.
 * onBindViewHolder parses that selection as a JSON array and stores the button. It then passes the
 * count, plus the name of the field when exactly one is selected, to updateSelected, which asks
 * rightFilterDrawer.updateForChoose to render the label. updateSelected uses the stored button, so
 * a bind must happen before it is called.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.content.Intent
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import ru.gs.layerobjectslib.app.launchInMain
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType
import ru.gs.sscclient.jext.multi.CustomFieldList
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity
import ru.gs.sscclient.utils.logs.FileLog

class CustomFieldsRowType(
    private val taskListFragment: TaskListFragment,
    private val rightFilterDrawer: RightFilterDrawer,
    private val customFieldList: CustomFieldList
) : RightFilterRowType, SelectItemsRowType<String> {

    /**
     * Set on every bind; calling updateSelected before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var button: Button

    override fun getItemViewType(): Int {
        return RightFilterRowType.CUSTOM_FIELD_ROW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as RightFilterViewHolderFactory.Companion.CustomFieldViewHolder).let {
            // A selection string that cannot be parsed throws JSONException here, and this method
            // does not catch it.
            val customFields = JSONArray(RightFilterDrawer.getSelectedCustomFields())

            val button = holder.chooseButton
            button.setText(R.string.choose)
            button.setOnClickListener {
                taskListFragment.startActivityForResult(
                    Intent(button.context, ChooseCustomFieldsActivity::class.java),
                    TaskListFragment.REQUEST_CODE_CHOOSE_CUSTOM_FIELDS
                )
            }
            button.setEnabled(RightFilterDrawer.isEnabled())
            this.button = button

            // Only a single selection gets a name; with zero or several selections null is passed,
            // and the label is built from the count alone.
            val customFieldTranslit = if (customFields.length() == 1)
                customFields.getJSONObject(0).getString("name")
            else
                null

            updateSelected(customFields.length(), customFieldTranslit)

        }
    }

    override fun updateSelected(count: Int, selectedId: String?) {
        // Several selections label the button with the count and no name.
        if (count > 1) {
            rightFilterDrawer.updateForChoose(button, count, null)
        } else if (count == 1) {
            // Look up the selected field's display name off the main thread
            taskListFragment.lifecycleScope.launch {
                // The id is matched against each field's translit value, and the first match wins.
                // If nothing matches, no update is made and the button keeps its previous label.
                for (customField in customFieldList.items) {
                    try {
                        if (selectedId == customField.jsonObject.getString("translit")) {
                            val customFieldMeta = CustomFieldMeta(customField.jsonObject)
                            launchInMain(taskListFragment.lifecycleScope){
                                rightFilterDrawer.updateForChoose(
                                    button,
                                    count,
                                    customFieldMeta.getName()
                                )
                            }

                            break
                        }
                    } catch (e: JSONException) {
                        // A malformed entry labels the button by count alone, but the loop goes
                        // on, so a later match can still overwrite that label.
                        FileLog.e(e)
                        e.printStackTrace()
                        launchInMain(taskListFragment.lifecycleScope){
                            rightFilterDrawer.updateForChoose(button, count, null)
                        }
                    }
                }
            }
        } else {
            // Zero and negative counts both reach this branch and are shown as zero selections.
            rightFilterDrawer.updateForChoose(button, 0, null)
        }

    }
}
