/*
 * Fills the import result banner: when the item carries failures, it shows the problems section
 * and lists every failed entry in the card description, otherwise it hides that section.
 */
package ru.gs.sscclient.ui.importusers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.ItemImportSuccessBanerBinding

class SuccessBannerViewHolder(private val binding: ItemImportSuccessBanerBinding): RecyclerView.ViewHolder(binding.root) {


    fun bind(item:ImportContactsListItem.SuccessBannerItem){
        val list = SpannableStringBuilder()
        val failuresItems = item.failuresItems
        if(failuresItems.isNotEmpty()){
            binding.problems.visibility = View.VISIBLE


            failuresItems.forEach {

                // Name in bold, followed by the failure message
                val spanString = SpannableString("${it.name}\n${it.message}\n")
                // Bold covers only indices 0 until the name's length, so a name "Ivan" with
                // message "x" gives "Ivan\nx\n" with bold on 0 to 4.
                spanString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    it.name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Entries are appended in list order, each ending in a newline.
                list.append(spanString)
            }

            binding.cardDescription.text = list
        }
        else{
            binding.problems.visibility = View.GONE
        }
    }
}
