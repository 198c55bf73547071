/*
 * Carries one item as a plain mutable holder: a numeric eleId plus five text fields, each read and
 * written through its own getter and setter with no checks or conversion.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class ExpireItemBean {

    /**
     * eleId is a primitive long, so it can't be null and reads 0 until setEleId is called.
     */
    private long eleId;
    private String matnr;
    private String applyTypeMeaning;
    private String oweAmount;
    /**
     * oweAmount and commitmentDate are kept as raw strings, and this class does no numeric or date
     * parsing of them.
     */
    private String commitmentDate;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getEleId() {
        return eleId;
    }

    public void setEleId(long eleId) {
        this.eleId = eleId;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getApplyTypeMeaning() {
        return applyTypeMeaning;
    }

    public void setApplyTypeMeaning(String applyTypeMeaning) {
        this.applyTypeMeaning = applyTypeMeaning;
    }

    public String getOweAmount() {
        return oweAmount;
    }

    public void setOweAmount(String oweAmount) {
        this.oweAmount = oweAmount;
    }

    public String getCommitmentDate() {
        return commitmentDate;
    }

    public void setCommitmentDate(String commitmentDate) {
        this.commitmentDate = commitmentDate;
    }
}
