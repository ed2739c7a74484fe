/*
 * These Robolectric tests cover inviting phone contacts from the More menu. PhoneContacts is an
 * in-memory SQLite ContentProvider registered under the contacts authority, so the app's contact
 * queries read the rows that phoneBook seeds before each test. Each test opens the screen with or
 * without READ_CONTACTS granted, picks rows with synthetic touches, and then checks the edit
 * screen's phone field, the snackbars and backend.store.invites. The expected list interleaves
 * section letters with the names sorted alphabetically, so "B" precedes Bea and Ben.
 */
package com.solrirex.flikshop.ui.invite

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.SystemClock
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.address.dialogTexts
import com.solrirex.flikshop.ui.address.openFromMore
import com.solrirex.flikshop.ui.address.row
import com.solrirex.flikshop.ui.address.rows
import com.solrirex.flikshop.ui.address.snackbarText
import com.solrirex.flikshop.ui.address.top
import com.solrirex.flikshop.ui.bottomNavigation.MoreFragment
import com.solrirex.flikshop.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** More → Invite a friend: the phone's contacts, picked and sent as invites. */
@RunWith(AppRunner::class)
class InviteContactsTest : AppHarness() {

    @Before
    fun phoneBook() {
        // Registering the provider under "com.android.contacts" routes Data.CONTENT_URI to it.
        // This has to happen before the inserts below, which go through the same authority.
        Robolectric.setupContentProvider(PhoneContacts::class.java, "com.android.contacts")
        contact(1, "Zoe Hart", Phone.CONTENT_ITEM_TYPE, "+1 555 010 0001")
        contact(2, "Ben Ortiz", Phone.CONTENT_ITEM_TYPE, "+1 555 010 0002")
        // Ben has a second data row holding an e-mail. He is still listed once, and only his phone
        // number reaches the edit field.
        contact(2, "Ben Ortiz", Email.CONTENT_ITEM_TYPE, "ben@example.com")
        contact(3, "Bea Lim", Phone.CONTENT_ITEM_TYPE, "+1 555 010 0003")
        backend.addCustomer("ada@example.com", "secret-1")
    }

    private fun contact(id: Int, name: String, kind: String, value: String) {
        // Each call adds one data row. Rows that share a contact id belong to the same person,
        // which is how Ben gets both a phone and an e-mail.
        app.contentResolver.insert(Data.CONTENT_URI, ContentValues().apply {
            put(Data.CONTACT_ID, id); put(Data.DISPLAY_NAME, name); put(Data.MIMETYPE, kind); put(Data.DATA1, value)
        })
    }

    private fun openInvite(granted: Boolean = true): Pair<MainActivity, InviteContactsFragment> {
        // Granting the permission before sign-in lets the list load without a request dialog. With
        // granted false, the test answers the request itself.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = signIn()
        return main to openFromMore(main, R.id.invite_my_friend) as InviteContactsFragment
    }

    private val InviteContactsFragment.list get() = requireView().findViewById<RecyclerView>(R.id.contactRecyclerView)

    /** A finger's tap on the row of [list] that shows [name]. */
    private fun select(list: RecyclerView, name: String) {
        // rows lists labels in display order, section letters included, so the name's index is
        // also its adapter position. The !! fails the test when no row view comes back for it.
        val item = row(list, rows(list).indexOf(name))!!
        // Touches the vertical middle of the row, 10 px from the list's left edge. The row's top
        // is in the list's own coordinates.
        val y = item.top + item.height / 2f
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point and the same instant make a tap, which is delivered
        // through the list's touch handling rather than a view click.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, y, 0))
        idle(100)
    }

    @Test
    fun chosenContactsAreInvitedByPhone() {
        val (main, invite) = openInvite()
        // Each section letter comes before its names, and the names are sorted, so Bea precedes
        // Ben.
        assertEquals(listOf("B", "Bea Lim", "Ben Ortiz", "Z", "Zoe Hart"), rows(invite.list))
        select(invite.list, "Ben Ortiz")
        select(invite.list, "Zoe Hart")
        invite.requireView().findViewById<View>(R.id.btn_invite).performClick()
        val edit = top(main) as InviteContactEditFragment
        val phones = edit.requireView().findViewById<EditText>(R.id.editPhone)
        // The numbers follow the order of selection, Ben then Zoe, joined with a comma and a
        // space.
        assertEquals("+1 555 010 0002, +1 555 010 0001", phones.text.toString())

        // The edited text replaces Zoe's number. The store below receives exactly these two
        // numbers, split at the comma.
        phones.setText("+1 555 010 0002, +1 555 010 0009")
        edit.requireView().findViewById<View>(R.id.sendInviteButton).performClick()
        // Sending pops back to the very same invite fragment instance.
        waitFor("the invite screen again") { top(main) === invite }
        assertShows(app.getString(R.string.invite_contact_success_message)) { snackbarText(invite.requireView()) }
        // Each stored invite is a pair whose second part is the phone number.
        assertEquals(listOf("+1 555 010 0002", "+1 555 010 0009"), backend.store.invites.map { it.second })
    }

    @Test
    fun deniedContactsExplainWhyAndAskAgain() {
        val (main, invite) = openInvite(granted = false)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        // Answers the activity's own request as denied, using its request code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle(300)
        assertTrue(dialogTexts().contains(app.getString(R.string.contact_permission_message)))

        // The grant is put in place before the dialog's positive button asks again, so the
        // repeated request can succeed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        val again = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("B", "Bea Lim", "Ben Ortiz", "Z", "Zoe Hart"), rows(invite.list))
    }

    @Test
    fun nobodyChosenIsRefused() {
        val (main, invite) = openInvite()
        // The rows are read first, so the refusal happens with contacts shown and none selected.
        rows(invite.list)
        invite.requireView().findViewById<View>(R.id.btn_invite).performClick()
        assertShows(app.getString(R.string.invite_contact_validation_message)) { snackbarText(invite.requireView()) }
        assertTrue(top(main) === invite)
    }

    @Test
    fun emptyPhoneListIsRefused() {
        val (main, invite) = openInvite()
        select(invite.list, "Bea Lim")
        invite.requireView().findViewById<View>(R.id.btn_invite).performClick()
        val edit = top(main) as InviteContactEditFragment
        // A lone space counts as an empty phone list.
        edit.requireView().findViewById<EditText>(R.id.editPhone).setText(" ")
        edit.requireView().findViewById<View>(R.id.sendInviteButton).performClick()
        assertShows(app.getString(R.string.invite_contact_edit_validation_message)) { snackbarText(edit.requireView()) }
        // A refused send must not reach the backend.
        assertTrue(backend.store.invites.isEmpty())
    }
}

/** The phone's contacts as the system's contacts provider holds them: data rows (phones, e-mails) under each contact. */
internal class PhoneContacts : ContentProvider() {
    /**
     * create(null) opens an in-memory database. Its table has the four columns that contact()
     * writes, and the app's queries must use those same names.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE data (contact_id TEXT, display_name TEXT, mimetype TEXT, data1 TEXT)")
    }

    override fun onCreate() = true
    override fun shutdown() = db.close()
    /**
     * Returns the uri with the new row id appended.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("data", null, values))
    /**
     * Projection, selection, arguments and sort order are passed straight to SQLite, so any column
     * the app asks for must exist in this table.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        db.query("data", projection, selection, args, null, null, sortOrder)
    /**
     * No MIME type is reported for any uri.
     */
    override fun getType(uri: Uri): String? = null
    /**
     * Updates and deletes change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}
