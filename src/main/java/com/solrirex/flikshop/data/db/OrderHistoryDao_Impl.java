/*
 * Stores order-history records in the `order_history` SQLite table through Room, and reads them
 * back one page at a time. The insertion adapter flattens each OrderHistoryResponseItem into 56
 * columns. Its nested Contact (with Location and State), ReturnAddress (with State) and User each
 * become a block of prefixed columns. getOrderHistory's paging source runs the reverse mapping,
 * rebuilding each nested object only when at least one of its columns is non-null. All three DAO
 * methods share the one RoomDatabase. The two writes run inside a transaction, so the paging
 * source sees either the whole batch or none of it.
 */
package com.solrirex.flikshop.data.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solrirex.flikshop.data.model.orderHistory.Contact;
import com.solrirex.flikshop.data.model.orderHistory.Location;
import com.solrirex.flikshop.data.model.orderHistory.OrderHistoryResponseItem;
import com.solrirex.flikshop.data.model.orderHistory.ReturnAddress;
import com.solrirex.flikshop.data.model.orderHistory.State;
import com.solrirex.flikshop.data.model.orderHistory.User;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for OrderHistoryDao, written in the form the Room 2.6 compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderHistoryDao_Impl implements OrderHistoryDao {
  // The database every statement, transaction and paging source in this class runs against. It is
  // passed in by the caller and held for the object's lifetime.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertOrderHistory call. It owns the INSERT
  // text and the mapping from an item's fields to the 56 bind positions.
  private final EntityInsertionAdapter<OrderHistoryResponseItem> __insertionAdapterOfOrderHistoryResponseItem;

  // A single compiled DELETE shared between calls. Each use must pair acquire with release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderHistory;

  // Builds both statement holders up front, before any DAO method can run.
  public OrderHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderHistoryResponseItem = new EntityInsertionAdapter<OrderHistoryResponseItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes bind positions 1 to 56. The bind method below must use exactly
        // this order, so adding, removing or reordering a column means renumbering every later
        // bind index. OR REPLACE means a row that clashes with an existing one on a primary or
        // unique key replaces it instead of failing the batch.
        return "INSERT OR REPLACE INTO `order_history` (`id`,`avatar`,`backgroundColor`,`image`,`message`,`modified`,`ordered`,`printed`,`arrivalDate`,`status`,`contact_email`,`contact_facility`,`contact_firstName`,`contact_id`,`contact_identifier`,`contact_lastName`,`contact_type`,`contact_location_city`,`contact_location_id`,`contact_location_identifier`,`contact_location_name`,`contact_location_postalCode`,`contact_location_street`,`contact_location_type`,`contact_location_visible`,`contact_location_state_abbreviation`,`contact_location_state_id`,`contact_location_state_name`,`return_city`,`return_id`,`return_identifier`,`return_name`,`return_postalCode`,`return_street`,`return_type`,`return_visible`,`return_state_return_abbreviation`,`return_state_return_id`,`return_state_return_name`,`user_avatarUrl`,`user_cancelled`,`user_credits`,`user_email`,`user_emailVerified`,`user_firstName`,`user_id`,`user_lastCreditPurchase`,`user_lastName`,`user_numberCreditsLastPurchased`,`user_password`,`user_phoneNumber`,`user_phoneType`,`user_role`,`user_status`,`user_statusReason`,`user_userName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderHistoryResponseItem entity) {
        // The top-level id is a primitive, so it is always bound and never NULL.
        statement.bindLong(1, entity.getId());
        // Each nullable String follows the same pattern. A null value binds SQL NULL; anything
        // else binds the text.
        if (entity.getAvatar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAvatar());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBackgroundColor());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMessage());
        }
        if (entity.getModified() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModified());
        }
        if (entity.getOrdered() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOrdered());
        }
        if (entity.getPrinted() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrinted());
        }
        if (entity.getArrivalDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getArrivalDate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStatus());
        }
        // When a Contact is present, its 18 columns (positions 11 to 28) are filled, including the
        // nested Location and State. When it is absent, all 18 are NULLed in the else branch
        // further down.
        final Contact _tmpContact = entity.getContact();
        if (_tmpContact != null) {
          if (_tmpContact.getEmail() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpContact.getEmail());
          }
          if (_tmpContact.getFacility() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpContact.getFacility());
          }
          if (_tmpContact.getFirstName() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpContact.getFirstName());
          }
          // contact_id is a primitive and is bound even when every other Contact field is null. A
          // stored Contact therefore always leaves at least one non-null column, which is what
          // lets the read side tell it apart from a missing Contact.
          statement.bindLong(14, _tmpContact.getId());
          if (_tmpContact.getIdentifier() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpContact.getIdentifier());
          }
          if (_tmpContact.getLastName() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpContact.getLastName());
          }
          if (_tmpContact.getType() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpContact.getType());
          }
          // Location covers positions 18 to 28. Each of those positions is bound in both branches,
          // so no slot keeps a value from a previously bound row.
          final Location _tmpContactLocation = _tmpContact.getLocation();
          if (_tmpContactLocation != null) {
            if (_tmpContactLocation.getCity() == null) {
              statement.bindNull(18);
            } else {
              statement.bindString(18, _tmpContactLocation.getCity());
            }
            // Location's id is a nullable Integer. It is unboxed into bindLong only after the null
            // check, which prevents a NullPointerException on unboxing.
            if (_tmpContactLocation.getId() == null) {
              statement.bindNull(19);
            } else {
              statement.bindLong(19, _tmpContactLocation.getId());
            }
            if (_tmpContactLocation.getIdentifier() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, _tmpContactLocation.getIdentifier());
            }
            if (_tmpContactLocation.getName() == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, _tmpContactLocation.getName());
            }
            if (_tmpContactLocation.getPostalCode() == null) {
              statement.bindNull(22);
            } else {
              statement.bindString(22, _tmpContactLocation.getPostalCode());
            }
            if (_tmpContactLocation.getStreet() == null) {
              statement.bindNull(23);
            } else {
              statement.bindString(23, _tmpContactLocation.getStreet());
            }
            if (_tmpContactLocation.getType() == null) {
              statement.bindNull(24);
            } else {
              statement.bindString(24, _tmpContactLocation.getType());
            }
            // Booleans are stored as integers, 1 for true and 0 for false. This column is always
            // non-null whenever a Location exists, which keeps a present Location distinguishable
            // from a missing one on read.
            final int _tmp_25 = _tmpContactLocation.getVisible() ? 1 : 0;
            statement.bindLong(25, _tmp_25);
            // State fills positions 26 to 28 under the `contact_location_state_` prefix.
            final State _tmpContactLocationState = _tmpContactLocation.getState();
            if (_tmpContactLocationState != null) {
              if (_tmpContactLocationState.getAbbreviation() == null) {
                statement.bindNull(26);
              } else {
                statement.bindString(26, _tmpContactLocationState.getAbbreviation());
              }
              // State's id is a primitive, so a present State always leaves a non-null column at
              // position 27.
              statement.bindLong(27, _tmpContactLocationState.getId());
              if (_tmpContactLocationState.getName() == null) {
                statement.bindNull(28);
              } else {
                statement.bindString(28, _tmpContactLocationState.getName());
              }
            } else {
              // A missing State NULLs all three of its positions, so the read side rebuilds it as
              // null.
              statement.bindNull(26);
              statement.bindNull(27);
              statement.bindNull(28);
            }
          } else {
            // With no Location, all eleven positions from 18 to 28 are NULLed, covering the
            // Location's own fields and its nested State.
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
          }
        } else {
          // With no Contact, every position from 11 to 28 is NULLed: its own seven columns plus
          // the eleven for Location and State.
          statement.bindNull(11);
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
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // ReturnAddress fills positions 29 to 39 under the `return_` prefix, and its State uses
        // the `return_state_return_` prefix. The nullable checks mirror the Contact Location block
        // one for one.
        final ReturnAddress _tmpReturn = entity.getReturnAddress();
        if (_tmpReturn != null) {
          if (_tmpReturn.getCity() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpReturn.getCity());
          }
          // The id is a nullable Integer and is unboxed only after the null check, as with
          // Location.
          if (_tmpReturn.getId() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpReturn.getId());
          }
          if (_tmpReturn.getIdentifier() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpReturn.getIdentifier());
          }
          if (_tmpReturn.getName() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpReturn.getName());
          }
          if (_tmpReturn.getPostalCode() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpReturn.getPostalCode());
          }
          if (_tmpReturn.getStreet() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpReturn.getStreet());
          }
          if (_tmpReturn.getType() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpReturn.getType());
          }
          // The visible flag is stored as 1 or 0 and is always bound for a present ReturnAddress,
          // giving the read side a guaranteed non-null column.
          final int _tmp_36 = _tmpReturn.getVisible() ? 1 : 0;
          statement.bindLong(36, _tmp_36);
          // The nested State goes to positions 37 to 39. Its primitive id at 38 is always bound
          // when the State exists.
          final State _tmpReturnStateReturn = _tmpReturn.getState();
          if (_tmpReturnStateReturn != null) {
            if (_tmpReturnStateReturn.getAbbreviation() == null) {
              statement.bindNull(37);
            } else {
              statement.bindString(37, _tmpReturnStateReturn.getAbbreviation());
            }
            statement.bindLong(38, _tmpReturnStateReturn.getId());
            if (_tmpReturnStateReturn.getName() == null) {
              statement.bindNull(39);
            } else {
              statement.bindString(39, _tmpReturnStateReturn.getName());
            }
          } else {
            // A missing State leaves positions 37 to 39 NULL, which reads back as a null State.
            statement.bindNull(37);
            statement.bindNull(38);
            statement.bindNull(39);
          }
        } else {
          // With no ReturnAddress, all eleven positions from 29 to 39 are NULLed.
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        // User fills the last 17 positions, 40 to 56.
        final User _tmpUser = entity.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getAvatarUrl() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpUser.getAvatarUrl());
          }
          if (_tmpUser.getCancelled() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpUser.getCancelled());
          }
          // credits is a primitive and is always bound when a User exists.
          statement.bindLong(42, _tmpUser.getCredits());
          if (_tmpUser.getEmail() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpUser.getEmail());
          }
          // emailVerified is stored as 1 or 0, a second column that is always non-null for a
          // present User.
          final int _tmp_44 = _tmpUser.getEmailVerified() ? 1 : 0;
          statement.bindLong(44, _tmp_44);
          if (_tmpUser.getFirstName() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpUser.getFirstName());
          }
          // User id and numberCreditsLastPurchased are nullable Integers. Each is unboxed only
          // inside its non-null branch.
          if (_tmpUser.getId() == null) {
            statement.bindNull(46);
          } else {
            statement.bindLong(46, _tmpUser.getId());
          }
          if (_tmpUser.getLastCreditPurchase() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpUser.getLastCreditPurchase());
          }
          if (_tmpUser.getLastName() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpUser.getLastName());
          }
          if (_tmpUser.getNumberCreditsLastPurchased() == null) {
            statement.bindNull(49);
          } else {
            statement.bindLong(49, _tmpUser.getNumberCreditsLastPurchased());
          }
          if (_tmpUser.getPassword() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpUser.getPassword());
          }
          if (_tmpUser.getPhoneNumber() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpUser.getPhoneNumber());
          }
          if (_tmpUser.getPhoneType() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpUser.getPhoneType());
          }
          if (_tmpUser.getRole() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpUser.getRole());
          }
          if (_tmpUser.getStatus() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpUser.getStatus());
          }
          if (_tmpUser.getStatusReason() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpUser.getStatusReason());
          }
          if (_tmpUser.getUserName() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpUser.getUserName());
          }
        } else {
          // With no User, all positions from 40 to 56 are NULLed, so the read side returns a null
          // User.
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
      }
    };
    // Removes every row in the table with no WHERE clause, so it takes no bind arguments.
    this.__preparedStmtOfDeleteOrderHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM order_history";
        return _query;
      }
    };
  }

  // The Continuation parameter and Object return are how a Kotlin suspend function looks from
  // Java. CoroutinesRoom.execute runs the Callable off the caller's thread, and the true flag
  // selects Room's transaction executor. The caller resumes with Unit after the batch commits, or
  // with the exception if it fails.
  @Override
  public Object insertOrderHistory(final List<OrderHistoryResponseItem> orderHistoryResponseItems, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Wrapping the whole list in one transaction makes the batch all-or-nothing. If any row
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows
        // already written.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per element, in list order. With OR
          // REPLACE, a later element in the same list that clashes on a key overwrites an earlier
          // one. An empty list writes nothing and still commits.
          __insertionAdapterOfOrderHistoryResponseItem.insert(orderHistoryResponseItems);
          // Marks the transaction for commit. It must follow the insert, because reaching this
          // line is what proves the insert did not throw.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is always closed. It commits only
          // if it was marked successful above.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a new LimitOffsetPagingSource on every call. A paging source cannot be reused once
  // invalidated, so the pager calls this method again to get a fresh one. Rows come back in
  // SQLite's scan order, because the query has no ORDER BY.
  @Override
  public PagingSource<Integer, OrderHistoryResponseItem> getOrderHistory() {
    final String _sql = "SELECT * FROM order_history";
    // The query has zero bind arguments. LimitOffsetPagingSource adds the LIMIT and OFFSET for
    // each page around this base query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the "order_history" table name lets Room's invalidation tracker watch it. Any insert
    // or delete through this DAO commits a change that invalidates this source, prompting the
    // pager to reload.
    return new LimitOffsetPagingSource<OrderHistoryResponseItem>(_statement, __db, "order_history") {
      @Override
      @NonNull
      protected List<OrderHistoryResponseItem> convertRows(@NonNull final Cursor cursor) {
        // The column positions are resolved once per page, not once per row. getColumnIndexOrThrow
        // throws if a name is missing, so renaming a column in the INSERT without renaming it here
        // fails at load time.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
        final int _cursorIndexOfOrdered = CursorUtil.getColumnIndexOrThrow(cursor, "ordered");
        final int _cursorIndexOfPrinted = CursorUtil.getColumnIndexOrThrow(cursor, "printed");
        final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(cursor, "arrivalDate");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(cursor, "contact_email");
        final int _cursorIndexOfContactFacility = CursorUtil.getColumnIndexOrThrow(cursor, "contact_facility");
        final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "contact_firstName");
        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(cursor, "contact_id");
        final int _cursorIndexOfContactIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "contact_identifier");
        final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(cursor, "contact_lastName");
        final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(cursor, "contact_type");
        final int _cursorIndexOfContactLocationCity = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_city");
        final int _cursorIndexOfContactLocationId = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_id");
        final int _cursorIndexOfContactLocationIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_identifier");
        final int _cursorIndexOfContactLocationName = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_name");
        final int _cursorIndexOfContactLocationPostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_postalCode");
        final int _cursorIndexOfContactLocationStreet = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_street");
        final int _cursorIndexOfContactLocationType = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_type");
        final int _cursorIndexOfContactLocationVisible = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_visible");
        final int _cursorIndexOfContactLocationStateAbbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_state_abbreviation");
        final int _cursorIndexOfContactLocationStateId = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_state_id");
        final int _cursorIndexOfContactLocationStateName = CursorUtil.getColumnIndexOrThrow(cursor, "contact_location_state_name");
        final int _cursorIndexOfReturnCity = CursorUtil.getColumnIndexOrThrow(cursor, "return_city");
        final int _cursorIndexOfReturnId = CursorUtil.getColumnIndexOrThrow(cursor, "return_id");
        final int _cursorIndexOfReturnIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "return_identifier");
        final int _cursorIndexOfReturnName = CursorUtil.getColumnIndexOrThrow(cursor, "return_name");
        final int _cursorIndexOfReturnPostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "return_postalCode");
        final int _cursorIndexOfReturnStreet = CursorUtil.getColumnIndexOrThrow(cursor, "return_street");
        final int _cursorIndexOfReturnType = CursorUtil.getColumnIndexOrThrow(cursor, "return_type");
        final int _cursorIndexOfReturnVisible = CursorUtil.getColumnIndexOrThrow(cursor, "return_visible");
        final int _cursorIndexOfReturnStateReturnAbbreviation = CursorUtil.getColumnIndexOrThrow(cursor, "return_state_return_abbreviation");
        final int _cursorIndexOfReturnStateReturnId = CursorUtil.getColumnIndexOrThrow(cursor, "return_state_return_id");
        final int _cursorIndexOfReturnStateReturnName = CursorUtil.getColumnIndexOrThrow(cursor, "return_state_return_name");
        final int _cursorIndexOfUserAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "user_avatarUrl");
        final int _cursorIndexOfUserCancelled = CursorUtil.getColumnIndexOrThrow(cursor, "user_cancelled");
        final int _cursorIndexOfUserCredits = CursorUtil.getColumnIndexOrThrow(cursor, "user_credits");
        final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(cursor, "user_email");
        final int _cursorIndexOfUserEmailVerified = CursorUtil.getColumnIndexOrThrow(cursor, "user_emailVerified");
        final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "user_firstName");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
        final int _cursorIndexOfUserLastCreditPurchase = CursorUtil.getColumnIndexOrThrow(cursor, "user_lastCreditPurchase");
        final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(cursor, "user_lastName");
        final int _cursorIndexOfUserNumberCreditsLastPurchased = CursorUtil.getColumnIndexOrThrow(cursor, "user_numberCreditsLastPurchased");
        final int _cursorIndexOfUserPassword = CursorUtil.getColumnIndexOrThrow(cursor, "user_password");
        final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "user_phoneNumber");
        final int _cursorIndexOfUserPhoneType = CursorUtil.getColumnIndexOrThrow(cursor, "user_phoneType");
        final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(cursor, "user_role");
        final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(cursor, "user_status");
        final int _cursorIndexOfUserStatusReason = CursorUtil.getColumnIndexOrThrow(cursor, "user_statusReason");
        final int _cursorIndexOfUserUserName = CursorUtil.getColumnIndexOrThrow(cursor, "user_userName");
        // Presized to the page's row count, since exactly one item is added per cursor row.
        final List<OrderHistoryResponseItem> _result = new ArrayList<OrderHistoryResponseItem>(cursor.getCount());
        // Walks the page from the cursor's current position, turning each row into one
        // OrderHistoryResponseItem.
        while (cursor.moveToNext()) {
          final OrderHistoryResponseItem _item;
          final int _tmpId;
          // The primitive id is read directly with no NULL check.
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpBackgroundColor;
          if (cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = cursor.getString(_cursorIndexOfBackgroundColor);
          }
          // Fields are read in the order of the target constructor, not the column order. That is
          // why Contact is assembled here, between backgroundColor and image.
          final Contact _tmpContact;
          // Contact is rebuilt unless all 18 of its columns, including Location and State, are
          // NULL. For example, a row with only contact_id = 7 set yields a Contact with id 7, null
          // strings and a null Location. A row where the Contact was null on insert gets all-NULL
          // columns and reads back as null.
          if (!(cursor.isNull(_cursorIndexOfContactEmail) && cursor.isNull(_cursorIndexOfContactFacility) && cursor.isNull(_cursorIndexOfContactFirstName) && cursor.isNull(_cursorIndexOfContactId) && cursor.isNull(_cursorIndexOfContactIdentifier) && cursor.isNull(_cursorIndexOfContactLastName) && cursor.isNull(_cursorIndexOfContactType) && cursor.isNull(_cursorIndexOfContactLocationCity) && cursor.isNull(_cursorIndexOfContactLocationId) && cursor.isNull(_cursorIndexOfContactLocationIdentifier) && cursor.isNull(_cursorIndexOfContactLocationName) && cursor.isNull(_cursorIndexOfContactLocationPostalCode) && cursor.isNull(_cursorIndexOfContactLocationStreet) && cursor.isNull(_cursorIndexOfContactLocationType) && cursor.isNull(_cursorIndexOfContactLocationVisible) && cursor.isNull(_cursorIndexOfContactLocationStateAbbreviation) && cursor.isNull(_cursorIndexOfContactLocationStateId) && cursor.isNull(_cursorIndexOfContactLocationStateName))) {
            final String _tmpContactEmail;
            if (cursor.isNull(_cursorIndexOfContactEmail)) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = cursor.getString(_cursorIndexOfContactEmail);
            }
            final String _tmpContactFacility;
            if (cursor.isNull(_cursorIndexOfContactFacility)) {
              _tmpContactFacility = null;
            } else {
              _tmpContactFacility = cursor.getString(_cursorIndexOfContactFacility);
            }
            final String _tmpContactFirstName;
            if (cursor.isNull(_cursorIndexOfContactFirstName)) {
              _tmpContactFirstName = null;
            } else {
              _tmpContactFirstName = cursor.getString(_cursorIndexOfContactFirstName);
            }
            final int _tmpContactId;
            // contact_id is read straight into an int with no NULL branch, because the Contact
            // field is a primitive.
            _tmpContactId = cursor.getInt(_cursorIndexOfContactId);
            final String _tmpContactIdentifier;
            if (cursor.isNull(_cursorIndexOfContactIdentifier)) {
              _tmpContactIdentifier = null;
            } else {
              _tmpContactIdentifier = cursor.getString(_cursorIndexOfContactIdentifier);
            }
            final String _tmpContactLastName;
            if (cursor.isNull(_cursorIndexOfContactLastName)) {
              _tmpContactLastName = null;
            } else {
              _tmpContactLastName = cursor.getString(_cursorIndexOfContactLastName);
            }
            final Location _tmpContactLocation;
            // This repeats the outer test on just Location's eleven columns. A Contact can
            // therefore be present while its Location is null, exactly as bound on insert.
            if (!(cursor.isNull(_cursorIndexOfContactLocationCity) && cursor.isNull(_cursorIndexOfContactLocationId) && cursor.isNull(_cursorIndexOfContactLocationIdentifier) && cursor.isNull(_cursorIndexOfContactLocationName) && cursor.isNull(_cursorIndexOfContactLocationPostalCode) && cursor.isNull(_cursorIndexOfContactLocationStreet) && cursor.isNull(_cursorIndexOfContactLocationType) && cursor.isNull(_cursorIndexOfContactLocationVisible) && cursor.isNull(_cursorIndexOfContactLocationStateAbbreviation) && cursor.isNull(_cursorIndexOfContactLocationStateId) && cursor.isNull(_cursorIndexOfContactLocationStateName))) {
              final String _tmpContactLocationCity;
              if (cursor.isNull(_cursorIndexOfContactLocationCity)) {
                _tmpContactLocationCity = null;
              } else {
                _tmpContactLocationCity = cursor.getString(_cursorIndexOfContactLocationCity);
              }
              final Integer _tmpContactLocationId;
              if (cursor.isNull(_cursorIndexOfContactLocationId)) {
                _tmpContactLocationId = null;
              } else {
                // A non-NULL id is read as int and boxed into the nullable Integer.
                _tmpContactLocationId = cursor.getInt(_cursorIndexOfContactLocationId);
              }
              final String _tmpContactLocationIdentifier;
              if (cursor.isNull(_cursorIndexOfContactLocationIdentifier)) {
                _tmpContactLocationIdentifier = null;
              } else {
                _tmpContactLocationIdentifier = cursor.getString(_cursorIndexOfContactLocationIdentifier);
              }
              final String _tmpContactLocationName;
              if (cursor.isNull(_cursorIndexOfContactLocationName)) {
                _tmpContactLocationName = null;
              } else {
                _tmpContactLocationName = cursor.getString(_cursorIndexOfContactLocationName);
              }
              final String _tmpContactLocationPostalCode;
              if (cursor.isNull(_cursorIndexOfContactLocationPostalCode)) {
                _tmpContactLocationPostalCode = null;
              } else {
                _tmpContactLocationPostalCode = cursor.getString(_cursorIndexOfContactLocationPostalCode);
              }
              final State _tmpContactLocationState;
              // State is null only when its abbreviation, id and name columns are all NULL.
              if (!(cursor.isNull(_cursorIndexOfContactLocationStateAbbreviation) && cursor.isNull(_cursorIndexOfContactLocationStateId) && cursor.isNull(_cursorIndexOfContactLocationStateName))) {
                final String _tmpContactLocationStateAbbreviation;
                if (cursor.isNull(_cursorIndexOfContactLocationStateAbbreviation)) {
                  _tmpContactLocationStateAbbreviation = null;
                } else {
                  _tmpContactLocationStateAbbreviation = cursor.getString(_cursorIndexOfContactLocationStateAbbreviation);
                }
                final int _tmpContactLocationStateId;
                // State's primitive id is read without a NULL check, matching the always-bound id
                // on insert.
                _tmpContactLocationStateId = cursor.getInt(_cursorIndexOfContactLocationStateId);
                final String _tmpContactLocationStateName;
                if (cursor.isNull(_cursorIndexOfContactLocationStateName)) {
                  _tmpContactLocationStateName = null;
                } else {
                  _tmpContactLocationStateName = cursor.getString(_cursorIndexOfContactLocationStateName);
                }
                _tmpContactLocationState = new State(_tmpContactLocationStateAbbreviation, _tmpContactLocationStateId, _tmpContactLocationStateName);
              } else {
                _tmpContactLocationState = null;
              }
              final String _tmpContactLocationStreet;
              if (cursor.isNull(_cursorIndexOfContactLocationStreet)) {
                _tmpContactLocationStreet = null;
              } else {
                _tmpContactLocationStreet = cursor.getString(_cursorIndexOfContactLocationStreet);
              }
              final String _tmpContactLocationType;
              if (cursor.isNull(_cursorIndexOfContactLocationType)) {
                _tmpContactLocationType = null;
              } else {
                _tmpContactLocationType = cursor.getString(_cursorIndexOfContactLocationType);
              }
              final boolean _tmpContactLocationVisible;
              final int _tmp_ContactLocationVisible;
              _tmp_ContactLocationVisible = cursor.getInt(_cursorIndexOfContactLocationVisible);
              // Any non-zero stored value maps to true. The 1 and 0 written on insert read back as
              // true and false.
              _tmpContactLocationVisible = _tmp_ContactLocationVisible != 0;
              _tmpContactLocation = new Location(_tmpContactLocationCity, _tmpContactLocationId, _tmpContactLocationIdentifier, _tmpContactLocationName, _tmpContactLocationPostalCode, _tmpContactLocationState, _tmpContactLocationStreet, _tmpContactLocationType, _tmpContactLocationVisible);
            } else {
              _tmpContactLocation = null;
            }
            // Contact's type is read after Location because the Contact constructor takes location
            // before type.
            final String _tmpContactType;
            if (cursor.isNull(_cursorIndexOfContactType)) {
              _tmpContactType = null;
            } else {
              _tmpContactType = cursor.getString(_cursorIndexOfContactType);
            }
            // Assembles the Contact from the values above, in constructor order.
            _tmpContact = new Contact(_tmpContactEmail, _tmpContactFacility, _tmpContactFirstName, _tmpContactId, _tmpContactIdentifier, _tmpContactLastName, _tmpContactLocation, _tmpContactType);
          } else {
            _tmpContact = null;
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpModified;
          if (cursor.isNull(_cursorIndexOfModified)) {
            _tmpModified = null;
          } else {
            _tmpModified = cursor.getString(_cursorIndexOfModified);
          }
          final String _tmpOrdered;
          if (cursor.isNull(_cursorIndexOfOrdered)) {
            _tmpOrdered = null;
          } else {
            _tmpOrdered = cursor.getString(_cursorIndexOfOrdered);
          }
          final String _tmpPrinted;
          if (cursor.isNull(_cursorIndexOfPrinted)) {
            _tmpPrinted = null;
          } else {
            _tmpPrinted = cursor.getString(_cursorIndexOfPrinted);
          }
          final String _tmpArrivalDate;
          if (cursor.isNull(_cursorIndexOfArrivalDate)) {
            _tmpArrivalDate = null;
          } else {
            _tmpArrivalDate = cursor.getString(_cursorIndexOfArrivalDate);
          }
          final ReturnAddress _tmpReturn;
          // ReturnAddress is rebuilt unless all eleven `return_` columns are NULL. Its visible
          // flag is always written for a present address, so a stored ReturnAddress never reads
          // back as null.
          if (!(cursor.isNull(_cursorIndexOfReturnCity) && cursor.isNull(_cursorIndexOfReturnId) && cursor.isNull(_cursorIndexOfReturnIdentifier) && cursor.isNull(_cursorIndexOfReturnName) && cursor.isNull(_cursorIndexOfReturnPostalCode) && cursor.isNull(_cursorIndexOfReturnStreet) && cursor.isNull(_cursorIndexOfReturnType) && cursor.isNull(_cursorIndexOfReturnVisible) && cursor.isNull(_cursorIndexOfReturnStateReturnAbbreviation) && cursor.isNull(_cursorIndexOfReturnStateReturnId) && cursor.isNull(_cursorIndexOfReturnStateReturnName))) {
            final String _tmpReturnCity;
            if (cursor.isNull(_cursorIndexOfReturnCity)) {
              _tmpReturnCity = null;
            } else {
              _tmpReturnCity = cursor.getString(_cursorIndexOfReturnCity);
            }
            final Integer _tmpReturnId;
            if (cursor.isNull(_cursorIndexOfReturnId)) {
              _tmpReturnId = null;
            } else {
              _tmpReturnId = cursor.getInt(_cursorIndexOfReturnId);
            }
            final String _tmpReturnIdentifier;
            if (cursor.isNull(_cursorIndexOfReturnIdentifier)) {
              _tmpReturnIdentifier = null;
            } else {
              _tmpReturnIdentifier = cursor.getString(_cursorIndexOfReturnIdentifier);
            }
            final String _tmpReturnName;
            if (cursor.isNull(_cursorIndexOfReturnName)) {
              _tmpReturnName = null;
            } else {
              _tmpReturnName = cursor.getString(_cursorIndexOfReturnName);
            }
            final String _tmpReturnPostalCode;
            if (cursor.isNull(_cursorIndexOfReturnPostalCode)) {
              _tmpReturnPostalCode = null;
            } else {
              _tmpReturnPostalCode = cursor.getString(_cursorIndexOfReturnPostalCode);
            }
            final State _tmpReturnStateReturn;
            // The nested State uses the same all-NULL test on its three `return_state_return_`
            // columns.
            if (!(cursor.isNull(_cursorIndexOfReturnStateReturnAbbreviation) && cursor.isNull(_cursorIndexOfReturnStateReturnId) && cursor.isNull(_cursorIndexOfReturnStateReturnName))) {
              final String _tmpReturnStateReturnAbbreviation;
              if (cursor.isNull(_cursorIndexOfReturnStateReturnAbbreviation)) {
                _tmpReturnStateReturnAbbreviation = null;
              } else {
                _tmpReturnStateReturnAbbreviation = cursor.getString(_cursorIndexOfReturnStateReturnAbbreviation);
              }
              final int _tmpReturnStateReturnId;
              // The State id is a primitive and is read without a NULL branch.
              _tmpReturnStateReturnId = cursor.getInt(_cursorIndexOfReturnStateReturnId);
              final String _tmpReturnStateReturnName;
              if (cursor.isNull(_cursorIndexOfReturnStateReturnName)) {
                _tmpReturnStateReturnName = null;
              } else {
                _tmpReturnStateReturnName = cursor.getString(_cursorIndexOfReturnStateReturnName);
              }
              _tmpReturnStateReturn = new State(_tmpReturnStateReturnAbbreviation, _tmpReturnStateReturnId, _tmpReturnStateReturnName);
            } else {
              _tmpReturnStateReturn = null;
            }
            final String _tmpReturnStreet;
            if (cursor.isNull(_cursorIndexOfReturnStreet)) {
              _tmpReturnStreet = null;
            } else {
              _tmpReturnStreet = cursor.getString(_cursorIndexOfReturnStreet);
            }
            final String _tmpReturnType;
            if (cursor.isNull(_cursorIndexOfReturnType)) {
              _tmpReturnType = null;
            } else {
              _tmpReturnType = cursor.getString(_cursorIndexOfReturnType);
            }
            final boolean _tmpReturnVisible;
            final int _tmp_ReturnVisible;
            _tmp_ReturnVisible = cursor.getInt(_cursorIndexOfReturnVisible);
            // Non-zero means true, mirroring the 1 or 0 written by the adapter.
            _tmpReturnVisible = _tmp_ReturnVisible != 0;
            _tmpReturn = new ReturnAddress(_tmpReturnCity, _tmpReturnId, _tmpReturnIdentifier, _tmpReturnName, _tmpReturnPostalCode, _tmpReturnStateReturn, _tmpReturnStreet, _tmpReturnType, _tmpReturnVisible);
          } else {
            _tmpReturn = null;
          }
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          final User _tmpUser;
          // User is null only when all 17 `user_` columns are NULL. A stored User always has
          // credits and emailVerified written, so it always reads back as non-null.
          if (!(cursor.isNull(_cursorIndexOfUserAvatarUrl) && cursor.isNull(_cursorIndexOfUserCancelled) && cursor.isNull(_cursorIndexOfUserCredits) && cursor.isNull(_cursorIndexOfUserEmail) && cursor.isNull(_cursorIndexOfUserEmailVerified) && cursor.isNull(_cursorIndexOfUserFirstName) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfUserLastCreditPurchase) && cursor.isNull(_cursorIndexOfUserLastName) && cursor.isNull(_cursorIndexOfUserNumberCreditsLastPurchased) && cursor.isNull(_cursorIndexOfUserPassword) && cursor.isNull(_cursorIndexOfUserPhoneNumber) && cursor.isNull(_cursorIndexOfUserPhoneType) && cursor.isNull(_cursorIndexOfUserRole) && cursor.isNull(_cursorIndexOfUserStatus) && cursor.isNull(_cursorIndexOfUserStatusReason) && cursor.isNull(_cursorIndexOfUserUserName))) {
            final String _tmpUserAvatarUrl;
            if (cursor.isNull(_cursorIndexOfUserAvatarUrl)) {
              _tmpUserAvatarUrl = null;
            } else {
              _tmpUserAvatarUrl = cursor.getString(_cursorIndexOfUserAvatarUrl);
            }
            final String _tmpUserCancelled;
            if (cursor.isNull(_cursorIndexOfUserCancelled)) {
              _tmpUserCancelled = null;
            } else {
              _tmpUserCancelled = cursor.getString(_cursorIndexOfUserCancelled);
            }
            final int _tmpUserCredits;
            // credits is a primitive and is read without a NULL check.
            _tmpUserCredits = cursor.getInt(_cursorIndexOfUserCredits);
            final String _tmpUserEmail;
            if (cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = cursor.getString(_cursorIndexOfUserEmail);
            }
            final boolean _tmpUserEmailVerified;
            final int _tmp_UserEmailVerified;
            _tmp_UserEmailVerified = cursor.getInt(_cursorIndexOfUserEmailVerified);
            // Non-zero reads as true, matching the 1 or 0 stored on insert.
            _tmpUserEmailVerified = _tmp_UserEmailVerified != 0;
            final String _tmpUserFirstName;
            if (cursor.isNull(_cursorIndexOfUserFirstName)) {
              _tmpUserFirstName = null;
            } else {
              _tmpUserFirstName = cursor.getString(_cursorIndexOfUserFirstName);
            }
            final Integer _tmpUserId;
            if (cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpUserLastCreditPurchase;
            if (cursor.isNull(_cursorIndexOfUserLastCreditPurchase)) {
              _tmpUserLastCreditPurchase = null;
            } else {
              _tmpUserLastCreditPurchase = cursor.getString(_cursorIndexOfUserLastCreditPurchase);
            }
            final String _tmpUserLastName;
            if (cursor.isNull(_cursorIndexOfUserLastName)) {
              _tmpUserLastName = null;
            } else {
              _tmpUserLastName = cursor.getString(_cursorIndexOfUserLastName);
            }
            final Integer _tmpUserNumberCreditsLastPurchased;
            if (cursor.isNull(_cursorIndexOfUserNumberCreditsLastPurchased)) {
              _tmpUserNumberCreditsLastPurchased = null;
            } else {
              // A non-NULL value is boxed into the nullable Integer. NULL stays null.
              _tmpUserNumberCreditsLastPurchased = cursor.getInt(_cursorIndexOfUserNumberCreditsLastPurchased);
            }
            final String _tmpUserPassword;
            if (cursor.isNull(_cursorIndexOfUserPassword)) {
              _tmpUserPassword = null;
            } else {
              _tmpUserPassword = cursor.getString(_cursorIndexOfUserPassword);
            }
            final String _tmpUserPhoneNumber;
            if (cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
              _tmpUserPhoneNumber = null;
            } else {
              _tmpUserPhoneNumber = cursor.getString(_cursorIndexOfUserPhoneNumber);
            }
            final String _tmpUserPhoneType;
            if (cursor.isNull(_cursorIndexOfUserPhoneType)) {
              _tmpUserPhoneType = null;
            } else {
              _tmpUserPhoneType = cursor.getString(_cursorIndexOfUserPhoneType);
            }
            final String _tmpUserRole;
            if (cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = cursor.getString(_cursorIndexOfUserRole);
            }
            final String _tmpUserStatus;
            if (cursor.isNull(_cursorIndexOfUserStatus)) {
              _tmpUserStatus = null;
            } else {
              _tmpUserStatus = cursor.getString(_cursorIndexOfUserStatus);
            }
            final String _tmpUserStatusReason;
            if (cursor.isNull(_cursorIndexOfUserStatusReason)) {
              _tmpUserStatusReason = null;
            } else {
              _tmpUserStatusReason = cursor.getString(_cursorIndexOfUserStatusReason);
            }
            final String _tmpUserUserName;
            if (cursor.isNull(_cursorIndexOfUserUserName)) {
              _tmpUserUserName = null;
            } else {
              _tmpUserUserName = cursor.getString(_cursorIndexOfUserUserName);
            }
            // The User constructor takes its 17 values in the same order they were read above.
            _tmpUser = new User(_tmpUserAvatarUrl, _tmpUserCancelled, _tmpUserCredits, _tmpUserEmail, _tmpUserEmailVerified, _tmpUserFirstName, _tmpUserId, _tmpUserLastCreditPurchase, _tmpUserLastName, _tmpUserNumberCreditsLastPurchased, _tmpUserPassword, _tmpUserPhoneNumber, _tmpUserPhoneType, _tmpUserRole, _tmpUserStatus, _tmpUserStatusReason, _tmpUserUserName);
          } else {
            _tmpUser = null;
          }
          // The top-level item is built from its scalars and the three rebuilt nested objects, any
          // of which may be null.
          _item = new OrderHistoryResponseItem(_tmpId, _tmpAvatar, _tmpBackgroundColor, _tmpContact, _tmpImage, _tmpMessage, _tmpModified, _tmpOrdered, _tmpPrinted, _tmpArrivalDate, _tmpReturn, _tmpStatus, _tmpUser);
          _result.add(_item);
        }
        // One page of items in cursor order. The list is empty when the page has no rows.
        return _result;
      }
    };
  }

  // Uses the same suspend convention and transaction executor as insertOrderHistory. Committing
  // the DELETE also triggers invalidation of any live paging source on the table.
  @Override
  public Object deleteOrderHistory(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared compiled DELETE. The outer try makes sure it is released even if
        // starting the transaction or running the statement throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderHistory.acquire();
        try {
          // The transaction is opened inside the acquire block and closed before the release in
          // the outer finally, so the nesting order is acquire, begin, end, release.
          __db.beginTransaction();
          try {
            // Returns the number of rows removed, which is ignored here. On an empty table it
            // removes zero rows and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Gives the statement back so the next deleteOrderHistory call can reuse it. Without
          // this, later calls would compile a fresh statement each time.
          __preparedStmtOfDeleteOrderHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  // Room asks for the TypeConverter classes this DAO depends on. The list is empty because every
  // column maps directly to an int, Integer, boolean or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
