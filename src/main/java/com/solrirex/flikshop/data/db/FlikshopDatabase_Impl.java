/*
 * Defines the SQLite schema and lifecycle wiring behind the app's Room database, version 4, with
 * seven tables for products, post-card orders, order history and its paging keys, recipients,
 * states and facilities. createOpenHelper hands Room a delegate that creates, drops and validates
 * those tables and forwards create/open/destructive-migration events to any registered callbacks.
 * createInvalidationTracker lists the same seven table names so observers can be told when rows
 * change, and clearAllTables empties them all inside one transaction before compacting the file.
 * The DAO accessors each build their implementation on first use and cache it in a volatile field
 * shared across threads, so later calls return the same instance.
 */
package com.solrirex.flikshop.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class; every table name used in this class (create, drop, validate, track,
 * clear) must be kept in step, since a table added in one place but not the others breaks
 * validation, observation or clearing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FlikshopDatabase_Impl extends FlikshopDatabase {
  // Cached DAO instance, null until latestOrderDao() first runs; volatile so a thread that skips
  // the lock still sees a fully published instance.
  private volatile LatestPostCardDao _latestPostCardDao;

  // Filled lazily by statesDao() under the same double-checked lock as the other DAO fields.
  private volatile StatesDao _statesDao;

  // Filled lazily by productDao(); stays null if that accessor is never called.
  private volatile ProductDao _productDao;

  // Filled lazily by orderHistoryDao(); the single instance is shared by all callers.
  private volatile OrderHistoryDao _orderHistoryDao;

  // Filled lazily by orderHistoryKeysDao().
  private volatile OrderHistoryKeysDao _orderHistoryKeysDao;

  // Filled lazily by recipientsDao().
  private volatile RecipientsDao _recipientsDao;

  // Builds the SQLite open helper from the configuration Room supplies: a RoomOpenHelper callback
  // carrying the schema delegate below, wrapped in a helper configuration that keeps the caller's
  // context and database name, then created through the configured factory.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version; raising it without a matching migration
    // in the configuration makes Room either fail or, if destructive fallback is allowed, call
    // dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs when the database file is new (or after a destructive rebuild); IF NOT EXISTS keeps
      // each statement harmless if a table is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every Product column is NOT NULL, so inserting a row with any of the four values missing
        // fails at the SQLite level; id is the sole primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `credits` INTEGER NOT NULL, `price` REAL NOT NULL, `discount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Nested objects are stored flattened with name prefixes, e.g. a contact's location's
        // state id lands in contact_location_state_id; only id is NOT NULL, all 55 other columns
        // accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_post_card` (`id` INTEGER NOT NULL, `avatar` TEXT, `backgroundColor` TEXT, `image` TEXT, `message` TEXT, `modified` TEXT, `ordered` TEXT, `printed` TEXT, `arrivalDate` TEXT, `status` TEXT, `contact_email` TEXT, `contact_facility` TEXT, `contact_firstName` TEXT, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_lastName` TEXT, `contact_type` TEXT, `contact_location_city` TEXT, `contact_location_id` INTEGER, `contact_location_identifier` TEXT, `contact_location_name` TEXT, `contact_location_postalCode` TEXT, `contact_location_street` TEXT, `contact_location_type` TEXT, `contact_location_visible` INTEGER, `contact_location_state_abbreviation` TEXT, `contact_location_state_id` INTEGER, `contact_location_state_name` TEXT, `return_city` TEXT, `return_id` INTEGER, `return_identifier` TEXT, `return_name` TEXT, `return_postalCode` TEXT, `return_street` TEXT, `return_type` TEXT, `return_visible` INTEGER, `return_state_return_abbreviation` TEXT, `return_state_return_id` INTEGER, `return_state_return_name` TEXT, `user_avatarUrl` TEXT, `user_cancelled` TEXT, `user_credits` INTEGER, `user_email` TEXT, `user_emailVerified` INTEGER, `user_firstName` TEXT, `user_id` INTEGER, `user_lastCreditPurchase` TEXT, `user_lastName` TEXT, `user_numberCreditsLastPurchased` INTEGER, `user_password` TEXT, `user_phoneNumber` TEXT, `user_phoneType` TEXT, `user_role` TEXT, `user_status` TEXT, `user_statusReason` TEXT, `user_userName` TEXT, PRIMARY KEY(`id`))");
        // uid is an auto-increment row key separate from the nullable id, so two recipients with
        // the same id (or none) can coexist; isSelected is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipients` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `email` TEXT, `firstName` TEXT, `identifier` TEXT, `lastName` TEXT, `sortOrder` INTEGER, `type` TEXT, `unitHousingNumber` TEXT, `isSelected` INTEGER NOT NULL, `tagIds` TEXT, `location_city` TEXT, `location_id` INTEGER, `location_identifier` TEXT, `location_name` TEXT, `location_postalCode` TEXT, `location_sortOrder` INTEGER, `location_street` TEXT, `location_type` TEXT, `location_state_id` INTEGER, `location_state_name` TEXT)");
        // The primary key id has no NOT NULL, so SQLite lets a nullable integer key be assigned
        // automatically when inserted as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `State` (`id` INTEGER, `abbreviation` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // Facilities carry their state flattened as state_id, state_abbreviation and state_name
        // rather than referencing the State table; visible is the only NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `facilities` (`id` INTEGER, `type` TEXT, `name` TEXT, `identifier` TEXT, `street` TEXT, `postalCode` TEXT, `city` TEXT, `visible` INTEGER NOT NULL, `state_id` INTEGER, `state_abbreviation` TEXT, `state_name` TEXT, PRIMARY KEY(`id`))");
        // Same 56 columns and types as order_post_card, just a separate table, so schema changes
        // to one usually need mirroring in the other and in both validation blocks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_history` (`id` INTEGER NOT NULL, `avatar` TEXT, `backgroundColor` TEXT, `image` TEXT, `message` TEXT, `modified` TEXT, `ordered` TEXT, `printed` TEXT, `arrivalDate` TEXT, `status` TEXT, `contact_email` TEXT, `contact_facility` TEXT, `contact_firstName` TEXT, `contact_id` INTEGER, `contact_identifier` TEXT, `contact_lastName` TEXT, `contact_type` TEXT, `contact_location_city` TEXT, `contact_location_id` INTEGER, `contact_location_identifier` TEXT, `contact_location_name` TEXT, `contact_location_postalCode` TEXT, `contact_location_street` TEXT, `contact_location_type` TEXT, `contact_location_visible` INTEGER, `contact_location_state_abbreviation` TEXT, `contact_location_state_id` INTEGER, `contact_location_state_name` TEXT, `return_city` TEXT, `return_id` INTEGER, `return_identifier` TEXT, `return_name` TEXT, `return_postalCode` TEXT, `return_street` TEXT, `return_type` TEXT, `return_visible` INTEGER, `return_state_return_abbreviation` TEXT, `return_state_return_id` INTEGER, `return_state_return_name` TEXT, `user_avatarUrl` TEXT, `user_cancelled` TEXT, `user_credits` INTEGER, `user_email` TEXT, `user_emailVerified` INTEGER, `user_firstName` TEXT, `user_id` INTEGER, `user_lastCreditPurchase` TEXT, `user_lastName` TEXT, `user_numberCreditsLastPurchased` INTEGER, `user_password` TEXT, `user_phoneNumber` TEXT, `user_phoneType` TEXT, `user_role` TEXT, `user_status` TEXT, `user_statusReason` TEXT, `user_userName` TEXT, PRIMARY KEY(`id`))");
        // One row per id holding nullable prevKey and nextKey integers; both may be null, e.g. at
        // the first or last page.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_history_keys` (`id` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))");
        // Bookkeeping table RoomOpenHelper reads on open to confirm the stored schema identity
        // matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id makes INSERT OR REPLACE overwrite the single bookkeeping row instead of
        // adding one; the hash written here must equal the first string passed to RoomOpenHelper
        // below, or opening fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a72a5c00650a9edd117cb4007aefb63b')");
      }

      // Used for destructive migration: drops every app table (not room_master_table), then
      // notifies callbacks so they can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order is free because no table declares foreign keys; IF EXISTS avoids errors when
        // a table is already gone.
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `order_post_card`");
        _db.execSQL("DROP TABLE IF EXISTS `recipients`");
        _db.execSQL("DROP TABLE IF EXISTS `State`");
        _db.execSQL("DROP TABLE IF EXISTS `facilities`");
        _db.execSQL("DROP TABLE IF EXISTS `order_history`");
        _db.execSQL("DROP TABLE IF EXISTS `order_history_keys`");
        // mCallbacks is null when no callbacks were registered, hence the guard; the size is read
        // once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the same database handle already stripped of its tables;
            // createAllTables runs after this to rebuild them.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new database; only forwards the event, creating
      // nothing itself.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called every time the database opens, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first so the invalidation tracker set up next and the callbacks
        // after it work against an opened database.
        mDatabase = _db;
        // Installs the change-tracking machinery on this connection; without it, observers of the
        // tables listed in createInvalidationTracker would never be notified.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations; removes full-text-search sync triggers so migration SQL can alter
      // tables freely. No FTS tables exist here, so this finds nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration because no FTS or view objects are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as it exists on disk with the expected definition; runs after creation
      // and after migrations, and a false result makes opening fail with the returned message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map keys are column names; the initial capacity equals the column count (4 here) only as
        // a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL affinity, NOT NULL flag, position in the primary key (0
        // when not part of it), default value and origin; here id is INTEGER, NOT NULL and the
        // first primary-key column.
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("credits", new TableInfo.Column("credits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("discount", new TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets because the Product table declares no foreign keys or indices; the on-disk
        // table must also have none to compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        // Reads the real table structure from the database file so it can be compared field by
        // field.
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // makes the check fail; the first mismatching table ends validation, so later tables are
        // not examined.
        if (!_infoProduct.equals(_existingProduct)) {
          // The message names the table and entity class and prints both expected and found
          // definitions, which is what a developer sees when a migration leaves the schema wrong.
          return new RoomOpenHelper.ValidationResult(false, "Product(com.solrirex.flikshop.data.model.credits.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // 56 columns, matching the order_post_card CREATE statement; id is the only one with the
        // NOT NULL flag set.
        final HashMap<String, TableInfo.Column> _columnsOrderPostCard = new HashMap<String, TableInfo.Column>(56);
        // Primary-key position 1 and NOT NULL true mirror "id INTEGER NOT NULL ... PRIMARY
        // KEY(id)" in the create statement.
        _columnsOrderPostCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("ordered", new TableInfo.Column("ordered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("printed", new TableInfo.Column("printed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("arrivalDate", new TableInfo.Column("arrivalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_facility", new TableInfo.Column("contact_facility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_firstName", new TableInfo.Column("contact_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Integer-typed columns such as contact_id are still nullable here because the CREATE
        // statement declares no NOT NULL for them.
        _columnsOrderPostCard.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_identifier", new TableInfo.Column("contact_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_lastName", new TableInfo.Column("contact_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_type", new TableInfo.Column("contact_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_city", new TableInfo.Column("contact_location_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_id", new TableInfo.Column("contact_location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_identifier", new TableInfo.Column("contact_location_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_name", new TableInfo.Column("contact_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_postalCode", new TableInfo.Column("contact_location_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_street", new TableInfo.Column("contact_location_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_type", new TableInfo.Column("contact_location_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_visible", new TableInfo.Column("contact_location_visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_state_abbreviation", new TableInfo.Column("contact_location_state_abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_state_id", new TableInfo.Column("contact_location_state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("contact_location_state_name", new TableInfo.Column("contact_location_state_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_city", new TableInfo.Column("return_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_id", new TableInfo.Column("return_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_identifier", new TableInfo.Column("return_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_name", new TableInfo.Column("return_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_postalCode", new TableInfo.Column("return_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_street", new TableInfo.Column("return_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_type", new TableInfo.Column("return_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_visible", new TableInfo.Column("return_visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_state_return_abbreviation", new TableInfo.Column("return_state_return_abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_state_return_id", new TableInfo.Column("return_state_return_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("return_state_return_name", new TableInfo.Column("return_state_return_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_avatarUrl", new TableInfo.Column("user_avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_cancelled", new TableInfo.Column("user_cancelled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_credits", new TableInfo.Column("user_credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_emailVerified", new TableInfo.Column("user_emailVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_firstName", new TableInfo.Column("user_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_lastCreditPurchase", new TableInfo.Column("user_lastCreditPurchase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_lastName", new TableInfo.Column("user_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_numberCreditsLastPurchased", new TableInfo.Column("user_numberCreditsLastPurchased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_password", new TableInfo.Column("user_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_phoneNumber", new TableInfo.Column("user_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_phoneType", new TableInfo.Column("user_phoneType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_role", new TableInfo.Column("user_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_status", new TableInfo.Column("user_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_statusReason", new TableInfo.Column("user_statusReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPostCard.put("user_userName", new TableInfo.Column("user_userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderPostCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderPostCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderPostCard = new TableInfo("order_post_card", _columnsOrderPostCard, _foreignKeysOrderPostCard, _indicesOrderPostCard);
        // If the table is absent on disk, the read result will not equal the expected definition,
        // so validation fails for this table.
        final TableInfo _existingOrderPostCard = TableInfo.read(_db, "order_post_card");
        if (!_infoOrderPostCard.equals(_existingOrderPostCard)) {
          return new RoomOpenHelper.ValidationResult(false, "order_post_card(com.solrirex.flikshop.data.model.orderHistory.OrderPostCard).\n"
                  + " Expected:\n" + _infoOrderPostCard + "\n"
                  + " Found:\n" + _existingOrderPostCard);
        }
        // 21 columns for recipients, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRecipients = new HashMap<String, TableInfo.Column>(21);
        // uid is primary-key column 1 but has NOT NULL false, consistent with "uid INTEGER PRIMARY
        // KEY AUTOINCREMENT" carrying no NOT NULL clause.
        _columnsRecipients.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("unitHousingNumber", new TableInfo.Column("unitHousingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSelected is the only NOT NULL entry, matching the create statement; changing either
        // side alone causes a mismatch.
        _columnsRecipients.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("tagIds", new TableInfo.Column("tagIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_city", new TableInfo.Column("location_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_id", new TableInfo.Column("location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_identifier", new TableInfo.Column("location_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_name", new TableInfo.Column("location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_postalCode", new TableInfo.Column("location_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_sortOrder", new TableInfo.Column("location_sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_street", new TableInfo.Column("location_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_type", new TableInfo.Column("location_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_state_id", new TableInfo.Column("location_state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("location_state_name", new TableInfo.Column("location_state_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipients = new TableInfo("recipients", _columnsRecipients, _foreignKeysRecipients, _indicesRecipients);
        final TableInfo _existingRecipients = TableInfo.read(_db, "recipients");
        if (!_infoRecipients.equals(_existingRecipients)) {
          return new RoomOpenHelper.ValidationResult(false, "recipients(com.solrirex.flikshop.data.model.guestUser.Recipient).\n"
                  + " Expected:\n" + _infoRecipients + "\n"
                  + " Found:\n" + _existingRecipients);
        }
        // Three columns; id is the primary key but flagged nullable, matching the CREATE
        // statement's plain INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(3);
        _columnsState.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoState = new TableInfo("State", _columnsState, _foreignKeysState, _indicesState);
        final TableInfo _existingState = TableInfo.read(_db, "State");
        if (!_infoState.equals(_existingState)) {
          return new RoomOpenHelper.ValidationResult(false, "State(com.solrirex.flikshop.data.model.states.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        // Eleven columns; only visible is NOT NULL, and id is the nullable primary key.
        final HashMap<String, TableInfo.Column> _columnsFacilities = new HashMap<String, TableInfo.Column>(11);
        _columnsFacilities.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilities.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilities.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilities.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilities.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilities.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // visible true for NOT NULL lines up with "visible INTEGER NOT NULL" in the facilities
        // create statement.
        _columnsFacilities.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilities.put("state_id", new TableInfo.Column("state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilities.put("state_abbreviation", new TableInfo.Column("state_abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilities.put("state_name", new TableInfo.Column("state_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacilities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacilities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacilities = new TableInfo("facilities", _columnsFacilities, _foreignKeysFacilities, _indicesFacilities);
        final TableInfo _existingFacilities = TableInfo.read(_db, "facilities");
        if (!_infoFacilities.equals(_existingFacilities)) {
          return new RoomOpenHelper.ValidationResult(false, "facilities(com.solrirex.flikshop.data.model.facilities.Facility).\n"
                  + " Expected:\n" + _infoFacilities + "\n"
                  + " Found:\n" + _existingFacilities);
        }
        // Identical column list to order_post_card; the two blocks must change together if the
        // shared layout changes.
        final HashMap<String, TableInfo.Column> _columnsOrderHistory = new HashMap<String, TableInfo.Column>(56);
        _columnsOrderHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("modified", new TableInfo.Column("modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("ordered", new TableInfo.Column("ordered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("printed", new TableInfo.Column("printed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("arrivalDate", new TableInfo.Column("arrivalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_facility", new TableInfo.Column("contact_facility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_firstName", new TableInfo.Column("contact_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_identifier", new TableInfo.Column("contact_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_lastName", new TableInfo.Column("contact_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_type", new TableInfo.Column("contact_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_city", new TableInfo.Column("contact_location_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_id", new TableInfo.Column("contact_location_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_identifier", new TableInfo.Column("contact_location_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_name", new TableInfo.Column("contact_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_postalCode", new TableInfo.Column("contact_location_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_street", new TableInfo.Column("contact_location_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_type", new TableInfo.Column("contact_location_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_visible", new TableInfo.Column("contact_location_visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_state_abbreviation", new TableInfo.Column("contact_location_state_abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_state_id", new TableInfo.Column("contact_location_state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("contact_location_state_name", new TableInfo.Column("contact_location_state_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_city", new TableInfo.Column("return_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_id", new TableInfo.Column("return_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_identifier", new TableInfo.Column("return_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_name", new TableInfo.Column("return_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_postalCode", new TableInfo.Column("return_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_street", new TableInfo.Column("return_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_type", new TableInfo.Column("return_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_visible", new TableInfo.Column("return_visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_state_return_abbreviation", new TableInfo.Column("return_state_return_abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_state_return_id", new TableInfo.Column("return_state_return_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("return_state_return_name", new TableInfo.Column("return_state_return_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_avatarUrl", new TableInfo.Column("user_avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_cancelled", new TableInfo.Column("user_cancelled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_credits", new TableInfo.Column("user_credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_emailVerified", new TableInfo.Column("user_emailVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_firstName", new TableInfo.Column("user_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_lastCreditPurchase", new TableInfo.Column("user_lastCreditPurchase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_lastName", new TableInfo.Column("user_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_numberCreditsLastPurchased", new TableInfo.Column("user_numberCreditsLastPurchased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_password", new TableInfo.Column("user_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_phoneNumber", new TableInfo.Column("user_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_phoneType", new TableInfo.Column("user_phoneType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_role", new TableInfo.Column("user_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_status", new TableInfo.Column("user_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_statusReason", new TableInfo.Column("user_statusReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistory.put("user_userName", new TableInfo.Column("user_userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderHistory = new TableInfo("order_history", _columnsOrderHistory, _foreignKeysOrderHistory, _indicesOrderHistory);
        final TableInfo _existingOrderHistory = TableInfo.read(_db, "order_history");
        if (!_infoOrderHistory.equals(_existingOrderHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "order_history(com.solrirex.flikshop.data.model.orderHistory.OrderHistoryResponseItem).\n"
                  + " Expected:\n" + _infoOrderHistory + "\n"
                  + " Found:\n" + _existingOrderHistory);
        }
        // Three columns; id is NOT NULL primary key, prevKey and nextKey nullable.
        final HashMap<String, TableInfo.Column> _columnsOrderHistoryKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsOrderHistoryKeys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistoryKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderHistoryKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderHistoryKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderHistoryKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderHistoryKeys = new TableInfo("order_history_keys", _columnsOrderHistoryKeys, _foreignKeysOrderHistoryKeys, _indicesOrderHistoryKeys);
        final TableInfo _existingOrderHistoryKeys = TableInfo.read(_db, "order_history_keys");
        if (!_infoOrderHistoryKeys.equals(_existingOrderHistoryKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "order_history_keys(com.solrirex.flikshop.data.model.orderHistory.RemoteKeys).\n"
                  + " Expected:\n" + _infoOrderHistoryKeys + "\n"
                  + " Found:\n" + _existingOrderHistoryKeys);
        }
        // Reached only when all seven tables matched, so the open can proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a72a5c00650a9edd117cb4007aefb63b", "2af7af0bcee9a0661d6d75c684bcd704");
    // The configuration keeps the caller's context and database name, and attaches the callback
    // that drives creation, migration, validation and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the database configuration decides the concrete SQLite helper; this method
    // only returns it without opening the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes should trigger observer notifications; names must match the
  // CREATE statements exactly, including the case of Product and State.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or database views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Product","order_post_card","recipients","State","facilities","order_history","order_history_keys");
  }

  // Empties all seven tables in one transaction, then checkpoints the write-ahead log and compacts
  // the file; the schema and room_master_table row stay intact.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread (unless the configuration allows main-thread queries),
    // since the deletes and VACUUM block.
    super.assertNotMainThread();
    // Opens or reuses the writable connection; the same handle is used for the deletes and the
    // cleanup steps.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The RoomDatabase transaction wrapper is used so the invalidation tracker sees the change;
      // all seven deletes commit together or not at all.
      super.beginTransaction();
      // Order does not matter because no foreign keys link these tables.
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `order_post_card`");
      _db.execSQL("DELETE FROM `recipients`");
      _db.execSQL("DELETE FROM `State`");
      _db.execSQL("DELETE FROM `facilities`");
      _db.execSQL("DELETE FROM `order_history`");
      _db.execSQL("DELETE FROM `order_history_keys`");
      // Marks success only after all deletes ran; if any delete throws, endTransaction rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed even when a delete failed.
      super.endTransaction();
      // FULL checkpoint writes write-ahead-log pages back into the main file; the cursor is closed
      // right away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs; Room checks these
  // against the converters supplied when building the database.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LatestPostCardDao.class, LatestPostCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatesDao.class, StatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderHistoryDao.class, OrderHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderHistoryKeysDao.class, OrderHistoryKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipientsDao.class, RecipientsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so version changes rely on migrations given in the configuration or
  // on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy init: the unlocked read returns the cached DAO cheaply; otherwise the lock
  // ensures only one instance is created even if several threads arrive at once.
  @Override
  public LatestPostCardDao latestOrderDao() {
    if (_latestPostCardDao != null) {
      return _latestPostCardDao;
    } else {
      synchronized(this) {
        // Second null check inside the lock because another thread may have created the DAO
        // between the first check and acquiring the lock.
        if(_latestPostCardDao == null) {
          _latestPostCardDao = new LatestPostCardDao_Impl(this);
        }
        return _latestPostCardDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as latestOrderDao, caching in _statesDao.
  @Override
  public StatesDao statesDao() {
    if (_statesDao != null) {
      return _statesDao;
    } else {
      synchronized(this) {
        if(_statesDao == null) {
          _statesDao = new StatesDao_Impl(this);
        }
        return _statesDao;
      }
    }
  }

  // Same pattern for products; the DAO receives this database so its queries run on the shared
  // connection and transactions.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Same pattern for order history, cached in _orderHistoryDao.
  @Override
  public OrderHistoryDao orderHistoryDao() {
    if (_orderHistoryDao != null) {
      return _orderHistoryDao;
    } else {
      synchronized(this) {
        if(_orderHistoryDao == null) {
          _orderHistoryDao = new OrderHistoryDao_Impl(this);
        }
        return _orderHistoryDao;
      }
    }
  }

  // Same pattern for the paging-key DAO, cached in _orderHistoryKeysDao.
  @Override
  public OrderHistoryKeysDao orderHistoryKeysDao() {
    if (_orderHistoryKeysDao != null) {
      return _orderHistoryKeysDao;
    } else {
      synchronized(this) {
        if(_orderHistoryKeysDao == null) {
          _orderHistoryKeysDao = new OrderHistoryKeysDao_Impl(this);
        }
        return _orderHistoryKeysDao;
      }
    }
  }

  // Same pattern for recipients; every caller gets the single cached instance after the first
  // call.
  @Override
  public RecipientsDao recipientsDao() {
    if (_recipientsDao != null) {
      return _recipientsDao;
    } else {
      synchronized(this) {
        if(_recipientsDao == null) {
          _recipientsDao = new RecipientsDao_Impl(this);
        }
        return _recipientsDao;
      }
    }
  }
}
