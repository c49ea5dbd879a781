/*
 * Lets the user choose a single news type and returns it to the caller. getIntent packs the
 * account id, the preselected type id and a department id. onCreate reads them before calling
 * super.onCreate, so they are already set when the base setup runs. closeActivity turns the first
 * checked element into a result holding the type's name and a CatalogItem, or cancels when no
 * element is checked.
 */
package ru.gs.sscclient.fragments.tasks.choosetypenews

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import ru.gs.sscclient.fragments.tasks.choosetypenews.models.Element
import ru.gs.sscclient.fragments.tasks.choosetypenews.models.Group
import ru.gs.sscclient.jext.multi.NewsTypeList
import ru.gs.sscclient.mymodels.CatalogItem
import ru.gs.sscclient.utils.logs.FileLog

class SingleChooseTypeNewsActivity : ChooseTypeNewsActivity() {
    /**
     * Both fields stay -1 when their extra is missing from the intent.
     */
    var selectedItemId: Int = -1
    var depId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // These reads come before super.onCreate so the base class sees the values during its
        // setup.
        selectedItemId = intent.getIntExtra(SELECTED_ITEM, -1)
        depId = intent.getIntExtra(DEPARTMENT, -1)
        super.onCreate(savedInstanceState)
    }

    override fun getAdapter(groups: List<Group>): SingleCheckAdapter = SingleCheckAdapter(groups)

    /**
     * Holds just the preselected id, which is {-1} when none was passed.
     */
    override val selectedNewsType: Set<Int> get() {
        return setOf(selectedItemId)
    }

    /**
     * Each read of this property builds a new list and fills it from the database.
     */
    override val newsTypeList: NewsTypeList get() {
        var list = NewsTypeList(accId)
        list.fillFromDb()
        return list
    }

    override fun closeActivity() {
        val items = adapter?.checkedItems
        // The first checked element becomes the result
        items?.forEach{flatItems ->
            (flatItems.child as Element?)?.let {
                val newsType = it.newsType
                // If the icon fails to load, the error is logged and the result still goes out
                // with a null bitmap.
                val bmp: Bitmap? = try {
                    newsType.get3DIcon(false)
                } catch (exc: Exception) {
                    FileLog.e("SingleChooseTypeNewsActivity get3DIcon", exc)
                    null
                }
                val item = CatalogItem(newsType.newsTypeId, bmp, newsType.name)
                FileLog.i("T TypeField selected id = ${item.id}, name = ${item.value}")
                val intent = Intent()
                // On input, SELECTED_ITEM carries the preselected type id as an Int. In the result
                // it carries the chosen type's name as a String.
                intent.putExtra(SELECTED_ITEM, newsType.name)
                intent.putExtra(SELECTED_ITEM_AS_CATALOG, item)
                FileLog.i("SingleChooseTypeNewsActivity setResult ${item.value}")
                setResult(RESULT_OK, intent)
                // Leaves closeActivity at once, so later checked items are ignored and
                // RESULT_CANCELED is not set.
                return@closeActivity
            }
        }
        // Reached when the adapter is null or no checked item has an Element child.
        setResult(RESULT_CANCELED)
    }
    companion object {
        val SELECTED_ITEM = "selected_item"
        val SELECTED_ITEM_AS_CATALOG = "selected_item_as_item"
        val DEPARTMENT = "department"

        @JvmStatic
        fun getIntent(context: Context, aacId: Long, selectedItemId: Int, depId: Int): Intent {
            val intent = Intent(context, SingleChooseTypeNewsActivity::class.java)
            intent.putExtra(ACC_ID, aacId)
            intent.putExtra(SELECTED_ITEM, selectedItemId)
            intent.putExtra(DEPARTMENT, depId)
            return intent
        }

    }
}
