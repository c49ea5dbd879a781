/*
 * Shared formatters in the Russian locale that render a time as HH:mm and a date as dd.MM.yyyy.
 */
package ru.gs.rest.models.transmit.schedulestimetables.timetables

import java.text.SimpleDateFormat
import java.util.Locale

private val defaultLocale = Locale("ru", "RU")

val timeFormatter = SimpleDateFormat("HH:mm", defaultLocale)

val dateFormatter = SimpleDateFormat("dd.MM.yyyy", defaultLocale)
