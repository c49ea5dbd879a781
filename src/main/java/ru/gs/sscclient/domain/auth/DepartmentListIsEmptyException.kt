/*
 * Error posted when a server's public department list maps to nothing.
 */
package ru.gs.sscclient.domain.auth

class DepartmentListIsEmptyException: Throwable()
