/*
 * Holds one code-meaning pair with an optional description and a selection flag.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * One entry of common/lookup. selected is client-side only.
 */
public class LookupBean {

    /**
     * The value sent to the server, as UploadLetterPhotoActivity does for the data type.
     */
    private String lookupCode;
    /**
     * The label shown to users, such as the spinner items in UploadLetterPhotoActivity.
     */
    private String meaning;
    private String description;
    /**
     * Defaults to false until set.
     */
    private boolean selected;

    public String getLookupCode() {
        return lookupCode;
    }

    public void setLookupCode(String lookupCode) {
        this.lookupCode = lookupCode;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
