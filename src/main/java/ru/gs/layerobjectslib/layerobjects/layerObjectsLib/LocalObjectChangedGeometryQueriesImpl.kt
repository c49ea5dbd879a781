/*
 * Implements LocalObjectChangedGeometryQueries over a SqlDriver. Two reads return rows filtered by
 * account and layer, and optionally by object, mapped either through a caller's function or into
 * LocalObjectChangedGeometry. Three writes insert or delete rows. Reads are lazy Query objects
 * that run their SELECT on each execute and sit in the getAll or getAllByLayerObjectId lists while
 * listened to. Each write runs its statement and then notifies both lists so listeners reload.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.layerobjects.LocalObjectChangedGeometry
import ru.gs.layerobjectslib.layerobjects.LocalObjectChangedGeometryQueries

/**
 * Extending TransacterImpl lets callers group these calls in transactions, and database gives
 * notification its route to the listener lists.
 */
internal class LocalObjectChangedGeometryQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LocalObjectChangedGeometryQueries {
  /**
   * Query adds and removes itself here as listeners come and go, and the copy-on-write list lets
   * notification iterate while that happens.
   */
  internal val getAll: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllByLayerObjectId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so SELECT * must yield acc_id, layer_object_id,
   * coordinates_as_json, layer_id, is_geometry_removed in that order. A NULL in a column read with
   * !! throws. The flag is true only for 1, so stored 0 or 2 both give false.
   */
  override fun <T : Any> getAll(
    acc_id: Long,
    layer_id: Long,
    mapper: (
      acc_id: Long,
      layer_object_id: Long,
      coordinates_as_json: String?,
      layer_id: Long,
      is_geometry_removed: Boolean
    ) -> T
  ): Query<T> = GetAllQuery(acc_id, layer_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2),
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L
    )
  }

  override fun getAll(acc_id: Long, layer_id: Long): Query<LocalObjectChangedGeometry> = getAll(acc_id,
      layer_id) { acc_id_, layer_object_id, coordinates_as_json, layer_id_, is_geometry_removed ->
    LocalObjectChangedGeometry(
      acc_id = acc_id_,
      layer_object_id = layer_object_id,
      coordinates_as_json = coordinates_as_json,
      layer_id = layer_id_,
      is_geometry_removed = is_geometry_removed
    )
  }

  /**
   * Uses the same positional mapping as getAll, with layer_object_id added to the filter.
   */
  override fun <T : Any> getAllByLayerObjectId(
    acc_id: Long,
    layer_object_id: Long,
    layer_id: Long,
    mapper: (
      acc_id: Long,
      layer_object_id: Long,
      coordinates_as_json: String?,
      layer_id: Long,
      is_geometry_removed: Boolean
    ) -> T
  ): Query<T> = GetAllByLayerObjectIdQuery(acc_id, layer_object_id, layer_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2),
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L
    )
  }

  override fun getAllByLayerObjectId(
    acc_id: Long,
    layer_object_id: Long,
    layer_id: Long
  ): Query<LocalObjectChangedGeometry> = getAllByLayerObjectId(acc_id, layer_object_id, layer_id) {
      acc_id_, layer_object_id_, coordinates_as_json, layer_id_, is_geometry_removed ->
    LocalObjectChangedGeometry(
      acc_id = acc_id_,
      layer_object_id = layer_object_id_,
      coordinates_as_json = coordinates_as_json,
      layer_id = layer_id_,
      is_geometry_removed = is_geometry_removed
    )
  }

  override fun insert(
    acc_id: Long,
    layer_object_id: Long?,
    coordinates_as_json: String?,
    layer_id: Long,
    is_geometry_removed: Boolean
  ) {
    // A null layer_object_id is bound as NULL, and the boolean is stored as 1 or 0. On a
    // unique-key conflict SQLite deletes the old row and inserts this one.
    driver.execute(967780407, """INSERT OR REPLACE INTO LocalObjectChangedGeometry (acc_id,layer_object_id,coordinates_as_json,layer_id,is_geometry_removed) VALUES (?, ?,?,?,?)""", 5) {
          bindLong(1, acc_id)
          bindLong(2, layer_object_id)
          bindString(3, coordinates_as_json)
          bindLong(4, layer_id)
          bindLong(5, if (is_geometry_removed) 1L else 0L)
        }
    // Both lists are notified whatever the parameters, so every listening query of either kind
    // reloads, even one for another account or layer.
    notifyQueries(967780407) {
      database.localObjectChangedGeometryQueries.getAll +
          database.localObjectChangedGeometryQueries.getAllByLayerObjectId
    }
  }

  /**
   * Removes every row of the account across all layers and objects.
   */
  override fun deleteAll(acc_id: Long) {
    driver.execute(-943531592, """DELETE FROM LocalObjectChangedGeometry WHERE acc_id = ?""", 1)
        {
          bindLong(1, acc_id)
        }
    notifyQueries(-943531592) {
      database.localObjectChangedGeometryQueries.getAll +
          database.localObjectChangedGeometryQueries.getAllByLayerObjectId
    }
  }

  /**
   * Removes only rows matching all three ids; when nothing matches, listeners are still notified.
   */
  override fun deleteByObjectId(
    acc_id: Long,
    layer_object_id: Long,
    layer_id: Long
  ) {
    driver.execute(-1797084614,
        """DELETE FROM LocalObjectChangedGeometry WHERE acc_id = ? AND layer_object_id=?AND layer_id=?""",
        3) {
          bindLong(1, acc_id)
          bindLong(2, layer_object_id)
          bindLong(3, layer_id)
        }
    notifyQueries(-1797084614) {
      database.localObjectChangedGeometryQueries.getAll +
          database.localObjectChangedGeometryQueries.getAllByLayerObjectId
    }
  }

  private inner class GetAllQuery<out T : Any>(
    public val acc_id: Long,
    public val layer_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAll, mapper) {
    /**
     * The statement runs on every execute, so results reflect the table at that moment, not when
     * the Query was created.
     */
    override fun execute(): SqlCursor = driver.executeQuery(902205417,
        """SELECT * FROM LocalObjectChangedGeometry WHERE acc_id = ?AND layer_id = ?""", 2) {
      bindLong(1, acc_id)
      bindLong(2, layer_id)
    }

    override fun toString(): String = "LocalObjectChangedGeometry.sq:getAll"
  }

  private inner class GetAllByLayerObjectIdQuery<out T : Any>(
    public val acc_id: Long,
    public val layer_object_id: Long,
    public val layer_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllByLayerObjectId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(76714731,
        """SELECT * FROM LocalObjectChangedGeometry WHERE acc_id = ? AND layer_object_id=?AND layer_id=?""",
        3) {
      bindLong(1, acc_id)
      bindLong(2, layer_object_id)
      bindLong(3, layer_id)
    }

    override fun toString(): String = "LocalObjectChangedGeometry.sq:getAllByLayerObjectId"
  }
}
