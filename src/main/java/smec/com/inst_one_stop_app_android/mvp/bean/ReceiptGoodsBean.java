/*
 * Holds the one id string of the reply; it stays null until setId or the reply fills it.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * Reply of goods/receipt-goods.
 */
public class ReceiptGoodsBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
