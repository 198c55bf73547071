/*
 * Holds one project file entry: did, eleId, nmatnr, a numeric projectId, a preview URL, a customer
 * name, and a selection flag that starts false.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class ProcessProjectDataListBean {

    private String did;
    private String eleId;
    private String nmatnr;
    /**
     * A primitive int, so it reads 0 until setProjectId is called.
     */
    private int projectId;
    private boolean Selected = false;//每个文件默认都是没有被选中

    @Override
    public String toString() {
        // Unlike the other string fields, eleId, previewUrl and instCustomerName are printed
        // without quotes; the selection flag is included.
        return "ProcessProjectDataListBean{" +
                "did='" + did + '\'' +
                ", eleId=" + eleId +
                ", nmatnr='" + nmatnr + '\'' +
                ", projectId=" + projectId +
                ", Selected=" + Selected +
                ", previewUrl=" + previewUrl +
                ", instCustomerName=" + instCustomerName +
                '}';
    }

    public String getInstCustomerName() {
        return instCustomerName;
    }

    public void setInstCustomerName(String instCustomerName) {
        this.instCustomerName = instCustomerName;
    }

    /**
     * Declared after the methods that use them, which Java allows for instance fields; both are
     * null until set.
     */
    private String previewUrl;
    private String instCustomerName;


    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        // The parameter differs from the field only in letter case, so the assignment needs no
        // this.
        Selected = selected;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getEleId() {
        return eleId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public String getNmatnr() {
        return nmatnr;
    }

    public void setNmatnr(String nmatnr) {
        this.nmatnr = nmatnr;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
