/*
 * Shows UiContract rows from the list the view model computes. Rows are matched by contract id and
 * redrawn only when the checked flag or the title changes. Each bind sets the row's contract, the
 * view model and the lifecycle owner on the row's binding, so the layout can read all three.
 */
package ru.gs.sscclient.ui.task.choosecontract

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.ItemContractBinding

/** The contracts list; a row's click goes to the view model through its binding. */
class ContractsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ChooseContractViewModel
) : ListAdapter<UiContract, ContractsAdapter.ContractViewHolder>(ContractDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractViewHolder =
        ContractViewHolder(ItemContractBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
        holder.binding.apply {
            uiContract = getItem(position)
            viewModel = this@ContractsAdapter.viewModel
            lifecycleOwner = this@ContractsAdapter.lifecycleOwner
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous contract.
            executePendingBindings()
        }
    }

    class ContractViewHolder(val binding: ItemContractBinding) : RecyclerView.ViewHolder(binding.root)

    private object ContractDiff : DiffUtil.ItemCallback<UiContract>() {
        override fun areItemsTheSame(oldItem: UiContract, newItem: UiContract) =
            oldItem.contract.contractId == newItem.contract.contractId

        /**
         * Example: when the selection moves, only the old and new checked rows differ in
         * isChecked, so only those two rows are rebound. Contract fields other than the title are
         * not compared, so a change to one of them alone leaves the row as it was.
         */
        override fun areContentsTheSame(oldItem: UiContract, newItem: UiContract) =
            oldItem.isChecked == newItem.isChecked && oldItem.contract.title == newItem.contract.title
    }
}
