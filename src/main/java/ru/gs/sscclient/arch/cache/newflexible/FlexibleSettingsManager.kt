/*
 * Keeps one cached FlexibleDao for Flexible records, built on a Database that init stores. Until
 * init has run, getFlexibleDao throws. The dao stays cached until release clears it, and use
 * fetches the dao, runs a block with it and then releases it.
 */
package ru.gs.sscclient.arch.cache.newflexible

import com.j256.ormlite.field.DataType
import com.j256.ormlite.support.ConnectionSource
import java.sql.SQLException
import ru.gs.dbmodule.engine.Database

object FlexibleSettingsManager {
    /**
     * The same value is given to both the create and the update registration, so the two are tied
     * to one schema version.
     */
    private const val version = 197
    private var _flexibleDao: FlexibleDao? = null
    private val exception: IllegalStateException by lazy {
        IllegalStateException("Не смог использовать dao")
    }

    var database: Database? = null

    /**
     * Registers the class and its create and update data first, then stores the database that
     * getFlexibleDao needs.
     */
    fun init(database: Database, version: Int) {
        addClassForDao(database)
        addCreateDaoData(database)
        addUpdateDaoData(database)
        this.database = database
    }

    fun addClassForDao(database: Database) {
        database.addClassForDAO(Flexible::class.java)
    }

    fun addCreateDaoData(database: Database) {
        database.addCreateDaoData(version, Flexible::class.java)
    }

    fun addUpdateDaoData(database: Database) {
        database.addUpdateDaoData(
            version,
            Flexible::class.java,
            "FlexibleSetting",
            "configuration",
            DataType.STRING.toString(),
        )
    }

    /**
     * Throws if init has not run, because the dao lookup fails first.
     */
    fun removeFlexible(accId: Long) {
        getFlexibleDao().deleteOld(accId)
    }


    @Throws(SQLException::class)
    fun getFlexibleDao(): FlexibleDao {
        val db = database ?: throw exception
        // Builds the dao only on the first call after init or release, then reuses it.
        if (_flexibleDao == null) {
            val connectionSource: ConnectionSource = db.connectionSource
            _flexibleDao = FlexibleDao(connectionSource, Flexible::class.java)
        }
        return _flexibleDao ?: throw IllegalStateException("Не смог создать dao для FlexibleDao")
    }

    /**
     * Dropping the cached dao makes the next getFlexibleDao call build a new one from the stored
     * database.
     */
    fun release() {
        _flexibleDao = null
    }

    @Throws(SQLException::class)
    fun use(block: (FlexibleDao) -> Unit) {
        val dao = getFlexibleDao()
        block.invoke(dao)
        release()
    }

    private fun <T> createDaoException(clazz: Class<T>) = IllegalStateException("Не смог создать dao для ${clazz.simpleName}")
}
