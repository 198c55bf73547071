/*
 * Holds one contact's name, phone and zhiwei strings plus a numeric id; as a DBFlow BaseModel each
 * instance can save, update or delete itself.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A contact, stored by PhoneBean_Table.
 */
public class PhoneBean extends BaseModel {

    /**
     * Primitive long, so an id never set reads 0.
     */
    private long id;
    private String name;
    /**
     * Text, so leading zeros and symbols in the number are kept.
     */
    private String phone;
    private String zhiwei;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
    }
}
