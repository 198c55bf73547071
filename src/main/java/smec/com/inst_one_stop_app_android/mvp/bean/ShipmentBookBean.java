/*
 * Holds only a selection flag for a shipment booking row; it starts false and changes through
 * setSelected.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * @description 预约发货单 列表bean
     */
public class ShipmentBookBean {
    // 选中状态

    private boolean Selected = false;

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
