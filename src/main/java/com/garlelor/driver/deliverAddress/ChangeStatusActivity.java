/*
 * Displays the activity_change_status layout through data binding and keeps the generated binding
 * in mBinding; no views are wired here, so the screen shows only the static layout.
 */
package com.garlelor.driver.deliverAddress;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityChangeStatusBinding;

public class ChangeStatusActivity extends AppCompatActivity {

    private ActivityChangeStatusBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_change_status);


    }
}
