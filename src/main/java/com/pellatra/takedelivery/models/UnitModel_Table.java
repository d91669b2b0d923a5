/*
 * Adapts UnitModel to the `UnitModel` SQLite table for DBFlow. The Property constants name the
 * columns for queries, and getProperty maps a raw column name back to one of them. The bind
 * methods fill the ? placeholders of the insert, update and delete statement strings, and
 * loadFromCursor copies a row back into a model. The fifteen columns appear in one fixed order
 * across the property array, the statements and the binds, so adding or moving a column means
 * changing all of them together. UID is the primary key and is the only value the code uses to
 * match rows.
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

public final class UnitModel_Table extends ModelAdapter<UnitModel> {
    /**
     * Each Property pairs the model class with one column name. It is used to build conditions
     * such as UID.eq(...) in getPrimaryConditionClause.
     */
    public static final Property<String> UID = new Property(UnitModel.class, "UID");
    public static final Property<Integer> GroupID = new Property(UnitModel.class, "GroupID");
    public static final Property<Integer> StoreID = new Property(UnitModel.class, "StoreID");
    public static final Property<String> GoodsID = new Property(UnitModel.class, "GoodsID");
    public static final Property<String> UnitID1 = new Property(UnitModel.class, "UnitID1");
    public static final Property<String> UnitNo1 = new Property(UnitModel.class, "UnitNo1");
    public static final Property<String> UnitName1 = new Property(UnitModel.class, "UnitName1");
    public static final Property<String> UnitID2 = new Property(UnitModel.class, "UnitID2");
    public static final Property<String> UnitNo2 = new Property(UnitModel.class, "UnitNo2");
    public static final Property<String> UnitName2 = new Property(UnitModel.class, "UnitName2");
    public static final Property<Double> TransRate = new Property(UnitModel.class, "TransRate");
    public static final Property<String> AddUser = new Property(UnitModel.class, "AddUser");
    public static final Property<String> AddTime = new Property(UnitModel.class, "AddTime");
    public static final Property<String> UpdateUser = new Property(UnitModel.class, "UpdateUser");
    public static final Property<String> UpdateTime = new Property(UnitModel.class, "UpdateTime");
    /**
     * Assigned in the static block at the end of the class. It lists the columns in the same order
     * as the CREATE statement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    public final Class<UnitModel> getModelClass() {
        return UnitModel.class;
    }

    /**
     * Resolves a column name to its Property constant. The lookup is case-sensitive because it
     * switches on the exact quoted string.
     */
    public final Property getProperty(String columnName) {
        // Adds backticks only when they are missing, so "UID" becomes "`UID`" and "`UID`" passes
        // through unchanged. Both spellings therefore reach the same case.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch(columnName) {
            case "`UID`":
                return UID;
            case "`GroupID`":
                return GroupID;
            case "`StoreID`":
                return StoreID;
            case "`GoodsID`":
                return GoodsID;
            case "`UnitID1`":
                return UnitID1;
            case "`UnitNo1`":
                return UnitNo1;
            case "`UnitName1`":
                return UnitName1;
            case "`UnitID2`":
                return UnitID2;
            case "`UnitNo2`":
                return UnitNo2;
            case "`UnitName2`":
                return UnitName2;
            case "`TransRate`":
                return TransRate;
            case "`AddUser`":
                return AddUser;
            case "`AddTime`":
                return AddTime;
            case "`UpdateUser`":
                return UpdateUser;
            case "`UpdateTime`":
                return UpdateTime;
            default:
                // Any name outside the fifteen columns, or one with different letter case, ends
                // here and throws.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Index = column position + start. With start 0, UID fills placeholder 1 and UpdateTime fills
     * 15. The order must match the column list in getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, UnitModel model, int start) {
        statement.bindStringOrNull(1 + start, model.getUID());
        // The int fields are bound through bindLong, which widens them without loss.
        statement.bindLong(2 + start, model.getGroupID());
        statement.bindLong(3 + start, model.getStoreID());
        statement.bindStringOrNull(4 + start, model.getGoodsID());
        statement.bindStringOrNull(5 + start, model.getUnitID1());
        statement.bindStringOrNull(6 + start, model.getUnitNo1());
        statement.bindStringOrNull(7 + start, model.getUnitName1());
        statement.bindStringOrNull(8 + start, model.getUnitID2());
        statement.bindStringOrNull(9 + start, model.getUnitNo2());
        statement.bindStringOrNull(10 + start, model.getUnitName2());
        statement.bindDouble(11 + start, model.getTransRate());
        statement.bindStringOrNull(12 + start, model.getAddUser());
        statement.bindStringOrNull(13 + start, model.getAddTime());
        statement.bindStringOrNull(14 + start, model.getUpdateUser());
        statement.bindStringOrNull(15 + start, model.getUpdateTime());
    }

    /**
     * The update statement has sixteen placeholders. The first fifteen are the SET values in
     * column order, and the sixteenth is the WHERE key.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, UnitModel model) {
        statement.bindStringOrNull(1, model.getUID());
        statement.bindLong(2, model.getGroupID());
        statement.bindLong(3, model.getStoreID());
        statement.bindStringOrNull(4, model.getGoodsID());
        statement.bindStringOrNull(5, model.getUnitID1());
        statement.bindStringOrNull(6, model.getUnitNo1());
        statement.bindStringOrNull(7, model.getUnitName1());
        statement.bindStringOrNull(8, model.getUnitID2());
        statement.bindStringOrNull(9, model.getUnitNo2());
        statement.bindStringOrNull(10, model.getUnitName2());
        statement.bindDouble(11, model.getTransRate());
        statement.bindStringOrNull(12, model.getAddUser());
        statement.bindStringOrNull(13, model.getAddTime());
        statement.bindStringOrNull(14, model.getUpdateUser());
        statement.bindStringOrNull(15, model.getUpdateTime());
        // The WHERE clause uses the model's current UID, so the row updated is the one whose key
        // equals the UID just written. If the UID was changed on the model, no row with the old
        // key is touched.
        statement.bindStringOrNull(16, model.getUID());
    }

    /**
     * Fills the single placeholder of getDeleteStatementQuery with the model's UID.
     */
    public final void bindToDeleteStatement(DatabaseStatement statement, UnitModel model) {
        statement.bindStringOrNull(1, model.getUID());
    }

    /**
     * Keys keep the same backticked names used in the statements. The ints and the double are
     * boxed as they go into ContentValues.
     */
    public final void bindToInsertValues(ContentValues values, UnitModel model) {
        values.put("`UID`", model.getUID());
        values.put("`GroupID`", model.getGroupID());
        values.put("`StoreID`", model.getStoreID());
        values.put("`GoodsID`", model.getGoodsID());
        values.put("`UnitID1`", model.getUnitID1());
        values.put("`UnitNo1`", model.getUnitNo1());
        values.put("`UnitName1`", model.getUnitName1());
        values.put("`UnitID2`", model.getUnitID2());
        values.put("`UnitNo2`", model.getUnitNo2());
        values.put("`UnitName2`", model.getUnitName2());
        values.put("`TransRate`", model.getTransRate());
        values.put("`AddUser`", model.getAddUser());
        values.put("`AddTime`", model.getAddTime());
        values.put("`UpdateUser`", model.getUpdateUser());
        values.put("`UpdateTime`", model.getUpdateTime());
    }

    /**
     * Reads columns by their unquoted names. A null or missing column falls back to the cursor's
     * default, which is null for strings and 0 for the numeric fields.
     */
    public final void loadFromCursor(FlowCursor cursor, UnitModel model) {
        model.setUID(cursor.getStringOrDefault("UID"));
        model.setGroupID(cursor.getIntOrDefault("GroupID"));
        model.setStoreID(cursor.getIntOrDefault("StoreID"));
        model.setGoodsID(cursor.getStringOrDefault("GoodsID"));
        model.setUnitID1(cursor.getStringOrDefault("UnitID1"));
        model.setUnitNo1(cursor.getStringOrDefault("UnitNo1"));
        model.setUnitName1(cursor.getStringOrDefault("UnitName1"));
        model.setUnitID2(cursor.getStringOrDefault("UnitID2"));
        model.setUnitNo2(cursor.getStringOrDefault("UnitNo2"));
        model.setUnitName2(cursor.getStringOrDefault("UnitName2"));
        model.setTransRate(cursor.getDoubleOrDefault("TransRate"));
        model.setAddUser(cursor.getStringOrDefault("AddUser"));
        model.setAddTime(cursor.getStringOrDefault("AddTime"));
        model.setUpdateUser(cursor.getStringOrDefault("UpdateUser"));
        model.setUpdateTime(cursor.getStringOrDefault("UpdateTime"));
    }

    /**
     * Counts rows whose UID equals the model's UID. hasData reports whether that count query
     * returned data, which is how existence is decided.
     */
    public final boolean exists(UnitModel model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(UnitModel.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * The clause holds only the UID equality, so the UID alone decides which row matches.
     */
    public final OperatorGroup getPrimaryConditionClause(UnitModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(UID.eq(model.getUID()));

        return clause;
    }

    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without failing once the table exists. UID is declared
        // TEXT and is the primary key.
        return "CREATE TABLE IF NOT EXISTS `UnitModel`(`UID` TEXT, `GroupID` INTEGER, `StoreID` INTEGER, `GoodsID` TEXT, `UnitID1` TEXT, `UnitNo1` TEXT, `UnitName1` TEXT, `UnitID2` TEXT, `UnitNo2` TEXT, `UnitName2` TEXT, `TransRate` REAL, `AddUser` TEXT, `AddTime` TEXT, `UpdateUser` TEXT, `UpdateTime` TEXT, PRIMARY KEY(`UID`))";
    }

    public final String getTableName() {
        return "`UnitModel`";
    }

    public final String getCompiledStatementQuery() {
        // Fifteen placeholders in column order, filled by bindToInsertStatement.
        return "INSERT INTO `UnitModel`(`UID`,`GroupID`,`StoreID`,`GoodsID`,`UnitID1`,`UnitNo1`,`UnitName1`,`UnitID2`,`UnitNo2`,`UnitName2`,`TransRate`,`AddUser`,`AddTime`,`UpdateUser`,`UpdateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        // UID appears both in SET and in WHERE, which is why bindToUpdateStatement binds it twice.
        return "UPDATE `UnitModel` SET `UID`=?,`GroupID`=?,`StoreID`=?,`GoodsID`=?,`UnitID1`=?,`UnitNo1`=?,`UnitName1`=?,`UnitID2`=?,`UnitNo2`=?,`UnitName2`=?,`TransRate`=?,`AddUser`=?,`AddTime`=?,`UpdateUser`=?,`UpdateTime`=? WHERE `UID`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `UnitModel` WHERE `UID`=?";
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Returns an empty model with strings null and numbers 0, ready for loadFromCursor to fill.
     */
    public final UnitModel newInstance() {
        return new UnitModel();
    }

    /**
     * The database definition is passed straight to ModelAdapter, which ties this adapter to that
     * database.
     */
    public UnitModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    static {
        // This static block runs after the field initializers above it, so all fifteen properties
        // already exist when the array is built.
        ALL_COLUMN_PROPERTIES = new IProperty[]{UID, GroupID, StoreID, GoodsID, UnitID1, UnitNo1, UnitName1, UnitID2, UnitNo2, UnitName2, TransRate, AddUser, AddTime, UpdateUser, UpdateTime};
    }
}
