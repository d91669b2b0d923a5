/*
 * Maps OrderDetailsModel objects to the SQLite table OrderDetailsModel through DBFlow's
 * ModelAdapter. Static Property fields name the sixteen columns for query building. The bind
 * methods copy model getters into ContentValues or numbered statement slots, and loadFromCursor
 * copies columns back through setters. MaterialID is the sole primary key, so exists,
 * getPrimaryConditionClause, the delete statement and the update WHERE clause all match on it
 * alone. ALL_COLUMN_PROPERTIES, the bind methods and the INSERT, UPDATE and CREATE strings share
 * one column order, so adding or moving a column means changing every one of them together.
 */
package com.pellatra.takedelivery.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify.
 */
public final class OrderDetailsModel_Table extends ModelAdapter<OrderDetailsModel> {
  /**
   * Primary Key
   **/
  public static final Property<String> MaterialID = new Property<>(OrderDetailsModel.class, "MaterialID");

  /**
   * Each Property pairs the model class with an unquoted column name, and its type parameter
   * matches how the bind and load methods treat the column; for example, addTime is Long, bound
   * with bindLong and read with getLongOrDefault.
   */
  public static final Property<String> GoodsName = new Property<>(OrderDetailsModel.class, "GoodsName");

  public static final Property<String> UnitID = new Property<>(OrderDetailsModel.class, "UnitID");

  public static final Property<String> UnitName = new Property<>(OrderDetailsModel.class, "UnitName");

  public static final Property<String> DepartmentID = new Property<>(OrderDetailsModel.class, "DepartmentID");

  public static final Property<String> DepartmentName = new Property<>(OrderDetailsModel.class, "DepartmentName");

  public static final Property<String> SupplierID = new Property<>(OrderDetailsModel.class, "SupplierID");

  public static final Property<Double> Quantity = new Property<>(OrderDetailsModel.class, "Quantity");

  public static final Property<Double> UnitPrice = new Property<>(OrderDetailsModel.class, "UnitPrice");

  public static final Property<String> isSure = new Property<>(OrderDetailsModel.class, "isSure");

  public static final Property<String> picPath = new Property<>(OrderDetailsModel.class, "picPath");

  public static final Property<Long> addTime = new Property<>(OrderDetailsModel.class, "addTime");

  public static final Property<Double> NowQuantity = new Property<>(OrderDetailsModel.class, "NowQuantity");

  /**
   * islocal and cweight are Integer properties held in INTEGER columns and bound through bindLong,
   * which takes the int value widened to long.
   */
  public static final Property<Integer> islocal = new Property<>(OrderDetailsModel.class, "islocal");

  public static final Property<Double> NowQuantitys = new Property<>(OrderDetailsModel.class, "NowQuantitys");

  public static final Property<Integer> cweight = new Property<>(OrderDetailsModel.class, "cweight");

