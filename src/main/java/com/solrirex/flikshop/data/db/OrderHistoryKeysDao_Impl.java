/*
 * Stores and reads paging keys (an id plus nullable prevKey and nextKey) in the order_history_keys
 * table through Room, exposing each operation as a suspend call. Every method hands a Callable to
 * CoroutinesRoom.execute, which runs it on Room's executor and resumes the caller with the result.
 * The insert adapter and the shared delete statement are built once in the constructor and reused
 * by every call on the same database. Writes run inside a transaction, while the lookup reads
 * without one and can be cancelled.
 */
package com.solrirex.flikshop.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solrirex.flikshop.data.model.orderHistory.RemoteKeys;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for OrderHistoryKeysDao, written in the form the Room 2.6 compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderHistoryKeysDao_Impl implements OrderHistoryKeysDao {
  private final RoomDatabase __db;

  // Inserts use INSERT OR REPLACE, so inserting keys for an id that already exists overwrites its
  // prevKey and nextKey instead of failing.
  private final EntityInsertionAdapter<RemoteKeys> __insertionAdapterOfRemoteKeys;

  // Holds one compiled DELETE statement that callers must acquire before use and release
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderHistoryKeys;

  public OrderHistoryKeysDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKeys = new EntityInsertionAdapter<RemoteKeys>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `order_history_keys` (`id`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemoteKeys entity) {
        // The bind indexes 1 to 3 follow the column order in the INSERT query above.
        statement.bindLong(1, entity.getId());
        // A missing prevKey or nextKey is stored as SQL NULL, for example prevKey on the first
        // page, and remoteKeysId reads it back as null.
        if (entity.getPrevKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPrevKey());
        }
        if (entity.getNextKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNextKey());
        }
      }
    };
    this.__preparedStmtOfDeleteOrderHistoryKeys = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM order_history_keys";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<RemoteKeys> remoteKeys, final Continuation<? super Unit> $completion) {
    // The true flag marks this call as a write that runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes in as one transaction. If any row throws, endTransaction runs
        // without setTransactionSuccessful, so no rows from this call are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteKeys.insert(remoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object remoteKeysId(final int id, final Continuation<? super RemoteKeys> $completion) {
    final String _sql = "SELECT * FROM order_history_keys WHERE id = ?";
    // The statement is acquired with one argument slot. It is released in the finally block below,
    // so it must not be used after the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means a plain read with no transaction. The cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKeys>() {
      @Override
      @Nullable
      public RemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, and the lookup throws if the table is missing a
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final RemoteKeys _result;
          // Only the first matching row is read. When no row has this id, the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new RemoteKeys(_tmpId, _tmpPrevKey, _tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOrderHistoryKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is released in the outer finally, so it goes back to the shared holder
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderHistoryKeys.acquire();
        try {
          __db.beginTransaction();
          try {
            // There is no WHERE clause, so this removes every stored key row.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOrderHistoryKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // These entities need no type converters, so the list is always empty.
    return Collections.emptyList();
  }
}
