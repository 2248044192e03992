/*
 * ARouter provider contract for account and payment calls, mirroring UserApi except that
 * getBillInYear takes status as an int. AccountDataSourceImpl supplies the implementation.
 */
package com.renlatia.newapp.data.dataService;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renlatia.common.bean.BankBean;
import com.renlatia.common.bean.BillListBean;
import com.renlatia.common.bean.OrderBean;
import com.renlatia.common.bean.YearBillBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface AccountDataSource extends IProvider {

    Observable<List<BankBean>> getBankCardOfMine();

    Observable<Object> bindBankCard(String bankCardNumber, String code, String phone, String name);

    Observable<OrderBean> addPayOrder(String orderNo, double orderAmount);

    /**
     * The implementation turns a negative status into an empty status field.
     */
    Observable<List<YearBillBean>> getBillInYear(String year, String customerId, int status);

    Observable<BillListBean> getBills(String customerId);

    Observable<OrderBean> addPayOrderOfYear(String orderNo, double orderAmount);

}
