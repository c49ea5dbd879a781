/*
 * Builds fixed sample layer metadata and a matching sample object for exercising the HTML object
 * view with known data. genLayerInfoStub describes ten fields keyed name0 to name9, and
 * genLayerObjectStub supplies values under those same keys plus fid, so keyName lookups between
 * the two succeed. Several entries differ from the rest to cover display cases: a hidden field,
 * one without HTML escaping, date and date-time types, a null value, and long or markup text.
 */
package ru.gs.layerobjectslib.htmlgen

import ru.gs.layerobjectslib.models.Access
import ru.gs.layerobjectslib.models.FieldMeta
import ru.gs.layerobjectslib.models.FieldValueImpl
import ru.gs.layerobjectslib.models.LayerInfo
import ru.gs.layerobjectslib.models.LayerObject
import ru.gs.layerobjectslib.models.LayerObjectImpl
import ru.gs.layerobjectslib.models.Point
import ru.gs.layerobjectslib.models.Position
import ru.gs.layerobjectslib.models.TitleVariation

/**
 * Each call yields a new anonymous LayerInfo; only identifier depends on the argument, and every
 * other property returns a fixed test value.
 */
fun genLayerInfoStub(
    layerId: Long
): LayerInfo = object : LayerInfo {
    override val identifier: Long get() = layerId
    override val name: String get() = "Test Layer"
    override val groupName: String? get() = "Test Group Name"

    private var storedGroupIdentifier = -1L
    fun setGroupIdentifier(groupIdentifier: Long) {
        this.storedGroupIdentifier = groupIdentifier
    }

    override val geometryType: String get() = "multipoint"
    override val typeName: String get() = "Test type name"
    override val groupIdentifier: Long get() = 5

    override val style: String? get() = "ervisncye_obcaektcy_1_1622626848248_style"

    override val access: Access get() = Access(canRead = true, canUpdate = true, canDelete = false, canCreate = true)

    // Each read builds a fresh list of ten FieldMetaStub entries, so changes a caller makes to the
    // returned entries are not seen on the next read.
    override val fieldsMeta: List<FieldMeta>
        get() {
            val canVisible = true
            val isVariant = false
            val readonly = false

            // Entries are numbered from zero, so index i gets keyName "name" followed by i and
            // humanName "Name " followed by i; e.g. index 3 is name3.
            fun genFields(number: Int) = List(number) {
                FieldMetaStub(
                    keyName = "name$it",
                    humanName = "Name $it",
                    canVisible = canVisible,
                    isVariant = isVariant,
                    typeNameInit = "int",
                    escapeHtmlSymbols = true,
                    readonly = readonly,
                    mustHave = false,
                    addressable = false,
                    geolocation = false,
                    autofill = false
                )
            }

            // Four entries are altered after generation to cover display cases: name3 is hidden,
            // name6 is not HTML-escaped, name8 is a date and name9 a date-time, while the rest
            // stay visible, escaped ints.
            val list = genFields(10)
            list[3].visible = false
            list[6].escapeHtmlSymbols = false
            list[8].typeName = "date"
            list[9].typeName = "dateTime"

            return list
        }
    override val fieldsTitle: TitleVariation get() = TitleVariation(template = "", fieldNames = listOf())

    override val fieldsSubtitle: TitleVariation get() = TitleVariation(template = "", fieldNames = listOf())
    override val layerType: String? get() = null
}

/**
 * Values are keyed name0 to name9 to match genLayerInfoStub, plus fid holding objectId as text.
 * name7 has a null value, and name5 and name6 carry HTML markup, so escaped and unescaped
 * rendering can be compared. The point sits at zero coordinates, and rawJson is a fixed sample
 * whose keys are not the nameN keys used in fields.
 */
fun genLayerObjectStub(
    objectId: Long
): LayerObject = LayerObjectImpl(
    fields = listOf(
        FieldValueImpl("fid", objectId.toString()),
        FieldValueImpl("name0", "89990001122"),
        FieldValueImpl("name1", "Короткий текст"),
        FieldValueImpl("name2", "1"),
        FieldValueImpl("name3", "Короткий текст который не должен отображаться"),
        FieldValueImpl(
            "name4",
            "Длинный текст, который точно не влезет в одну строку при отображении в интерфейсе"
        ),

        FieldValueImpl(
            "name5", """)
                    <ul>
                      <li>Coffee <b>bold</b> and <i>inline</i> text</li>
                      <li>Tea</li>
                      <li><a href="https://ya.ru">Yandex</a></li>
                      <li>Tea</li>
                      <li><a href="tel:79990001122" class="call">Phone</a></li>
                      <li><a href="mailto:frank@wwdcdemo.example.com">John Frank</a></li>
                    </ul>"""
        ),

        FieldValueImpl(
            "name6", """)
                    <ul>
                      <li>Coffee <b>bold</b> and <i>inline</i> text</li>
                      <li>Tea</li>
                      <li><a href="https://ya.ru">Yandex</a></li>
                      <li><a href="tel:7-999-000-1122" class="call">Phone</a></li>
                      <li><a href="mailto:frank@wwdcdemo.example.com">John Frank</a></li>
                    </ul>"""
        ),

        FieldValueImpl("name7", null),

        FieldValueImpl("name8", "1619737780000"),
        FieldValueImpl("name9", "1619737780000"),
    ),
    point = Point(Position(0.0, 0.0)),
    rawJson = """{
      "fid": 23325,
      "car_model": "НЕФАЗ 5299-0000040-52",
      "type_name": "Коммерция",
      "car_year": "2021",
      "perevozchik": "ООО \"СтарТранс\"",
      "bort_nomer": "1319090",
      "naimenovaniye": "В282ВН790",
      "adres": "г. Москва, Алтуфьевское шоссе, 27а",
      "category": "ТС",
      "the_geom": "{\"type\":\"MultiPoint\",\"coordinates\":[[37.581586,55.858155]]}",
      "park": "Алтуфьево",
      "car_type": "Автобус"
    }"""
)
