/*
 * Shows one staff check-in record, passed in through the host activity's intent, and lets a
 * permitted user approve or reject it. onCreateView first builds the presenter and unwraps the
 * field map, then initView fills the image, text fields and status block from that map and decides
 * whether the action buttons are enabled. Each button opens a confirmation dialog whose callback
 * hands the record's chk_id and the chosen values to the presenter, and a rejection may also push
 * a notification on a background thread. The presenter reports back through the loading, error and
 * completion callbacks at the end, and completion closes the activity.
 */
package com.cyvetix.th.staff.fragment.pcm

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyvetix.th.staff.R
import com.cyvetix.th.staff.constance.Permission
import com.cyvetix.th.staff.custom.SwAlertDialog
import com.cyvetix.th.staff.custom.SwLoadingDialog
import com.cyvetix.th.staff.dialog.ConfirmApproveDialog
import com.cyvetix.th.staff.dialog.PcmConfirmRejectDialog
import com.cyvetix.th.staff.firebase.FirebaseSetting
import com.cyvetix.th.staff.firebase.SentFirebaseMessageing
import com.cyvetix.th.staff.mvp.pcm_approve.PcmApproveMvp
import com.cyvetix.th.staff.mvp.pcm_approve.PcmApprovePresenter
import com.cyvetix.th.staff.utils.UserHelper
import com.cyvetix.th.staff.utils.Utils

import mehdi.sakout.fancybuttons.FancyButton

import org.parceler.Parcels

/**
 * Intent extra key under which the activity holds the Parceler-wrapped map of check-in fields.
 */
private const val KEYw_GET_PARAMS = "get_params"

class CheckInDetailFragment : Fragment(), PcmApproveMvp.PcmApproveView {

    /**
     * Captured once when the fragment object is created, so the same-day check in initView
     * compares against this value rather than the moment the view is built.
     */
    private val datenow: String = Utils.getDateNow()
    /**
     * Created in initObj, so both this and sendFirebaseMessageing stay null until onCreateView has
     * run.
     */
    private var pcmApprovePresenter: PcmApproveMvp.PcmApprovePresenter? = null

