/*
 * Implements the fasting-record DAO over SQLite. The constructor prepares one insert, one delete
 * and one update statement adapter, and each adapter binds a model's fields to numbered
 * placeholders. Each write method runs one adapter call inside a transaction on the shared
 * database. The read method runs an unfiltered select and maps each cursor row into a new model
 * object. Placeholder positions in each bind method must match the column order in that adapter's
 * SQL string. Both the write and read paths must agree with the table columns declared by the
 * database schema.
 */
package com.jalrorex.fasting.ui.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FastingDbDao_Impl implements FastingDbDao {
  // Database that every adapter and query in this class runs against; its transaction methods
  // bracket each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FastingDbModel> __insertionAdapterOfFastingDbModel;

  private final EntityDeletionOrUpdateAdapter<FastingDbModel> __deletionAdapterOfFastingDbModel;

  private final EntityDeletionOrUpdateAdapter<FastingDbModel> __updateAdapterOfFastingDbModel;

  public FastingDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: its statement comes from createQuery and is rebound for each model passed
    // in.
    this.__insertionAdapterOfFastingDbModel = new EntityInsertionAdapter<FastingDbModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL so SQLite assigns a fresh autoincrement id. For
        // example, a new model with key 0 gets the next id, while a model whose key is already 7
        // replaces row 7 because of INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `FastingDbModel` (`key`,`fastingType`,`totalTime`,`startDateTime`,`endDateTime`,`notes`,`smilyId`,`fastingHours`,`eatingHours`,`shortDesc`,`fastingMethod`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastingDbModel value) {
        // Placeholder indices are 1-based and follow the column list above. key, smilyId and the
        // two hour counts map to NOT NULL columns and are bound without a null check.
        stmt.bindLong(1, value.key);
        if (value.fastingType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fastingType);
        }
        // totalTime is a nullable object, so null is bound as SQL NULL rather than unboxed, which
        // would throw.
        if (value.totalTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.totalTime);
        }
        if (value.startDateTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.startDateTime);
        }
        if (value.endDateTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.endDateTime);
        }
        if (value.notes == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.notes);
        }
        stmt.bindLong(7, value.smilyId);
        stmt.bindLong(8, value.getFastingHours());
        stmt.bindLong(9, value.getEatingHours());
        if (value.shortDesc == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.shortDesc);
        }
        if (value.fastingMethod == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fastingMethod);
        }
      }
    };
    // Delete matches on the primary key only, so the model's other field values don't affect which
    // row is removed.
    this.__deletionAdapterOfFastingDbModel = new EntityDeletionOrUpdateAdapter<FastingDbModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FastingDbModel` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastingDbModel value) {
        stmt.bindLong(1, value.key);
      }
    };
    this.__updateAdapterOfFastingDbModel = new EntityDeletionOrUpdateAdapter<FastingDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement instead of replacing rows. The
        // key appears twice, once in SET and once in WHERE.
        return "UPDATE OR ABORT `FastingDbModel` SET `key` = ?,`fastingType` = ?,`totalTime` = ?,`startDateTime` = ?,`endDateTime` = ?,`notes` = ?,`smilyId` = ?,`fastingHours` = ?,`eatingHours` = ?,`shortDesc` = ?,`fastingMethod` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastingDbModel value) {
        stmt.bindLong(1, value.key);
        if (value.fastingType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fastingType);
        }
        if (value.totalTime == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.totalTime);
        }
        if (value.startDateTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.startDateTime);
        }
        if (value.endDateTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.endDateTime);
        }
        if (value.notes == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.notes);
        }
        stmt.bindLong(7, value.smilyId);
        stmt.bindLong(8, value.getFastingHours());
        stmt.bindLong(9, value.getEatingHours());
        if (value.shortDesc == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.shortDesc);
        }
        if (value.fastingMethod == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fastingMethod);
        }
        // The twelfth placeholder is the WHERE key, so the update targets the row whose key equals
        // the model's key. A model whose key matches no row updates nothing and yields 0.
        stmt.bindLong(12, value.key);
      }
    };
  }

  @Override
  public long insert(final FastingDbModel fastingModel) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row. If insertion throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfFastingDbModel.insertAndReturnId(fastingModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final FastingDbModel fastingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the delete changed, which is 0 when no row had that key.
      _total +=__deletionAdapterOfFastingDbModel.handle(fastingModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateFastingModal(final FastingDbModel fastingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Row count changed by the update, 0 when no row matched the key.
      _total +=__updateAdapterOfFastingDbModel.handle(fastingModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FastingDbModel> getSavedFasting() {
    final String _sql = "SELECT * FROM fastingdbmodel";
    // Acquires a pooled query object with zero bound arguments; the finally block releases it so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once before the loop. getColumnIndexOrThrow fails fast if the
      // result lacks a column the model expects.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfFastingType = CursorUtil.getColumnIndexOrThrow(_cursor, "fastingType");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfSmilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "smilyId");
      final int _cursorIndexOfFastingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "fastingHours");
      final int _cursorIndexOfEatingHours = CursorUtil.getColumnIndexOrThrow(_cursor, "eatingHours");
      final int _cursorIndexOfShortDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDesc");
      final int _cursorIndexOfFastingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "fastingMethod");
      // Presizing to the row count avoids list growth. An empty table yields an empty list, not
      // null.
      final List<FastingDbModel> _result = new ArrayList<FastingDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FastingDbModel _item;
        _item = new FastingDbModel();
        // NOT NULL columns are read directly. Each nullable column is checked with isNull first,
        // so a NULL totalTime becomes null rather than 0.
        _item.key = _cursor.getInt(_cursorIndexOfKey);
        if (_cursor.isNull(_cursorIndexOfFastingType)) {
          _item.fastingType = null;
        } else {
          _item.fastingType = _cursor.getString(_cursorIndexOfFastingType);
        }
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _item.totalTime = null;
        } else {
          _item.totalTime = _cursor.getLong(_cursorIndexOfTotalTime);
        }
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _item.startDateTime = null;
        } else {
          _item.startDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
        }
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _item.endDateTime = null;
        } else {
          _item.endDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
        }
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _item.notes = null;
        } else {
          _item.notes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.smilyId = _cursor.getInt(_cursorIndexOfSmilyId);
        // The hour columns go through setters, matching the getters used when binding.
        _item.setFastingHours(_cursor.getInt(_cursorIndexOfFastingHours));
        _item.setEatingHours(_cursor.getInt(_cursorIndexOfEatingHours));
        if (_cursor.isNull(_cursorIndexOfShortDesc)) {
          _item.shortDesc = null;
        } else {
          _item.shortDesc = _cursor.getString(_cursorIndexOfShortDesc);
        }
        if (_cursor.isNull(_cursorIndexOfFastingMethod)) {
          _item.fastingMethod = null;
        } else {
          _item.fastingMethod = _cursor.getString(_cursorIndexOfFastingMethod);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: none of this DAO's columns need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
