/*
 * Carries one bill row or month header as a Parcelable between the list, its view model and other
 * screens. Fields go into and come out of the Parcel in one fixed order, and the selection flag
 * travels as an int. equals and hashCode leave out statusName and the flag, so a copy in a
 * different expand state still counts as the same bean.
 */
package com.renlatia.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import java.util.Objects;

/**
 * One expense line of a bill, or (year and month set) the header of a month in the unpaid-bill
 * list. Text fields start as "" and a month header starts expanded (isSelected true): the view
 * model compares billNo and month with equals and collapses a month only when it is selected.
 */
public class BillBean implements Parcelable {

    /**
     * Text fields start as "" so equals, which calls equals on each of them, works on beans that
     * were never filled in.
     */
    private String id = "";
    private String billNo = "";
    private String name = "";
    private String createdTime = "";
    private double amount;
    private int status;
    private String statusName = "";
    private String year = "";
    private String month = "";
    private int index;
    /**
     * New beans start expanded. getIsSelected returns this same object, so views bound to it
     * follow a toggle without the bean being replaced.
     */
    private ObservableBoolean isSelected = new ObservableBoolean(true);

    public BillBean() {
    }

    /**
     * Reads must mirror writeToParcel one value at a time in the same order. A new field has to go
     * in at the same place in both, or every later value is read wrong.
     */
    protected BillBean(Parcel in) {
        id = in.readString();
        billNo = in.readString();
        name = in.readString();
        createdTime = in.readString();
        amount = in.readDouble();
        status = in.readInt();
        statusName = in.readString();
        year = in.readString();
        month = in.readString();
        index = in.readInt();
        // The flag is rebuilt from the stored int; only 1 reads as selected.
        isSelected = new ObservableBoolean(in.readInt() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(billNo);
        dest.writeString(name);
        dest.writeString(createdTime);
        dest.writeDouble(amount);
        dest.writeInt(status);
        dest.writeString(statusName);
        dest.writeString(year);
        dest.writeString(month);
        dest.writeInt(index);
        // The boolean is stored as an int, 1 for selected and 0 otherwise.
        dest.writeInt(isSelected.get() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // No file descriptors inside, so no content flags are set.
        return 0;
    }

    /**
     * Used by Parcel and Intent extras to rebuild single beans and arrays of them.
     */
    public static final Creator<BillBean> CREATOR = new Creator<BillBean>() {
        @Override
        public BillBean createFromParcel(Parcel in) {
            return new BillBean(in);
        }

        @Override
        public BillBean[] newArray(int size) {
            return new BillBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    /** Same content (the selection flag aside): the list then keeps the row as it is. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillBean)) {
            return false;
        }
        BillBean bean = (BillBean) o;
        // Amounts are compared exactly, so 10.0 and 10.000001 differ. Leaving out statusName and
        // the flag means a bean whose only change is expanding or collapsing equals its earlier
        // self.
        return amount == bean.amount && status == bean.status && index == bean.index
                && id.equals(bean.id) && billNo.equals(bean.billNo) && name.equals(bean.name)
                && createdTime.equals(bean.createdTime) && year.equals(bean.year) && month.equals(bean.month);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal beans hash alike.
        return Objects.hash(id, billNo, name, createdTime, amount, status, year, month, index);
    }
}
