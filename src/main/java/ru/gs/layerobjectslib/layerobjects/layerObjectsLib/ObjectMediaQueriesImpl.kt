/*
 * Reads and writes rows of the ObjectMedia table through a SqlDriver, where each row is a media
 * item attached to an object, keyed by account, data table, object, draft flag and media id. Each
 * select method builds a lazy Query from one of four private inner classes that runs a
 * parameterized SELECT and decodes the cursor by column position. Each insert, update or delete
 * runs its SQL directly and then passes all four listener lists, reached through
 * database.objectMediaQueries, to notifyQueries so live queries of every kind re-run. Media is
 * marked removed by setting the is_removed flag, and separate delete methods drop rows physically.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.datatableobjects.ObjectMedia
import ru.gs.layerobjectslib.datatableobjects.ObjectMediaQueries

/**
 * Extends TransacterImpl so writes can run inside transactions started through it, and implements
 * the ObjectMediaQueries contract.
 */
internal class ObjectMediaQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ObjectMediaQueries {
  /**
   * Listener list handed to every SelectAllQuery through its Query constructor; notifyQueries
   * reads it after each write so those queries learn the table changed.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for SelectAllByObjectIdQuery instances, notified by every write method in this
   * class.
   */
  internal val selectAllByObjectId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for SelectRemovedByObjectIdQuery instances, notified by every write method in
   * this class.
   */
  internal val selectRemovedByObjectId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for SelectAllRemovedQuery instances, notified by every write method in this
   * class.
   */
  internal val selectAllRemoved: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Decodes by position, so the mapper's order must match the SELECT * column order; booleans are
   * stored as integers and only 1 reads as true (a stored 2 maps to false), and each !! throws if
   * that column holds NULL.
   */
  public override fun <T : Any> selectAll(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      row_id: Long,
      is_draft: Boolean,
      media_id: Long,
      name: String,
      type: Int,
      url: String,
      url_absolute: String,
      is_removed: Boolean
    ) -> T
  ): Query<T> = SelectAllQuery(acc_id, data_table_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!!.toInt(),
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!! == 1L
    )
  }

  /**
   * Default mapper that copies the eleven decoded columns straight into ObjectMedia, returning
   * both active and removed rows of the account and data table.
   */
  public override fun selectAll(acc_id: Long, data_table_id: Long): Query<ObjectMedia> = selectAll(acc_id,
      data_table_id) { acc_id_, data_table_id_, object_id, row_id, is_draft, media_id, name, type,
      url, url_absolute, is_removed ->
    ObjectMedia(
      acc_id_,
      data_table_id_,
      object_id,
      row_id,
      is_draft,
      media_id,
      name,
      type,
      url,
      url_absolute,
      is_removed
    )
  }

  /**
   * Same positional decoding as selectAll; is_draft is sent to SQL as 1 or 0, so draft and
   * published media of one object are queried separately.
   */
  public override fun <T : Any> selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    mapper: (
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      row_id: Long,
      is_draft: Boolean,
      media_id: Long,
      name: String,
      type: Int,
      url: String,
      url_absolute: String,
      is_removed: Boolean
    ) -> T
  ): Query<T> = SelectAllByObjectIdQuery(acc_id, data_table_id, object_id, is_draft) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!!.toInt(),
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!! == 1L
    )
  }

  /**
   * Convenience overload producing ObjectMedia for a single object and draft state.
   */
  public override fun selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ): Query<ObjectMedia> = selectAllByObjectId(acc_id, data_table_id, object_id, is_draft) {
      acc_id_, data_table_id_, object_id_, row_id, is_draft_, media_id, name, type, url,
      url_absolute, is_removed ->
    ObjectMedia(
      acc_id_,
      data_table_id_,
      object_id_,
      row_id,
      is_draft_,
      media_id,
      name,
      type,
      url,
      url_absolute,
      is_removed
    )
  }

  /**
   * Returns only rows flagged removed, for both draft and non-draft versions, because the SQL has
   * no is_draft filter.
   */
  public override fun <T : Any> selectRemovedByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    mapper: (
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      row_id: Long,
      is_draft: Boolean,
      media_id: Long,
      name: String,
      type: Int,
      url: String,
      url_absolute: String,
      is_removed: Boolean
    ) -> T
  ): Query<T> = SelectRemovedByObjectIdQuery(acc_id, data_table_id, object_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!!.toInt(),
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!! == 1L
    )
  }

  /**
   * Convenience overload producing ObjectMedia for the removed media of one object.
   */
  public override fun selectRemovedByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long
  ): Query<ObjectMedia> = selectRemovedByObjectId(acc_id, data_table_id, object_id) { acc_id_,
      data_table_id_, object_id_, row_id, is_draft, media_id, name, type, url, url_absolute,
      is_removed ->
    ObjectMedia(
      acc_id_,
      data_table_id_,
      object_id_,
      row_id,
      is_draft,
      media_id,
      name,
      type,
      url,
      url_absolute,
      is_removed
    )
  }

  /**
   * Positional decoding as above, over every removed row of an account and data table.
   */
  public override fun <T : Any> selectAllRemoved(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      row_id: Long,
      is_draft: Boolean,
      media_id: Long,
      name: String,
      type: Int,
      url: String,
      url_absolute: String,
      is_removed: Boolean
    ) -> T
  ): Query<T> = SelectAllRemovedQuery(acc_id, data_table_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!!.toInt(),
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!! == 1L
    )
  }

  /**
   * Convenience overload producing ObjectMedia for all removed media of a data table.
   */
  public override fun selectAllRemoved(acc_id: Long, data_table_id: Long): Query<ObjectMedia> =
      selectAllRemoved(acc_id, data_table_id) { acc_id_, data_table_id_, object_id, row_id, is_draft,
      media_id, name, type, url, url_absolute, is_removed ->
    ObjectMedia(
      acc_id_,
      data_table_id_,
      object_id,
      row_id,
      is_draft,
      media_id,
      name,
      type,
      url,
      url_absolute,
      is_removed
    )
  }

  /**
   * Adds one active media row; row_id is not in the column list, so its value comes from the table
   * definition.
   */
  public override fun insert(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    media_id: Long,
    name: String,
    type: Int,
    url: String,
    url_absolute: String
  ) {
    // The integer identifies this statement to the driver and is repeated in notifyQueries below;
    // the final 9 must equal the number of ? placeholders.
    driver.execute(1317333093,
        """INSERT INTO ObjectMedia(acc_id,data_table_id,object_id,is_draft,media_id,name,type, url,url_absolute,is_removed) VALUES (?, ?,?, ?,?,?, ?,?,?,0)""",
        9) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      // Booleans are stored as 1 or 0, matching the == 1L checks the select mappers use.
      bindLong(4, if (is_draft) 1L else 0L)
      bindLong(5, media_id)
      bindString(6, name)
      bindLong(7, type.toLong())
      bindString(8, url)
      bindString(9, url_absolute)
    }
    // Notifies all four listener lists, even those whose filters cannot match the new row, so
    // every open query of this table re-runs.
    notifyQueries(1317333093, {
      database.objectMediaQueries.selectAll +
      database.objectMediaQueries.selectAllByObjectId +
      database.objectMediaQueries.selectRemovedByObjectId +
      database.objectMediaQueries.selectAllRemoved
    })
  }

  /**
   * Sets or clears the removed flag on every media row of one object in one draft state, letting a
   * whole object's media be hidden or restored without deleting it.
   */
  public override fun updateByObjectId(
    is_removed: Boolean,
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ) {
    driver.execute(-1195151738,
        """UPDATE ObjectMedia SET is_removed =?  WHERE acc_id = ? AND data_table_id = ? AND object_id = ? AND is_draft = ?""",
        5) {
      bindLong(1, if (is_removed) 1L else 0L)
      bindLong(2, acc_id)
      bindLong(3, data_table_id)
      bindLong(4, object_id)
      // Produces the same encoding as the other boolean binds: false gives 0, true gives 1.
      bindLong(5, if (is_draft == false) 0L else 1L)
    }
    notifyQueries(-1195151738, {
      database.objectMediaQueries.selectAll +
      database.objectMediaQueries.selectAllByObjectId +
      database.objectMediaQueries.selectRemovedByObjectId +
      database.objectMediaQueries.selectAllRemoved
    })
  }

  /**
   * Matches on account and media id only, so the flag changes for that media id in every data
   * table, object and draft state of the account.
   */
  public override fun updateByMediaId(
    is_removed: Boolean,
    acc_id: Long,
    media_id: Long
  ) {
    driver.execute(1592037587,
        """UPDATE ObjectMedia SET is_removed =?  WHERE acc_id = ? AND media_id = ?""", 3) {
      bindLong(1, if (is_removed) 1L else 0L)
      bindLong(2, acc_id)
      bindLong(3, media_id)
    }
    notifyQueries(1592037587, {
      database.objectMediaQueries.selectAll +
      database.objectMediaQueries.selectAllByObjectId +
      database.objectMediaQueries.selectRemovedByObjectId +
      database.objectMediaQueries.selectAllRemoved
    })
  }

  /**
   * Narrowest update, touching a single media item identified by its full key.
   */
  public override fun updateById(
    is_removed: Boolean,
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    media_id: Long
  ) {
    driver.execute(-1450843416,
        """UPDATE ObjectMedia SET is_removed =?  WHERE acc_id = ? AND data_table_id = ? AND object_id = ? AND is_draft = ? AND media_id = ?""",
        6) {
      bindLong(1, if (is_removed) 1L else 0L)
      bindLong(2, acc_id)
      bindLong(3, data_table_id)
      bindLong(4, object_id)
      bindLong(5, if (is_draft) 1L else 0L)
      bindLong(6, media_id)
    }
    notifyQueries(-1450843416, {
      database.objectMediaQueries.selectAll +
      database.objectMediaQueries.selectAllByObjectId +
      database.objectMediaQueries.selectRemovedByObjectId +
      database.objectMediaQueries.selectAllRemoved
    })
  }

  /**
   * Physically deletes all media of one object and draft state, whether flagged removed or not.
   */
  public override fun deleteAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ) {
    driver.execute(-1878299493,
        """DELETE FROM ObjectMedia WHERE acc_id = ? AND data_table_id=? AND object_id=? AND is_draft = ?""",
        4) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      bindLong(4, if (is_draft) 1L else 0L)
    }
    notifyQueries(-1878299493, {
      database.objectMediaQueries.selectAll +
      database.objectMediaQueries.selectAllByObjectId +
      database.objectMediaQueries.selectRemovedByObjectId +
      database.objectMediaQueries.selectAllRemoved
    })
  }

  /**
   * Clears every ObjectMedia row belonging to the account across all data tables.
   */
  public override fun deleteAll(acc_id: Long) {
    driver.execute(1579811530, """DELETE FROM ObjectMedia WHERE acc_id = ?""", 1) {
      bindLong(1, acc_id)
    }
    notifyQueries(1579811530, {
      database.objectMediaQueries.selectAll +
      database.objectMediaQueries.selectAllByObjectId +
      database.objectMediaQueries.selectRemovedByObjectId +
      database.objectMediaQueries.selectAllRemoved
    })
  }

  /**
   * The extra is_removed=0 condition means only active rows are deleted; for example, after
   * updateById marks media 7 removed, deleteById for media 7 removes nothing and the flagged row
   * stays.
   */
  public override fun deleteById(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    media_id: Long
  ) {
    driver.execute(1729558473,
        """DELETE FROM ObjectMedia WHERE acc_id = ? AND data_table_id=? AND object_id=? AND is_draft = ? AND media_id=? AND is_removed=0""",
        5) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      bindLong(4, if (is_draft) 1L else 0L)
      bindLong(5, media_id)
    }
    notifyQueries(1729558473, {
      database.objectMediaQueries.selectAll +
      database.objectMediaQueries.selectAllByObjectId +
      database.objectMediaQueries.selectRemovedByObjectId +
      database.objectMediaQueries.selectAllRemoved
    })
  }

  /**
   * Deletes by exact url string within one object and draft state, regardless of the removed flag;
   * several rows sharing the url are all removed.
   */
  public override fun deleteByUrl(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    url: String
  ) {
    driver.execute(2076717185,
        """DELETE FROM ObjectMedia WHERE acc_id = ? AND data_table_id=? AND object_id=? AND is_draft = ? AND url=?""",
        5) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      bindLong(4, if (is_draft) 1L else 0L)
      bindString(5, url)
    }
    notifyQueries(2076717185, {
      database.objectMediaQueries.selectAll +
      database.objectMediaQueries.selectAllByObjectId +
      database.objectMediaQueries.selectRemovedByObjectId +
      database.objectMediaQueries.selectAllRemoved
    })
  }

  /**
   * Registers itself in the selectAll list through the Query constructor, and execute opens a
   * fresh cursor each time results are requested, so reads reflect the table at that moment.
   */
  private inner class SelectAllQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(222545369,
        """SELECT * FROM ObjectMedia WHERE acc_id = ? AND data_table_id = ?""", 2) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
    }

    /**
     * Label that identifies the query in logs and debugging output.
     */
    public override fun toString(): String = "ObjectMedia.sq:selectAll"
  }

  /**
   * Holds one object's full filter key, including the draft state, and registers in the
   * selectAllByObjectId list.
   */
  private inner class SelectAllByObjectIdQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    public val object_id: Long,
    public val is_draft: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllByObjectId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-512497430,
        """SELECT * FROM ObjectMedia WHERE acc_id = ? AND data_table_id=? AND object_id=? AND is_draft = ?""",
        4) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      // Encodes is_draft the same way the insert stores it, so a draft query never matches
      // published rows.
      bindLong(4, if (is_draft) 1L else 0L)
    }

    public override fun toString(): String = "ObjectMedia.sq:selectAllByObjectId"
  }

  /**
   * Registers in the selectRemovedByObjectId list; without an is_draft field, it returns removed
   * media from both draft and non-draft versions of the object.
   */
  private inner class SelectRemovedByObjectIdQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    public val object_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectRemovedByObjectId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-731084567,
        """SELECT * FROM ObjectMedia WHERE acc_id = ? AND data_table_id=? AND object_id=? AND is_removed = 1""",
        3) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
    }

    public override fun toString(): String = "ObjectMedia.sq:selectRemovedByObjectId"
  }

  /**
   * Registers in the selectAllRemoved list and scopes the removed rows to one account and data
   * table.
   */
  private inner class SelectAllRemovedQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllRemoved, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(185619527,
        """SELECT * FROM ObjectMedia WHERE acc_id = ? AND data_table_id=? AND is_removed = 1""", 2) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
    }

    public override fun toString(): String = "ObjectMedia.sq:selectAllRemoved"
  }
}
