/*
 * Builds a bottom sheet dialog with four order stages, marks the stages already reached according
 * to the "OrderStatus" argument, and reports a chosen stage to the host with fixed code pairs. The
 * pairs are 6,0 for collected, 9,1 for arrived and 7,2 for delivered. onAttach requires the host
 * to implement OrderStatusChangeListener, and onDetach drops it. onCreate reads the argument
 * before onCreateDialog uses it, and onCreateDialog sets the behavior that onStart expands. Hiding
 * or cancelling the sheet finishes the host activity.
 */
package com.garlelor.driver.change_status;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garlelor.driver.R;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.ValidationUtil;

public class OrderStatusBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Set in onAttach and cleared in onDetach; each click handler checks it for null before
     * calling it.
     */
    private OrderStatusChangeListener statusChangeListener;
    /**
     * Compared with the on_pickup, on_delivery and arrived string resources to decide which stages
     * are shown as done and which clicks are allowed.
     */
    private String mStatus;
    private Context mContext;
    private View topBarView;
    /**
     * Assigned at the end of onCreateDialog, which runs before onStart, so it is set by the time
     * onStart uses it.
     */
    private BottomSheetBehavior mBehavior;
    private View dialogView;

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully instead of at its collapsed peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        if (getArguments() != null) {
           mStatus = getArguments().getString("OrderStatus");
        }
        mContext=getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialogView = View.inflate(getContext(), R.layout.change_alert_dialog_layout, null);
        Window window = dialog.getWindow();

        // Insets the transparent background by 25% of the screen height top and bottom and 5% of
        // the width left and right; on a 1000x2000 screen that is 50 px at each side and 500 px
        // top and bottom.
        int topBottomHeight = (int)(AppUtils.getScreenHeight() * 0.25);
        int leftRightWidth = (int)(AppUtils.getScreenWidth() * 0.05);

        ColorDrawable colorDrawable=new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable=new InsetDrawable(colorDrawable,
               leftRightWidth, topBottomHeight, leftRightWidth, topBottomHeight);

        window.setBackgroundDrawable(insetDrawable);

        // The dialog is 90% wide and 60% high, so 900x1200 on that same screen, and the minimum
        // height below keeps the content from shrinking under it.
        int dialogHeight = (int)(AppUtils.getScreenHeight() * 0.6);
        window.setLayout((int)(AppUtils.getScreenWidth() * 0.9), dialogHeight);

        dialogView.setMinimumHeight(dialogHeight);
        dialog.setContentView(dialogView);

        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        topBarView = dialogView.findViewById(R.id.topBar);
        LinearLayout onTheWay = dialogView.findViewById(R.id.on_the_way_layout);
        LinearLayout orderCollected = dialogView.findViewById(R.id.order_collected_layout);
        LinearLayout deliveredLayout = dialogView.findViewById(R.id.delivered_layout);
        LinearLayout arrivedLayout = dialogView.findViewById(R.id.order_arrived_layout);
        RadioButton rbtnOnTheWay = dialogView.findViewById(R.id.rbtn_on_the_way);
        RadioButton rbtnOrderCollected = dialogView.findViewById(R.id.rbtn_order_collected);
        RadioButton rbtnOrderArrived = dialogView.findViewById(R.id.rbtn_order_arrived);
        TextView onTheWayView = dialogView.findViewById(R.id.onTheWayView);
        TextView orderCollectedView = dialogView.findViewById(R.id.orderCollectedView);
        TextView orderArrivedTextView = dialogView.findViewById(R.id.orderArrivedTextView);
        // "On the way" changes only the look of its row and never calls the listener, so
        // performClick below can use it to pre-mark that stage.
        onTheWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTheWay.setBackgroundColor(ContextCompat.getColor(mContext,R.color.blue));//change background color when checked
                rbtnOnTheWay.setChecked(true);
                onTheWayView.setTextColor(ContextCompat.getColor(mContext,R.color.TextColor_White));
            }
        });
        orderCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderCollected.setBackgroundColor(ContextCompat.getColor(mContext,R.color.yellow));
                rbtnOrderCollected.setChecked(true);
                orderCollectedView.setTextColor(ContextCompat.getColor(mContext,R.color.TextColor_White));
                // Collected reports 6,0 at once, and the host then finishes with that result.
                if (statusChangeListener != null) {
                    statusChangeListener.changeOrderStatusApiCall(6,0);
                }
            }
        });
        arrivedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arrived is refused while the order is still on pickup and shows the
                // collect-first alert; in every other status it reports 9,1.
                if(mStatus.equals(mContext.getString(R.string.on_pickup))){
                    ValidationUtil.showbaverageAlert(mContext,mContext.getResources().getString(R.string.order_collect));
                }else {
                    arrivedLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.arrived_color));
                    rbtnOrderArrived.setChecked(true);
                    orderArrivedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.TextColor_White));
                    if (statusChangeListener != null) {
                        statusChangeListener.changeOrderStatusApiCall(9, 1);
                    }
                }
            }
        });
        deliveredLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delivered goes through changeOrderStatus, which checks the current status before
                // reporting 7,2.
                changeOrderStatus(7,2);
            }
        });
        // The initial marking follows the status. On pickup marks only "on the way". On delivery
        // also colours "collected" and disables it. Arrived also colours "arrived" and disables
        // it. Any other value marks nothing. "Collected" is coloured directly rather than clicked,
        // because its click would report 6,0 and close the screen.
        if (mStatus.equals(mContext.getString(R.string.on_pickup))) {
            onTheWay.performClick();
            orderCollected.setEnabled(true);
        } else if (mStatus.equals(mContext.getString(R.string.on_delivery))) {
            onTheWay.performClick();
            orderCollected.setBackgroundColor(ContextCompat.getColor(mContext,R.color.yellow));
            rbtnOrderCollected.setChecked(true);
            orderCollectedView.setTextColor(ContextCompat.getColor(mContext,R.color.TextColor_White));
            orderCollected.setEnabled(false);
        } else if (mStatus.equals(mContext.getString(R.string.arrived))) {
            onTheWay.performClick();
            orderCollected.setBackgroundColor(ContextCompat.getColor(mContext,R.color.yellow));
            rbtnOrderCollected.setChecked(true);
            orderCollectedView.setTextColor(ContextCompat.getColor(mContext,R.color.TextColor_White));
            orderCollected.setEnabled(false);
            arrivedLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.arrived_color));
            rbtnOrderArrived.setChecked(true);
            orderArrivedTextView.setTextColor(ContextCompat.getColor(mContext,R.color.TextColor_White));
            arrivedLayout.setEnabled(false);

        }
        // After setContentView the inflated view sits inside the sheet container, and
        // BottomSheetBehavior.from needs that parent view.
        mBehavior = BottomSheetBehavior.from((View) dialogView.getParent());


        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                switch (i) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        Log.d("data", "STATE_HIDDEN");
                        // Swiping the sheet away is treated as a cancel, which finishes the host
                        // activity.
                        onCancel(dialog);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Log.d("data", "STATE_EXPANDED");
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Log.d("data", "STATE_COLLAPSED");
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        Log.d("data", "STATE_DRAGGING");
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        Log.d("data", "STATE_SETTLING");
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        return dialog;
    }
    /**
     * Reports the given codes only when the status is neither on pickup nor on delivery, for
     * example arrived. On pickup shows the collect-first alert, and on delivery shows the
     * arrive-first alert.
     */
    private void changeOrderStatus(int status, int orderCollect) {
        Log.d("mstatus==","staatus"+mStatus);
        if (mStatus.equals(mContext.getString(R.string.on_pickup))) {
            ValidationUtil.showbaverageAlert(mContext,mContext.getResources().getString(R.string.order_collect));
        }else if (mStatus.equals(mContext.getString(R.string.on_delivery))){
            ValidationUtil.showbaverageAlert(mContext,mContext.getResources().getString(R.string.order_arrived));
        }else {
            if (statusChangeListener != null) {
                statusChangeListener.changeOrderStatusApiCall(status,orderCollect);
            }
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener interface, or attaching throws a
        // RuntimeException.
        if (context instanceof OrderStatusChangeListener) {
            statusChangeListener = (OrderStatusChangeListener) context;
        }else {
            throw new RuntimeException(context.toString() + " must implement MenuItemAddRemoveListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.statusChangeListener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling closes the host too, with the same slide-down animation as the back button.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }


}
