/*
 * Shows a footer row for the paging list's load state: a progress bar while loading, and an error
 * message with retry and details buttons on failure. The Paging library calls onCreateViewHolder
 * and onBindViewHolder with the current LoadState. The retry lambda passed in by the owner is
 * wired once per holder to the retry button.
 */
package ru.gs.sscclient.ui.base.datatableobjects

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FooterLoadStateBinding
import ru.gs.sscclient.mngrs.dialogs.AboutClickListener
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter

class DataTableObjectsLoadStateAdapter(
    private val retry: () -> Unit,
): LoadStateAdapter<DataTableObjectsLoadStateAdapter.DataTableObjectsLoadStateViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): DataTableObjectsLoadStateViewHolder {
        return DataTableObjectsLoadStateViewHolder(FooterLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DataTableObjectsLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    inner class DataTableObjectsLoadStateViewHolder(val binding: FooterLoadStateBinding) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        private val exceptionFormatter = ExceptionFormatter(context)
        init {
            // Set once when the holder is created, so rebinding adds no extra listeners; the
            // holder is inner so it can reach the adapter's retry.
            binding.buttonRetry.setOnClickListener {
                retry()
            }
        }

        fun bind(loadState: LoadState) {
            binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            binding.errorLayout.visibility = if (loadState is LoadState.Error ) View.VISIBLE else View.GONE
            if (loadState is LoadState.Error) {
                // Falls back to the generic error string when the formatter returns null for this
                // exception.
                binding.textViewError.text = exceptionFormatter.format(loadState.error) ?: context.getString(R.string.error_occured)
                binding.buttonMore.setOnClickListener(AboutClickListener(loadState.error, context))
            }
        }

    }

}
