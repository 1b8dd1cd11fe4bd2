/*
 * Shows one order's details and manages its after photos before check-out. initView reads the
 * order sn, status and remarks from the Parcels extras and asks OrderPresenter for the order.
 * setUpOrderView then builds the product table with totals, the before-photo strip in lyList and
 * the after-photo strip in lyList2, seeding arrImagesName with the server URLs of the after
 * photos. Camera shots are appended to arrImagesName in onActivityResult, onResume redraws lyList2
 * from that list, and check-out sends the whole list to the presenter. Statuses "7" and "10" make
 * the screen view-only.
 */
package com.cyvetix.th.staff.activity.sales;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.SelectImageDialog;
import com.cyvetix.th.staff.models.OrderListModel;
import com.cyvetix.th.staff.models.OrderStoreViewModel;
import com.cyvetix.th.staff.mvp.order_list.OrderMvp;
import com.cyvetix.th.staff.mvp.order_list.OrderPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class OrderStoreListAfterActivity extends AppCompatActivity implements OrderMvp.OrderView{
    private static final String KEY_GET_ID_STORE = "storeID";
    private static final String KEY_GET_ID_SN = "sn";
    private static final String KEY_GET_ID = "id";
    private static final String KEY_GET_ID_STATUS = "status";
    private static final String KEY_GET_REJECT_REMARK = "reject_remark";
    private static final String KEY_GET_CANCEL_REMARK = "cancel_remark";
    /**
     * Request code passed with the camera and storage permission request in checkPermission.
     */
    private static final int PERMISSION_ALL = 832;

    @BindView(R.id.lyList)
    LinearLayout lyList;
    @BindView(R.id.lyList2)
    LinearLayout lyList2;
    @BindView(R.id.textDate)
    TextView textDate;
    @BindView(R.id.lyTable)
    TableLayout lyTable;
    @BindView(R.id.textSO)
    TextView textSO;
    @BindView(R.id.textStoreName)
    TextView textStoreName;
    @BindView(R.id.btnAddImages)
    FancyButton btnAddImages;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lyBtn)
    LinearLayout lyBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtRemark)
    TextView txtRemark;
    @BindView(R.id.lyRemark)
    LinearLayout lyRemark;
    @BindView(R.id.textTotalQty)
    TextView textTotalQty;
    @BindView(R.id.textTotalQtyApp)
    TextView textTotalQtyApp;

    private CustomCamera customCamera;
    private String sn;
    private String status;
    private OrderPresenter orderPresenter;
    /**
     * After photos in display order: first the server URLs built in setUpOrderView, in the same
     * order as getPhotoAff, then local file paths from the camera. Delete tells server from local
     * photos by comparing an index with getPhotoAff's size, so this order must be kept.
     */
    private ArrayList<String> arrImagesName;
    private LayoutInflater inflater;
    /**
     * Last order loaded. Deletions read photo ids from it, and deleteImgAfter keeps its
     * getPhotoAff list aligned with arrImagesName.
     */
    private OrderStoreViewModel orderStoreViewModels;
    /**
     * Statuses for which the screen is view-only; set in initView and read again in
     * createListAfter.
     */
    private String[] status_check;
    /**
     * Running sums of qty and qty_app over the product rows, shown under the table.
     */
    private int total_qty = 0;
    private int total_qty_app = 0;

    /**
     * Starts this screen with six string extras, each wrapped with Parcels; id and storeID are
     * only unwrapped at check-out.
     */
    public static void newIntent(Context packageContext,String sn, String storeID, String id,String status, String cancel_remark, String reject_remark) {
        Intent intent = new Intent(packageContext, OrderStoreListAfterActivity.class);
        intent.putExtra(KEY_GET_ID_SN, Parcels.wrap(sn));
        intent.putExtra(KEY_GET_ID_STORE, Parcels.wrap(storeID));
        intent.putExtra(KEY_GET_ID, Parcels.wrap(id));
        intent.putExtra(KEY_GET_ID_STATUS, Parcels.wrap(status));
        intent.putExtra(KEY_GET_CANCEL_REMARK, Parcels.wrap(cancel_remark));
        intent.putExtra(KEY_GET_REJECT_REMARK, Parcels.wrap(reject_remark));
        packageContext.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_store_list_after);
        setTitle("Store Picture After");
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // arrImagesName and inflater must exist before any presenter callback or onResume uses
        // them to build the photo strips.
        arrImagesName =new ArrayList<>();
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        orderPresenter = new OrderPresenter(this,this);
        customCamera = new CustomCamera(OrderStoreListAfterActivity.this, 80);
        initObj();
        initView();
    }

    private void initObj() {
        orderPresenter = new OrderPresenter(this,this);
        // Asks for camera and storage access up front if either is missing, so the camera can be
        // used when the add-images button is pressed.
        checkPermission();
    }

    private void initView() {
        sn = (String)Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_SN));
        status = (String)Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_STATUS));
        String cancelRemark = (String)Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_CANCEL_REMARK));
        String rejectRemark = (String)Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_REJECT_REMARK));

        // Requests the order by sn; the reply arrives in setUpOrderView.
        orderPresenter.getOrderView(sn);
        status_check = new String[]{"7", "10"};
        // For statuses "7" and "10" the scroll view fills the screen, and the add-images button
        // and bottom button bar are hidden, leaving a view-only order.
        if (Arrays.asList(status_check).contains(status)){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            scrollView.setLayoutParams(params);
            btnAddImages.setVisibility(View.GONE);
            lyBtn.setVisibility(View.GONE);
        }

        // Status "10" shows the cancel remark and "15" the reject remark. "15" is not in
        // status_check, so that screen keeps its buttons.
        if (status.equals("10")){
            txtRemark.setText("Remark : "+cancelRemark);
            lyRemark.setVisibility(View.VISIBLE);
        }
        if (status.equals("15")){
            txtRemark.setText("Remark : "+rejectRemark);
            lyRemark.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {

    }

    @Override
    public void setUpView(List<OrderListModel> orderListModels) {

    }

    @Override
    public void setUpOrderAfter(OrderStoreViewModel model) {

    }

    @Override
    public void setUpOrderView(OrderStoreViewModel orderStoreViewModel) {
        orderStoreViewModels = orderStoreViewModel;
        textSO.setText(orderStoreViewModel.getSoNumber());
        textStoreName.setText(orderStoreViewModel.getName());
        textDate.setText(Utils.dateTimeDisplay(this,orderStoreViewModel.getCheckuotDate(),9,2));

        // Each product becomes one table row and adds to both totals; for example, rows with qty 3
        // and 5 show 8 under textTotalQty.
        for (int indexLoop =0 ; indexLoop< orderStoreViewModel.getList().size(); indexLoop++){
            orderStoreViewModel.getList().get(indexLoop).getProId();
            String product_name = orderStoreViewModel.getList().get(indexLoop).getProName();
            int qty = orderStoreViewModel.getList().get(indexLoop).getQty();
            int qty_app = orderStoreViewModel.getList().get(indexLoop).getQty_app();

            total_qty = total_qty+qty;
            total_qty_app = total_qty_app+qty_app;

            createList(product_name, String.valueOf(qty),String.valueOf(qty_app),indexLoop);
        }

        textTotalQty.setText(String.valueOf(total_qty));
        textTotalQtyApp.setText(String.valueOf(total_qty_app));

        for (int indexLoop =0 ; indexLoop< orderStoreViewModel.getPhoto().size(); indexLoop++){
            String path;
            // A before photo whose getAppB() is 1 uses the API base path and any other value uses
            // the web base. Either way the URL is base + sn + "/Before/" + file name.
            if (orderStoreViewModel.getPhoto().get(indexLoop).getAppB() ==1){
                path = URLService.getURL_PATH_SALE_ORDER_ON_API()+sn+ "/Before/" + orderStoreViewModel.getPhoto().get(indexLoop).getPath();
            }
            else {
                path = URLService.getURL_PATH_SALE_ORDER_ON_WEB()+sn+ "/Before/" + orderStoreViewModel.getPhoto().get(indexLoop).getPath();
            }
            createListPhoto(path,indexLoop);
        }

        for (int indexLoop =0 ; indexLoop< orderStoreViewModel.getPhotoAff().size(); indexLoop++){
            String path;
            // After photos choose their base by getAppA() in the same way. Each URL goes into
            // arrImagesName as well as lyList2, so it takes part in deletion and check-out.
            if (orderStoreViewModel.getPhotoAff().get(indexLoop).getAppA() == 1){
                path = URLService.getURL_PATH_SALE_ORDER_ON_API() + sn + "/After/" + orderStoreViewModel.getPhotoAff().get(indexLoop).getPathA();
                arrImagesName.add(path);
                createListAfter(path,indexLoop);
            }
            else {
                path = URLService.getURL_PATH_SALE_ORDER_ON_WEB()+sn+ "/After/" + orderStoreViewModel.getPhotoAff().get(indexLoop).getPathA();
                arrImagesName.add(path);
                createListAfter(path,indexLoop);
            }
        }

    }

    private void createList(String product_name, String qty, String qty_app, int indexList) {
        // The row layout is read by child position: 0 number, 1 product name, 2 qty, 3 qty_app.
        // The shown number is indexList + 1, so the first row reads 1.
        TableRow tableRow = (TableRow) inflater.inflate(R.layout.layout_table_row_af, lyTable, false);
        TextView num = (TextView) tableRow.getChildAt(0);
        TextView product_t = (TextView) tableRow.getChildAt(1);
        TextView qty_t = (TextView) tableRow.getChildAt(2);
        TextView qty_app_t = (TextView) tableRow.getChildAt(3);

        num.setText(String.valueOf(indexList+1));
        product_t.setText(product_name);
        qty_t.setText(qty);
        qty_app_t.setText(qty_app);
        lyTable.addView(tableRow);
    }

    private void createListPhoto(String path, int indexImage) {
        LinearLayout lyImg = (LinearLayout) inflater.inflate(R.layout.layout_get_store_v, lyList, false);
        ImageView img = (ImageView) lyImg.getChildAt(0);
        TextView txtImgName = (TextView) lyImg.getChildAt(1);
        TextView txtDel = (TextView) lyImg.getChildAt(2);

        // Before photos are cached normally and cropped to fill the view; a failed load shows the
        // nopic drawable.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.nopic)
                .override(768, 1024)
                .priority(Priority.HIGH);

        Glide.with(this)
                .load(path)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);

        ImageViewPopUpHelper.enablePopUpOnClick(OrderStoreListAfterActivity.this, img);

        txtImgName.setText("Photo ("+ String.valueOf(indexImage +1) +")");
        // Before photos cannot be deleted on this screen, so the delete label is hidden.
        txtDel.setVisibility(View.GONE);
        lyList.addView(lyImg);
    }

    private void createListAfter(String path, int indexImage) {
        // indexImage must be the photo's position in arrImagesName, because the delete dialog uses
        // it to decide whether the photo is on the server.
        LinearLayout lyImg = (LinearLayout) inflater.inflate(R.layout.layout_get_store_a, lyList2, false);
        ImageView img = (ImageView) lyImg.getChildAt(0);
        TextView txtImgName = (TextView) lyImg.getChildAt(1);

        // In view-only statuses the name label is hidden; it is also the delete trigger, so hiding
        // it blocks deletion.
        if (Arrays.asList(status_check).contains(status)){
            txtImgName.setVisibility(View.GONE);
        }


        // Both caches are skipped, so each load fetches the image anew instead of showing a cached
        // copy for the same path.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache( true)
                .error(R.drawable.nopic)
                .override(768, 1024)
                .priority(Priority.HIGH);

        Glide.with(this)
                .load(path)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);

        ImageViewPopUpHelper.enablePopUpOnClick(OrderStoreListAfterActivity.this, img);

        lyList2.addView(lyImg);

        // Tapping the label asks for delete confirmation with this tile's index and path.
        txtImgName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmDeleteDialog(indexImage,path);
            }
        });
    }

    void showConfirmDeleteDialog(int index, String path) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("Confirm Delete","Delete picture or not ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // An index below getPhotoAff's size means a server photo: its id is sent to the
                // presenter, which reports back through deleteImgAfter. A higher index is a camera
                // shot, which is dropped locally. Example: with 2 server photos and 1 new shot,
                // index 2 is not below 2, so only the list entry is removed.
                if (orderStoreViewModels.getPhotoAff().size() > index){
                    String id_get = String.valueOf(orderStoreViewModels.getPhotoAff().get(index).getId());
                    orderPresenter.getDeleteImgAfter(id_get,path);
                }else {
                    arrImagesName.remove(path);
                    addImageList();
                }

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void finishAction() {
        finish();
    }

    @Override
    public void deleteImgAfter(String path) {
        // For server photos, the path's position in arrImagesName equals its position in
        // getPhotoAff, so the same entry is removed from both before redrawing. A path that is not
        // found gives -1 and leaves getPhotoAff unchanged.
        int removedIndex = arrImagesName.indexOf(path);
        if (removedIndex >= 0 && removedIndex < orderStoreViewModels.getPhotoAff().size()) orderStoreViewModels.getPhotoAff().remove(removedIndex);
        arrImagesName.remove(path);
        addImageList();
    }

    @OnClick(R.id.btnAddImages)
    public void onViewClicked() {
        showConfirmAction();
    }

    private void checkPermission() {
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        if (!Utils.hasPermissions(this, PERMISSIONS)){
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }

    /**
     * Lets the user choose how to add a photo; takePhoto opens CustomCamera, whose result returns
     * through onActivityResult.
     */
    void showConfirmAction() {
        SelectImageDialog dialog = SelectImageDialog.newInstance();
        dialog.setComfirmLisenter(new SelectImageDialog.IntentLisenter() {
            @Override
            public void takePhoto() {
                customCamera.openCamera();
            }
            @Override
            public void selectPhoto() {
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored; only RESULT_OK hands the data to CustomCamera.
        if (resultCode == Activity.RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
            // The photo joins the list that onResume shows and check-out sends.
            if (customCamera.getImageFilePath() != null) arrImagesName.add(customCamera.getImageFilePath());
        }
    }

    private void addImageList() {
        // Rebuilds the after-photo strip from scratch, so each tile's index equals its position in
        // arrImagesName after any add or delete.
        lyList2.removeAllViews();
        if (arrImagesName.size() > 0) {
            for (int i = 0; i < arrImagesName.size(); i++) {
                createListAfter(arrImagesName.get(i), i);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the strip on return from the camera, so a newly captured photo appears.
        addImageList();
    }

    @OnClick(R.id.btnOut)
    public void onViewClicked2() {
        // Check-out needs at least one after photo, either loaded from the server or captured
        // here.
        if (arrImagesName.size()!=0){
            showConfirmActionDialog();
        }else {
            Toast.makeText(this, "Please select picture !!", Toast.LENGTH_SHORT).show();
        }
    }

    void showConfirmActionDialog() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("Confirm Check Out","Check Out or not ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The order id and store id are read from the launch extras only at this point.
                // The presenter receives them with the full image list, the staff id from
                // UserHelper, sn and status.
                String id = (String)Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID));
                String storeID =(String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_STORE));
                orderPresenter.getOrderAfter(storeID, arrImagesName,new UserHelper(OrderStoreListAfterActivity.this).getStaffId(),sn,String.valueOf(id),status);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
