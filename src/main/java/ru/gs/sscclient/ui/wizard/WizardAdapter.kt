/*
 * Shows wizard steps as a RecyclerView list. Each row inflates a data-bound step layout, sets its
 * title from a string resource and hands the step and the shared view model to the binding. Taps
 * on the step header go to that same view model, which moves the wizard forward or back.
 */
package ru.gs.sscclient.ui.wizard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.ItemWizardStepBinding
import ru.gs.sscclient.model.wizard.WizardStep

class WizardAdapter(
    val wizardViewModel: WizardViewModel
) : ListAdapter<WizardStep, WizardAdapter.WizardItemViewHolder>(WizardDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WizardItemViewHolder {
        val binding = ItemWizardStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WizardItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WizardItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class WizardItemViewHolder(
        val binding: ItemWizardStepBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WizardStep) {
            binding.stepTitleTextView.text = binding.root.context.getString(item.name)
            // Tapping the first step's header calls back, and tapping any other step's header
            // calls next.
            binding.stepTapLayout.setOnClickListener {
                if (item is WizardStep.StepOne) {
                    wizardViewModel.onBackButtonClicked()
                } else {
                    wizardViewModel.onNextButtonClicked()
                }
            }
            binding.apply {
                this.item = item
                viewModel = wizardViewModel
                // Runs the pending bindings now, so the row shows the new item before RecyclerView
                // lays it out rather than on a later frame.
                this.executePendingBindings()
            }
        }

    }

}
