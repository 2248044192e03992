// Stand-in for com.example.bankpay.ABCPayHelper (the Agricultural Bank of China pay module, not served): an outside billing service that answers unpaid.
package com.example.bankpay;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renlatia.common.interFace.ABCPayService;

/**
 * The provider at /pay/abcPay (the checked-in ARouter tables). The real module hands the order's
 * token to the bank's payment app; this one takes the token and answers that nothing was paid, so
 * the bills stay unpaid. Only a test may set {@link #answerPaid}.
 */
public class ABCPayHelper implements ABCPayService {

    /** Set by tests only: the bank then answers paid. */
    public static boolean answerPaid;

    @Override
    public void init(Context context) {
    }

    @Override
    public void pay(FragmentActivity context, String payInfo) {
        Log.i("ABCPayHelper", "TOKEN=" + payInfo);
        Toast.makeText(context, answerPaid ? "支付成功" : "支付未完成", Toast.LENGTH_SHORT).show();
    }
}
