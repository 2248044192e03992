/*
 * A dialog fragment that collects a cardholder name, card number, phone and verification code,
 * then submits them to bind a bank card. Data binding ties the layout to a CardInfoBean, the
 * countdown value and this click handler, and onClick reads the entered values from the bean's
 * fields. Requesting a code calls the common data source and, on success, starts a shared timer
 * whose ticks drive the countdown. Submitting validates the bean, calls the account data source
 * and reports the outcome to an optional listener. ARouter injects both data sources in onCreate,
 * and every click depends on that having run.
 */
package com.renlatia.child.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.basemodule.utils.LiveDataTimer;
import com.base.basemodule.utils.ScreenUtil;
import com.renlatia.child.R;
import com.renlatia.child.databinding.DialogBindCardBinding;
import com.renlatia.child.utils.ToastUtils;
import com.renlatia.newapp.data.dataService.AccountDataSource;
import com.renlatia.newapp.data.dataService.CommonDataSource;

public class BindCardDialogFragment extends DialogFragment implements View.OnClickListener{

    /**
     * The timer is static, so every instance of this dialog shares one. Each onCreate resets its
     * range to 0 and 60 and adds an observer tied to that fragment's lifecycle.
     */
    private static LiveDataTimer liveDataTimer = new LiveDataTimer();
    /**
     * The remaining count shown by the layout; it is set to 60 in onCreate and updated from the
     * timer.
     */
    private ObservableInt mCountDown = new ObservableInt();
    /**
     * Holds the form values; each field starts as an empty string, not null.
     */
    private CardInfoBean mCardInfoBean = new CardInfoBean();
    private OnBindCardListener mOnBindCardListener;
    /**
     * Stays null until onCreateView runs, which is why setSubmitBtnEnable checks it.
     */
    DialogBindCardBinding mDialogBindCard;

    @Autowired
    AccountDataSource mAccountDataSource;
    @Autowired
    CommonDataSource mCommonDataSource;


    /**
     * Called once per submit outcome; onBindFailed receives the error's message, which can be
     * null.
     */
    public interface OnBindCardListener{
        void onBindSuccess();
        void onBindFailed(String reason);
    }

    public void setOnBindCardListener(OnBindCardListener onBindCardListener) {
        mOnBindCardListener = onBindCardListener;
    }

