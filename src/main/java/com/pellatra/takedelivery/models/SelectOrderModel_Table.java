/*
 * Maps SelectOrderModel objects to and from the SelectOrderModel SQLite table through DBFlow's
 * ModelAdapter contract, with uid as the autoincrement primary key and eight TEXT columns. The
 * column Property fields serve query building, and getProperty turns a column name back into one
 * of them. Each bind method fills the placeholders of one SQL string in the order of its column
 * list, so the strings and the binders must change together. exists and the update and delete
 * statements all key on uid, and updateAutoIncrement writes a newly assigned uid back to the model
 * after an insert.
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
public final class SelectOrderModel_Table extends ModelAdapter<SelectOrderModel> {

  /**
   * Lowercase uid is the primary key; getProperty matches case exactly, so UID is rejected in this
   * table.
   */
  public static final Property<Integer> uid = new Property<Integer>(SelectOrderModel.class, "uid");

  public static final Property<String> billNo = new Property<String>(SelectOrderModel.class, "billNo");

  public static final Property<String> time = new Property<String>(SelectOrderModel.class, "time");

  public static final Property<String> selectTime = new Property<String>(SelectOrderModel.class, "selectTime");

  public static final Property<String> tder = new Property<String>(SelectOrderModel.class, "tder");

  public static final Property<String> supplier = new Property<String>(SelectOrderModel.class, "supplier");

  public static final Property<String> dept = new Property<String>(SelectOrderModel.class, "dept");

  public static final Property<String> deptId = new Property<String>(SelectOrderModel.class, "deptId");

  public static final Property<String> supplierId = new Property<String>(SelectOrderModel.class, "supplierId");

  /**
   * Kept in the same order as the CREATE TABLE columns; getAllColumnProperties returns this shared
   * array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{uid,billNo,time,selectTime,tder,supplier,dept,deptId,supplierId};

  @Override
  public final Class<SelectOrderModel> getModelClass() {
    return SelectOrderModel.class;
  }

  @Override
  public final SelectOrderModel newInstance() {
    return new SelectOrderModel();
  }

  public SelectOrderModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added only when missing, so time and `time` both match. An unknown or
    // differently cased name reaches the default and throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`uid`":{
        return uid;
      }
      case "`billNo`":{
        return billNo;
      }
      case "`time`":{
        return time;
      }
      case "`selectTime`":{
        return selectTime;
      }
      case "`tder`":{
        return tder;
      }
      case "`supplier`":{
        return supplier;
      }
      case "`dept`":{
        return dept;
      }
      case "`deptId`":{
        return deptId;
      }
      case "`supplierId`":{
        return supplierId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(SelectOrderModel model, Number id) {
    // Stores the row id that the database assigned on insert, narrowed to int.
    model.setUid(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(SelectOrderModel model) {
    return model.getUid();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "uid";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `SelectOrderModel`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `billNo` TEXT, `time` TEXT, `selectTime` TEXT, `tder` TEXT, `supplier` TEXT, `dept` TEXT, `deptId` TEXT, `supplierId` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders without uid, so SQLite assigns the key; bindToInsertStatement fills them
    // with start 0.
    return "INSERT INTO `SelectOrderModel`(`billNo`,`time`,`selectTime`,`tder`,`supplier`,`dept`,`deptId`,`supplierId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders with uid first; bindToStatement binds uid at 1 and then shifts the other
    // fields by passing start 1.
    return "INSERT INTO `SelectOrderModel`(`uid`,`billNo`,`time`,`selectTime`,`tder`,`supplier`,`dept`,`deptId`,`supplierId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders: uid in SET at 1, the eight fields at 2 to 9, and uid again at 10 for the
    // WHERE clause.
    return "UPDATE `SelectOrderModel` SET `uid`=?,`billNo`=?,`time`=?,`selectTime`=?,`tder`=?,`supplier`=?,`dept`=?,`deptId`=?,`supplierId`=? WHERE `uid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SelectOrderModel` WHERE `uid`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SelectOrderModel model,
      int start) {
    // With start 0, billNo binds at 1 for the insert query; with start 1, it binds at 2, after uid
    // in the compiled query. Null strings are bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getBillNo());
    statement.bindStringOrNull(2 + start, model.getTime());
    statement.bindStringOrNull(3 + start, model.getSelectTime());
    statement.bindStringOrNull(4 + start, model.getTder());
    statement.bindStringOrNull(5 + start, model.getSupplier());
    statement.bindStringOrNull(6 + start, model.getDept());
    statement.bindStringOrNull(7 + start, model.getDeptId());
    statement.bindStringOrNull(8 + start, model.getSupplierId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SelectOrderModel model) {
    statement.bindLong(1, model.getUid());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SelectOrderModel model) {
    statement.bindLong(1, model.getUid());
    statement.bindStringOrNull(2, model.getBillNo());
    statement.bindStringOrNull(3, model.getTime());
    statement.bindStringOrNull(4, model.getSelectTime());
    statement.bindStringOrNull(5, model.getTder());
    statement.bindStringOrNull(6, model.getSupplier());
    statement.bindStringOrNull(7, model.getDept());
    statement.bindStringOrNull(8, model.getDeptId());
    statement.bindStringOrNull(9, model.getSupplierId());
    // The WHERE copy of uid; both copies come from the same model value, so an update never
    // changes the key itself.
    statement.bindLong(10, model.getUid());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SelectOrderModel model) {
    statement.bindLong(1, model.getUid());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, SelectOrderModel model) {
    // Keys use the backtick-quoted column names; uid is added only here and not in
    // bindToInsertValues.
    contentValues.put("`uid`", model.getUid());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SelectOrderModel model) {
    values.put("`billNo`", model.getBillNo());
    values.put("`time`", model.getTime());
    values.put("`selectTime`", model.getSelectTime());
    values.put("`tder`", model.getTder());
    values.put("`supplier`", model.getSupplier());
    values.put("`dept`", model.getDept());
    values.put("`deptId`", model.getDeptId());
    values.put("`supplierId`", model.getSupplierId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SelectOrderModel model) {
    // Reads by unquoted column name; a missing or NULL column yields the getter's default rather
    // than an exception.
    model.setUid(cursor.getIntOrDefault("uid"));
    model.setBillNo(cursor.getStringOrDefault("billNo"));
    model.setTime(cursor.getStringOrDefault("time"));
    model.setSelectTime(cursor.getStringOrDefault("selectTime"));
    model.setTder(cursor.getStringOrDefault("tder"));
    model.setSupplier(cursor.getStringOrDefault("supplier"));
    model.setDept(cursor.getStringOrDefault("dept"));
    model.setDeptId(cursor.getStringOrDefault("deptId"));
    model.setSupplierId(cursor.getStringOrDefault("supplierId"));
  }

  @Override
  public final boolean exists(SelectOrderModel model, DatabaseWrapper wrapper) {
    // A uid of zero or less returns false without touching the database, so a fresh model counts
    // as new. Any other uid runs a count query on the primary key clause to decide.
    return model.getUid() > 0 && SQLite.selectCountOf()
    .from(SelectOrderModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SelectOrderModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single condition, uid equals the model's uid, which exists uses.
    clause.and(uid.eq(model.getUid()));
    return clause;
  }

  @Override
  public final ModelSaver<SelectOrderModel> createSingleModelSaver() {
    // The autoincrement saver lets inserts feed the generated key back through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    // Quoted to match the table name inside the SQL strings.
    return "`SelectOrderModel`";
  }
}
