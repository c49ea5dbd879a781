/*
 * Supplies the news type for a task's type field. When the task holds a positive newsTypeId, that
 * type is read from the database; otherwise the current account's first type for the task's
 * department is used. If the field is enabled or the task has no original, the emitted type
 * becomes task.type as a CatalogItem with its 3D icon, and its sort date is refreshed on a
 * background thread. The task's current type id is then copied into its changed custom fields.
 * Icon loading and the task setters are also exposed on their own so the presenter can call them.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.impl

import android.graphics.Bitmap

import io.reactivex.Flowable

import java.util.Calendar

import kotlin.concurrent.thread

import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.NewsTypeField
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces.NewsTypeModel
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.jext.multi.NewsType
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.CatalogItem
import ru.gs.sscclient.utils.logs.FileLog

class NewsTypeModelImp(val accountId: Long, val newsTypeField: NewsTypeField, val task: EditableTask) : NewsTypeModel {

    override val newsType: Flowable<NewsType>
        get() {
            val newsTypeId = task.newsTypeId

            // Zero or negative ids take the department-default path, which cannot raise
            // NewsTypeByIdNotFoundException.
            return if (newsTypeId > 0) {
                FileLog.i("$TAG getNewsType: $newsTypeId")
                loadFromDbById(accountId, newsTypeId)
            } else  {
                FileLog.i("$TAG getNewsType: $newsTypeId")
                loadDefaultFromDb()
            }.map {
                // An existing task whose field is disabled keeps its type; a task with no original
                // always takes the loaded one.
                if (newsTypeField.isEnabled || task.original == null) {
                    var icon: Bitmap? = null
                    // An icon failure is only logged, so the type is still applied with a null
                    // icon.
                    try {
                        icon = it.get3DIcon(false)
                    } catch (e: Exception) {
                        FileLog.e(e)
                    }

                    val catalogItem = CatalogItem(it.newsTypeId, icon, it.name)
                    FileLog.i("$TAG ${catalogItem.id} ${catalogItem.value}")
                    setType(catalogItem)
                    updateNewsTypeDateInDb(catalogItem)
                }
                // Runs for every emission after any setType above, so it reads the type just
                // assigned whenever the branch ran.
                setCurrentTaskTypeId(task.type.id)

                it


            }
        }

    private fun loadFromDbById(accountId: Long, taskId: Int): Flowable<NewsType> {
        return Flowable.fromCallable {
            FileLog.i("loadFromDbById")
            // A missing row becomes an error emission, which the presenter handles apart from
            // other failures.
            NewsType(accountId, taskId).fromDb ?: throw NewsTypeByIdNotFoundException()
        }
    }

    private fun loadDefaultFromDb(): Flowable<NewsType> {
        return Flowable.fromCallable {
            FileLog.i("loadDefaultFromDb")
            DB.NEWSTYPES.getFirstNewsTypesByDepartment(AppAccount.get().get_Id(),
                    task.department.id.toLong())
        }
    }

    override fun getIcon(newsTypeFlowable: Flowable<NewsType>): Flowable<Bitmap> {
        return newsTypeFlowable.flatMap {
             getIcon(it)
        }
    }

    override fun getIcon(newsType: NewsType): Flowable<Bitmap> {
        return Flowable.fromCallable {
            newsType.get3DIcon(false)
        }
    }

    override fun setType(catalogItem: CatalogItem) {
        task.type = catalogItem
    }

    override fun setCurrentTaskTypeId(currentTaskTypeId: Int) {
        task.changed.customFields.currentTaskTypeId = currentTaskTypeId
    }

    override fun updateNewsTypeDateInDb(catalogItem: CatalogItem) {
        // Runs on a new plain thread outside the Rx chain, so the emission never waits for the
        // save and its failures are not reported back.
        thread(start = true) {
            updateNewsTypeDate(catalogItem)
        }
    }

    /** Stamps the type with the current time and saves it; a type missing from the database is skipped. */
    private fun updateNewsTypeDate(catalogItem: CatalogItem) {
        DB.NEWSTYPES.getNewsTypeById(AppAccount.get().get_Id(), catalogItem.id.toLong())?.run {
            dateForSort = Calendar.getInstance().timeInMillis
            saveToDb()
        }
    }

    /**
     * Built from the current task.type, so it reflects the most recent setType.
     */
    override fun getCatalogItem() = CatalogItem.createCatalogItem(task.type)

    companion object {
        val TAG = "NewsTypeModelImp"
    }
}
