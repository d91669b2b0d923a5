/*
 * Maps OrderDetailModel objects to and from the SQLite table `OrderDetailModel` through DBFlow's
 * ModelAdapter hooks, which cover creating the table, inserting, updating, deleting, checking
 * existence and loading rows from a cursor. Each of the 27 columns is exposed as a static Property
 * for building typed queries. The same column order is repeated in ALL_COLUMN_PROPERTIES, the
 * insert and update SQL, the three bind methods and the cursor loader. A column that is added,
 * removed or moved must therefore be changed in all of them together. UID is the only key, and
 * existence checks, updates and deletes all match on it alone.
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
 * The adapter declares no instance fields of its own and works only on the model passed to each
 * call, so one adapter can serve every OrderDetailModel row.
 */
public final class OrderDetailModel_Table extends ModelAdapter<OrderDetailModel> {
  /**
   * 主键ID
   */
  public static final Property<String> UID = new Property<>(OrderDetailModel.class, "UID");

  /**
   * 商品编号
   */
  public static final Property<String> MaterialID = new Property<>(OrderDetailModel.class, "MaterialID");

  /**
   * 商品名称
   */
  public static final Property<String> GoodsName = new Property<>(OrderDetailModel.class, "GoodsName");

  /**
   * 单位ID
   */
  public static final Property<String> UnitID = new Property<>(OrderDetailModel.class, "UnitID");

  /**
   * 单位名称
   */
  public static final Property<String> UnitName = new Property<>(OrderDetailModel.class, "UnitName");

  /**
   * 仓库ID
   */
  public static final Property<String> DepartmentID = new Property<>(OrderDetailModel.class, "DepartmentID");

  /**
   * 仓库名称
   */
  public static final Property<String> DepartmentName = new Property<>(OrderDetailModel.class, "DepartmentName");

  /**
   * 供应商ID
   */
  public static final Property<String> SupplierID = new Property<>(OrderDetailModel.class, "SupplierID");

  /**
   * 数量
   */
  public static final Property<Double> Quantity = new Property<>(OrderDetailModel.class, "Quantity");

  /**
   * 商品单价
   */
  public static final Property<Double> UnitPrice = new Property<>(OrderDetailModel.class, "UnitPrice");

  /**
   * Stored in a REAL column; like the other Double properties it is written with bindDouble and
   * read back with getDoubleOrDefault.
   */
  public static final Property<Double> djPrice = new Property<>(OrderDetailModel.class, "djPrice");

  public static final Property<String> isSure = new Property<>(OrderDetailModel.class, "isSure");

  public static final Property<String> picPath = new Property<>(OrderDetailModel.class, "picPath");

  /**
   * Long property backed by an INTEGER column; it is bound with bindLong and read with
   * getLongOrDefault, so the full 64-bit value round-trips.
   */
  public static final Property<Long> addTime = new Property<>(OrderDetailModel.class, "addTime");

  public static final Property<Double> NowQuantity = new Property<>(OrderDetailModel.class, "NowQuantity");

  /**
   * Integer properties such as this one, cweight and IsTiaoZhi sit in INTEGER columns, are written
   * with bindLong and are read back with getIntOrDefault.
   */
  public static final Property<Integer> islocal = new Property<>(OrderDetailModel.class, "islocal");

  public static final Property<Double> NowQuantitys = new Property<>(OrderDetailModel.class, "NowQuantitys");

  public static final Property<Integer> cweight = new Property<>(OrderDetailModel.class, "cweight");

  public static final Property<Integer> IsTiaoZhi = new Property<>(OrderDetailModel.class, "IsTiaoZhi");

  /**
   * 商品的助记名
   */
  public static final Property<String> GoodsQuickCode = new Property<>(OrderDetailModel.class, "GoodsQuickCode");

  /**
   * 商品的名称拼音
   */
  public static final Property<String> PinYin = new Property<>(OrderDetailModel.class, "PinYin");

  public static final Property<Double> WeightQuantity = new Property<>(OrderDetailModel.class, "WeightQuantity");

  public static final Property<Double> MergeQuantity = new Property<>(OrderDetailModel.class, "MergeQuantity");

  /**
   * SQLite has no boolean column type here, so writes store 1 or 0 in an INTEGER column and
   * loadFromCursor converts it back to a boolean.
   */
  public static final Property<Boolean> isMerge = new Property<>(OrderDetailModel.class, "isMerge");

  public static final Property<Double> TotalQuantity = new Property<>(OrderDetailModel.class, "TotalQuantity");

  public static final Property<Double> checkQuantity = new Property<>(OrderDetailModel.class, "checkQuantity");

