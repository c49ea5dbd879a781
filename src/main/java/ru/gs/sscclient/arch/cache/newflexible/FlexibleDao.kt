/*
 * Binds AbstractFlexibleDao to Flexible rows with Int ids; Flexible's @DatabaseTable names this as
 * its DAO class.
 */
package ru.gs.sscclient.arch.cache.newflexible

import com.j256.ormlite.support.ConnectionSource
import java.sql.SQLException

class FlexibleDao @Throws(SQLException::class) constructor(connectionSource: ConnectionSource, dataClass: Class<Flexible>)
    : AbstractFlexibleDao<Flexible, Int>(
    connectionSource, dataClass
)
