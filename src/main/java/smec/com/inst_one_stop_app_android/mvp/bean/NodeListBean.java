/*
 * Holds one node entry as three strings (name, nodeCode, processCode) plus a selected flag for
 * picking entries; each accessor only reads or writes its field with no checks, so any string
 * stays null until set.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * One entry of task/node-list. selected is client-side only.
 */
public class NodeListBean {

    private String name;
    private String nodeCode;
    private String processCode;
    /**
     * Primitive, so a new instance starts unselected (false).
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
