/*
 * Shows one shop visit record and lets the user delete, approve or reject it. A caller passes a
 * string map through newIntent. onCreate binds the views, then initObj fills the header from that
 * map and asks the presenter for the visit by its sv_id. The presenter answers through
 * setupVisitView, which fills the product list, loads up to nine photos and uses the user's group
 * id and the visit status to decide which action rows to reveal. Each action confirms in a dialog,
 * sends the sv_id (plus a comment for reject) to the same presenter, then finishes the activity.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListShopVisitProductAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.RejectRemarkDialog;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;
import com.cyvetix.th.staff.mvp.shop_visit_history.ShopVisitHistoryMvp;
import com.cyvetix.th.staff.mvp.shop_visit_history.ShopVisitHistoryPresenter;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class ShopVisitViewActivity extends AppCompatActivity implements ShopVisitHistoryMvp.ShopVisitHistoryView {

    /**
     * Extra key written by newIntent and read by initObj; both must use the same key so the
     * wrapped map arrives intact.
     */
    private static final String KEYw_GET_PARAMS = "get_params";

    // Views below are bound by ShopVisitViewActivity_ViewBinding
    TextView txtDate;
    Toolbar customToolbar;
    TextView txtMainList;
    RecyclerView rcvProduct;
    TextView remark;
    FancyButton btnSubmit;
    FancyButton btnDelete;
    TextView txtApprove;
    TextView txtStorename;
    private ListShopVisitProductAdapter listShopVisitProductAdapter;
    /**
     * Created in initObj and reused by the delete, approve and reject handlers, so those handlers
     * depend on initObj having run.
     */
    private ShopVisitHistoryPresenter shopVisitHistoryPresenter;

    /**
     * Holds the visit delivered to setupVisitView; it stays null until the presenter calls back.
     */
    private ShopVisitHistoryProductModel _productModel;
    /**
     * Launch map from newIntent. The keys read are store_name, staff_code, fullName, date_create,
     * area_name and sv_id. A missing text key prints as "null" through string concatenation.
     */
    private HashMap<String, String> params;
    TextView txtMenu1;
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    TextView txtMenu2;
    ImageView iv4;
    ImageView iv5;
    ImageView iv6;
    ImageView iv7;
    ImageView iv8;
    ImageView iv9;
    LinearLayout linear79;
    FancyButton btnReject;
    LinearLayout linearSubmit;
    LinearLayout linearReject;
    LinearLayout linearDelete;
    LinearLayout linear6;
    LinearLayout linear7;
    LinearLayout linear8;
    LinearLayout linear9;
    TextView remarkReject;

    /**
     * Parcels.wrap turns the HashMap into a Parcelable so it can travel as an intent extra. The
     * map must hold sv_id as a decimal string, because initObj and every action parse it with
     * Integer.parseInt.
     */
    public static void newIntent(Context context, HashMap<String, String> get_params) {
        Intent intent = new Intent(context, ShopVisitViewActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(get_params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_visit_view);
        // Must follow setContentView. ButterKnife finds ShopVisitViewActivity_ViewBinding, which
        // looks views up in the window's decor view, and initObj below writes into those bound
        // fields.
        ButterKnife.bind(this);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.customToolbar);
        // Making the toolbar the action bar with up enabled supplies the home item that
        // onOptionsItemSelected handles by finishing.
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
    }

    private void initObj() {
        // Unwraps the map put in by newIntent; the unchecked cast assumes the extra came from
        // there.
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
        setTitle(String.valueOf(params.get("store_name")));
        // With staff_code "A1", fullName "B" and date_create "C", the text reads "By :A1 B C".
        txtDate.setText("By :"+params.get("staff_code") +" "+ params.get("fullName") + " " + params.get("date_create"));
        txtStorename.setText(params.get("area_name") + " : " + params.get("store_name"));

        shopVisitHistoryPresenter = new ShopVisitHistoryPresenter(this, this);
        listShopVisitProductAdapter = new ListShopVisitProductAdapter(this);
        // A one-column grid, so the products lay out as a plain vertical list.
        rcvProduct.setLayoutManager(new GridLayoutManager(this, 1));
        rcvProduct.setAdapter(listShopVisitProductAdapter);
        // Comes last so the adapter already exists when setupVisitView calls updateData.
        // Integer.parseInt throws NumberFormatException if sv_id is absent or not a decimal
        // integer.
        shopVisitHistoryPresenter.getVisitView(Integer.parseInt(params.get("sv_id")));
    }

    /**
     * Loads pathPhoto into the thumbnail and makes a tap open the same path in a zoomable dialog.
     * The thumbnail is decoded at a fixed 968x1224 and falls back to default_placeholder on
     * failure. DiskCacheStrategy.ALL keeps both source and resized data on disk, so the dialog's
     * reload can be served from cache.
     */
    private void imageView(final String pathPhoto, ImageView imageView, final boolean setDialog) {
        Glide.with(this)
                .load(pathPhoto)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .error(R.mipmap.default_placeholder)
                        .override(968, 1224)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);

        // The screen size is read once, when the thumbnail is bound, and captured by the click
        // listener. A later rotation is not reflected in the dialog's decode size.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        final int width = size.x;
        final int height = size.y;

        Log.e("Width", "" + width);
        Log.e("height", "" + height);

        // Tapping the thumbnail opens the photo full-screen in a zoomable dialog
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog and inflates a new layout; nothing is reused
                // between taps.
                AlertDialog.Builder dialogImage = new AlertDialog.Builder(ShopVisitViewActivity.this);
                View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_image, null);
                PhotoView photo = (PhotoView) dialogLayout.findViewById(R.id.imageView);

                // Decoding at the screen size, for example 1080x1920 instead of the thumbnail's
                // 968x1224, gives the PhotoView more pixels to zoom into.
                Glide.with(ShopVisitViewActivity.this)
                        .load(pathPhoto)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions()
                                .error(R.mipmap.default_placeholder)
                                .override(width, height)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(photo);
                dialogImage.setView(dialogLayout);
                AlertDialog alert = dialogImage.create();
                alert.show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, so no selection, known or unknown, reaches the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void showDialogLoading() {
        // SwLoadingDialog is driven through static calls, so hideDialogLoading needs no reference
        // back to this activity.
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupVisitView(ShopVisitHistoryProductModel visit) {
        _productModel = visit;
        listShopVisitProductAdapter.updateData(_productModel.getResultProduct());
        // Builds the label from the string resource, the product count and a fixed suffix. With 4
        // products it reads "<label> 4 รายการ". getResultProduct must not be null.
        txtMainList.setText(getString(R.string.shob_visit_tp_product_list) + " " + _productModel.getResultProduct().size() + " รายการ");
        // The left, mid and right photos and the first two table photos are loaded without an
        // empty check. Only table photos 3 to 6 are hidden when their path is empty.
        imageView(String.valueOf(_productModel.getImgLeft()), iv1, true);
        imageView(String.valueOf(_productModel.getImgMid()), iv2, true);
        imageView(String.valueOf(_productModel.getImgRight()), iv3, true);
        imageView(String.valueOf(_productModel.getImgTable1()), iv4, true);
        imageView(String.valueOf(_productModel.getImgTable2()), iv5, true);
        // A null remark shows as "Remark null" because of concatenation.
        remark.setText("Remark " + _productModel.getSvRemark());
        // The reject remark text is always set, but this code makes its view visible only in the
        // status 3 branches below.
        remarkReject.setText("Remark Reject " + _productModel.getSvRemarkReject());
        // INVISIBLE keeps an empty cell's space, so the other cells stay in place. GONE on
        // linear79 removes the whole 7–9 row only when all three paths are empty. Example: table4
        // "x", table5 "" and table6 "" keep the row, load iv7, and hide linear8 and linear9.
        if (_productModel.getImgTable3().length() == 0) {
            linear6.setVisibility(View.INVISIBLE);
        } else {
            imageView(String.valueOf(_productModel.getImgTable3()), iv6, true);
        }
        if (_productModel.getImgTable4().length() == 0 && _productModel.getImgTable5().length() == 0 && _productModel.getImgTable6().length() == 0) {
            linear79.setVisibility(View.GONE);
        } else {
            if (_productModel.getImgTable4().length() == 0) {
                linear7.setVisibility(View.INVISIBLE);
            } else {
                imageView(String.valueOf(_productModel.getImgTable4()), iv7, true);
            }
            if (_productModel.getImgTable5().length() == 0) {
                linear8.setVisibility(View.INVISIBLE);
            } else {
                imageView(String.valueOf(_productModel.getImgTable5()), iv8, true);
            }
            if (_productModel.getImgTable6().length() == 0) {
                linear9.setVisibility(View.INVISIBLE);
            } else {
                imageView(String.valueOf(_productModel.getImgTable6()), iv9, true);
            }
        }
        // The switch on a String needs a non-null group id. Groups "5", "16", "28" and "35" behave
        // the same. Group "9" differs only in revealing delete instead of submit and reject. Any
        // other group id leaves txtApprove and every action row untouched.
        String group_id = new UserHelper(ShopVisitViewActivity.this).getGroup_id();
        switch (group_id) {
            case "9":
                // Status 3 reveals the reject remark and puts the reject date in txtApprove.
                // Status 2 shows the approve date. Any other status reveals the delete row.
                if (_productModel.getSvStatus() == 3) {
                    remarkReject.setVisibility(View.VISIBLE);
                    txtApprove.setText("Reject " + _productModel.getDateReject());
                } else if (_productModel.getSvStatus() == 2) {
                    txtApprove.setText("Approve " + _productModel.getDateApprove());
                } else {
                    linearDelete.setVisibility(View.VISIBLE);
                }
                break;
            // Same status checks as group "9", but any status other than 2 or 3 reveals both the
            // submit and reject rows.
            case "5":
                if (_productModel.getSvStatus() == 3) {
                    remarkReject.setVisibility(View.VISIBLE);
                    txtApprove.setText("Reject " + _productModel.getDateReject());
                } else if (_productModel.getSvStatus() == 2) {
                    txtApprove.setText("Approve " + _productModel.getDateApprove());
                } else {
                    linearSubmit.setVisibility(View.VISIBLE);
                    linearReject.setVisibility(View.VISIBLE);
                }
                break;
            case "16":
                if (_productModel.getSvStatus() == 3) {
                    remarkReject.setVisibility(View.VISIBLE);
                    txtApprove.setText("Reject " + _productModel.getDateReject());
                } else if (_productModel.getSvStatus() == 2) {
                    txtApprove.setText("Approve " + _productModel.getDateApprove());
                } else {
                    linearSubmit.setVisibility(View.VISIBLE);
                    linearReject.setVisibility(View.VISIBLE);
                }
                break;
            case "28":
                if (_productModel.getSvStatus() == 3) {
                    remarkReject.setVisibility(View.VISIBLE);
                    txtApprove.setText("Reject " + _productModel.getDateReject());
                } else if (_productModel.getSvStatus() == 2) {
                    txtApprove.setText("Approve " + _productModel.getDateApprove());
                } else {
                    linearSubmit.setVisibility(View.VISIBLE);
                    linearReject.setVisibility(View.VISIBLE);
                }
                break;
            case "35":
                if (_productModel.getSvStatus() == 3) {
                    remarkReject.setVisibility(View.VISIBLE);
                    txtApprove.setText("Reject " + _productModel.getDateReject());
                } else if (_productModel.getSvStatus() == 2) {
                    txtApprove.setText("Approve " + _productModel.getDateApprove());
                } else {
                    linearSubmit.setVisibility(View.VISIBLE);
                    linearReject.setVisibility(View.VISIBLE);
                }
                break;
        }


    }

    /**
     * This callback and the list and result callbacks below have empty bodies here, so calls to
     * them leave the screen unchanged.
     */
    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void setupView(ShopVisitHistoryModel visit) {

    }

    @Override
    public void listVisitList(ShopVisitHistoryModel visitList) {

    }

    @Override
    public void listProvince(List<MultiProvinceModel.ListProvince> listProvinces) {

    }

    @Override
    public void listDistrict(List<MultiDistrictModel.ListDistrict> listDistricts) {

    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> listBuildings) {

    }

    @Override
    public void listStoreList(StoreOrgAreaModel storeOrgAreaModel) {

    }

    @Override
    public void listStoreOrgAreaList(StoreOrgAreaModel listStoreAreaOrgModel) {

    }


    /**
     * Wired by ShopVisitViewActivity_ViewBinding to btnSubmit, btnDelete and btnReject through
     * debouncing listeners. Delete and submit share one Yes/No pattern, with a single listener
     * telling the buttons apart by which.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnDelete: {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // On Yes the delete request is sent for this sv_id. finish() then runs
                            // as soon as the call returns, without waiting for showSuccessful or
                            // showFail.
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                shopVisitHistoryPresenter.postDelete(Integer.parseInt(params.get("sv_id")));
                                finish();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // No does nothing beyond the AlertDialog's own dismissal on a button press.
                builder.setMessage("Are you sure?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();

            }
            break;
            case R.id.btnReject:
                showConfirmRejectDialog();
                break;
            case R.id.btnSubmit: {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // On Yes the approve request is sent for this sv_id, and the activity
                            // finishes right after the call returns.
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                shopVisitHistoryPresenter.postApprove(Integer.parseInt(params.get("sv_id")));
                                finish();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
            }
            break;
        }
    }

    /**
     * Reject collects a comment through RejectRemarkDialog before sending. String.valueOf turns a
     * null comment into "null", and the activity finishes right after the request call.
     */
    void showConfirmRejectDialog() {
        final RejectRemarkDialog rejectRemarkDialog = RejectRemarkDialog.newInstance(getString(R.string.system_notification));
        rejectRemarkDialog.setComfirmLisenter(new RejectRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String comment) {
                shopVisitHistoryPresenter.postReject(Integer.parseInt(params.get("sv_id")), String.valueOf(comment));
                finish();
            }
        });
        // Shown through the fragment manager with no tag, so nothing here can look it up again
        // later.
        rejectRemarkDialog.show(getSupportFragmentManager(), null);
    }
}
