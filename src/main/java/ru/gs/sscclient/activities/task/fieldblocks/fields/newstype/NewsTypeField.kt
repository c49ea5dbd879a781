/*
 * Lets the user pick the task's news type from SingleChooseTypeNewsActivity through a presenter,
 * model and view built in initView. updateState, getBlockPartView and onActivityResult all depend
 * on objects that initView creates, so initView must run first. A CatalogItem returned by the
 * chooser is passed to the presenter, which sets the type, name and icon, and then a TYPE update
 * is announced. When the department changes (DEP), the current type is reset before the presenter
 * reloads. putChanges reports the old and new type objects.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.newstype

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.activities.task.data.models.IdValueLogo
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField
import ru.gs.sscclient.activities.task.fieldblocks.ObservableField
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.impl.NewsTypeModelImp
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.impl.NewsTypePresenterImpl
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.impl.NewsTypeViewImpl
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces.NewsTypeModel
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces.NewsTypePresenter
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces.NewsTypeView
import ru.gs.sscclient.databinding.FieldNewsTypeBinding
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.CatalogItem
import ru.gs.sscclient.utils.logs.FileLog
import timber.log.Timber

class NewsTypeField(
        val fieldsManager: IFieldsManager,
        updateStateObservable: IObservableFieldManager,
        task: EditableTask
) : ObservableField(updateStateObservable, task) {

    companion object {
        private const val TAG = "NewsTypeField"
    }

    /**
     * Request code used when launching the chooser. onActivityResult does not compare against it.
     */
    val REQUEST_CODE = 1
    /**
     * Read once at construction and shared by the model and the chooser intent.
     */
    private val accId: Long = AppAccount.get().get_Id()
    private lateinit var binding: FieldNewsTypeBinding
    private lateinit var newsTypePresenter : NewsTypePresenter
    private lateinit var newsTypeView : NewsTypeView

    override fun getRequiredCapabilities() = "update_type||edit"

    override fun haveHeader(): Boolean = true

    override fun getFieldName(resources: Resources): String = resources.getString(R.string.type_name)


    override fun updateState(fieldsManager: IFieldsManager, updateClause: UpdateClause) {
        // These three clauses make the presenter reload the type. All other clauses are ignored.
        if (updateClause == UpdateClause.INIT_DATA || updateClause == UpdateClause.DEP || updateClause == UpdateClause.REINIT_NEWSYPE) {
            Timber.tag(TAG).d("updateState: $updateClause")

            // Replaces the type with an empty one (id 0), so the type chosen under the previous
            // department is dropped before the reload.
            if(updateClause == UpdateClause.DEP) task.type = IdValueLogo(0, "", null)
            newsTypePresenter.loadNewsType()
        }
    }

    override fun initView(context: Context, viewContainer: ViewGroup, onLockClickListener: View.OnClickListener): View {
        val container = viewContainer.findViewById<ViewGroup>(R.id.ll_edit_container)

        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated against viewContainer but not attached to it. The base class
        // places it.
        val newBinding = FieldNewsTypeBinding.inflate(layoutInflater, viewContainer, false)
        newBinding.lifecycleOwner = fieldsManager.activity
        binding = newBinding

        // Placeholder text shown until the presenter loads a type.
        binding.fieldLayout.title.setText(context.getString(R.string.choose))

        binding.chooseContractLayout.setOnClickListener {
            FileLog.i("NewsTypeField: clicked")
                // God users and cluster admins use the task's department, while other users use
                // their own department. The result is asserted non-null with !! below.
                val depId = if (AppAccount.get().isGod || AppAccount.get().isAdminOfCluster) {
                    fieldsManager.task.department.id
                } else {
                    AppAccount.get().departmentId
                }
                // Passes the presenter's current catalog item id along with the account and
                // department.
                fieldsManager.activity.startActivityForResult(
                        SingleChooseTypeNewsActivity.getIntent(
                                fieldsManager.activity,
                                accId,
                                newsTypePresenter.catalogItem.getId(),
                                depId!!
                        ),
                        REQUEST_CODE
                )
        }

        // init presenters
        val newsTypeModel: NewsTypeModel =
                NewsTypeModelImp(
                        accId,
                        this,
                        fieldsManager.task
                )
        // Wraps the field layout's title and image so that NewsTypeViewImpl can set the text and
        // icon.
        val holder = NewsTypeViewHolder( binding.fieldLayout.title,binding.fieldLayout.image)
        newsTypeView = NewsTypeViewImpl(holder)
        newsTypePresenter = NewsTypePresenterImpl(newsTypeModel, newsTypeView,updateStateObservable)

        return super.initView(context, container, onLockClickListener)
    }

    /**
     * Returns the binding inflated in initView, so it must be called after initView.
     */
    override fun getBlockPartView(context: Context?, viewContainer: ViewGroup): View = binding.root

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FileLog.i("NewsTypeField ${data?.extras}")
        if (data != null) {
            val extras = data.extras
            if (extras != null) {
                // The chooser returns its selection as a parcelable CatalogItem under this key.
                val catalogItem : CatalogItem? = extras.getParcelable(SingleChooseTypeNewsActivity.SELECTED_ITEM_AS_CATALOG)
                if (catalogItem != null) {
                    FileLog.i("NewsTypeField onActivityResult ${catalogItem.value}")
                    // The type is set only for an enabled field or a new task (original is null).
                    // The calls after this line run in every case.
                    if (isEnabled || task.original == null)
                        newsTypePresenter.setType(catalogItem)
                    // task.type.id is read after setType, so it reflects whatever type the task
                    // holds at this point.
                    newsTypePresenter.setCurrentTaskTypeId(task.type.id)
                    newsTypePresenter.updateNewsTypeDateInDb(catalogItem)
                    newsTypePresenter.updateNewsTypeName(catalogItem.value)
                    newsTypePresenter.updateIconNewsType(catalogItem.icon)
                    // Announces the type change to the other observable fields.
                    updateStateObservable.notifyHasUpdate(UpdateClause.TYPE)
                }
            }
        }
    }

    override fun putChanges(modifiedFields: MutableList<ModifiedField>, resources: Resources) {
        val origType = task.original?.type
        val newType = task.changed.type
        // Only a non-null changed type on an enabled field is reported. For a new task, the old
        // type is null.
        if(newType != null && isEnabled)
            modifiedFields.add(ModifiedField(getFieldName(resources), origType, newType))
    }
}
