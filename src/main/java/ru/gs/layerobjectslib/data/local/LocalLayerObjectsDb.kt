/*
 * Keeps one process-wide SQLDelight database behind atomic references and exposes its query groups
 * as getters, so that other classes reach the tables through this object. dbSetup must run before
 * any getter is used: it stores the driver, then builds the database from it and freezes both for
 * sharing across threads. No getter caches a query group, so a later dbSetup takes effect on the
 * next read. deleteAll goes through the same getters to clear one account's rows, and the
 * transaction classes write through them as well.
 */
package ru.gs.layerobjectslib.data.local

import co.touchlab.stately.concurrency.AtomicReference
import co.touchlab.stately.concurrency.value
import co.touchlab.stately.freeze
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
import ru.gs.layerobjectslib.layerobjects.FieldMetaQueries
import ru.gs.layerobjectslib.layerobjects.FieldReferenceValuesQueries
import ru.gs.layerobjectslib.layerobjects.LayerInfoQueries
import ru.gs.layerobjectslib.layerobjects.LayerObjectDbQueries
import ru.gs.layerobjectslib.layerobjects.LayerObjectsDB
import ru.gs.layerobjectslib.layerobjects.LocalChangedFieldValueQueries
import ru.gs.layerobjectslib.layerobjects.LocalObjectChangedGeometryQueries
import ru.gs.layerobjectslib.layerobjects.LocalObjectFileQueries
import ru.gs.layerobjectslib.layerobjects.LocalObjectRemovedFilesQueries
import ru.gs.layerobjectslib.layerobjects.LocalObjectRemovedUrlsQueries
import ru.gs.layerobjectslib.layerobjects.LocalObjectUrlQueries
import ru.gs.layerobjectslib.layerobjects.ObjectFileQueries
import ru.gs.layerobjectslib.layerobjects.ObjectUrlQueries
import ru.gs.layerobjectslib.layerobjects.SelectedLayerQueries
import ru.gs.layerobjectslib.layerobjects.TitleVariationsQueries
import ru.gs.layerobjectslib.serviceobjects.ServiceObjectInfoQueries
import ru.gs.layerobjectslib.util.UtilsQueries

object LocalLayerObjectsDb {
    /**
     * Holds the driver from the latest dbSetup call, and is null until then.
     */
    private val driver: AtomicReference<SqlDriver?> = AtomicReference(null)
    /**
     * Null until dbSetup. The atomic reference lets a database set on one thread be read from
     * other threads.
     */
    private val _layerObjectsDB: AtomicReference<LayerObjectsDB?> = AtomicReference(null)
    /**
     * Throws IllegalStateException instead of returning null, so callers always get a non-null
     * database but must order dbSetup first. Every query getter below resolves through this
     * property.
     */
    internal val layerObjectsDB: LayerObjectsDB
        get() = _layerObjectsDB.value ?: throw IllegalStateException("LayerObjectsDB is not initialised")

    /**
     * A repeated call replaces both references, and every getter serves the new database on its
     * next read.
     */
    fun dbSetup(driver: SqlDriver) {
        // freeze comes from stately. Under the Kotlin/Native legacy memory model it makes the
        // object graph immutable so it can be shared between threads.
        this.driver.value = driver.freeze()
        _layerObjectsDB.value = LayerObjectsDB(driver).freeze()
    }

    // Each accessor reads the current database, so it is only valid after dbSetup
    internal val utilsQueries: UtilsQueries get() = layerObjectsDB.utilsQueries
    /**
     * The getters without the internal modifier can be used outside the module, while the internal
     * ones stay module-only.
     */
    val localObjectFileQueries: LocalObjectFileQueries get() = layerObjectsDB.localObjectFileQueries
    val localObjectRemovedFileQueries: LocalObjectRemovedFilesQueries
        get() = layerObjectsDB.localObjectRemovedFilesQueries
    val localObjectChangedGeometryQueries: LocalObjectChangedGeometryQueries
        get() = layerObjectsDB.localObjectChangedGeometryQueries
    val localObjectRemovedUrlQueries: LocalObjectRemovedUrlsQueries get() = layerObjectsDB.localObjectRemovedUrlsQueries
    val localChangedFieldValueQueries: LocalChangedFieldValueQueries get() = layerObjectsDB.localChangedFieldValueQueries
    val localObjectUrlQueries: LocalObjectUrlQueries get() = layerObjectsDB.localObjectUrlQueries
    val objectUrlQueries: ObjectUrlQueries get() = layerObjectsDB.objectUrlQueries
    val objectFileQueries: ObjectFileQueries get() = layerObjectsDB.objectFileQueries
    /**
     * Exposes the generated layerObjectDbQueries group under a shorter name.
     * InsertLayerObjectsTransaction inserts its rows through it.
     */
    val layerObjectQueries: LayerObjectDbQueries get() = layerObjectsDB.layerObjectDbQueries
    val layerInfoQueries: LayerInfoQueries get() = layerObjectsDB.layerInfoQueries
    val titleVariationsQueries: TitleVariationsQueries get() = layerObjectsDB.titleVariationsQueries

