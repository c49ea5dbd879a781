/*
 * Keeps a list of analytics rows and computes data derived from it: each row's percentage of the
 * summed values, a descending order by value, and icons matched from a catalog by name.
 */
package ru.gs.sscclient.mymodels;

import java.util.ArrayList;
import java.util.List;

public class AnalyticData
{
    protected List<AnalyticCountElement> items = new ArrayList<>();

    public void calcPercent()
    {
        if (items.isEmpty()) return;

        int valueTotal = 0;
        for (AnalyticCountElement item : items)
            valueTotal += item.getValue();

        for (AnalyticCountElement item : items)
            item.calcPercent(valueTotal);
    }

    public void clearData()
    {
        items.clear();
    }

    public void add(AnalyticCountElement element)
    {
        items.add(element);
    }

    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    public List<AnalyticCountElement> getItems()
    {
        return items;
    }

    public void addAll(List<AnalyticCountElement> analyticCountElementList)
    {
        items.addAll(analyticCountElementList);
    }

    public void sortList()
    {
        // Insertion sort into a new list: each item goes before the first entry with a smaller
        // value, so the order is descending and ties keep their original order; for example,
        // values 5, 9, 5 become 9, 5, 5.
        if (items.isEmpty()) return;

        List<AnalyticCountElement> sortedList = new ArrayList<>();

        sortedList.add(items.get(0));

        for (AnalyticCountElement item : items.subList(1, items.size()))
        {
            boolean inserted = false;

            for (int i = 0; i < sortedList.size(); i++)
            {
                AnalyticCountElement itemSorted = sortedList.get(i);

                if (item.getValue() > itemSorted.getValue())
                {
                    sortedList.add(i, item);
                    inserted = true;
                    break;
                }
            }

            if (!inserted) sortedList.add(item);
        }

        // The field now points to the new list, so a list returned earlier by getItems does not
        // show the new order.
        items = sortedList;
    }

    public void fillItemsWithIconsFromCatalog(Catalog catalog)
    {
        for (AnalyticCountElement item : items) {
            for (CatalogItem catItem : catalog.getItems()) {
                // Matches catalog text against the row name; when several entries match, the last
                // one's icon wins, and rows with no match keep their current icon.
                if (catItem.getValue().equals(item.getName())) {
                    item.setIcon(catItem.getIcon());
                }
            }
        }
    }
}
