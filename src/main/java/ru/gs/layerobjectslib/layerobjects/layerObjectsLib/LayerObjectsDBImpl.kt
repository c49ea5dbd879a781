/*
 * Builds the SQLite-backed database object for layer objects and data tables. It also defines the
 * schema that either creates every table for a fresh database or upgrades an older one step by
 * step. The class constructs one query object per table group, passing each the same driver and
 * itself as the transacter, so all of them share one connection and one transaction scope. The
 * Schema object reports version 13. Its create method writes the full current layout in one pass.
 * Its migrate method replays numbered upgrade blocks in ascending order, so a database at any
 * older version reaches the same columns that create would have made.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass
import ru.gs.layerobjectslib.layerobjects.LayerObjectsDB

/**
 * Lets callers reach the schema through the class reference of the LayerObjectsDB interface
 * without naming the internal implementation; it always returns the single Schema object below.
 */
internal val KClass<LayerObjectsDB>.schema: SqlDriver.Schema
  get() = LayerObjectsDBImpl.Schema

/**
 * Creates a new LayerObjectsDB bound to the given driver; each call builds a fresh implementation
 * with its own set of query objects, although they may share the driver passed in.
 */
internal fun KClass<LayerObjectsDB>.newInstance(driver: SqlDriver): LayerObjectsDB =
    LayerObjectsDBImpl(driver)

/**
 * Implements LayerObjectsDB on top of TransacterImpl. Every query object receives this instance,
 * so a transaction opened through any of them, or through this object, covers statements run by
 * all the others on the same driver. Query objects are built eagerly in the constructor, one per
 * property, and never replaced afterwards.
 */
