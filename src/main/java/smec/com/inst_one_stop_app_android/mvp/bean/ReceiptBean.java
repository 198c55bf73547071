/*
 * Describes one row of the arrival list. It holds a box count, a contract number and count, a
 * customer name, a delivery number, an order status and a transport company, all as Strings. A
 * nested LoginParam holds a condition, page number, page size and query type for a list request.
 * The two types share no state; each is a plain holder whose accessors neither copy nor check.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

   /**
     * @description 到货管理 到货列表bean
     */
public class ReceiptBean {

    /**
     * boxNum : 43
     * contractNo : 8
     * contractNum : 12
     * customName : 哈哈
     * deliveryNo : 78
     * orderStatus : 87
     * transportCom : 879
     */
    private String boxNum;
    private String contractNo;
    private String contractNum;
    private String customName;
    private String deliveryNo;
    /**
     * The field is named order_status, but its accessors are getOrderStatus and setOrderStatus,
     * and the sample note spells it orderStatus. Code that works by field name sees order_status,
     * while code that goes through the accessors sees OrderStatus.
     */
    private String  order_status;
    private String transportCom;

    @Override
    public String toString() {
        return "ReceiptBean{" +
                "boxNum='" + boxNum + '\'' +
                ", contractNo='" + contractNo + '\'' +
                ", contractNum='" + contractNum + '\'' +
                ", customName='" + customName + '\'' +
                ", deliveryNo='" + deliveryNo + '\'' +
                ", order_status='" + order_status + '\'' +
                ", transportCom='" + transportCom + '\'' +
                '}';
    }

    public String getBoxNum() {
        return boxNum;
    }

    public void setBoxNum(String boxNum) {
        this.boxNum = boxNum;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getOrderStatus() {
        return order_status;
    }

    public void setOrderStatus(String orderStatus) {
        this.order_status = orderStatus;
    }

    public String getTransportCom() {
        return transportCom;
    }

    public void setTransportCom(String transportCom) {
        this.transportCom = transportCom;
    }


    /**
     * The paging values are Strings too: the sample gives pageNumber 1 and pageSize 10 as text, so
     * a caller parses them before doing any arithmetic.
     */
    public static class LoginParam {
        /**
         * condition :
         * pageNumber : 1
         * pageSize : 10
         * queryType : 1
         */

        private String condition;
        private String pageNumber;
        private String pageSize;
        private String queryType;

        @Override
        public String toString() {
            return "LoginParam{" +
                    "condition='" + condition + '\'' +
                    ", pageNumber='" + pageNumber + '\'' +
                    ", pageSize='" + pageSize + '\'' +
                    ", queryType='" + queryType + '\'' +
                    '}';
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(String pageNumber) {
            this.pageNumber = pageNumber;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getQueryType() {
            return queryType;
        }

        public void setQueryType(String queryType) {
            this.queryType = queryType;
        }
    }
}
