/*
 * Holds a receivables summary: total, paid-in and received amounts, and contract numbers, all as
 * strings, together with a list of per-contract ListBean rows. The top-level amount and contract
 * fields share names with AccountAmountBean, but this class has no id or userId and is not a
 * DBFlow model, so nothing here stores it. No amount is parsed or totalled, so any arithmetic or
 * comparison needs conversion by the caller.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

public class AccountsReceivableBean {

    private String totalAmount;

    private String paidInAmount;

    private String receivedAmount;

    private String azContractNo;

    private String zbhth;

    /**
     * Null until setList is called; callers iterating it must handle null as well as an empty
     * list.
     */
    private List<ListBean> list;

    public String getZbhth() {
        return zbhth;
    }

    public void setZbhth(String zbhth) {
        this.zbhth = zbhth;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPaidInAmount() {
        return paidInAmount;
    }

    public void setPaidInAmount(String paidInAmount) {
        this.paidInAmount = paidInAmount;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One contract's line in the summary, with its id, project name, contract number, amounts, a
     * count string eleNum and two commitment dates, all kept as raw strings.
     */
    public static class ListBean {

        private String azContractId;

        private String projectName;

        private String azContractNo;

        private String totalAmount;

        private String receivedAmount;

        private String eleNum;

        private String paidInAmount;

        /**
         * Dates are plain strings with no format enforced or parsed here, so sorting them compares
         * text, not time.
         */
        private String startsCommitmentDate;

        private String instCommitmentDate;

        /**
         * This getter comes before the others, and its setter sits further down, beside setEleNum.
         */
        public String getPaidInAmount() {
            return paidInAmount;
        }

        public String getAzContractId() {
            return azContractId;
        }

        public void setAzContractId(String azContractId) {
            this.azContractId = azContractId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getAzContractNo() {
            return azContractNo;
        }

        public void setAzContractNo(String azContractNo) {
            this.azContractNo = azContractNo;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public void setReceivedAmount(String receivedAmount) {
            this.receivedAmount = receivedAmount;
        }

        public String getEleNum() {
            return eleNum;
        }

        public void setEleNum(String eleNum) {
            this.eleNum = eleNum;
        }

        public void setPaidInAmount(String paidInAmount) {
            this.paidInAmount = paidInAmount;
        }

        public String getStartsCommitmentDate() {
            return startsCommitmentDate;
        }

        public void setStartsCommitmentDate(String startsCommitmentDate) {
            this.startsCommitmentDate = startsCommitmentDate;
        }

        public String getInstCommitmentDate() {
            return instCommitmentDate;
        }

        public void setInstCommitmentDate(String instCommitmentDate) {
            this.instCommitmentDate = instCommitmentDate;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
