/*
 * Retrofit endpoints for the user's own profile: USER_VERSIONS lists versions, head uploads an
 * avatar file as a one-part multipart PATCH and parses the reply into a HeadBean, and info fetches
 * the profile. Both GETs take no arguments, so every call sends an identical request.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;

import smec.com.inst_one_stop_app_android.mvp.bean.HeadBean;
import smec.com.inst_one_stop_app_android.mvp.bean.InfoBean;
import smec.com.inst_one_stop_app_android.mvp.bean.VersionsBean;

public interface MineService {

    @GET("user/versions")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<VersionsBean>> USER_VERSIONS();
    //头像
    @Headers("Accept: application/vnd.github.v3+json")
    @PATCH("user/head")
    @Multipart
    Observable<HeadBean> head(@Part MultipartBody.Part file);

    @GET("user/info")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<InfoBean> info();
}
