/*
 * A single Retrofit POST that sends the login parameters as the body of user/login and parses the
 * reply into a LoginBean.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import smec.com.inst_one_stop_app_android.mvp.bean.LoginBean;

public interface LoginService {

    @Headers("Accept: application/vnd.github.v3+json")
    @POST("user/login")
    Observable<LoginBean> login(@Body LoginBean.LoginParam loginParam);
}
