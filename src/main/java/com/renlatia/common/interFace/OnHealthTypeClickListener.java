/*
 * Callback that receives the HealthRecordTypeBean type entry a user clicked.
 */
package com.renlatia.common.interFace;

import com.renlatia.common.bean.HealthRecordTypeBean;

public interface OnHealthTypeClickListener {


    void onTypeClick(HealthRecordTypeBean.DataBean.TypeBean data);
}
