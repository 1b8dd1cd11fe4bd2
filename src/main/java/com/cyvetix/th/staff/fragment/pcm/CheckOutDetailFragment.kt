/*
 * Shows the details of one staff check-out and lets users in the permission_group_pcm group cancel
 * it, but only on the day it was made. onCreateView first loads the check-out fields from the host
 * activity's intent and builds the presenter, then fills the layout from those fields. The cancel
 * button opens a confirm dialog, and confirming passes chk_id to EditCheckOutPresenter.sendEdit.
 * The EditCheckOutView callbacks show or hide the loading dialog, and on success they show a toast
 * and close the activity.
 */
package com.cyvetix.th.staff.fragment.pcm

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyvetix.th.staff.R
import com.cyvetix.th.staff.constance.Permission
import com.cyvetix.th.staff.custom.SwLoadingDialog
import com.cyvetix.th.staff.dialog.ConfirmActionDialog
import com.cyvetix.th.staff.mvp.pcm_edit_check_out.EditCheckOutMvp
import com.cyvetix.th.staff.mvp.pcm_edit_check_out.EditCheckOutPresenter
import com.cyvetix.th.staff.utils.UserHelper
import com.cyvetix.th.staff.utils.Utils

import java.util.Arrays

import mehdi.sakout.fancybuttons.FancyButton

import org.parceler.Parcels

private const val KEYw_GET_PARAMS = "get_params"

class CheckOutDetailFragment : Fragment(), EditCheckOutMvp.EditCheckOutView {

    /**
     * Check-out fields keyed by name, such as check_out, date_check, work_plan and chk_id. Any
     * missing key reads as null.
     */
    private var params: HashMap<String, String>? = null
    private var editCheckOutPresenter: EditCheckOutPresenter? = null
    /**
     * Read once when the fragment object is created, so a screen left open past midnight still
     * compares against the earlier day.
     */
    private var datenow: String = Utils.getDateNow()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_check_out_detail2, container, false)
        // initObj must run before initView, because initView reads params and wires the button
        // that uses the presenter.
        initObj()
        initView(view)
        return view
    }

    private fun initObj() {
        params = Parcels.unwrap(activity?.intent?.getParcelableExtra(KEYw_GET_PARAMS))
        editCheckOutPresenter = EditCheckOutPresenter(activity, this)
    }

    private fun initView(view: View) {

        // The status row is shown only when no check-out time is recorded.
        if (params?.get("check_out").isNullOrEmpty()) {
            view.findViewById<RelativeLayout>(R.id.lyStatusCheckOut).visibility = View.VISIBLE
        } else {
            view.findViewById<RelativeLayout>(R.id.lyStatusCheckOut).visibility = View.GONE
        }

        // Members of the group can cancel only when date_check matches today as a whole number.
        // Everyone else loses the entire action row.
        if (Arrays.asList(*Permission.permission_group_pcm)
                        .contains(UserHelper(activity).group_id)) {
            view.findViewById<FancyButton>(R.id.btnCancel).isEnabled = (
                    Utils.convertDateTime(params?.get("date_check")).toInt() ==
                            Utils.convertDateToInt(datenow).toInt())
        } else {
            view.findViewById<LinearLayout>(R.id.lyBtnAction).visibility = View.GONE
        }

        // The image path is built from the group, the check date and the stored file name. Glide
        // falls back to the nopic drawable if loading fails.
        var filepic: String = Utils.getPathStaffCheckIn(params?.get("group_id"),
                params?.get("date_check"),
                params?.get("filepic_chkout"))

        val opts = RequestOptions().error(R.drawable.nopic)
        Glide.with(this).load(filepic).apply(opts).into(view.findViewById<ImageView>(R.id.imgCheckOut))

        // Shows ": " followed by the formatted check-out time, or ": -" when there is none.
        view.findViewById<TextView>(R.id.txtDate).text = ": ${
        if (!params?.get("check_out").isNullOrEmpty()) {
            Utils.dateTimeDisplay(activity, params?.get("check_out"), 9, 2)
        } else {
            "-"
        }
        }"

        // Uses " - " when the work plan is null or empty. The same pattern applies to the work
        // performance below.
        view.findViewById<TextView>(R.id.txtWorkPlan).text = " : " +
                (if (!params?.get("work_plan").isNullOrEmpty()) {
                    params?.get("work_plan")
                } else {
                    " - "
                })
        view.findViewById<TextView>(R.id.txtWorkPerformance).text = " : " +
                (if (!params?.get("work_performance").isNullOrEmpty()) {
                    params?.get("work_performance")
                } else {
                    " - "
                })

        view.findViewById<FancyButton>(R.id.btnCancel).setOnClickListener {
            // The same-day rule is checked again on click, so a stale button state cannot bypass
            // it.
            if (Utils.convertDateTime(params?.get("date_check")).toInt() ==
                    Utils.convertDateToInt(datenow).toInt()) {
                showConfirmAction(resources.getString(R.string.system_notification),
                        "ต้องการยกเลิกการ Check Out หรือ ไม่ ?")
            } else {
                Toast.makeText(activity, "หมดเวลาทำรายการ !! สามารถทำรายการได้วันต่อวันเท่านั้น", Toast.LENGTH_LONG).show()
            }
        }
    }

    internal fun showConfirmAction(strTitle: String, strContent: String) {
        val dialog = ConfirmActionDialog.newInstance(strTitle, strContent)
        dialog.setComfirmLisenter(object : ConfirmActionDialog.ConfirmLisenter {
            override fun clickOK() {
                // The edit request is sent only after the user presses OK in the dialog.
                editCheckOutPresenter?.sendEdit(params?.get("chk_id"))
            }
        })
        dialog.show(activity?.supportFragmentManager, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow closes the host activity, and the event still passes to the
            // superclass.
            android.R.id.home -> activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showDialogLoading() = SwLoadingDialog.ShowLoadingDialog(activity)

    override fun hideDialogLoading() = SwLoadingDialog.DismissLoadingDialog()

    override fun showSuccess() {
        Toast.makeText(activity, "Cancel Check Out Success.", Toast.LENGTH_SHORT).show()
        // Closes the activity after the toast so the user leaves the cancelled record.
        activity?.finish()
    }

    override fun showCurrentDate(date: String?) {
        TODO("not implemented")
    }
}
