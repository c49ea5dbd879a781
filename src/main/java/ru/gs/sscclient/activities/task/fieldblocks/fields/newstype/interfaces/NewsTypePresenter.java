/*
 * Declares the presenter of the news-type field. Its setType, setCurrentTaskTypeId,
 * updateNewsTypeDateInDb and getCatalogItem have the same signatures as NewsTypeModel's.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces;

import android.graphics.Bitmap;

import ru.gs.sscclient.mymodels.CatalogItem;

/**
 * Joins the news-type field's model and view.
 */
public interface NewsTypePresenter {
    void loadNewsType();

    void updateNewsTypeName(String name);

    void updateIconNewsType(Bitmap bitmap);

    void setType(CatalogItem catalogItem);

    void setCurrentTaskTypeId(int currentTaskTypeId);

    void updateNewsTypeDateInDb(CatalogItem catalogItem);

    CatalogItem getCatalogItem();
}
