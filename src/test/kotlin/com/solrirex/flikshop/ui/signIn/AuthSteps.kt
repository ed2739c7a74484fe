/*
 * Drives the sign-in and registration screens from tests and answers the outside screens the app
 * starts for a result. It reaches SignInActivity through the splash, finds the fragment shown in
 * its graph, types and taps there, and reads snackbars. For the camera or gallery plus the
 * cropper, Google Sign-In and Facebook Login, each answer first takes the intent the activity
 * started, with askedForResult, then hands a built result back through Robolectric's shadow so the
 * activity's own result handling runs. Steps that act on the UI idle the looper afterward, while
 * the Google and Facebook answers do not, so callers wait with waitForScreen or snackbar.
 */
package com.solrirex.flikshop.ui.signIn

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.canhub.cropper.CropImage
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.common.ProfilePicOptionsBottomSheetFragment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Steps of the sign-in and registration screens that their tests share. */

/** Launcher → splash → the SignInActivity it opens (onboarding already done). */
fun AppHarness.openSignIn(): SignInActivity {
    // commit() writes synchronously, so the flag is stored before the splash reads it; without it
    // the splash goes to onboarding instead, as SplashTest's first-run test shows.
    prefs().edit().putBoolean("pref_onboarding", true).commit()
    launchSplash()
    // idle(2600) lets the splash finish routing before followStartedActivity reads what it
    // started.
    idle(2600)
    // The extra idle(100) lets SignInActivity's first screen settle before callers look it up.
    return followStartedActivity<SignInActivity>().also { idle(100) }
}

/** The screen shown in SignInActivity's graph. */
fun AppHarness.screen(activity: AppCompatActivity): Fragment = shownFragment(activity, R.id.sign_in_fragment)!!

/** Waits until [T] is the screen shown and resumed in [activity]'s graph. */
inline fun <reified T : Fragment> AppHarness.waitForScreen(activity: AppCompatActivity) =
    waitFor(T::class.java.simpleName) { screen(activity).let { it is T && it.isResumed } }

/**
 * Sets the text directly, with no key events. The field is looked up in whichever screen is shown
 * now, so after a screen change callers must waitForScreen first, or the id is not found and the
 * call fails.
 */
fun AppHarness.type(activity: AppCompatActivity, id: Int, text: String) =
    screen(activity).requireView().findViewById<EditText>(id).setText(text)

fun AppHarness.tap(activity: AppCompatActivity, id: Int) {
    screen(activity).requireView().findViewById<View>(id).performClick()
    // idle(100) runs the work the click posts, so the next step sees its effect: a validation
    // error, a new screen or a started activity.
    idle(100)
}

/** The text of the snackbar showing in [activity], if any. */
fun snackbarText(activity: Activity): String? =
    activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/** Waits for the snackbar [activity] shows and returns its text, once it has timed out and gone. */
fun AppHarness.snackbar(activity: Activity): String? {
    // First wait until a message appears at all.
    waitFor("a message") { snackbarText(activity) != null }
    // Then wait for it to time out and go, so a later snackbar call in the same test can't read
    // the old text again.
    return snackbarText(activity).also { waitFor("the message to go") { snackbarText(activity) == null } }
}

/** The activity the app started for a result (taken off the app's list of started activities as well). */
fun AppHarness.askedForResult(activity: Activity): Intent =
    shadowOf(activity).nextStartedActivityForResult.intent.also { shadowOf(app).nextStartedActivity }

