/*
 * Tells ListAdapter that steps are the same row when their names match. Contents always compare as
 * different, so each matched step is rebound on every list submission.
 */
package ru.gs.sscclient.ui.wizard

import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.model.wizard.WizardStep

internal object WizardDiff : DiffUtil.ItemCallback<WizardStep>() {

    override fun areItemsTheSame(oldItem: WizardStep, newItem: WizardStep): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: WizardStep, newItem: WizardStep): Boolean {
        return false
    }

}
