/*
 * Models the receipt-confirmation view of one delivery as a tree. The top object holds the
 * delivery number, customer, transport company, receive date, two box fields and order status,
 * plus a list of contracts and a list of past receipts. Each ContractListBean owns a list of
 * BoxListBean entries, one per box, with part number, box number, receive code and delivery list
 * id. LoginParam and Goods are separate holders keyed by delivery number, and Goods adds receiveX
 * and receiveY values. Lists are stored and returned as the same references and stay null until a
 * setter runs.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

   /**
    * 接收到货管理到货管理，收货确认列表bean
    */
    public class ReceiveListBean {

    /**
     * deliveryNo : 107916965161
     * customName : 某客户某客户某客户某客户某客户某客户某客户某客户某客户...
     * receiveDate : 收到日期
     * deliveryNoBoxNum : 交货单总箱号
     * waitReceiveBoxNum : 交货单尚未接受的箱号
     * orderStatus : 0
     * contractList : [{"boxNum":"SR00008","contractNo":"123","boxList":[{"matnrNo":"S15222100037","boxNo":"SR00008","receiveCode":"6092152399"},{"matnrNo":"S15222100034","boxNo":"SRENT00008","receiveCode":""}]}]
     * receiptList : [{"receiptGoodsId":"SR00008","receiveDate":"2017-06-14","receiveUser":"xxxxxx"}]
     */

    private String deliveryNo;
    private String customName;
    private String transportCom;
    private String receiveDate;
    /**
     * Both box fields are Strings, so any count or comparison must parse them first.
     */
    private String deliveryNoBoxNum;
    private String waitReceiveBoxNum;
    /**
     * The field is named orderStatus here, in camel case, unlike the order_status field in
     * ReceiptBean.
     */
    private String orderStatus;
    /**
     * No empty list is assigned by default, so code that iterates contractList or receiptList must
     * handle null.
     */
    private List<ContractListBean> contractList;
    private List<ReceiptListBean> receiptList;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getTransportCom() {
        return transportCom;
    }

    public void setTransportCom(String transportCom) {
        this.transportCom = transportCom;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getDeliveryNoBoxNum() {
        return deliveryNoBoxNum;
    }

    public void setDeliveryNoBoxNum(String deliveryNoBoxNum) {
        this.deliveryNoBoxNum = deliveryNoBoxNum;
    }

    public String getWaitReceiveBoxNum() {
        return waitReceiveBoxNum;
    }

    public void setWaitReceiveBoxNum(String waitReceiveBoxNum) {
        this.waitReceiveBoxNum = waitReceiveBoxNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     */
    public List<ContractListBean> getContractList() {
        return contractList;
    }

    public void setContractList(List<ContractListBean> contractList) {
        this.contractList = contractList;
    }

    public List<ReceiptListBean> getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(List<ReceiptListBean> receiptList) {
        this.receiptList = receiptList;
    }

    /**
     * One past receipt: its id, receive date and receiving user, all plain Strings; the date is
     * not parsed, so any sorting by date relies on its text form.
     */
    public static class ReceiptListBean {
        /**
         * receiptGoodsId : SR00008
         * receiveDate : 2017-06-14
         */

        private String receiptGoodsId;
        private String receiveDate;
        private String receiveUser;

        public String getReceiptGoodsId() {
            return receiptGoodsId;
        }

        public void setReceiptGoodsId(String receiptGoodsId) {
            this.receiptGoodsId = receiptGoodsId;
        }

        public String getReceiveDate() {
            return receiveDate;
        }

        public void setReceiveDate(String receiveDate) {
            this.receiveDate = receiveDate;
        }

        public String getReceiveUser() {
            return receiveUser;
        }

        public void setReceiveUser(String receiveUser) {
            this.receiveUser = receiveUser;
        }
    }

    /**
     * One contract within the delivery: contract number, a box field kept as text, and the boxes
     * listed under that contract.
     */
    public static class ContractListBean {
        /**
         * boxNum : SR00008
         * contractNo : 123
         * boxList : [{"matnrNo":"S15222100037","boxNo":"SR00008","receiveCode":"6092152399"},{"matnrNo":"S15222100034","boxNo":"SRENT00008","receiveCode":""}]
         */

        private String boxNum;
        private String contractNo;
        private List<BoxListBean> boxList;

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getBoxNum() {
            return boxNum;
        }

        public void setBoxNum(String boxNum) {
            this.boxNum = boxNum;
        }

        public List<BoxListBean> getBoxList() {
            return boxList;
        }

        /**
         * Stores the given list reference as is; the same list is handed back by getBoxList.
         */
        public void setBoxList(List<BoxListBean> boxList) {
            this.boxList = boxList;
        }

        /**
         * One box: part number, box number, receive code, and a deliveryListId that the sample
         * note above does not list.
         */
        public static class BoxListBean {
            /**
             * matnrNo : S15222100037
             * boxNo : SR00008
             * receiveCode : 6092152399
             */

            private String deliveryListId;
            private String matnrNo;
            private String boxNo;
            private String receiveCode;

            public String getDeliveryListId() {
                return deliveryListId;
            }

            public void setDeliveryListId(String deliveryListId) {
                this.deliveryListId = deliveryListId;
            }

            public String getMatnrNo() {
                return matnrNo;
            }

            public void setMatnrNo(String matnrNo) {
                this.matnrNo = matnrNo;
            }

            public String getBoxNo() {
                return boxNo;
            }

            public void setBoxNo(String boxNo) {
                this.boxNo = boxNo;
            }

            public String getReceiveCode() {
                return receiveCode;
            }

            public void setReceiveCode(String receiveCode) {
                this.receiveCode = receiveCode;
            }
        }
    }

    /**
     * Holds only the delivery number. It has the same simple name as the LoginParam nested in
     * ReceiptBean, so code using both must qualify each one with its outer class.
     */
    public static class LoginParam {
        /**
         * deliveryNo : 1
         */

        private String deliveryNo;

        @Override
        public String toString() {
            return "LoginParam{" +
                    "deliveryNo='" + deliveryNo + '\'' +
                    '}';
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }
    }
    /**
     * Pairs a delivery number with receiveX and receiveY, all Strings; the sample shows both
     * receive values as null, and nothing here requires them to be set.
     */
    public static class Goods {
        /**
         * deliveryNo : 1
         * receiveX : null
         * receiveY : null
         */

        private String deliveryNo;
        private String receiveX;
        private String receiveY;

        @Override
        public String toString() {
            return "Goods{" +
                    "deliveryNo='" + deliveryNo + '\'' +
                    ", receiveX='" + receiveX + '\'' +
                    ", receiveY='" + receiveY + '\'' +
                    '}';
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public String getReceiveX() {
            return receiveX;
        }

        public void setReceiveX(String receiveX) {
            this.receiveX = receiveX;
        }

        public String getReceiveY() {
            return receiveY;
        }

        public void setReceiveY(String receiveY) {
            this.receiveY = receiveY;
        }
    }

}
