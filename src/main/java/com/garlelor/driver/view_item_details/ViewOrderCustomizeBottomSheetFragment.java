/*
 * Shows the customization layout in a bottom sheet dialog that fills the lower 80 percent of the
 * screen. onCreate turns the arguments back into the item model and the total. onCreateDialog
 * builds the view, sizes the window, wires the sheet's state callback and hands the binding, model
 * and total to ViewOrderCustomizeActivityPresenter; onStart then opens the sheet fully expanded.
 * Closing goes through the host: the top bar triggers the activity's back handling, and cancelling
 * or hiding the sheet finishes the activity with the slide-down transition, so the sheet and its
 * activity close together.
 */
package com.garlelor.driver.view_item_details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityCustomizeItemBinding;
import com.garlelor.driver.detail.OrderRestaurantItemDetail;
import com.garlelor.driver.utils.AppUtils;

public class ViewOrderCustomizeBottomSheetFragment extends BottomSheetDialogFragment {

    private OrderRestaurantItemDetail menuItemDetailsModel;
    private View view;
    private ActivityCustomizeItemBinding activityBinding;
    /**
     * Set in onCreateDialog, which the dialog fragment lifecycle runs before onStart, so onStart
     * can use it.
     */
    private BottomSheetBehavior mBehavior;
    private View topBarView;
    private ViewOrderCustomizeActivityPresenter activityPresenter;
    /**
     * Stays "0" when there are no arguments; Bundle.getString with a default also gives "0" when
     * the stored total is null.
     */
    private String totalAmount="0";

    @Override
    public void onStart(){
        super.onStart();
        // Opens the sheet at full height instead of its peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if(bundle!=null){
            // A missing key becomes "NA", which leaves the model null; the JSON text null also
            // parses to null.
            String menuItemDetailsModel = bundle.getString("MenuItemDetails", "NA");

            if (menuItemDetailsModel.equalsIgnoreCase("NA")) {
                this.menuItemDetailsModel = null;
            } else {
                this.menuItemDetailsModel = new Gson().fromJson(menuItemDetailsModel, OrderRestaurantItemDetail.class);

            }
            totalAmount = bundle.getString("TotalAmount", "0");
        }else{
            menuItemDetailsModel=null;
        }

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // DataBindingUtil.setContentView inflates the layout into the activity's own content view,
        // so the root starts out with a parent there.
        activityBinding = DataBindingUtil.setContentView(getActivity(),
                R.layout.activity_customize_item);

        view = activityBinding.getRoot();

        Window window = dialog.getWindow();

        // A factor of zero means no side inset. The top inset is 20 percent of the screen height,
        // for example 400 px on a 2000 px screen, and it is drawn transparent.
        int w = (int) (AppUtils.getScreenWidth() * 0);
        int h = (int) (AppUtils.getScreenHeight() * .20);

        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.app_bottom_background_drawable);

        InsetDrawable inset = new InsetDrawable(cd, w, h, w, 0);
        window.setBackgroundDrawable(inset);


        // On the same 2000 px screen, the window is 1600 px tall and full width, and the root's
        // minimum height matches it so the content fills the window.
        int h1 = (int) (AppUtils.getScreenHeight() * .80);
        int w1 = (int) (AppUtils.getScreenWidth() * 1.0);
        window.setLayout(w1, h1);
        view.setMinimumHeight(h1);

        // Detaching the root from the activity's content frame is needed because a view with a
        // parent cannot be added to another one.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        dialog.setContentView(view);

        // design_bottom_sheet is the container BottomSheetDialog wraps the content in, so the
        // app's background drawable is applied there.
        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.app_bottom_background_drawable);


        topBarView = view.findViewById(R.id.topBar);

        topBarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


        // The behavior is taken from the content view's parent, the same design_bottom_sheet
        // container, which only exists after setContentView.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());

        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        try {
                            Log.d("data", "STATE_COLLAPSED");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        try {
                            Log.d("data", "STATE_EXPANDED");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        try {
                            Log.d("data", "STATE_DRAGGING");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        try {
                            Log.d("data", "STATE_SETTLING");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    // Swiping the sheet fully away cancels the dialog, which in turn finishes the
                    // host activity.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        try {
                            Log.d("data", "STATE_HIDDEN");
                            onCancel(dialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The calls run in this order: binding first, then listeners, then the data. The model
        // passed may be null if the arguments held none.
        activityPresenter=new ViewOrderCustomizeActivityPresenter(getContext(), getActivity());
        activityPresenter.setBinding(activityBinding);
        activityPresenter.setListener();
        activityPresenter.bindUI(menuItemDetailsModel,totalAmount);



        return dialog;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        // The host activity shows nothing but this sheet, so it is finished together with it.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_down);
    }



}
