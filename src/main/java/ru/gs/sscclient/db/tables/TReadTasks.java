package ru.gs.sscclient.db.tables;

import android.database.Cursor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.ReadTaskColumns;
import ru.gs.sscclient.db.models.ReadTask;
import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt;

/**
 * Records which news items an account has read: one row per accid and news_id.
 */
public class TReadTasks extends Table implements ReadTaskColumns {

	public TReadTasks(Database database) {
		super(database);
	}

	@Override
	public String getTableName() {
		return "ReadTasks";
	}

	@Override
	protected TableEntry newEntry() {
		return new ReadTask();
	}

	@Override
	protected Column[] tableColumns() {
		return new Column[]{
				new Column("accid", "integer not null"),
				new Column("news_id", "integer not null"),
		};
	}

	/**
	 * Returns the ids from newsList that have no read row for this account. An empty list returns
	 * an empty set before any query, because it would otherwise build "in ()".
	 */
	public Set<Integer> getUnread(long accId, List<ShortNewsExt> newsList){
		if (newsList.isEmpty()) {
			return new HashSet<>();
		}
		String readNewsIds = "";
		for (ShortNewsExt news: newsList) {
			readNewsIds += (news.getNewsId() + ",");
		}
		// Drops the trailing comma: ids 3 and 7 build "3,7," and become "3,7".
		readNewsIds = readNewsIds.substring(0, readNewsIds.length()-1);
		List<ReadTask> readTasks = (List<ReadTask>) getEntries(String.format("%s=%s and %s in (%s)", "accid", accId, "news_id", readNewsIds));
		Set<Integer> readIds = new HashSet<>();
		for (ReadTask readTask: readTasks) {
			readIds.add(readTask.getNewsId());
		}
		Set<Integer> unreadNewsIds = new HashSet<>();
		for (ShortNewsExt news: newsList) {
			if (!readIds.contains(news.getNewsId())){
				unreadNewsIds.add(news.getNewsId());
			}
		}
		return unreadNewsIds;
	}

	/**
	 * All news ids marked as read for the account, read directly from the news_id column.
	 */
	public Set<Integer> getReadIds(long accid) {
        Set<Integer> result = new HashSet<>();
        Cursor c = select(getFieldClause("accid", accid));
        while (c.moveToNext()) {
            result.add(c.getInt(c.getColumnIndex("news_id")));
        }
        return result;
    }

    public void deleteAll() {
        // The null clause carries no account filter, unlike deleteOld.
        delete(null);
    }

    public int deleteOld(long accid) {
        return delete(getFieldClause("accid", accid));
    }

    public boolean isReadTaskExists(long accid, long newsId) {
        List<? extends TableEntry> data = getEntries(getFieldClause("accid", accid) + " and " + getFieldClause("news_id", newsId));
        return data != null && data.size() > 0;
    }
}
