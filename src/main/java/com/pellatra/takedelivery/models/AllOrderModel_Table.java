/*
 * Maps AllOrderModel objects onto the SQLite table AllOrderModel through the DBFlow library. The
 * static Property fields name the 27 columns for building queries. The adapter methods turn a
 * model into bound values for insert, update and delete, rebuild a model from a cursor row, and
 * supply the SQL text those bindings fill. Each binding method writes columns in one fixed order,
 * which must match, slot for slot, the column list in its SQL string and ALL_COLUMN_PROPERTIES.
 * GID is the only key, and updates, deletes and existence checks all find a row by it.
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
 * DBFlow reaches this table only through these overrides, so a column added to the model needs a
 * matching change in every column list below: the properties, getProperty, the three bind methods,
 * loadFromCursor and the four SQL strings.
 */
public final class AllOrderModel_Table extends ModelAdapter<AllOrderModel> {

    /**
     * Primary Key GID
     */
    public final static Property<String> GID = new Property<>(AllOrderModel.class, "GID");
    /**
     * Plain TEXT column with no key role; only GID takes part in the primary-key clause.
     */
    public final static Property<String> UID = new Property<>(AllOrderModel.class, "UID");
    /**
     * 供应商
     */
    public final static Property<String> SupplierID = new Property<>(AllOrderModel.class, "SupplierID");

    public final static Property<String> GoodsTypeID = new Property<>(AllOrderModel.class, "GoodsTypeID");

    public final static Property<String> GoodsTypeName = new Property<>(AllOrderModel.class, "GoodsTypeName");

    public final static Property<String> GoodsNo = new Property<>(AllOrderModel.class, "GoodsNo");

    public final static Property<String> GoodsName = new Property<>(AllOrderModel.class, "GoodsName");

    public final static Property<String> GoodsQuickCode = new Property<>(AllOrderModel.class, "GoodsQuickCode");

    public final static Property<String> CostUnitID = new Property<>(AllOrderModel.class, "CostUnitID");

    public final static Property<String> UnitName = new Property<>(AllOrderModel.class, "UnitName");

    public final static Property<String> Spec = new Property<>(AllOrderModel.class, "Spec");

    public final static Property<String> GoodsVarietiesName = new Property<>(AllOrderModel.class, "GoodsVarietiesName");

    public final static Property<String> StoreCondition = new Property<>(AllOrderModel.class, "StoreCondition");
    /**
     * 单价
     */
    public final static Property<Double> UnitPrice = new Property<>(AllOrderModel.class, "UnitPrice");
    /**
     * 数量
     */
    public final static Property<Double> Quantity = new Property<>(AllOrderModel.class, "Quantity");

    /**
     * Double properties are REAL columns; loadFromCursor reads them with getDoubleOrDefault, so a
     * NULL here comes back as 0 rather than null.
     */
    public final static Property<Double> Pieces = new Property<>(AllOrderModel.class, "Pieces");
    /**
     * 总价
     */
    public final static Property<Double> TotalPrice = new Property<>(AllOrderModel.class, "TotalPrice");
    /**
     * 单据价格
     */
    public final static Property<Double> djPrice = new Property<>(AllOrderModel.class, "djPrice");

    public final static Property<String> BarCode = new Property<>(AllOrderModel.class, "BarCode");
    /**
     * 库存量
     */
    public final static Property<Double> NowQuantity = new Property<>(AllOrderModel.class, "NowQuantity");

    public final static Property<String> picPath = new Property<>(AllOrderModel.class, "picPath");

    public final static Property<String> department = new Property<>(AllOrderModel.class, "department");

    /**
     * A second REAL column next to NowQuantity; the two are bound and loaded independently, so
     * writing one leaves the other as it was.
     */
    public final static Property<Double> NowQuantitys = new Property<>(AllOrderModel.class, "NowQuantitys");

    /**
     * Integer property bound with bindLong but read back with getIntOrDefault, so a stored value
     * outside int range does not come back intact.
     */
    public final static Property<Integer> cweight = new Property<>(AllOrderModel.class, "cweight");

