/*
 * Holds one row of seven string fields: boxNo, contractNo, nmatnr and two name pairs, fhdate with
 * fhflg and rkdate with rkflg. Each field is read and written through plain accessors with no
 * checks.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class InboundListBean {

    private String boxNo;
    private String contractNo;
    /**
     * Dates and flags are strings, so no date parsing or boolean conversion happens here; each
     * value stays exactly as set, and setting a flag does not touch its paired date.
     */
    private String fhdate;
    private String fhflg;
    private String nmatnr;
    private String rkdate;
    private String rkflg;

    public String getBoxNo() {
        return boxNo;
    }

    public void setBoxNo(String boxNo) {
        this.boxNo = boxNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getFhdate() {
        return fhdate;
    }

    public void setFhdate(String fhdate) {
        this.fhdate = fhdate;
    }

    public String getFhflg() {
        return fhflg;
    }

    public void setFhflg(String fhflg) {
        this.fhflg = fhflg;
    }

    public String getNmatnr() {
        return nmatnr;
    }

    public void setNmatnr(String nmatnr) {
        this.nmatnr = nmatnr;
    }

    public String getRkdate() {
        return rkdate;
    }

    public void setRkdate(String rkdate) {
        this.rkdate = rkdate;
    }

    public String getRkflg() {
        return rkflg;
    }

    public void setRkflg(String rkflg) {
        this.rkflg = rkflg;
    }
}
