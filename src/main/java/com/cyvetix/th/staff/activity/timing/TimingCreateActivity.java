/*
 * Drives a sales-report form: staff scan or type a 15-digit IMEI, the presenter looks it up and
 * fills model and colour, and the form collects customer details, an optional pre-order choice and
 * an optional trade-in block with three photos and a signature before submitting through the
 * presenter. The presenter reports back through the ScanImeiView callbacks (imeiDetail,
 * buttonEnable, setAgreement, showSuccessful, showFail, imeiNotFound), which update the fields
 * shared with the validators and with getParams_2. Camera, signature and trade-in calculation
 * results return through onActivityResult. The request codes and camera_type decide where each
 * result lands. Submission is only enabled after the check-in status reply allows it.
 */
package com.cyvetix.th.staff.activity.timing;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.Result;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.CheckImeiDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.SelectImageDialog;
import com.cyvetix.th.staff.dialog.TradeInAgreementDialog;
import com.cyvetix.th.staff.models.CalculateMobileResult;
import com.cyvetix.th.staff.models.ImeiDetailModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.timing_create.ScanImeiMvp;
import com.cyvetix.th.staff.mvp.timing_create.ScanImeiPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class TimingCreateActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler, ScanImeiMvp.ScanImeiView {

    /**
     * Intent extra keys shared by newIntent (which wraps the values with Parceler) and initObj
     * (which unwraps them); openCalculateMobileActivity reuses the store key as well.
     */
    public static String KEYw_GET_STORE = "get_store";
    public static String KEYw_GET_CALCULATE_MOBILE_RESULT = "get_calculate_mobile_result";

    /**
     * Request codes must differ from each other and from CustomCamera.REQUEST_CAMERA (100) handled in
     * onActivityResult, or results would be routed to the wrong branch.
     */
    private static final int PERMISSION_ALL = 193;
    private static final int REQUEST_CALCULATE = 777;
    private static final int REQUEST_MAIN = 781;
    /**
     * Created in initObj and used for the IMEI lookup, the check-in status query, submission and
     * issue reporting; its replies arrive through the ScanImeiView methods below.
     */
    private ScanImeiMvp.ScanImeiPresenter scanImeiPresenter;
    /**
     * One scanner view is reused across scans: startScan adds it to lyScanImei and pauseScan
     * removes it and stops the camera, so it is never attached twice.
     */
    private ZXingScannerView mScannerView;
    private CustomCamera customCamera;
    private ImeiDetailModel imeiDetailModel;
    /**
     * pathFile holds the sale photo path read back from customCamera in initView and is sent as
     * "photo". modeScan is "Y" while the scanner covers the form, which makes back and home close
     * the scanner instead of the screen.
     */
    private String pathFile = null, modeScan = "N";
    private String agreementHtml = "";
    private SalesStoreListModel store;
    /**
     * Raw spinner position: 0 is the unselected prompt, 1 is No, 2 is Yes. getParams_2 sends it
     * shifted down by one.
     */
    private int pre_order_status = 0;
    private String pModel = "N";
    private String preOrderEnable = "N";
    /**
     * Set from the IMEI lookup result and forwarded to the trade-in calculation screen; it stays 0
     * until a lookup succeeds.
     */
    private int mmsId = 0;
    /**
     * Selects the slot for the next camera result: 0 is the sale photo, 1 the phone front, 2 the
     * phone back and 3 the ID card. It must be set before customCamera.openCamera.
     */
    private int camera_type = 0;
    /**
     * Trade-in attachments. Each stays null until its photo or signature returns, and submitForm
     * refuses a trade-in while any of them is null.
     */
    private String pathPhotoFrontPhone = null, pathPhotoBackPhone = null, pathPhotoPublicCard = null, pathCustomerSignature = null;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.imgTiming)
    ImageView imgTiming;
    @BindView(R.id.lyImgTiming)
    LinearLayout lyImgTiming;
    @BindView(R.id.txtStoreName)
    TextView txtStoreName;
    @BindView(R.id.edtModel)
    EditText edtModel;
    @BindView(R.id.edtColor)
    EditText edtColor;
    @BindView(R.id.txtBrand)
    TextView txtBrand;
    @BindView(R.id.txtModel)
    TextView txtModel;
    @BindView(R.id.txtRom)
    TextView txtRom;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.edtCusName)
    EditText edtCusName;
    @BindView(R.id.edtCusPhone)
    EditText edtCusPhone;
    @BindView(R.id.edtCusEmail)
    EditText edtCusEmail;
    @BindView(R.id.edtCusPublicId)
    EditText edtCusPublicId;
    @BindView(R.id.edtImeiOther)
    EditText edtImeiOther;
    @BindView(R.id.edtCusAddress)
    EditText edtCusAddress;
    @BindView(R.id.edtCusRemark)
    EditText edtCusRemark;
    @BindView(R.id.spinnerPreOrder)
    Spinner spinnerPreOrder;
    @BindView(R.id.txtImei)
    EditText txtImei;
    @BindView(R.id.edtVipCard)
    EditText edtVipCard;
    @BindView(R.id.txtStatusCheckIn)
    TextView txtStatusCheckIn;
    @BindView(R.id.btnSendData)
    FancyButton btnSendData;
    @BindView(R.id.ivFrontMobile)
    ImageView ivFrontMobile;
    @BindView(R.id.ivBackMobile)
    ImageView ivBackMobile;
    @BindView(R.id.ivPublicCard)
    ImageView ivPublicCard;
    @BindView(R.id.ivSignatureCus)
    ImageView ivSignatureCus;
    @BindView(R.id.lyTradeIn)
    LinearLayout lyTradeIn;
    @BindView(R.id.lyCusPublicId)
    LinearLayout lyCusPublicId;
    @BindView(R.id.lyPreOrder)
    LinearLayout lyPreOrder;
    @BindView(R.id.lyVipCard)
    LinearLayout lyVipCard;
    @BindView(R.id.lyScanImei)
    FrameLayout lyScanImei;
    @BindView(R.id.lyFrontMobile)
    RelativeLayout lyFrontMobile;
    @BindView(R.id.lyPublicCard)
    RelativeLayout lyPublicCard;
    @BindView(R.id.lyBackMobile)
    RelativeLayout lyBackMobile;
    @BindView(R.id.lyBtnTradeIn)
    LinearLayout lyBtnTradeIn;

    /**
     * Non-null means a trade-in is attached. It turns on the ID card, other-IMEI, photo and
     * signature checks in submitForm and is passed to sendTiming.
     */
    private CalculateMobileResult calculateMobileResult;

    /**
     * Starts the screen with the store and an optional trade-in result; both are wrapped with
     * Parceler so initObj can unwrap them under the same keys.
     */
    public static void newIntent(Context context, SalesStoreListModel salesStoreListModel, CalculateMobileResult calculateMobileResult) {
        Intent intent = new Intent(context, TimingCreateActivity.class);
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(salesStoreListModel));
        intent.putExtra(KEYw_GET_CALCULATE_MOBILE_RESULT, Parcels.wrap(calculateMobileResult));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timing_create);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        this.setTitle(getString(R.string.nav_timing_create));
        // Sending stays disabled until buttonEnable reports that the user is checked in.
        this.btnSendData.setEnabled(false);

        Utils.hideKeyboard(this);
        // initObj must run before the store name line because it unwraps store from the intent; it
        // also triggers the permission request and the check-in status query.
        initObj();
        initTradeIn();

        this.txtStoreName.setText("[" + store.getStore_id() + "]" + store.getStore_name());
        spinnerPreOrder();
    }

    private void initObj() {
        this.store = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        this.calculateMobileResult = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_CALCULATE_MOBILE_RESULT));
        this.scanImeiPresenter = new ScanImeiPresenter(this, this);
        this.mScannerView = new ZXingScannerView(this);
        this.customCamera = new CustomCamera(this, 600, 600, 60);
        checkPermission();
        this.scanImeiPresenter.getCheckInStatus();
    }

    /**
     * Shows the sale photo just captured by customCamera. Memory and disk caching are turned off
     * so Glide decodes the file again rather than reusing an earlier image loaded from that path.
     * Both listener branches hide the progress bar shown by showSelectImages and return false, so
     * Glide still places the image, or R.drawable.nopic on failure, into imgTiming.
     */
    private void initView() {

        this.pathFile = customCamera.getImageFilePath();
        if (pathFile != null && !pathFile.isEmpty()) {
            RequestOptions builder = new RequestOptions().error(R.drawable.nopic)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).priority(Priority.HIGH);
            Glide.with(this)
                    .load(pathFile)
                    .apply(builder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(this.imgTiming);

            this.lyImgTiming.setVisibility(View.VISIBLE);
            ImageViewPopUpHelper.enablePopUpOnClick(this, imgTiming);

        } else {
            this.lyImgTiming.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the three trade-in photo frames to a third of the screen width; for example, a
     * 1080-pixel-wide display gives 360-pixel-high frames. Devices older than HONEYCOMB_MR2 lack
     * Display.getSize, so they use getWidth instead.
     */
    private void initTradeIn() {
        int width;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            width = getWindowManager().getDefaultDisplay().getWidth();
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        }

        int height = width / 3;
        lyFrontMobile.getLayoutParams().height = height;
        lyBackMobile.getLayoutParams().height = height;
        lyPublicCard.getLayoutParams().height = height;

    }

    /**
     * Asks for camera and storage access together under PERMISSION_ALL, but only when Utils
     * reports that they are not both held yet.
     */
    private void checkPermission() {
        String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL:
                // The map is prefilled with GRANTED, so a permission missing from the returned
                // arrays counts as granted. Only an explicit denial in grantResults shows the
                // toast, and the screen keeps running either way.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                if (perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        if (rawResult.getBarcodeFormat().name().equalsIgnoreCase("CODE_128")) {
            pauseScan();
            String strResult = rawResult.getText();
            if (checkInputBarcode(strResult)) {
                if (Utils.checkNumber(strResult)) {
                    this.scanImeiPresenter.getImeiDetail(strResult);
                    this.txtImei.setText(strResult);
                    this.txtImei.setSelection(strResult.trim().length());
                    this.modeScan = "N";
                } else {
                    showConfirmDialog(rawResult.getText());
                }
            } else {
                showConfirmDialog(rawResult.getText());
            }
        } else {
            resumeScan();
        }
    }

    @OnClick({R.id.btnSendData, R.id.btnScan, R.id.btnSearch,
            R.id.btnSelectImages})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSendData:
                /* Button Send Data */
                submitForm();
                break;
            case R.id.btnScan:
                startScan();
                break;
            case R.id.btnSearch:
                // A manual search uses the same 15-character rule as a scan but skips the numeric
                // check, so typed text of that length goes straight to the presenter.
                if (checkInputBarcode(txtImei.getText().toString())) {
                    this.scanImeiPresenter.getImeiDetail(txtImei.getText().toString());
                } else {
                    showConfirmDialog(txtImei.getText().toString());
                }
                break;
            case R.id.btnSelectImages:
                showSelectImages();
                break;
        }
    }

    @Override
    public void startScan() {
        this.modeScan = "Y";
        this.scrollView.setVisibility(View.GONE);
        lyScanImei.setVisibility(View.VISIBLE);
        lyScanImei.addView(mScannerView);
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void pauseScan() {
        this.scrollView.setVisibility(View.VISIBLE);
        lyScanImei.setVisibility(View.GONE);
        lyScanImei.removeView(mScannerView);
        mScannerView.stopCamera();
    }

    @Override
    public void resumeScan() {
        mScannerView.resumeCameraPreview(this);
    }

    @Override
    public void showConfirmDialog(String text) {
        CheckImeiDialog checkImeiDialog = CheckImeiDialog.newInstance(text);
        checkImeiDialog.setCheckImeiLisenter(new CheckImeiDialog.CheckImeiLisenter() {
            @Override
            public void clickOK() {
                resumeScan();
            }
        });
        checkImeiDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * takePhoto resets camera_type to 0 so the captured image is routed to initView as the sale
     * photo rather than to a trade-in slot left over from an earlier capture.
     */
    void showSelectImages() {
        SelectImageDialog dialog = SelectImageDialog.newInstance();
        dialog.setComfirmLisenter(new SelectImageDialog.IntentLisenter() {
            @Override
            public void takePhoto() {
                lyImgTiming.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                camera_type = 0;
                customCamera.openCamera();
            }

            @Override
            public void selectPhoto() {
                lyImgTiming.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 100, customCamera.resultPhoto must run before its image path is
        // decoded. camera_type decides which slot receives the bitmap; 0 is the sale's own photo.
        if (requestCode == CustomCamera.REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                this.customCamera.resultPhoto(requestCode, resultCode, data);
                // The image is decoded and, for trade-in slots, rewritten through
                // Utils.writeBitmap, so each slot keeps its own file path even when the camera
                // reuses one path. A null bitmap, such as an undecodable file, leaves every slot
                // unchanged.
                Bitmap mBitmap = BitmapFactory.decodeFile(this.customCamera.getImageFilePath());
                if (mBitmap != null) {
                    switch (this.camera_type) {
                        case 1:
                            pathPhotoFrontPhone = Utils.writeBitmap(this, mBitmap).getAbsolutePath();
                            imageView(pathPhotoFrontPhone, ivFrontMobile, true);
                            break;
                        case 2:
                            pathPhotoBackPhone = Utils.writeBitmap(this, mBitmap).getAbsolutePath();
                            imageView(pathPhotoBackPhone, ivBackMobile, true);
                            break;
                        case 3:
                            pathPhotoPublicCard = Utils.writeBitmap(this, mBitmap).getAbsolutePath();
                            imageView(pathPhotoPublicCard, ivPublicCard, true);
                            break;
                        default:
                            initView();
                            break;
                    }
                }
            }
        } else if (requestCode == REQUEST_MAIN) {
            if (resultCode == RESULT_OK) {
                // The signature screen returns a file path under "signature_bitmap"; it is shown
                // without the click-to-enlarge popup.
                pathCustomerSignature = data.getStringExtra("signature_bitmap");
                imageView(pathCustomerSignature, ivSignatureCus, false);
            }
        } else if (requestCode == REQUEST_CALCULATE) {
            if (resultCode == RESULT_OK) {
                // The calculation screen returns its result under "get_calculate_result", and the
                // trade-in block is redrawn from it at once.
                this.calculateMobileResult = Parcels.unwrap(data.getParcelableExtra("get_calculate_result"));
                getCalculateMobileResult();
            }

        }
    }

    /**
     * Shows or hides the trade-in summary and the ID card field, depending on whether a
     * calculation result is held, and fills brand, model, ROM and the formatted total from it.
     */
    private void getCalculateMobileResult() {
        if (this.calculateMobileResult != null) {
            this.lyTradeIn.setVisibility(View.VISIBLE);
            this.lyCusPublicId.setVisibility(View.VISIBLE);
            this.txtBrand.setText(this.calculateMobileResult.getBrand_name());
            this.txtModel.setText(this.calculateMobileResult.getModel_name());
            this.txtRom.setText(this.calculateMobileResult.getRom_name());
            this.txtTotal.setText(Utils.NumberFormatInteger(this.calculateMobileResult.getTotal()));
        } else {
            this.lyTradeIn.setVisibility(View.GONE);
            this.lyCusPublicId.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a local file into a preview at most 768×1024, with both caches skipped so a new file
     * is always decoded; a failed load shows the default placeholder.
     */
    private void imageView(String file, ImageView imageView, boolean enableOnclick) {
        Glide.with(this)
                .load(file)
                .apply(new RequestOptions().error(R.mipmap.default_placeholder).override(768, 1024)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(imageView);
        if (enableOnclick) {
            ImageViewPopUpHelper.enablePopUpOnClick(this, imageView);
        }
    }

    private void spinnerPreOrder() {
        String[] items = new String[]{"เลือก", "No", "Yes"};
        // Item 0 is a prompt rather than a choice, which is why validatePreOrder rejects position
        // 0.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPreOrder.setAdapter(adapter);
        spinnerPreOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only Yes (position 2) can reveal the VIP card field, and only when the looked-up
                // product's gid is in its hero product list; any other choice hides it again.
                pre_order_status = position;
                if (pre_order_status == 2) {
                    if (isCheckPreOrderByModel(TimingCreateActivity.this.imeiDetailModel.getHeroProduct(), TimingCreateActivity.this.imeiDetailModel.getGid())) {
                        lyVipCard.setVisibility(View.VISIBLE);
                    } else {
                        lyVipCard.setVisibility(View.GONE);
                    }
                } else {
                    lyVipCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseScan runs even if the scanner was never opened, which removes the view and stops
        // the camera unconditionally.
        pauseScan();
    }

    @Override
    public boolean checkInputBarcode(String strResult) {
        // Only the trimmed length is checked here: 15 characters pass whatever they contain, so "
        // 123456789012345 " passes while a 14-digit value fails.
        return strResult.trim().length() == 15;
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }


    @Override
    public void imeiDetail(ImeiDetailModel model) {
        this.imeiDetailModel = model;
        this.edtModel.setText(model.getGname());
        this.edtColor.setText(model.getGcname());
        this.pModel = model.getGname();
        this.preOrderEnable = model.getPreOrderStatus();

        if (model.getPreOrderStatus().equals("Y")) {
            this.lyPreOrder.setVisibility(View.VISIBLE);
        } else {
            this.lyPreOrder.setVisibility(View.GONE);
        }

        if (this.store.getTrade_flag() == 1 && model.getIsTradeIn() > 0) {
            this.lyBtnTradeIn.setVisibility(View.VISIBLE);
        } else {
            this.lyBtnTradeIn.setVisibility(View.GONE);
            this.calculateMobileResult = null;
            getCalculateMobileResult();
        }
        this.mmsId = model.getMmsId();
    }

    @Override
    public void showSuccessful(String fullname) {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("ทำรายการ สำเร็จ")
                .setContentText(fullname)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Relaunches the screen with its original intent, so the new form starts
                        // empty, but with the store and the calculation result it was first opened
                        // with.
                        finish();
                        startActivity(getIntent());
                    }
                })
                .show();
    }

    @Override
    public void showFail(String message, ImeiDetailModel.Issue model) {
        showSendError(message, model);
    }

    @Override
    public void imeiNotFound() {
        showDetailImeiError();
    }

    @Override
    public void buttonEnable(HashMap<String, String> data) {
        if (data.get("status_check_in").equals("Y")) {
            this.btnSendData.setEnabled(true);
            this.txtStatusCheckIn.setVisibility(View.GONE);
        } else if (data.get("status_leave").equals("Y")) {
            this.btnSendData.setEnabled(false);
            this.txtStatusCheckIn.setText("อยู่ในช่วงการลา/วันหยุด ไม่สามารถรายงานยอดได้");
            this.txtStatusCheckIn.setVisibility(View.VISIBLE);
        } else {
            this.btnSendData.setEnabled(false);
            this.txtStatusCheckIn.setText("คุณยังไม่ได้เช็คอินเข้างาน ไม่สามารถรายงานยอดได้");
            this.txtStatusCheckIn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAgreement(String agreement) {
        // Kept for showInfoDialog when the agreement row is tapped; it stays an empty string until
        // the presenter supplies it.
        agreementHtml = agreement;
    }

    /**
     * Builds the request fields for sendTiming. product and model are null before any successful
     * lookup. pre_order_status is sent as position minus one, so the prompt gives "-1", No gives
     * "0" and Yes gives "1".
     */
    private HashMap<String, String> getParams_2() {
        HashMap<String, String> data = new HashMap<>();
        data.put("imei", txtImei.getText().toString());
        data.put("product", this.imeiDetailModel != null ? this.imeiDetailModel.getGid() : null);
        data.put("model", this.imeiDetailModel != null ? this.imeiDetailModel.getGcid() : null);
        data.put("store_id", this.store.getStore_id());
        data.put("customer_name", this.edtCusName.getText().toString());
        data.put("phone_number", this.edtCusPhone.getText().toString());
        data.put("email", this.edtCusEmail.getText().toString());
        data.put("address", this.edtCusAddress.getText().toString());
        data.put("note", this.edtCusRemark.getText().toString());
        data.put("pre_order_status", String.valueOf(pre_order_status - 1));
        data.put("photo", pathFile);
        data.put("warrant_no", this.edtVipCard.getText().toString());
        return data;
    }

    /**
     * Validation stops at the first failure, in this order: lookup data, pre-order choice (only
     * when the product allows pre-order), customer name, ID card (trade-in only), phone, then for
     * trade-in the other IMEI, front, back and ID card photos and the signature. Only when all
     * pass does the confirmation dialog appear, and its OK performs the actual send.
     */
    private void submitForm() {

        if (!validatePhoneDetail()) return;
        if (preOrderEnable.equals("Y")) {
            if (!validatePreOrder()) return;
        }

        if (!validateCustomerName()) return;
        if (calculateMobileResult != null) {
            if (!validateIdCard()) return;
        }

        if (!validateCustomerPhone()) return;

        if (calculateMobileResult != null) {
            if (!validateImeiOther()) return;

            if (pathPhotoFrontPhone == null) {
                Toast.makeText(this, "กรุณาถ่ายรูปหน้าเครื่อง", Toast.LENGTH_LONG).show();
                return;
            }

            if (pathPhotoBackPhone == null) {
                Toast.makeText(this, "กรุณาถ่ายรูปหลังเครื่อง", Toast.LENGTH_LONG).show();
                return;
            }

            if (pathPhotoPublicCard == null) {
                Toast.makeText(this, "กรุณาถ่ายรูปบัตรประชาชนลูกค้า", Toast.LENGTH_LONG).show();
                return;
            }

            if (pathCustomerSignature == null) {
                Toast.makeText(this, "กรุณาให้ลูกค้าเซ็นชื่อเพื่อยอมรับข้อตกลง", Toast.LENGTH_LONG).show();
                return;
            }
        }


        showConfirmAction();

    }

    private boolean validatePhoneDetail() {
        // Fails only when both model and colour are blank, so text in either field is enough to
        // pass.
        if (edtColor.getText().toString().trim().isEmpty() && edtModel.getText().toString().trim().isEmpty()) {
            showDetailImeiError();
            return false;
        } else {
            return true;
        }
    }

    private boolean validatePreOrder() {
        // The error is set on the spinner's selected row view, since a Spinner has no error text
        // of its own.
        TextView errorText = (TextView) this.spinnerPreOrder.getSelectedView();
        if (spinnerPreOrder.getSelectedItemPosition() == 0) {
            errorText.setError("เลือกการ Pre Order");
            requestFocus(spinnerPreOrder);
            return false;
        } else {
            return true;
        }
    }

    private boolean validateVipCard() {
        if (edtVipCard.getText().toString().trim().isEmpty()) {
            edtVipCard.setError("กรุณากรอกหมายเลข VIP Card");
            requestFocus(edtVipCard);
            return false;
        } else {
            return true;
        }
    }

    private boolean validateCustomerName() {
        if (edtCusName.getText().toString().trim().isEmpty()) {
            edtCusName.setError("กรุณากรอกชื่อลูกค้า");
            requestFocus(edtCusName);
            return false;
        } else {
            return true;
        }
    }

    private boolean validateCustomerPhone() {
        if (edtCusPhone.getText().toString().trim().isEmpty()) {
            edtCusPhone.setError("กรุณากรอกเบอร์โทรศัพท์ลูกค้า");
            requestFocus(edtCusPhone);
            return false;
        } else {
            return true;
        }
    }

    private boolean validateIdCard() {
        String idCard = edtCusPublicId.getText().toString().trim();
        if (idCard.isEmpty()) {
            edtCusPublicId.setError("กรุณากรอก เลขประจำตัวประชาชน");
            requestFocus(edtCusPublicId);
            return false;
        } else {
            // Dashes are stripped before Utils.CheckIdCard, so a dashed entry and the same digits
            // without dashes are judged alike; a valid value also clears an earlier error.
            if (Utils.CheckIdCard(idCard.replace("-", "") + "") == true) {
                edtCusPublicId.setError(null);
                return true;
            } else {
                edtCusPublicId.setError("เลขประจำตัวประชาชน รูปแบบไม่ถูกต้อง");
                requestFocus(edtCusPublicId);
                return false;
            }

        }
    }

    private boolean validateImeiOther() {
        if (edtImeiOther.getText().toString().trim().isEmpty()) {
            edtImeiOther.setError("กรุณากรอก IMEI เครื่องที่จะเทิร์น");
            requestFocus(edtImeiOther);
            return false;
        }
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually accepted focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private boolean isCheckPreOrderByModel(List<String> models, String model) {
        if (models.contains(model)) {
            return true;
        } else {
            return false;
        }
    }

    private void showConfirmAction() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),
                "คุณต้องการรายงานยอดขาย ใช่ หรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Field values are read when OK is pressed, not when the dialog opens, so they
                // reflect the form as it stands at confirmation.
                scanImeiPresenter.sendTiming(getParams_2(), calculateMobileResult,
                        pathPhotoFrontPhone, pathPhotoBackPhone, pathPhotoPublicCard,
                        pathCustomerSignature, edtCusPublicId.getText().toString(), edtImeiOther.getText().toString());
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    private void showSendError(String message, ImeiDetailModel.Issue model) {
        // With an issue model, OK leads to a second confirmation that reports it through
        // sendTimingIssue; with a null model, OK only closes the dialog.
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance("เกิดข้อผิดพลาด !!",
                message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                if (model != null) {
                    showConfirmSendIssue(model);
                }
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    private void showConfirmSendIssue(ImeiDetailModel.Issue model) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),
                "คุณต้องการแจ้งปัญหานี้ เพื่อแก้ไขหรือไม่");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                scanImeiPresenter.sendTimingIssue(model);
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    private void showDetailImeiError() {
        // Names the IMEI from txtImei, which may differ from the last value looked up if it was
        // edited afterwards.
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("เกิดข้อผิดพลาด !!")
                .setContentText("ไม่พบข้อมูล IMEI " + txtImei.getText().toString() + " นี้ในระบบ")
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (this.modeScan.equals("Y")) {
                this.modeScan = "N";
                pauseScan();
            } else {
                finish();
            }

        }
        // Returns true for every item, so no menu selection reaches the superclass.
        return true;
    }

    @Override
    public void onBackPressed() {
        // While the scanner is open, back only closes it and returns to the form; otherwise it
        // closes the screen.
        if (this.modeScan.equals("Y")) {
            this.modeScan = "N";
            pauseScan();
        } else {
            finish();
        }
    }

    /**
     * One handler for the trade-in controls. The three photo targets set camera_type before
     * opening the camera so onActivityResult routes the bitmap to the right slot. The signature,
     * calculation and agreement targets open their own screens or dialog.
     */
    public void onClickedTakePhoto(View view) {
        switch (view.getId()) {
            case R.id.txtFrontMobile:
                this.camera_type = 1;
                this.customCamera.openCamera();
                break;
            case R.id.txtBackMobile:
                this.camera_type = 2;
                this.customCamera.openCamera();
                break;
            case R.id.txtPublicCard:
                this.camera_type = 3;
                this.customCamera.openCamera();
                break;
            case R.id.ivSignatureCus:
                openSignaturePadActivity();
                break;
            case R.id.btnTradeIn:
                openCalculateMobileActivity();
                break;
            case R.id.lyAgreement:
                showInfoDialog(agreementHtml);
                break;
        }
    }

    private void openCalculateMobileActivity() {
        Intent intent = new Intent(this, CalculateMobileActivity.class);
        // mmsId comes from the last IMEI lookup and is wrapped with Parceler alongside the store;
        // the result comes back under REQUEST_CALCULATE.
        intent.putExtra("get_mms_id", Parcels.wrap(this.mmsId));
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(this.store));
        startActivityForResult(intent, REQUEST_CALCULATE);
    }

    private void openSignaturePadActivity() {
        Intent intent = new Intent(this, SignaturePadActivity.class);
        startActivityForResult(intent, REQUEST_MAIN);
    }

    /**
     * Shows the agreement text held in agreementHtml; the OK listener does nothing, so closing the
     * dialog changes no state.
     */
    void showInfoDialog(String message) {
        TradeInAgreementDialog tradeInAgreementDialog = TradeInAgreementDialog.newInstance(message);
        tradeInAgreementDialog.setNotificationLisenter(new TradeInAgreementDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        tradeInAgreementDialog.show(getSupportFragmentManager(), null);
    }

}
