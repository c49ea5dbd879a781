/*
 * Binds the stages row of the right filter. Each radio button in the holder's group is enabled or
 * disabled by the drawer's global flag. The button whose child index equals the stored stage is
 * checked. Checking any button stores its index back.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

class StagesRowType : RightFilterRowType {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val stagesViewHolder = holder as RightFilterViewHolderFactory.Companion.StagesViewHolder
        val radioGroup = stagesViewHolder.radioGroup
        val stageAmount = RightFilterDrawer.getSelectedStage()

        for ((index, radioButtonEntry) in radioGroup.children.withIndex()) {
            val radioButton = radioButtonEntry as AppCompatRadioButton
            radioButton.isEnabled = RightFilterDrawer.isEnabled()
            // Buttons at other indexes are not unchecked here.
            if (stageAmount == index) {
                radioButton.isChecked = true
            }
            // The listener is attached after the initial check, so binding does not write the
            // stage back. It reacts only when a button becomes checked, so a sibling being
            // unchecked is ignored.
            radioButton.setOnCheckedChangeListener { _, b ->
                if (b) RightFilterDrawer.setSelectedStage(index)
            }
        }
    }

    override fun getItemViewType(): Int {
        return RightFilterRowType.STAGES_ROW_TYPE
    }
}
