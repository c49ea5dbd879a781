/*
 * Holds an account's news-type groups, persisted through an ORMLite DAO instead of raw statements.
 * saveAllToDb replaces the account's rows inside TransactionManager.callInTransaction, and
 * fillFromDb loads them all. getByNewsTypes loads only the groups that a NewsTypeList refers to
 * and pairs each group with its news types. Each loading method appends to items.
 */
package ru.gs.sscclient.jext.multi;

import androidx.core.util.Pair;

import com.j256.ormlite.misc.TransactionManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JGroupNewsTypeList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class GroupNewsTypeList extends JGroupNewsTypeList implements SavableToDbModelList {

    long accId;

    public GroupNewsTypeList(long accid) {
        accId = accid;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new GroupNewsType(accId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<? extends GroupNewsType> getItems() {
        return (List<? extends GroupNewsType>) super.getItems();
    }

    @Override
    public void saveAllToDb() {
        try {
            // callInTransaction commits when call() returns and rolls back when it throws, so a
            // failed create leaves the earlier rows in place; here the failure is only logged,
            // with no row-by-row fallback.
            TransactionManager.callInTransaction(DB.groupNewsTypesDAO.getConnectionSource(),
                    new Callable<Void>() {
                        public Void call() throws Exception {
                            // Deleting first removes groups the server no longer sends.
                            DB.groupNewsTypesDAO.deleteOld(accId);
                            for (GroupNewsType n : getItems()) {
                                DB.groupNewsTypesDAO.create(n);
                            }
                            FileLog.i("GroupNewsTypeList: update in db successed");
                            return null;
                        }
                    });
        } catch (Exception e) {
            FileLog.e("GroupNewsTypeList: update in db failed", e);
        }
    }

    @Override
    public void fillFromDb() {
        try {
            // If the query throws, the error is logged under this object's toString tag and items
            // stays unchanged.
            items.addAll(DB.groupNewsTypesDAO.queryForAll(accId));
        } catch (Exception e) {
            Timber.tag(toString()).e(e.getMessage());
        }
    }

    /**
     * Returns a Pair: first holds the news types without a valid group id, second maps each loaded
     * group to its types, in input order. Example: A and B in group 5 and C without a group give
     * first=[C] and {group 5: [A, B]}. Returns null on SQLException.
     */
    public Pair<List<NewsType>, HashMap<GroupNewsType, List<NewsType>>> getByNewsTypes(NewsTypeList newsTypeList) {
        try {
            Timber.tag(toString()).d("fillByNewsTypes");
            HashMap<GroupNewsType, List<NewsType>> result = new HashMap<>();
            List<NewsType> ungroupedNeywsType = new ArrayList<>();
            HashMap<Integer, List<NewsType>> mapGroupsTypes = new  HashMap<>();
            List<NewsType> groupsTypes;
            for (NewsType t : newsTypeList.getItems()) {
                if (t.isContainCorrectGroupId()){
                    if (mapGroupsTypes.containsKey(t.getGroupId())){
                        mapGroupsTypes.get(t.getGroupId()).add(t);
                    }else{
                        groupsTypes = new ArrayList<>();
                        groupsTypes.add(t);
                        mapGroupsTypes.put(t.getGroupId(), groupsTypes);
                    }
                }else{
                    ungroupedNeywsType.add(t);
                }
            }
            ArrayList<Integer> list = new ArrayList<Integer>(mapGroupsTypes.keySet());
            // Types whose group id has no row in the database are in neither half of the result.
            items.addAll(DB.groupNewsTypesDAO.queryByIds(accId, list));
            // Also walks groups already in items from earlier loads; a group with no matching
            // types maps to null.
            for ( GroupNewsType gn: getItems()){
                groupsTypes = mapGroupsTypes.get(gn.getId());
                result.put(gn, groupsTypes);
            }
            return new Pair<>(ungroupedNeywsType, result);
        } catch (SQLException e) {
            Timber.tag("NewsTypeList").d("Не могу получить список нужных групп");
            e.printStackTrace();
        }
        return null;
    }
}
