/*
 * Calls MineService for three things: an InfoBean with no arguments, a HeadBean returned from a
 * single multipart file upload, and a list of VersionsBean. Each reply is handed back as a typed
 * Observable.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import okhttp3.MultipartBody;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.bean.HeadBean;
import smec.com.inst_one_stop_app_android.mvp.bean.InfoBean;
import smec.com.inst_one_stop_app_android.mvp.bean.VersionsBean;
import smec.com.inst_one_stop_app_android.mvp.service.MineService;

public class MineRepository extends BaseModel {

    private IRepositoryManager mManager;

    public MineRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * Takes no parameters, so anything identifying the request must come from outside this method.
     */
    public Observable<InfoBean> info() {
        return mManager
                .createRetrofitService(MineService.class)
                .info();
    }


    /**
     * Only one file part is sent. The caller sets its form field name and media type when building
     * the part.
     */
    public Observable<HeadBean> head(MultipartBody.Part file) {
        return mManager
                .createRetrofitService(MineService.class)
                .head(file);
    }

    /**
     * Yields a list, which may hold several VersionsBean entries.
     */
    public Observable<List<VersionsBean>> USER_VERSIONS() {
        return mManager
                .createRetrofitService(MineService.class)
                .USER_VERSIONS();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
