package com.daltedex.common.db;

import android.content.Context;
import android.database.Cursor;

import app.db.MyAnswerDao;
import app.db.MyAnswerDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import r.w.g;
import r.w.i;

public final class EbdDB_Impl extends EbdDB {
  public volatile MyAnswerDao _myAnswerDao;

  @Override
  public r.y.a.c d(r.w.c configuration) {
    final i _openCallback = new i(configuration, new i.a(1) {
      @Override
      public void a(r.y.a.b _db) {
        final r.y.a.f.a _frameworkDb = (r.y.a.f.a) _db;
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `MyAnswer` (`id` INTEGER NOT NULL, `sparseArray` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash is the same string as the first hash passed to the callback below; a
        // schema change must update both together.
        _frameworkDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c17222900e9cb25f94a0646e33f9c673')");
      }

      @Override
      public i.b b(r.y.a.b _db) {
        final HashMap<String, r.w.p.c.a> _columnsMyAnswer = new HashMap<String, r.w.p.c.a>(2);
        // Expected schema: "id" is NOT NULL at primary-key position 1; "sparseArray" is NOT NULL
        // at position 0, so it is not part of the key; neither has a default.
        _columnsMyAnswer.put("id", new r.w.p.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsMyAnswer.put("sparseArray", new r.w.p.c.a("sparseArray", "TEXT", true, 0, null, 1));
        final HashSet<r.w.p.c.b> _foreignKeysMyAnswer = new HashSet<r.w.p.c.b>(0);
        final HashSet<r.w.p.c.d> _indicesMyAnswer = new HashSet<r.w.p.c.d>(0);
        final r.w.p.c _infoMyAnswer = new r.w.p.c("MyAnswer", _columnsMyAnswer, _foreignKeysMyAnswer, _indicesMyAnswer);
        final r.y.a.f.a _frameworkDb = (r.y.a.f.a) _db;

        // Columns of the existing table
        final Cursor _columnCursor = _frameworkDb.c(new r.y.a.a("PRAGMA table_info(`MyAnswer`)"));
        final HashMap<String, r.w.p.c.a> _existingColumns = new HashMap<String, r.w.p.c.a>();
        try {
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new r.w.p.c.a(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnCursor.close();
        }

        // Foreign keys of the existing table
        final HashSet<r.w.p.c.b> _existingForeignKeys = new HashSet<r.w.p.c.b>();
        final Cursor _foreignKeyCursor = _frameworkDb.c(new r.y.a.a("PRAGMA foreign_key_list(`MyAnswer`)"));
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          final List<r.w.p.c.c_2> _orderedEntries = r.w.p.c.a(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              for (r.w.p.c.c_2 _entry : _orderedEntries) {
                if (_entry.a == _id) {
                  _fromColumns.add(_entry.c);
                  _toColumns.add(_entry.d);
                }
              }
              _existingForeignKeys.add(new r.w.p.c.b(_foreignKeyCursor.getString(_tableIndex), _foreignKeyCursor.getString(_onDeleteIndex),
                  _foreignKeyCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Indices of the existing table; null when they cannot be read
        final Cursor _indexCursor = _frameworkDb.c(new r.y.a.a("PRAGMA index_list(`MyAnswer`)"));
        HashSet<r.w.p.c.d> _existingIndices;
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
            _existingIndices = null;
          } else {
            _existingIndices = new HashSet<r.w.p.c.d>();
            while (_indexCursor.moveToNext()) {
              // Only indices created with CREATE INDEX are compared
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final r.w.p.c.d _index = r.w.p.c.b(_frameworkDb, _indexCursor.getString(_nameIndex),
                  _indexCursor.getInt(_uniqueIndex) == 1);
              // One index that cannot be read discards every index gathered so far.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indexCursor.close();
        }

        final r.w.p.c _existingMyAnswer = new r.w.p.c("MyAnswer", _existingColumns, _existingForeignKeys, _existingIndices);
        // Any difference in columns, foreign keys or indices gives a failed result whose message
        // lists both the expected and the found table.
        if (! _infoMyAnswer.equals(_existingMyAnswer)) {
          return new i.b(false, "MyAnswer(com.daltedex.common.vo.local.MyAnswer).\n"
                  + " Expected:\n" + _infoMyAnswer + "\n"
                  + " Found:\n" + _existingMyAnswer);
        }
        return new i.b(true, null);
      }
    }, "c17222900e9cb25f94a0646e33f9c673", "d8108f1e7723b6971aa458734556bb59");
    final Context _context = configuration.b;
    final String _databaseName = configuration.c;
    // Only the context is required; the database name is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final r.y.a.c.b _sqliteConfig = new r.y.a.c.b(_context, _databaseName, _openCallback);
    final r.y.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g c() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // "MyAnswer" is the only table listed, with no shadow tables or views.
    return new g(this, _shadowTablesMap, _viewTables, "MyAnswer");
  }

  @Override
  public MyAnswerDao getMyAnswerDao() {
    // The first read skips the lock once the DAO exists. The field is volatile so other threads
    // see the finished instance. The second check inside the lock means two racing threads create
    // only one MyAnswerDaoImpl.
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
