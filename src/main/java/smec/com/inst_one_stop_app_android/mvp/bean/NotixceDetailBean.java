/*
 * Holds only a notice detail's body text; toString wraps it in single quotes and prints null as
 * null.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * @Description: 通知详情的bean
 */

public class NotixceDetailBean {

    private String body;

    @Override
    public String toString() {
        return "NotixceDetailBean{" +
                "body='" + body + '\'' +
                '}';
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
