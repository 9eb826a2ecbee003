/*
 * Keeps the complex_attribute table, a flattened copy of attribute rows joined with their
 * attribute type, using Room. Rows get there in two ways: create() copies them in bulk from
 * attribute and attributetype, and insert/_insert write ComplexAttribute objects through one
 * INSERT OR REPLACE adapter. The two readers fetch rows by contact id and map each column back by
 * name. Every write runs in its own transaction. Each reader releases its cursor and pooled query
 * in a finally block, so an exception while mapping still frees both.
 */
package com.seltetor.cheetahdirectoryandroidlib.dbarch.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ComplexAttribute;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.utils.BooleanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The abstract methods of ComplexAttributeDao are implemented here against one RoomDatabase, and
 * all statements are built once in the constructor. Strings keep SQL NULL as Java null. Six
 * primitive flags are stored as 0/1 and read back as non-zero. validated keeps three states by
 * mapping Java null to SQL NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComplexAttributeDao_Impl extends ComplexAttributeDao {
  // Database that owns every transaction and statement in this class; it is passed to each adapter
  // and shared statement so they compile against the same connection.
  private final RoomDatabase __db;

  // Writes a ComplexAttribute as one row, used by both insert(ComplexAttribute) and _insert(List).
  private final EntityInsertionAdapter<ComplexAttribute> __insertionAdapterOfComplexAttribute;

  // Reusable statement behind create(); acquire() hands out the compiled statement and release()
  // must return it after use.
  private final SharedSQLiteStatement __preparedStmtOfCreate;

  // Reusable statement behind removeAllData(), with the same acquire/release contract as the
  // create statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllData;

  // Builds all three statements up front; none of them runs until the matching DAO method is
  // called.
  public ComplexAttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComplexAttribute = new EntityInsertionAdapter<ComplexAttribute>(__db) {
      @Override
      public String createQuery() {
        // 28 columns and 28 placeholders. bind() fills placeholder N with the Nth column listed
        // here, so adding or reordering a column means renumbering every bind call. OR REPLACE
        // makes a row whose key conflicts with an existing one overwrite it instead of raising a
        // constraint error.
        return "INSERT OR REPLACE INTO `complex_attribute` (`attributeTypeName`,`attributeTypeType`,`attributeTypeSubtype`,`allowedValues`,`category`,`isFavorite`,`isEmailFav`,`isPhoneFav`,`isTextFav`,`requireChange`,`isRemoveReady`,`attributeId`,`contactId`,`groupId`,`attributeTypeId`,`value1`,`value2`,`value3`,`value4`,`value5`,`value6`,`value7`,`value8`,`value9`,`value10`,`vms_modified_date`,`from_vms`,`validated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the insert placeholders. Each string is bound as NULL when the
      // getter returns null, because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ComplexAttribute value) {
        if (value.getAttributeTypeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAttributeTypeName());
        }
        if (value.getAttributeTypeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttributeTypeType());
        }
        if (value.getAttributeTypeSubtype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttributeTypeSubtype());
        }
        if (value.getAllowedValues() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAllowedValues());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategory());
        }
        // The six flags are Java booleans stored as integers, true→1 and false→0. For example,
        // isFavorite=true, isEmailFav=false binds 1 at index 6 and 0 at index 7.
        final int _tmp;
        _tmp = value.isFavorite ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEmailFav ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPhoneFav ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTextFav ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.requireChange ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isRemoveReady ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // The four ids come from long getters, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(12, value.getAttributeId());
        stmt.bindLong(13, value.getContactId());
        stmt.bindLong(14, value.getGroupId());
        stmt.bindLong(15, value.getAttributeTypeId());
        if (value.getValue1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getValue1());
        }
        if (value.getValue2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getValue3());
        }
        if (value.getValue4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getValue4());
        }
        if (value.getValue5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getValue5());
        }
        if (value.getValue6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getValue6());
        }
        if (value.getValue7() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getValue7());
        }
        if (value.getValue8() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getValue8());
        }
        if (value.getValue9() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getValue9());
        }
        if (value.getValue10() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getValue10());
        }
        if (value.getVms_modified_date() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVms_modified_date());
        }
        final int _tmp_6;
        // from_vms goes through BooleanConverter.toInt rather than an inline ternary, and the
        // result is always bound as a number.
        _tmp_6 = BooleanConverter.toInt(value.getFrom_vms());
        stmt.bindLong(27, _tmp_6);
        final Integer _tmp_7;
        // validated is a nullable Boolean and keeps three states: null→NULL, true→1, false→0.
        // Binding NULL rather than 0 lets the readers tell "unknown" from "false".
        _tmp_7 = value.isValidated() == null ? null : (value.isValidated() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_7);
        }
      }
    };
    // Rebuilds complex_attribute from attribute: one row per attribute, with name, type, subtype,
    // allowedValues and category taken from its attribute type. The LEFT JOIN keeps attributes
    // whose attributeTypeId has no match, with those five columns NULL. Columns pair with the
    // SELECT list by position, 28 each, so both lists must change together. Every flag is set to
    // 0, so a replaced existing row loses its favorite and change flags.
    this.__preparedStmtOfCreate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " INSERT OR REPLACE INTO complex_attribute (    attributeId,     contactId,     groupId,     attributeTypeId,     value1,     value2,     value3,     value4,     value5,     value6,     value7,     value8,     value9,     value10,     attributeTypeName,     attributeTypeType,     attributeTypeSubtype,     allowedValues,     category,     isFavorite,     isEmailFav,     isPhoneFav,     isTextFav,     requireChange,     isRemoveReady,     validated,    vms_modified_date,    from_vms  )  SELECT     a.attributeId,     a.contactId,     a.groupId,     a.attributeTypeId,     a.value1,     a.value2,     a.value3,     a.value4,     a.value5,     a.value6,     a.value7,     a.value8,     a.value9,     a.value10,     at.name,     at.type,     at.subtype,     at.allowedValues,     at.category,    0,     0,     0,     0,     0,     0,    a.validated,     a.vms_modified_date,    a.from_vms  FROM attribute a  LEFT JOIN attributetype at ON a.attributeTypeId = at.attributeTypeId ";
        return _query;
      }
    };
    // Clears every row in one statement, with no filter.
    this.__preparedStmtOfRemoveAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM complex_attribute ";
        return _query;
      }
    };
  }

  // Returns an empty list because no converter instance has to be supplied: BooleanConverter is
  // only called through its static toInt.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Inserts the whole list in one transaction. If any row throws, endTransaction runs without the
  // success mark and rolls the whole batch back. An empty list commits nothing. The assert is
  // Room's guard against a blocking call made inside a suspending transaction.
  @Override
  public void _insert(final List<ComplexAttribute> listAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComplexAttribute.insert(listAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction starts. It is released only after
  // endTransaction, in finally, so it goes back to the pool even when executeInsert throws.
  @Override
  public void create() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCreate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCreate.release(_stmt);
    }
  }

  // Returns at most one row for the contact, and only from rows with from_vms = 1. The result is
  // null when no row qualifies. With no ORDER BY, which row LIMIT 1 picks among several matches is
  // up to SQLite.
  @Override
  public ComplexAttribute getComplexAttrFromVMSByContactId(final long contactId) {
    final String _sql = "  SELECT c.*"
            + "  FROM complex_attribute c"
            + "  WHERE c.contactId = ?"
            + "  AND c.from_vms = 1"
            + "  LIMIT 1 ";
    // Takes a pooled query with one argument slot; it is handed back by release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A column missing from
      // c.* throws here instead of producing a half-filled object.
      final int _cursorIndexOfAttributeTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeName");
      final int _cursorIndexOfAttributeTypeType = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeType");
      final int _cursorIndexOfAttributeTypeSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeSubtype");
      final int _cursorIndexOfAllowedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedValues");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsEmailFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailFav");
      final int _cursorIndexOfIsPhoneFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneFav");
      final int _cursorIndexOfIsTextFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isTextFav");
      final int _cursorIndexOfRequireChange = CursorUtil.getColumnIndexOrThrow(_cursor, "requireChange");
      final int _cursorIndexOfIsRemoveReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoveReady");
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAttributeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeId");
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
      final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
      final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
      final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
      final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
      final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
      final int _cursorIndexOfVmsModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vms_modified_date");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final ComplexAttribute _result;
      // moveToFirst decides between one mapped object and null. Any further rows are never read.
      if (_cursor.moveToFirst()) {
        _result = new ComplexAttribute();
        if (_cursor.isNull(_cursorIndexOfAttributeTypeName)) {
          _result.setAttributeTypeName(null);
        } else {
          _result.setAttributeTypeName(_cursor.getString(_cursorIndexOfAttributeTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfAttributeTypeType)) {
          _result.setAttributeTypeType(null);
        } else {
          _result.setAttributeTypeType(_cursor.getString(_cursorIndexOfAttributeTypeType));
        }
        if (_cursor.isNull(_cursorIndexOfAttributeTypeSubtype)) {
          _result.setAttributeTypeSubtype(null);
        } else {
          _result.setAttributeTypeSubtype(_cursor.getString(_cursorIndexOfAttributeTypeSubtype));
        }
        if (_cursor.isNull(_cursorIndexOfAllowedValues)) {
          _result.setAllowedValues(null);
        } else {
          _result.setAllowedValues(_cursor.getString(_cursorIndexOfAllowedValues));
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _result.setCategory(null);
        } else {
          _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        }
        // Flags read back as any non-zero integer meaning true. A stored 2 still gives true, and
        // NULL reads as 0 and gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _result.isFavorite = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmailFav);
        _result.isEmailFav = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPhoneFav);
        _result.isPhoneFav = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTextFav);
        _result.isTextFav = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRequireChange);
        _result.requireChange = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsRemoveReady);
        _result.isRemoveReady = _tmp_5 != 0;
        // Ids are read with getLong, so a NULL id column comes back as 0.
        _result.setAttributeId(_cursor.getLong(_cursorIndexOfAttributeId));
        _result.setContactId(_cursor.getLong(_cursorIndexOfContactId));
        _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        _result.setAttributeTypeId(_cursor.getLong(_cursorIndexOfAttributeTypeId));
        if (_cursor.isNull(_cursorIndexOfValue1)) {
          _result.setValue1(null);
        } else {
          _result.setValue1(_cursor.getString(_cursorIndexOfValue1));
        }
        if (_cursor.isNull(_cursorIndexOfValue2)) {
          _result.setValue2(null);
        } else {
          _result.setValue2(_cursor.getString(_cursorIndexOfValue2));
        }
        if (_cursor.isNull(_cursorIndexOfValue3)) {
          _result.setValue3(null);
        } else {
          _result.setValue3(_cursor.getString(_cursorIndexOfValue3));
        }
        if (_cursor.isNull(_cursorIndexOfValue4)) {
          _result.setValue4(null);
        } else {
          _result.setValue4(_cursor.getString(_cursorIndexOfValue4));
        }
        if (_cursor.isNull(_cursorIndexOfValue5)) {
          _result.setValue5(null);
        } else {
          _result.setValue5(_cursor.getString(_cursorIndexOfValue5));
        }
        if (_cursor.isNull(_cursorIndexOfValue6)) {
          _result.setValue6(null);
        } else {
          _result.setValue6(_cursor.getString(_cursorIndexOfValue6));
        }
        if (_cursor.isNull(_cursorIndexOfValue7)) {
          _result.setValue7(null);
        } else {
          _result.setValue7(_cursor.getString(_cursorIndexOfValue7));
        }
        if (_cursor.isNull(_cursorIndexOfValue8)) {
          _result.setValue8(null);
        } else {
          _result.setValue8(_cursor.getString(_cursorIndexOfValue8));
        }
        if (_cursor.isNull(_cursorIndexOfValue9)) {
          _result.setValue9(null);
        } else {
          _result.setValue9(_cursor.getString(_cursorIndexOfValue9));
        }
        if (_cursor.isNull(_cursorIndexOfValue10)) {
          _result.setValue10(null);
        } else {
          _result.setValue10(_cursor.getString(_cursorIndexOfValue10));
        }
        if (_cursor.isNull(_cursorIndexOfVmsModifiedDate)) {
          _result.setVms_modified_date(null);
        } else {
          _result.setVms_modified_date(_cursor.getString(_cursorIndexOfVmsModifiedDate));
        }
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFromVms);
        // from_vms is read straight as int != 0, without BooleanConverter, so any non-zero value
        // gives true.
        _result.setFrom_vms(_tmp_6 != 0);
        final Integer _tmp_7;
        // validated is checked for NULL before getInt, because getInt would turn NULL into 0 and
        // lose the "unknown" state that setValidated(null) keeps.
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfValidated);
        }
        _result.setValidated(_tmp_7 == null ? null : _tmp_7 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for the contact whatever its from_vms value, in SQLite's order since there
  // is no ORDER BY. No match gives an empty list, never null.
  @Override
  public List<ComplexAttribute> getComplexAttrsByContactId(final long contactId) {
    final String _sql = "  SELECT c.*"
            + "  FROM complex_attribute c"
            + "  WHERE c.contactId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAttributeTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeName");
      final int _cursorIndexOfAttributeTypeType = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeType");
      final int _cursorIndexOfAttributeTypeSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeSubtype");
      final int _cursorIndexOfAllowedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedValues");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfIsEmailFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailFav");
      final int _cursorIndexOfIsPhoneFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneFav");
      final int _cursorIndexOfIsTextFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isTextFav");
      final int _cursorIndexOfRequireChange = CursorUtil.getColumnIndexOrThrow(_cursor, "requireChange");
      final int _cursorIndexOfIsRemoveReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoveReady");
      final int _cursorIndexOfAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfAttributeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeTypeId");
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
      final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
      final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
      final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
      final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
      final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
      final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
      final int _cursorIndexOfVmsModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "vms_modified_date");
      final int _cursorIndexOfFromVms = CursorUtil.getColumnIndexOrThrow(_cursor, "from_vms");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      // Presized with the cursor's row count so adding items never grows the list. A count of 0
      // gives an empty list.
      final List<ComplexAttribute> _result = new ArrayList<ComplexAttribute>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and the loop
      // ends after the last row.
      while (_cursor.moveToNext()) {
        final ComplexAttribute _item;
        _item = new ComplexAttribute();
        if (_cursor.isNull(_cursorIndexOfAttributeTypeName)) {
          _item.setAttributeTypeName(null);
        } else {
          _item.setAttributeTypeName(_cursor.getString(_cursorIndexOfAttributeTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfAttributeTypeType)) {
          _item.setAttributeTypeType(null);
        } else {
          _item.setAttributeTypeType(_cursor.getString(_cursorIndexOfAttributeTypeType));
        }
        if (_cursor.isNull(_cursorIndexOfAttributeTypeSubtype)) {
          _item.setAttributeTypeSubtype(null);
        } else {
          _item.setAttributeTypeSubtype(_cursor.getString(_cursorIndexOfAttributeTypeSubtype));
        }
        if (_cursor.isNull(_cursorIndexOfAllowedValues)) {
          _item.setAllowedValues(null);
        } else {
          _item.setAllowedValues(_cursor.getString(_cursorIndexOfAllowedValues));
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.setCategory(null);
        } else {
          _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmailFav);
        _item.isEmailFav = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPhoneFav);
        _item.isPhoneFav = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTextFav);
        _item.isTextFav = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRequireChange);
        _item.requireChange = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsRemoveReady);
        _item.isRemoveReady = _tmp_5 != 0;
        _item.setAttributeId(_cursor.getLong(_cursorIndexOfAttributeId));
        _item.setContactId(_cursor.getLong(_cursorIndexOfContactId));
        _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
        _item.setAttributeTypeId(_cursor.getLong(_cursorIndexOfAttributeTypeId));
        if (_cursor.isNull(_cursorIndexOfValue1)) {
          _item.setValue1(null);
        } else {
          _item.setValue1(_cursor.getString(_cursorIndexOfValue1));
        }
        if (_cursor.isNull(_cursorIndexOfValue2)) {
          _item.setValue2(null);
        } else {
          _item.setValue2(_cursor.getString(_cursorIndexOfValue2));
        }
        if (_cursor.isNull(_cursorIndexOfValue3)) {
          _item.setValue3(null);
        } else {
          _item.setValue3(_cursor.getString(_cursorIndexOfValue3));
        }
        if (_cursor.isNull(_cursorIndexOfValue4)) {
          _item.setValue4(null);
        } else {
          _item.setValue4(_cursor.getString(_cursorIndexOfValue4));
        }
        if (_cursor.isNull(_cursorIndexOfValue5)) {
          _item.setValue5(null);
        } else {
          _item.setValue5(_cursor.getString(_cursorIndexOfValue5));
        }
        if (_cursor.isNull(_cursorIndexOfValue6)) {
          _item.setValue6(null);
        } else {
          _item.setValue6(_cursor.getString(_cursorIndexOfValue6));
        }
        if (_cursor.isNull(_cursorIndexOfValue7)) {
          _item.setValue7(null);
        } else {
          _item.setValue7(_cursor.getString(_cursorIndexOfValue7));
        }
        if (_cursor.isNull(_cursorIndexOfValue8)) {
          _item.setValue8(null);
        } else {
          _item.setValue8(_cursor.getString(_cursorIndexOfValue8));
        }
        if (_cursor.isNull(_cursorIndexOfValue9)) {
          _item.setValue9(null);
        } else {
          _item.setValue9(_cursor.getString(_cursorIndexOfValue9));
        }
        if (_cursor.isNull(_cursorIndexOfValue10)) {
          _item.setValue10(null);
        } else {
          _item.setValue10(_cursor.getString(_cursorIndexOfValue10));
        }
        if (_cursor.isNull(_cursorIndexOfVmsModifiedDate)) {
          _item.setVms_modified_date(null);
        } else {
          _item.setVms_modified_date(_cursor.getString(_cursorIndexOfVmsModifiedDate));
        }
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFromVms);
        _item.setFrom_vms(_tmp_6 != 0);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfValidated)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfValidated);
        }
        _item.setValidated(_tmp_7 == null ? null : _tmp_7 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-row form of _insert. Its transaction covers just this row, and a conflicting key is
  // replaced because of the adapter's OR REPLACE.
  @Override
  public void insert(final ComplexAttribute att) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComplexAttribute.insert(att);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the shared DELETE in a transaction and returns the statement to the pool in finally. The
  // count of deleted rows is discarded.
  @Override
  public void removeAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllData.release(_stmt);
    }
  }
}
