/*
 * Shows a repeatable group of subfields, where each section holds one new instance of every
 * subfield described in the meta. setInitialValue parses a JSON array into sections and builds one
 * frame view per section, and getCurrentValue writes the same shape back out. The add button and
 * each section's remove menu stay within minCount and maxCount. Every change is reported upward
 * through updateMapValue, and UI state, activity results and saved state are passed on to every
 * subfield of every section.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.tools.getJSONObjectOrNull
import ru.gs.rest.tools.getStringOrNull
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldBlock
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta
import ru.gs.sscclient.activities.task.fieldblocks.custom.FieldsFactory
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator
import ru.gs.sscclient.activities.task.fieldblocks.custom.RequestForResultField
import ru.gs.sscclient.databinding.ItemCompositeFieldBinding
import ru.gs.sscclient.databinding.LayoutCompositeFieldFrameBinding
import ru.gs.sscclient.utils.goneUnless

class CompositeField(
    context: Context,
    customFieldsUpdater: ICustomFieldsDecorator,
    customFieldMeta: CustomFieldMeta
) : CustomFieldBlock(context, customFieldsUpdater, customFieldMeta), ICustomFieldsDecorator {

    /**
     * The factory gets this block as its decorator, so subfield changes come back through
     * updateMapValue here and are reported as a change of the whole composite.
     */
    private val fieldsFactory = FieldsFactory(context, this)
    /**
     * Kept in the same order as the child views of binding.container; removal uses one shared
     * index for both.
     */
    private val sections: MutableList<Section> = mutableListOf()

    /**
     * Sorting by order fixes the order of subfields in each section, on screen and in the JSON;
     * with null subfields no section is ever created.
     */
    private val subfields: List<CustomFieldMeta> = customFieldMeta.subfields?.sortedBy { it.order } ?: emptyList()

    private lateinit var binding: ItemCompositeFieldBinding

    /**
     * Including fieldId keeps several composites from overwriting each other's state in one
     * Bundle.
     */
    private val bundleKey = "KEY_COMPOSITE_BUNDLE ${meta.fieldId}"

    /**
     * Computed once at construction; if no subfield is visible, the add button stays disabled.
     */
    private val hasVisibleSubfields = subfields.any { it.isVisible }

    override fun getBlockPartView(context: Context, viewContainer: ViewGroup): View {
        binding = ItemCompositeFieldBinding.inflate(
            LayoutInflater.from(context),
            viewContainer,
            false
        )

        return binding.root
    }

    /**
     * Needs binding, so it must run after getBlockPartView; every call throws away the previous
     * sections and views.
     */
    override fun setInitialValue(value: String?) {
        sections.clear()
        if (!value.isNullOrEmpty()) {
            initializeSectionsFromJson(value)
        } else {
            initializeEmptySections()
        }

        binding.container.removeAllViews()
        sections.forEach { section ->
            binding.container.addView(buildViewFor(section))
        }
    }

    private fun initializeEmptySections() {
        val subfieldList = subfields.map { subfield ->
            val customField = fieldsFactory.createField(subfield)!!
            SubfieldInfo(customField, subfield.defaultValue)
        }
        if (subfieldList.isNotEmpty()) {
            sections.add(Section(subfieldList))
        }
    }

    private fun initializeSectionsFromJson(value: String) {
        val jsonArray = JSONArray(value)
        for (i in 0 until jsonArray.length()) {
            // Entries that are not objects are skipped, so [{"guid":"a"}, 5] gives one section.
            if (jsonArray[i] !is JSONObject)
                continue
            val jsonSection = jsonArray[i] as JSONObject
            val guid = jsonSection.getStringOrNull("guid")
            val subfieldList = subfields.map { subfield ->
                val subfieldJson = jsonSection.getJSONObjectOrNull(subfield.translit)
                // A missing or empty "value" becomes null, and subfield.defaultValue is not used
                // here.
                val initialValue = subfieldJson?.getStringOrNull("value")?.takeIf { it.isNotEmpty() }
                val customField = fieldsFactory.createField(subfield)!!
                SubfieldInfo(customField, initialValue)
            }
            if (subfieldList.isNotEmpty()) {
                sections.add(Section(subfieldList, guid))
            }
        }
    }

    override fun setUiStateAllowed(states: Set<String>) {
        // isEnabled is set before updateAddButtonState so the button reads the new state.
        isEnabled = true
        sections.forEach { section ->
            section.subfields.forEach { subfield ->
                subfield.field.setUiStateAllowed(states)
            }
        }
        updateAddButtonState()
    }

    override fun setUiStateDenied(states: Set<String>) {
        isEnabled = false
        sections.forEach { section ->
            section.subfields.forEach { subfield ->
                subfield.field.setUiStateDenied(states)
            }
        }
        updateAddButtonState()
    }

    override fun updateState(fieldsManager: IFieldsManager, updateClause: UpdateClause) {
        sections.forEach { section ->
            section.subfields.forEach { subfield ->
                subfield.field.updateState(fieldsManager, updateClause)
            }
        }
    }

    private fun buildViewFor(section: Section): View {
        val inflater = LayoutInflater.from(context)
        val compositeBinding = LayoutCompositeFieldFrameBinding.inflate(
            inflater,
            binding.container,
            false
        )
        section.subfields.forEach { subfield ->
            val customField = subfield.field
            // The initial value is set before the listener is attached, and the view is only made
            // visible when the meta says so.
            val view = customField.initView(context, compositeBinding.container, null)
            customField.setInitialValue(subfield.initialValue)
            customField.listenerAttach()
            view!!.goneUnless(customField.meta.isVisible)
        }
        compositeBinding.moreButton.setOnClickListener {
            showRemovePopupMenu(it, section)
        }

        return compositeBinding.root
    }

    override fun getCurrentValue(): String {
        return buildJsonString()
    }

    // Serializes sections as a JSON array of objects keyed by subfield translit
    private fun buildJsonString(): String {
        val elementsString = JSONStringer().array()
        sections.forEach { section ->
            elementsString.`object`()
            section.guid?.let { guid ->
                elementsString.key("guid").value(guid)
            }
            section.subfields.forEach { subfield ->
                val field = subfield.field
                val meta = field.meta
                // If reading currentValue throws, the value the section was built with is written
                // instead.
                val value = try {
                    field.currentValue
                } catch (_: Exception) {
                    subfield.initialValue
                }
                // Each subfield becomes a nested object, for example
                // {"guid":"g","t":{"field_id":...,"value":...}}.
                elementsString.key(meta.translit)
                    .`object`()
                    .key("field_id").value(meta.fieldId)
                    .key("value").value(value)
                    .endObject()
            }
            elementsString.endObject()
        }
        elementsString.endArray()
        return elementsString.toString()
    }

    override fun listenerAttach() {
        binding.addButton.setOnClickListener {
            when {
                // The equality check stops adding once maxCount is reached.
                sections.size == meta.maxCount -> {
                    return@setOnClickListener
                }
                sections.size < meta.minCount -> {
                    // Fills up to minCount in one click, so minCount 3 with 1 section creates 2
                    // sections.
                    val createFieldsCount = meta.minCount - sections.size
                    for (i in 0 until createFieldsCount) {
                        createNewSection()
                    }
                }
                else -> {
                    createNewSection()
                }
            }
            // The cast needs the hosting context to be a TaskActivity; any other context throws.
            updateMapValue(this)
            (context as TaskActivity).fieldsManager.setCorrectUIState()
        }
    }

    private fun updateAddButtonState() {
        // For example, enabled with 2 sections, maxCount 3 and a visible subfield enables the
        // button, and reaching 3 sections disables it.
        binding.isButtonEnabled = isEnabled && sections.size != meta.maxCount && hasVisibleSubfields
        binding.executePendingBindings()
    }

    private fun showRemovePopupMenu(view: View, section: Section) {
        val popup = PopupMenu(binding.root.context, view)
        popup.inflate(R.menu.menu_remove)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.remove -> {
                    // At minCount the remove does nothing, yet the click still counts as handled.
                    if (sections.size > meta.minCount) {
                        // indexOf finds this exact Section, and because views and sections share
                        // their order, the same index removes the matching view.
                        val removeViewIndex = sections.indexOf(section)
                        binding.container.removeViewAt(removeViewIndex)
                        sections.removeAt(removeViewIndex)
                        updateAddButtonState()
                        updateMapValue(this)
                    }
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        popup.show()
    }

    private fun createNewSection() {
        val subfieldList = subfields.map { subfield ->
            val customField = fieldsFactory.createField(subfield)!!
            SubfieldInfo(customField, subfield.defaultValue)
        }
        sections.add(Section(subfieldList))
        binding.container.addView(buildViewFor(sections.last()))
    }

    override fun getFieldName(resources: Resources): String {
        return customFieldMeta.name
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        sections.forEach { section ->
            section.subfields.forEach { subfield ->
                val field = subfield.field
                // Composite subfields get every result so they can pass it to their own subfields;
                // other fields get a result only when the request code matches.
                if (field.meta.isComposite) {
                    field.onActivityResult(requestCode, resultCode, data)
                } else if (field is RequestForResultField
                    && requestCode == field.requestCode
                ) {
                    field.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * All subfields write into one shared Bundle, so any two that use the same key overwrite each
     * other.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val compositeBundle = Bundle()
        sections.forEach { section ->
            section.subfields.forEach { subfield ->
                subfield.field.onSaveInstanceState(compositeBundle)
            }
        }
        outState.putBundle(bundleKey, compositeBundle)
    }

    /**
     * Restores only into the sections that already exist, so the sections must be rebuilt first.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getBundle(bundleKey)?.let { compositeBundle ->
            sections.forEach { section ->
                section.subfields.forEach { subfield ->
                    subfield.field.onRestoreInstanceState(compositeBundle)
                }
            }
        }
    }

    /**
     * The argument is ignored, and the upward report always names this composite.
     */
    override fun updateMapValue(field: CustomFieldBlock) {
        customFieldsUpdater.updateMapValue(this)
    }

    override fun haveHeader(): Boolean {
        return true
    }
}
