/**
 * Stand-in for DBFlow 4.x's BaseModel (library not served): save (update when the row exists by
 * primary key, else insert), update and delete through the model's "*_Table" adapter. It adds no
 * fields or getters to the beans.
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    public boolean save() {
        return adapter().save(this);
    }

    public boolean update() {
        return adapter().update(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ModelAdapter<Object> adapter() {
        return (ModelAdapter) FlowManager.getModelAdapter(getClass());
    }
}
