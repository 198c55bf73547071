/*
 * Shows a two-tab screen: radio buttons switch between a create-project fragment and a
 * project-completion fragment in one container, and a search action in the text box sends the
 * trimmed text to both fragments. initData wires the back icon and the tabs, then initCustomView
 * adds both fragments, tagged by their key, and shows key 0. After that, toggleFragment shows only
 * the fragment whose key matches and hides the other. A received create-success event switches to
 * key 1 after 500 ms and refreshes that fragment. Pending delayed posts are dropped in onDestroy.
 */
package smec.com.inst_one_stop_app_android.mvp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorsalix.apollo.core.annotations.Receive;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.art.utils.ArtUtils;

import smec.com.inst_one_stop_app_android.R;
import smec.com.inst_one_stop_app_android.base.BaseActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject.CreateProjectFragment;
import smec.com.inst_one_stop_app_android.mvp.fragment.CreateProject.ProjectCompletionFragment;
import smec.com.inst_one_stop_app_android.mvp.presenter.WorkbenchPresenter;
import smec.com.inst_one_stop_app_android.util.SystemConstant;

public class CreateProjectActivity extends BaseActivity<WorkbenchPresenter> {

    /**
     * Key of the fragment now shown. toggleFragment compares against it to skip a transaction when
     * that tab is already showing.
     */
    private int mCurFragmentKey;
    private FragmentManager mFragmentManager;
    private CreateProjectFragment createProjectFragment;
    private ProjectCompletionFragment projectCompletionFragment;

    /**
     * Maps key 0 to createProjectFragment and key 1 to projectCompletionFragment.
     * String.valueOf(key) is also each fragment's tag.
     */
    private SparseArray<Fragment> map;

    ImageView imgFanhui;
    TextView tv;
    EditText etViewSend;
    FrameLayout fragment;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup radioGroup;


    /**
     * Created while the activity is constructed on the main thread, so its delayed runnables run
     * on the UI thread. handleMessage adds no behaviour of its own.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_createproject;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // debounce collapses taps that come within DEBOUNCE_TIME ms of each other into one,
        // emitted after the quiet gap. observeOn moves that emission back to the main thread
        // before finish.
        RxView.clicks(imgFanhui)
                .debounce(SystemConstant.RxConstant.DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    finish();
                });
        // Matches the key 0 fragment that initCustomView shows. setChecked fires no click
        // listener.
        rb1.setChecked(true);
        tv.setText("创建项目");
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("jdoe", "create rb1 click");
                toggleFragment(0);
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("jdoe", "create rb2 click");
                toggleFragment(1);
            }
        });
        // The tab listeners read map and mFragmentManager, so these must be set up here before any
        // tab click is handled.
        initCustomView();
    }
    /**
     * For example, with key 0 showing, toggleFragment(1) sets mCurFragmentKey to 1, hides fragment
     * 0, shows fragment 1 and commits. A second call with 1 returns at once.
     */
    private void toggleFragment(int fragmentKey) {
        if (mCurFragmentKey == fragmentKey) {
            return;
        }

        mCurFragmentKey = fragmentKey;

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            if (mCurFragmentKey == map.keyAt(i)) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commit();
        // Applies the commit now instead of on a later main-loop pass, so the shown fragment is
        // already switched when refresh() follows in the event handler.
        mFragmentManager.executePendingTransactions();
    }
    private void initCustomView(){
        etViewSend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        etViewSend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // The second argument is the editor action id. Only the search action forwards
                // text, and both fragments get the same trimmed string, even if it is empty.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH){
                    String searchCode = etViewSend.getText().toString().trim();
                    createProjectFragment.updateSearchCode(searchCode);
                    projectCompletionFragment.updateSearchCode(searchCode);
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        Log.d("jdoe", "create initCustomView");

        map = new SparseArray<>();
         createProjectFragment = new CreateProjectFragment();
        projectCompletionFragment = new ProjectCompletionFragment();

        map.put(0, createProjectFragment);
        map.put(1, projectCompletionFragment);

        // With key 0 current, the first click on rb1 does nothing.
        mCurFragmentKey = 0;

        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < map.size(); i++) {
            Fragment fragment = map.valueAt(i);
            // When the activity is re-created, the fragment manager can restore fragments under
            // these tags. They are removed before the new instances are added, so the container
            // never holds two copies per key.
            Fragment restored = mFragmentManager.findFragmentByTag(String.valueOf(map.keyAt(i)));
            if (restored != null) {
                fragmentTransaction.remove(restored);
            }
            fragmentTransaction.add(R.id.fragment, fragment, String.valueOf(map.keyAt(i)));
            if (mCurFragmentKey == map.keyAt(i)) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        }
        // commit is queued, so the fragments attach on a later main-loop pass, not during this
        // call.
        fragmentTransaction.commit();
    }
    @Receive("WWORKBENCH_CREATE_SUCCESS")
    public void WORKBENCH_CREATE_SUCCESS() {
        Log.d("jdoe", "create WORKBENCH_CREATE_SUCCESS");
        // The 500 ms delay runs on the main-thread handler, and onDestroy cancels it if the screen
        // closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // check only updates the radio state and does not trigger rb2's click listener, so
                // toggleFragment is called explicitly.
                radioGroup.check(R.id.rb_2);
                toggleFragment(1);
                projectCompletionFragment.refresh();
            }
        }, 500);

    }
    @Override
    public WorkbenchPresenter obtainPresenter() {
        return new WorkbenchPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly on back, whatever fragment is showing.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, including the delayed tab
        // switch, so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
