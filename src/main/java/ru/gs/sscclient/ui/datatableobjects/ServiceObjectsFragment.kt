/*
 * Reads this screen's navigation flags once per view creation and clears the two launch flags in
 * the fragment's arguments. It then waits for the view model's main data table to be non-null
 * before acting on them. When the screen is opened from the wizard, the first loaded table
 * triggers either object creation or the import window. In wizard mode, an item tap or the
 * text-import result returns to the previous screen instead of the default handling.
 */
package ru.gs.sscclient.ui.datatableobjects

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.sscclient.ui.base.datatableobjects.REQUEST_CODE_IMPORT_OBJECTS_FROM_TEXT

class ServiceObjectsFragment : DataTableObjectsFragment() {

    /**
     * Set from the arguments on every view creation. It switches the observer, the activity result
     * and the item click to their wizard behaviour.
     */
    private var fromWizard = false
    /**
     * These local copies keep this view's request after the arguments have been cleared. Each is
     * reset to false on first use, so later emissions of the table do not launch the window again.
     */
    private var launchCreateWindow = false
    private var launchImportWindow = false

    override fun getAppSectionType() = AppSectionType.SERVICE_OBJECTS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = ServiceObjectsFragmentArgs.fromBundle(requireArguments())
        fromWizard = args.fromWizard
        launchCreateWindow = args.launchCreateWindow
        launchImportWindow = args.launchImportWindow
        // A request launches once: the view made again on a return to this screen reads it done.
        requireArguments().putAll(args.copy(launchCreateWindow = false, launchImportWindow = false).toBundle())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.mainDataTable.observe(viewLifecycleOwner) {
            // Null emissions leave both flags untouched, so the launch waits for the first loaded
            // table.
            it ?: return@observe

            if (fromWizard) {
                if (launchCreateWindow) {
                    launchCreateWindow = false
                    viewModel.createNewObject()
                    // The return leaves launchImportWindow set. If both flags were true, import
                    // launches on a later non-null emission of the table rather than in this one.
                    return@observe
                }

                if (launchImportWindow) {
                    launchImportWindow = false
                    viewModel.launchImportWindow()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // From the wizard, REQUEST_CODE_IMPORT_OBJECTS_FROM_TEXT returns to the previous screen and
        // skips the default handling.
        if (requestCode == REQUEST_CODE_IMPORT_OBJECTS_FROM_TEXT && fromWizard) {
            navController.popBackStack()
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onItemClick(dataTableObjectItem: DataTableObjectItem) {
        // In wizard mode, tapping an object only returns to the previous screen.
        if (fromWizard) {
            navController.popBackStack()
            return
        }

        super.onItemClick(dataTableObjectItem)
    }
}
