package com.renlatia.common.interFace;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *
 * @description:农行支付服务
 */
public interface ABCPayService extends IProvider {
    /**
     * 支付
     * @param payInfo
     */
    void pay(FragmentActivity context, String payInfo);
}
