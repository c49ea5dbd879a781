/*
 * Drives the news type field by loading data from the model and pushing it to the view.
 * loadNewsType subscribes to the model's newsType on the io scheduler. On the main thread it shows
 * the type's name, starts a separate icon load and notifies the field manager of a TYPE update. A
 * NewsTypeByIdNotFoundException falls back to the task's stored name, and any other error is only
 * printed. The fallback casts the model to NewsTypeModelImp, so it requires that implementation.
 * The remaining setters and getCatalogItem pass straight through to the model.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.impl

import android.graphics.Bitmap

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces.NewsTypeModel
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces.NewsTypePresenter
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces.NewsTypeView
import ru.gs.sscclient.jext.multi.NewsType
import ru.gs.sscclient.mymodels.CatalogItem
import ru.gs.sscclient.utils.logs.FileLog

import timber.log.Timber

class NewsTypePresenterImpl(private val newsTypeModel: NewsTypeModel, val view: NewsTypeView, val updateStateObservable: IObservableFieldManager) : NewsTypePresenter {

    override fun loadNewsType() {

        newsTypeModel
                .newsType
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableSubscriber<NewsType>() {

                    override fun onNext(it: NewsType) {
                        // The icon has its own subscription, so the name is shown without waiting
                        // for the bitmap.
                        loadIcon(it)
                        val newsTypeName = it.name
                        updateNewsTypeName(newsTypeName)
                        view.showNewsTypeName(newsTypeName)
                        // Listeners hear of the type change after the name is shown, while the
                        // icon may still be loading.
                        updateStateObservable.notifyHasUpdate(UpdateClause.TYPE)
                    }

                    override fun onError(it: Throwable) {
                        // Only a missing id falls back; if task.newsTypeName is null, nothing is
                        // shown and no TYPE update is sent.
                        if (it is NewsTypeByIdNotFoundException) {
                            (newsTypeModel as NewsTypeModelImp).task.newsTypeName?.let {
                                updateNewsTypeName(it)
                                view.showNewsTypeName(it)
                            }
                        } else {
                            showError(it)
                        }

                    }

                    override fun onComplete() {
                        FileLog.i("NewsTypePresenterImpl dispose loadNewsType")
                        // The source emits a single value from fromCallable, so completion is the
                        // point to release this subscriber.
                        dispose()
                    }
                })
    }

    private fun loadIcon(newsType: NewsType) {
        newsTypeModel
                .getIcon(newsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableSubscriber<Bitmap>() {
                    override fun onNext(it: Bitmap) {
                        updateIconNewsType(it)
                        view.showIcon(it)
                    }

                    override fun onError(it: Throwable) {
                        // A failed icon load leaves whatever icon the view already had and only
                        // prints the error.
                        showError(it)
                    }

                    override fun onComplete() {
                        Timber.tag("NewsTypePresenterImpl").d("dispose loadIcon")
                        dispose()
                    }
                })
    }

    /**
     * Only refreshes the view; the task's stored name is not changed here.
     */
    override fun updateNewsTypeName(name: String) {
        view.showNewsTypeName(name)
    }

    override fun updateIconNewsType(bitmap: Bitmap?) {
        view.showIcon(bitmap)
    }

    /**
     * The task mutations live in the model; the presenter adds no logic of its own.
     */
    override fun setType(catalogItem: CatalogItem) = newsTypeModel.setType(catalogItem)

    override fun setCurrentTaskTypeId(currentTaskTypeId: Int) = newsTypeModel.setCurrentTaskTypeId(currentTaskTypeId)

    override fun updateNewsTypeDateInDb(catalogItem: CatalogItem) = newsTypeModel.updateNewsTypeDateInDb(catalogItem)

    override fun getCatalogItem() = newsTypeModel.getCatalogItem()

    private fun showError(th: Throwable) = th.printStackTrace()
}
