/*
 * Signs staff in and sends each user to the main screen for their group. On resume the presenter
 * checks the app version, and the checkVersionApp callback may show an update dialog before trying
 * an automatic login from stored credentials. A manual login goes through the OK button. Login
 * results come back through the view methods: IntentCheckBD decides whether a birthday dialog must
 * come first, and IntentSuccessLogin switches on the group id to one of the to* methods, which
 * start the target screen and finish this one.
 */
package com.cyvetix.th.staff.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.abm.AbmMainActivity;
import com.cyvetix.th.staff.activity.admin.AdminMainActivity;
import com.cyvetix.th.staff.activity.asm.AsmMainActivity;
import com.cyvetix.th.staff.activity.assistant.AssistantMainActivity;
import com.cyvetix.th.staff.activity.backoffice.BackOfficeMainActivity;
import com.cyvetix.th.staff.activity.bm.BmMainActivity;
import com.cyvetix.th.staff.activity.board.BoardMainActivity;
import com.cyvetix.th.staff.activity.driver.ApproveDriverMainActivity;
import com.cyvetix.th.staff.activity.driver.DriverMainActivity;
import com.cyvetix.th.staff.activity.oppo_service.ApproveServiceMainActivity;
import com.cyvetix.th.staff.activity.oppo_service.ServiceMainActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;
import com.cyvetix.th.staff.activity.rm.RmMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.activity.tms.TmsMainActivity;
import com.cyvetix.th.staff.activity.training.TrainingMainActivity;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.dialog.VersionUpdateDialog;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.login.LoginMvp;
import com.cyvetix.th.staff.mvp.login.LoginPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class LoginActivity extends AppCompatActivity implements LoginMvp.LoginView {

    @BindView(R.id.edtUser)
    EditText edtUser;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.txtVersion)
    TextView txtVersion;

    /**
     * Created in initObj with this activity as both context and view, so every presenter call
     * below relies on onCreate having run first.
     */
    private LoginMvp.LoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initObj();
        initView();
    }


    /**
     * Clears the stored area and regional market on every launch. Only the 28/35 branch of
     * IntentSuccessLogin writes them again.
     */
    void initObj() {
        loginPresenter = new LoginPresenter(this, this);
        new UserHelper(this).clearAreaRegionalMarket();
    }

    private void initView() {
        txtVersion.setText(getString(R.string.app_name) + " Ver." + Utils.displayVersion(this));
    }

    /**
     * Reuses a saved login only if its create_at date equals Utils.getDateNow(). With status "Y"
     * it logs in again using the stored user name and password; with any other status it only
     * prefills the user name. A saved date from another day deletes the role-play answers in the
     * local database instead, and a null or empty date does nothing. Because it runs after every
     * version check, it runs on each resume.
     */
    private void loginAuto() {
        String create_at = new UserHelper(this).getCreate_at();
        String getUsern = new UserHelper(this).getUserName();
        String getPass = new UserHelper(this).getUserPass();
        if (create_at != null && !create_at.isEmpty()) {
            if (create_at.equals(Utils.getDateNow())) {
                if (new UserHelper(this).getStatusLogin().equals("Y")) {
                    loginPresenter.login(getUsern, getPass);
                } else {
                    edtUser.setText(getUsern);
                }
            } else {
                new DBManager(this).deleteRolePlayAnswer();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Automatic login is not started here directly; it runs from the checkVersionApp callback
        // below.
        loginPresenter.checkVersionApp();
    }

    @OnClick(R.id.btOk)
    public void onClick() {
        // checkInputData gates the request, so a login is sent only when the presenter accepts
        // both fields.
        if (loginPresenter.checkInputData(edtUser.getText().toString(), edtPassword.getText().toString())) {
            loginPresenter.login(edtUser.getText().toString(), edtPassword.getText().toString());
        }
    }

    @Override
    public void checkVersionApp(String versionApp) {
        // The dialog appears only when the installed version differs from versionApp and no
        // fragment tagged "versionUpdate" exists yet, so repeated resumes do not stack dialogs.
        // loginAuto runs in either case, even while the dialog is open.
        if (!Utils.getCurrentVersion(this).equals(versionApp)
                && getSupportFragmentManager().findFragmentByTag("versionUpdate") == null) {
            showVersionUpdateDialog(versionApp);
        }
        loginAuto();
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Each to* method starts its target screen and then calls finish(), so Back from that screen
     * does not return to login.
     */
    @Override
    public void toPcCheckIn(LoginModel loginModel) {
        PcMainActivity.newIntent(this, loginModel);
        finish();
    }

    @Override
    public void toTraining() {
        TrainingMainActivity.newIntent(this);
        finish();
    }

    @Override
    public void toPcmApprove(LoginModel loginModel) {
        PcmMainActivity.newIntent(this, loginModel);
        finish();
    }

    @Override
    public void toBoardPc() {
        BoardMainActivity.newIntent(this);
        finish();
    }

    @Override
    public void toSales(LoginModel loginModel) {
        SalesMainActivity.newIntent(this, loginModel);
        finish();
    }

    @Override
    public void toAsm(LoginModel loginModel) {
        AsmMainActivity.newIntent(this, loginModel);
        finish();
    }

    @Override
    public void toBmCheckIn(List<LoginModel.StoreList> storeLists) {
        BmMainActivity.newIntent(this, storeLists);
        finish();
    }


    @Override
    public void toRm() {
        RmMainActivity.newIntent(this);
        finish();
    }


    @Override
    public void toAssistant(LoginModel loginModel) {
        AssistantMainActivity.newIntent(this, loginModel);
        finish();
    }

    @Override
    public void toAbm() {
        AbmMainActivity.newIntent(this);
        finish();
    }

    @Override
    public void toTms(LoginModel loginModel) {
        TmsMainActivity.newIntent(this, loginModel);
        finish();
    }

    @Override
    public void toSalesAdmin(LoginModel loginModel) {
        AdminMainActivity.newIntent(this, loginModel);
        finish();
    }

    @Override
    public void toService() {
        ServiceMainActivity.newIntent(this);
        finish();
    }

    @Override
    public void toApproveService() {
        ApproveServiceMainActivity.newIntent(this);
        finish();
    }

    @Override
    public void toDriver() {
        DriverMainActivity.newIntent(this);
        finish();
    }

    @Override
    public void toApproveDriver() {
        ApproveDriverMainActivity.newIntent(this);
        finish();
    }

    @Override
    public void toBackoffice(LoginModel loginModel) {
        BackOfficeMainActivity.newIntent(this, loginModel);
        finish();
    }

    @Override
    public void showToastError() {
        Toast.makeText(this, "Login failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Chooses one of three paths before routing. An Is_Update_Bod of 0, for a group outside
     * Permission.group_oppohr, forces the CheckBirthday dialog, and routing continues only after a
     * submit. An Is_Update_Bod of 1, for a group in Permission.group_select_sales_pc with
     * isbirthday true and the getLoginToday flag still false, shows CheckBirthdayNow. Every other
     * case routes straight away.
     */
    @Override
    public void IntentCheckBD(final LoginModel loginModel) {
        new UserHelper(this).getLoginToday();
        if (loginModel.getIs_Update_Bod() == 0 && !Arrays.asList(Permission.group_oppohr).contains(loginModel.getGroup_id())) {
            DialogFragment dialog = new CheckBirthday(this);
            ((CheckBirthday) dialog).setCheckLisenter(new CheckBirthday.CheckLisenter() {
                @Override
                public void clickSubmit(String bday, String idCard, int radio) {
                    // Routing follows right after sendBirthday is called. Nothing here waits for
                    // its outcome or checks it.
                    loginPresenter.sendBirthday(bday, idCard, radio);
                    IntentSuccessLogin(loginModel);
                }

                @Override
                public void clickClose() {
                    // Closing without submitting only shows a long toast. The user stays on the
                    // login screen and no routing happens.
                    Toast.makeText(LoginActivity.this, "กรุณากรอกข้อมูลก่อนเข้าใช้งาน", Toast.LENGTH_LONG).show();
                }
            });
            dialog.show(getSupportFragmentManager(), "tag");

        } else if (loginModel.getIs_Update_Bod() == 1
                && Arrays.asList(Permission.group_select_sales_pc).contains(loginModel.getGroup_id())
                && (loginModel.getIsbirthday())
                && (!new UserHelper(this).getLoginToday())) {
            // The flag is set before the dialog is shown, so later passes fail the
            // !getLoginToday() test and skip this dialog.
            new UserHelper(this).checkLoginToday(true);
            DialogFragment dialog = new CheckBirthdayNow(this, loginModel);
            ((CheckBirthdayNow) dialog).setCheckLisenter(new CheckBirthdayNow.CheckLisenter() {
                @Override
                public void clickClose() {
                    IntentSuccessLogin(loginModel);
                }
            });
            dialog.show(getSupportFragmentManager(), "tag");
        } else {
            IntentSuccessLogin(loginModel);
        }
    }

    /**
     * Routes by group id through a string switch, so group_id must not be null. For example, "35"
     * stores the model's area and regional market before toRm. "4" goes to training when
     * getTraining() is "Y" and to PC check-in otherwise. Any id not listed, such as "99", falls
     * through to toBackoffice.
     */
    @Override
    public void IntentSuccessLogin(final LoginModel loginModel) {
        String groupid = loginModel.getGroup_id();
        switch (groupid) {
            case "4":
                if (loginModel.getTraining().equals("Y")) {
                    toTraining();
                } else {
                    toPcCheckIn(loginModel);
                }
                break;
            case "30":
                toBmCheckIn(loginModel.getStore_list());
                break;
            case "28":
            case "35":
                new UserHelper(this).createAreaRegionalMarket(loginModel.getArea(), loginModel.getRegional_market());
                toRm();
                break;
            case "9":
            case "14":
                toSales(loginModel);
                break;
            case "5":
            case "16":
                toAsm(loginModel);
                break;
            case "25":
            case "17":
            case "36":
                toPcmApprove(loginModel);
                break;
            case "31":
            case "34":
            case "33":
                toAssistant(loginModel);
                break;
            case "32":
                toAbm();
                break;
            case "12":
                toSalesAdmin(loginModel);
                break;
            case "37":
            case "38":
                toTms(loginModel);
                break;
            case "8":
                toBoardPc();
                break;
            case "SERVICE":
                toService();
                break;
            case "APPROVE_SERVICE":
                toApproveService();
                break;
            case "DRIVER":
                toDriver();
                break;
            case "APPROVE_DRIVER":
                toApproveDriver();
                break;
            default:
                toBackoffice(loginModel);
                break;

        }
        // Runs after whichever branch was taken, so every routed login subscribes to the "news"
        // Firebase messaging topic.
        FirebaseMessaging.getInstance().subscribeToTopic("news");
    }

    void showVersionUpdateDialog(String versionApp) {
        VersionUpdateDialog dialog = VersionUpdateDialog.newInstance(versionApp);
        dialog.setCheckLisenter(new VersionUpdateDialog.CheckLisenter() {
            @Override
            public void clickOK() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                        ("market://details?id=" + Utils.PackageName(LoginActivity.this))));
            }
        });
        dialog.setOnKeyListener(new VersionUpdateDialog.OnKeyListener() {
            @Override
            public void onKey() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "versionUpdate");
    }

}
