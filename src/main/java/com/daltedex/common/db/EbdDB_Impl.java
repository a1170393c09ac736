/*
 * Builds the Room database around one MyAnswer table. Room calls createOpenHelper to get a helper
 * whose callback creates, drops and checks that table, and calls createInvalidationTracker to
 * watch it. When the database opens, the callback stores it and starts tracking. clearAllTables
 * empties the table in one transaction, and getMyAnswerDao creates the DAO once and returns that
 * same instance after.
 */
package com.daltedex.common.db;

import android.content.Context;

import app.db.MyAnswerDao;
import app.db.MyAnswerDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class EbdDB_Impl extends EbdDB {
  /**
   * Written only under the lock in getMyAnswerDao; volatile so the unlocked read there sees a
   * fully built DAO.
   */
  public volatile MyAnswerDao _myAnswerDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The two hash strings passed below are the identity hashes that
    // RoomOpenHelper compares with the row in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id INTEGER is the sole primary key, and sparseArray is kept as non-null TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyAnswer` (`id` INTEGER NOT NULL, `sparseArray` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the schema hash, and INSERT OR REPLACE keeps it to a single row if the
        // tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c17222900e9cb25f94a0646e33f9c673')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MyAnswer`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored in the inherited field before the tracker starts, so tracking
        // begins only on an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMyAnswer = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, type, not-null and primary-key position: 1 puts id first in the
        // key, and 0 below keeps sparseArray out of it.
        _columnsMyAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyAnswer.put("sparseArray", new TableInfo.Column("sparseArray", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyAnswer = new TableInfo("MyAnswer", _columnsMyAnswer, _foreignKeysMyAnswer, _indicesMyAnswer);
        // Reads the live schema of MyAnswer. Any difference from the expected columns, keys or
        // indices yields a false result with both versions in the message, and the open then
        // fails.
        final TableInfo _existingMyAnswer = TableInfo.read(_db, "MyAnswer");
        if (! _infoMyAnswer.equals(_existingMyAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "MyAnswer(com.daltedex.common.vo.local.MyAnswer).\n"
                  + " Expected:\n" + _infoMyAnswer + "\n"
                  + " Found:\n" + _existingMyAnswer);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c17222900e9cb25f94a0646e33f9c673", "d8108f1e7723b6971aa458734556bb59");
    final Context _context = configuration.context;
    final String _databaseName = configuration.name;
    // The context is checked before the SQLite configuration is built, because the builder needs
    // it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_databaseName).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so MyAnswer is the only table whose changes are
    // reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MyAnswer");
  }

  @Override
  public void clearAllTables() {
    // A blocking write, so this asserts that it is not on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in the finally block commits only if setTransactionSuccessful ran. If the
      // DELETE throws, the deletion is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyAnswer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public MyAnswerDao getMyAnswerDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check stops two threads from each building one.
    if (_myAnswerDao != null) {
      return _myAnswerDao;
    } else {
      synchronized(this) {
        if(_myAnswerDao == null) {
          _myAnswerDao = new MyAnswerDaoImpl(this);
        }
        return _myAnswerDao;
      }
    }
  }
}
