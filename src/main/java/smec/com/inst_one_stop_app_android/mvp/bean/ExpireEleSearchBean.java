/*
 * Bundles the filters and paging values of one search request into a single object built through
 * one all-argument constructor. Each value can later be changed through its setter and read back
 * unchanged.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

public class ExpireEleSearchBean {

    /**
     * page:页面
     * pageSize:页面大小
     *
     * azContractNo:合同号
     * aztem:铁路局
     * instBranch:安装大部
     * projectMgrName:项目经理名称
     */

    private String azContractNo;//合同号
    private String aztem;//铁路局区分
    private String instBranch;
    private String projectMgrName;//项目经理
    /**
     * Stored as given; this class enforces no set of allowed values and accepts null.
     */
    private String type;
    private int page;//页数
    private int pageSize;//页面大小



    /**
     * The only constructor, so there is no no-argument form. Arguments come as page and pageSize
     * first, then four Strings in an order that differs from the field order. A swapped String
     * still compiles, e.g. new ExpireEleSearchBean(1, 20, contractNo, aztem, branch, mgrName,
     * type) stores contractNo as azContractNo.
     */
    public ExpireEleSearchBean(int page,int pageSize,String azContractNo,String aztem,String instBranch,String projectMgrName,String type) {
        this.azContractNo=azContractNo;
        this.aztem=aztem;
        this.instBranch=instBranch;
        this.projectMgrName=projectMgrName;
        this.type = type;
        this.page = page;//页数
        this.pageSize = pageSize;
    }

    public String getAzContractNo() {
        return azContractNo;
    }

    public void setAzContractNo(String azContractNo) {
        this.azContractNo = azContractNo;
    }

    public String getAztem() {
        return aztem;
    }

    public void setAztem(String aztem) {
        this.aztem = aztem;
    }

    public String getInstBranch() {
        return instBranch;
    }

    public void setInstBranch(String instBranch) {
        this.instBranch = instBranch;
    }

    public String getProjectMgrName() {
        return projectMgrName;
    }

    public void setProjectMgrName(String projectMgrName) {
        this.projectMgrName = projectMgrName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
