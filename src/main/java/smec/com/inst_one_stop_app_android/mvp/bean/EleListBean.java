/*
 * Carries one row of an item list: a few String fields plus the numeric eleId and projectId, each
 * with a plain getter and setter, and a toString for logging. It also nests FileListBean, a
 * separate holder for one attachment's name, dates, creator, did and download url.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class EleListBean {
    private String azContractNo;//文创系统合同号
    /**
     * An int, so it is 0 when never set, and 0 cannot be told apart from a real id of 0.
     * EleDetailsBean keeps the same id as a String.
     */
    private int eleId;
    private String instCustomerName;//寻源客户名称
    private String matnr;//产品代码
    private String nmatnr;//产品名称
    private int projectId;

    /**
     * Declared static, so new EleListBean.FileListBean() works without any EleListBean instance;
     * only the implicit no-argument constructor exists.
     */
    public static class FileListBean{

        private String attachmentName;
        private String creationDate;
        private String creator;
        private String dIdDownloadUrl;
        private String did;
        private String lastUpdateDate;

        @Override
        public String toString() {
            return "FileListBean{" +
                    "attachmentName='" + attachmentName + '\'' +
                    ", creationDate='" + creationDate + '\'' +
                    ", creator='" + creator + '\'' +
                    ", dIdDownloadUrl='" + dIdDownloadUrl + '\'' +
                    ", did='" + did + '\'' +
                    ", lastUpdateDate='" + lastUpdateDate + '\'' +
                    '}';
        }

        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        /**
         * The accessor pair is named getDIdDownloadUrl and setDIdDownloadUrl after the field
         * dIdDownloadUrl, so code that finds it by accessor name must use that capitalisation.
         */
        public String getDIdDownloadUrl() {
            return dIdDownloadUrl;
        }

        public void setDIdDownloadUrl(String dIdDownloadUrl) {
            this.dIdDownloadUrl = dIdDownloadUrl;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

    }

    @Override
    public String toString() {
        // eleId and projectId are appended without quotes because they are ints, so an unset
        // instance prints eleId=0, projectId=0 and null for each String field.
        return "EleListBean{" +
                "azContractNo='" + azContractNo + '\'' +
                ", eleId=" + eleId +
                ", instCustomerName='" + instCustomerName + '\'' +
                ", matnr='" + matnr + '\'' +
                ", nmatnr='" + nmatnr + '\'' +
                ", projectId=" + projectId +
                '}';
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

    public String getInstCustomerName() {
        return instCustomerName;
    }

    public void setInstCustomerName(String instCustomerName) {
        this.instCustomerName = instCustomerName;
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

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }


}
