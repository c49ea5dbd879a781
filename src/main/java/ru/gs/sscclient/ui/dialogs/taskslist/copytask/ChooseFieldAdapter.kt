/*
 * Shows a list of UiField items as checkbox rows and passes each checkbox change to
 * ChooseFieldToCopyViewModel.toggleField. FieldDiff lets ListAdapter work out row updates whenever
 * a new list is submitted.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.copytask

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.ItemChooseFieldVariantBinding

class ChooseFieldAdapter(
    val viewModel: ChooseFieldToCopyViewModel
) : ListAdapter<UiField, ChooseFieldAdapter.ChooseFieldViewHolder>(FieldDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseFieldViewHolder {
        val binding: ItemChooseFieldVariantBinding = ItemChooseFieldVariantBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ChooseFieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseFieldViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class ChooseFieldViewHolder(val binding: ItemChooseFieldVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(field: UiField) {
            binding.apply {
                item = field
                // Applies the new item at once, so a recycled row shows this field's state before
                // it is drawn.
                executePendingBindings()

                // The listener is replaced on each bind, so a recycled row reports toggles for the
                // field it currently shows.
                checkBox3.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.toggleField(field, isChecked)
                }
            }
        }
    }
}