    public static BindCardDialogFragment newInstance(){
        return new BindCardDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mAccountDataSource and mCommonDataSource through the generated syringe. onClick
        // uses both without a null check, so this must run before any click.
        ARouter.getInstance().inject(this);
        mCountDown.set(60);

        liveDataTimer.setEndTime(60);
        liveDataTimer.setStartTime(0);
        // Because this fragment is the observer's lifecycle owner, the observer is removed when
        // the fragment is destroyed, even though the static timer lives on.
        liveDataTimer.getTime().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Turns the elapsed value into a remaining value: a timer value of 15 shows 45,
                // and 60 shows 0.
                mCountDown.set(60 - integer);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialogBindCard = DataBindingUtil.inflate(inflater, R.layout.dialog_bind_card, container, true);
        // The layout gets the same bean and ObservableInt objects that onClick and the timer
        // observer use, so they all work on shared state.
        mDialogBindCard.setCardinfo(mCardInfoBean);
        mDialogBindCard.setListener(this);
        mDialogBindCard.setCountDown(mCountDown);
        mDialogBindCard.tvTips.setText(Html.fromHtml("<font color=\"#FF0000\">温馨提示: </font><font color=\"#333333\">目前只支持农行卡绑定</font>"));
        return mDialogBindCard.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog has no title, ignores taps outside it, is transparent behind the layout and
        // starts at full width; onResume narrows it later.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.onWindowAttributesChanged(params);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // The width is 85% of the screen width, truncated to an int, so a 1080 px wide screen
        // gives 918 px; the height follows the content.
        window.setLayout((int) (ScreenUtil.getScreenWidth(getActivity()) * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_get_code:
                // Only emptiness is checked here; the phone's format is not validated before the
                // request.
                if(TextUtils.isEmpty(mCardInfoBean.phone)) {
                    ToastUtils.showToast(getActivity(), "请输入正确的手机号！");
                    return;
                }
                mCommonDataSource.getCode(mCardInfoBean.phone, 4).subscribe(o -> {
                    // The countdown starts only after the code request succeeds. On error, a log line
                    // is written and a toast says so.
                    liveDataTimer.start();
                    ToastUtils.showToast(getActivity(), "请查收验证码！");

                }, error -> {
                    Log.e("xyz", "getCode failed");
                    ToastUtils.showToast(getActivity(), "获取验证码失败");
                });
                break;
            case R.id.btn_submit:
                if(check()) {
                    // The button is disabled while the bind request is in flight and re-enabled in
                    // both callbacks, so a second tap cannot send a duplicate request.
                    setSubmitBtnEnable(false);
                    // The fixed prefix is prepended to the typed digits, the same way check()
                    // builds the number it validates.
                    mAccountDataSource.bindBankCard(CardInfoBean.PERFIX + mCardInfoBean.cardnumber, mCardInfoBean.code, mCardInfoBean.phone, mCardInfoBean.name).subscribe(o -> {
                        setSubmitBtnEnable(true);
                        Log.i("xyz", "绑定成功");
                        if(mOnBindCardListener != null) mOnBindCardListener.onBindSuccess();
                        ToastUtils.showToast(getActivity(), "绑定成功");
                        dismiss();
                    }, error -> {
                        setSubmitBtnEnable(true);
                        Log.e("xyz", "绑定失败");
                        if(mOnBindCardListener != null) mOnBindCardListener.onBindFailed(error.getMessage());
                    });
                }
                break;
        }
    }

    private void setSubmitBtnEnable(boolean enable){
        if(mDialogBindCard != null)mDialogBindCard.btnSubmit.setEnabled(enable);
    }

    /**
     * Checks name, card number, phone and code in that order, shows a toast and returns false at
     * the first failure, so each tap shows at most one message.
     */
    private boolean check(){
        if (TextUtils.isEmpty(mCardInfoBean.name)) {
            ToastUtils.showToast(getActivity(), "请输入持卡人！");
            return false;
        }
        String cardNumber = CardInfoBean.PERFIX + mCardInfoBean.cardnumber;
        // The length includes the 5-character prefix, so the typed part must be 11 to 14
        // characters long: 12 typed digits give 17 and pass, while 10 give 15 and fail.
        if(TextUtils.isEmpty(cardNumber) || cardNumber.length() < 16 || cardNumber.length() > 19){
            ToastUtils.showToast(getActivity(), "请输入正确的银行卡卡号！");
            return false;
        }
        if(TextUtils.isEmpty(mCardInfoBean.phone)){
            ToastUtils.showToast(getActivity(), "请输入正确的手机号！");
            return false;
        }

        if (TextUtils.isEmpty(mCardInfoBean.code)) {
            ToastUtils.showToast(getActivity(), "请输入完整的验证码！");
            return false;
        }
        return true;
    }


    /**
     * Any fragment already registered under the same tag is removed in the same transaction that
     * adds this one. As a result, showing through this method leaves only one such dialog.
     */
    public void show(FragmentManager supportFragmentManager) {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment fragment = supportFragmentManager.findFragmentByTag("BindCardDialogFragment");
        if (fragment != null) {
            transaction.remove(fragment);
        }
        this.show(transaction, "BindCardDialogFragment");
    }

    public static class CardInfoBean{
        /**
         * The prefix is static and not final, so changing it affects every bean and every
         * submission.
         */
        public static String PERFIX = "62284";
        public String name = "";
        public String code = "";
        public String cardnumber = "";
        public String phone = "";
    }
}
