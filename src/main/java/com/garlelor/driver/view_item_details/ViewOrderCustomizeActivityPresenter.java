/*
 * Fills the customize-item screen for one ordered item. bindUI writes the item's name, prices,
 * food-type icon, description, image and customization groups into the view binding, then shows
 * the given total and the item count. setBinding must be called before bindUI, because every view
 * is reached through getBinding(). The quantity and price strings are parsed with Integer.parseInt
 * and Float.parseFloat without a catch, so malformed values throw out of bindUI. Each option in
 * every group is marked selected before the groups go to ViewOrderCustomizeAdapter.
 */
package com.garlelor.driver.view_item_details;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityCustomizeItemBinding;
import com.garlelor.driver.detail.OrderCustomizationItemModel;
import com.garlelor.driver.detail.OrderCustomizationSubItemModel;
import com.garlelor.driver.detail.OrderRestaurantItemDetail;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.ArrayList;

public class ViewOrderCustomizeActivityPresenter {

    /**
     * Null until setBinding is called; bindUI dereferences it directly.
     */
    private ActivityCustomizeItemBinding binding;
    private Context context;
    private Activity activity;

    private OrderRestaurantItemDetail data;
    private ArrayList<OrderCustomizationItemModel> optionList;
    private ViewOrderCustomizeAdapter adapter;

    /**
     * Amount shown as the total; bindUI replaces it, and it is parsed as a float for display.
     */
    private String totalAmount = "0" ;
    private int qty = 0;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ViewOrderCustomizeActivityPresenter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public ActivityCustomizeItemBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityCustomizeItemBinding binding) {
        this.binding = binding;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public void bindUI(OrderRestaurantItemDetail dataArg, String totalAmount) {
        this.data = dataArg;
        this.totalAmount = totalAmount;
        // The quantity must be an integer string such as "2"; "2.0" throws NumberFormatException
        // here.
        qty = Integer.parseInt(data.getQuantity());

        String customize = getContext().getString(R.string.Customize, this.data.getRestaurantMenuItemName());
        getBinding().customize.textMDIName.setText(customize);

        float perItemPrice = Float.parseFloat(data.getPrice());
        // Shown as the currency symbol plus two decimals: a price of "12.5" gives the symbol
        // followed by "12.50".
        String currency = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(perItemPrice);
        getBinding().customize.textMDIPrice.setText(currency);

        // When AppUtils.checkMRP accepts the price and MRP pair, the MRP is struck through; the
        // flags are ORed in, so existing paint flags are kept.
        if (AppUtils.checkMRP(data.getPrice(), data.getMrp())) {
            float perMrp= Float.parseFloat(data.getMrp());
            String displayMrp = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(perMrp);
            getBinding().customize.textMDIMrp.setText(displayMrp);
            getBinding().customize.textMDIMrp.setPaintFlags(getBinding().customize.textMDIMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            getBinding().customize.textMDIMrp.setVisibility(View.VISIBLE);
        } else {
            getBinding().customize.textMDIMrp.setVisibility(View.GONE);
        }

        // "1" and "0" pick the non-veg and veg icons. Any other value hides the icon but keeps its
        // space, since INVISIBLE views still take part in layout.
        if (data.getItemType().equalsIgnoreCase("1")){
            getBinding().customize.imageMDIFoodType.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_non_veg));
        }else if(data.getItemType().equalsIgnoreCase("0")){
            getBinding().customize.imageMDIFoodType.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_veg));
        }else{
            getBinding().customize.imageMDIFoodType.setVisibility(View.INVISIBLE);
        }

        // Shows the per-item price first; setAddItemAmountCalculation overwrites this text with
        // totalAmount before bindUI returns.
        float price = Float.parseFloat(data.getPrice());
        String amount = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(price);
        getBinding().textRMAmount.setText(amount);

        String description = data.getItem_description();
        getBinding().customize.textMDIDescription.setText(description);

        String imageURL = AppUtils.validateImageURL(data.getImage());
        if (imageURL != null && imageURL.length() > 0) {
            Log.d("", "JACk image "+imageURL);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.place_holder)
                    .transforms(new CenterCrop(), new RoundedCorners(AppUtils.IMAGE_ROUNDED_CORNER))
                    .error(R.drawable.place_holder)
                    .priority(Priority.HIGH);
            // Glide shows the placeholder while loading and on error, then center-crops the image
            // and rounds its corners by AppUtils.IMAGE_ROUNDED_CORNER.
            Glide.with(context).load(imageURL).apply(options).into(getBinding().customize.imageHIPic);
            getBinding().customize.imageHIPic.setVisibility(View.VISIBLE);
        } else {
            // With no usable URL the placeholder is set, but the view is INVISIBLE, so its space
            // stays blank.
            getBinding().customize.imageHIPic.setImageResource(R.drawable.place_holder);
            getBinding().customize.imageHIPic.setVisibility(View.INVISIBLE);
        }


        // Options are marked here, before the adapter is built. The adapter copies the group list
        // but shares the option objects, so it sees these flags.
        optionList = data.getCustomizationItemList();
        for (int i = 0; i < optionList.size(); i++) {
            ArrayList<OrderCustomizationSubItemModel> arrayList = optionList.get(i).getSubItem();
            for (int j = 0; j < arrayList.size(); j++) {
                optionList.get(i).getSubItem().get(j).setSelected(true);
            }
        }

        adapter = new ViewOrderCustomizeAdapter(getContext(), optionList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        getBinding().customize.recyclerViewList.setLayoutManager(mLayoutManager);
        getBinding().customize.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
        getBinding().customize.recyclerViewList.setAdapter(adapter);

        setAddItemAmountCalculation();
    }


    private void setAddItemAmountCalculation() {
        // For example, "25" shows as the symbol and "25.00". A quantity above 1 uses the plural
        // string, so 3 gives "3 " plus R.string.items, while 1 and 0 both use R.string.item.
        float total = Float.parseFloat(totalAmount);
        String displayAmt = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(total);
        getBinding().textRMAmount.setText(displayAmt);
        String displayQty;
        if (qty > 1){
            displayQty = qty+" "+getContext().getResources().getString(R.string.items);
        }else {
            displayQty = qty+" "+getContext().getResources().getString(R.string.item);
        }
        getBinding().textRMAmountLabel.setText(displayQty);
    }

    public void setListener() {

    }
}
