package ru.gs.layerobjectslib.data.network

/** The server is older than 3.31.2 and does not accept an object without geometry. */
class GeometryRequiredException : Exception("Geometry is required by the server")

/** The server has no data table of service objects. */
class ServiceObjectsUnavailableException : Exception("Service objects are unavailable")

/** A request was asked for while the device has no network connection. */
class NetworkConnectionDoestExistException : Exception("Network connection doesn't exist")