  public static final Property<String> ids = new Property<>(OrderDetailModel.class, "ids");

  /**
   * Keeps the columns in exactly the order used by the insert and update statements and by the
   * CREATE TABLE query; getAllColumnProperties hands out this same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UID,MaterialID,GoodsName,UnitID,UnitName,DepartmentID,DepartmentName,SupplierID,Quantity,UnitPrice,djPrice,isSure,picPath,addTime,NowQuantity,islocal,NowQuantitys,cweight,IsTiaoZhi,GoodsQuickCode,PinYin,WeightQuantity,MergeQuantity,isMerge,TotalQuantity,checkQuantity,ids};

  @Override
  public final Class<OrderDetailModel> getModelClass() {
    return OrderDetailModel.class;
  }

  @Override
  public final OrderDetailModel newInstance() {
    return new OrderDetailModel();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OrderDetailModel model) {
    values.put("`UID`", model.getUID());
    values.put("`MaterialID`", model.getMaterialID());
    values.put("`GoodsName`", model.getGoodsName());
    values.put("`UnitID`", model.getUnitID());
    values.put("`UnitName`", model.getUnitName());
    values.put("`DepartmentID`", model.getDepartmentID());
    values.put("`DepartmentName`", model.getDepartmentName());
    values.put("`SupplierID`", model.getSupplierID());
    values.put("`Quantity`", model.getQuantity());
    values.put("`UnitPrice`", model.getUnitPrice());
    values.put("`djPrice`", model.getDjPrice());
    values.put("`isSure`", model.getIsSure());
    values.put("`picPath`", model.getPicPath());
    values.put("`addTime`", model.getAddTime());
    values.put("`NowQuantity`", model.getNowQuantity());
    values.put("`islocal`", model.getIslocal());
    values.put("`NowQuantitys`", model.getNowQuantitys());
    values.put("`cweight`", model.getCweight());
    values.put("`IsTiaoZhi`", model.getIsTiaoZhi());
    values.put("`GoodsQuickCode`", model.getGoodsQuickCode());
    values.put("`PinYin`", model.getPinYin());
    values.put("`WeightQuantity`", model.getWeightQuantity());
    values.put("`MergeQuantity`", model.getMergeQuantity());
    values.put("`isMerge`", model.isMerge() ? 1 : 0);
    values.put("`TotalQuantity`", model.getTotalQuantity());
    values.put("`checkQuantity`", model.getCheckQuantity());
    values.put("`ids`", model.getIds());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OrderDetailModel model,
      int start) {
    statement.bindStringOrNull(1 + start, model.getUID());
    statement.bindStringOrNull(2 + start, model.getMaterialID());
    statement.bindStringOrNull(3 + start, model.getGoodsName());
    statement.bindStringOrNull(4 + start, model.getUnitID());
    statement.bindStringOrNull(5 + start, model.getUnitName());
    statement.bindStringOrNull(6 + start, model.getDepartmentID());
    statement.bindStringOrNull(7 + start, model.getDepartmentName());
    statement.bindStringOrNull(8 + start, model.getSupplierID());
    statement.bindDouble(9 + start, model.getQuantity());
    statement.bindDouble(10 + start, model.getUnitPrice());
    statement.bindDouble(11 + start, model.getDjPrice());
    statement.bindStringOrNull(12 + start, model.getIsSure());
    statement.bindStringOrNull(13 + start, model.getPicPath());
    statement.bindLong(14 + start, model.getAddTime());
    statement.bindDouble(15 + start, model.getNowQuantity());
    statement.bindLong(16 + start, model.getIslocal());
    statement.bindDouble(17 + start, model.getNowQuantitys());
    statement.bindLong(18 + start, model.getCweight());
    statement.bindLong(19 + start, model.getIsTiaoZhi());
    statement.bindStringOrNull(20 + start, model.getGoodsQuickCode());
    statement.bindStringOrNull(21 + start, model.getPinYin());
    statement.bindDouble(22 + start, model.getWeightQuantity());
    statement.bindDouble(23 + start, model.getMergeQuantity());
    statement.bindLong(24 + start, model.isMerge() ? 1 : 0);
    statement.bindDouble(25 + start, model.getTotalQuantity());
    statement.bindDouble(26 + start, model.getCheckQuantity());
    statement.bindStringOrNull(27 + start, model.getIds());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OrderDetailModel model) {
    statement.bindStringOrNull(1, model.getUID());
    statement.bindStringOrNull(2, model.getMaterialID());
    statement.bindStringOrNull(3, model.getGoodsName());
    statement.bindStringOrNull(4, model.getUnitID());
    statement.bindStringOrNull(5, model.getUnitName());
    statement.bindStringOrNull(6, model.getDepartmentID());
    statement.bindStringOrNull(7, model.getDepartmentName());
    statement.bindStringOrNull(8, model.getSupplierID());
    statement.bindDouble(9, model.getQuantity());
    statement.bindDouble(10, model.getUnitPrice());
    statement.bindDouble(11, model.getDjPrice());
    statement.bindStringOrNull(12, model.getIsSure());
    statement.bindStringOrNull(13, model.getPicPath());
    statement.bindLong(14, model.getAddTime());
    statement.bindDouble(15, model.getNowQuantity());
    statement.bindLong(16, model.getIslocal());
    statement.bindDouble(17, model.getNowQuantitys());
    statement.bindLong(18, model.getCweight());
    statement.bindLong(19, model.getIsTiaoZhi());
    statement.bindStringOrNull(20, model.getGoodsQuickCode());
    statement.bindStringOrNull(21, model.getPinYin());
    statement.bindDouble(22, model.getWeightQuantity());
    statement.bindDouble(23, model.getMergeQuantity());
    statement.bindLong(24, model.isMerge() ? 1 : 0);
    statement.bindDouble(25, model.getTotalQuantity());
    statement.bindDouble(26, model.getCheckQuantity());
    statement.bindStringOrNull(27, model.getIds());
    statement.bindStringOrNull(28, model.getUID());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OrderDetailModel model) {
    statement.bindStringOrNull(1, model.getUID());
  }

  @Override
  public final boolean exists(OrderDetailModel model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary-key clause and reports whether any were found; only UID
    // takes part, so two models with the same UID count as the same row whatever their other
    // fields hold.
    return SQLite.selectCountOf()
    .from(OrderDetailModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(OrderDetailModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(UID.eq(model.getUID()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OrderDetailModel model) {
    model.setUID(cursor.getStringOrDefault("UID"));
    model.setMaterialID(cursor.getStringOrDefault("MaterialID"));
    model.setGoodsName(cursor.getStringOrDefault("GoodsName"));
    model.setUnitID(cursor.getStringOrDefault("UnitID"));
    model.setUnitName(cursor.getStringOrDefault("UnitName"));
    model.setDepartmentID(cursor.getStringOrDefault("DepartmentID"));
    model.setDepartmentName(cursor.getStringOrDefault("DepartmentName"));
    model.setSupplierID(cursor.getStringOrDefault("SupplierID"));
    model.setQuantity(cursor.getDoubleOrDefault("Quantity"));
    model.setUnitPrice(cursor.getDoubleOrDefault("UnitPrice"));
    model.setDjPrice(cursor.getDoubleOrDefault("djPrice"));
    model.setIsSure(cursor.getStringOrDefault("isSure"));
    model.setPicPath(cursor.getStringOrDefault("picPath"));
    model.setAddTime(cursor.getLongOrDefault("addTime"));
    model.setNowQuantity(cursor.getDoubleOrDefault("NowQuantity"));
    model.setIslocal(cursor.getIntOrDefault("islocal"));
    model.setNowQuantitys(cursor.getDoubleOrDefault("NowQuantitys"));
    model.setCweight(cursor.getIntOrDefault("cweight"));
    model.setIsTiaoZhi(cursor.getIntOrDefault("IsTiaoZhi"));
    model.setGoodsQuickCode(cursor.getStringOrDefault("GoodsQuickCode"));
    model.setPinYin(cursor.getStringOrDefault("PinYin"));
    model.setWeightQuantity(cursor.getDoubleOrDefault("WeightQuantity"));
    model.setMergeQuantity(cursor.getDoubleOrDefault("MergeQuantity"));
    // isMerge is read by index because the boolean needs explicit handling: a missing column
    // (index -1) or a NULL value both give false, and otherwise getBoolean turns the stored 1 back
    // into true.
    int index_isMerge = cursor.getColumnIndex("isMerge");
    if(index_isMerge != -1 && !cursor.isNull(index_isMerge)) {
      model.setMerge(cursor.getBoolean(index_isMerge));
    } else {
      model.setMerge(false);
    }
    model.setTotalQuantity(cursor.getDoubleOrDefault("TotalQuantity"));
    model.setCheckQuantity(cursor.getDoubleOrDefault("checkQuantity"));
    model.setIds(cursor.getStringOrDefault("ids"));
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column list and the 27 question marks must line up index for index with
    // bindToInsertStatement; if they drift apart, values of compatible types land in the wrong
    // columns without any error.
    return "INSERT INTO `OrderDetailModel`(`UID`,`MaterialID`,`GoodsName`,`UnitID`,`UnitName`,`DepartmentID`,`DepartmentName`,`SupplierID`,`Quantity`,`UnitPrice`,`djPrice`,`isSure`,`picPath`,`addTime`,`NowQuantity`,`islocal`,`NowQuantitys`,`cweight`,`IsTiaoZhi`,`GoodsQuickCode`,`PinYin`,`WeightQuantity`,`MergeQuantity`,`isMerge`,`TotalQuantity`,`checkQuantity`,`ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Declares UID as the sole primary key, with no NOT NULL or default on any column. Because of
    // IF NOT EXISTS, a table already on the device is left untouched even if this column list
    // changes.
    return "CREATE TABLE IF NOT EXISTS `OrderDetailModel`(`UID` TEXT, `MaterialID` TEXT, `GoodsName` TEXT, `UnitID` TEXT, `UnitName` TEXT, `DepartmentID` TEXT, `DepartmentName` TEXT, `SupplierID` TEXT, `Quantity` REAL, `UnitPrice` REAL, `djPrice` REAL, `isSure` TEXT, `picPath` TEXT, `addTime` INTEGER, `NowQuantity` REAL, `islocal` INTEGER, `NowQuantitys` REAL, `cweight` INTEGER, `IsTiaoZhi` INTEGER, `GoodsQuickCode` TEXT, `PinYin` TEXT, `WeightQuantity` REAL, `MergeQuantity` REAL, `isMerge` INTEGER, `TotalQuantity` REAL, `checkQuantity` REAL, `ids` TEXT, PRIMARY KEY(`UID`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `OrderDetailModel` SET `UID`=?,`MaterialID`=?,`GoodsName`=?,`UnitID`=?,`UnitName`=?,`DepartmentID`=?,`DepartmentName`=?,`SupplierID`=?,`Quantity`=?,`UnitPrice`=?,`djPrice`=?,`isSure`=?,`picPath`=?,`addTime`=?,`NowQuantity`=?,`islocal`=?,`NowQuantitys`=?,`cweight`=?,`IsTiaoZhi`=?,`GoodsQuickCode`=?,`PinYin`=?,`WeightQuantity`=?,`MergeQuantity`=?,`isMerge`=?,`TotalQuantity`=?,`checkQuantity`=?,`ids`=? WHERE `UID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OrderDetailModel` WHERE `UID`=?";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted with backticks so it can be placed directly into SQL text.
    return "`OrderDetailModel`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both UID and `UID` reach the same case.
    // Java string switches are case-sensitive, so a name such as uid falls through to the
    // exception.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`UID`": {
        return UID;
      }
      case "`MaterialID`": {
        return MaterialID;
      }
      case "`GoodsName`": {
        return GoodsName;
      }
      case "`UnitID`": {
        return UnitID;
      }
      case "`UnitName`": {
        return UnitName;
      }
      case "`DepartmentID`": {
        return DepartmentID;
      }
      case "`DepartmentName`": {
        return DepartmentName;
      }
      case "`SupplierID`": {
        return SupplierID;
      }
      case "`Quantity`": {
        return Quantity;
      }
      case "`UnitPrice`": {
        return UnitPrice;
      }
      case "`djPrice`": {
        return djPrice;
      }
      case "`isSure`": {
        return isSure;
      }
      case "`picPath`": {
        return picPath;
      }
      case "`addTime`": {
        return addTime;
      }
      case "`NowQuantity`": {
        return NowQuantity;
      }
      case "`islocal`": {
        return islocal;
      }
      case "`NowQuantitys`": {
        return NowQuantitys;
      }
      case "`cweight`": {
        return cweight;
      }
      case "`IsTiaoZhi`": {
        return IsTiaoZhi;
      }
      case "`GoodsQuickCode`": {
        return GoodsQuickCode;
      }
      case "`PinYin`": {
        return PinYin;
      }
      case "`WeightQuantity`": {
        return WeightQuantity;
      }
      case "`MergeQuantity`": {
        return MergeQuantity;
      }
      case "`isMerge`": {
        return isMerge;
      }
      case "`TotalQuantity`": {
        return TotalQuantity;
      }
      case "`checkQuantity`": {
        return checkQuantity;
      }
      case "`ids`": {
        return ids;
      }
      default: {
        // Any name not listed above, including a column that belongs to a different table, ends
        // here rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Passes the owning database definition to the ModelAdapter superclass.
   */
  public OrderDetailModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
