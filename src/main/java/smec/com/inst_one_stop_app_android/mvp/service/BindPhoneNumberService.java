/*
 * Two Retrofit calls for tying a mobile number to the user: a GET that sends the number as
 * mobileNumber, and a PATCH carrying a BaseBean.BangDing body; both return the raw body.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.Query;

import smec.com.inst_one_stop_app_android.mvp.bean.BaseBean;

public interface BindPhoneNumberService {

    @Headers("Accept: application/vnd.github.v3+json")
    @GET("common/verification-code")
    Observable<ResponseBody> verification(@Query("mobileNumber") String mobileNumber);

    /**
     * Passing a null body makes the call error in Retrofit before any request is sent.
     */
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("user/binding")
    Observable<ResponseBody> binding(@Body BaseBean.BangDing bangDing);

}
