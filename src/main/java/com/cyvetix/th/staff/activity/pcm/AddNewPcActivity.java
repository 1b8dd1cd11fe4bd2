/*
 * Runs a form screen for registering a new PC: personal details, dropdown choices, two dates, a
 * camera photo and three SSO hospital picks. onCreate binds the views, creates the presenter and
 * the camera helper, then asks the presenter for form data. The presenter answers through the show
 * callbacks, which build spinner adapters. Some selections start further requests: area to
 * province list, and each SSO province to its hospital list. Choices are kept in fields until
 * submitForm runs every validator in a fixed order and requires a photo. It then confirms and
 * hands getFormParams plus the photo path to the presenter, and showSuccess closes the screen.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.CustomCamera;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.AreaListItem;
import com.cyvetix.th.staff.models.AreaListModel;
import com.cyvetix.th.staff.models.MaritalStatusItem;
import com.cyvetix.th.staff.models.PcTrainingHistoryModel;
import com.cyvetix.th.staff.models.PrefixListItem;
import com.cyvetix.th.staff.models.SsoHospitalModal;
import com.cyvetix.th.staff.models.SsoProvinceListItem;
import com.cyvetix.th.staff.mvp.pc_training.PcTrainingMvp;
import com.cyvetix.th.staff.mvp.pc_training.PcTrainingPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.szagurskii.patternedtextwatcher.PatternedTextWatcher;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing OnDateSetListener lets the date picker report back to onDateSet. Implementing
 * PcTrainingView lets the presenter drive the loading dialog, fill the lists and signal success.
 */
