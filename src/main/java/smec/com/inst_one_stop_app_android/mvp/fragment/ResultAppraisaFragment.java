/*
 * Shows the outcome of an appraisal. The caller passes a result string to update, which picks a
 * status image for the three known card labels and always shows the raw text. initData wires the
 * back button so that clicks, once debounced, finish the hosting activity. The presenter is built
 * from the app component taken from the activity.
 */
package smec.com.inst_one_stop_app_android.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import butterknife.BindView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.mvp.presenter.EvaluatePresenter;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class ResultAppraisaFragment extends BaseFragment<EvaluatePresenter> {
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.appraisa_result)
    TextView appraisaResult;
    @BindView(R.id.bt_back)
    Button btBack;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.fragment_result_appraisa, null);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Debounce emits a click only after DEBOUNCE_TIME ms without another click, so rapid taps
        // become one finish call; observeOn moves that call back to the main thread.
        RxView.clicks(btBack).debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getActivity().finish());

    }

    /**
     * Text other than the three card labels, including null, leaves the image unchanged but is
     * still written to the text view.
     */
    public void update(String result) {
        if ("红牌".equals(result)) {
            imgStatus.setImageResource(R.drawable.ic_red_card);
        } else if ("黄牌".equals(result)) {
            imgStatus.setImageResource(R.drawable.ic_yellow_card);
        } else if ("绿牌".equals(result)) {
            imgStatus.setImageResource(R.drawable.ic_blue_card);
        }
        appraisaResult.setText(result);
    }

    @Override
    public EvaluatePresenter obtainPresenter() {
        return new EvaluatePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }


}
