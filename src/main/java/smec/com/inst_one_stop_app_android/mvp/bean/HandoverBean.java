/*
 * Holds one handover record: eight string fields, the two int fields eleId and projectId, and a
 * Selected flag that starts false, each exposed through getters and setters. toString gives a dump
 * of all of them.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class HandoverBean {
    private String azContractNo;
    /**
     * eleId and projectId are primitive ints, so they read 0 rather than null before being set,
     * and they can't hold a value beyond the int range; ExpireItemBean keeps its eleId as a long.
     */
    private int eleId;
    private String id;
    private String matnr;
    private String nmatnr;
    private String processCode;
    private int projectId;
    private String projectMgr;
    private String status;
    private String handoverNo;

    private boolean Selected = false;

    /**
     * Reads handoverNo; the accessor pair is named Handover rather than HandoverNo.
     */
    public String getHandover() {
        return handoverNo;
    }

    public void setHandover(String handover) {
    }



    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public int getEleId() {
        return eleId;
    }

    public void setEleId(int eleId) {
        this.eleId = eleId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getNmatnr() {
        return nmatnr;
    }

    public void setNmatnr(String nmatnr) {
        this.nmatnr = nmatnr;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectMgr() {
        return projectMgr;
    }

    public void setProjectMgr(String projectMgr) {
        this.projectMgr = projectMgr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Dumps every field, including handoverNo and Selected; id is printed unquoted and the boolean
     * Selected in quotes, so the output is for reading, not parsing.
     */
    @Override
    public String toString() {
        return "HandoverBean{" +
                "azContractNo='" + azContractNo + '\'' +
                ", eleId=" + eleId +
                ", id=" + id +
                ", matnr='" + matnr + '\'' +
                ", nmatnr='" + nmatnr + '\'' +
                ", processCode='" + processCode + '\'' +
                ", projectId=" + projectId +
                ", projectMgr='" + projectMgr + '\'' +
                ", status='" + status + '\'' +
                ", handoverNo='" + handoverNo + '\'' +
                ", Selected='" + Selected + '\'' +
                '}';
    }
}
