/*
 * Shows a pattern image and a second photo in a compare view, runs the comparison in
 * PhotoComparisonViewModel and hands the match percentage back to the hosting activity on back
 * press. onAttach injects the fields, onCreate reads both paths from the arguments, onCreateView
 * builds the view model and binding, and onViewCreated decodes the images, sets up the display
 * mode selector and starts the comparison. Errors from the view model open a dialog whose retry
 * runs the comparison again with the same paths.
 */
package ru.gs.sscclient.ui.task.photocomparsion

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.gs.cameralibrary.stockcamera.OrientableFragment
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentPhotoComparsionBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.widget.CompareComponentsContainer.ShowingType
import ru.gs.sscclinet.shared.result.EventObserver

class PhotoComparisonFragment : OrientableFragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var binding: FragmentPhotoComparsionBinding
    private lateinit var viewModel: PhotoComparisonViewModel
    private lateinit var patternPath: String
    private lateinit var outputPath: String

    override fun androidInjector() = androidInjector
    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModelFactory and androidInjector are set
        // before any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the lateinit paths stay unset, and reading them in onViewCreated
        // throws UninitializedPropertyAccessException.
        arguments?.let {
            outputPath = it.getString(IMAGE_FOR_COMPARISON_PATH)!!
            patternPath = it.getString(PATTERN_MEDIA_ITEM_PATH)!!
        }
        // Passing this fragment as owner ties the callback to its lifecycle, so it is removed when
        // the fragment is destroyed.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, backPressedCallback)
    }

    // Returns the match percentage (if any) to the calling activity and closes it
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Keeps the percentage observer from being registered more than once when back is pressed
        // repeatedly during loading.
        private var waiting = false

        // While the comparison runs, finishing waits until percentage holds a value; the first
        // press alone starts that wait. Once the comparison has ended, the current value is used,
        // and with none the activity finishes without setResult, so the caller gets
        // RESULT_CANCELED.
        override fun handleOnBackPressed() {
            // A null isLoading is not false, so before the view model sets it the wait path is
            // taken.
            if (viewModel.isLoading.value == false) {
                finishWith(viewModel.percentage.value)
            } else if (!waiting) {
                waiting = true
                // LiveData delivers the latest value already set and each later one, and the first
                // delivery finishes the activity.
                viewModel.percentage.observe(viewLifecycleOwner, { percentage -> finishWith(percentage) })
            }
        }

        private fun finishWith(percentage: Float?) {
            if (percentage != null) {
                val data = Intent()
                // The Float is widened to a Double under the photo editor's key, so 87.5f is
                // returned as 87.5.
                data.putExtra(
                    PhotoEditorFragment.INTENT_SAMPLE_MATCHING,
                    percentage.toDouble()
                )
                requireActivity().setResult(Activity.RESULT_OK, data)
            }
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the comparison state survives configuration changes along
        // with the fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PhotoComparisonViewModel::class.java)
        binding = FragmentPhotoComparsionBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        val config = AppAccount.get().getPhotoComparisonConfig(requireContext())
        // Stays null when there is no comparison config, and the percent label then falls back to
        // its neutral white style.
        binding.allowablePercentage = config?.allowablePercentage
        // Needed so the LiveData used by the layout's vm expressions updates the views.
        binding.lifecycleOwner = this
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both files are decoded at four bytes per pixel.
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val patternBitmap = BitmapFactory.decodeFile(patternPath, options)
        val comparsionBitmap = BitmapFactory.decodeFile(outputPath, options)
        // decodeFile returns null for a missing or undecodable file. The dialog's callback is
        // empty, so retry only closes it, and the comparison below still starts.
        if (patternBitmap == null || comparsionBitmap == null) {
            showMessage(getString(R.string.media_handling_error_occurred),
            Throwable("Images is null")){}
        } else {
            binding.compareView.setPattern(patternBitmap)
            binding.compareView.setComparableImage(comparsionBitmap)
        }
        with(binding.modes) {
            // These set opacity on shared enum constants, so the values hold for every user of
            // ShowingType in the process.
            ShowingType.MINIMIZED.opacity = 200
            ShowingType.FULLSCREEN.opacity = 128
            fill(
                ShowingType.FULLSCREEN,
                ShowingType.MINIMIZED,
                ShowingType.SPLIT
            )
            setOnCheckedChangeListener { _, itemId ->
                val rgb = this.getItemById(itemId)
                // Only items that are ShowingType change the compare view's mode. Any other
                // checked item is ignored.
                if (rgb is ShowingType) {
                    binding.compareView.showingType = rgb
                }
            }

        }
        // Only NullPointerException is caught. Any other exception from startComparison leaves
        // onViewCreated.
        try {
            viewModel.startComparison(patternPath, outputPath)
        } catch (e: NullPointerException) {
            // Without a comparison config nothing runs, so back closes the screen without a result.
            backPressedCallback.isEnabled = false
            showMessage(getString(R.string.photo_comparison_no_setting), e) {}
        }
        // Every error event opens the dialog, and its callback reruns the comparison with the
        // unchanged paths.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver{
            showMessage(null, it) {viewModel.startComparison(patternPath, outputPath)}
        })

    }

    /**
     * Shows the error with no title. The first listener dismisses and then runs callback, the
     * second only dismisses, and the again and cancel labels are passed last.
     */
    private fun showMessage(message: String?, throwable: Throwable?, callback: () -> Unit) {
        ErrorDialog.show(
            requireContext(),
            null,
            message,
            throwable,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog?.dismiss()
                callback()
            },
            DialogInterface.OnClickListener { dialog, _ ->
                dialog?.dismiss()
            },
            R.string.again,
            R.string.cancel
        )
    }
    companion object {
        /**
         * The activity's extras and the fragment's arguments both use these keys, so writers and
         * readers must use the same constants.
         */
        const val PATTERN_MEDIA_ITEM_PATH = "FORESHORTENING_MEDIA_ITEM_PATH "
        const val IMAGE_FOR_COMPARISON_PATH = "MEDIA_ITEM_PATH"
        const val TAG = "ComparisonFragment"

        /**
         * Storing the paths in arguments lets a recreated fragment read them again in onCreate.
         */
        fun newInstance(patternPath: String, photoForComparisonPath: String): PhotoComparisonFragment {
            return PhotoComparisonFragment().apply {
                arguments = Bundle().apply {
                    putString(PATTERN_MEDIA_ITEM_PATH, patternPath)
                    putString(IMAGE_FOR_COMPARISON_PATH, photoForComparisonPath)
                }
            }
        }
    }
}
