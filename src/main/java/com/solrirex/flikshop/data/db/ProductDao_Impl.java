/*
 * Stores and loads Product rows through Room: a list is bulk-inserted inside one transaction on
 * Room's coroutine path, and the whole table is read back on the caller's thread as a list. The
 * insertion adapter is built once in the constructor and reused by every insert. Its four bind
 * positions must match the column order of its INSERT statement. Reads map each row's id, credits,
 * price and discount into a new Product, in the order the cursor returns rows.
 */
package com.solrirex.flikshop.data.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.solrirex.flikshop.data.model.credits.Product;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for ProductDao, written in the form the Room 2.6 compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  // Holds the prepared INSERT, which bind fills once per entity, so adding a column means changing
  // createQuery and bind together.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a primary or unique key is overwritten instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `Product` (`id`,`credits`,`price`,`discount`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCredits());
        statement.bindDouble(3, entity.getPrice());
        statement.bindLong(4, entity.getDiscount());
      }
    };
  }

  @Override
  public Object insert(final List<Product> products, final Continuation<? super Unit> $completion) {
    // true makes Room run the callable on its transaction executor; the Continuation resumes the
    // suspended caller when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct.insert(products);
          // Marking success before endTransaction commits. If insert throws, this step is skipped
          // and endTransaction rolls back every row of the list, so a partial batch is never kept.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<Product> getProducts() {
    final String _sql = "SELECT * FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read; it throws if called from inside a suspending Room transaction
    // rather than waiting on it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Product _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCredits;
        _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmpDiscount;
        _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
        _item = new Product(_tmpId, _tmpCredits, _tmpPrice, _tmpDiscount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query object are handed back even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converter instances have to be supplied to the database for this DAO.
    return Collections.emptyList();
  }
}
