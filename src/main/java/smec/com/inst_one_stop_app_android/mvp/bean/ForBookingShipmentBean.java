package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * Carries only a selection flag, which is false until it is set.
 */
public class ForBookingShipmentBean {

    private boolean Selected = false;

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

}
