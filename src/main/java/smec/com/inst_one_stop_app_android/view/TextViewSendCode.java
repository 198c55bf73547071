/*
 * A text view that runs a seconds countdown for getting a verification code. startCount starts a
 * loop on an io thread that emits the remaining seconds; each value is shown on the main thread,
 * and on completion the end text comes back and the view is re-enabled. The UI thread and the loop
 * share threadFlag and countId. stopCount clears the flag, and each new startCount bumps countId
 * so that any older loop exits and its updates are ignored. setMsgTime only affects countdowns
 * started after it is called.
 */
package smec.com.inst_one_stop_app_android.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import smec.com.inst_one_stop_app_android.R;

/**
 * 倒计时文本显示
 */
public class TextViewSendCode extends AppCompatTextView {
    private int msgTime;
    /**
     * 倒计时结束后显示在文本上的文本
     */
    private String textDisplayed;
    /**
     * Set by startCount and cleared by stopCount or detach. The loop checks it once per second and
     * then completes.
     */
    private volatile boolean threadFlag;
    /**
     * Identifies the latest countdown, so an earlier one stops and no longer touches the text.
     */
    private volatile int countId;

    public TextViewSendCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = context.getResources();
        setText("获取验证码");
        setTextColor(resources.getColor(R.color.lanse));
        setTextSize(14); // sp

        // Default countdown length in seconds; setMsgTime replaces it.
        msgTime = 60;
        textDisplayed = "重新获取验证码";
    }

    /**
     * 开启倒计时
     */
    public void startCount() {
        // Each call takes a new id, so an earlier loop sees id != countId on its next check and
        // stops. Its pending onNext and onComplete calls are then dropped.
        final int id = ++countId;
        threadFlag = true;
        // The view is disabled as the subscription starts and stays disabled until a matching
        // onComplete re-enables it.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            int time = msgTime;
            // With msgTime 60 the loop emits 60 down to 1, one value per second. A msgTime of 0 or
            // less completes at once.
            while (time > 0 && threadFlag && id == countId) {
                emitter.onNext(time--);
                Thread.sleep(1000);
            }
            // Also reached after stopCount, so a stopped countdown still restores the end text and
            // enables the view.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> setEnabled(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (id != countId) {
                            return;
                        }
                        // Formats the remaining seconds into the tut_toast_text_time string
                        // resource.
                        setText(getResources().getString(R.string.tut_toast_text_time, integer));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (id != countId) {
                            return;
                        }
                        setText(textDisplayed);
                        setEnabled(true);
                    }
                });
    }

    /**
     * 设置倒计时的起始时间，以秒为单位
     * 默认60秒
     *
     * @param second 单位秒
     */
    public void setMsgTime(int second) {
        msgTime = second;
    }


    /**
     * 验证是否是有效的手机号格式
     *
     * @param phoneNum 注册的手机
     * @param context  上下文
     * @return 有效的手机号
     */
    public boolean checkPhoneNum(String phoneNum, Context context) {
        // The phone_regex resource must match the whole string, because matches() is anchored; a
        // null phoneNum throws.
        return phoneNum.matches(context.getString(R.string.phone_regex));
    }

    /**
     * 停止倒计时
     */
    public void stopCount(){
        // Takes effect at the loop's next check, up to one second later.
        threadFlag =false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the loop once the view leaves its window.
        stopCount();
    }

    /**
     * 设置倒计时结束后的文本显示
     *
     * @param textDisplayed 文本字符串
     */
    public void setTextDisplayed(String textDisplayed) {
        this.textDisplayed = textDisplayed;
        // Shows the text at once and also keeps it for the end of the countdown. During a
        // countdown, the next tick overwrites it on screen.
        setText(textDisplayed);
    }

}
