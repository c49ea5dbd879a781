/*
 * Binds the extra filter row, whose expired, favorites and drafts check boxes read from and write
 * to static state on RightFilterDrawer. Each bind copies the stored flags and the shared enabled
 * flag into the boxes. It then installs listeners that push the user's changes back to the drawer.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

class AdditionallyRowType : RightFilterRowType {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?) {

        // The cast throws ClassCastException unless the holder built for ADDITIONALLY_ROW_TYPE is
        // an AdditionallyViewHolder.
        with(holder as RightFilterViewHolderFactory.Companion.AdditionallyViewHolder) {

            with(expiredCheckBox) {
                // isChecked is set before the listener is replaced, so this bind's listener does
                // not echo the stored value back. On a recycled holder, a listener left from an
                // earlier bind may fire, but it writes back the same value just read.
                isChecked = RightFilterDrawer.isExpired()
                isEnabled = RightFilterDrawer.isEnabled()
                setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                    RightFilterDrawer.setExpired(isChecked)
                }
            }

            with(favoritesCheckBox){
                isChecked = RightFilterDrawer.isFavorites()
                isEnabled = RightFilterDrawer.isEnabled()
                setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                    RightFilterDrawer.setFavorites(isChecked)
                }
            }

            with(draftsCheckBox){
                isChecked = RightFilterDrawer.isDrafts()
                isEnabled = RightFilterDrawer.isEnabled()
                setOnCheckedChangeListener {  _: CompoundButton, isChecked: Boolean ->
                    RightFilterDrawer.setDrafts(isChecked)
                }
            }

        }

    }

    override fun getItemViewType() = RightFilterRowType.ADDITIONALLY_ROW_TYPE

}
