/*
 * Holds one tracked position: longitude, latitude, address, location time and status, all as
 * strings with plain accessors.
 */
package smec.com.inst_one_stop_app_android.mvp.bean;

/**
 * One point of goods/traffic-map.
 */
public class TrafficMapBean {

    /**
     * Coordinates are strings, so drawing them needs a parse to numbers, and a null or non-numeric
     * value is not caught here.
     */
    private String longitude;
    private String latitude;
    private String address;
    /**
     * Time kept as text; no format is checked.
     */
    private String locationTime;
    private String status;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
