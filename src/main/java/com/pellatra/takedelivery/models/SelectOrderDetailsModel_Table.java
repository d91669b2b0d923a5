/*
 * Maps SelectOrderDetailsModel objects to and from a SQLite table of the same name through
 * DBFlow's ModelAdapter contract. The static Property fields name each column for building
 * queries, and getProperty turns a column name back into one of them. The SQL strings and the bind
 * methods are paired: each bind method fills one statement's placeholders in the exact order of
 * that statement's column list. A column added to a string must therefore be added to its binder
 * at the same position. UID is the autoincrement primary key: exists and the update and delete
 * WHERE clauses use it, and updateAutoIncrement writes it back to the model after an insert.
 */
package com.pellatra.takedelivery.models;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class SelectOrderDetailsModel_Table extends ModelAdapter<SelectOrderDetailsModel> {

  /**
   * Primary key column, created as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when an
   * insert leaves it out.
   */
  public static final Property<Integer> UID = new Property<Integer>(SelectOrderDetailsModel.class, "UID");

  public static final Property<String> GoodsName = new Property<String>(SelectOrderDetailsModel.class, "GoodsName");

  public static final Property<String> MaterialID = new Property<String>(SelectOrderDetailsModel.class, "MaterialID");

  public static final Property<String> UnitID = new Property<String>(SelectOrderDetailsModel.class, "UnitID");

  public static final Property<String> UnitName = new Property<String>(SelectOrderDetailsModel.class, "UnitName");

  public static final Property<String> DepartmentID = new Property<String>(SelectOrderDetailsModel.class, "DepartmentID");

  public static final Property<String> DepartmentName = new Property<String>(SelectOrderDetailsModel.class, "DepartmentName");

  public static final Property<String> SupplierID = new Property<String>(SelectOrderDetailsModel.class, "SupplierID");

  /**
   * Quantity, UnitPrice and NowQuantity are REAL columns, so they are bound with bindDouble and
   * read with getDoubleOrDefault rather than as strings.
   */
  public static final Property<Double> Quantity = new Property<Double>(SelectOrderDetailsModel.class, "Quantity");

  public static final Property<Double> UnitPrice = new Property<Double>(SelectOrderDetailsModel.class, "UnitPrice");

  public static final Property<Double> NowQuantity = new Property<Double>(SelectOrderDetailsModel.class, "NowQuantity");

  public static final Property<String> BillNo = new Property<String>(SelectOrderDetailsModel.class, "BillNo");

  /**
   * Kept in the same order as the CREATE TABLE columns, and getAllColumnProperties returns this
   * one shared array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UID,GoodsName,MaterialID,UnitID,UnitName,DepartmentID,DepartmentName,SupplierID,Quantity,UnitPrice,NowQuantity,BillNo};

  @Override
  public final Class<SelectOrderDetailsModel> getModelClass() {
    return SelectOrderDetailsModel.class;
  }

  @Override
  public final SelectOrderDetailsModel newInstance() {
    return new SelectOrderDetailsModel();
  }

  public SelectOrderDetailsModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks only when they are missing, so both UID and `UID` reach the
    // same case. The match is case-sensitive, so uid falls to the default and throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`UID`":{
        return UID;
      }
      case "`GoodsName`":{
        return GoodsName;
      }
      case "`MaterialID`":{
        return MaterialID;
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
      case "`NowQuantity`":{
        return NowQuantity;
      }
      case "`BillNo`":{
        return BillNo;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(SelectOrderDetailsModel model, Number id) {
    // Receives the row id SQLite produced for an insert; intValue narrows the Number to the int
    // that the model's UID holds.
    model.setUID(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(SelectOrderDetailsModel model) {
    return model.getUID();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "UID";
  }

  @Override
  public final String getCreationQuery() {
    // Column types must stay in line with the binders: TEXT for bindStringOrNull, REAL for
    // bindDouble and INTEGER for bindLong.
    return "CREATE TABLE IF NOT EXISTS `SelectOrderDetailsModel`(`UID` INTEGER PRIMARY KEY AUTOINCREMENT, `GoodsName` TEXT, `MaterialID` TEXT, `UnitID` TEXT, `UnitName` TEXT, `DepartmentID` TEXT, `DepartmentName` TEXT, `SupplierID` TEXT, `Quantity` REAL, `UnitPrice` REAL, `NowQuantity` REAL, `BillNo` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits UID so that SQLite picks the key; bindToInsertStatement fills its 11 placeholders with
    // start 0.
    return "INSERT INTO `SelectOrderDetailsModel`(`GoodsName`,`MaterialID`,`UnitID`,`UnitName`,`DepartmentID`,`DepartmentName`,`SupplierID`,`Quantity`,`UnitPrice`,`NowQuantity`,`BillNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The same insert with UID first and 12 placeholders; bindToStatement binds UID at 1 and then
    // calls bindToInsertStatement with start 1.
    return "INSERT INTO `SelectOrderDetailsModel`(`UID`,`GoodsName`,`MaterialID`,`UnitID`,`UnitName`,`DepartmentID`,`DepartmentName`,`SupplierID`,`Quantity`,`UnitPrice`,`NowQuantity`,`BillNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // UID appears in both SET and WHERE, giving 13 placeholders; bindToUpdateStatement binds the
    // model's UID at 1 and at 13, so the row keeps its key.
    return "UPDATE `SelectOrderDetailsModel` SET `UID`=?,`GoodsName`=?,`MaterialID`=?,`UnitID`=?,`UnitName`=?,`DepartmentID`=?,`DepartmentName`=?,`SupplierID`=?,`Quantity`=?,`UnitPrice`=?,`NowQuantity`=?,`BillNo`=? WHERE `UID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SelectOrderDetailsModel` WHERE `UID`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      SelectOrderDetailsModel model, int start) {
    // Positions are offset by start. With start 0, GoodsName lands at 1 for the insert query; with
    // start 1, it lands at 2 in the compiled query, after UID. Null strings are bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getGoodsName());
    statement.bindStringOrNull(2 + start, model.getMaterialID());
    statement.bindStringOrNull(3 + start, model.getUnitID());
    statement.bindStringOrNull(4 + start, model.getUnitName());
    statement.bindStringOrNull(5 + start, model.getDepartmentID());
    statement.bindStringOrNull(6 + start, model.getDepartmentName());
    statement.bindStringOrNull(7 + start, model.getSupplierID());
    statement.bindDouble(8 + start, model.getQuantity());
    statement.bindDouble(9 + start, model.getUnitPrice());
    statement.bindDouble(10 + start, model.getNowQuantity());
    statement.bindStringOrNull(11 + start, model.getBillNo());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SelectOrderDetailsModel model) {
    // UID takes position 1, so the remaining fields are shifted by one through the start argument.
    statement.bindLong(1, model.getUID());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      SelectOrderDetailsModel model) {
    statement.bindLong(1, model.getUID());
    statement.bindStringOrNull(2, model.getGoodsName());
    statement.bindStringOrNull(3, model.getMaterialID());
    statement.bindStringOrNull(4, model.getUnitID());
    statement.bindStringOrNull(5, model.getUnitName());
    statement.bindStringOrNull(6, model.getDepartmentID());
    statement.bindStringOrNull(7, model.getDepartmentName());
    statement.bindStringOrNull(8, model.getSupplierID());
    statement.bindDouble(9, model.getQuantity());
    statement.bindDouble(10, model.getUnitPrice());
    statement.bindDouble(11, model.getNowQuantity());
    statement.bindStringOrNull(12, model.getBillNo());
    // This second copy of UID feeds the WHERE clause that picks the row to overwrite.
    statement.bindLong(13, model.getUID());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      SelectOrderDetailsModel model) {
    statement.bindLong(1, model.getUID());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, SelectOrderDetailsModel model) {
    // ContentValues keys carry the same backtick quoting as the SQL; UID is added only here, and
    // bindToInsertValues leaves it out for inserts without a key.
    contentValues.put("`UID`", model.getUID());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      SelectOrderDetailsModel model) {
    values.put("`GoodsName`", model.getGoodsName());
    values.put("`MaterialID`", model.getMaterialID());
    values.put("`UnitID`", model.getUnitID());
    values.put("`UnitName`", model.getUnitName());
    values.put("`DepartmentID`", model.getDepartmentID());
    values.put("`DepartmentName`", model.getDepartmentName());
    values.put("`SupplierID`", model.getSupplierID());
    values.put("`Quantity`", model.getQuantity());
    values.put("`UnitPrice`", model.getUnitPrice());
    values.put("`NowQuantity`", model.getNowQuantity());
    values.put("`BillNo`", model.getBillNo());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SelectOrderDetailsModel model) {
    // Columns are read by their unquoted names; the OrDefault getters return a default value
    // instead of failing when a column is absent or NULL.
    model.setUID(cursor.getIntOrDefault("UID"));
    model.setGoodsName(cursor.getStringOrDefault("GoodsName"));
    model.setMaterialID(cursor.getStringOrDefault("MaterialID"));
    model.setUnitID(cursor.getStringOrDefault("UnitID"));
    model.setUnitName(cursor.getStringOrDefault("UnitName"));
    model.setDepartmentID(cursor.getStringOrDefault("DepartmentID"));
    model.setDepartmentName(cursor.getStringOrDefault("DepartmentName"));
    model.setSupplierID(cursor.getStringOrDefault("SupplierID"));
    model.setQuantity(cursor.getDoubleOrDefault("Quantity"));
    model.setUnitPrice(cursor.getDoubleOrDefault("UnitPrice"));
    model.setNowQuantity(cursor.getDoubleOrDefault("NowQuantity"));
    model.setBillNo(cursor.getStringOrDefault("BillNo"));
  }

  @Override
  public final boolean exists(SelectOrderDetailsModel model, DatabaseWrapper wrapper) {
    // A UID of zero or below counts as an unsaved model and returns false without querying. Any
    // other UID runs a SELECT COUNT with the primary key clause to check for the row.
    return model.getUID() > 0 && SQLite.selectCountOf()
    .from(SelectOrderDetailsModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SelectOrderDetailsModel model) {
    // Builds WHERE UID equals the model's UID, which exists uses to find the row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UID.eq(model.getUID()));
    return clause;
  }

  @Override
  public final ModelSaver<SelectOrderDetailsModel> createSingleModelSaver() {
    // The autoincrement saver handles inserts so that the generated key goes back into the model
    // through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, matching the quoted table name in the SQL strings.
    return "`SelectOrderDetailsModel`";
  }
}