@Suppress("UNCHECKED_CAST")
internal class LayerObjectsDBImpl(
  driver: SqlDriver
) : TransacterImpl(driver), LayerObjectsDB {
  // Each query property follows the same pattern: the concrete implementation type is exposed so
  // internal code can reach members beyond the interface, and the pair (this, driver) ties it to
  // the shared transacter and connection.
  override val attributeQueries: AttributeQueriesImpl = AttributeQueriesImpl(this, driver)

  override val attributeValueQueries: AttributeValueQueriesImpl = AttributeValueQueriesImpl(this,
      driver)

  override val dataTableInfoQueries: DataTableInfoQueriesImpl = DataTableInfoQueriesImpl(this,
      driver)

  override val dataTableObjectQueries: DataTableObjectQueriesImpl =
      DataTableObjectQueriesImpl(this, driver)

  override val fieldMetaQueries: FieldMetaQueriesImpl = FieldMetaQueriesImpl(this, driver)

  override val fieldReferenceValuesQueries: FieldReferenceValuesQueriesImpl =
      FieldReferenceValuesQueriesImpl(this, driver)

  override val fieldValueQueries: FieldValueQueriesImpl = FieldValueQueriesImpl(this, driver)

  override val layerInfoQueries: LayerInfoQueriesImpl = LayerInfoQueriesImpl(this, driver)

  override val layerObjectDbQueries: LayerObjectDbQueriesImpl = LayerObjectDbQueriesImpl(this,
      driver)

  // The Local-prefixed query groups work on the Local tables created below, which are separate
  // from the tables holding the non-local rows of the same kind.
  override val localAttributeValueQueries: LocalAttributeValueQueriesImpl =
      LocalAttributeValueQueriesImpl(this, driver)

  override val localChangedFieldValueQueries: LocalChangedFieldValueQueriesImpl =
      LocalChangedFieldValueQueriesImpl(this, driver)

  override val localObjectChangedGeometryQueries: LocalObjectChangedGeometryQueriesImpl =
      LocalObjectChangedGeometryQueriesImpl(this, driver)

  override val localObjectFileQueries: LocalObjectFileQueriesImpl =
      LocalObjectFileQueriesImpl(this, driver)

  override val localObjectMediaQueries: LocalObjectMediaQueriesImpl =
      LocalObjectMediaQueriesImpl(this, driver)

  override val localObjectRemovedFilesQueries: LocalObjectRemovedFilesQueriesImpl =
      LocalObjectRemovedFilesQueriesImpl(this, driver)

  override val localObjectRemovedUrlsQueries: LocalObjectRemovedUrlsQueriesImpl =
      LocalObjectRemovedUrlsQueriesImpl(this, driver)

  override val localObjectUrlQueries: LocalObjectUrlQueriesImpl =
      LocalObjectUrlQueriesImpl(this, driver)

  override val objectFileQueries: ObjectFileQueriesImpl = ObjectFileQueriesImpl(this, driver)

  override val objectMediaQueries: ObjectMediaQueriesImpl = ObjectMediaQueriesImpl(this, driver)

  override val objectUrlQueries: ObjectUrlQueriesImpl = ObjectUrlQueriesImpl(this, driver)

  override val referenceValueQueries: ReferenceValueQueriesImpl = ReferenceValueQueriesImpl(this,
      driver)

  override val selectedDataTableQueries: SelectedDataTableQueriesImpl =
      SelectedDataTableQueriesImpl(this, driver)

  override val selectedLayerQueries: SelectedLayerQueriesImpl = SelectedLayerQueriesImpl(this,
      driver)

  override val serviceObjectInfoQueries: ServiceObjectInfoQueriesImpl =
      ServiceObjectInfoQueriesImpl(this, driver)

  override val titleFormatQueries: TitleFormatQueriesImpl = TitleFormatQueriesImpl(this, driver)

  override val titleVariationsQueries: TitleVariationsQueriesImpl =
      TitleVariationsQueriesImpl(this, driver)

  override val utilsQueries: UtilsQueriesImpl = UtilsQueriesImpl(this, driver)

  // Holds the schema definition used by the driver when opening the database; version, create and
  // migrate must stay consistent, because create alone must yield the same layout that migrate
  // reaches from any older version.
  object Schema : SqlDriver.Schema {
    // Current schema version. The migrate blocks below cover upgrades through 12 → 13, so raising
    // this number needs a matching new block there and the same change in create.
    override val version: Int
      get() = 13

    // Builds every table of version 13 directly on an empty database, so migrate is not run for
    // fresh installs. Each statement uses a null statement identifier and zero bound parameters
    // because the SQL is fixed text. ReferenceValue is created before Attribute, and Attribute
    // before DataTableInfo; SQLite accepts a FOREIGN KEY naming a table that does not exist yet,
    // so this order does not fail at creation time.
    override fun create(driver: SqlDriver): Unit {
      // name is the primary key here, so two rows with the same name cannot coexist, while id and
      // layer_object_id may be null.
      driver.execute(null, """
          |CREATE TABLE ObjectUrl (
          |acc_id INTEGER NOT NULL ,
          |layer_object_id INTEGER,
          |id INTEGER,
          |name TEXT NOT NULL PRIMARY KEY,
          |url TEXT  NOT NULL,
          |layer_id INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // Same columns and key as ObjectUrl, kept in a separate table for the local rows.
      driver.execute(null, """
          |CREATE TABLE LocalObjectUrl (
          |acc_id INTEGER NOT NULL ,
          |layer_object_id INTEGER,
          |id INTEGER,
          |name TEXT NOT NULL PRIMARY KEY,
          |url TEXT  NOT NULL,
          |layer_id INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // Has no primary key or unique constraint, so repeated inserts for the same object_id,
      // acc_id and layer_id produce duplicate rows unless the queries remove them first. read_date
      // defaults to 0 when not supplied.
      driver.execute(null, """
          |CREATE TABLE LayerObjectDb (
          |  object_id INTEGER DEFAULT 0 NOT NULL,
          |  acc_id INTEGER DEFAULT 0 NOT NULL,
          |  layer_id INTEGER DEFAULT 0 NOT NULL,
          |  as_json TEXT NOT NULL,
          |  is_draft INTEGER NOT NULL DEFAULT 0,
          |  read_date INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // Stores name and value pairs per field, scoped by account and layer; no key, so duplicates
      // are possible.
      driver.execute(null, """
          |CREATE TABLE FieldReferenceValues (
          |  field_name TEXT NOT NULL,
          |  value_name TEXT NOT NULL,
          |  value TEXT NOT NULL,
          |  acc_id INTEGER DEFAULT 0 NOT NULL,
          |  layer_id INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // name is the primary key, and uuid is the only optional text column; type is a required
      // integer.
      driver.execute(null, """
          |CREATE TABLE LocalObjectFile (
          |acc_id INTEGER NOT NULL ,
          |layer_object_id INTEGER,
          |name TEXT NOT NULL PRIMARY KEY,
          |uuid TEXT,
          |path TEXT NOT NULL,
          |type INTEGER NOT NULL,
          | layer_id INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // One row per field key of an object, with a nullable value; the table has no key, so
      // uniqueness of (layer_object_id, key_name) depends on the queries.
      driver.execute(null, """
          |CREATE TABLE FieldValue (
          |   layer_id INTEGER DEFAULT 0 NOT NULL,
          |   layer_object_id INTEGER DEFAULT 0 NOT NULL,
          |   key_name TEXT NOT NULL,
          |   acc_id INTEGER DEFAULT 0 NOT NULL,
          |   value TEXT
          |)""".trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE TitleVariations (
          |acc_id INTEGER NOT NULL ,
          |layer_id INTEGER DEFAULT 0 NOT NULL,
          |field_name TEXT NOT NULL,
          |is_title INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // layer_object_id is the primary key, so each object has at most one geometry change row;
      // coordinates_as_json may be null, and is_geometry_removed is a separate 0/1 flag.
      driver.execute(null, """
          |CREATE TABLE LocalObjectChangedGeometry (
          |acc_id INTEGER NOT NULL ,
          |layer_object_id INTEGER PRIMARY KEY,
          |coordinates_as_json TEXT,
          |layer_id INTEGER DEFAULT 0 NOT NULL,
          |is_geometry_removed INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // modified defaults to 0, and value may be null, so a null value can be recorded as a change
      // in its own right.
      driver.execute(null, """
          |CREATE TABLE LocalChangedFieldValue (
          |   layer_object_id INTEGER DEFAULT 0 NOT NULL,
          |   key_name TEXT NOT NULL,
          |   acc_id INTEGER DEFAULT 0 NOT NULL,
          |   value TEXT,
          |   modified INTEGER NOT NULL DEFAULT 0,
          |   layer_id INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // group_id defaults to -1 and the is_* permission columns default to 0, so rows inserted
      // without them read as ungrouped and without permissions.
      driver.execute(null, """
          |CREATE TABLE LayerInfo(
          |  acc_id INTEGER DEFAULT 0 NOT NULL,
          |  id INTEGER DEFAULT 0 NOT NULL ,
          |  name TEXT NOT NULL,
          |  geometry_type TEXT NOT NULL,
          |  is_edit INTEGER  NOT NULL  DEFAULT 0,
          |  is_write INTEGER  NOT NULL  DEFAULT 0,
          |  is_read INTEGER  NOT NULL DEFAULT 0,
          |  is_service_layer INTEGER  NOT NULL DEFAULT 0,
          |  group_id INTEGER DEFAULT -1 NOT NULL,
          |  style TEXT ,
          |  type_name TEXT,
          |  layer_type TEXT,
          |  title_format TEXT,
          |  subtitle_format TEXT,
          |  group_name TEXT NOT NULL DEFAULT "",
          |  have_import_objects INTEGER  NOT NULL DEFAULT 0
          |)""".trimMargin(), 0)
      // id is AUTOINCREMENT, so SQLite assigns increasing ids and does not reuse ids of deleted
      // rows; the many 0/1 flags all default to 0.
      driver.execute(null, """
          |CREATE TABLE FieldMeta  (
          |  id INTEGER DEFAULT 0 NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  acc_id INTEGER DEFAULT 0 NOT NULL,
          |  key_name TEXT NOT NULL,
          |  layer_id INTEGER DEFAULT 0 NOT NULL,
          |  human_name TEXT NOT NULL ,
          |  is_title INTEGER NOT NULL DEFAULT 0,
          |  is_visible INTEGER NOT NULL DEFAULT 0,
          |  type_name TEXT NOT NULL,
          |  escape_html_symbols INTEGER NOT NULL DEFAULT 0,
          |  reference_field INTEGER NOT NULL DEFAULT 0,
          |  for_upsert INTEGER NOT NULL DEFAULT 0,
          |  is_visible_for_browse INTEGER NOT NULL DEFAULT 0,
          |  is_visible_for_edit INTEGER NOT NULL DEFAULT 0,
          |  for_search INTEGER NOT NULL DEFAULT 0
          |)""".trimMargin(), 0)
      // layer_id and group_id default to -1, and the table has no key, so one account may hold
      // several selection rows.
      driver.execute(null, """
          |CREATE TABLE SelectedLayer (
          |acc_id INTEGER DEFAULT 0 NOT NULL,
          |layer_id INTEGER DEFAULT -1 NOT NULL,
          |group_id INTEGER DEFAULT -1 NOT NULL,
          |is_single_selection INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // Like ObjectUrl, but also requires url_absolute and an integer type; name is the primary
      // key.
      driver.execute(null, """
          |CREATE TABLE ObjectFile (
          |acc_id INTEGER NOT NULL ,
          |layer_object_id INTEGER,
          |id INTEGER,
          |name TEXT NOT NULL PRIMARY KEY,
          |url TEXT  NOT NULL,
          |url_absolute TEXT NOT NULL,
          |type INTEGER  NOT NULL,
          |layer_id INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // id is the primary key, so recording the same removed id twice conflicts rather than
      // creating a second row.
      driver.execute(null, """
          |CREATE TABLE LocalObjectRemovedUrls (
          |acc_id INTEGER NOT NULL ,
          |layer_object_id INTEGER,
          |id  INTEGER NOT NULL PRIMARY KEY,
          | layer_id INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE LocalObjectRemovedFiles (
          |acc_id INTEGER NOT NULL ,
          |layer_object_id INTEGER,
          |id INTEGER NOT NULL PRIMARY KEY,
          |layer_id INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      // Local media rows keep a single url_or_path column, whereas ObjectMedia below holds
      // separate url and url_absolute columns plus media_id and is_removed.
      driver.execute(null, """
          |CREATE TABLE LocalObjectMedia(
          |primary_key INTEGER PRIMARY KEY AUTOINCREMENT,
          |acc_id INTEGER NOT NULL ,
          |data_table_id INTEGER NOT NULL,
          |object_id INTEGER NOT NULL,
          |is_draft INTEGER NOT NULL DEFAULT 0,
          |name TEXT NOT NULL,
          |type INTEGER NOT NULL,
          |url_or_path TEXT NOT NULL)""".trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE ObjectMedia(
          |primary_key INTEGER PRIMARY KEY AUTOINCREMENT,
          |acc_id INTEGER NOT NULL,
          |data_table_id INTEGER NOT NULL,
          |object_id INTEGER NOT NULL,
          |is_draft INTEGER NOT NULL DEFAULT 0,
          |media_id INTEGER NOT NULL,
          |name TEXT NOT NULL,
          |type INTEGER NOT NULL,
          |url TEXT NOT NULL,
          |url_absolute TEXT NOT NULL,
          |is_removed INTEGER NOT NULL)""".trimMargin(), 0)
      // Same column set as AttributeValue, including is_draft with default 0, so rows can be moved
      // between the two tables column by column.
      driver.execute(null, """
          |CREATE TABLE LocalAttributeValue (
          |   primary_key INTEGER PRIMARY KEY AUTOINCREMENT,
          |   acc_id INTEGER NOT NULL,
          |   data_table_id INTEGER  NOT NULL,
          |   object_id INTEGER NOT NULL,
          |   is_draft INTEGER NOT NULL DEFAULT 0,
          |   key_name TEXT NOT NULL,
          |   value TEXT
          |)""".trimMargin(), 0)
      // Both is_draft and timestamp are NOT NULL without defaults, so every insert must supply
      // them.
      driver.execute(null, """
          |CREATE TABLE DataTableObject (
          |  primary_key INTEGER PRIMARY KEY AUTOINCREMENT,
          |  acc_id INTEGER NOT NULL,
          |  object_id INTEGER NOT NULL,
          |  data_table_id INTEGER NOT NULL,
          |  id_field TEXT NOT NULL,
          |  geometry_field TEXT,
          |  is_draft INTEGER NOT NULL ,
          |  timestamp INTEGER NOT NULL
          |)""".trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE AttributeValue (
          |   primary_key INTEGER PRIMARY KEY AUTOINCREMENT,
          |   acc_id INTEGER NOT NULL,
          |   data_table_id INTEGER NOT NULL,
          |   object_id INTEGER NOT NULL,
          |   is_draft INTEGER NOT NULL DEFAULT 0,
          |   key_name TEXT NOT NULL,
          |   value TEXT
          |)""".trimMargin(), 0)
      // acc_id is the primary key, so each account has at most one row here.
      driver.execute(null, """
          |CREATE TABLE ServiceObject (
          | acc_id INTEGER DEFAULT 0 NOT NULL PRIMARY KEY,
          | id INTEGER DEFAULT 0 NOT NULL
          |)""".trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE TitleFormat (
          |    primary_key INTEGER PRIMARY KEY AUTOINCREMENT,
          |    acc_id INTEGER NOT NULL,
          |    data_table_id INTEGER NOT NULL,
          |    format TEXT NOT NULL,
          |    fields TEXT NOT NULL
          |)""".trimMargin(), 0)
      // attribute_primary_key is nullable, so a reference value may exist without a linked
      // Attribute row; the FOREIGN KEY is only checked when SQLite foreign key enforcement is
      // switched on for the connection.
      driver.execute(null, """
          |CREATE TABLE ReferenceValue (
          |    primary_key INTEGER PRIMARY KEY AUTOINCREMENT,
          |    acc_id INTEGER NOT NULL,
          |    data_table_id INTEGER NOT NULL,
          |    attribute_primary_key INTEGER,
          |    value TEXT NOT NULL,
          |    valueName TEXT,
          |    FOREIGN KEY (attribute_primary_key) REFERENCES Attribute(primary_key))""".trimMargin(),
          0)
      // Links each attribute to its DataTableInfo row through data_table_primary_key, the table's
      // autoincrement key, while also keeping data_table_id.
      driver.execute(null, """
          |CREATE TABLE Attribute (
          |    primary_key INTEGER PRIMARY KEY AUTOINCREMENT,
          |    acc_id INTEGER NOT NULL,
          |    data_table_primary_key INTEGER NOT NULL,
          |    data_table_id INTEGER NOT NULL,
          |    keyName TEXT NOT NULL,
          |    title TEXT NOT NULL,
          |    visible INTEGER NOT NULL,
          |    type TEXT,
          |    escapeHtmlSymbols INTEGER NOT NULL,
          |    visibleForBrowse INTEGER NOT NULL,
          |    visibleForEdit INTEGER NOT NULL,
          |    FOREIGN KEY (data_table_primary_key) REFERENCES DataTableInfo(primary_key)
          |)""".trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE SelectedDataTable (
          |id INTEGER PRIMARY KEY AUTOINCREMENT,
          |acc_id INTEGER NOT NULL,
          |data_table_id INTEGER NOT NULL,
          |app_section_code TEXT NOT NULL,
          |is_single_selection INTEGER NOT NULL
          |)""".trimMargin(), 0)
      // titleFormatId and subtitleFormatId are nullable links to TitleFormat.primary_key; title
      // and subtitle formats are rows in that table rather than text columns, unlike title_format
      // in LayerInfo.
      driver.execute(null, """
          |CREATE TABLE DataTableInfo(
          |  primary_key INTEGER PRIMARY KEY AUTOINCREMENT,
          |  acc_id INTEGER NOT NULL,
          |  system_code TEXT NOT NULL,
          |  id INTEGER NOT NULL,
          |  title TEXT NOT NULL,
          |  key_name TEXT NOT NULL,
          |  id_field TEXT NOT NULL,
          |  group_id INTEGER,
          |  group_name TEXT,
          |  is_edit INTEGER  NOT NULL,
          |  is_write INTEGER  NOT NULL,
          |  is_read INTEGER  NOT NULL,
          |  have_service_objects INTEGER  NOT NULL,
          |  have_import_objects INTEGER  NOT NULL,
          |  titleFormatId INTEGER,
          |  subtitleFormatId INTEGER,
          |  layer_type TEXT,
          |  style TEXT,
          |  geometry_field TEXT,
          |  geometry_type TEXT,
          |  type_name TEXT,
          |  FOREIGN KEY (titleFormatId) REFERENCES TitleFormat(primary_key),
          |  FOREIGN KEY (subtitleFormatId) REFERENCES TitleFormat(primary_key))""".trimMargin(), 0)
    }

    // Applies every upgrade step between the two versions in ascending order. Block k runs when
    // oldVersion <= k and newVersion > k. For example, old 10 and new 13 runs the blocks for 10,
    // 11 and 12 and skips 1 to 9. Later blocks assume the tables and columns made by earlier ones,
    // so the blocks must stay in this order.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // ALTER TABLE ADD of a NOT NULL column requires a non-null default in SQLite, which is why
      // every NOT NULL column added in these blocks carries a DEFAULT; existing rows take that
      // default.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null,
            "ALTER TABLE LayerInfo ADD is_edit INTEGER NOT NULL DEFAULT 0",
            0)
        driver.execute(null, "ALTER TABLE LayerInfo ADD is_write INTEGER NOT NULL DEFAULT 0", 0)
        driver.execute(null, "ALTER TABLE LayerInfo ADD is_read  INTEGER NOT NULL DEFAULT 0", 0)
      }
      // Uses IF NOT EXISTS for the new tables so the step does not fail if they are already
      // present. FieldReferenceValues is created here without layer_id, which the block for
      // version 5 adds later.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS FieldReferenceValues (
            |  field_name TEXT NOT NULL,
            |  value_name TEXT NOT NULL,
            |  value TEXT NOT NULL,
            |  acc_id INTEGER DEFAULT 0 NOT NULL
            |)""".trimMargin(), 0)
        // LayerGroup and ActiveLayers exist only in this upgrade path; later blocks drop them, at
        // 8 and at 10.
        driver.execute(null, """|CREATE TABLE IF NOT EXISTS LayerGroup (
            |  acc_id INTEGER DEFAULT 0 NOT NULL,
            |  id INTEGER DEFAULT -1 NOT NULL ,
            |  name TEXT NOT NULL
            |)""".trimMargin(), 0)
        driver.execute(null, """|CREATE TABLE IF NOT EXISTS ActiveLayers (
            |acc_id INTEGER DEFAULT 0 NOT NULL,
            |layer_id INTEGER DEFAULT -1 NOT NULL,
            |group_id INTEGER DEFAULT -1 NOT NULL
            |)""".trimMargin(), 0)
        // Adds layer_id with default 0 to many existing tables, so rows written before this
        // version all read as layer 0.
        driver.execute(null,
            "ALTER TABLE LocalChangedFieldValue ADD layer_id INTEGER DEFAULT 0 NOT NULL",
            0)
        driver.execute(null,
            "ALTER TABLE LocalObjectChangedGeometry ADD layer_id INTEGER DEFAULT 0 NOT NULL",
            0)
        driver.execute(null,
            "ALTER TABLE LocalObjectFile ADD layer_id INTEGER DEFAULT 0 NOT NULL",
            0)
        driver.execute(null,
            "ALTER TABLE LocalObjectRemovedFiles ADD layer_id INTEGER DEFAULT 0 NOT NULL",
            0)
        driver.execute(null,
            "ALTER TABLE LocalObjectRemovedUrls ADD layer_id INTEGER DEFAULT 0 NOT NULL",
            0)
        driver.execute(null,
            "ALTER TABLE LocalObjectUrl ADD layer_id INTEGER DEFAULT 0 NOT NULL",
            0)
        driver.execute(null, "ALTER TABLE ObjectFile ADD layer_id INTEGER DEFAULT 0 NOT NULL", 0)
        driver.execute(null, "ALTER TABLE ObjectUrl ADD layer_id INTEGER DEFAULT 0 NOT NULL", 0)
        driver.execute(null,
            "ALTER TABLE LayerInfo ADD is_service_layer INTEGER  NOT NULL DEFAULT 0",
            0)
        driver.execute(null, "ALTER TABLE LayerInfo ADD group_id INTEGER DEFAULT -1 NOT NULL", 0)
        driver.execute(null, "ALTER TABLE LayerInfo ADD  style TEXT", 0)
        driver.execute(null, "ALTER TABLE LayerInfo ADD  type_name TEXT", 0)
        driver.execute(null, "ALTER TABLE LayerInfo ADD  layer_type TEXT", 0)
        driver.execute(null,
            "ALTER TABLE FieldMeta ADD  for_upsert INTEGER NOT NULL DEFAULT 0",
            0)
        driver.execute(null,
            "ALTER TABLE FieldMeta ADD is_visible_for_browse INTEGER NOT NULL DEFAULT 0",
            0)
        driver.execute(null,
            "ALTER TABLE FieldMeta ADD  is_visible_for_edit INTEGER NOT NULL DEFAULT 0",
            0)
      }
      // Rebuilds LayerObject by creating a new table, copying the rows, dropping the old table and
      // renaming the new one. SELECT * copies by position, so the old LayerObject must have
      // exactly five columns in this order, or the insert fails or puts values into the wrong
      // columns.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null,
            "CREATE TABLE LayerObject_new (\nobject_id INTEGER DEFAULT 0 NOT NULL,\n  acc_id INTEGER DEFAULT 0 NOT NULL,\n  layer_id INTEGER DEFAULT 0 NOT NULL,\n  geometry_as_json TEXT,\n  is_draft INTEGER NOT NULL DEFAULT 0\n)",
            0)
        driver.execute(null, "INSERT INTO LayerObject_new SELECT * FROM LayerObject", 0)
        driver.execute(null, "DROP TABLE LayerObject", 0)
        driver.execute(null, "ALTER TABLE LayerObject_new RENAME TO LayerObject", 0)
      }
      // Creates LayerObjectDb without read_date; the block for version 6 adds that column, so
      // databases upgraded from here match the create layout.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null,
            "CREATE TABLE LayerObjectDb (\nobject_id INTEGER DEFAULT 0 NOT NULL,\n  acc_id INTEGER DEFAULT 0 NOT NULL,\n  layer_id INTEGER DEFAULT 0 NOT NULL,\n  as_json TEXT NOT NULL,\n  is_draft INTEGER NOT NULL DEFAULT 0\n)",
            0)
      }
      // Completes FieldReferenceValues to the create layout; old rows get layer_id 0.
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null,
            "ALTER TABLE FieldReferenceValues ADD layer_id INTEGER DEFAULT 0 NOT NULL",
            0)
      }
      // Besides OfflineMode, adds read_date with default 0, so objects stored before this version
      // carry a read date of 0.
      if (oldVersion <= 6 && newVersion > 6) {
        driver.execute(null,
            "CREATE TABLE OfflineMode(\n  acc_id INTEGER DEFAULT 0 NOT NULL,\n  is_active INTEGER DEFAULT 0 NOT NULL\n)",
            0)
        driver.execute(null, "ALTER TABLE LayerObjectDb ADD read_date INTEGER DEFAULT 0 NOT NULL", 0)
      }
      // TitleVariations is created without IF NOT EXISTS, so this block fails if the table already
      // exists.
      if (oldVersion <= 7 && newVersion > 7) {
        driver.execute(null,
            "CREATE TABLE TitleVariations (\nacc_id INTEGER NOT NULL ,\nlayer_id INTEGER DEFAULT 0 NOT NULL,\nfield_name TEXT NOT NULL,\nis_title INTEGER DEFAULT 0 NOT NULL\n)",
            0)
        driver.execute(null, "ALTER TABLE LayerInfo ADD title_format TEXT", 0)
        driver.execute(null, "ALTER TABLE LayerInfo ADD subtitle_format TEXT", 0)
        driver.execute(null, "ALTER TABLE FieldMeta ADD for_search INTEGER NOT NULL DEFAULT 0", 0)
      }
      // Drops LayerGroup together with its rows; group names are instead held in
      // LayerInfo.group_name from here on.
      if (oldVersion <= 8 && newVersion > 8) {
        driver.execute(null, "DROP TABLE LayerGroup", 0)
        driver.execute(null, "ALTER TABLE LayerInfo ADD group_name TEXT NOT NULL DEFAULT \"\"", 0)
      }
      if (oldVersion <= 9 && newVersion > 9) {
        driver.execute(null,
            "ALTER TABLE LayerInfo ADD have_import_objects INTEGER  NOT NULL DEFAULT 0",
            0)
      }
      // Replaces ActiveLayers with SelectedLayer without copying rows, so earlier selections do
      // not carry over. is_geometry_removed starts as 0 for existing geometry changes.
      if (oldVersion <= 10 && newVersion > 10) {
        driver.execute(null, "DROP TABLE ActiveLayers", 0)
        driver.execute(null,
            "CREATE TABLE SelectedLayer (\nacc_id INTEGER DEFAULT 0 NOT NULL,\nlayer_id INTEGER DEFAULT -1 NOT NULL,\ngroup_id INTEGER DEFAULT -1 NOT NULL,\nis_single_selection INTEGER DEFAULT 0 NOT NULL\n)",
            0)
        driver.execute(null,
            "ALTER TABLE LocalObjectChangedGeometry ADD is_geometry_removed INTEGER DEFAULT 0 NOT NULL",
            0)
      }
      // Creates the data table family of tables. AttributeValue, LocalAttributeValue,
      // LocalObjectMedia and ObjectMedia are made here without is_draft; the block for version 12
      // rebuilds them to add it. ChangedAttributeValue is created only on this upgrade path and is
      // not part of create.
      if (oldVersion <= 11 && newVersion > 11) {
        driver.execute(null,
            "CREATE TABLE TitleFormat (\n    primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n    acc_id INTEGER NOT NULL,\n    data_table_id INTEGER NOT NULL,\n    format TEXT NOT NULL,\n    fields TEXT NOT NULL\n)",
            0)
        driver.execute(null,
            "CREATE TABLE DataTableInfo(\n  primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n  acc_id INTEGER NOT NULL,\n  system_code TEXT NOT NULL,\n  id INTEGER NOT NULL,\n  title TEXT NOT NULL,\n  key_name TEXT NOT NULL,\n  id_field TEXT NOT NULL,\n  group_id INTEGER,\n  group_name TEXT,\n  is_edit INTEGER  NOT NULL,\n  is_write INTEGER  NOT NULL,\n  is_read INTEGER  NOT NULL,\n  have_service_objects INTEGER  NOT NULL,\n  have_import_objects INTEGER  NOT NULL,\n  titleFormatId INTEGER,\n  subtitleFormatId INTEGER,\n  layer_type TEXT,\n  style TEXT,\n  geometry_field TEXT,\n  geometry_type TEXT,\n  type_name TEXT,\n  FOREIGN KEY (titleFormatId) REFERENCES TitleFormat(primary_key),\n  FOREIGN KEY (subtitleFormatId) REFERENCES TitleFormat(primary_key))",
            0)
        driver.execute(null,
            "CREATE TABLE SelectedDataTable (\nid INTEGER PRIMARY KEY AUTOINCREMENT,\nacc_id INTEGER NOT NULL,\ndata_table_id INTEGER NOT NULL,\napp_section_code TEXT NOT NULL,\nis_single_selection INTEGER NOT NULL\n)",
            0)
        driver.execute(null,
            "CREATE TABLE Attribute (\n    primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n    acc_id INTEGER NOT NULL,\n    data_table_primary_key INTEGER NOT NULL,\n    data_table_id INTEGER NOT NULL,\n    keyName TEXT NOT NULL,\n    title TEXT NOT NULL,\n    visible INTEGER NOT NULL,\n    type TEXT,\n    escapeHtmlSymbols INTEGER NOT NULL,\n    visibleForBrowse INTEGER NOT NULL,\n    visibleForEdit INTEGER NOT NULL,\n    FOREIGN KEY (data_table_primary_key) REFERENCES DataTableInfo(primary_key)\n)",
            0)
        driver.execute(null,
            "CREATE TABLE ReferenceValue (\n    primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n    acc_id INTEGER NOT NULL,\n    data_table_id INTEGER NOT NULL,\n    attribute_primary_key INTEGER,\n    value TEXT NOT NULL,\n    valueName TEXT,\n    FOREIGN KEY (attribute_primary_key) REFERENCES Attribute(primary_key))",
            0)
        driver.execute(null,
            "CREATE TABLE AttributeValue (\n   primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n   acc_id INTEGER NOT NULL,\n   data_table_id INTEGER NOT NULL,\n   object_id INTEGER NOT NULL,\n   key_name TEXT NOT NULL,\n   value TEXT\n)",
            0)
        driver.execute(null,
            "CREATE TABLE ChangedAttributeValue (\n   primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n   acc_id INTEGER NOT NULL,\n   object_id INTEGER NOT NULL,\n   data_table_id INTEGER  NOT NULL,\n   key_name TEXT NOT NULL,\n   value TEXT\n)",
            0)
        driver.execute(null,
            "CREATE TABLE DataTableObject (\n  primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n  acc_id INTEGER NOT NULL,\n  object_id INTEGER NOT NULL,\n  data_table_id INTEGER NOT NULL,\n  id_field TEXT NOT NULL,\n  geometry_field TEXT,\n  is_draft INTEGER NOT NULL ,\n  timestamp INTEGER NOT NULL\n)",
            0)
        driver.execute(null,
            "CREATE TABLE LocalAttributeValue (\n   primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n   acc_id INTEGER NOT NULL,\n   data_table_id INTEGER  NOT NULL,\n   object_id INTEGER NOT NULL,\n   key_name TEXT NOT NULL,\n   value TEXT\n)",
            0)
        driver.execute(null,
            "CREATE TABLE LocalObjectMedia(\nprimary_key INTEGER PRIMARY KEY AUTOINCREMENT,\nacc_id INTEGER NOT NULL ,\ndata_table_id INTEGER NOT NULL,\nobject_id INTEGER NOT NULL,\nname TEXT NOT NULL,\ntype INTEGER NOT NULL,\nurl_or_path TEXT NOT NULL)",
            0)
        driver.execute(null,
            "CREATE TABLE ObjectMedia(\nprimary_key INTEGER PRIMARY KEY AUTOINCREMENT,\nacc_id INTEGER NOT NULL,\ndata_table_id INTEGER NOT NULL,\nobject_id INTEGER NOT NULL,\nmedia_id INTEGER NOT NULL,\nname TEXT NOT NULL,\ntype INTEGER NOT NULL,\nurl TEXT NOT NULL,\nurl_absolute TEXT NOT NULL,\nis_removed INTEGER NOT NULL)",
            0)
      }
      // Adds is_draft by rebuilding four tables rather than using ALTER TABLE. Each rebuild
      // creates a _new table, copies the named columns, drops the old table and renames the copy.
      // The copy lists every column except is_draft, so old rows keep their primary_key and get
      // is_draft 0. For example, AttributeValue row 7 becomes row 7 with is_draft 0.
      if (oldVersion <= 12 && newVersion > 12) {
        driver.execute(null,
            "CREATE TABLE AttributeValue_new (\n   primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n   acc_id INTEGER NOT NULL,\n   data_table_id INTEGER NOT NULL,\n   object_id INTEGER NOT NULL,\n   is_draft INTEGER NOT NULL DEFAULT 0,\n   key_name TEXT NOT NULL,\n   value TEXT\n)",
            0)
        // The explicit column list is what keeps the copy correct even though the new table has
        // one more column than the old one.
        driver.execute(null,
            "INSERT INTO AttributeValue_new (primary_key, acc_id, data_table_id, object_id, key_name, value)\nSELECT primary_key, acc_id, data_table_id, object_id, key_name, value\nFROM AttributeValue",
            0)
        driver.execute(null, "DROP TABLE AttributeValue", 0)
        driver.execute(null, "ALTER TABLE AttributeValue_new RENAME TO AttributeValue", 0)
        driver.execute(null,
            "CREATE TABLE LocalAttributeValue_new (\n   primary_key INTEGER PRIMARY KEY AUTOINCREMENT,\n   acc_id INTEGER NOT NULL,\n   data_table_id INTEGER NOT NULL,\n   object_id INTEGER NOT NULL,\n   is_draft INTEGER NOT NULL DEFAULT 0,\n   key_name TEXT NOT NULL,\n   value TEXT\n)",
            0)
        // Same copy for the local attribute values; primary keys are kept, so anything referring
        // to them by primary_key still matches.
        driver.execute(null,
            "INSERT INTO LocalAttributeValue_new (primary_key, acc_id, data_table_id, object_id, key_name, value)\nSELECT primary_key, acc_id, data_table_id, object_id, key_name, value\nFROM LocalAttributeValue",
            0)
        driver.execute(null, "DROP TABLE LocalAttributeValue", 0)
        driver.execute(null,
            "ALTER TABLE LocalAttributeValue_new RENAME TO LocalAttributeValue",
            0)
        driver.execute(null,
            "CREATE TABLE LocalObjectMedia_new(\nprimary_key INTEGER PRIMARY KEY AUTOINCREMENT,\nacc_id INTEGER NOT NULL ,\ndata_table_id INTEGER NOT NULL,\nobject_id INTEGER NOT NULL,\nis_draft INTEGER NOT NULL DEFAULT 0,\nname TEXT NOT NULL,\ntype INTEGER NOT NULL,\nurl_or_path TEXT NOT NULL)",
            0)
        // Copies the seven original LocalObjectMedia columns; is_draft takes its default 0.
        driver.execute(null,
            "INSERT INTO LocalObjectMedia_new (primary_key, acc_id, data_table_id, object_id, name, type,url_or_path)\nSELECT primary_key, acc_id, data_table_id, object_id, name, type,url_or_path\nFROM LocalObjectMedia",
            0)
        driver.execute(null, "DROP TABLE LocalObjectMedia", 0)
        driver.execute(null, "ALTER TABLE LocalObjectMedia_new RENAME TO LocalObjectMedia", 0)
        driver.execute(null,
            "CREATE TABLE ObjectMedia_new(\nprimary_key INTEGER PRIMARY KEY AUTOINCREMENT,\nacc_id INTEGER NOT NULL,\ndata_table_id INTEGER NOT NULL,\nobject_id INTEGER NOT NULL,\nis_draft INTEGER NOT NULL DEFAULT 0,\nmedia_id INTEGER NOT NULL,\nname TEXT NOT NULL,\ntype INTEGER NOT NULL,\nurl TEXT NOT NULL,\nurl_absolute TEXT NOT NULL,\nis_removed INTEGER NOT NULL)",
            0)
        // ObjectMedia keeps media_id, url, url_absolute and is_removed unchanged; only is_draft is
        // new and set to 0.
        driver.execute(null,
            "INSERT INTO ObjectMedia_new (primary_key, acc_id, data_table_id, object_id,media_id, name, type,url,url_absolute,is_removed)\nSELECT primary_key, acc_id, data_table_id, object_id,media_id, name, type,url,url_absolute,is_removed\nFROM ObjectMedia",
            0)
        driver.execute(null, "DROP TABLE ObjectMedia", 0)
        driver.execute(null, "ALTER TABLE ObjectMedia_new RENAME TO ObjectMedia", 0)
      }
    }
  }
}
