/*
 * Shows and edits a list of custom-field filters held by a view model, and hands the chosen
 * filters back when the screen is left. The view model drives the layout through data binding and
 * two one-shot events. One submits a new filter list to the adapter, and the other supplies a
 * string resource id that is shown as a toast. Pressing back or the up arrow builds a JSON array
 * from the adapter's items and passes it to the filter drawer. It also sets an OK result holding
 * the count and, for a single filter, its name.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import org.json.JSONStringer

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ActivityCustomFieldsBinding
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclinet.shared.result.EventObserver

class ChooseCustomFieldsActivity : SscClientActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ChooseCustomFieldsViewModel
    private lateinit var adapterForRecyclerView: CustomFieldsFilterAdapter
    lateinit var binding: ActivityCustomFieldsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel = ViewModelProviders.of(this, viewModelFactory)[ChooseCustomFieldsViewModel::class.java]

        DataBindingUtil.setContentView<ActivityCustomFieldsBinding>(
                this,
                R.layout.activity_custom_fields
        ).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
            binding = it
        }

        adapterForRecyclerView = CustomFieldsFilterAdapter(viewModel, this)
        binding.recycler.adapter = adapterForRecyclerView

        binding.addCustomFieldBtn.setOnClickListener { viewModel.onAddButtonClicked() }


        viewModel.filterCustomFieldListChangedEvent.observe(this, EventObserver {
            adapterForRecyclerView.submitItems(it)
        })
        viewModel.toastMessage.observe(this, EventObserver {
            Toast.makeText(this, getString(it), Toast.LENGTH_SHORT).show()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes through onBackPressed so the result is built the same way as with the back key.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, so this order
        // matters.
        closeActivity()
        super.onBackPressed()
    }

    // Serializes the chosen filters to JSON for the filter drawer and returns their count as the result
    private fun closeActivity() {
        // Only items currently shown by the adapter are serialized, not any state kept elsewhere
        // in the view model.
        val result = adapterForRecyclerView.currentList

        JSONStringer().array().also {
            result.forEach { item ->
                it.`object`()
                // A null translit or operation writes no key at all, because this putValue
                // overload skips nulls.
                it.putValue(item.customFieldMeta.translit, "name")
                it.putValue(item.operation, "op")
                // EMPTY and NOT EMPTY take no operand, so their objects hold only name and op.
                if ("NOT EMPTY" != item.operation && "EMPTY" != item.operation) {
                    // Nothing is written for a null or blank value, and int, float or date text
                    // that does not parse throws NumberFormatException here.
                    it.putValue(item.value, "value", item.customFieldMeta.format)
                }
                it.endObject()
            }
        }.endArray().also {
            // The drawer gets the JSON through a static setter, not through the result intent.
            RightFilterDrawer.setSelectedCustomFields(it.toString())
        }.also {
            Intent().also { intent ->
                intent.putExtra(KEY_SELECTED_CUSTOM_FIELDS_COUNT, result.size)
                // With exactly one filter its name is added too, while with two the intent carries
                // just the count 2.
                if (result.size == 1) {
                    intent.putExtra(KEY_SELECTED_CUSTOM_FIELD_NAME, result.first().customFieldMeta.translit)
                }
            }.also {
                setResult(Activity.RESULT_OK, it)
            }
        }
    }

    companion object {
        const val KEY_SELECTED_CUSTOM_FIELDS_COUNT = "KEY_SELECTED_CUSTOM_FIELDS_COUNT"
        const val KEY_SELECTED_CUSTOM_FIELD_NAME = "KEY_SELECTED_CUSTOM_FIELD_NAME"
    }

}
