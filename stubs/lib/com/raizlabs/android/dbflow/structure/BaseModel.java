// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Superclass of the stored models. It has no fields (Gson fills the models from JSON); the
 * adapter is looked up for getClass() on each call.
 */
public class BaseModel {

    /**
     * Updates the row when the model exists (by its primary key), otherwise inserts it.
     */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    /**
     * The only insert overload, so that BaseModel::insert is an exact method reference for
     * ProcessModelTransaction.Builder.
     */
    public long insert(DatabaseWrapper wrapper) {
        return getModelAdapter().insert(this, wrapper);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
