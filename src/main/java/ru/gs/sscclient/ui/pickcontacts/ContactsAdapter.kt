/*
 * Lists contacts with an avatar and toggles a contact's selection in PickContactsViewModel when
 * its row is tapped. Each bind launches a coroutine in the view model's scope. It builds a default
 * avatar on the default dispatcher, then shows either the contact's stored photo or that default
 * and binds the row data. The adapter's context field, captured in onCreateViewHolder, is what
 * these coroutines draw with.
 */
package ru.gs.sscclient.ui.pickcontacts

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemContactBinding
import ru.gs.sscclient.model.pickcontacts.UiContact
import ru.gs.sscclient.ui.base.map.users.MarkerBitmapCreator

class ContactsAdapter(
  private val viewModel: PickContactsViewModel
) : ListAdapter<UiContact, ContactsAdapter.ContactViewHolder>(ContactDiffCallback()) {

  inner class ContactViewHolder(val binding: ItemContactBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The contact last bound to this holder; the click listener and the stale-result check both
     * read it.
     */
    lateinit var uiContact: UiContact
    fun bind(
      uiContact: UiContact
    ) {
      this.uiContact = uiContact
      viewModel.viewModelScope.launch {
        // The default avatar is built from the contact name on every bind, even when a photo
        // exists.
        val defaultProfilePicture = withContext(Dispatchers.Default) {
          MarkerBitmapCreator.getDefaultBitmapForAvatar(
            context,
            uiContact.contact.name
          )
        }
        // A recycled holder may be rebound while the avatar is computed; the older coroutine then
        // stops so it cannot overwrite the newer contact's views.
        if (this@ContactViewHolder.uiContact !== uiContact) return@launch
        val photoData = uiContact.contact.photoData
        if (photoData != null) {
          val bitmap = BitmapFactory.decodeByteArray(
            photoData,
            0,
            photoData.size
          )
          binding.circleView.setImageBitmap(bitmap)
        } else {
          binding.circleView.setImageBitmap(defaultProfilePicture)
        }
        binding.uiContact = uiContact
        binding.executePendingBindings()
      }
    }
  }

  /**
   * Set from the parent in each onCreateViewHolder; bind relies on it being set before any holder
   * binds.
   */
  lateinit var context: Context
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
    context = parent.context
    val binding =
      DataBindingUtil.inflate<ItemContactBinding>(
        LayoutInflater.from(context),
        R.layout.item_contact, parent, false
      )
    val viewHolder = ContactViewHolder(binding)
    binding.apply {
      root.setOnClickListener {
        // Reads uiContact at click time, so the tap acts on whichever contact the holder shows
        // now.
        viewModel.toggleContactSelection(viewHolder.uiContact.contact)
      }
    }
    return viewHolder
  }

  override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }
}
