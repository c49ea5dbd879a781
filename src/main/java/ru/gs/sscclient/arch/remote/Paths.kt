package ru.gs.sscclient.arch.remote

/**
 * Format templates: %d needs an integer argument and throws on any other type, while %s accepts
 * any value. jreports takes two ids: the report first, then the parameter.
 */
const val restUserTrack = "/users/%d/track"
//=========================================================
// Методы REST-сервиса
//
// Проверка протокола
const val restCheckProtocol = "/rest/hi"

// Проверка правильности имени/пароля
const val restCheckLogin = "/rest/registration/checklogin"

// REST url для получения данных о пользователе по id
const val restUsersById = "/rest/users/%s"

// Публичные подразделения
const val getPublicDepartments = "/rest/departments/public"

// Конфигурация клиента
const val getFlexible = "/rest/configuration/flexible"

// Последние местоположения пользователей
const val getLastUsersLocation = "/rest/users/locations"

// Последние значения датчиков пользователей
const val getLastUsersGauges = "/rest/users/gauges/values"

// Получение стиля списка локаций пользователей
const val getUsersListStyle ="/layers/system/style"

// Получение прямоугольника границ слоя
const val getLayersBoundingBox = "/layers/%d/bbox"

// История датчиков пользователя
const val restGaugesHistory = "/rest/users/%d/gauges/history"

// Отчеты
const val jreports = "/jreports/%d/parameters/%d/values"

// Слой
const val layers = "/layers/%s"

// Загрузка файлов
const val restFilesUpload = "/rest/files/upload"
const val filesUpload = "/upload/cache"
//=========================================================