public class AddNewPcActivity extends AppCompatActivity implements
        DatePickerDialog.OnDateSetListener,
        PcTrainingMvp.PcTrainingView {

    @BindView(R.id.imgUser)
    ImageView imgUser;
    @BindView(R.id.txtIdCard)
    EditText txtIdCard;
    @BindView(R.id.txtFirstName)
    EditText txtFirstName;
    @BindView(R.id.txtLastName)
    EditText txtLastName;
    @BindView(R.id.txtFirstNameEn)
    EditText txtFirstNameEn;
    @BindView(R.id.txtLastNameEn)
    EditText txtLastNameEn;
    @BindView(R.id.txtDob)
    TextView txtDob;
    @BindView(R.id.txtEmail)
    EditText txtEmail;
    @BindView(R.id.txtPhoneNumber)
    EditText txtPhoneNumber;
    @BindView(R.id.spinnerShirtSize)
    Spinner spinnerShirtSize;
    @BindView(R.id.txtJoinAt)
    TextView txtJoinAt;
    @BindView(R.id.txtInputLayoutIdCard)
    TextInputLayout txtInputLayoutIdCard;
    @BindView(R.id.txtInputLayoutFristName)
    TextInputLayout txtInputLayoutFristName;
    @BindView(R.id.txtInputLayoutLastName)
    TextInputLayout txtInputLayoutLastName;
    @BindView(R.id.txtInputLayoutFristNameEn)
    TextInputLayout txtInputLayoutFristNameEn;
    @BindView(R.id.txtInputLayoutLastNameEn)
    TextInputLayout txtInputLayoutLastNameEn;
    @BindView(R.id.txtInputLayoutDob)
    TextInputLayout txtInputLayoutDob;
    @BindView(R.id.txtInputLayoutEmail)
    TextInputLayout txtInputLayoutEmail;
    @BindView(R.id.txtInputLayoutPhoneNumber)
    TextInputLayout txtInputLayoutPhoneNumber;
    @BindView(R.id.txtInputLayoutJoinAt)
    TextInputLayout txtInputLayoutJoinAt;
    /**
     * These four spinners get adapters only when the presenter calls the matching show method;
     * until then they have no rows to select.
     */
    @BindView(R.id.spinnerPrefix)
    Spinner spinnerPrefix;
    @BindView(R.id.spinnerMaritalStatus)
    Spinner spinnerMaritalStatus;
    @BindView(R.id.spinnerArea)
    Spinner spinnerArea;
    @BindView(R.id.spinnerProvince)
    Spinner spinnerProvince;
    /**
     * The SSO fields come in three province/hospital pairs; picking a province in pair N requests
     * the hospital list that fills hospital spinner N.
     */
    @BindView(R.id.spinnerSsoProvince1)
    SearchableSpinner spinnerSsoProvince1;
    @BindView(R.id.spinnerSsoHospital1)
    SearchableSpinner spinnerSsoHospital1;
    @BindView(R.id.spinnerSsoProvince2)
    SearchableSpinner spinnerSsoProvince2;
    @BindView(R.id.spinnerSsoHospital2)
    SearchableSpinner spinnerSsoHospital2;
    /**
     * Layout that shows the duplicate-hospital message for the second hospital;
     * validateSsoHospital2 sets and clears it.
     */
    @BindView(R.id.txtSsoHospital2)
    TextInputLayout txtSsoHospital2;
    @BindView(R.id.spinnerSsoProvince3)
    SearchableSpinner spinnerSsoProvince3;
    @BindView(R.id.spinnerSsoHospital3)
    SearchableSpinner spinnerSsoHospital3;
    /**
     * Same role as txtSsoHospital2, for the third hospital, set and cleared by
     * validateSsoHospital3.
     */
    @BindView(R.id.txtSsoHospital3)
    TextInputLayout txtSsoHospital3;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Opens the camera, receives its result through resultPhoto and exposes the saved file path
     * that onResume reads.
     */
    private CustomCamera customCamera;
    private PcTrainingPresenter pcTrainingPresenter;
    /**
     * Refreshed on every onResume from customCamera; a non-empty value is required before
     * submitting and is sent with the form.
     */
    private String pathFile;
    /**
     * Set only for non-zero spinner positions, as the position plus one, so it stays null until a
     * real pick and keeps its last value if row 0 is chosen again.
     */
    private String shirtSize;
    /**
     * Last date from the picker, formatted as year-month-day with two-digit month and day, before
     * it is copied into dob or joinAt.
     */
    private String date;
    /**
     * Tells onDateSet which field the open picker belongs to: "DOB" selects dob, and any other
     * value falls through to joinAt.
     */
    private String select_date_status;
    /**
     * Both hold the year-month-day strings sent to the server; the text views show a separately
     * formatted display form of the same dates.
     */
    private String dob, joinAt;
    /**
     * Primitive int, so it stays 0 until a prefix row is selected and is sent as "0" in that case.
     */
    private int prefix;
    /**
     * Boxed, so it is null until a province row fires its listener; every selection, row 0
     * included, overwrites it with that row's id.
     */
    private Integer regional_market;
    private String marital_status;
    private String sso_hospital_1;
    private String sso_hospital_2;
    private String sso_hospital_3;
    /**
     * Starts as "0" and is replaced by the gender of whichever prefix row is selected.
     */
    private String gender = "0";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise this screen's camera request.
     */
    private static final int PERMISSION_ALL = 191;

    /**
     * Starts the screen right away with no extras instead of returning an Intent, so the caller
     * cannot add flags or data.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, AddNewPcActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_pc);
        // Binding must come before initObj and initView, because initView attaches watchers to the
        // bound text fields.
        ButterKnife.bind(this);
        setTitle("อบรม New PC");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj has to run first: initView calls the presenter it creates.
        initObj();
        initView();
        // A tap on the fab opens the camera; the Save button (R.id.button) submits the form.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionTakePhoto();
            }
        });
    }

    private void initObj() {
        pcTrainingPresenter = new PcTrainingPresenter(this, this);
        customCamera = new CustomCamera(this, 80);
    }

    private void initView() {
        // Only starts the request; the prefix, marital status, area and SSO province spinners are
        // filled later, when the presenter calls back.
        pcTrainingPresenter.getFromData();
        // Shirt sizes come from a local string array, so this spinner is usable at once, unlike
        // the presenter-filled ones.
        spinnerShirtSize();

        // Places the typed digits into the # slots and adds the dashes, so 13 digits show as
        // 1-2345-67890-12-3. Dashes are stripped again before checking and sending.
        txtIdCard.addTextChangedListener(new PatternedTextWatcher("#-####-#####-##-#"));
        // Added after the pattern watcher, so each edit, including the dashes the pattern inserts,
        // re-runs validateIdCard. Only these three fields get live validation.
        txtIdCard.addTextChangedListener(new MyTextWatcher(txtIdCard));
        txtFirstName.addTextChangedListener(new MyTextWatcher(txtFirstName));
        txtLastName.addTextChangedListener(new MyTextWatcher(txtLastName));

        // Glide requires clearDiskCache to run off the main thread, so it goes on a throwaway
        // background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(AddNewPcActivity.this).clearDiskCache();
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so the path stored by resultPhoto
        // after a capture is already available here.
        pathFile = customCamera.getImageFilePath();
        if (pathFile != null && !pathFile.isEmpty()) {
            // Disk and memory caching are switched off so the preview is decoded from the file
            // each time rather than served from a cached copy.
            Glide.with(this).load(pathFile).apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true))
                    .into(imgUser);
        } else {
            // With no photo taken yet, a placeholder avatar is shown.
            Glide.with(this).load(R.drawable.nopic_avatar).into(imgUser);
        }
    }

    /**
     * The name list is built in the same order as prefixes, so a spinner position indexes straight
     * into prefixes; validatePrefix treats row 0 as nothing chosen.
     */
    private void spinnerPrefix(final List<PrefixListItem> prefixes) {
        List<String> prefixList = new ArrayList<>();
        for (PrefixListItem p : prefixes) {
            prefixList.add(p.getPrefixName());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, prefixList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPrefix.setAdapter(spinnerArrayAdapter);
        spinnerPrefix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Prefix id and gender come from the same row, so changing the prefix also changes
                // the gender that is submitted.
                prefix = Integer.valueOf(prefixes.get(position).getPrefixId());
                gender = prefixes.get(position).getGender();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rebuilt whenever showAreaList delivers a list. Positions match the areas list, and row 0
     * fails validateArea.
     */
    private void spinnerArea(final List<AreaListItem> areas) {
        List<String> areaList = new ArrayList<>();
        for (AreaListItem p : areas) {
            areaList.add(p.getAreaName());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, areaList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerArea.setAdapter(spinnerArrayAdapter);
        spinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires on every selection, including the first row shown when the adapter is set.
                // Each fires a province request whose answer replaces the province spinner's
                // adapter through showProvinceList.
                pcTrainingPresenter.getProvinceList(Integer.valueOf(areas.get(position).getAreaId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same pattern as the other list spinners: names in list order, with the selected row's id
     * stored as a string and row 0 rejected by validateMaritalStatus.
     */
    private void maritalStatus(final List<MaritalStatusItem> maritalStatuses) {
        List<String> list = new ArrayList<>();
        for (MaritalStatusItem p : maritalStatuses) {
            list.add(p.getMaritalStatusName());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, list);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMaritalStatus.setAdapter(spinnerArrayAdapter);
        spinnerMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                marital_status = maritalStatuses.get(position).getMaritalStatusId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rebuilt for each province list that follows an area selection, so the province choice always
     * belongs to the latest list delivered.
     */
    private void spinnerProvince(final List<AreaListModel> provinces) {
        List<String> list = new ArrayList<>();
        for (AreaListModel p : provinces) {
            list.add(p.getProvince_name());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, list);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerProvince.setAdapter(spinnerArrayAdapter);
        spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the province id as regional_market for getFormParams; row 0 is stored too
                // and only rejected later by validateProvince.
                regional_market = provinces.get(position).getProvince_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void spinnerShirtSize() {
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.shirt_size_array, android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinnerShirtSize.setAdapter(adapter);
        spinnerShirtSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is skipped, so re-selecting it does not clear an earlier size. Position 2,
                // for example, stores "3".
                if (position != 0) {
                    shirtSize = String.valueOf(position + 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * One adapter is shared by all three province spinners, so they show the same list and any
     * position maps into ssoProvinces.
     */
    private void spinnerSsoProvince(final List<SsoProvinceListItem> ssoProvinces) {
        List<String> ssoProvinceList = new ArrayList<>();
        for (SsoProvinceListItem s : ssoProvinces) {
            ssoProvinceList.add(s.getProvinceName());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, ssoProvinceList);

        // SearchableSpinner1
        spinnerSsoProvince1.setTitle("เลือกจังหวัดที่ตั้งสถานพยาบาล");
        spinnerSsoProvince1.setPositiveButton("OK");
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSsoProvince1.setAdapter(spinnerArrayAdapter);
        spinnerSsoProvince1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 does not request hospitals, so hospital spinner 1 keeps whatever list it
                // last received.
                if (position != 0) {
                    // The answer comes back through showSsoHospitalList1 and replaces hospital
                    // spinner 1's adapter.
                    pcTrainingPresenter.getSsoHospitalList1(ssoProvinces.get(position).getProvinceId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //SearchableSpinner 2
        spinnerSsoProvince2.setTitle("เลือกจังหวัดที่ตั้งสถานพยาบาล");
        spinnerSsoProvince2.setPositiveButton("OK");
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSsoProvince2.setAdapter(spinnerArrayAdapter);
        spinnerSsoProvince2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Answer arrives through showSsoHospitalList2, which fills hospital spinner 2.
                    pcTrainingPresenter.getSsoHospitalList2(ssoProvinces.get(position).getProvinceId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // SearchableSpinner3
        spinnerSsoProvince3.setTitle("เลือกจังหวัดที่ตั้งสถานพยาบาล");
        spinnerSsoProvince3.setPositiveButton("OK");
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSsoProvince3.setAdapter(spinnerArrayAdapter);
        spinnerSsoProvince3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Answer arrives through showSsoHospitalList3, which fills hospital spinner 3.
                    pcTrainingPresenter.getSsoHospitalList3(ssoProvinces.get(position).getProvinceId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Called for each new hospital list for pair 1. Names are added in list order, so positions
     * index hospitals, and each name is also printed to standard output.
     */
    private void spinnerSsoHospital1(final List<SsoHospitalModal> hospitals) {
        spinnerSsoHospital1.setTitle("Select Item");
        spinnerSsoHospital1.setPositiveButton("OK");
        List<String> list = new ArrayList<>();
        for (SsoHospitalModal s : hospitals) {
            list.add(s.getHospitalName());
            System.out.println(s.getHospitalName());
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, list);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSsoHospital1.setAdapter(spinnerArrayAdapter);
        spinnerSsoHospital1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any row, row 0 included, sets the id; unlike hospitals 2 and 3 there is no live
                // duplicate check here, because it is the reference the others are compared
                // against.
                sso_hospital_1 = hospitals.get(position).getHospitalId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void spinnerSsoHospital2(final List<SsoHospitalModal> hospitals) {
        spinnerSsoHospital2.setTitle("Select Item");
        spinnerSsoHospital2.setPositiveButton("OK");
        List<String> list = new ArrayList<>();
        for (SsoHospitalModal s : hospitals) {
            list.add(s.getHospitalName());
            System.out.println(s.getHospitalName());
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, list);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSsoHospital2.setAdapter(spinnerArrayAdapter);
        spinnerSsoHospital2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id is stored before validating so validateSsoHospital2 compares the new
                // choice. Row 0 skips the live check, which would otherwise flag it at once.
                sso_hospital_2 = hospitals.get(position).getHospitalId();
                if (position > 0) {
                    // Gives immediate feedback when hospital 2 equals hospital 1.
                    validateSsoHospital2();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void spinnerSsoHospital3(final List<SsoHospitalModal> hospitals) {
        spinnerSsoHospital3.setTitle("Select Item");
        spinnerSsoHospital3.setPositiveButton("OK");
        List<String> list = new ArrayList<>();
        for (SsoHospitalModal s : hospitals) {
            list.add(s.getHospitalName());
            System.out.println(s.getHospitalName());
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, list);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSsoHospital3.setAdapter(spinnerArrayAdapter);
        spinnerSsoHospital3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same order as hospital 2: store the id first, then validate only for real rows.
                sso_hospital_3 = hospitals.get(position).getHospitalId();
                if (position > 0) {
                    // Checks the new choice against both hospital 1 and hospital 2.
                    validateSsoHospital3();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    private void actionTakePhoto() {
        // Runtime permissions exist from API 23 (M); on older versions they are granted at
        // install, so the camera opens straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            customCamera.openCamera();
        }
    }

    private void checkPermission() {
        // Both camera and storage write access are needed before the camera opens.
        String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            // The user's answer arrives in onRequestPermissionsResult under PERMISSION_ALL; the
            // camera is not opened here.
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        } else {
            customCamera.openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
                // The two permissions start out as denied, and only entries present in the result
                // overwrite them. A permission the system leaves out of the arrays, including when
                // both arrays come back empty, keeps the denied default.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // The camera opens only if both are granted. Otherwise a toast appears, and the
                // user has to tap the fab again to retry.
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    customCamera.openCamera();
                } else {
                    Toast.makeText(AddNewPcActivity.this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                // Request codes other than PERMISSION_ALL go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach resultPhoto, so a cancelled capture never reaches
        // customCamera.
        if (resultCode == RESULT_OK) {
            customCamera.resultPhoto(requestCode, resultCode, data);
        }
    }


    @Override
    public void showDialog() {
        // Loading dialog shown and hidden by the presenter around its requests.
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccess() {
        // The presenter calls this after a successful save; finishing returns to the previous
        // screen.
        finish();
    }

    /**
     * The show callbacks only forward each list to the matching spinner builder; every call builds
     * a new adapter that replaces the previous one.
     */
    @Override
    public void showAreaList(List<AreaListItem> areaList) {
        spinnerArea(areaList);
    }

    @Override
    public void showProvinceList(List<AreaListModel> areaList) {
        spinnerProvince(areaList);
    }

    @Override
    public void showSsoProvinceList(List<SsoProvinceListItem> ssoProvinceList) {
        spinnerSsoProvince(ssoProvinceList);
    }

    @Override
    public void showPrefixList(List<PrefixListItem> prefixList) {
        spinnerPrefix(prefixList);
    }

    @Override
    public void showMaritalStatusList(List<MaritalStatusItem> statusList) {
        maritalStatus(statusList);
    }

    @Override
    public void showSsoHospitalList1(List<SsoHospitalModal> hospitalList) {
        spinnerSsoHospital1(hospitalList);
    }

    @Override
    public void showSsoHospitalList2(List<SsoHospitalModal> hospitalList) {
        spinnerSsoHospital2(hospitalList);
    }

    @Override
    public void showSsoHospitalList3(List<SsoHospitalModal> hospitalList) {
        spinnerSsoHospital3(hospitalList);
    }

    /**
     * Both date fields share one picker; select_date_status is set right after the dialog is
     * shown, which is still before the user can pick a date.
     */
    @OnClick({R.id.txtDob, R.id.txtJoinAt, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtDob:
                datePicker();
                select_date_status = "DOB";
                break;
            case R.id.txtJoinAt:
                datePicker();
                select_date_status = "JOIN_AT";
                break;
            // The Save button is the only path into submitForm.
            case R.id.button:
                submitForm();
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the plus one; year 1995, monthOfYear 4, day 7
        // gives "1995-05-07".
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-"
                + String.format("%02d", dayOfMonth);

        if (select_date_status.equals("DOB")) {
            dob = date;
            // The display string comes from Utils.dateDisplay, while the raw year-month-day value
            // stays in dob for sending.
            txtDob.setText(Utils.dateDisplay(this, dob, 1));
        } else {
            joinAt = date;
            txtJoinAt.setText(Utils.dateDisplay(this, joinAt, 1));
        }
    }

    private void datePicker() {
        // The picker always opens on today's date, not on a date picked earlier.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // The framework fragment manager is used here, while the confirm dialog uses the support
        // one.
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Read only when the user confirms, so it captures the form as it is at that moment. Text
     * fields are sent untrimmed, and spinner values come from the fields their listeners set.
     */
    private HashMap<String, String> getFormParams() {
        HashMap<String, String> param = new HashMap<>();
        // Sends digits only: the displayed 1-2345-67890-12-3 becomes 1234567890123.
        param.put("public_id", txtIdCard.getText().toString().replace("-", ""));
        param.put("firstname", txtFirstName.getText().toString());
        param.put("lastname", txtLastName.getText().toString());
        param.put("firstname_en", txtFirstNameEn.getText().toString());
        param.put("lastname_en", txtLastNameEn.getText().toString());
        param.put("dob", dob);
        param.put("email", txtEmail.getText().toString());
        param.put("phone_number", txtPhoneNumber.getText().toString());
        param.put("shirt_size", shirtSize);
        param.put("joined_at", joinAt);
        param.put("gender", gender);
        // Records the logged-in staff member stored by UserHelper as the creator.
        param.put("created_by", new UserHelper(this).getStaffId());
        param.put("prefix", String.valueOf(prefix));
        // String.valueOf on a boxed null gives the text "null"; after validation a province has
        // been picked, so the real id is sent.
        param.put("regional_market", String.valueOf(regional_market));
        param.put("sso_hospital_1", sso_hospital_1);
        param.put("sso_hospital_2", sso_hospital_2);
        param.put("sso_hospital_3", sso_hospital_3);
        param.put("marital_status", marital_status);
        return param;
    }

    /**
     * Validators run in a fixed order and stop at the first failure, so only one field shows an
     * error and gets focus at a time. The photo is checked last, after every field passes.
     */
    private void submitForm() {
        if (!validateIdCard()) {
            return;
        }

        if (!validatePrefix()) {
            return;
        }

        if (!validateFirstName()) {
            return;
        }

        if (!validateLastName()) {
            return;
        }

        if (!validateFirstNameEn()) {
            return;
        }

        if (!validateLastNameEn()) {
            return;
        }

        if (!validateMaritalStatus()) {
            return;
        }

        if (!validateArea()) {
            return;
        }

        if (!validateProvince()) {
            return;
        }

        if (!validateDop()) {
            return;
        }

        if (!validateEmail()) {
            return;
        }

        if (!validatePhoneNumber()) {
            return;
        }

        if (!validateShirtSize()) {
            return;
        }

        if (!validateJoinAt()) {
            return;
        }

        if (!validateSsoProvince1()) {
            return;
        }

        if (!validateSsoHospital1()) {
            return;
        }

        if (!validateSsoProvince2()) {
            return;
        }

        if (!validateSsoHospital2()) {
            return;
        }

        if (!validateSsoProvince3()) {
            return;
        }

        if (!validateSsoHospital3()) {
            return;
        }

        // pathFile was refreshed in the last onResume, so a photo taken earlier in this screen
        // counts.
        if (pathFile != null && !pathFile.isEmpty()) {
            showConfirmAction();
        } else {
            // With no photo, nothing is sent and the user is only shown a toast.
            Toast.makeText(getApplicationContext(), "คุณยังไม่ได้ถ่ายรูป PC!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the trimmed text: empty, then a Utils.CheckIdCard check on the digits without dashes.
     * setErrorEnabled(false) removes the message and its space once the number passes. Also runs
     * on every edit through MyTextWatcher.
     */
    private boolean validateIdCard() {
        String idCard = txtIdCard.getText().toString().trim();

        if (idCard.isEmpty()) {
            txtInputLayoutIdCard.setError("กรุณากรอก เลขประจำตัวประชาชน");
            requestFocus(txtIdCard);
            return false;
        } else if (!Utils.CheckIdCard(idCard.replace("-", ""))) {
            txtInputLayoutIdCard.setError("เลขประจำตัวประชาชน รูปแบบไม่ถูกต้อง");
            requestFocus(txtIdCard);
            return false;
        } else {
            txtInputLayoutIdCard.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validatePrefix() {
        // The selected row's view is a TextView because the adapter uses
        // android.R.layout.simple_spinner_item; setError("") shows only the error icon, with no
        // text.
        TextView errorText = (TextView) spinnerPrefix.getSelectedView();

        // Row 0 counts as no choice, so real prefixes must start from row 1 of the presenter's
        // list.
        if (spinnerPrefix.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        return true;
    }

    /**
     * The first name and the other required text fields only reject blank or whitespace-only
     * input; there is no format check beyond that.
     */
    private boolean validateFirstName() {
        if (txtFirstName.getText().toString().trim().isEmpty()) {
            txtInputLayoutFristName.setError("กรุณากรอก ชื่อ (TH)");
            requestFocus(txtFirstName);
            return false;
        } else {
            txtInputLayoutFristName.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validateLastName() {
        if (txtLastName.getText().toString().trim().isEmpty()) {
            txtInputLayoutLastName.setError("กรุณากรอก นามสกุล (TH)");
            requestFocus(txtLastName);
            return false;
        } else {
            txtInputLayoutLastName.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validateFirstNameEn() {
        if (txtFirstNameEn.getText().toString().trim().isEmpty()) {
            txtInputLayoutFristNameEn.setError("กรุณากรอก ชื่อ (EN)");
            requestFocus(txtFirstNameEn);
            return false;
        } else {
            txtInputLayoutFristNameEn.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validateLastNameEn() {
        if (txtLastNameEn.getText().toString().trim().isEmpty()) {
            txtInputLayoutLastNameEn.setError("กรุณากรอก นามสกุล (EN)");
            requestFocus(txtLastNameEn);
            return false;
        } else {
            txtInputLayoutLastNameEn.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Same row-0 rule as validatePrefix, applied to the marital status spinner.
     */
    private boolean validateMaritalStatus() {
        TextView errorText = (TextView) spinnerMaritalStatus.getSelectedView();

        if (spinnerMaritalStatus.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        return true;
    }

    /**
     * Same row-0 rule as validatePrefix, applied to the area spinner.
     */
    private boolean validateArea() {
        TextView errorText = (TextView) spinnerArea.getSelectedView();

        if (spinnerArea.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        return true;
    }

    /**
     * Same row-0 rule as validatePrefix, applied to the province spinner.
     */
    private boolean validateProvince() {
        TextView errorText = (TextView) spinnerProvince.getSelectedView();

        if (spinnerProvince.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        return true;
    }

    /**
     * Checks the displayed text rather than dob; that text is only set in onDateSet, so the two
     * stay in step.
     */
    private boolean validateDop() {
        if (txtDob.getText().toString().trim().isEmpty()) {
            txtInputLayoutDob.setError("กรุณาเลือก วันเกิด");
            requestFocus(txtDob);
            return false;
        } else {
            txtInputLayoutDob.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Empty input gets its own message before the format check, so the user sees which problem
     * applies.
     */
    private boolean validateEmail() {
        String email = txtEmail.getText().toString().trim();

        if (email.isEmpty()) {
            txtInputLayoutEmail.setError("กรุณากรอก E-mail");
            requestFocus(txtEmail);
            return false;
        } else if (!isValidEmail(email)) {
            txtInputLayoutEmail.setError("E-mail รูปแบบไม่ถูกต้อง");
            requestFocus(txtEmail);
            return false;
        } else {
            txtInputLayoutEmail.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Only presence is checked; any non-blank text is accepted as a phone number.
     */
    private boolean validatePhoneNumber() {
        if (txtPhoneNumber.getText().toString().trim().isEmpty()) {
            txtInputLayoutPhoneNumber.setError("กรุณากรอก เบอร์โทรศัพท์");
            requestFocus(txtPhoneNumber);
            return false;
        } else {
            txtInputLayoutPhoneNumber.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * The shirt size adapter uses the dropdown item layout, whose view is a CheckedTextView, which
     * is still a TextView, so the cast holds; here focus goes to the spinner itself.
     */
    private boolean validateShirtSize() {
        TextView errorText = (TextView) spinnerShirtSize.getSelectedView();

        if (spinnerShirtSize.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(spinnerShirtSize);
            return false;
        }
        return true;
    }

    private boolean validateJoinAt() {
        if (txtJoinAt.getText().toString().trim().isEmpty()) {
            txtInputLayoutJoinAt.setError("กรุณาเลือก วันเริ่มงาน");
            requestFocus(txtJoinAt);
            return false;
        } else {
            txtInputLayoutJoinAt.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * Row-0 check for SSO province 1; the hospital check that follows relies on a province having
     * loaded a hospital list.
     */
    private boolean validateSsoProvince1() {
        TextView errorText = (TextView) spinnerSsoProvince1.getSelectedView();

        if (spinnerSsoProvince1.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        return true;
    }

    /**
     * Row-0 check for hospital 1; there is no duplicate test, since hospital 1 is the reference
     * for the others.
     */
    private boolean validateSsoHospital1() {
        TextView errorText = (TextView) spinnerSsoHospital1.getSelectedView();

        if (spinnerSsoHospital1.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        return true;
    }

    private boolean validateSsoProvince2() {
        TextView errorText = (TextView) spinnerSsoProvince2.getSelectedView();

        if (spinnerSsoProvince2.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        return true;
    }

    /**
     * First rejects row 0, then compares ids as strings, so hospital 1 "12" and hospital 2 "12"
     * fail with a message on txtSsoHospital2. The message is cleared only when both tests pass.
     */
    private boolean validateSsoHospital2() {
        TextView errorText = (TextView) spinnerSsoHospital2.getSelectedView();

        if (spinnerSsoHospital2.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        if (sso_hospital_2.equals(sso_hospital_1)) {
            errorText.setError("");
            txtSsoHospital2.setError("คุณเลือกสถานพยาบาลซ้ำ");
            requestFocus(errorText);
            return false;
        }
        txtSsoHospital2.setErrorEnabled(false);
        return true;
    }

    private boolean validateSsoProvince3() {
        TextView errorText = (TextView) spinnerSsoProvince3.getSelectedView();

        if (spinnerSsoProvince3.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        return true;
    }

    private boolean validateSsoHospital3() {
        TextView errorText = (TextView) spinnerSsoHospital3.getSelectedView();

        if (spinnerSsoHospital3.getSelectedItemPosition() == 0) {
            //Just to highlight that this is an error
            errorText.setError("");
            requestFocus(errorText);
            return false;
        }
        // Hospital 3 must differ from both earlier picks; equal ids to either one put the
        // duplicate message on txtSsoHospital3.
        if (sso_hospital_3.equals(sso_hospital_1) || sso_hospital_3.equals(sso_hospital_2)) {
            errorText.setError("");
            txtSsoHospital3.setError("คุณเลือกสถานพยาบาลซ้ำ");
            requestFocus(errorText);
            return false;
        }
        txtSsoHospital3.setErrorEnabled(false);
        return true;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so the pattern matcher is never given null.
     */
    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * When the view takes focus, the soft keyboard is set to always visible; if it refuses focus,
     * the input mode is left unchanged.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Each watcher remembers the view it watches and, after each edit, runs the validator that
     * matches that view's id.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /**
         * afterTextChanged fires after every edit, so the error state updates while the user
         * types.
         */
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.txtIdCard:
                    validateIdCard();
                    break;
                case R.id.spinnerPrefix:
                    validatePrefix();
                    break;
                case R.id.txtFirstName:
                    validateFirstName();
                    break;
                case R.id.txtLastName:
                    validateLastName();
                    break;
                case R.id.txtDob:
                    validateDop();
                    break;
                case R.id.txtEmail:
                    validateEmail();
                    break;
                case R.id.txtPhoneNumber:
                    validatePhoneNumber();
                    break;
            }
        }
    }

    /**
     * The confirm dialog is the last gate before sending; only clickOK is handled, so dismissing
     * it sends nothing.
     */
    void showConfirmAction() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),
                getString(R.string.confirm_save));
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Parameters are read at click time, then sent with the photo path; the
                // presenter's showSuccess later closes the screen.
                pcTrainingPresenter.sendInfo(getFormParams(), pathFile);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Required by PcTrainingView; this screen shows no history, so the list is ignored.
     */
    @Override
    public void setupView(List<PcTrainingHistoryModel.ListHistory> list) {

    }

    /**
     * Also required by PcTrainingView; left empty, so this screen shows no message when it is
     * called.
     */
    @Override
    public void showToastError() {

    }
}
