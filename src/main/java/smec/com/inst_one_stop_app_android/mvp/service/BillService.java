/*
 * A single Retrofit lookup that sends a partial azContractNo as a query parameter and emits the
 * matching contract numbers as a list of strings.
 */
package smec.com.inst_one_stop_app_android.mvp.service;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface BillService {
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("workbench/az-contract-no-autocomplete")
    Observable<List<String>> azContractNoAutocomplete(@Query("azContractNo") String azContractNo);
}
