package com.solrirex.flikshop.widget

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import timber.log.Timber

private const val UPDATE_REQUEST_CODE = 530

/**
 * Priority (set on the Play release) from which an update is forced on the user.
 */
private const val IMMEDIATE_PRIORITY = 4

/**
 * Play in-app updates for an activity. On creation it asks Play for a newer version: a high-priority
 * one is installed at once (immediate flow), any other is downloaded in the background (flexible
 * flow), and once downloaded a Snackbar on the view rootViewId offers the restart that installs it.
 * The activity calls onResume and onDestroy from its own.
 */
class InAppUpdate(private val activity: Activity, private val rootViewId: Int) {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) showRestartSnackbar()
    }

    init {
        appUpdateManager.registerListener(installStateUpdatedListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return@addOnSuccessListener
            if (info.updatePriority() >= IMMEDIATE_PRIORITY && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startUpdate(info, AppUpdateType.IMMEDIATE)
            } else if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                startUpdate(info, AppUpdateType.FLEXIBLE)
            }
        }
    }

    /**
     * Shows the restart offer again for an update that finished downloading while the activity was
     * away, and resumes an immediate update the user left.
     */
    fun onResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showRestartSnackbar()
            } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdate(info, AppUpdateType.IMMEDIATE)
            }
        }
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    private fun startUpdate(info: AppUpdateInfo, type: Int) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                info, activity, AppUpdateOptions.newBuilder(type).build(), UPDATE_REQUEST_CODE
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showRestartSnackbar() {
        val root = activity.findViewById<View>(rootViewId) ?: return
        Snackbar.make(root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
            .setAction("RESTART") { appUpdateManager.completeUpdate() }
            .show()
    }
}
