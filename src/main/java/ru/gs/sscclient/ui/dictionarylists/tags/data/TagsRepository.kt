/*
 * Loads tags for the dictionary screens, either refreshing them from the server and storing them
 * or reading the stored copy, then converts each loaded tag into a TagItem.
 */
package ru.gs.sscclient.ui.dictionarylists.tags.data

import android.content.Context
import ru.gs.sscclient.jext.multi.TagsList
import ru.gs.sscclient.ui.base.dictionarieslist.data.Repository

class TagsRepository(
    private val context: Context,
    private val tagsList: TagsList
) : Repository<TagItem> {
    override fun getItems(forceRefresh: Boolean): List<TagItem> {
        // Clearing first keeps items from a previous call from being returned a second time.
        if(tagsList.items.isNotEmpty()) tagsList.clearData()
        if(forceRefresh) {
            tagsList.fillDataFromServer()
            tagsList.items.forEach { it.makeBitmapAndSave() }
            tagsList.saveAllToDb()
        } else tagsList.fillFromDb()
        return tagsList.items.map { it.toTagItem(context) }
    }
}
