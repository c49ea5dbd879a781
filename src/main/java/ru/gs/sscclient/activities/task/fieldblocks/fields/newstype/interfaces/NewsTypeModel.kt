package ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces

import android.graphics.Bitmap
import io.reactivex.Flowable
import ru.gs.sscclient.jext.multi.NewsType
import ru.gs.sscclient.mymodels.CatalogItem

/** The news type of the task being edited, read from the local catalogs. */
interface NewsTypeModel {
    val newsType: Flowable<NewsType>
    fun getIcon(newsTypeFlowable: Flowable<NewsType>): Flowable<Bitmap>
    fun getIcon(newsType: NewsType): Flowable<Bitmap>
    fun setType(catalogItem: CatalogItem)
    fun setCurrentTaskTypeId(currentTaskTypeId: Int)
    fun updateNewsTypeDateInDb(catalogItem: CatalogItem)
    fun getCatalogItem(): CatalogItem?
}
