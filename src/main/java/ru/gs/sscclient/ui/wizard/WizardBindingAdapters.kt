/*
 * Data binding adapters that draw parts of a wizard step from the view model's
 * isSecondStepAppeared flag: the step's item rows, the numbered circle, the connecting line and
 * the navigation button. Each adapter reads the flag with !!, so the LiveData must hold a value
 * before binding runs. Each adapter also requires both the step and the viewModel attributes.
 */
package ru.gs.sscclient.ui.wizard

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import android.widget.TextView
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemWizardStepItemBinding
import ru.gs.sscclient.model.wizard.WizardStep
import ru.gs.sscclient.utils.goneUnless

@BindingAdapter(value = ["stepItems", "viewModel"], requireAll = true)
fun LinearLayoutCompat.fillStepItems(
    step: WizardStep,
    viewModel: WizardViewModel
) {
    // Old rows are cleared first because every rebind adds rows again, and they would otherwise
    // stack up.
    removeAllViews()
    val secondStepAppeared = viewModel.isSecondStepAppeared.value!!
    // Only the active step lists its items: step one while the flag is false, and any other step
    // while it is true.
    if (step is WizardStep.StepOne) {
        if (!secondStepAppeared) {
            addItems(step.items, viewModel)
        }
    } else {
        if (secondStepAppeared) {
            addItems(step.items, viewModel)
        }
    }
}

private fun LinearLayoutCompat.addItems(
    items: List<WizardStep.Item>,
    viewModel: WizardViewModel
) {
    // Each item gets its own inflated row, and that row's button passes exactly this item back to
    // the view model.
    items.forEach { item ->
        val binding = ItemWizardStepItemBinding.inflate(LayoutInflater.from(context), this, false)
            .apply {
                this.titleTextView.text = context.getString(item.name)
                this.actionButton.text = context.getString(item.buttonName)
                this.actionButton.setOnClickListener { viewModel.onItemActionButtonClicked(item) }
            }
        addView(binding.root)
    }
}

@BindingAdapter(value = ["circleColorByStep", "viewModel"], requireAll = true)
fun TextView.circleColorByStep(
    step: WizardStep,
    viewModel: WizardViewModel
) {
    val secondStepAppeared = viewModel.isSecondStepAppeared.value!!
    val text: String
    val color: Int
    // Step two shows "2", in primary once it has appeared and gray before that. Any other step
    // shows "1" in primary.
    if (step is WizardStep.StepTwo) {
        text = "2"
        color = if (secondStepAppeared) {
            ContextCompat.getColor(context, R.color.color_primary)
        } else {
            ContextCompat.getColor(context, R.color.gray)
        }
    } else {
        text = "1"
        color = ContextCompat.getColor(context, R.color.color_primary)
    }
    // mutate() gives this view its own drawable, so the filter does not tint the shared resource.
    // SRC replaces the shape's color entirely.
    val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.drawable_circle, context.theme)!!.mutate().apply {
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC)
    }
    this.text = text
    background = drawable
}

@BindingAdapter(value = ["lineColorByStep", "viewModel"], requireAll = true)
fun MaterialDivider.lineColorByStep(
    step: WizardStep,
    viewModel: WizardViewModel
) {
    val secondStepAppeared = viewModel.isSecondStepAppeared.value!!
    // Step two's line is primary once that step has appeared and is gone before then. Other steps
    // get a primary line.
    if (step is WizardStep.StepTwo) {
        if (secondStepAppeared) {
            setDividerColor(ContextCompat.getColor(context, R.color.color_primary))
        } else {
            visibility = View.GONE
        }
    } else {
        setDividerColor(ContextCompat.getColor(context, R.color.color_primary))
    }
}

@BindingAdapter(value = ["textByStep", "viewModel"], requireAll = true)
fun MaterialButton.textByStep(
    step: WizardStep,
    viewModel: WizardViewModel
) {
    val secondStepAppeared = viewModel.isSecondStepAppeared.value!!
    // Step one shows Next until the second step appears. Other steps show Back only after it
    // appears.
    if (step is WizardStep.StepOne) {
        goneUnless(!secondStepAppeared)
        text = context.getString(R.string.next_btn_text)
        setOnClickListener { viewModel.onNextButtonClicked() }
    } else {
        goneUnless(secondStepAppeared)
        text = context.getString(R.string.back_btn_text)
        setOnClickListener { viewModel.onBackButtonClicked() }
    }
}
