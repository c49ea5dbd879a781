/*
 * Collects multi-line text from the user, colouring every finished line, and returns the lines to
 * the previous screen as a fragment result. Each edit is forwarded to MultilineInputViewModel, and
 * the Done button only notifies the view model. Its count flow relabels the Done button, and its
 * done event carries the line list back. The copy button appends clipboard text to whatever is
 * already typed.
 */
package ru.gs.sscclient.ui.input

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentMulitilineinputBinding
import ru.gs.sscclient.ui.MainNavigationFragment

class MultilineInputFragment : MainNavigationFragment() {
    companion object {
        const val REQUEST_KEY_RESULT_INPUT = "REQUEST_KEY_RESULT_INPUT"
        const val KEY_TEXT_ARRAY = "KEY_TEXT_ARRAY"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MultilineInputViewModel

    private lateinit var binding: FragmentMulitilineinputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewModelFactory must already be injected here, because the lateinit field is read
        // before anything else in the view setup.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(MultilineInputViewModel::class.java)
        binding = FragmentMulitilineinputBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                binding.copyButton.isEnabled = s.length == 0
                viewModel.afterTextChanged(s)

                // Highlight every line except the last (still being typed) one
                val text = s.toString()
                // For "ab\ncd\ne" the lines are ab, cd and e, giving spans [0,2) and [3,5); e
                // stays uncoloured. Empty text splits into one empty line, so nothing is coloured.
                val lines = text.split("\n")
                var searchFrom = 0
                for (idx in lines.indices) {
                    if(idx < lines.size - 1) {
                        val line = lines[idx]
                        // searchFrom moves past each matched line and its newline, so a repeated
                        // line such as "x\nx" is found at its own position rather than at the
                        // first copy.
                        val from = text.indexOf(line, searchFrom)
                        val to = from + line.length
                        searchFrom = to + 1
                        s.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_primary)),
                            from, to,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                }
            }
        })

        binding.doneButton.setOnClickListener {
            viewModel.onDoneButtonClicked()
        }

        binding.copyButton.setOnClickListener {
            val editable = binding.editText.text
            val clipboardData = getTextFromClipboard(requireContext())
            val clipboardText = clipboardData ?: ""
            // With an empty field the clipboard text replaces it; otherwise it goes on a new line
            // after the existing text. A missing clipboard counts as an empty string.
            val text = if(editable.isNullOrEmpty()) {
                clipboardText
            } else {
                "$editable\n${clipboardText}"
            }
            binding.editText.setText(text)
            // Puts the cursor at the end of the newly set text.
            binding.editText.setSelection(text.length)
        }

        return binding.root
    }

    /**
     * Returns only the first clip item, coerced to text so that non-text clips still give a
     * string, or null when there is no clip or it has no items.
     */
    private fun getTextFromClipboard(context: Context): String? {
        val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        return if(clipboard.hasPrimaryClip()) {
            val count = clipboard.primaryClip?.itemCount ?: 0
            if (count > 0) {
                val item = clipboard.primaryClip?.getItemAt(0)
                item?.coerceToText(context)?.toString()
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resultCount.collect {
                // Shows the Done label followed by the current count in parentheses.
                binding.doneButton.text = String.format("%s (%s)", getString(R.string.done), it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.doneClickedEvent.collect {
                // A non-empty list is sent as a string array under KEY_TEXT_ARRAY. The screen is
                // left in either case, so an empty result just closes it without setting a result.
                if (it.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putStringArray(KEY_TEXT_ARRAY, it.toTypedArray())
                    setFragmentResult(REQUEST_KEY_RESULT_INPUT, bundle)
                }
                findNavController().navigateUp()
            }
        }
    }
}
