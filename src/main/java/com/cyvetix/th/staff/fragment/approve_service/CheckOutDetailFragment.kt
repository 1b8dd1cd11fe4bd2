/*
 * Shows the check-out record for one staff entry, taken from a Parceler-wrapped map that the host
 * activity's intent carries under KEY_GET_DETAIL. onCreateView inflates the layout and then calls
 * initObj before initView, because initView reads params, which initObj fills. initView picks an
 * image URL based on mode_code, loads it with Glide, and writes location, check-out time, work
 * plan and performance into text views with fallback dashes.
 */
package com.cyvetix.th.staff.fragment.approve_service

import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cyvetix.th.staff.R
import com.cyvetix.th.staff.utils.Utils

import org.parceler.Parcels

private const val KEY_GET_DETAIL = "get_detail"

/**
 * A simple [Fragment] subclass.
 */
class CheckOutDetailFragment : Fragment() {

    /**
     * Stays null until initObj runs; every read uses ?. so a null map yields null values rather
     * than throwing.
     */
    private var params: HashMap<String?, String?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_check_out_detail, container, false)
        initObj()
        initView(view)
        return view
    }

    private fun initObj() {
        val getParcelableExtra = activity?.intent?.getParcelableExtra<Parcelable>(KEY_GET_DETAIL)
        params = Parcels.unwrap(getParcelableExtra)
    }

    private fun initView(view: View) {
        // The default URL combines group_id, date_check and filepic_chkout; only a mode_code of
        // exactly "OT" swaps it for the OT path, which takes no group_id.
        var urlImg = Utils.getPathStaffCheckIn(params?.get("group_id"), params?.get("date_check"), params?.get("filepic_chkout"))
        if (params?.get("mode_code") == "OT") {
            urlImg = Utils.getPathImageOT(params?.get("date_check"), params?.get("filepic_chkout"))
        }
        // If loading fails, Glide shows the nopic drawable in place of the photo.
        val requestOptions = RequestOptions().error(R.drawable.nopic)

        Glide.with(this)
                .load(urlImg)
                .apply(requestOptions)
                .into(view.findViewById<ImageView>(R.id.imgCheckOut))

        // Location has no fallback, unlike the fields below it.
        view.findViewById<TextView>(R.id.txtLocation).text = " : " + params?.get("location_chkout")
        // A null or empty check_out shows "-"; otherwise Utils.dateTimeDisplay formats it with the
        // fixed arguments 9 and 2.
        view.findViewById<TextView>(R.id.txtDate).text = ": " + if (!params?.get("check_out").isNullOrEmpty()) {
            Utils.dateTimeDisplay(activity, params?.get("check_out"), 9, 2)
        } else {
            "-"
        }
        // Work plan and work performance both fall back to " - " when null or empty.
        view.findViewById<TextView>(R.id.txtWorkPlan).text = " : " + if (!params?.get("work_plan").isNullOrEmpty()) {
            params?.get("work_plan")
        } else {
            " - "
        }
        view.findViewById<TextView>(R.id.txtWorkPerformance).text = " : " + if (!params?.get("work_performance").isNullOrEmpty()) {
            params?.get("work_performance")
        } else {
            " - "
        }

    }

}
