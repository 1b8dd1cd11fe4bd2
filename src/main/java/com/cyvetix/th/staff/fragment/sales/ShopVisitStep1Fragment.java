/*
 * Runs as step one of a stepper. onCreateView asks ShopVisitPresenter for the store list, and the
 * presenter replies through setupView, showFail and the loading methods. A tap on a row records
 * that store's id and name, and verifyStep keeps the user on this step until one is chosen.
 * onNextClicked then hands id, name and the latest position to the host through
 * ShopVisitInterface. The position is requested in onSelected, after asking for location
 * permission if needed.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.ShopVisitInterface;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStoreVisitListModel;
import com.cyvetix.th.staff.mvp.shop_visit.ShopVisitMvp;
import com.cyvetix.th.staff.mvp.shop_visit.ShopVisitPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

/**
 * First step of the shop visit: pick the store from the user's store list. The current position
 * is taken once while the step is shown and saved with the store as "lat, lng".
 */
public class ShopVisitStep1Fragment extends Fragment implements BlockingStep, ShopVisitMvp.ShopVisitView {

    /**
     * Request code that links onRequestPermissionsResult back to this request; results with any
     * other code are ignored.
     */
    private static final int PERMISSION_LOCATION = 194;
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Set by the context constructor, or else by onAttach. The system recreates fragments through
     * the empty constructor, so onAttach supplies it then.
     */
    private Context context;
    private ShopVisitInterface shopVisitInterface;
    private ListView listStore;
    /**
     * Replaced whole by setupView. Rows are built from it in the same order, so a row position
     * indexes it directly.
     */
    private List<SalesStoreVisitListModel> stores = new ArrayList<>();
    private String storeId;
    private String storeName;
    /**
     * Stays null until a location update arrives; if Next is pressed first, null is passed to the
     * host.
     */
    private String keepLocation;

    @SuppressLint("ValidFragment")
    public ShopVisitStep1Fragment(Context context) {
        this.context = context;
    }

    public ShopVisitStep1Fragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
        // The host activity must implement ShopVisitInterface; any other host throws
        // ClassCastException here.
        shopVisitInterface = (ShopVisitInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_visit_step1, container, false);
        listStore = view.findViewById(R.id.listStore);
        listStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The row position matches the index in stores because setupView builds the names
                // in list order.
                storeId = stores.get(position).getStore_id();
                storeName = stores.get(position).getStore_name();
            }
        });
        // The presenter reports back through setupView or showFail, which use listStore, so
        // listStore is assigned first.
        new ShopVisitPresenter(context, this).getStoreList();
        return view;
    }

    @Override
    public void setupView(List<SalesStoreVisitListModel> listViewModel) {
        stores = listViewModel;
        List<String> names = new ArrayList<>();
        for (SalesStoreVisitListModel store : stores) {
            names.add(store.getStore_name());
        }
        // Rows show only store names; the ids stay in stores and are looked up by position on
        // click.
        listStore.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
    }

    @Override
    public void showFail() {
        Toast.makeText(context, "ไม่พบร้านค้า", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccessful() {
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void onSelected() {
        // A single location update is requested each time the step is shown. A later update
        // overwrites the stored string.
        if (Utils.hasPermissions(context, PERMISSIONS)) {
            SmartLocation.with(context).location().oneFix().start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    // Locale.US keeps the dot as the decimal mark whatever the device language.
                    // Latitude 13.7563309 and longitude 100.5017651 give "13.756331, 100.501765".
                    keepLocation = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
                }
            });
        } else {
            // Without permission, the location is asked for only after the user grants it, through
            // onRequestPermissionsResult.
            requestPermissions(PERMISSIONS, PERMISSION_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Rechecks the permission rather than reading grantResults; a denial leaves keepLocation
        // null.
        if (requestCode == PERMISSION_LOCATION && Utils.hasPermissions(context, PERMISSIONS)) {
            onSelected();
        }
    }

    @Override
    public VerificationError verifyStep() {
        // Only the store choice is checked; a missing position does not block the step.
        if (storeId == null) {
            return new VerificationError("กรุณาเลือกร้านค้า");
        }
        return null;
    }

    @Override
    public void onError(@NonNull VerificationError error) {
        // Shows the message that verifyStep returned.
        Toast.makeText(context, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Runs after verifyStep has passed, so storeId is set here. The host keeps these values
        // for the final step.
        shopVisitInterface.saveDataStep1(storeId, storeName, keepLocation);
        callback.goToNextStep();
    }

    /**
     * Left empty; this step moves on only through Next.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }
}
