/*
 * Retrofit endpoints for app updates and notices. GENGXIN sends the running appVersion,
 * NOTIXCE_CLASS lists notice classes, and NOTIXCE_LIST lists notices for a code. NOTIXCE_DETAIL
 * loads one notice by id, readNotice posts a read record, and NOTIXCE_UNREADNUM fetches the unread
 * count.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import smec.com.inst_one_stop_app_android.mvp.bean.GengXinBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeReadBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NotixceDetailBean;
import smec.com.inst_one_stop_app_android.mvp.bean.unreadNumBean;

public interface NoticeService {
    //升级
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("common/get-app-version")
    Observable<GengXinBean> GENGXIN(@Query("appVersion") String appVersion);
    //通知分类列表
    @GET("notice/notice-class-list")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<NoticeBean>> NOTIXCE_CLASS();

    //通知列表
    @GET("notice/notice-list")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<NoticeListBean>> NOTIXCE_LIST(@Query("code") String code);

    /**
     * This is the same GET as NOTIXCE_LIST, but it returns a Retrofit Call instead of an
     * Observable, so the caller runs execute() to block for the result or enqueue() to get a
     * callback. A Call executes only once, so repeating the request needs clone(). On Android, a
     * blocking execute() must not run on the main thread.
     */
    @GET("notice/notice-list")
    @Headers("Accept: application/vnd.github.v3+json")
    Call<List<NoticeListBean>> NOTIXCE_LIST_SYNC(@Query("code") String code);
    //未读数
    @GET("notice/unread-num")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<unreadNumBean> NOTIXCE_UNREADNUM();
    //通知详情
    @GET("notice/notice-detail")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<NotixceDetailBean> NOTIXCE_DETAIL(@Query("id") String id);
    //读取通知
    @Headers("Accept: application/vnd.github.v3+json")
    @POST("notice/read-notice")
    Observable<ResponseBody> readNotice(@Body NoticeReadBean noticeReadBean);
}
