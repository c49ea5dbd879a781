/*
 * Lets the user create a new tag or edit an existing one by setting its name and color, then hands
 * the saved tag back to the previous screen as a fragment result. The view model is built from the
 * navigation arguments. The name field and the color icon are filled from pending changes if there
 * are any, otherwise from the presented tag. Each edit is forwarded to the view model. Applying,
 * going back and loading state are decided by the view model, and onViewCreated only observes its
 * events, reacting by navigating up, posting results, or showing dialogs, a snackbar or a progress
 * dialog.
 */
package ru.gs.sscclient.ui.edittag

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.jaredrummler.android.colorpicker.ColorShape
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentEditTagBinding
import ru.gs.sscclient.domain.edittag.SendTagChangesUseCase
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel
import ru.gs.sscclient.ui.dialogs.ProgressDialogFragment
import ru.gs.sscclient.utils.dismissKeyboard
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showSnackbar

class EditTagFragment : MainNavigationFragment() {

    companion object {
        const val TAG = "EditTagDialogFragment"

        private const val MODE = "MODE"
        private const val TAG_ID = "TAG_ID"
        private const val TAG_COLOR = "TAG_COLOR"
        private const val TAG_NAME = "TAG_NAME"

        private const val COLOR_PICKER_DIALOG = "COLOR_PICKER_DIALOG"

        const val TAG_ITEM = "TAG_ITEM"

        const val TAG_CREATED_RESULT = "TAG_CREATED_RESULT"
        const val TAG_EDITED_RESULT = "TAG_EDITED_RESULT"

        /**@param id == null создаем новый тег*/
        fun newInstance(id: Long?, name: String?, colorHex: String?) =
            EditTagFragment().apply {
                // A null id is stored as -1 so the bundle always holds a long, and the mode is
                // picked from whether an id was given: null gives CREATE, anything else gives
                // EDIT.
                arguments = Bundle().apply {
                    putLong(TAG_ID, id ?: -1L)
                    putString(TAG_NAME, name)
                    putString(TAG_COLOR, colorHex)

                    if (id == null) {
                        putString(MODE, BaseEditDictionaryViewModel.Mode.CREATE.name)
                    } else {
                        putString(MODE, BaseEditDictionaryViewModel.Mode.EDIT.name)
                    }
                }
            }
    }

    lateinit var binding: FragmentEditTagBinding
    @Inject
    lateinit var networkUtils: NetworkUtils

    private val ioDispatcher = Dispatchers.IO
    lateinit var viewModel: EditTagViewModelEdit
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val account = AppAccount.get()

    /**
     * Enabled from the start, so every system back press goes to the view model instead of popping
     * the screen directly.
     */
    private var backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the callback to this fragment, so it stops
        // intercepting back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val args = EditTagFragmentArgs.fromBundle(requireArguments())

