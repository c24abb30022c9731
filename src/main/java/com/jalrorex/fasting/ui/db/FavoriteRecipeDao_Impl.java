/*
 * Stores and loads RecipeHitsDetail objects in the RecipeHitsDetail table of a Room database.
 * Insert, delete and update each run one prepared statement through an adapter that the
 * constructor builds once, and each runs inside its own transaction on the shared database handle.
 * The insert and update adapters bind the same 35 columns in the same order. They turn list,
 * ingredient, nutrient and image fields into strings with ResponseTypeConverters, and findSaved
 * turns those strings back with the matching reverse converters. The column list in each SQL
 * string, the bind indexes and the column names the reader looks up must stay in step, so adding
 * or renaming a column means changing all of them together.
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

import com.jalrorex.fasting.ui.modals.Ingrediant;
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail;
import com.jalrorex.fasting.ui.modals.ResponseTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FavoriteRecipeDao_Impl implements FavoriteRecipeDao {
  /**
   * Database handle shared by the three adapters and by findSaved; every method uses it to open
   * transactions or run queries.
   */
  private final RoomDatabase db;

  /**
   * Writes one row per call. It is used only by insert, which needs the new row id back.
   */
  private final EntityInsertionAdapter<RecipeHitsDetail> __insertionAdapterOfRecipeHitsDetail;

  /**
   * Deletes by key alone, so every other field of the passed object is ignored when a row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<RecipeHitsDetail> __deletionAdapterOfRecipeHitsDetail;

  /**
   * Rewrites every column of the row whose key matches the object's current key.
   */
  private final EntityDeletionOrUpdateAdapter<RecipeHitsDetail> __updateAdapterOfRecipeHitsDetail;

  /**
   * Each adapter pairs an SQL string with a bind method. The adapters keep no per-call state
   * besides the statement they prepare, so the same three instances serve every later call.
   */
  public FavoriteRecipeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRecipeHitsDetail = new EntityInsertionAdapter<RecipeHitsDetail>(__db) {
      @Override
      public String createQuery() {
        // A key of 0 is passed through nullif and written as NULL, so 0 is never stored as a key.
        // Any other key is written as given, and INSERT OR REPLACE replaces an existing row that
        // clashes on a unique constraint instead of failing. The 35 placeholders follow the column
        // list left to right, and the bind indexes below must match them.
        return "INSERT OR REPLACE INTO `RecipeHitsDetail` (`key`,`uri`,`label`,`hindi_label`,`image`,`sourceData`,`url`,`shareAs`,`yield`,`dietLabels`,`healthLabels`,`ingredientLines`,`ingredients`,`calories`,`totalWeight`,`totalNutrients`,`totalTime`,`mealType`,`dishType`,`cuisineType`,`images`,`tag`,`diet`,`priority`,`difficulty`,`meal`,`document_id`,`is_high_protein`,`is_healthy_eating`,`is_snack`,`is_breakfast`,`query_array`,`steps`,`hindi_steps`,`ingr_hindi`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes start at 1. Nullable strings become SQL NULL instead of being passed
      // as null to bindString, and primitive fields are bound directly because they cannot be
      // null.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeHitsDetail value) {
        // Bound as a long, so this value is the one nullif tests against 0.
        stmt.bindLong(1, value.key);
        if (value.uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uri);
        }
        if (value.label == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.label);
        }
        if (value.hindi_label == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.hindi_label);
        }
        if (value.image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image);
        }
        if (value.sourceData == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sourceData);
        }
        if (value.url == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.url);
        }
        if (value.shareAs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.shareAs);
        }
        // Yield is bound as a double. findSaved reads it back with getFloat, so the value passes
        // through float precision in both directions.
        stmt.bindDouble(9, value.yield);
        final String _tmp;
        // The converter's result may be null; a null result is stored as SQL NULL, and findSaved
        // hands NULL straight back to convertStringIntoList.
        _tmp = ResponseTypeConverters.convertListOfStringIntoString(value.dietLabels);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ResponseTypeConverters.convertListOfStringIntoString(value.healthLabels);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ResponseTypeConverters.convertListOfStringIntoString(value.ingredientLines);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        // Ingredients use their own converter, and findSaved reads them with
        // convertStringIntoListIngre; the two must agree on the string format.
        _tmp_3 = ResponseTypeConverters.convertListOfIngredIntoString(value.ingredients);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        stmt.bindDouble(14, value.calories);
        stmt.bindDouble(15, value.totalWeight);
        final String _tmp_4;
        // Nutrients are stored as one string and rebuilt by convertStringIntoTotalNutrients when
        // the row is read.
        _tmp_4 = ResponseTypeConverters.convertTotalNutrientsIntoString(value.totalNutrients);
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        // totalTime is a primitive like yield and calories, so it is always bound and never
        // written as NULL.
        stmt.bindDouble(17, value.totalTime);
        final String _tmp_5;
        _tmp_5 = ResponseTypeConverters.convertListOfStringIntoString(value.mealType);
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = ResponseTypeConverters.convertListOfStringIntoString(value.dishType);
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = ResponseTypeConverters.convertListOfStringIntoString(value.cuisineType);
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final String _tmp_8;
        // The images object goes through its own converter pair and is read back with
        // convertStringIntoImageObj.
        _tmp_8 = ResponseTypeConverters.convertImageObjIntoString(value.images);
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        if (value.tag == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.tag);
        }
        if (value.diet == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.diet);
        }
        if (value.priority == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.priority);
        }
        if (value.difficulty == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.difficulty);
        }
        if (value.meal == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.meal);
        }
        if (value.document_id == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.document_id);
        }
        // These flag fields are strings, not booleans, and are stored and read as text. Null stays
        // NULL.
        if (value.is_high_protein == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.is_high_protein);
        }
        if (value.is_healthy_eating == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.is_healthy_eating);
        }
        if (value.is_snack == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.is_snack);
        }
        if (value.is_breakfast == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.is_breakfast);
        }
        final String _tmp_9;
        // query_array, steps, hindi_steps and ingr_hindi all use the plain string-list converter.
        // They are read back with convertStringIntoList just as the label lists are.
        _tmp_9 = ResponseTypeConverters.convertListOfStringIntoString(value.query_array);
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = ResponseTypeConverters.convertListOfStringIntoString(value.steps);
        if (_tmp_10 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = ResponseTypeConverters.convertListOfStringIntoString(value.hindi_steps);
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = ResponseTypeConverters.convertListOfStringIntoString(value.ingr_hindi);
        if (_tmp_12 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_12);
        }
      }
    };

    this.__deletionAdapterOfRecipeHitsDetail = new EntityDeletionOrUpdateAdapter<RecipeHitsDetail>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row, so deleting an object whose key matches no row changes
        // nothing.
        return "DELETE FROM `RecipeHitsDetail` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeHitsDetail value) {
        // The single placeholder is the key; no other column is bound.
        stmt.bindLong(1, value.key);
      }
    };

    this.__updateAdapterOfRecipeHitsDetail = new EntityDeletionOrUpdateAdapter<RecipeHitsDetail>(__db) {
      @Override
      public String createQuery() {
        // Setting key to itself keeps the statement's shape the same as the insert list. The last
        // placeholder (index 36) is the WHERE key. OR ABORT makes a constraint violation throw and
        // undo this statement instead of replacing other rows.
        return "UPDATE OR ABORT `RecipeHitsDetail` SET `key` = ?,`uri` = ?,`label` = ?,`hindi_label` = ?,`image` = ?,`sourceData` = ?,`url` = ?,`shareAs` = ?,`yield` = ?,`dietLabels` = ?,`healthLabels` = ?,`ingredientLines` = ?,`ingredients` = ?,`calories` = ?,`totalWeight` = ?,`totalNutrients` = ?,`totalTime` = ?,`mealType` = ?,`dishType` = ?,`cuisineType` = ?,`images` = ?,`tag` = ?,`diet` = ?,`priority` = ?,`difficulty` = ?,`meal` = ?,`document_id` = ?,`is_high_protein` = ?,`is_healthy_eating` = ?,`is_snack` = ?,`is_breakfast` = ?,`query_array` = ?,`steps` = ?,`hindi_steps` = ?,`ingr_hindi` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecipeHitsDetail value) {
        // The bindings for indexes 1 to 35 mirror the insertion adapter exactly; a change to one
        // bind method must be copied to the other.
        stmt.bindLong(1, value.key);
        if (value.uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uri);
        }
        if (value.label == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.label);
        }
        if (value.hindi_label == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.hindi_label);
        }
        if (value.image == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image);
        }
        if (value.sourceData == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sourceData);
        }
        if (value.url == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.url);
        }
        if (value.shareAs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.shareAs);
        }
        stmt.bindDouble(9, value.yield);
        final String _tmp;
        _tmp = ResponseTypeConverters.convertListOfStringIntoString(value.dietLabels);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ResponseTypeConverters.convertListOfStringIntoString(value.healthLabels);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ResponseTypeConverters.convertListOfStringIntoString(value.ingredientLines);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ResponseTypeConverters.convertListOfIngredIntoString(value.ingredients);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        stmt.bindDouble(14, value.calories);
        stmt.bindDouble(15, value.totalWeight);
        final String _tmp_4;
        _tmp_4 = ResponseTypeConverters.convertTotalNutrientsIntoString(value.totalNutrients);
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        stmt.bindDouble(17, value.totalTime);
        final String _tmp_5;
        _tmp_5 = ResponseTypeConverters.convertListOfStringIntoString(value.mealType);
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = ResponseTypeConverters.convertListOfStringIntoString(value.dishType);
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = ResponseTypeConverters.convertListOfStringIntoString(value.cuisineType);
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = ResponseTypeConverters.convertImageObjIntoString(value.images);
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        if (value.tag == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.tag);
        }
        if (value.diet == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.diet);
        }
        if (value.priority == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.priority);
        }
        if (value.difficulty == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.difficulty);
        }
        if (value.meal == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.meal);
        }
        if (value.document_id == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.document_id);
        }
        if (value.is_high_protein == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.is_high_protein);
        }
        if (value.is_healthy_eating == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.is_healthy_eating);
        }
        if (value.is_snack == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.is_snack);
        }
        if (value.is_breakfast == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.is_breakfast);
        }
        final String _tmp_9;
        _tmp_9 = ResponseTypeConverters.convertListOfStringIntoString(value.query_array);
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = ResponseTypeConverters.convertListOfStringIntoString(value.steps);
        if (_tmp_10 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = ResponseTypeConverters.convertListOfStringIntoString(value.hindi_steps);
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = ResponseTypeConverters.convertListOfStringIntoString(value.ingr_hindi);
        if (_tmp_12 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_12);
        }
        // The key is bound a second time for the WHERE clause. Because both copies come from the
        // same field, an update cannot move a row to a new key.
        stmt.bindLong(36, value.key);
      }
    };
  }

  /**
   * Returns the row id reported for the inserted row. setTransactionSuccessful is reached only if
   * the insert does not throw; otherwise endTransaction in finally rolls the write back and the
   * exception propagates.
   */
  @Override
  public long insert(final RecipeHitsDetail recipeHitsDetail) {
    // Room check that refuses to run this blocking call inside a suspending transaction on the
    // current thread; it runs before beginTransaction so nothing is left open if it fails.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRecipeHitsDetail.insertAndReturnId(recipeHitsDetail);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted: 1 when a row with the object's key exists, 0 when none
   * does.
   */
  @Override
  public int deleteData(final RecipeHitsDetail recipeHitsDetail) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the prepared DELETE and returns the affected row count. The running total
      // keeps the same shape as a multi-entity delete, even though only one object is passed here.
      _total += __deletionAdapterOfRecipeHitsDetail.handle(recipeHitsDetail);
      // Marking success only after handle returns means a thrown error leaves the transaction
      // unmarked, so endTransaction rolls it back.
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the number of rows updated, 0 when no row has the object's key. A constraint failure
   * throws instead of returning, and the transaction is rolled back in finally.
   */
  @Override
  public int updateData(final RecipeHitsDetail recipeHitsDetail) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      int _total = 0;
      // handle binds all 36 values through the update adapter and runs the statement once for this
      // object.
      _total += __updateAdapterOfRecipeHitsDetail.handle(recipeHitsDetail);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Loads every row of the table, in no ORDER BY order, into a new list. An empty table gives an
   * empty list, not null.
   */
  @Override
  public List<RecipeHitsDetail> findSaved() {
    // The lowercase table name still matches the RecipeHitsDetail table, because SQLite table
    // names ignore case.
    final String _sql = "SELECT * FROM recipehitsdetail";
    // The query takes no arguments, so the pooled statement is acquired with zero bind slots and
    // returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Runs outside a transaction, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each column index is looked up by name once before the loop, and getColumnIndexOrThrow
      // throws if the table lacks any of these 35 columns. Because lookups are by name, the order
      // of SELECT * does not matter here.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfHindiLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_label");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSourceData = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceData");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfShareAs = CursorUtil.getColumnIndexOrThrow(_cursor, "shareAs");
      final int _cursorIndexOfYield = CursorUtil.getColumnIndexOrThrow(_cursor, "yield");
      final int _cursorIndexOfDietLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "dietLabels");
      final int _cursorIndexOfHealthLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "healthLabels");
      final int _cursorIndexOfIngredientLines = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientLines");
      final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfTotalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
      final int _cursorIndexOfTotalNutrients = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNutrients");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
      final int _cursorIndexOfDishType = CursorUtil.getColumnIndexOrThrow(_cursor, "dishType");
      final int _cursorIndexOfCuisineType = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisineType");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfDiet = CursorUtil.getColumnIndexOrThrow(_cursor, "diet");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "meal");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      final int _cursorIndexOfIsHighProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_protein");
      final int _cursorIndexOfIsHealthyEating = CursorUtil.getColumnIndexOrThrow(_cursor, "is_healthy_eating");
      final int _cursorIndexOfIsSnack = CursorUtil.getColumnIndexOrThrow(_cursor, "is_snack");
      final int _cursorIndexOfIsBreakfast = CursorUtil.getColumnIndexOrThrow(_cursor, "is_breakfast");
      final int _cursorIndexOfQueryArray = CursorUtil.getColumnIndexOrThrow(_cursor, "query_array");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfHindiSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_steps");
      final int _cursorIndexOfIngrHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "ingr_hindi");
      // The list is pre-sized to the row count so that adding rows does not grow it again.
      final List<RecipeHitsDetail> _result = new ArrayList<RecipeHitsDetail>(_cursor.getCount());
      // One object is built per row, in cursor order.
      while(_cursor.moveToNext()) {
        final RecipeHitsDetail _item;
        // Nullable text columns are checked with isNull first, so a stored NULL comes back as a
        // Java null rather than whatever getString returns for NULL.
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpSourceData;
        if (_cursor.isNull(_cursorIndexOfSourceData)) {
          _tmpSourceData = null;
        } else {
          _tmpSourceData = _cursor.getString(_cursorIndexOfSourceData);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpShareAs;
        if (_cursor.isNull(_cursorIndexOfShareAs)) {
          _tmpShareAs = null;
        } else {
          _tmpShareAs = _cursor.getString(_cursorIndexOfShareAs);
        }
        final float _tmpYield;
        // Read with getFloat and no null check. Because yield is always bound from a primitive on
        // write, these rows never hold NULL here.
        _tmpYield = _cursor.getFloat(_cursorIndexOfYield);
        final List<String> _tmpDietLabels;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDietLabels)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDietLabels);
        }
        // A NULL column reaches the converter as null. The list it gets back, whatever that is, is
        // passed straight to the constructor.
        _tmpDietLabels = ResponseTypeConverters.convertStringIntoList(_tmp);
        final List<String> _tmpHealthLabels;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHealthLabels)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHealthLabels);
        }
        _tmpHealthLabels = ResponseTypeConverters.convertStringIntoList(_tmp_1);
        final List<String> _tmpIngredientLines;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIngredientLines)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIngredientLines);
        }
        _tmpIngredientLines = ResponseTypeConverters.convertStringIntoList(_tmp_2);
        final List<Ingrediant> _tmpIngredients;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIngredients)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIngredients);
        }
        _tmpIngredients = ResponseTypeConverters.convertStringIntoListIngre(_tmp_3);
        final double _tmpCalories;
        // Calories and totalWeight are read as doubles, matching how they were bound.
        _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        final double _tmpTotalWeight;
        _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
        // The constructor takes only these 13 values, so it must receive them before the remaining
        // fields are filled in. The key, hindi_label and the fields after totalWeight are assigned
        // onto the built object afterwards.
        _item = new RecipeHitsDetail(_tmpUri,_tmpLabel,_tmpImage,_tmpSourceData,_tmpUrl,_tmpShareAs,_tmpYield,_tmpDietLabels,_tmpHealthLabels,_tmpIngredientLines,_tmpIngredients,_tmpCalories,_tmpTotalWeight);
        // The key is bound as a long on write but read with getInt here, so only keys that fit in
        // an int come back unchanged.
        _item.key = _cursor.getInt(_cursorIndexOfKey);
        // hindi_label is not a constructor argument, so it is set after construction with the same
        // NULL handling as the other strings.
        if (_cursor.isNull(_cursorIndexOfHindiLabel)) {
          _item.hindi_label = null;
        } else {
          _item.hindi_label = _cursor.getString(_cursorIndexOfHindiLabel);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTotalNutrients)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTotalNutrients);
        }
        // A stored NULL is passed to the nutrient converter as null, and its result becomes the
        // field value.
        _item.totalNutrients = ResponseTypeConverters.convertStringIntoTotalNutrients(_tmp_4);
        // totalTime is assigned directly as a float with no null check, because it is always bound
        // from a primitive on write.
        _item.totalTime = _cursor.getFloat(_cursorIndexOfTotalTime);
        final List<String> _tmpMealType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMealType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMealType);
        }
        _tmpMealType = ResponseTypeConverters.convertStringIntoList(_tmp_5);
        // mealType, dishType and cuisineType are decoded into locals first and then assigned,
        // since they are not constructor parameters.
        _item.mealType = _tmpMealType;
        final List<String> _tmpDishType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDishType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDishType);
        }
        _tmpDishType = ResponseTypeConverters.convertStringIntoList(_tmp_6);
        _item.dishType = _tmpDishType;
        final List<String> _tmpCuisineType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCuisineType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCuisineType);
        }
        _tmpCuisineType = ResponseTypeConverters.convertStringIntoList(_tmp_7);
        _item.cuisineType = _tmpCuisineType;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfImages);
        }
        // The images object is rebuilt from its stored string, or from null when the column is
        // NULL.
        _item.images = ResponseTypeConverters.convertStringIntoImageObj(_tmp_8);
        // The plain text fields from tag through is_breakfast are copied one to one, keeping NULL
        // as null.
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _item.tag = null;
        } else {
          _item.tag = _cursor.getString(_cursorIndexOfTag);
        }
        if (_cursor.isNull(_cursorIndexOfDiet)) {
          _item.diet = null;
        } else {
          _item.diet = _cursor.getString(_cursorIndexOfDiet);
        }
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _item.difficulty = null;
        } else {
          _item.difficulty = _cursor.getString(_cursorIndexOfDifficulty);
        }
        if (_cursor.isNull(_cursorIndexOfMeal)) {
          _item.meal = null;
        } else {
          _item.meal = _cursor.getString(_cursorIndexOfMeal);
        }
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _item.document_id = null;
        } else {
          _item.document_id = _cursor.getString(_cursorIndexOfDocumentId);
        }
        if (_cursor.isNull(_cursorIndexOfIsHighProtein)) {
          _item.is_high_protein = null;
        } else {
          _item.is_high_protein = _cursor.getString(_cursorIndexOfIsHighProtein);
        }
        if (_cursor.isNull(_cursorIndexOfIsHealthyEating)) {
          _item.is_healthy_eating = null;
        } else {
          _item.is_healthy_eating = _cursor.getString(_cursorIndexOfIsHealthyEating);
        }
        if (_cursor.isNull(_cursorIndexOfIsSnack)) {
          _item.is_snack = null;
        } else {
          _item.is_snack = _cursor.getString(_cursorIndexOfIsSnack);
        }
        if (_cursor.isNull(_cursorIndexOfIsBreakfast)) {
          _item.is_breakfast = null;
        } else {
          _item.is_breakfast = _cursor.getString(_cursorIndexOfIsBreakfast);
        }
        final List<String> _tmpQuery_array;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfQueryArray)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfQueryArray);
        }
        // The last four list columns follow the same decode-then-assign pattern as mealType.
        _tmpQuery_array = ResponseTypeConverters.convertStringIntoList(_tmp_9);
        _item.query_array = _tmpQuery_array;
        final List<String> _tmpSteps;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSteps)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSteps);
        }
        _tmpSteps = ResponseTypeConverters.convertStringIntoList(_tmp_10);
        _item.steps = _tmpSteps;
        final List<String> _tmpHindiSteps;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfHindiSteps)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfHindiSteps);
        }
        _tmpHindiSteps = ResponseTypeConverters.convertStringIntoList(_tmp_11);
        _item.hindi_steps = _tmpHindiSteps;
        final List<String> _tmpIngr_hindi;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIngrHindi)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfIngrHindi);
        }
        _tmpIngr_hindi = ResponseTypeConverters.convertStringIntoList(_tmp_12);
        _item.ingr_hindi = _tmpIngr_hindi;
        // Each finished object is added only after every field is set, so a converter exception
        // leaves no half-filled item in the list. The exception still propagates to the caller.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when a column
      // lookup or converter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning this DAO declares no converter classes that the database must
   * supply at runtime. The conversions above call ResponseTypeConverters statically instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
