/*
 * Stores and reads the contact sync's rows in the Room `contacts` table. insertAll binds every
 * contact's twelve fields through one insertion adapter and writes the whole list in a single
 * transaction. getAllContacts reads every row back, finding each column by name, and builds a
 * ContactDbDTO per row. The nullable loyalty level and text columns are written as SQL NULL and
 * read back as null, and the following flag is stored as 1 or 0.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.dream11.social.contactsync.db.ContactDbDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactDbDTO> __insertionAdapterOfContactDbDTO;

  public ContactDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once per DAO, and each inserted contact is bound into the statement
    // that createQuery gives.
    this.__insertionAdapterOfContactDbDTO = new EntityInsertionAdapter<ContactDbDTO>(__db) {
      @Override
      public String createQuery() {
        // A contact_id of 0 binds NULL, so SQLite assigns the id; a number already stored replaces its row.
        return "INSERT OR REPLACE INTO `contacts` (`contact_id`,`contact_name`,`phone_number`,`profile_pic`,`dream11_user_id`,`dream11_user_guid`,`dream11_loyalty_level`,`dream11_user_team_name`,`dream11_user_name`,`dream11_profile_pic`,`is_following`,`social_connection_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDbDTO value) {
        // The bind positions 1 to 12 must follow the column order in createQuery; shifting one
        // would store each value in the wrong column.
        stmt.bindLong(1, value.getContactId());
        bindString(stmt, 2, value.getContactName());
        bindString(stmt, 3, value.getPhoneNumber());
        bindString(stmt, 4, value.getProfilePic());
        stmt.bindLong(5, value.getDream11UserId());
        bindString(stmt, 6, value.getDream11UserGuid());
        // The loyalty level is a nullable number, so null is stored as SQL NULL, and
        // getAllContacts checks isNull to hand back null rather than 0.
        if (value.getDream11LoyaltyLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDream11LoyaltyLevel());
        }
        bindString(stmt, 8, value.getDream11UserTeamName());
        bindString(stmt, 9, value.getDream11UserName());
        bindString(stmt, 10, value.getDream11ProfilePic());
        // A true value is stored as 1 and a false one as 0; getAllContacts treats any nonzero
        // value as following.
        stmt.bindLong(11, value.isFollowing() ? 1 : 0);
        bindString(stmt, 12, value.getSocialConnectionStatus());
      }
    };
  }

  /**
   * A null text value becomes SQL NULL instead of being passed to bindString.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertAll(final List<ContactDbDTO> contacts) {
    __db.assertNotSuspendingTransaction();
    // All contacts are committed together: if one insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole batch back, so none are stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactDbDTO.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContactDbDTO> getAllContacts() {
    // The query takes no arguments, so zero bind slots are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contacts", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the table's column order does not matter, but a missing
      // column throws before any row is read.
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_pic");
      final int _cursorIndexOfDream11UserId = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_id");
      final int _cursorIndexOfDream11UserGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_guid");
      final int _cursorIndexOfDream11LoyaltyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_loyalty_level");
      final int _cursorIndexOfDream11UserTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_team_name");
      final int _cursorIndexOfDream11UserName = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_user_name");
      final int _cursorIndexOfDream11ProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "dream11_profile_pic");
      final int _cursorIndexOfIsFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_following");
      final int _cursorIndexOfSocialConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "social_connection_status");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<ContactDbDTO> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ContactDbDTO(
            _cursor.getLong(_cursorIndexOfContactId),
            _cursor.getString(_cursorIndexOfContactName),
            _cursor.getString(_cursorIndexOfPhoneNumber),
            _cursor.getString(_cursorIndexOfProfilePic),
            _cursor.getInt(_cursorIndexOfDream11UserId),
            _cursor.getString(_cursorIndexOfDream11UserGuid),
            _cursor.isNull(_cursorIndexOfDream11LoyaltyLevel) ? null : _cursor.getInt(_cursorIndexOfDream11LoyaltyLevel),
            _cursor.getString(_cursorIndexOfDream11UserTeamName),
            _cursor.getString(_cursorIndexOfDream11UserName),
            _cursor.getString(_cursorIndexOfDream11ProfilePic),
            _cursor.getInt(_cursorIndexOfIsFollowing) != 0,
            _cursor.getString(_cursorIndexOfSocialConnectionStatus)));
      }
      return _result;
    } finally {
      // Both run even when mapping a row throws, so the cursor is closed and the statement is
      // handed back to Room.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps to a plain type, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
