/*
 * Base model that registers itself with Apollo when constructed and releases that binding in
 * onDestroy, so subclasses can receive events for their lifetime.
 */
package smec.com.inst_one_stop_app_android.base;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.contract.ApolloBinder;

import me.jessyan.art.mvp.IModel;

public class BaseModel implements IModel {
    private ApolloBinder apolloBinder;


    public BaseModel() {
        this.apolloBinder = Apollo.bind(this);
    }

    @Override
    public void onDestroy() {
        if (apolloBinder != null && !apolloBinder.isUnbind()) {
            apolloBinder.unbind();
        }
    }
}
