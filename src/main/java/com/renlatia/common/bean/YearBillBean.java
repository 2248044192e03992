/*
 * Holds one bill summary (amount, bill date and status) and can be parcelled, with equality by
 * value on those three fields. An index field, starting at 1, travels through the Parcel but has
 * no accessor and takes no part in equals or hashCode.
 */
package com.renlatia.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlatia.common.DataKey;

import java.util.Objects;

@DataKey("data")
public class YearBillBean implements Parcelable {

    /**
     * Written and read first in the Parcel, so two beans that differ only here still compare
     * equal.
     */
    private int index = 1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    // status 1代表非0，可以点
    // 金额
    private String amount = "0.00";

    // 代表账单日期
    private String billDate = "";

    private int status;


    public String getBilldate() {
        return billDate;
    }

    public void setBilldate(String billDate) {
        this.billDate = billDate;
    }

    /**
     * The read order index, status, amount, billDate must match writeToParcel.
     */
    protected YearBillBean(Parcel in) {
        index = in.readInt();
        status = in.readInt();
        amount = in.readString();
        billDate = in.readString();
    }

    public static final Creator<YearBillBean> CREATOR = new Creator<YearBillBean>() {
        @Override
        public YearBillBean createFromParcel(Parcel in) {
            return new YearBillBean(in);
        }

        @Override
        public YearBillBean[] newArray(int size) {
            return new YearBillBean[size];
        }
    };

    public YearBillBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(status);
        dest.writeString(amount);
        dest.writeString(billDate);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof YearBillBean)) {
            return false;
        }

        YearBillBean yearBillBean = (YearBillBean) o;

        // True only when status, amount and billDate all match, for example status 1, "0.00" and
        // "" on both sides. amount and billDate must be non-null here.
        return !(this.getStatus() != yearBillBean.getStatus() || !this.getAmount().equals(yearBillBean.getAmount()) || !this.getBilldate().equals(yearBillBean.getBilldate()));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal beans hash alike.
        return Objects.hash(getStatus(),
                getAmount(),
                getBilldate());
    }
}
