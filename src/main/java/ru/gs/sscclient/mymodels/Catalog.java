/*
 * Builds the choice lists behind selection spinners; each choice is a CatalogItem with an id, text
 * and icon. Every constructor can first add an unselected placeholder with id 0, then converts one
 * server list into items: news types, categories, statuses, departments or users. The fill methods
 * append fixed entries from resources and return this for chaining. getSelectedPosition maps an id
 * back to a position in the list.
 */
package ru.gs.sscclient.mymodels;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.charts.ColorSource;
import ru.gs.sscclient.jext.multi.Category;
import ru.gs.sscclient.jext.multi.CategoryList;
import ru.gs.sscclient.jext.multi.Department;
import ru.gs.sscclient.jext.multi.DepartmentList;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.jext.multi.NewsTypeList;
import ru.gs.sscclient.jext.multi.Status;
import ru.gs.sscclient.jext.multi.StatusList;
import ru.gs.sscclient.jext.multi.User;
import ru.gs.sscclient.jext.multi.UserList;
import ru.gs.sscclient.mngrs.task.ConfirmType;

import timber.log.Timber;

public class Catalog
{
    List<CatalogItem> items = new ArrayList<>();

    /**
     * The placeholder comes first, so when it is added every real entry's position moves down by
     * one.
     */
    public Catalog(boolean addUnselected)
    {
        if (addUnselected)
            add(new CatalogItem());
    }

    public Catalog(boolean addUnselected, NewsTypeList newsTypeList, boolean white)
    {
        this(addUnselected);

        for (NewsType newsType : newsTypeList.getItems())
        {
            Bitmap icon = null;

            try
            {
                // When an icon cannot be fetched, the error is logged and the entry is still added
                // with a null icon, so one bad icon does not lose the rest of the list.
                icon = newsType.get3DIcon(white);
            }
            catch (Exception ex)
            {
                Timber.tag("NewsTypeList get3DIcon").e(ex.toString());
            }

            add(newsType.getNewsTypeId(),
                    newsType.getName(),
                    icon);
        }
    }

    public Catalog(boolean addUnselected, CategoryList categoryList)
    {
        this(addUnselected);

        for (Category category : categoryList.getItems())
        {
            Bitmap icon = null;

            try
            {
                icon = category.getIcon();
            }
            catch (Exception ex)
            {
                Timber.tag("CategoryList getIcon").e(ex.toString());
            }

            add(category.getCategoryId(),
                    category.getName(),
                    icon);
        }
    }

    public Catalog(boolean addUnselected, StatusList statusList)
    {
        this(addUnselected);

        for (Status status : statusList.getItems())
        {
            // Draws a 20 by 20 square with 6 px rounded corners in the status color, inset 6 px
            // inside a transparent 32 by 32 bitmap.
            Bitmap statusImage = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(statusImage);
            Paint paint = new Paint();
            paint.setColor(ColorSource.getColor(status));
            RectF rectF = new RectF(6, 6, 26, 26);
            canvas.drawRoundRect(rectF, 6, 6, paint);

            add(status.getStatusId(),
                    status.getName(),
                    statusImage);
        }
    }

    public Catalog(boolean addUnselected, DepartmentList departmentList, Resources resources)
    {
        this(addUnselected);

        // A single decoded bitmap is shared by every department entry, rather than being decoded
        // once per item.
        Bitmap bitmap = BitmapFactory.decodeResource(resources,R.drawable.ic_company);

        for (Department department : departmentList.getItems())
            add(department.getDepId(), department.getName(), bitmap);
    }

    public Catalog(boolean addUnselected, UserList users, Resources resources)
    {
        this(addUnselected);

        Bitmap bitmap = BitmapFactory.decodeResource(resources,R.drawable.ic_user);

        for (User user : users.getItems())
            add((int) user.getUserId(), user.getFio(), bitmap);
    }

    /**
     * Appends the reject, in-progress and completed choices, with ids from the ConfirmType indexes
     * and a separate icon for each.
     */
    public Catalog fillWithConfirmedData(Resources resources)
    {
        add(ConfirmType.REJECT.getIndex(),
                ConfirmType.REJECT.getText(resources),
                BitmapFactory.decodeResource(resources,R.drawable.ic_cancel));

        add(ConfirmType.PROCESS.getIndex(),
                ConfirmType.PROCESS.getText(resources),
                BitmapFactory.decodeResource(resources,R.drawable.ic_work));

        add(ConfirmType.COMPLETED.getIndex(),
                ConfirmType.COMPLETED.getText(resources),
                BitmapFactory.decodeResource(resources,R.drawable.ic_check));

        return this;
    }

    public Catalog fillWithHugeFilterTypeData(Resources resources)
    {
        // Item ids are positions in the string array starting at 0, so the first entry can share
        // id 0 with the placeholder.
        addListItems(Arrays.asList(resources.getStringArray(R.array.huge_filter_categories)));

        return this;
    }
    public Catalog fillWithMiddleFilterTypeData(Resources resources)
    {
        addListItems(Arrays.asList(resources.getStringArray(R.array.middle_filter_categories)));

        return this;
    }

    public void add(CatalogItem item)
    {
        items.add(item);
    }

    void add(Integer id, String text, Bitmap bitmap)
    {
        // This constructor takes its arguments in the order id, icon, text.
        CatalogItem catalogItem = new CatalogItem(id,bitmap, text);
        items.add(catalogItem);
    }

    void addListItems(List<String> list)
    {
        for (int i = 0; i < list.size(); i++)
        {
            CatalogItem catalogItem = new CatalogItem(i, list.get(i), null);
            items.add(catalogItem);
        }
    }

    public List<CatalogItem> getItems()
    {
        return items;
    }

    /**
     * Scans all items and keeps the last matching position; an id that is not found gives 0, which
     * is the placeholder's position when one was added.
     */
    public int getSelectedPosition(int newsTypeId)
    {
        int result = 0;

        for (int i = 0; i < items.size(); i++)
            if (newsTypeId == items.get(i).getId())
                result = i;

        return result;
    }

    /**
     * Compares by id only, so an item with the same id but different text counts as present.
     */
    public Boolean contains(CatalogItem c) {
        for (CatalogItem catItem : items) {
            if (catItem.getId() == c.getId()) {
                return true;
            }
        }
        return false;
    }
}