    /**
     * String map of the record's fields such as chk_id, date_check, status and remark; if it ends
     * up null, every lookup below yields null.
     */
    private var params: HashMap<String, String>? = null
    private var sendFirebaseMessageing: SentFirebaseMessageing? = null
    private var pathImage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_check_in_detail2, container, false)
        // initObj must run before initView because initView reads params and uses the presenter in
        // its click handlers.
        initObj()
        initView(view)
        return view
    }

    private fun initObj() {
        pcmApprovePresenter = PcmApprovePresenter(this, activity)
        sendFirebaseMessageing = SentFirebaseMessageing(activity)
        // activity is nullable, so a detached fragment or a missing extra leaves getParams null.
        val getParams = activity?.intent?.getParcelableExtra<Parcelable>(KEYw_GET_PARAMS)
        params = Parcels.unwrap(getParams)
    }

    private fun initView(view: View) {
        // set image path
        pathImage = Utils.getPathImagePC(params?.get("date_check"), params?.get("filepic"))
        // Glide shows the nopic drawable instead of the check-in photo when loading the built path
        // fails.
        var options: RequestOptions? = null
        options = RequestOptions()
                .error(R.drawable.nopic)
        Glide.with(this)
                .load(pathImage)
                .apply(options)
                .into(view.findViewById<ImageView>(R.id.imgUser))

        // The buttons can only be enabled for a user whose group_id appears in the PCM or sales
        // group lists; any other user gets both disabled.
        if (Permission.permission_group_pcm.toList().contains(UserHelper(activity).group_id) || Permission.permission_group_sales.toList().contains(UserHelper(activity).group_id)) {
            // Both dates are converted to integers and compared, so acting on a record is possible
            // only on the day of the check-in itself: a record whose date converts to the same
            // number as datenow enables both buttons, while one from the day before disables them.
            if (Integer.parseInt(Utils.convertDateTime(params?.get("date_check"))) == Integer.parseInt(Utils.convertDateToInt(datenow))) {
                view.findViewById<FancyButton>(R.id.btnApprove).setEnabled(true)
                view.findViewById<FancyButton>(R.id.btnCancel).setEnabled(true)
            } else {
                view.findViewById<FancyButton>(R.id.btnApprove).setEnabled(false)
                view.findViewById<FancyButton>(R.id.btnCancel).setEnabled(false)
            }
        } else {
            view.findViewById<FancyButton>(R.id.btnCancel).setEnabled(false)
            view.findViewById<FancyButton>(R.id.btnApprove).setEnabled(false)
        }


        view.findViewById<TextView>(R.id.txtStore).setText(params?.get("store_name"))
        view.findViewById<TextView>(R.id.txtBuilding).setText(params?.get("building"))
        view.findViewById<TextView>(R.id.txtStaffCode).setText(params?.get("staff_code"))
        view.findViewById<TextView>(R.id.txtStaffName).setText(params?.get("staff_name"))
        view.findViewById<TextView>(R.id.txtDateTime).setText(Utils.dateTimeDisplay(activity, params?.get("date_check"), 1, 2))
        view.findViewById<TextView>(R.id.txtLateTime).setText(params?.get("late_time") + " " + getString(R.string.lbl_minute))

        // The reject remark block starts hidden and only the "N" branch below makes it visible
        // again.
        view.findViewById<LinearLayout>(R.id.lyRejectRemark).setVisibility(View.GONE)

        // A missing or empty work plan or work performance is shown as a dash.
        view.findViewById<TextView>(R.id.txtWorkPlan).setText(if (params?.get("work_plan").isNullOrEmpty()) "-" else params?.get("work_plan"))
        view.findViewById<TextView>(R.id.txtWorkPerformance).setText(if (params?.get("work_performance").isNullOrEmpty()) "-" else params?.get("work_performance"))

        // "Y" shows the approved styling with approval date and approver, "N" does the same with
        // rejected styling plus the remark, and any other non-empty value sets a clock icon and
        // hides the status block; a null or empty status hides it as well.
        if (!params?.get("status").isNullOrEmpty()) {
            if (params?.get("status") == "Y") {
                view.findViewById<TextView>(R.id.txtStatus).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0)
                view.findViewById<TextView>(R.id.txtStatus).setText("Approved")
                view.findViewById<TextView>(R.id.txtStatus).setTextColor(Color.parseColor("#02B376"))
                view.findViewById<TextView>(R.id.txtDateApprove).setText(Utils.dateTimeDisplay(activity, params?.get("date_approve"), 1, 2))
                view.findViewById<TextView>(R.id.txtApproveBy).setText("By " + params?.get("approve_by"))
                view.findViewById<LinearLayout>(R.id.lyStatus).setVisibility(View.VISIBLE)
            } else if (params?.get("status") == "N") {
                view.findViewById<TextView>(R.id.txtStatus).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0)
                view.findViewById<TextView>(R.id.txtStatus).setText("Rejected")
                view.findViewById<TextView>(R.id.txtStatus).setTextColor(Color.parseColor("#FB7575"))
                view.findViewById<TextView>(R.id.txtDateApprove).setText(Utils.dateTimeDisplay(activity, params?.get("date_approve"), 1, 2))
                view.findViewById<TextView>(R.id.txtApproveBy).setText("By " + params?.get("approve_by"))
                view.findViewById<LinearLayout>(R.id.lyStatus).setVisibility(View.VISIBLE)

                view.findViewById<LinearLayout>(R.id.lyRejectRemark).setVisibility(View.VISIBLE)
                view.findViewById<TextView>(R.id.txtRejectRemark).setText(params?.get("remark"))

            } else {
                view.findViewById<TextView>(R.id.txtStatus).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock_o, 0)
                view.findViewById<LinearLayout>(R.id.lyStatus).setVisibility(View.GONE)
            }
        } else {
            view.findViewById<LinearLayout>(R.id.lyStatus).setVisibility(View.GONE)
        }

        //event button
        view.findViewById<FancyButton>(R.id.btnCancel).setOnClickListener { showConfirmRejectDialog() }
        view.findViewById<FancyButton>(R.id.btnApprove).setOnClickListener { showConfirmApproveDialog() }

    }

    /**
     * The reject dialog is seeded with the current remark, the record's new_check_in value and the
     * fixed type "CHECK_IN".
     */
    private fun showConfirmRejectDialog() {
        val remark = params?.get("remark")
        val dialog = PcmConfirmRejectDialog.newInstance(remark, params?.get("new_check_in"), "CHECK_IN")
        dialog.setComfirmLisenter(object : PcmConfirmRejectDialog.ConfirmLisenter {
            override fun clickOK(remark: String, status: String) {
                // A notification goes out only when FCM is enabled and the dialog returns status
                // "Y"; the message joins staff code, staff name and the entered remark and is
                // addressed to the record's fcm_token.
                if (FirebaseSetting.getFCM_ENABLE() && status == "Y") {
                    val bodymessage = "รหัสพนักงาน : " + params?.get("staff_code") + "\n" +
                            "ชื่อ-สกุล : " + params?.get("staff_name") + "\n" +
                            "(Rejected) กรุณาเช็คอินใหม่เนื่องจาก " + remark

                    sendWithOtherThread(bodymessage, params?.get("fcm_token")!!)
                }

                // The presenter gets "N" with the dialog's remark and status whether or not a
                // notification was sent, and the notification thread is already started, so it
                // never waits for the presenter's result.
                pcmApprovePresenter?.approve(params?.get("chk_id"), "N", remark, status, null)
            }
        })

        dialog.show(activity?.supportFragmentManager, null)
    }

    private fun showConfirmApproveDialog() {
        val dialog = ConfirmApproveDialog.newInstance(params?.get("late_time"))
        dialog.setComfirmLisenter(object : ConfirmApproveDialog.ConfirmLisenter {
            override fun clickOK(remark: String) {
                // Unlike the reject call, this passes "Y", no remark in the third slot, a fixed
                // "N" fourth, and the dialog's text in the last position.
                pcmApprovePresenter?.approve(params?.get("chk_id"), "Y", null, "N", remark)
            }
        })

        dialog.show(activity?.supportFragmentManager, null)
    }

    /**
     * The push runs on a new plain thread so the click handler returns at once; the thread is not
     * tied to the fragment's lifecycle and its outcome is not reported back.
     */
    private fun sendWithOtherThread(bodyMessage: String, token: String) {
        Thread(Runnable {
            sendFirebaseMessageing?.pushNotification("แจ้งผลการ Check In", bodyMessage, token)
        }).start()
    }

    /**
     * These four methods are the presenter's callbacks into this view while an approve request is
     * handled.
     */
    override fun showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(activity)
    }

    override fun hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog()
    }

    override fun showToastError(msg: String) {
        SwAlertDialog.SwError(activity, getString(R.string.system_notification), msg)
    }

    /**
     * Reached after the presenter finishes successfully; finishing the host activity closes this
     * screen.
     */
    override fun intentComplete() {
        activity?.finish()
    }
}
