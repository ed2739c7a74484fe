/*
 * Keeps the recipients table in step with Recipient objects, including a nested Location and that
 * Location's State. On write, those nested objects are flattened into location_ and
 * location_state_ columns. On read, they are rebuilt only when some of their columns are non-null.
 * The tagIds list crosses the boundary as text through one shared Converters instance. Writes run
 * on Room's transaction executor: insert and delete each in their own transaction, and
 * deleteAndInsert wraps the interface's default body in withTransaction. getRecipients returns a
 * Flow that re-runs its query each time the recipients table changes.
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
import com.solrirex.flikshop.data.model.guestUser.Converters;
import com.solrirex.flikshop.data.model.guestUser.Location;
import com.solrirex.flikshop.data.model.guestUser.Recipient;
import com.solrirex.flikshop.data.model.guestUser.State;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for RecipientsDao, written in the form the Room 2.6 compiler generates.
 * tagIds is stored as text through the Converters that Recipient names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipientsDao_Impl implements RecipientsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Recipient> __insertionAdapterOfRecipient;

  // A reusable DELETE statement. delete acquires it per call and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Used on both paths: fromList turns tagIds into the text stored in column 11, and toList turns
  // that text back on read. It is created here with new, which is why getRequiredConverters can
  // stay empty.
  private final Converters __converters = new Converters();

  public RecipientsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipient = new EntityInsertionAdapter<Recipient>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twenty-one columns: the Recipient's own fields, then Location flattened with the
        // location_ prefix and its State with location_state_. bind must fill positions in exactly
        // this order.
        return "INSERT OR REPLACE INTO `recipients` (`uid`,`id`,`email`,`firstName`,`identifier`,`lastName`,`sortOrder`,`type`,`unitHousingNumber`,`isSelected`,`tagIds`,`location_city`,`location_id`,`location_identifier`,`location_name`,`location_postalCode`,`location_sortOrder`,`location_street`,`location_type`,`location_state_id`,`location_state_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Recipient entity) {
        // Each nullable field is bound as SQL NULL when absent, otherwise as a long or a string.
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUid());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getIdentifier() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIdentifier());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLastName());
        }
        if (entity.getSortOrder() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSortOrder());
        }
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        if (entity.getUnitHousingNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUnitHousingNumber());
        }
        // isSelected is a primitive boolean stored as 1 or 0, so column 10 is never NULL.
        final int _tmp_10 = entity.isSelected() ? 1 : 0;
        statement.bindLong(10, _tmp_10);
        // A null list stays NULL in the column; only a non-null list goes through the converter.
        final String _tmp_11 = entity.getTagIds() == null ? null : __converters.fromList(entity.getTagIds());
        if (_tmp_11 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_11);
        }
        // A present Location binds its eight fields to positions 12 to 19 and its State to 20 and
        // 21. A null Location sets all ten positions to NULL in the else branch below.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getCity() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpLocation.getCity());
          }
          if (_tmpLocation.getId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpLocation.getId());
          }
          if (_tmpLocation.getIdentifier() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpLocation.getIdentifier());
          }
          if (_tmpLocation.getName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpLocation.getName());
          }
          if (_tmpLocation.getPostalCode() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpLocation.getPostalCode());
          }
          if (_tmpLocation.getSortOrder() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpLocation.getSortOrder());
          }
          if (_tmpLocation.getStreet() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpLocation.getStreet());
          }
          if (_tmpLocation.getType() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpLocation.getType());
          }
          final State _tmpLocationState = _tmpLocation.getState();
          // A Location without a State still writes its own eight fields, but puts NULL in 20 and
          // 21.
          if (_tmpLocationState != null) {
            if (_tmpLocationState.getId() == null) {
              statement.bindNull(20);
            } else {
              statement.bindLong(20, _tmpLocationState.getId());
            }
            if (_tmpLocationState.getName() == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, _tmpLocationState.getName());
            }
          } else {
            statement.bindNull(20);
            statement.bindNull(21);
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    };
    // Removes every recipient; the statement has no WHERE clause.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipients";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<Recipient> recipients, final Continuation<? super Unit> $completion) {
    // The whole list is inserted in one transaction on Room's transaction executor, and an
    // exception rolls back all of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound and executed in turn through the same prepared INSERT OR REPLACE.
          __insertionAdapterOfRecipient.insert(recipients);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsert(final List<Recipient> recipients, final Continuation<? super Unit> $completion) {
    // Runs the interface's default deleteAndInsert inside withTransaction, so the DAO calls it
    // makes share one transaction and commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RecipientsDao.DefaultImpls.deleteAndInsert(RecipientsDao_Impl.this, recipients, __cont), $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and released in the outer finally,
        // so it goes back even when executing or committing throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored; deleting from an empty table still completes with
            // Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Recipient>> getRecipients() {
    final String _sql = "SELECT * FROM recipients";
    // Acquired once per getRecipients call and kept for the flow's whole life. The callable
    // re-runs this same query on every emission, so it is released in finalize, not after each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The flow emits a fresh list whenever a
    // write through this database invalidates the recipients table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recipients"}, new Callable<List<Recipient>>() {
      @Override
      @Nullable
      public List<Recipient> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run, so a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnitHousingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitHousingNumber");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
          final int _cursorIndexOfLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location_city");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfLocationIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "location_identifier");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfLocationPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_postalCode");
          final int _cursorIndexOfLocationSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sortOrder");
          final int _cursorIndexOfLocationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "location_street");
          final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
          final int _cursorIndexOfLocationStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_state_id");
          final int _cursorIndexOfLocationStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_state_name");
          final List<Recipient> _result = new ArrayList<Recipient>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Recipient _item;
            final Integer _tmpUid;
            // isNull is checked first because getInt alone cannot report NULL, and the Integer
            // fields must keep null distinct from a stored number.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            // Location is rebuilt only when at least one of its ten columns, state included, is
            // non-null. A Location written with every field null therefore reads back as a null
            // Location.
            final Location _tmpLocation;
            if (!(_cursor.isNull(_cursorIndexOfLocationCity) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocationIdentifier) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationPostalCode) && _cursor.isNull(_cursorIndexOfLocationSortOrder) && _cursor.isNull(_cursorIndexOfLocationStreet) && _cursor.isNull(_cursorIndexOfLocationType) && _cursor.isNull(_cursorIndexOfLocationStateId) && _cursor.isNull(_cursorIndexOfLocationStateName))) {
              final String _tmpLocationCity;
              if (_cursor.isNull(_cursorIndexOfLocationCity)) {
                _tmpLocationCity = null;
              } else {
                _tmpLocationCity = _cursor.getString(_cursorIndexOfLocationCity);
              }
              final Integer _tmpLocationId;
              if (_cursor.isNull(_cursorIndexOfLocationId)) {
                _tmpLocationId = null;
              } else {
                _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
              }
              final String _tmpLocationIdentifier;
              if (_cursor.isNull(_cursorIndexOfLocationIdentifier)) {
                _tmpLocationIdentifier = null;
              } else {
                _tmpLocationIdentifier = _cursor.getString(_cursorIndexOfLocationIdentifier);
              }
              final String _tmpLocationName;
              if (_cursor.isNull(_cursorIndexOfLocationName)) {
                _tmpLocationName = null;
              } else {
                _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
              }
              final String _tmpLocationPostalCode;
              if (_cursor.isNull(_cursorIndexOfLocationPostalCode)) {
                _tmpLocationPostalCode = null;
              } else {
                _tmpLocationPostalCode = _cursor.getString(_cursorIndexOfLocationPostalCode);
              }
              final Integer _tmpLocationSortOrder;
              if (_cursor.isNull(_cursorIndexOfLocationSortOrder)) {
                _tmpLocationSortOrder = null;
              } else {
                _tmpLocationSortOrder = _cursor.getInt(_cursorIndexOfLocationSortOrder);
              }
              final String _tmpLocationStreet;
              if (_cursor.isNull(_cursorIndexOfLocationStreet)) {
                _tmpLocationStreet = null;
              } else {
                _tmpLocationStreet = _cursor.getString(_cursorIndexOfLocationStreet);
              }
              final String _tmpLocationType;
              if (_cursor.isNull(_cursorIndexOfLocationType)) {
                _tmpLocationType = null;
              } else {
                _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
              }
              final State _tmpLocationState;
              // The same rule applies one level down. For example, if only location_state_name is
              // set, the result is a Location whose other fields are null, holding State(null,
              // that name).
              if (!(_cursor.isNull(_cursorIndexOfLocationStateId) && _cursor.isNull(_cursorIndexOfLocationStateName))) {
                final Integer _tmpLocationStateId;
                if (_cursor.isNull(_cursorIndexOfLocationStateId)) {
                  _tmpLocationStateId = null;
                } else {
                  _tmpLocationStateId = _cursor.getInt(_cursorIndexOfLocationStateId);
                }
                final String _tmpLocationStateName;
                if (_cursor.isNull(_cursorIndexOfLocationStateName)) {
                  _tmpLocationStateName = null;
                } else {
                  _tmpLocationStateName = _cursor.getString(_cursorIndexOfLocationStateName);
                }
                _tmpLocationState = new State(_tmpLocationStateId, _tmpLocationStateName);
              } else {
                _tmpLocationState = null;
              }
              // Constructor order differs from column order: Location sits between lastName and
              // sortOrder, so sortOrder, type and unitHousingNumber are read after it.
              _tmpLocation = new Location(_tmpLocationCity, _tmpLocationId, _tmpLocationIdentifier, _tmpLocationName, _tmpLocationPostalCode, _tmpLocationSortOrder, _tmpLocationStreet, _tmpLocationType, _tmpLocationState);
            } else {
              _tmpLocation = null;
            }
            final Integer _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnitHousingNumber;
            if (_cursor.isNull(_cursorIndexOfUnitHousingNumber)) {
              _tmpUnitHousingNumber = null;
            } else {
              _tmpUnitHousingNumber = _cursor.getString(_cursorIndexOfUnitHousingNumber);
            }
            final boolean _tmpIsSelected;
            final int _tmp_IsSelected;
            _tmp_IsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any non-zero value counts as selected; for example, a stored 2 reads back as true.
            _tmpIsSelected = _tmp_IsSelected != 0;
            final List<Integer> _tmpTagIds;
            final String _tmp_TagIds;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_TagIds = null;
            } else {
              _tmp_TagIds = _cursor.getString(_cursorIndexOfTagIds);
            }
            // NULL text skips the converter and gives a null tagIds list rather than an empty one.
            if (_tmp_TagIds == null) {
              _tmpTagIds = null;
            } else {
              _tmpTagIds = __converters.toList(_tmp_TagIds);
            }
            _item = new Recipient(_tmpUid, _tmpId, _tmpEmail, _tmpFirstName, _tmpIdentifier, _tmpLastName, _tmpLocation, _tmpSortOrder, _tmpType, _tmpUnitHousingNumber, _tmpIsSelected, _tmpTagIds);
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite returns them, since the SELECT has no ORDER
          // BY.
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must survive for later emissions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the garbage collector finalizes this callable, after
        // the flow no longer holds it.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converter instances need to be supplied from outside for this DAO.
    return Collections.emptyList();
  }
}