    /**
     * Stored as a plain INTEGER; no boolean conversion happens here, so callers see whatever
     * number was stored.
     */
    public final static Property<Integer> selectAll = new Property<>(AllOrderModel.class, "selectAll");
    /**
     * 部门ID
     */
    public final static Property<String> deptID = new Property<>(AllOrderModel.class, "deptID");

    /**
     * IsTiaoZhi 是否调整
     */
    public final static Property<Integer> IsTiaoZhi = new Property<>(AllOrderModel.class, "IsTiaoZhi");

    /**
     * All 27 columns, in the same order as the CREATE, INSERT and UPDATE strings;
     * getAllColumnProperties returns this array to callers that need every column.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {GID, UID, SupplierID, GoodsTypeID,
            GoodsTypeName, GoodsNo, GoodsName, GoodsQuickCode, CostUnitID, UnitName, Spec, GoodsVarietiesName, StoreCondition,
            UnitPrice, Quantity, Pieces, TotalPrice, djPrice, BarCode, NowQuantity, picPath, department, NowQuantitys, cweight, selectAll, deptID, IsTiaoZhi};

    /**
     * Resolves a column name to its Property. quoteIfNeeded wraps a bare name in backticks, so GID
     * and `GID` reach the same case, but matching is case-sensitive, so gid falls through to the
     * exception.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Property getProperty(String name) {

        String formatName = QueryBuilder.quoteIfNeeded(name);
        switch (formatName) {
            case "`GID`": {
                return GID;
            }
            case "`UID`": {
                return UID;
            }
            case "`SupplierID`": {
                return SupplierID;
            }
            case "`GoodsTypeID`": {
                return GoodsTypeID;
            }
            case "`GoodsTypeName`": {
                return GoodsTypeName;
            }
            case "`GoodsNo`": {
                return GoodsNo;
            }
            case "`GoodsName`": {
                return GoodsName;
            }
            case "`GoodsQuickCode`": {
                return GoodsQuickCode;
            }
            case "`CostUnitID`": {
                return CostUnitID;
            }
            case "`UnitName`": {
                return UnitName;
            }
            case "`Spec`": {
                return Spec;
            }
            case "`GoodsVarietiesName`": {
                return GoodsVarietiesName;
            }
            case "`StoreCondition`": {
                return StoreCondition;
            }
            case "`UnitPrice`": {
                return UnitPrice;
            }
            case "`Quantity`": {
                return Quantity;
            }
            case "`Pieces`": {
                return Pieces;
            }
            case "`TotalPrice`": {
                return TotalPrice;
            }
            case "`djPrice`": {
                return djPrice;
            }
            case "`BarCode`": {
                return BarCode;
            }
            case "`NowQuantity`": {
                return NowQuantity;
            }
            case "`picPath`": {
                return picPath;
            }
            case "`department`": {
                return department;
            }
            case "`NowQuantitys`": {
                return NowQuantitys;
            }
            case "`cweight`": {
                return cweight;
            }
            case "`selectAll`": {
                return selectAll;
            }
            case "`deptID`": {
                return deptID;
            }
            case "`IsTiaoZhi`": {
                return IsTiaoZhi;
            }
            // Any name that is not one of the 27 columns, such as a column of another table, ends
            // here instead of returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Passes the database definition to ModelAdapter; this class keeps no other instance state.
     */
    public AllOrderModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AllOrderModel> getModelClass() {
        return AllOrderModel.class;
    }

