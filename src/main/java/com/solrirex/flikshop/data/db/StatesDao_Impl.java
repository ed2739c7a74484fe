/*
 * Persists two tables that share a State shape. The State table holds id, abbreviation and name,
 * and the facilities table embeds a State in state_ prefixed columns. Each table has a bulk insert
 * adapter, a shared delete-all statement and an observed select-all Flow. Inserts and deletes each
 * run in their own transaction on Room's transaction executor, while the two deleteAndInsert
 * methods wrap the interface's default bodies in withTransaction. The flows watch separate tables,
 * so writing facilities re-emits only getFacilities and writing states only getStates. Rows in
 * State and the State copies embedded in facilities are stored independently of each other.
 */
package com.solrirex.flikshop.data.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solrirex.flikshop.data.model.facilities.Facility;
import com.solrirex.flikshop.data.model.states.State;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for StatesDao, written in the form the Room 2.6 compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatesDao_Impl implements StatesDao {
  private final RoomDatabase __db;

  // Writes State rows into the State table; it is reused by every insertStates call.
  private final EntityInsertionAdapter<State> __insertionAdapterOfState;

  // Writes Facility rows, with their embedded State flattened into the same row.
  private final EntityInsertionAdapter<Facility> __insertionAdapterOfFacility;

  // Reusable statement that clears the State table; deleteStates acquires and releases it per
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStates;

  // Reusable statement that clears the facilities table; deleteFacilities acquires and releases it
  // per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFacilities;

  public StatesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfState = new EntityInsertionAdapter<State>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replace-on-conflict: inserting a State whose key already exists overwrites that row.
        return "INSERT OR REPLACE INTO `State` (`id`,`abbreviation`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final State entity) {
        // A null id, abbreviation or name is written as SQL NULL rather than skipped.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAbbreviation() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAbbreviation());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }
    };
    this.__insertionAdapterOfFacility = new EntityInsertionAdapter<Facility>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Eleven columns: eight Facility fields, then its State's three fields under state_. bind
        // fills 1 to 11 in this order.
        return "INSERT OR REPLACE INTO `facilities` (`id`,`type`,`name`,`identifier`,`street`,`postalCode`,`city`,`visible`,`state_id`,`state_abbreviation`,`state_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Facility entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getIdentifier() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIdentifier());
        }
        if (entity.getStreet() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStreet());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPostalCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCity());
        }
        // visible is a primitive boolean stored as 1 or 0, so column 8 is never NULL.
        final int _tmp_8 = entity.getVisible() ? 1 : 0;
        statement.bindLong(8, _tmp_8);
        // The embedded State's id, abbreviation and name go to positions 9 to 11, each NULL on its
        // own when absent.
        final State _tmpState = entity.getState();
        if (_tmpState.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmpState.getId());
        }
        if (_tmpState.getAbbreviation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpState.getAbbreviation());
        }
        if (_tmpState.getName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpState.getName());
        }
      }
    };
    // Clears every State row; there is no WHERE clause.
    this.__preparedStmtOfDeleteStates = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM State";
        return _query;
      }
    };
    // Clears every facility row; the State table is left untouched.
    this.__preparedStmtOfDeleteFacilities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM facilities";
        return _query;
      }
    };
  }

  @Override
  public Object insertStates(final List<State> states, final Continuation<? super Unit> $completion) {
    // All states go in under one transaction, so a failure partway leaves the table as it was.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfState.insert(states);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFacilities(final List<Facility> facilities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same pattern as insertStates: one transaction, and any exception rolls back the whole
          // list.
          __insertionAdapterOfFacility.insert(facilities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsertStates(final List<State> states, final Continuation<? super Unit> $completion) {
    // Wraps the interface's default deleteAndInsertStates in withTransaction, so its DAO calls
    // commit or roll back as one unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StatesDao.DefaultImpls.deleteAndInsertStates(StatesDao_Impl.this, states, __cont), $completion);
  }

  @Override
  public Object deleteAndInsertFacilities(final List<Facility> facilities, final Continuation<? super Unit> $completion) {
    // Same wrapping for facilities; it touches only what the default body does, not the State
    // table unless that body does.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StatesDao.DefaultImpls.deleteAndInsertFacilities(StatesDao_Impl.this, facilities, __cont), $completion);
  }

  @Override
  public Object deleteStates(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement always goes back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStates.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of rows removed is discarded; an empty table still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteStates.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFacilities(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFacilities.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFacilities.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<State>> getStates() {
    final String _sql = "SELECT * FROM State";
    // Kept for the flow's lifetime because every emission re-runs it; it is released in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the State table; writes to facilities do not trigger a new list here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"State"}, new Callable<List<State>>() {
      @Override
      @Nullable
      public List<State> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // An empty table emits an empty list, not null.
          final List<State> _result = new ArrayList<State>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final State _item;
            final Integer _tmpId;
            // isNull is checked first because getInt cannot express NULL for the nullable id.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAbbreviation;
            if (_cursor.isNull(_cursorIndexOfAbbreviation)) {
              _tmpAbbreviation = null;
            } else {
              _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new State(_tmpId, _tmpAbbreviation, _tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Facility>> getFacilities() {
    final String _sql = "SELECT * FROM facilities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only facilities, so changes to the State table alone do not re-emit facilities.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"facilities"}, new Callable<List<Facility>>() {
      @Override
      @Nullable
      public List<Facility> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
          final int _cursorIndexOfStateAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "state_abbreviation");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
          final List<Facility> _result = new ArrayList<Facility>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Facility _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final boolean _tmpVisible;
            final int _tmp_Visible;
            _tmp_Visible = _cursor.getInt(_cursorIndexOfVisible);
            // Any non-zero value reads as visible; for example, a stored 5 gives true.
            _tmpVisible = _tmp_Visible != 0;
            final State _tmpState;
            final Integer _tmpStateId;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            }
            final String _tmpStateAbbreviation;
            if (_cursor.isNull(_cursorIndexOfStateAbbreviation)) {
              _tmpStateAbbreviation = null;
            } else {
              _tmpStateAbbreviation = _cursor.getString(_cursorIndexOfStateAbbreviation);
            }
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            // A State is always built here, even when all three state_ columns are NULL, which
            // gives State(null, null, null) rather than null.
            _tmpState = new State(_tmpStateId, _tmpStateAbbreviation, _tmpStateName);
            _item = new Facility(_tmpId, _tmpType, _tmpName, _tmpIdentifier, _tmpStreet, _tmpPostalCode, _tmpCity, _tmpVisible, _tmpState);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run; the query object stays alive for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only when the garbage collector finalizes this callable.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converter instances need to be supplied for this DAO.
    return Collections.emptyList();
  }
}
