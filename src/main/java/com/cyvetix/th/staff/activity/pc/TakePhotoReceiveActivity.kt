/*
 * Takes a photo with the device camera, shows a preview, and after the user confirms hands the
 * photo path and two ids to PcEventReceivePresenter for sending. newIntent wraps both ids with
 * Parcels, and initObj unwraps them, builds the camera helper and presenter, and starts a capture,
 * asking for permissions first on Android M and later. The camera result goes through
 * onActivityResult to CustomCamera, and each onResume reloads pathFile and the preview from it.
 * The presenter reports back through showDialogLoading, hideDialogLoading and sendStatus: success
 * closes the screen, and failure re-enables submitting.
 */
package com.cyvetix.th.staff.activity.pc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cyvetix.th.staff.R
import com.cyvetix.th.staff.custom.CustomCamera
import com.cyvetix.th.staff.custom.SwLoadingDialog
import com.cyvetix.th.staff.dialog.ConfirmActionDialog
import com.cyvetix.th.staff.mvp.pc_event_receive.PcEventReceiveMvp
import com.cyvetix.th.staff.mvp.pc_event_receive.PcEventReceivePresenter
import com.cyvetix.th.staff.utils.Utils

import kotlinx.android.synthetic.main.activity_take_photo_receive.*

import mehdi.sakout.fancybuttons.FancyButton

import org.parceler.Parcels

/**
 * Both extras are stored as Parcels-wrapped values, so initObj must read them with Parcels.unwrap
 * rather than as plain strings.
 */
private const val KEY_GET_ID = "get_chk_id"
private const val KEY_GET_ACTION_ID = "get_action_id"
/**
 * Request code that onRequestPermissionsResult matches to find this screen's camera and storage
 * request.
 */
private const val PERMISSION_ALL = 134

class TakePhotoReceiveActivity : AppCompatActivity(), PcEventReceiveMvp.PcEventReceiveView {

    private var customCamera: CustomCamera? = null
    /**
     * Set only in initView from the camera helper; clickSubmit refuses to submit while it is null
     * or empty.
     */
    private var pathFile: String? = null
    private var pcEventReceivePresenter: PcEventReceivePresenter? = null

    private var action_id: String? = null
    private var chk_id: String? = null

    companion object {
        /**
         * Starts the activity itself and returns nothing, so callers never see the Intent.
         */
        fun newIntent(context: Context, action_id: String, chk_id: String) {

            val intent = Intent(context, TakePhotoReceiveActivity::class.java)
            intent.putExtra(KEY_GET_ACTION_ID, Parcels.wrap(action_id))
            intent.putExtra(KEY_GET_ID, Parcels.wrap(chk_id))
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_photo_receive)
        setSupportActionBar(custom_toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        initObj()

        // Only the exact string "1" picks the first title; any other value, including a missing
        // extra (null), gets the second.
        if(action_id == "1")
        {
            title = "ถ่ายรูปกับผู้จ่ายเบี้ยเลี้ยง"
        }else{
            title = "ถ่ายรูปกับผู้แจกอาหาร"
        }


        btnSubmit.setOnClickListener { clickSubmit() }

    }


    private fun initObj() {
        customCamera = CustomCamera(this, 80)
        pcEventReceivePresenter = PcEventReceivePresenter(this, this)
        // The unwrapped value is cast to String?, so a missing extra gives null rather than an
        // exception.
        action_id = Parcels.unwrap<Any>(intent.getParcelableExtra<Parcelable>(KEY_GET_ACTION_ID)) as String?
        chk_id = Parcels.unwrap<Any>(intent.getParcelableExtra<Parcelable>(KEY_GET_ID)) as String?
        actionTakePhoto()
    }

    override fun onResume() {
        super.onResume()
        // onActivityResult runs before onResume, so reloading here makes the preview show a photo
        // just returned by the camera.
        initView()
    }

    private fun initView() {
        pathFile = customCamera?.imageFilePath
        // Both Glide caches are skipped so the preview is read from disk each time and stays
        // current even when the path is unchanged.
        val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.nopic)
        Glide.with(this)
                .load(pathFile)
                .apply(options)
                .into(imgPhoto)
    }

    private fun actionTakePhoto() {
        // Below Android M, permissions are granted at install time, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission()
        } else {
            customCamera?.openCamera()
        }
    }

    private fun checkPermission() {
        val permissions = arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // When the permissions are not held, the camera opens later from
        // onRequestPermissionsResult and only if the user grants them.
        if (!Utils.hasPermissions(this, *permissions)) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_ALL)
        } else {
            customCamera?.openCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_ALL -> {
                val permissionResult = HashMap<String, Int>()
                // Both start at PERMISSION_DENIED, so a permission absent from
                // the result counts as denied.
                permissionResult[android.Manifest.permission.CAMERA] = PackageManager.PERMISSION_DENIED
                permissionResult[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_DENIED
                // Index into grantResults that advances in step with the permissions array.
                var incr = 0
                for (permission in permissions) {
                    permissionResult[permission] = grantResults[incr++]
                }
                // The camera opens only when both entries are granted; for example, camera granted
                // but storage denied shows the toast instead.
                if (permissionResult[android.Manifest.permission.CAMERA] != null && permissionResult[android.Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED && permissionResult[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] != null && permissionResult[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {

                    customCamera?.openCamera()

                } else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled capture is ignored, so the preview and pathFile keep their previous value.
        if (resultCode == Activity.RESULT_OK) {
            customCamera?.resultPhoto(requestCode, resultCode, data)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu is cleared before inflating, so repeated prepares do not add the items twice.
        menu.clear()
        menuInflater.inflate(R.menu.menu_take_photo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.action_take_photo -> {
                actionTakePhoto()
            }
        }
        // Every item counts as handled, including ids not listed above.
        return true
    }

    override fun sendStatus(status: String?, msg: String?) {
        // Only the exact string "success" counts as success; any other status, including null,
        // shows the error dialog.
        if (status == "success") {
            SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(getString(R.string.system_notification))
                    .setContentText(msg)
                    .setConfirmClickListener { finish() }
                    .show()
        } else {
            SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(getString(R.string.system_notification))
                    .setContentText(msg)
                    .show()
            // Undoes the disabling done in showConfirmDialog so the user can try again after a
            // failure.
            btnSubmit.isEnabled = true
        }
    }

    override fun showDialogLoading() {
        SwLoadingDialog.ShowSandingDialog(this)
    }

    override fun hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog()
    }


    private fun clickSubmit() {
        // A null or empty path means no photo has been captured yet.
        if (!pathFile.isNullOrEmpty()) {
            showConfirmDialog()
        } else {
            Toast.makeText(this, "คุณยังไม่ได้ถ่ายรูป !!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showConfirmDialog() {
        val dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการส่งข้อมูล รูปถ่ายหรือไม่ ?")
        dialog.setComfirmLisenter {
            // Disabled before sending so it cannot be pressed again while the request is pending;
            // only a failed sendStatus enables it again.
            btnSubmit.isEnabled = false
            pcEventReceivePresenter?.sendData(action_id, chk_id, pathFile)
        }
        dialog.show(supportFragmentManager, null)
    }

}
