/*
 * Runs a step-by-step editor for an object's fields as a vertical pager with one child page per
 * field. The pager and adapter are fed from the activity-scoped details view model, which this
 * fragment uses through two types. The next, previous and apply controls first write the current
 * page's edited value back through applyChanges. They then ask the view model to select another
 * field. Paging happens only in the selectedObjectField observer, which moves the pager and
 * updates the title, the counter and the yes/no buttons for boolean fields.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import dagger.android.support.DaggerFragment

import java.text.ParseException

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentFieldsControlBinding
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegate
import ru.gs.sscclient.utils.dismissKeyboard
import ru.gs.sscclient.widget.VerticalViewPager

import timber.log.Timber

class FieldsControlFragment : DaggerFragment() {

    companion object {
        const val TAG = "EditLayerObjectFieldsFragment"
    }

    private lateinit var binding: FragmentFieldsControlBinding
    private lateinit var viewModel: DataTableObjectFieldsViewModelDelegate
    /**
     * Scoped to the activity, so this fragment shares the object and field state with the rest of
     * the details screen.
     */
    private val parentViewModel by viewModels<DataTableObjectDetailsViewModel>({ requireActivity() })
    private lateinit var fieldsAdapter: FieldsAdapter
    private lateinit var viewPager: VerticalViewPager
    private lateinit var nextPageButton: Button
    private lateinit var prevPageButton: Button

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFieldsControlBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewPager = viewpager
            // Swiping is disabled; pages change only through the buttons
            viewPager.setOnTouchListener { _, _ -> true }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The listener is registered before the adapter is created further down in
                    // onCreateView, so the lateinit guard keeps an early call from throwing.
                    if (this@FieldsControlFragment::fieldsAdapter.isInitialized) fieldsAdapter.run {
                        val countPages = fragments.size
                        val nextPageNumber = position + 1
                        val prevPageNumber = position - 1
                        // Only the selected page is left visible; the following page is hidden,
                        // and so is the preceding one when its index is above zero.
                        fragments[position].view?.visibility = View.VISIBLE
                        if (nextPageNumber < countPages) fragments[nextPageNumber].view?.visibility =
                            View.GONE
                        if (prevPageNumber > 0) fragments[prevPageNumber].view?.visibility =
                            View.GONE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            nextPageButton = nextPage.apply {
                setOnClickListener {
                    // The current value is saved before moving, so edits are kept even when the
                    // user leaves the page with the buttons.
                    applyChanges()
                    goToNextPage(viewPager.currentItem + 1)
                }
            }
            prevPageButton = prevPage.apply {
                setOnClickListener {
                    applyChanges()
                    goToPreviousPage(viewPager.currentItem - 1)
                }
            }

            toolbar.apply {
                setNavigationOnClickListener {
                    root.dismissKeyboard()
                    // Closing from the toolbar discards nothing already applied, but the current
                    // page's unsaved edit is only applied by the apply menu item.
                    handleOnBackPressed()
                }
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.apply -> {
                            applyChanges()
                            handleOnBackPressed()
                            true
                        }
                        else -> false
                    }
                }
            }
        }

        // The same shared view model is used here as the fields delegate; viewModel must be set
        // here, because onViewCreated reads it right after.
        with(parentViewModel as DataTableObjectFieldsViewModelDelegate) {
            viewModel = this
            fieldsAdapter = FieldsAdapter(childFragmentManager, this)
            viewPager.adapter = fieldsAdapter
            // objectFields must already hold a list when this view is built; the non-null
            // assertion throws otherwise.
            fieldsAdapter.submitList(objectFields.value!!)
        }
        return binding.root
    }

    /**
     * Skips forward over fields whose meta.type is null, recursing until a typed field is found.
     * Past the last page it hides the keyboard and leaves the editor. For example, with 5 pages
     * and the user on page 3, index 4 is tried, then 5 ends the editor.
     */
    private fun goToNextPage(i: Int) {
        if (i < fieldsAdapter.fragments.size) {
            val nextFieldValue = viewModel.getFieldValueByIndex(i)
            if (nextFieldValue.meta.type == null)
                goToNextPage(i + 1)
            else viewModel.setCurrentObjectField(nextFieldValue)
        } else {
            viewModel.hideKeyboard()
            handleOnBackPressed()
        }
    }

    /**
     * Mirrors goToNextPage, walking backward over untyped fields and leaving the editor once the
     * index drops below zero.
     */
    private fun goToPreviousPage(i: Int) {
        if (i >= 0) {
            val nextFieldValue = viewModel.getFieldValueByIndex(i)
            if (nextFieldValue.meta.type == null)
                goToPreviousPage(i - 1)
            else viewModel.setCurrentObjectField(nextFieldValue)
        } else {
            viewModel.hideKeyboard()
            handleOnBackPressed()
        }
    }

    /**
     * Picks the pending edit for the current page's key, falling back to the stored value, and
     * normalizes it by field type before saving. Type conversion only happens when
     * escapeHtmlSymbols is set; otherwise the value is treated as rich text.
     */
    private fun applyChanges() {
        val selectedPosition = viewPager.currentItem
        val fieldValue = viewModel.getFieldValueByIndex(selectedPosition)
        val fieldName = fieldValue.keyName
        val valueType = fieldValue.meta.type
        val newFieldValue: String? = viewModel.getNewValueBy(fieldValue.keyName) ?: fieldValue.value
        if (fieldValue.meta.escapeHtmlSymbols) when (valueType) {
            "num" -> {
                // A decimal comma becomes a dot, so "3,5" is saved as "3.5".
                applyChanges(fieldName, (newFieldValue?.replace(",", ".")))
            }
            "date" -> if (newFieldValue == null) applyChanges(fieldName, null) else try {
                // Saved as epoch milliseconds in text form. A date before the epoch is clamped to
                // "0", and so is a null parse result. Text that fails to parse is saved as null.
                val value = (viewModel.dateFormat.parse(newFieldValue)?.time
                    ?.let { if (it < 0) 0L else it } ?: 0L).toString()
                applyChanges(fieldName, value)
            } catch (e: ParseException) {
                applyChanges(fieldName, null)
            }
            "boolean" -> applyChanges(
                fieldName,
                when (newFieldValue) {
                    // The on-screen yes/no labels map to "true"/"false". Any other text, including
                    // a null value, falls through to "" and is then saved as null.
                    getString(R.string.yes) -> "true"
                    getString(R.string.no) -> "false"
                    else -> ""
                }.let { if (it.isEmpty()) null else it }
            )
            "dateTime" -> if (newFieldValue == null) applyChanges(fieldName, null) else try {
                val value = (viewModel.dateTimeFormat.parse(newFieldValue)?.time
                    ?.let { if (it < 0) 0L else it } ?: 0L).toString()
                applyChanges(fieldName, value)
            } catch (e: ParseException) {
                applyChanges(fieldName, null)
            }
            else -> applyChanges(fieldName, newFieldValue)
        } else {
            // An empty rich-text paragraph counts as no value
            val value = if (newFieldValue != "<p><br></p>") newFieldValue else null
            applyChanges(fieldName, value)
        }
    }

    /**
     * All saves go through the details view model, so viewModel must actually be a
     * DataTableObjectDetailsViewModel or this cast throws.
     */
    private fun applyChanges(fieldName: String, newFieldValue: String?) {
        Timber.i("#applyChanges: keyName=${fieldName} newValue=${newFieldValue}")
        (viewModel as DataTableObjectDetailsViewModel).applyNewFieldValue(
            fieldName,
            newFieldValue
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drives every page change: a non-null selection moves the pager to its index and
        // refreshes the header and controls for that field's type.
        viewModel.selectedObjectField.observe(viewLifecycleOwner) { fieldValue ->
            if (fieldValue != null) {
                val position = fieldValue.index
                viewPager.setCurrentItem(position, true)
                // Re-reads the field by position, shadowing the observed value, so the type checks
                // below use the entry the view model returns for that index.
                val fieldValue = viewModel.getFieldValueByIndex(position)
                binding.apply {
                    title.text = fieldsAdapter.getPageTitle(position)
                    currentPageNumber.text =
                        "%s/%s".format(position + 1, viewPager.adapter?.count)
                    // The spacer is shown only for numeric and date-like types.
                    space.visibility =
                        if (fieldValue.meta.type == "int" || fieldValue.meta.type == "num" ||
                            fieldValue.meta.type == "date" || fieldValue.meta.type == "dateTime"
                        ) View.VISIBLE else View.GONE
                    // Boolean fields get the yes/no bottom sheet instead of free text;
                    // executePendingBindings applies this at once.
                    showKeyboardBottomSheet = fieldValue.meta.type == "boolean"
                    executePendingBindings()
                }
                val primaryColor =
                    ContextCompat.getColor(requireContext(), R.color.color_primary)
                val gray = ContextCompat.getColor(requireContext(), R.color.list_divider)
                if (fieldValue.meta.type == "boolean") {
                    // The listeners write the tapped label into the current page's fragment. They
                    // do not save it directly; applyChanges later maps that label to "true" or
                    // "false". The tapped button gets the primary outline and the other one gets
                    // the divider color.
                    binding.rightButton.apply {
                        text = getString(R.string.yes)
                        setOnClickListener {
                            val fragment =
                                fieldsAdapter.fragments[viewPager.currentItem]
                            fragment.setText(text)
                            strokeColor = ColorStateList.valueOf(primaryColor)
                            binding.leftButton.strokeColor = ColorStateList.valueOf(gray)
                        }
                    }
                    binding.leftButton.apply {
                        text = getString(R.string.no)
                        setOnClickListener {
                            val fragment =
                                fieldsAdapter.fragments[viewPager.currentItem]
                            fragment.setText(text)
                            strokeColor = ColorStateList.valueOf(primaryColor)
                            binding.rightButton.strokeColor = ColorStateList.valueOf(gray)
                        }
                    }
                    // The initial highlight follows the stored value: only "true" marks Yes, while
                    // "false", null or anything else marks No.
                    if (fieldValue.value == "true") {
                        binding.rightButton.strokeColor = ColorStateList.valueOf(primaryColor)
                        binding.leftButton.strokeColor = ColorStateList.valueOf(gray)
                    } else {
                        binding.leftButton.strokeColor = ColorStateList.valueOf(primaryColor)
                        binding.rightButton.strokeColor = ColorStateList.valueOf(gray)
                    }
                }
            }
        }
    }

    /**
     * Leaving the editor is left to the shared details view model.
     */
    private fun handleOnBackPressed() = parentViewModel.handleOnBackPressed()

}
