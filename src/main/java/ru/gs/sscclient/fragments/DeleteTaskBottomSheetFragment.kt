/*
 * Shows a bottom sheet with delete and detach actions for a task, reports the tapped action to the
 * listener given in the constructor, then closes itself.
 */
package ru.gs.sscclient.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.gs.sscclient.R
import ru.gs.sscclient.ui.tasks.TaskDataType

/**
 * The three settings come only through the constructor; when the listener is null the sheet
 * dismisses itself in onCreate.
 */
class DeleteTaskBottomSheetFragment(private val isTemplatesForView: Boolean = false, private val taskDataType: TaskDataType = TaskDataType.ALL_TASKS, private val deleteTaskBottomSheetListener: DeleteTaskBottomSheetListener? = null): BottomSheetDialogFragment() {

    interface DeleteTaskBottomSheetListener{
        fun onDeleteButtonClicked()
        fun onDetachButtonClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the sheet has no listener to report to, so it closes.
        if (deleteTaskBottomSheetListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false)
        val deleteButton = rootView.findViewById<LinearLayout>(R.id.delete_bottom_sheet_btn)
        val detachButton = rootView.findViewById<LinearLayout>(R.id.detach_bottom_sheet_btn)
        deleteButton.setOnClickListener {
            // The listener is called before dismiss(), so its callback runs while the sheet is
            // still showing.
            deleteTaskBottomSheetListener?.onDeleteButtonClicked()
            dismiss()
        }
        detachButton.setOnClickListener {
            deleteTaskBottomSheetListener?.onDetachButtonClicked()
            dismiss()
        }
        // Detach shows only when both conditions hold: TEMPLATES with isTemplatesForView true
        // shows it, TEMPLATES with false hides it, and ALL_TASKS or any other type always hides
        // it.
        if (taskDataType == TaskDataType.TEMPLATES) detachButton.visibility = if(isTemplatesForView) View.VISIBLE else View.GONE
        else detachButton.visibility = View.GONE
        return rootView
    }
}