    val fieldMetaQueries: FieldMetaQueries get() = layerObjectsDB.fieldMetaQueries
    val fieldReferenceValuesQueries: FieldReferenceValuesQueries get() = layerObjectsDB.fieldReferenceValuesQueries
    val serviceObjectInfoQueries: ServiceObjectInfoQueries get() = layerObjectsDB.serviceObjectInfoQueries
    /**
     * SaveEnabledStateTransaction inserts and deletes its selected-layer rows through this group.
     */
    val selectedLayerQueries: SelectedLayerQueries get() = layerObjectsDB.selectedLayerQueries

    internal val titleFormatQueries: TitleFormatQueries get() = layerObjectsDB.titleFormatQueries
    internal val dataTableInfoQueries: DataTableInfoQueries get() = layerObjectsDB.dataTableInfoQueries
    internal val attributeQueries: AttributeQueries get() = layerObjectsDB.attributeQueries
    internal val referenceValueQueries: ReferenceValueQueries get() = layerObjectsDB.referenceValueQueries
    internal val selectedDataTableQueries: SelectedDataTableQueries get() = layerObjectsDB.selectedDataTableQueries

    internal val attributeValueQueries: AttributeValueQueries get() = layerObjectsDB.attributeValueQueries
    internal val localAttributeValueQueries: LocalAttributeValueQueries get() = layerObjectsDB.localAttributeValueQueries
    internal val dataTableObjectQueries: DataTableObjectQueries get() = layerObjectsDB.dataTableObjectQueries
    internal val localObjectMediaQueries: LocalObjectMediaQueries get() = layerObjectsDB.localObjectMediaQueries
    internal val objectMediaQueries: ObjectMediaQueries get() = layerObjectsDB.objectMediaQueries
    /**
     * Clears the per-account tables for accId. Nothing here opens a transaction, so a failure
     * partway leaves the earlier tables already cleared unless the caller wraps the call. Layer
     * info, title variations, field metadata and reference values and service object info are not
     * touched.
     */
    fun deleteAll(accId: Long) {
        // Data-table and attribute tables go first, then media, URL, file and object rows, then
        // the local change tables, and selected layers come last. Each line reads the database
        // getter, so this throws before dbSetup.
        attributeValueQueries.deleteAll(accId)
        dataTableObjectQueries.deleteAll(accId)
        dataTableInfoQueries.deleteAll(accId)
        attributeQueries.deleteAll(accId)
        referenceValueQueries.deleteAll(accId)
        titleFormatQueries.deleteAll(accId)
        localAttributeValueQueries.deleteAll(accId)
        objectMediaQueries.deleteAll(accId)
        localObjectMediaQueries.deleteAll(accId)
        selectedDataTableQueries.deleteAll(accId)
        objectUrlQueries.deleteAll(accId)
        objectFileQueries.deleteAll(accId)
        layerObjectQueries.deleteAll(accId)
        localChangedFieldValueQueries.deleteAll(accId)
        localObjectChangedGeometryQueries.deleteAll(accId)
        localObjectFileQueries.deleteAll(accId)
        localObjectRemovedFileQueries.deleteAll(accId)
        localObjectRemovedUrlQueries.deleteAll(accId)
        localObjectUrlQueries.deleteAll(accId)
        // Clearing the selected layers also drops any enabled state that
        // SaveEnabledStateTransaction saved for this account.
        selectedLayerQueries.deleteAll(accId)
    }
}