        // The factory reads mode and id from the navigation arguments; Mode.valueOf throws if
        // args.mode is not a Mode constant name.
        viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(EditTagViewModelEdit::class.java)) {
                    return EditTagViewModelEdit(
                        mode = BaseEditDictionaryViewModel.Mode.valueOf(args.mode),
                        id = args.id,
                        sendTagChangesUseCase = SendTagChangesUseCase(
                            dispatcher = ioDispatcher
                        )
                    ) as T
                } else {
                    throw IllegalArgumentException("Unable to construct viewmodel")
                }
            }
        }

        // Scoping to this fragment means a configuration change gets back the existing view model,
        // so the factory only runs when none exists yet.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(EditTagViewModelEdit::class.java)

        binding = FragmentEditTagBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        val nameTextInputEditText = binding.nameTextInputEditText
        val selectColorEditText = binding.selectColorEditText

        // An input type of 0 and no focus make the field behave like a button, so a tap opens the
        // picker and no keyboard appears.
        selectColorEditText.inputType = 0
        selectColorEditText.isFocusable = false
        selectColorEditText.setOnClickListener {
            val currentTagColor = getCurrentTagColor()
            val colorPickerDialog = ColorPickerDialog.newBuilder()
                .setColor(currentTagColor)
                .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                .setAllowCustom(true)
                .setAllowPresets(true)
                .setColorShape(ColorShape.SQUARE)
                .setDialogId(selectColorEditText.id)
                .create()
            // The dialog id is ignored here because this fragment opens only one picker.
            colorPickerDialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
                override fun onColorSelected(dialogId: Int, color: Int) {
                   setColor(color)
                }

                override fun onDialogDismissed(dialogId: Int) {}
            })
            colorPickerDialog.show(requireActivity().supportFragmentManager, COLOR_PICKER_DIALOG)
        }

        // Pending changes take priority, so a name typed before recreation is restored; the
        // presented tag's title is used only in EDIT mode when nothing is pending.
        viewModel.changesForSave.value?.let {
            nameTextInputEditText.setText(it.name)
        } ?: kotlin.run {
            if (viewModel.mode == BaseEditDictionaryViewModel.Mode.EDIT) {
                viewModel.presentedTag?.let {
                    nameTextInputEditText.setText(it.title)
                }
            }
        }

        // Attached after the initial setText above, so filling the field programmatically does not
        // trigger setName.
        nameTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        if (viewModel.mode == BaseEditDictionaryViewModel.Mode.CREATE) {
            binding.modeTitleTextView.text = getString(R.string.origin_file_info)
        } else {
            binding.modeTitleTextView.text = getString(R.string.editing)
        }

        val editToolbar = binding.editToolbar

        editToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        editToolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
            dismissKeyboard(requireView())
        }

        // Returning true from the click listener marks the menu click as handled.
        val applyMenuTtem = editToolbar.menu.findItem(R.id.apply)

        applyMenuTtem.setOnMenuItemClickListener {
            viewModel.applyChanges()
            true
        }
        if (viewModel.mode == BaseEditDictionaryViewModel.Mode.CREATE) {
            applyMenuTtem.title = getString(R.string.create)
        }

        val selectColorLayout = binding.selectColorLayout
        // Multiplying the white circle by the tag color tints it to exactly that color, since
        // white times any color yields that color.
        selectColorLayout.endIconDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_48_white)?.also {
                it.colorFilter = PorterDuffColorFilter(getCurrentTagColor(), PorterDuff.Mode.MULTIPLY)
            }

        return binding.root
    }

    /**
     * Pending changes win only when they carry a color. Otherwise the presented tag's hex is used
     * without a leading hash: "00FF00" becomes "#00FF00", which parses to opaque green 0xFF00FF00.
     * With no stored color at all, red is chosen and also passed to setColor, so the view model
     * records it as a change.
     */
    private fun getCurrentTagColor(): Int = viewModel.changesForSave.value?.let {
        it.color?.toArgb()
    } ?: viewModel.presentedTag?.color.orEmpty().let {
        if (it.isNotEmpty()) {
            Color.parseColor("#${it}")

        } else {
            // This branch can run from onCreateView, which is why binding is inflated before the
            // icon is first drawn.
            val color = Color.RED
            setColor(color)
            color
        }
    }

    /**
     * The single path for a color change: the view model gets the chosen color as a Color object,
     * and the end icon is redrawn with the same tint as in onCreateView.
     */
    private fun setColor(color: Int) {
        viewModel.setColor(Color.valueOf(color))

        val selectColorLayout = binding.selectColorLayout
        selectColorLayout.endIconDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_48_white)?.also {
                it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.closeFragmentWithNothing.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // Created and edited tags go out under different request keys but the same TAG_ITEM bundle
        // key, so the caller can tell the two outcomes apart.
        viewModel.onTagCreated.observe(viewLifecycleOwner, EventObserver {
            setFragmentResult(TAG_CREATED_RESULT, bundleOf(TAG_ITEM to it))
            findNavController().navigateUp()
        })

        viewModel.onTagEdited.observe(viewLifecycleOwner, EventObserver {
            setFragmentResult(TAG_EDITED_RESULT, bundleOf(TAG_ITEM to it))
            findNavController().navigateUp()
        })

        viewModel.snackbarMessageEvent.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(getString(it))
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(requireContext(), it)
        })

        // Show and hide both find the progress dialog through the same activity fragment manager
        // tag, so hiding only works for a dialog shown here.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                ProgressDialogFragment()
                    .show(requireActivity().supportFragmentManager, "ProgressDialogFragment")
            } else {
                (requireActivity().supportFragmentManager.findFragmentByTag("ProgressDialogFragment") as? ProgressDialogFragment)
                    ?.dismiss()
            }
        }

        // The positive button leaves without applying the pending changes, while the negative
        // button only closes the prompt and keeps the user on the form.
        viewModel.showExistChangesDialogEvent.observe(viewLifecycleOwner, EventObserver {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.unsent_changes)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton(R.string.anyway_close) { d, _ ->
                    findNavController().navigateUp()
                    d.dismiss()
                }.create().show()
        })
    }

    override fun onResume() {
        super.onResume()
        // the color picker may survive a recreation, so its listener is re-attached
        (requireActivity().supportFragmentManager.findFragmentByTag(COLOR_PICKER_DIALOG)
                as? ColorPickerDialog)?.setColorPickerDialogListener(object :
            ColorPickerDialogListener {
            // Goes through setColor, the same path as the click listener, so a picker that
            // survived recreation updates both the view model and the icon.
            override fun onColorSelected(dialogId: Int, color: Int) {
                setColor(color)
            }

            override fun onDialogDismissed(dialogId: Int) {}
        })
    }
}