    @Override
    public final String getTableName() {
        // The name comes back already in backticks, the same quoting used in every SQL string
        // below.
        return "`AllOrderModel`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills a ContentValues map keyed by quoted column name, the map-based alternative to
     * bindToInsertStatement; every column, GID included, is set explicitly.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, AllOrderModel model) {
        values.put("`GID`", model.getGID());
        values.put("`UID`", model.getUID());
        values.put("`SupplierID`", model.getSupplierID());
        values.put("`GoodsTypeID`", model.getGoodsTypeID());
        values.put("`GoodsTypeName`", model.getGoodsTypeName());
        values.put("`GoodsNo`", model.getGoodsNo());
        values.put("`GoodsName`", model.getGoodsName());
        values.put("`GoodsQuickCode`", model.getGoodsQuickCode());
        values.put("`CostUnitID`", model.getCostUnitID());
        values.put("`UnitName`", model.getUnitName());
        values.put("`Spec`", model.getSpec());
        values.put("`GoodsVarietiesName`", model.getGoodsVarietiesName());
        values.put("`StoreCondition`", model.getStoreCondition());
        values.put("`UnitPrice`", model.getUnitPrice());
        values.put("`Quantity`", model.getQuantity());
        values.put("`Pieces`", model.getPieces());
        values.put("`TotalPrice`", model.getTotalPrice());
        values.put("`djPrice`", model.getDjPrice());
        values.put("`BarCode`", model.getBarCode());
        values.put("`NowQuantity`", model.getNowQuantity());
        values.put("`picPath`", model.getPicPath());
        values.put("`department`", model.getDepartment());
        values.put("`NowQuantitys`", model.getNowQuantitys());
        values.put("`cweight`", model.getCweight());
        values.put("`selectAll`", model.getSelectAll());
        values.put("`deptID`", model.getDeptID());
        values.put("`IsTiaoZhi`", model.getIsTiaoZhi());
    }

