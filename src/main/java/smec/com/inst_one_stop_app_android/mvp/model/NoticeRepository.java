/*
 * Exposes NoticeService for notice categories, per-id notice lists, notice details, the unread
 * count, marking a notice read, and a GENGXIN lookup by type. All methods but one return
 * Observables. NOTIXCE_LIST_SYNC returns a plain Retrofit Call for the same kind of list, so it
 * can run outside an Rx chain.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.GengXinBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeListBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NoticeReadBean;
import smec.com.inst_one_stop_app_android.mvp.bean.NotixceDetailBean;
import smec.com.inst_one_stop_app_android.mvp.bean.unreadNumBean;
import smec.com.inst_one_stop_app_android.mvp.service.NoticeService;

public class NoticeRepository extends BaseModel {

    private IRepositoryManager mManager;

    public NoticeRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    public Observable<List<NoticeBean>> NOTIXCE_CLASS() {
        return mManager
                .createRetrofitService(NoticeService.class)
                .NOTIXCE_CLASS();
    }

    /**
     * Same list as NOTIXCE_LIST_SYNC, but it is delivered as an Observable that requests on
     * subscription.
     */
    public Observable<List<NoticeListBean>> NOTIXCE_LIST(String id) {
        return mManager
                .createRetrofitService(NoticeService.class)
                .NOTIXCE_LIST(id);
    }

    /**
     * A Retrofit Call does nothing until execute or enqueue. execute blocks, so on Android it must
     * not run on the main thread. Each Call can be executed only once, so clone it to retry.
     */
    public Call<List<NoticeListBean>> NOTIXCE_LIST_SYNC(String id) {
        return mManager
                .createRetrofitService(NoticeService.class)
                .NOTIXCE_LIST_SYNC(id);
    }

    public Observable<NotixceDetailBean> NOTIXCE_DETAIL(String id) {
        return mManager
                .createRetrofitService(NoticeService.class)
                .NOTIXCE_DETAIL(id);
    }

    /**
     * Takes no parameters and returns a fresh count on each subscription.
     */
    public Observable<unreadNumBean> NOTIXCE_UNREADNUM() {
        return mManager
                .createRetrofitService(NoticeService.class)
                .NOTIXCE_UNREADNUM();
    }

    /**
     * The NoticeReadBean is sent as provided and only a raw ResponseBody comes back. The
     * repository keeps no count, so a fresh value needs another NOTIXCE_UNREADNUM call.
     */
    public Observable<ResponseBody> readNotice(NoticeReadBean noticeReadBean) {
        return mManager
                .createRetrofitService(NoticeService.class)
                .readNotice(noticeReadBean);
    }

    /**
     * The type string is forwarded unchanged to the GENGXIN endpoint.
     */
    public Observable<GengXinBean> GENGXIN(String type) {
        return mManager
                .createRetrofitService(NoticeService.class)
                .GENGXIN(type);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
