/*
 * Holds one transport solution reply: contract and serial numbers, creator and department, status,
 * paired meaning and remark texts, counterpart contacts, planned dates, remarks and a list of
 * sections. Each section (SiDescListBean) has a key, a name and a list of fields (ValueBean), each
 * a fieldName, fieldDesc and fieldValue, so a reader walks siDescList and then each section's
 * value list. Every scalar is a String and every accessor stores or returns the value as given,
 * with no parsing or checks.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.util.List;

/**
 * Reply of workbench/trans-solution.
 */
public class TransSolutionBean {

    /**
     * contractNo, eleNo and the two serial numbers are identifiers kept as text, so leading zeros
     * and letters are kept unchanged.
     */
    private String contractNo;
    private String eleNo;
    private String siSerialNo;
    private String contractSerialNo;
    /**
     * creatorId and creatorName travel as a pair, as do deptId and deptName below; nothing here
     * keeps each id and its name consistent.
     */
    private String creatorId;
    private String creatorName;
    private String deptId;
    private String deptName;
    /**
     * A time as text; no format is enforced.
     */
    private String createTime;
    /**
     * Status as text, not an enum, so any value the reply sends is kept.
     */
    private String status;
    /**
     * Each Meaning string here is followed by a Remark string for the same topic: decoMeaning with
     * decoRemark, custTrainMeaning with custTrainRemark.
     */
    private String decoMeaning;
    private String decoRemark;
    private String custTrainMeaning;
    private String custTrainRemark;
    private String oralPromise;
    /**
     * Customer and epc counterparts each pair a name with a Tele string; phone numbers as text
     * keep leading zeros.
     */
    private String custCounterparts;
    private String custCounterpartsTele;
    /**
     * accommodateMeaning and transferTargetMeaning have no Remark partner in this class.
     */
    private String accommodateMeaning;
    private String epcCounterparts;
    private String epcCounterpartsTele;
    /**
     * The pre dates, startDate and endDate are all strings; comparing them as dates needs a parse,
     * and nothing here checks that startDate comes before endDate.
     */
    private String preBaseworkDate;
    private String transferTargetMeaning;
    private String startDate;
    private String endDate;
    private String preHomeDate;
    private String preTowerremoveDate;
    /**
     * Free text for the whole solution, held apart from the per-section fields.
     */
    private String remarks;
    /**
     * Null until the reply or setSiDescList fills it, so a caller that loops over it must check
     * for null first.
     */
    private List<SiDescListBean> siDescList;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getEleNo() {
        return eleNo;
    }

    public void setEleNo(String eleNo) {
        this.eleNo = eleNo;
    }

    public String getSiSerialNo() {
        return siSerialNo;
    }

    public void setSiSerialNo(String siSerialNo) {
        this.siSerialNo = siSerialNo;
    }

    public String getContractSerialNo() {
        return contractSerialNo;
    }

    public void setContractSerialNo(String contractSerialNo) {
        this.contractSerialNo = contractSerialNo;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDecoMeaning() {
        return decoMeaning;
    }

    public void setDecoMeaning(String decoMeaning) {
        this.decoMeaning = decoMeaning;
    }

    public String getDecoRemark() {
        return decoRemark;
    }

    public void setDecoRemark(String decoRemark) {
        this.decoRemark = decoRemark;
    }

    public String getCustTrainMeaning() {
        return custTrainMeaning;
    }

    public void setCustTrainMeaning(String custTrainMeaning) {
        this.custTrainMeaning = custTrainMeaning;
    }

    public String getCustTrainRemark() {
        return custTrainRemark;
    }

    public void setCustTrainRemark(String custTrainRemark) {
        this.custTrainRemark = custTrainRemark;
    }

    public String getOralPromise() {
        return oralPromise;
    }

    public void setOralPromise(String oralPromise) {
        this.oralPromise = oralPromise;
    }

    public String getCustCounterparts() {
        return custCounterparts;
    }

    public void setCustCounterparts(String custCounterparts) {
        this.custCounterparts = custCounterparts;
    }

    public String getCustCounterpartsTele() {
        return custCounterpartsTele;
    }

    public void setCustCounterpartsTele(String custCounterpartsTele) {
        this.custCounterpartsTele = custCounterpartsTele;
    }

    public String getAccommodateMeaning() {
        return accommodateMeaning;
    }

    public void setAccommodateMeaning(String accommodateMeaning) {
        this.accommodateMeaning = accommodateMeaning;
    }

    public String getEpcCounterparts() {
        return epcCounterparts;
    }

    public void setEpcCounterparts(String epcCounterparts) {
        this.epcCounterparts = epcCounterparts;
    }

    public String getEpcCounterpartsTele() {
        return epcCounterpartsTele;
    }

    public void setEpcCounterpartsTele(String epcCounterpartsTele) {
        this.epcCounterpartsTele = epcCounterpartsTele;
    }

    public String getPreBaseworkDate() {
        return preBaseworkDate;
    }

    public void setPreBaseworkDate(String preBaseworkDate) {
        this.preBaseworkDate = preBaseworkDate;
    }

    public String getTransferTargetMeaning() {
        return transferTargetMeaning;
    }

    public void setTransferTargetMeaning(String transferTargetMeaning) {
        this.transferTargetMeaning = transferTargetMeaning;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPreHomeDate() {
        return preHomeDate;
    }

    public void setPreHomeDate(String preHomeDate) {
        this.preHomeDate = preHomeDate;
    }

    public String getPreTowerremoveDate() {
        return preTowerremoveDate;
    }

    public void setPreTowerremoveDate(String preTowerremoveDate) {
        this.preTowerremoveDate = preTowerremoveDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<SiDescListBean> getSiDescList() {
        return siDescList;
    }

    /**
     * Stores the caller's list reference; later changes to that list show through getSiDescList.
     */
    public void setSiDescList(List<SiDescListBean> siDescList) {
        this.siDescList = siDescList;
    }

    /**
     * One section of the solution.
     */
    public static class SiDescListBean {

        /**
         * key and name label a section; for example two sections of three fields each give six
         * ValueBean objects, reached through two nested loops.
         */
        private String key;
        private String name;
        /**
         * Named value though it holds a list of fields; it stays null until set, and may be empty
         * for a section with no fields.
         */
        private List<ValueBean> value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * One field of a section.
         */
        public static class ValueBean {

            /**
             * fieldName, fieldDesc and fieldValue form one field, with the value carried as text
             * whatever its kind.
             */
            private String fieldName;
            private String fieldDesc;
            private String fieldValue;

            public String getFieldName() {
                return fieldName;
            }

            public void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public String getFieldDesc() {
                return fieldDesc;
            }

            public void setFieldDesc(String fieldDesc) {
                this.fieldDesc = fieldDesc;
            }

            public String getFieldValue() {
                return fieldValue;
            }

            public void setFieldValue(String fieldValue) {
                this.fieldValue = fieldValue;
            }
        }
    }
}
