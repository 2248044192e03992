/*
 * One page of service price items. Each ServiceBean is Parcelable, so a whole item can travel in
 * an Intent or Bundle. Prices are boxed Doubles, so a price the response lacks stays null rather
 * than 0, and writeValue and readValue carry that null through the Parcel. There is no public
 * constructor.
 */
package com.renlatia.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of an org's service price list (family/expenseItem/list): {"list":[...]}.
 */
public class ServiceListBean {

    private List<ServiceBean> list;

    public List<ServiceBean> getList() {
        return list;
    }

    public static class ServiceBean implements Parcelable {
        private String name;
        // 收费性质：109401 服务, 109402 定期, 109403 月费, 109404 其他, 109405 日费
        private String chargePropertyId;
        /**
         * Boxed, so null means no price was given, which is not the same as a price of 0.
         */
        private Double price;
        private Double dayPrice;
        private Double monthPrice;
        private String updatedTime;

        protected ServiceBean(Parcel in) {
            name = in.readString();
            chargePropertyId = in.readString();
            // readValue returns a Double or null. These three reads must stay in the same order as
            // the writes.
            price = (Double) in.readValue(Double.class.getClassLoader());
            dayPrice = (Double) in.readValue(Double.class.getClassLoader());
            monthPrice = (Double) in.readValue(Double.class.getClassLoader());
            updatedTime = in.readString();
        }

        public static final Creator<ServiceBean> CREATOR = new Creator<ServiceBean>() {
            @Override
            public ServiceBean createFromParcel(Parcel in) {
                return new ServiceBean(in);
            }

            @Override
            public ServiceBean[] newArray(int size) {
                return new ServiceBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(chargePropertyId);
            // writeValue records a type tag with each value, so both null and a number survive the
            // round trip.
            dest.writeValue(price);
            dest.writeValue(dayPrice);
            dest.writeValue(monthPrice);
            dest.writeString(updatedTime);
        }

        public String getName() {
            return name;
        }

        public String getChargePropertyId() {
            return chargePropertyId;
        }

        public Double getPrice() {
            return price;
        }

        /**
         * price is the only field with a setter; the other prices stay as received.
         */
        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getDayPrice() {
            return dayPrice;
        }

        public Double getMonthPrice() {
            return monthPrice;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }
    }
}
