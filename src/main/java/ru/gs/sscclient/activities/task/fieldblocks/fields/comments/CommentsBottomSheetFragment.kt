/*
 * Shows a task's comments in a bottom sheet list and opens a dialog to add a root comment or a
 * reply. Dagger fills the injected fields before attach, and onCreateView builds the view.
 * onActivityCreated then takes the FieldsManager from the activity-scoped TaskViewModel, starts
 * the first load and collects the loading and comment flows into the binding and adapter. The
 * callback given to AddCommentDialog reloads the comments for the current task.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.comments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.gs.sscclient.activities.task.fieldblocks.FieldsManager
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.databinding.FragmentCommentsFieldBinding
import ru.gs.sscclient.db.models.RowState
import ru.gs.sscclient.domain.task.TaskViewModel
import ru.gs.sscclient.jext.mono.MonoComment
import ru.gs.sscclient.mymodels.AppAccount

class CommentsBottomSheetFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    /**
     * Owned by the host activity, so this fragment and the task screen share one TaskViewModel.
     */
    private val taskViewModel by viewModels<TaskViewModel>({ requireActivity() })

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var viewModel: CommentsViewModel
    private lateinit var binding: FragmentCommentsFieldBinding
    private lateinit var commentsAdapter: CommentsAdapter
    private lateinit var commentsRecyclerView: RecyclerView
    private lateinit var fieldsManager: FieldsManager
    private lateinit var commentsField: CommentsField



    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected factory and injector are set before
        // onCreateView uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so loaded comments survive configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CommentsViewModel::class.java)
        commentsAdapter = CommentsAdapter(this::handleCommentClick)
        return FragmentCommentsFieldBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            recyclerView.apply {
                adapter = commentsAdapter
                layoutManager = LinearLayoutManager(context)
                commentsRecyclerView = this
            }
            // Depends on commentsField, which is only assigned in onActivityCreated; a null result
            // from addRootComment opens no dialog, and root comments use refId 0.
            sendCommentButton.setOnClickListener {
                commentsField.addRootComment()
                    ?.let { comment ->
                        createAddCommentDialog(0, comment)
                    }
            }
            closeButton.setOnClickListener {
                this@CommentsBottomSheetFragment.dismiss()
            }
            binding = this
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fails fast if the shared TaskViewModel has no FieldsManager yet.
        fieldsManager = taskViewModel.fieldsManager
            ?: throw IllegalStateException("FieldsManager is NULL why?")
        commentsField = fieldsManager.commentsField
        // Only loads on first creation; after recreation the retained view model already holds the
        // list.
        if (savedInstanceState == null) {
            taskViewModel.task?.run {
                viewModel.loadComment(this)
            }
        }
        lifecycleScope.launch {
            viewModel.isLoading.collect {
                binding.isLoading = it
                // Applies the binding change at once rather than on the next frame.
                binding.executePendingBindings()
            }
        }
        lifecycleScope.launch {
            // Null lists are skipped; each non-null list first notifies the FieldsManager with
            // COMMENTS_LOADED, then goes to the adapter.
            viewModel.comments.collect { newList ->
                if (newList == null) return@collect
                taskViewModel.fieldsManager?.notifyHasUpdate(UpdateClause.COMMENTS_LOADED)
                commentsAdapter.submitList(newList)
            }
        }
    }

    /**
     * Opens nothing when the task is null; on completion, comments are reloaded for the task
     * current at that moment.
     */
    private fun createAddCommentDialog(refId: Int, monoComment: MonoComment) {
        taskViewModel.task?.let { task ->
            AddCommentDialog(fieldsManager, task)
                .show(refId, monoComment) {
                    taskViewModel.task?.let {
                        viewModel.loadComment(it)
                    }
                }
        }
    }

    private fun handleCommentClick(comment: MonoComment) {
        // A comment still waiting to be sent cannot be replied to.
        if(comment.state == RowState.NEED_SEND) {
            return
        }
        AppAccount.get().let {
            // The reply is authored by the current account, keeps the parent's newsId, points to
            // the parent's id and sits one level deeper, so replying to a level 0 comment yields
            // level 1.
            MonoComment(it._Id, it.fio, null, "", comment.newsId, comment.id, comment.level + 1).also { monoComment ->
                monoComment.setStateToNeedSend()
                createAddCommentDialog(comment.newsId, monoComment)
            }
        }
    }


    companion object {
        const val TAG = "CommentsFieldBottomSheetFragment"
        fun newInstance() =
            CommentsBottomSheetFragment()
    }
}
