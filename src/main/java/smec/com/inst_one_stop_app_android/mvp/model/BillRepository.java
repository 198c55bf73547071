/*
 * Supplies contract number suggestions by forwarding the given partial contract number to
 * BillService and emitting the matching strings as one list.
 */
package smec.com.inst_one_stop_app_android.mvp.model;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.art.mvp.IRepositoryManager;

import smec.com.inst_one_stop_app_android.base.BaseModel;
import smec.com.inst_one_stop_app_android.mvp.service.BillService;

public class BillRepository extends BaseModel {

    private IRepositoryManager mManager;

    public BillRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    /**
     * Every call builds a new request from the given text; the repository keeps no cache of
     * earlier results.
     */
    public Observable<List<String>> azContractNoAutocomplete(String contractNo) {
        return mManager
                .createRetrofitService(BillService.class)
                .azContractNoAutocomplete(contractNo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
