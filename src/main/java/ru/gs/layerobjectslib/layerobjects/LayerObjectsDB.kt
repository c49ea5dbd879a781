/*
 * Gathers the library's query interfaces from the layerobjects, datatables, datatableobjects,
 * serviceobjects and util packages behind one Transacter-typed entry point. Callers get an
 * instance for a SqlDriver through the companion's invoke and reach each table's operations
 * through these properties. The companion also exposes Schema, the SQLDelight object that creates
 * and migrates tables for a driver. Both companion members hand off to extensions on the
 * LayerObjectsDB class that are imported from layerObjectsLib.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import ru.gs.layerobjectslib.datatableobjects.AttributeValueQueries
import ru.gs.layerobjectslib.datatableobjects.DataTableObjectQueries
import ru.gs.layerobjectslib.datatableobjects.LocalAttributeValueQueries
import ru.gs.layerobjectslib.datatableobjects.LocalObjectMediaQueries
import ru.gs.layerobjectslib.datatableobjects.ObjectMediaQueries
import ru.gs.layerobjectslib.datatables.AttributeQueries
import ru.gs.layerobjectslib.datatables.DataTableInfoQueries
import ru.gs.layerobjectslib.datatables.ReferenceValueQueries
import ru.gs.layerobjectslib.datatables.SelectedDataTableQueries
import ru.gs.layerobjectslib.datatables.TitleFormatQueries
import ru.gs.layerobjectslib.layerobjects.layerObjectsLib.newInstance
import ru.gs.layerobjectslib.layerobjects.layerObjectsLib.schema
import ru.gs.layerobjectslib.serviceobjects.ServiceObjectInfoQueries
import ru.gs.layerobjectslib.util.UtilsQueries

interface LayerObjectsDB : Transacter {
  val attributeQueries: AttributeQueries

  val attributeValueQueries: AttributeValueQueries

  val dataTableInfoQueries: DataTableInfoQueries

  val dataTableObjectQueries: DataTableObjectQueries

  /**
   * FieldMetaQueries, LayerInfoQueries and LocalObjectChangedGeometryQueries take acc_id in every
   * method and are Transacters themselves.
   */
  val fieldMetaQueries: FieldMetaQueries

  val fieldReferenceValuesQueries: FieldReferenceValuesQueries

  val fieldValueQueries: FieldValueQueries

  val layerInfoQueries: LayerInfoQueries

  val layerObjectDbQueries: LayerObjectDbQueries

  val localAttributeValueQueries: LocalAttributeValueQueries

  val localChangedFieldValueQueries: LocalChangedFieldValueQueries

  val localObjectChangedGeometryQueries: LocalObjectChangedGeometryQueries

  val localObjectFileQueries: LocalObjectFileQueries

  val localObjectMediaQueries: LocalObjectMediaQueries

  val localObjectRemovedFilesQueries: LocalObjectRemovedFilesQueries

  val localObjectRemovedUrlsQueries: LocalObjectRemovedUrlsQueries

  val localObjectUrlQueries: LocalObjectUrlQueries

  val objectFileQueries: ObjectFileQueries

  val objectMediaQueries: ObjectMediaQueries

  val objectUrlQueries: ObjectUrlQueries

  val referenceValueQueries: ReferenceValueQueries

  val selectedDataTableQueries: SelectedDataTableQueries

  val selectedLayerQueries: SelectedLayerQueries

  val serviceObjectInfoQueries: ServiceObjectInfoQueries

  val titleFormatQueries: TitleFormatQueries

  val titleVariationsQueries: TitleVariationsQueries

  val utilsQueries: UtilsQueries

  companion object {
    /**
     * This is a getter, not a stored value, so each read calls the schema extension again.
     */
    val Schema: SqlDriver.Schema
      get() = LayerObjectsDB::class.schema

    /**
     * As an operator invoke, this lets callers write LayerObjectsDB(driver) as if calling a
     * constructor, even though LayerObjectsDB is an interface.
     */
    operator fun invoke(driver: SqlDriver): LayerObjectsDB = LayerObjectsDB::class.newInstance(driver)
  }
}
