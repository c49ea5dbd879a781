/*
 * Stores, reads and clears a service object id for the account held in accId, using the
 * service-object-info query group.
 */
package ru.gs.layerobjectslib.data.local

class LocalServiceObjectsDataSource(override var accId: Long) : LocalLayerObjectsDataSource(accId) {

    fun insertServiceObjectId(serviceObjectId: Long) {
        LocalLayerObjectsDb.serviceObjectInfoQueries.insert(accId, serviceObjectId)
    }

    /**
     * executeAsOneOrNull returns null when no row matches and throws if the query yields more than
     * one row.
     */
    fun getServiceLayerId(): Long? =
        LocalLayerObjectsDb.serviceObjectInfoQueries
            .getAll(accId)
            .executeAsOneOrNull()

    fun removeServiceObjectId() {
        LocalLayerObjectsDb.serviceObjectInfoQueries.deleteAll(accId)
    }
}