    /**
     * Binds values to positions start+1 through start+27 in the column order of
     * getCompiledStatementQuery: with start 0, GID fills slot 1 and IsTiaoZhi slot 27, and with
     * start 2, GID moves to slot 3. Strings go through bindStringOrNull, so a null field stores
     * SQL NULL, while numbers are bound by value.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AllOrderModel model, int start) {
        statement.bindStringOrNull(1 + start, model.getGID());
        statement.bindStringOrNull(2 + start, model.getUID());
        statement.bindStringOrNull(3 + start, model.getSupplierID());
        statement.bindStringOrNull(4 + start, model.getGoodsTypeID());
        statement.bindStringOrNull(5 + start, model.getGoodsTypeName());
        statement.bindStringOrNull(6 + start, model.getGoodsNo());
        statement.bindStringOrNull(7 + start, model.getGoodsName());
        statement.bindStringOrNull(8 + start, model.getGoodsQuickCode());
        statement.bindStringOrNull(9 + start, model.getCostUnitID());
        statement.bindStringOrNull(10 + start, model.getUnitName());
        statement.bindStringOrNull(11 + start, model.getSpec());
        statement.bindStringOrNull(12 + start, model.getGoodsVarietiesName());
        statement.bindStringOrNull(13 + start, model.getStoreCondition());
        statement.bindDouble(14 + start, model.getUnitPrice());
        statement.bindDouble(15 + start, model.getQuantity());
        statement.bindDouble(16 + start, model.getPieces());
        statement.bindDouble(17 + start, model.getTotalPrice());
        statement.bindDouble(18 + start, model.getDjPrice());
        statement.bindStringOrNull(19 + start, model.getBarCode());
        statement.bindDouble(20 + start, model.getNowQuantity());
        statement.bindStringOrNull(21 + start, model.getPicPath());
        statement.bindStringOrNull(22 + start, model.getDepartment());
        statement.bindDouble(23 + start, model.getNowQuantitys());
        statement.bindLong(24 + start, model.getCweight());
        statement.bindLong(25 + start, model.getSelectAll());
        statement.bindStringOrNull(26 + start, model.getDeptID());
        statement.bindLong(27 + start, model.getIsTiaoZhi());
    }

    /**
     * Uses fixed positions with no offset: slots 1 to 27 fill the SET list of
     * getUpdateStatementQuery, and slot 28 fills its WHERE clause. Both GID bindings come from the
     * same getter, so an update rewrites the row with the model's current GID and never moves a
     * row to a new key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AllOrderModel model) {
        statement.bindStringOrNull(1, model.getGID());
        statement.bindStringOrNull(2, model.getUID());
        statement.bindStringOrNull(3, model.getSupplierID());
        statement.bindStringOrNull(4, model.getGoodsTypeID());
        statement.bindStringOrNull(5, model.getGoodsTypeName());
        statement.bindStringOrNull(6, model.getGoodsNo());
        statement.bindStringOrNull(7, model.getGoodsName());
        statement.bindStringOrNull(8, model.getGoodsQuickCode());
        statement.bindStringOrNull(9, model.getCostUnitID());
        statement.bindStringOrNull(10, model.getUnitName());
        statement.bindStringOrNull(11, model.getSpec());
        statement.bindStringOrNull(12, model.getGoodsVarietiesName());
        statement.bindStringOrNull(13, model.getStoreCondition());
        statement.bindDouble(14, model.getUnitPrice());
        statement.bindDouble(15, model.getQuantity());
        statement.bindDouble(16, model.getPieces());
        statement.bindDouble(17, model.getTotalPrice());
        statement.bindDouble(18, model.getDjPrice());
        statement.bindStringOrNull(19, model.getBarCode());
        statement.bindDouble(20, model.getNowQuantity());
        statement.bindStringOrNull(21, model.getPicPath());
        statement.bindStringOrNull(22, model.getDepartment());
        statement.bindDouble(23, model.getNowQuantitys());
        statement.bindLong(24, model.getCweight());
        statement.bindLong(25, model.getSelectAll());
        statement.bindStringOrNull(26, model.getDeptID());
        statement.bindLong(27, model.getIsTiaoZhi());
        // This is the WHERE `GID`=? placeholder; left unbound, SQLite treats it as NULL, which
        // matches no row, so the update would change nothing.
        statement.bindStringOrNull(28, model.getGID());
    }

    /**
     * Binds only GID, the single placeholder in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AllOrderModel model) {
        statement.bindStringOrNull(1, model.getGID());
    }

    /**
     * Copies one cursor row into an existing model, looking each column up by name, so column
     * order in the cursor does not matter. A missing or NULL column gives the library default
     * instead of an error: null for text and 0 for numbers. For example, a row whose Quantity is
     * NULL leaves the model with Quantity 0.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, AllOrderModel model) {
        model.setGID(cursor.getStringOrDefault("GID"));
        model.setUID(cursor.getStringOrDefault("UID"));
        model.setSupplierID(cursor.getStringOrDefault("SupplierID"));
        model.setGoodsTypeID(cursor.getStringOrDefault("GoodsTypeID"));
        model.setGoodsTypeName(cursor.getStringOrDefault("GoodsTypeName"));
        model.setGoodsNo(cursor.getStringOrDefault("GoodsNo"));
        model.setGoodsName(cursor.getStringOrDefault("GoodsName"));
        model.setGoodsQuickCode(cursor.getStringOrDefault("GoodsQuickCode"));
        model.setCostUnitID(cursor.getStringOrDefault("CostUnitID"));
        model.setUnitName(cursor.getStringOrDefault("UnitName"));
        model.setSpec(cursor.getStringOrDefault("Spec"));
        model.setGoodsVarietiesName(cursor.getStringOrDefault("GoodsVarietiesName"));
        model.setStoreCondition(cursor.getStringOrDefault("StoreCondition"));
        model.setUnitPrice(cursor.getDoubleOrDefault("UnitPrice"));
        model.setQuantity(cursor.getDoubleOrDefault("Quantity"));
        model.setPieces(cursor.getDoubleOrDefault("Pieces"));
        model.setTotalPrice(cursor.getDoubleOrDefault("TotalPrice"));
        model.setDjPrice(cursor.getDoubleOrDefault("djPrice"));
        model.setBarCode(cursor.getStringOrDefault("BarCode"));
        model.setNowQuantity(cursor.getDoubleOrDefault("NowQuantity"));
        model.setPicPath(cursor.getStringOrDefault("picPath"));
        model.setDepartment(cursor.getStringOrDefault("department"));
        model.setNowQuantitys(cursor.getDoubleOrDefault("NowQuantitys"));
        model.setCweight(cursor.getIntOrDefault("cweight"));
        model.setSelectAll(cursor.getIntOrDefault("selectAll"));
        model.setDeptID(cursor.getStringOrDefault("deptID"));
        model.setIsTiaoZhi(cursor.getIntOrDefault("IsTiaoZhi"));
    }

    /**
     * Runs SELECT COUNT on the table, filtered by getPrimaryConditionClause, so the answer depends
     * only on GID; hasData is true when that count is above zero.
     */
    @Override
    public final boolean exists(AllOrderModel model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(AllOrderModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds the single condition GID = the model's GID; exists relies on it, and no other column
     * identifies a row.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(AllOrderModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(GID.eq(model.getGID()));
        return clause;
    }

    /**
     * IF NOT EXISTS makes a repeat call a no-op on an existing table. Text fields become TEXT,
     * Double ones REAL and Integer ones INTEGER, and GID is the PRIMARY KEY, so SQLite rejects a
     * second plain insert with the same GID.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `AllOrderModel`(`GID` TEXT, `UID` TEXT, `SupplierID` TEXT, `GoodsTypeID` TEXT, `GoodsTypeName` TEXT, `GoodsNo` TEXT, `GoodsName` TEXT, `GoodsQuickCode` TEXT, `CostUnitID` TEXT, `UnitName` TEXT, `Spec` TEXT, `GoodsVarietiesName` TEXT, `StoreCondition` TEXT, `UnitPrice` REAL, `Quantity` REAL, `Pieces` REAL, `TotalPrice` REAL, `djPrice` REAL, `BarCode` TEXT, `NowQuantity` REAL, `picPath` TEXT, `department` TEXT, `NowQuantitys` REAL, `cweight` INTEGER, `selectAll` INTEGER, `deptID` TEXT, `IsTiaoZhi` INTEGER, PRIMARY KEY(`GID`))";
    }

    /**
     * Plain INSERT with 27 placeholders and no conflict clause, filled by bindToInsertStatement in
     * exactly this column order; reordering one side without the other puts values into the wrong
     * columns.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AllOrderModel`(`GID`,`UID`,`SupplierID`,`GoodsTypeID`,`GoodsTypeName`,`GoodsNo`,`GoodsName`," +
                "`GoodsQuickCode`,`CostUnitID`,`UnitName`,`Spec`,`GoodsVarietiesName`,`StoreCondition`,`UnitPrice`,`Quantity`,`Pieces`," +
                "`TotalPrice`,`djPrice`,`BarCode`,`NowQuantity`,`picPath`,`department`,`NowQuantitys`,`cweight`," +
                "`selectAll`,`deptID`,`IsTiaoZhi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * 28 placeholders: the 27 SET values, then the GID in WHERE, matching the fixed positions in
     * bindToUpdateStatement.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `AllOrderModel` SET `GID`=?,`UID`=?,`SupplierID`=?,`GoodsTypeID`=?,`GoodsTypeName`=?," +
                "`GoodsNo`=?,`GoodsName`=?,`GoodsQuickCode`=?,`CostUnitID`=?,`UnitName`=?,`Spec`=?,`GoodsVarietiesName`=?,`StoreCondition`=?," +
                "`UnitPrice`=?,`Quantity`=?,`Pieces`=?,`TotalPrice`=?,`djPrice`=?,`BarCode`=?,`NowQuantity`=?,`picPath`=?,`department`=?,`NowQuantitys`=?," +
                "`cweight`=?,`selectAll`=?,`deptID`=?,`IsTiaoZhi`=? WHERE `GID`=?";
    }

    /**
     * Removes at most one row, since GID is the primary key.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AllOrderModel` WHERE `GID`=?";
    }

    /**
     * Supplies the empty model that loadFromCursor then fills from a row.
     */
    @Override
    public final AllOrderModel newInstance() {
        return new AllOrderModel();
    }

}
