/*
 * Shows the amount passed in the "amount" extra beside the currency from
 * ValidationUtil.getCURRENCY, and closes when the collect view is tapped. No result is set, so a
 * caller that started it for a result receives RESULT_CANCELED.
 */
package com.garlelor.driver.dashboard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityBillDetailBinding;
import com.garlelor.driver.utils.ValidationUtil;

public class BillingActivity extends AppCompatActivity{

    ActivityBillDetailBinding mActivityBillDetailBinding ;
    String amount;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        amount = getIntent().getStringExtra("amount");

        // Inflates the layout and sets it as this activity's content in one step, returning the
        // generated binding.
        mActivityBillDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_bill_detail);

        mActivityBillDetailBinding.txtCurrency.setText(""+ ValidationUtil.getCURRENCY(this));
        mActivityBillDetailBinding.txtRemain.setText(""+amount);
        mActivityBillDetailBinding.txtCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
