/*
 * Shows the logged-in staff member's PcResingnation screen, which lets them pick a date, enter a
 * remark and submit, then reflects the server status. Submission runs btnSubmit, then
 * validateRemark, then showConfirmAction, and on OK the presenter's sendResingnation with the
 * shared date field. The presenter calls back through the ResingnationView methods: response
 * decides which layout to show and may request the list, responseList fills the adapter, and
 * showSuccessful re-requests status. onResume asks for status each time the fragment resumes, so
 * the layout follows the latest server state. initObj must run before initView because the
 * lateinit adapter, layout manager and user helper are used there.
 */
package com.cyvetix.th.staff.fragment.pc

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvetix.th.staff.R
import com.cyvetix.th.staff.adapter.ListResingnationAdapter
import com.cyvetix.th.staff.custom.SwLoadingDialog
import com.cyvetix.th.staff.dialog.ConfirmActionDialog
import com.cyvetix.th.staff.models.ResingnationModel
import com.cyvetix.th.staff.mvp.resingnation.ResingnationMvp
import com.cyvetix.th.staff.mvp.resingnation.ResingnationPresenter
import com.cyvetix.th.staff.utils.UserHelper
import com.cyvetix.th.staff.utils.Utils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar

import mehdi.sakout.fancybuttons.FancyButton

/**
 * A simple [Fragment] subclass.
 */
class PcResingnationFragment : Fragment(), DatePickerDialog.OnDateSetListener, ResingnationMvp.ResingnationView {

    /**
     * Date sent with the submission; it starts at Utils.today(), and onDateSet replaces it with a
     * year-MM-dd string.
     */
    private var date = Utils.today()
    private lateinit var userHelper: UserHelper
    private var txtOffDate: TextView? = null
    private lateinit var listResingnationAdapter: ListResingnationAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var resingnationPresenter: ResingnationMvp.ResingnationPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pc_resingnation, container, false)
        initObj()
        initView(view)
        return view
    }

    private fun initObj() {
        resingnationPresenter = ResingnationPresenter(activity, this)
        listResingnationAdapter = ListResingnationAdapter(activity)
        layoutManager = LinearLayoutManager(activity)
        userHelper = UserHelper(activity)
    }

    private fun initView(view: View) {
        view.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = listResingnationAdapter
        txtOffDate = view.findViewById(R.id.txtOffDate)
        view.findViewById<TextView>(R.id.txtStaffCode).text = " : " + userHelper.staffCode
        view.findViewById<TextView>(R.id.txtStaffName).text = " : " + userHelper.staffName

        txtOffDate?.text = Utils.dateDisplay(activity, date, 1)
        txtOffDate?.setOnClickListener {
            val now = Calendar.getInstance()
            // The picker always opens on the device's current date, not on the previously chosen
            // date value.
            val dpd = DatePickerDialog.newInstance(
                    this@PcResingnationFragment,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH), // Initial month selection
                    now.get(Calendar.DAY_OF_MONTH) // Inital day selection
            )
            dpd.version = DatePickerDialog.Version.VERSION_1
            dpd.show(activity?.fragmentManager, "Datepickerdialog")
        }

        view.findViewById<FancyButton>(R.id.btnSubmit).setOnClickListener {
            // A blank remark stops here and no confirmation dialog appears.
            if (!validateRemark()) return@setOnClickListener

            showConfirmAction(getString(R.string.system_notification), "คุณต้องการยื่นใบลาออก หรือ ไม่ ?")
        }

    }

    override fun onResume() {
        super.onResume()
        resingnationPresenter.getStatus()
    }

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val XX_SZ = "%02d"
        // Calendar months are zero-based, so one is added and both parts are zero-padded; for
        // example, year 2020, monthOfYear 0 and dayOfMonth 5 give "2020-01-05".
        val monthOfYear = String.format(XX_SZ, monthOfYear + 1)
        val dayOfMonth = String.format(XX_SZ, dayOfMonth)
        date = "$year-$monthOfYear-$dayOfMonth"
        txtOffDate?.text = Utils.dateDisplay(activity, date, 1)
    }

    override fun showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(activity)
    }

    override fun hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog()
    }

    /**
     * After a successful send, status is fetched again so that response switches to the submitted
     * layout.
     */
    override fun showSuccessful() {
        resingnationPresenter.getStatus()
    }

    override fun showFail() {}
    override fun response(resingnation: ResingnationModel) {
        // Only the first data entry is checked; empty data or a first status of "N" counts as not
        // submitted and shows the input form.
        if (resingnation.data.size != 0 && resingnation.data[0].status != "N") {
            // In this branch the list is requested next, and the loading dialog is not hidden
            // here.
            resingnationPresenter.getList()
            view!!.findViewById<FancyButton>(R.id.btnSubmit).isEnabled = false
            view!!.findViewById<LinearLayout>(R.id.lyFirst).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.lySecond).visibility = View.VISIBLE
        } else {
            view!!.findViewById<FancyButton>(R.id.btnSubmit).isEnabled = true
            view!!.findViewById<LinearLayout>(R.id.lyFirst).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.lySecond).visibility = View.GONE
            // Only the not-submitted branch hides the loading dialog itself.
            hideDialogLoading()
        }
    }

    /**
     * A null model passes null data to the adapter.
     */
    override fun responseList(resingnation: ResingnationModel?) {
        listResingnationAdapter.updateData(resingnation?.data)
    }

    private fun validateRemark(): Boolean {
        // The trim predicate strips spaces and control characters, so whitespace-only input counts
        // as empty.
        if (view!!.findViewById<EditText>(R.id.edtRemark).text.toString().trim { it <= ' ' }.isEmpty()) {
            view!!.findViewById<EditText>(R.id.edtRemark).error = "กรุณากรอกหมายเหตุ"
            requestFocus(view!!.findViewById<EditText>(R.id.edtRemark))
            return false
        }

        return true
    }

    /**
     * Forces the soft keyboard visible only when the field actually takes focus.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    internal fun showConfirmAction(strTitle: String, strContent: String) {
        val dialog = ConfirmActionDialog.newInstance(strTitle, strContent)
        dialog.setComfirmLisenter(object : ConfirmActionDialog.ConfirmLisenter {
            override fun clickOK() {
                // The remark is read when OK is tapped and is sent as typed, untrimmed, together
                // with the current date value.
                resingnationPresenter.sendResingnation(date, view!!.findViewById<EditText>(R.id.edtRemark).text.toString())
            }

        })
        dialog.show(activity?.supportFragmentManager, null)

    }

}
