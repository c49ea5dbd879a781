/*
 * Data binding adapters for the contact picker: one fills a RecyclerView with chips for the
 * selected contacts, the other labels the done button with the selection count.
 */
package ru.gs.sscclient.ui.pickcontacts

import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxItemDecoration

import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.contacts.ContactRepository

@BindingAdapter("selectedContacts", "viewModel", requireAll = true)
fun selectedContacts(
  recyclerView: RecyclerView,
  contacts: List<ContactRepository.Contact>?,
  viewModel: PickContactsViewModel
) {
  // The adapter and its flexbox spacing decoration are created only on the first call; later calls
  // reuse the adapter, so the decoration is not added twice.
  val adapter =
    if (recyclerView.adapter == null) {
      CloseableContactChipAdapter(viewModel).also { recyclerView.adapter = it }
        .also {
          recyclerView.addItemDecoration(FlexboxItemDecoration(recyclerView.context).apply {
            setDrawable(recyclerView.context.getDrawable(R.drawable.divider_empty_margin_small))
            setOrientation(FlexboxItemDecoration.VERTICAL)
          }
          )
        }
    } else {
      recyclerView.adapter as CloseableContactChipAdapter
    }
  // A null list is shown as empty.
  adapter.submitList(contacts ?: emptyList())
}

@BindingAdapter("selectedContactsCount")
fun selectedContactsCount(textView: TextView, count: Int) {
  val doneString =
    textView.context.run {
      // For example, a count of 0 shows only the done text, and a count of 3 shows the done text
      // followed by (3).
      if (count == 0) {
        getString(R.string.done)
      } else {
        "${getString(R.string.done)} ($count)"
      }
    }
  textView.text = doneString
}
