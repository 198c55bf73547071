/*
 * Serializable holder for a list of named file entries, each with a selection flag that starts
 * false. Both classes implement Serializable, so the whole object can be written out as long as
 * the list implementation supports it too.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class EarlytrackingBean implements Serializable {
    /**
     * fileRelations : [{"name":"计算机附件"}]
     */
    private List<FileRelationsBean> fileRelations;

    @Override
    public String toString() {
        return "EarlytrackingBean{" +
                "fileRelations=" + fileRelations +
                '}';
    }

    public List<FileRelationsBean> getFileRelations() {
        return fileRelations;
    }

    public void setFileRelations(List<FileRelationsBean> fileRelations) {
        this.fileRelations = fileRelations;
    }

    /**
     * Implements Serializable so the elements of the outer list serialize along with it.
     */
    public static class FileRelationsBean implements Serializable {
        /**
         * name : 计算机附件
         */
        // 是否被选中
        private boolean Selected = false;
        private String name;

        @Override
        public String toString() {
            // Selected and name are joined with no separator, so a selected entry named "a" prints
            // as EarlytrackingBean{Selected=truename=a}.
            return "EarlytrackingBean{" + "Selected=" + Selected +
                    "name=" + name + "}";
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return Selected;
        }

        public void setSelected(boolean selected) {
            Selected = selected;
        }
    }
}