/** A small real picture, as a gallery or camera leaves it. */
fun AppHarness.pictureFile(name: String = "picked.png"): File = File(app.cacheDir, name).also { f ->
    f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * Answers the picture sheet ([sheetButton]: open_camera or open_gallery) the way the camera or
 * gallery and then the cropper do: their results handed back to the activity that asked.
 */
fun AppHarness.pickPicture(activity: AppCompatActivity, sheetButton: Int) {
    // Looks in the activity's fragments and one level of their child fragments, since the sheet
    // may be shown from either manager; first() fails when no sheet is showing.
    val sheet = activity.supportFragmentManager.fragments.asSequence()
        .flatMap { sequenceOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<ProfilePicOptionsBottomSheetFragment>().first()
    val camera = sheetButton == R.id.open_camera
    // Only the camera path registers an activity with an ACTION_IMAGE_CAPTURE filter, so the app's
    // capture intent resolves.
    if (camera) ComponentName("camera.app", "camera.app.Capture").let {
        shadowOf(app.packageManager).addActivityIfNotPresent(it)
        shadowOf(app.packageManager).addIntentFilterForActivity(it, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }
    sheet.requireView().findViewById<View>(sheetButton).performClick()
    // idle() lets the click's work run so the picker has been started before it is taken.
    idle()
    // askedForResult also drops the intent from the app's started list, so tests that later check
    // nextStartedActivity see only what comes after the picker.
    val picker = askedForResult(activity)
    val shot = if (camera) {
        // The camera writes into the file it was given (the app's Pictures folder, by content Uri).
        picker.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.also { out ->
            pictureFile().copyTo(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.lastPathSegment!!), true)
        }
    } else Uri.fromFile(pictureFile())
    // The camera result carries an empty Intent, because the picture is already at the output Uri;
    // the gallery result carries the picked file's Uri as data. Either way the activity then
    // starts the cropper.
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, if (camera) Intent() else Intent().setData(shot))
    idle()
    // The cropper is the second activity started for a result, taken the same way.
    val cropper = askedForResult(activity)
    // A crop result built from the picked Uri and a separate cropped file, with both rectangles
    // covering the whole 8×8 picture.
    val cropped = CropImage.ActivityResult(shot, Uri.fromFile(pictureFile("cropped.png")), null, FloatArray(8), Rect(0, 0, 8, 8), 0, Rect(0, 0, 8, 8), 1)
    shadowOf(activity).receiveResult(cropper, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
    // idle(100) lets the activity handle the crop result before the caller taps on.
    idle(100)
}

/**
 * Google's answer to the sign-in screen the app started, as Google Sign-In hands it back: the
 * account (with [idToken]) and its status, or only a failure status.
 */
fun AppHarness.answerGoogle(activity: AppCompatActivity, idToken: String?, status: Status = Status.RESULT_SUCCESS) {
    // Take the request first, so receiveResult can answer exactly that intent.
    val asked = askedForResult(activity)
    val answer = Intent().putExtra("googleSignInStatus", status)
    // Only a success status carries an account. Its expiry is the current time in seconds plus
    // 3600, an hour ahead, so it is not already past when read.
    if (status.isSuccess) answer.putExtra("googleSignInAccount",
        GoogleSignInAccount.zaa("g-1", idToken, "eve@example.com", "Eve Doe", "Eve", "Doe", null, System.currentTimeMillis() / 1000 + 3600, "g-1", HashSet<Scope>()))
    // RESULT_OK goes with a success status and RESULT_CANCELED with any other; the status extra is
    // sent in both cases.
    shadowOf(activity).receiveResult(asked, if (status.isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED, answer)
}

/**
 * Facebook's answer to the login screen the app started, as Facebook Login hands it back: a token
 * for the request, a cancel, or an error. Its Graph API can't be reached: the domain points nowhere,
 * so the app's "me" request fails as it does offline.
 */
fun AppHarness.answerFacebook(activity: AppCompatActivity, token: String?, error: String? = null) {
    // Set before the result is delivered, so the app's follow-up request already sees the
    // unreachable domain.
    FacebookSdk.setFacebookDomain("invalid")
    val asked = askedForResult(activity)
    // The app's own LoginClient.Request is read back from the started intent, so the result is
    // built for that request.
    val request = asked.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
    // A token wins over an error, and both null means a cancel; for example, answerFacebook(a,
    // null) gives a cancel result with RESULT_CANCELED.
    val result = when {
        // The token is issued for the SDK's configured application id, with user id fb-1 and the
        // public_profile and email permissions.
        token != null -> LoginClient.Result.createTokenResult(request, AccessToken(token, FacebookSdk.getApplicationId(), "fb-1",
            listOf("public_profile", "email"), null, null, AccessTokenSource.WEB_VIEW, null, null, null))
        error != null -> LoginClient.Result.createErrorResult(request, error, null)
        else -> LoginClient.Result.createCancelResult(request, "User canceled log in.")
    }
    // RESULT_OK for a token or an error, RESULT_CANCELED only for a cancel.
    shadowOf(activity).receiveResult(asked, if (token != null || error != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
        Intent().putExtra(LoginFragment.RESULT_KEY, result))
}
