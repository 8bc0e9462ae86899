/*
 * Shows a searchable list of countries as "(ISO) +dial" labels and returns the chosen dial code to
 * the activity that started it. onCreate first builds the full label array from the static country
 * list and notes the row matching the incoming code. It then attaches a debounced search box and a
 * RecyclerView adapter over that array. Each search rebuilds mCountryArrays from the filtered list
 * and hands it to the adapter, so the click handler and the adapter index the same array. Picking
 * a row puts the text after the closing parenthesis into the launching intent and finishes with
 * RESULT_OK.
 */
package com.garlelor.driver.country_code;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlelor.driver.R;
import com.garlelor.driver.login.CountryCode;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CountryCodeActivity extends AppCompatActivity{

    /**
     * Request code passed to startActivityForResult; callers compare against it in
     * onActivityResult to recognise this screen's result.
     */
    public static final int COUNTRY_CODE_REQUEST = 154;

    static {
        // Runs once when the class loads, letting AppCompat inflate vector drawables from
        // resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private CountryCodeAdapter adapter;
    private ArrayList<CountryCode> mCountryDataArrayList,mSearchDataList;
    /**
     * Default dial code; onCreate overwrites it with the "CountryCode" extra before any matching
     * is done.
     */
    private String countryCode = ValidationUtil.getCountryCode();
    /**
     * Index in the full list of the last label containing countryCode, or -1 when none does; used
     * once to scroll to the current code.
     */
    private int mCodeSelect=-1;
    /**
     * Labels currently shown; rebuilt by each search and shared with both the adapter and the row
     * click handler.
     */
    private String[] mCountryArrays;
    private Context context;
    private TextView cancelView;
    private RecyclerView recyclerViewList;
    private Activity activity;
    private EditText searchText;

    /**
     * Launches the picker for a result, passing the current code under the "CountryCode" key that
     * onCreate reads back and the result reuses.
     */
    public static void startIntentResult(Context context, Activity activity, String str){
        Intent intent = new Intent(context, CountryCodeActivity.class);
        intent.putExtra("CountryCode", str);
        activity.startActivityForResult(intent, COUNTRY_CODE_REQUEST);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_code_dialog_layout);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        context = CountryCodeActivity.this;
        activity = CountryCodeActivity.this;

        // Must come before makeGetCountryCodeAPICall, which matches labels against this value to
        // set mCodeSelect.
        countryCode = getIntent().getStringExtra("CountryCode");
        makeGetCountryCodeAPICall(true);

        cancelView = findViewById(R.id.cancelBtn);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchText = findViewById(R.id.editTextSearch);
        searchText.addTextChangedListener(new TextWatcher() {
            // Pending search for the latest edit; replaced on every change, so only the last pause
            // in typing triggers a search.
            private Timer timer;
            private long DELAY = 500; // milliseconds

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops the search scheduled by the previous keystroke; afterTextChanged then
                // schedules a fresh one.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // search only after typing pauses for DELAY
                timer = new Timer();
                // Final copy so the task cancels its own Timer even after the field has been
                // replaced by a newer keystroke.
                final Timer searchTimer = timer;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // One search per timer, so its thread ends here.
                        searchTimer.cancel();


                        // Timer tasks run on a background thread, while the search updates the
                        // adapter and views, so it is posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                // Reads the text at run time rather than the captured Editable,
                                // and lowercases it because searchCountryCode compares against
                                // lowercased strings.
                                String searchStr = searchText.getText().toString().trim().toLowerCase();
                                searchCountryCode(searchStr);
                            }
                        });


                    }
                }, DELAY);
            }
        });

        // Runs before the adapter exists, so it only rebuilds mCountryArrays with every country;
        // the adapter below is then created over that full array.
        searchCountryCode("");

        recyclerViewList = findViewById(R.id.recyclerViewCode);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerViewList.setLayoutManager(layoutManager);
        recyclerViewList.setItemAnimator(new DefaultItemAnimator());

        adapter = new CountryCodeAdapter(context, mCountryArrays, new CountryCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same mCountryArrays the adapter was last given, so after a
                // search it refers to the filtered row.
                String country = mCountryArrays[position];
                // Keeps what follows the last ")", e.g. "(TH) +66" gives " +66", which trim turns
                // into "+66".
                String code = country.substring(country.lastIndexOf(")") + 1);
                code = code.trim();
                // The launching intent is reused as the result, so its "CountryCode" extra is
                // overwritten with the chosen code.
                Intent data = getIntent();
                data.putExtra("CountryCode", code);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        recyclerViewList.setAdapter(adapter);
        // mCodeSelect indexes the full list, which matches the adapter here because the initial
        // search with "" listed every country.
        if (mCodeSelect != -1) {
            recyclerViewList.smoothScrollToPosition(mCodeSelect);
        }
    }


    /**
     * Filters the country list by an already-lowercased query and pushes the matching labels to
     * the adapter once one exists.
     */
    private void searchCountryCode(String searchStr){
        if(searchStr.length() == 0){
            mSearchDataList = new ArrayList<>();
            // An empty query shows everything by pointing straight at the full list.
            mSearchDataList = mCountryDataArrayList;
        }else {
            mSearchDataList = new ArrayList<>();
            for (int i = 0; i < mCountryDataArrayList.size(); i++) {
                // Match text is "(ISO) +dial name", e.g. "(TH) +66 Thailand", so a query can hit
                // the ISO code, the dial code or the name, though the shown label omits the name.
                String searchString = "(" + mCountryDataArrayList.get(i).getNameCode().toUpperCase() + ")";
                searchString = searchString + " +" + mCountryDataArrayList.get(i).getPhoneCode() ;
                searchString = searchString + " " + mCountryDataArrayList.get(i).getName() ;

                if(searchString.toLowerCase().contains(searchStr)){
                    mSearchDataList.add(mCountryDataArrayList.get(i));
                }
            }
        }

        // Labels are rebuilt in filtered order, so adapter row j corresponds to
        // mSearchDataList.get(j).
        mCountryArrays = new String[mSearchDataList.size()];
        for(int j = 0 ; j < mSearchDataList.size() ; j++){
            String str = "(" + mSearchDataList.get(j).getNameCode().toUpperCase() + ")";
            str = str + " +" + mSearchDataList.get(j).getPhoneCode();
            mCountryArrays[j] = str;
        }

        if(adapter != null){
            adapter.addSearchDataList(mCountryArrays);
        }

    }


    /**
     * Builds mCountryArrays from the full static country list and records mCodeSelect; when the
     * list is null or empty both fields keep their previous values.
     */
    private void makeGetCountryCodeAPICall(boolean isShow) {
        // The cast requires the returned list to be an ArrayList at run time, else it throws
        // ClassCastException.
        mCountryDataArrayList = (ArrayList<CountryCode>) CountryCode.getLibraryMasterCountriesEnglish();
        if (mCountryDataArrayList != null && !mCountryDataArrayList.isEmpty()) {
            mCountryArrays = new String[mCountryDataArrayList.size()];
            for (int i = 0; i < mCountryDataArrayList.size(); i++) {
                String str = "(" + mCountryDataArrayList.get(i).getNameCode().toUpperCase() + ")";
                str = str + " +" + mCountryDataArrayList.get(i).getPhoneCode();
                // A plain substring test, and later matches overwrite earlier ones, e.g. a
                // countryCode of "+4" is found in every label whose dial code starts with 4.
                if (str.contains(countryCode))
                    mCodeSelect = i;

                mCountryArrays[i] = str;
            }
        }
    }
}
