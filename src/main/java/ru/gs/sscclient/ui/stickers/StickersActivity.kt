/*
 * Shows a searchable sticker list and returns the chosen sticker to the caller. Callers start it
 * through getIntent with a news type id, which onCreate passes to StickersViewModel before the
 * layout is bound. Each search text change goes to the view model. Its stickersList, errorMessage
 * and selectedSticker outputs drive the adapter, the isEmpty and isError binding flags, and the
 * activity result. Picking a sticker finishes with RESULT_OK, while back or toolbar navigation
 * finishes with RESULT_CANCELED.
 */
package ru.gs.sscclient.ui.stickers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ActivityStickersBinding
import ru.gs.sscclient.jext.multi.Sticker
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclinet.shared.result.EventObserver

class StickersActivity : SscClientActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityStickersBinding
    private lateinit var stickersAdapter: StickersAdapter
    private lateinit var viewModel: StickersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back handling is replaced so that leaving without a pick reports RESULT_CANCELED to the
        // caller.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_CANCELED)
                finish()
            }
        })

        // viewModelFactory must already be injected at this point, or the lateinit access throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[StickersViewModel::class.java]
        // If the extra is missing this yields -1, which is passed on unchanged.
        viewModel.setNewsTypeId(intent.getIntExtra(NEWS_TYPE_ID, -1))

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // Routed through the dispatcher so the toolbar arrow takes the same cancel path as the
        // back key.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        stickersAdapter = StickersAdapter(viewModel)
        binding.recyclerview.adapter = stickersAdapter

        binding.searchView.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting only hides the keyboard, because filtering already happened on each
                // text change.
                override fun onQueryTextSubmit(query: String): Boolean {
                    dismissKeyboard(binding.searchView)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.onSearchQueryChanged(newText)
                    return true
                }
            })
            setOnQueryTextFocusChangeListener { view, focus ->
                if (focus) {
                    showKeyboard(view.findFocus())
                }
            }
            // Requesting focus after the focus listener is set lets that listener open the
            // keyboard on start.
            requestFocus()
        }

        viewModel.errorMessage.observe(this, EventObserver {
            ErrorDialog.show(this, it)
            // Set here and cleared by the stickersList observer when the next list arrives.
            binding.isError = true
            binding.executePendingBindings()
        })

        viewModel.selectedSticker.observe(this, EventObserver {
            val intent = Intent()
            // The caller reads the result under the key "sticker".
            intent.putExtra("sticker", it)
            setResult(RESULT_OK, intent)
            finish()
        })

        viewModel.stickersList.observe(this) {
            stickersAdapter.submitList(it)
            binding.isEmpty = it.isEmpty()
            binding.isError = false
            binding.executePendingBindings()
        }
    }

    private fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    private fun dismissKeyboard(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        const val NEWS_TYPE_ID = "NEWS_TYPE_ID"
        /**
         * Builds the launch intent; the id travels under NEWS_TYPE_ID and is read back in
         * onCreate.
         */
        fun getIntent(context: Context, newsTypeId: Int): Intent {
            val intent = Intent(context, StickersActivity::class.java)
            intent.putExtra(NEWS_TYPE_ID, newsTypeId)
            return intent
        }
    }
}
