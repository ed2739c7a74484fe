/*
 * Defines Room schema migrations from version 1 up to 4 as top-level values, compiled into a class
 * named FlikshopDatabaseKt so Java code can reach them by that name. Each object runs raw SQL on
 * the open database when Room upgrades across its version range. Once they are registered with the
 * database builder, a device at version 1 passes through migration_1_2, migration_2_3 and
 * migration_3_4 in turn. Changes that plain ALTER TABLE cannot make are done by creating a new
 * table, copying the rows with converted values, dropping the old table and renaming the new one.
 */
@file:JvmName("FlikshopDatabaseKt")

package com.solrirex.flikshop.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Moves a version 1 database to version 2 in one pass. It renames a column and a table, then
 * rebuilds order_post_card, State, facilities and order_history with their new columns.
 */
val migration_1_2 = object : Migration(1, 2) {
    // Android runs the upgrade inside a transaction, so if any statement throws, every earlier
    // change in this method is rolled back.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Alter Product Bundle -> Credits column
           database.execSQL("ALTER TABLE Product RENAME COLUMN bundle TO credits")

        // Alter order_post_card change backgroundId -> backgroundColor
        database.execSQL("""
            CREATE TABLE order_post_card_new (id INTEGER NOT NULL, avatar TEXT, backgroundColor TEXT, image TEXT, message TEXT, modified TEXT,
                ordered TEXT, printed TEXT, arrivalDate TEXT, status TEXT, contact_email TEXT, contact_facility TEXT, contact_firstName TEXT, contact_id INTEGER,
                contact_identifier TEXT, contact_lastName TEXT, contact_type TEXT, contact_location_city TEXT, contact_location_id INTEGER, contact_location_identifier TEXT,
                contact_location_name TEXT, contact_location_postalCode TEXT, contact_location_street TEXT, contact_location_type TEXT, contact_location_visible INTEGER,
                contact_location_state_abbreviation TEXT, contact_location_state_id INTEGER, contact_location_state_name TEXT, return_city TEXT, return_id INTEGER,
                return_identifier TEXT, return_name TEXT, return_postalCode TEXT, return_street TEXT, return_type TEXT, return_visible INTEGER, return_state_return_abbreviation TEXT,
                return_state_return_id INTEGER, return_state_return_name TEXT, user_avatarUrl TEXT, user_cancelled TEXT, user_credits INTEGER, user_email TEXT, user_emailVerified INTEGER,
                user_firstName TEXT, user_id INTEGER, user_lastCreditPurchase TEXT, user_lastName TEXT, user_numberCreditsLastPurchased INTEGER, user_password TEXT, user_phoneNumber TEXT,
                user_phoneType TEXT, user_role TEXT, user_status TEXT, user_statusReason TEXT, user_userName TEXT, PRIMARY KEY(id))
            """)

            // Copies every old row, turning the integer backgroundId into a colour name. 0 becomes
            // 'Black', and any other value, such as 1 or NULL, becomes 'White', because a CASE
            // with no match falls through to ELSE. All other columns copy across by position, so
            // the two column lists must stay in the same order.
            database.execSQL("""
            INSERT INTO order_post_card_new (id, avatar, backgroundColor, image, message, modified,
                ordered, printed, arrivalDate, status, contact_email, contact_facility, contact_firstName, contact_id,
                contact_identifier, contact_lastName, contact_type, contact_location_city, contact_location_id, contact_location_identifier,
                contact_location_name, contact_location_postalCode, contact_location_street, contact_location_type, contact_location_visible,
                contact_location_state_abbreviation, contact_location_state_id, contact_location_state_name, return_city, return_id,
                return_identifier, return_name, return_postalCode, return_street, return_type, return_visible, return_state_return_abbreviation,
                return_state_return_id, return_state_return_name, user_avatarUrl, user_cancelled, user_credits, user_email, user_emailVerified,
                user_firstName, user_id, user_lastCreditPurchase, user_lastName, user_numberCreditsLastPurchased, user_password, user_phoneNumber,
                user_phoneType, user_role, user_status, user_statusReason, user_userName)
                SELECT id, avatar, CASE backgroundId WHEN 0 THEN 'Black' ELSE 'White' END, image, message, modified,
                ordered, printed, arrivalDate, status, contact_email, contact_facility, contact_firstName, contact_id,
                contact_identifier, contact_lastName, contact_type, contact_location_city, contact_location_id, contact_location_identifier,
                contact_location_name, contact_location_postalCode, contact_location_street, contact_location_type, contact_location_visible,
                contact_location_state_abbreviation, contact_location_state_id, contact_location_state_name, return_city, return_id,
                return_identifier, return_name, return_postalCode, return_street, return_type, return_visible, return_state_return_abbreviation,
                return_state_return_id, return_state_return_name, user_avatarUrl, user_cancelled, user_credits, user_email, user_emailVerified,
                user_firstName, user_id, user_lastCreditPurchase, user_lastName, user_numberCreditsLastPurchased, user_password, user_phoneNumber,
                user_phoneType, user_role, user_status, user_statusReason, user_userName from order_post_card
            """)

        // The old table is dropped only after its rows are copied. It must go before the rename,
        // because SQLite refuses to rename a table onto a name that still exists.
        database.execSQL("DROP TABLE order_post_card")
        database.execSQL("ALTER TABLE order_post_card_new RENAME TO order_post_card")

        // Rename recipients -> recipient
        database.execSQL("ALTER TABLE recipients RENAME TO recipient")

        // Recreate State with columns abbrev -> abbreviation, state -> name
        database.execSQL("CREATE TABLE State_new (id INTEGER, abbreviation TEXT, name TEXT, PRIMARY KEY(id))")
        // abbrev and state carry over by position into abbreviation and name, and each row keeps
        // its id.
        database.execSQL("INSERT INTO State_new (id, abbreviation, name) SELECT id, abbrev, state from State")
        database.execSQL("DROP TABLE State")
        database.execSQL("ALTER TABLE State_new RENAME TO State")

        // Alter Facilities
        database.execSQL("""
            CREATE TABLE facilities_new (id INTEGER, type TEXT, name TEXT, identifier TEXT, street TEXT, postalCode TEXT, city TEXT, visible INTEGER NOT NULL, 
                state_id INTEGER, state_abbreviation TEXT, state_name TEXT, PRIMARY KEY(id))
        """)

        // This step must run after State is rebuilt, because the join reads the new name,
        // abbreviation and id columns. Each facility takes prisonId as id, facility as name and
        // zip as postalCode. type and identifier become empty strings, and visible is 1 for every
        // row. The LEFT JOIN keeps facilities whose stateName matches no State row and leaves
        // their state columns NULL. If two State rows share a name, one facility yields two rows
        // with the same id, and the primary key rejects the insert.
        database.execSQL("""
            INSERT INTO facilities_new (id, type, name, identifier, street, postalCode, city, visible, state_id, state_abbreviation, state_name) 
            select f.prisonId, '', f.facility, '', f.street, f.zip, f.city, 1, s.id, s.abbreviation, s.name 
            from facilities f
            left join State s on s.name = f.stateName
        """)

        database.execSQL("DROP TABLE facilities")
        database.execSQL("ALTER TABLE facilities_new RENAME TO facilities")

        // Alter order_history change backgroundId -> backgroundColor
        database.execSQL("""
           CREATE TABLE order_history_new (id INTEGER NOT NULL, avatar TEXT, backgroundColor TEXT, image TEXT, message TEXT, modified TEXT, ordered TEXT, printed TEXT, 
                arrivalDate TEXT, status TEXT, contact_email TEXT, contact_facility TEXT, contact_firstName TEXT, contact_id INTEGER, contact_identifier TEXT, 
                contact_lastName TEXT, contact_type TEXT, contact_location_city TEXT, contact_location_id INTEGER, contact_location_identifier TEXT, contact_location_name TEXT, 
                contact_location_postalCode TEXT, contact_location_street TEXT, contact_location_type TEXT, contact_location_visible INTEGER, contact_location_state_abbreviation TEXT, 
                contact_location_state_id INTEGER, contact_location_state_name TEXT, return_city TEXT, return_id INTEGER, return_identifier TEXT, return_name TEXT, 
                return_postalCode TEXT, return_street TEXT, return_type TEXT, return_visible INTEGER, return_state_return_abbreviation TEXT, return_state_return_id INTEGER, 
                return_state_return_name TEXT, user_avatarUrl TEXT, user_cancelled TEXT, user_credits INTEGER, user_email TEXT, user_emailVerified INTEGER, user_firstName TEXT, 
                user_id INTEGER, user_lastCreditPurchase TEXT, user_lastName TEXT, user_numberCreditsLastPurchased INTEGER, user_password TEXT, user_phoneNumber TEXT, 
                user_phoneType TEXT, user_role TEXT, user_status TEXT, user_statusReason TEXT, user_userName TEXT, PRIMARY KEY(id)) 
        """)

        // Uses the same conversion as order_post_card: each row copies unchanged except
        // backgroundId, which becomes 'Black' for 0 and 'White' for anything else.
        database.execSQL("""
            INSERT INTO order_history_new (id, avatar, backgroundColor, image, message, modified, ordered, printed, arrivalDate, status, contact_email, contact_facility, 
                contact_firstName, contact_id , contact_identifier, contact_lastName, contact_type, contact_location_city, contact_location_id, contact_location_identifier, 
                contact_location_name, contact_location_postalCode, contact_location_street, contact_location_type, contact_location_visible, contact_location_state_abbreviation, 
                contact_location_state_id , contact_location_state_name, return_city, return_id , return_identifier, return_name, return_postalCode, return_street, return_type, 
                return_visible, return_state_return_abbreviation, return_state_return_id , return_state_return_name, user_avatarUrl, user_cancelled, user_credits , user_email, 
                user_emailVerified, user_firstName, user_id, user_lastCreditPurchase, user_lastName, user_numberCreditsLastPurchased, user_password, user_phoneNumber, 
                user_phoneType, user_role, user_status, user_statusReason, user_userName)
                SELECT id, avatar, CASE backgroundId WHEN 0 THEN 'Black' ELSE 'White' END, image, message, modified, ordered, printed, arrivalDate, status, contact_email, contact_facility, 
                contact_firstName, contact_id , contact_identifier, contact_lastName, contact_type, contact_location_city, contact_location_id, contact_location_identifier, 
                contact_location_name, contact_location_postalCode, contact_location_street, contact_location_type, contact_location_visible, contact_location_state_abbreviation, 
                contact_location_state_id , contact_location_state_name, return_city, return_id , return_identifier, return_name, return_postalCode, return_street, return_type, 
                return_visible, return_state_return_abbreviation, return_state_return_id , return_state_return_name, user_avatarUrl, user_cancelled, user_credits , user_email, 
                user_emailVerified, user_firstName, user_id, user_lastCreditPurchase, user_lastName, user_numberCreditsLastPurchased, user_password, user_phoneNumber, 
                user_phoneType, user_role, user_status, user_statusReason, user_userName FROM order_history
        """)

        // This drop and rename is the last step, so once it finishes, every table touched above
        // carries its version 2 name.
        database.execSQL("DROP TABLE order_history")
        database.execSQL("ALTER TABLE order_history_new RENAME TO order_history")
    }
}

/**
 * Existing Product rows get NULL in the added price column, because SQLite fills a new column with
 * its default, and there is none here.
 */
val migration_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add price column to Product
        database.execSQL("ALTER TABLE Product ADD COLUMN price REAL")
    }
}

/**
 * Adds tagIds to recipients only after checking the table's columns, so a database that already
 * has that column is left unchanged.
 */
val migration_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Add tagIds only if the column is not there yet
        val columnExists = database
            .query("PRAGMA table_info(recipients)")
            .use { cursor ->
                var exists = false
                // On an empty result, moveToFirst finds no row and isAfterLast is already true, so
                // the loop never runs and exists stays false.
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    if (cursor.getString(1) == "tagIds") {
                        exists = true
                        break
                    }
                    cursor.moveToNext()
                }
                // The last expression of the use block is its result, and use closes the cursor
                // even if reading throws.
                exists
            }

        if(!columnExists) {
            database.execSQL("ALTER TABLE recipients ADD COLUMN tagIds TEXT")
        }
    }
}