  /**
   * Holds the columns in table order, and getAllColumnProperties returns this very array rather
   * than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{MaterialID,GoodsName,UnitID,UnitName,DepartmentID,DepartmentName,SupplierID,Quantity,UnitPrice,isSure,picPath,addTime,NowQuantity,islocal,NowQuantitys,cweight};

  public OrderDetailsModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OrderDetailsModel> getModelClass() {
    return OrderDetailsModel.class;
  }

  @Override
  public final OrderDetailsModel newInstance() {
    return new OrderDetailsModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks only when the name lacks them, so "MaterialID" and its
    // backtick-quoted form reach the same case; matching is exact and case-sensitive, so
    // "materialid" falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch ( columnName) {
      case "`MaterialID`":{
        return MaterialID;
      }
      case "`GoodsName`":{
        return GoodsName;
      }
      case "`UnitID`":{
        return UnitID;
      }
      case "`UnitName`":{
        return UnitName;
      }
      case "`DepartmentID`":{
        return DepartmentID;
      }
      case "`DepartmentName`":{
        return DepartmentName;
      }
      case "`SupplierID`":{
        return SupplierID;
      }
      case "`Quantity`":{
        return Quantity;
      }
      case "`UnitPrice`":{
        return UnitPrice;
      }
      case "`isSure`":{
        return isSure;
      }
      case "`picPath`":{
        return picPath;
      }
      case "`addTime`":{
        return addTime;
      }
      case "`NowQuantity`":{
        return NowQuantity;
      }
      case "`islocal`":{
        return islocal;
      }
      case "`NowQuantitys`":{
        return NowQuantitys;
      }
      case "`cweight`":{
        return cweight;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OrderDetailsModel model) {
    // Keys keep the backtick quoting used in the SQL strings, so each entry lines up with a column
    // of getCreationQuery.
    values.put("`MaterialID`", model.getMaterialID());
    values.put("`GoodsName`", model.getGoodsName());
    values.put("`UnitID`", model.getUnitID());
    values.put("`UnitName`", model.getUnitName());
    values.put("`DepartmentID`", model.getDepartmentID());
    values.put("`DepartmentName`", model.getDepartmentName());
    values.put("`SupplierID`", model.getSupplierID());
    values.put("`Quantity`", model.getQuantity());
    values.put("`UnitPrice`", model.getUnitPrice());
    values.put("`isSure`", model.getIsSure());
    values.put("`picPath`", model.getPicPath());
    values.put("`addTime`", model.getAddTime());
    values.put("`NowQuantity`", model.getNowQuantity());
    values.put("`islocal`", model.getIslocal());
    values.put("`NowQuantitys`", model.getNowQuantitys());
    values.put("`cweight`", model.getCweight());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OrderDetailsModel model,
      int start) {
    // start shifts every index so the same binding can follow other parameters; with start 0,
    // MaterialID fills slot 1 and cweight slot 16, matching the sixteen placeholders of
    // getCompiledStatementQuery. bindStringOrNull writes SQL NULL for a null string.
    statement.bindStringOrNull(1 + start, model.getMaterialID());
    statement.bindStringOrNull(2 + start, model.getGoodsName());
    statement.bindStringOrNull(3 + start, model.getUnitID());
    statement.bindStringOrNull(4 + start, model.getUnitName());
    statement.bindStringOrNull(5 + start, model.getDepartmentID());
    statement.bindStringOrNull(6 + start, model.getDepartmentName());
    statement.bindStringOrNull(7 + start, model.getSupplierID());
    statement.bindDouble(8 + start, model.getQuantity());
    statement.bindDouble(9 + start, model.getUnitPrice());
    statement.bindStringOrNull(10 + start, model.getIsSure());
    statement.bindStringOrNull(11 + start, model.getPicPath());
    statement.bindLong(12 + start, model.getAddTime());
    statement.bindDouble(13 + start, model.getNowQuantity());
    statement.bindLong(14 + start, model.getIslocal());
    statement.bindDouble(15 + start, model.getNowQuantitys());
    statement.bindLong(16 + start, model.getCweight());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OrderDetailsModel model) {
    // Slots 1 to 16 fill the SET list of getUpdateStatementQuery in column order, with no offset.
    statement.bindStringOrNull(1, model.getMaterialID());
    statement.bindStringOrNull(2, model.getGoodsName());
    statement.bindStringOrNull(3, model.getUnitID());
    statement.bindStringOrNull(4, model.getUnitName());
    statement.bindStringOrNull(5, model.getDepartmentID());
    statement.bindStringOrNull(6, model.getDepartmentName());
    statement.bindStringOrNull(7, model.getSupplierID());
    statement.bindDouble(8, model.getQuantity());
    statement.bindDouble(9, model.getUnitPrice());
    statement.bindStringOrNull(10, model.getIsSure());
    statement.bindStringOrNull(11, model.getPicPath());
    statement.bindLong(12, model.getAddTime());
    statement.bindDouble(13, model.getNowQuantity());
    statement.bindLong(14, model.getIslocal());
    statement.bindDouble(15, model.getNowQuantitys());
    statement.bindLong(16, model.getCweight());
    // Slot 17 is the WHERE key and takes the same MaterialID as slot 1, so an update rewrites the
    // row whose key the model already holds and cannot move a row to a new key; a model whose key
    // was changed updates the row with that new key, or none.
    statement.bindStringOrNull(17, model.getMaterialID());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OrderDetailsModel model) {
    // Fills the single placeholder of getDeleteStatementQuery, so deletion depends only on
    // MaterialID and ignores every other field.
    statement.bindStringOrNull(1, model.getMaterialID());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OrderDetailsModel model) {
    // Columns are looked up by unquoted name, and the OrDefault readers give null for strings and
    // zero for numbers when a column is absent from the cursor or NULL, so a partial projection
    // sets the unread fields to those defaults instead of failing.
    model.setMaterialID(cursor.getStringOrDefault("MaterialID"));
    model.setGoodsName(cursor.getStringOrDefault("GoodsName"));
    model.setUnitID(cursor.getStringOrDefault("UnitID"));
    model.setUnitName(cursor.getStringOrDefault("UnitName"));
    model.setDepartmentID(cursor.getStringOrDefault("DepartmentID"));
    model.setDepartmentName(cursor.getStringOrDefault("DepartmentName"));
    model.setSupplierID(cursor.getStringOrDefault("SupplierID"));
    model.setQuantity(cursor.getDoubleOrDefault("Quantity"));
    model.setUnitPrice(cursor.getDoubleOrDefault("UnitPrice"));
    model.setIsSure(cursor.getStringOrDefault("isSure"));
    model.setPicPath(cursor.getStringOrDefault("picPath"));
    model.setAddTime(cursor.getLongOrDefault("addTime"));
    model.setNowQuantity(cursor.getDoubleOrDefault("NowQuantity"));
    model.setIslocal(cursor.getIntOrDefault("islocal"));
    model.setNowQuantitys(cursor.getDoubleOrDefault("NowQuantitys"));
    model.setCweight(cursor.getIntOrDefault("cweight"));
  }

  @Override
  public final boolean exists(OrderDetailsModel model, DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT over the MaterialID clause and reports whether any row matches, costing
    // one query per call.
    return SQLite.selectCountOf()
    .from(OrderDetailsModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(OrderDetailsModel model) {
    // clause() starts an empty group, and the single AND term makes the key comparison the whole
    // condition, for example MaterialID = 'A1'.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(MaterialID.eq(model.getMaterialID()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column list and its sixteen placeholders follow the same order as slots 1 to 16 in
    // bindToInsertStatement.
    return "INSERT INTO `OrderDetailsModel`(`MaterialID`,`GoodsName`,`UnitID`,`UnitName`,`DepartmentID`,`DepartmentName`,`SupplierID`,`Quantity`,`UnitPrice`,`isSure`,`picPath`,`addTime`,`NowQuantity`,`islocal`,`NowQuantitys`,`cweight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS turns this into a no-op on an existing table, so editing the column list here
    // does not alter tables already created. With MaterialID as primary key, a second plain insert
    // of the same key fails.
    return "CREATE TABLE IF NOT EXISTS `OrderDetailsModel`(`MaterialID` TEXT, `GoodsName` TEXT, `UnitID` TEXT, `UnitName` TEXT, `DepartmentID` TEXT, `DepartmentName` TEXT, `SupplierID` TEXT, `Quantity` REAL, `UnitPrice` REAL, `isSure` TEXT, `picPath` TEXT, `addTime` INTEGER, `NowQuantity` REAL, `islocal` INTEGER, `NowQuantitys` REAL, `cweight` INTEGER, PRIMARY KEY(`MaterialID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OrderDetailsModel` WHERE `MaterialID`=?";
  }

  @Override
  public final String getTableName() {
    return "`OrderDetailsModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seventeen placeholders, sixteen SET values and then the WHERE key, filled in that order by
    // bindToUpdateStatement.
    return "UPDATE `OrderDetailsModel` SET `MaterialID`=?,`GoodsName`=?,`UnitID`=?,`UnitName`=?,`DepartmentID`=?,`DepartmentName`=?,`SupplierID`=?,`Quantity`=?,`UnitPrice`=?,`isSure`=?,`picPath`=?,`addTime`=?,`NowQuantity`=?,`islocal`=?,`NowQuantitys`=?,`cweight`=? WHERE `MaterialID`=?";
  }
}
