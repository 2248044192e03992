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
 * the bills stay unpaid.
 */
public class ABCPayHelper implements ABCPayService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void pay(FragmentActivity context, String payInfo) {
        Log.i("ABCPayHelper", "TOKEN=" + payInfo);
        Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show();
    }
}
