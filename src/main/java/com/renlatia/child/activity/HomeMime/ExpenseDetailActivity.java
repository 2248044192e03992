/*
 * Shows one bill passed in as a Parcelable extra: its time, its name and its amount, the amount
 * twice, once plain and once after a yuan sign. startExpenseDetailActivity stores the bill under
 * the same key that onCreate reads back.
 */
package com.renlatia.child.activity.HomeMime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;
import com.renlatia.common.bean.BillBean;

public class ExpenseDetailActivity extends BaseActivity {
    @BindView(R.id.bill_detil_time)
    TextView bill_detil_time;
    @BindView(R.id.bill_detil_name)
    TextView bill_detil_name;
    @BindView(R.id.bill_detil_amout)
    TextView bill_detil_amout;
    @BindView(R.id.bill_detil_amout1)
    TextView bill_detil_amout1;

    @OnClick(R.id.back_ll)
    void back_ll(){
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one startExpenseDetailActivity writes.
        BillBean bill =getIntent().getParcelableExtra("BillBean_Parcelable");


        bill_detil_time.setText(bill.getCreatedTime());
        bill_detil_name.setText(bill.getName());
        // Appending "" turns the amount into text; if getAmount gives 12.5 this label reads "12.5"
        // and the next "￥12.5".
        bill_detil_amout.setText(bill.getAmount()+"");
        bill_detil_amout1.setText("￥"+bill.getAmount());

    }

    @Override
    public int setLayout() {
        return R.layout.activity_expense_detail;
    }

    /**
     * Puts the bill under "BillBean_Parcelable" and starts the screen from the given context.
     */
    public  static  void startExpenseDetailActivity(Context context,BillBean bill){
        Intent intent = new Intent(context,ExpenseDetailActivity.class);
        intent.putExtra("BillBean_Parcelable",bill);
        context.startActivity(intent);
    }
}
