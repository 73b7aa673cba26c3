/*
 * Room migration from schema version 1 to 2 that creates two new tables, each keyed by location
 * key plus language, and alters nothing else.
 */
package com.jalreren.lightweather.advanced.weather.dao;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AqiMigration1To2 extends Migration {
   public AqiMigration1To2() {
      super(1, 2);
   }

   @Override
   public void migrate(@NonNull SupportSQLiteDatabase database) {
      // IF NOT EXISTS lets this run harmlessly when the table exists; data is NOT NULL here but
      // nullable in the hours table below.
      database.execSQL("CREATE TABLE IF NOT EXISTS `AqiTable` (`data` TEXT NOT NULL, `locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `status` TEXT, `isSuccess` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`locationKey`, `language`))");
      database.execSQL("CREATE TABLE IF NOT EXISTS `AqiHoursTable` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `data` TEXT, `status` TEXT, `isSuccess` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`locationKey`, `language`))");
   }
}
