/*
 * Dialog that shows an app update notice. setUpgradeInfo, also reachable as setup and
 * setUpdateInfo, fills in the title and text and stores the download URL and the force flag; the
 * update button reads both to open the URL with a view intent. When the update is forced, the
 * later button and its spacer are hidden, and back presses and outside taps do not close the
 * dialog.
 */
package com.talmefen.app.base.network.upgrade

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.talmefen.app.R

/**
 * New-version dialog (layout dialog_version): "update" opens the download URL; a forced update
 * hides "later" and cannot be dismissed.
 */
class VersionUpgrade(private val activity: Activity) : Dialog(activity, R.style.CustomDialog) {

    private var url: String? = null
    /**
     * Read by openDownload; it stays false until setUpgradeInfo is called.
     */
    private var force = false
    var apkName: String = ""
        private set

    init {
        setContentView(R.layout.dialog_version)
        findViewById<View>(R.id.update_negative_button).setOnClickListener { dismiss() }
        findViewById<View>(R.id.update_positive_button).setOnClickListener { openDownload() }
    }

    fun setUpgradeInfo(forceFlag: Boolean, title: String, content: String?, url: String?, apkName: String) {
        this.url = url
        this.force = forceFlag
        this.apkName = apkName
        findViewById<TextView>(R.id.update_title).text = title
        findViewById<TextView>(R.id.update_content).text = content ?: ""
        val later = if (forceFlag) View.GONE else View.VISIBLE
        findViewById<View>(R.id.update_negative_button).visibility = later
        findViewById<View>(R.id.update_space_in_button).visibility = later
        setCancelable(!forceFlag)
        setCanceledOnTouchOutside(!forceFlag)
    }

    fun setup(forceFlag: Boolean, title: String, content: String?, url: String?, apkName: String) =
        setUpgradeInfo(forceFlag, title, content, url, apkName)

    fun setUpdateInfo(forceFlag: Boolean, title: String, content: String?, url: String?, apkName: String) =
        setUpgradeInfo(forceFlag, title, content, url, apkName)

    private fun openDownload() {
        val link = url
        if (!link.isNullOrEmpty()) {
            // runCatching keeps a failed launch, such as no app being able to open the URL, from
            // propagating out of the click.
            runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        }
        // A forced dialog stays open after the tap.
        if (!force) dismiss()
    }
}
