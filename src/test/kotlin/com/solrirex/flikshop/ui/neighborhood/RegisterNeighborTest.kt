/*
 * Drives neighbor registration end to end. A signed-in customer with two recipients opens the
 * address book in recipient-choosing mode and leaves exactly one recipient selected. The flow then
 * goes through the landing page and three step fragments to the success screen. Each step is
 * checked on screen and in the prefs it writes, and at the end the single neighbor record the
 * backend received is checked. `next` acts on whatever fragment is on top when it is called.
 */
package com.solrirex.flikshop.ui.neighborhood

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MR
import com.google.android.material.datepicker.MaterialDatePicker
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.address.AddressBookFragment
import com.solrirex.flikshop.ui.address.chooseRecipientsFromHome
import com.solrirex.flikshop.ui.address.pick
import com.solrirex.flikshop.ui.address.tapRow
import com.solrirex.flikshop.ui.address.top
import com.solrirex.flikshop.ui.address.touch
import com.solrirex.flikshop.ui.home.MainActivity
import com.solrirex.flikshop.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Address book (choosing recipients) → one recipient → Add as neighbor → the three steps → success. */
@RunWith(AppRunner::class)
class RegisterNeighborTest : AppHarness() {

    /**
     * Seeds the customer and both recipients before signing in, so the address book holds them
     * when it first opens. The activity is returned with the fragment because later steps reach
     * each screen through the activity's top fragment.
     */
    private fun chooseRecipients(): Pair<MainActivity, AddressBookFragment> {
        val me = backend.addCustomer("ada@example.com", "secret-1")
        backend.addRecipient(me, "Amy", "Reed", 203)
        backend.addRecipient(me, "Bob", "Ray", 201)
        val main = signIn()
        return main to chooseRecipientsFromHome(main, R.id.send_photo)
    }

    /**
     * Looks the button up on the fragment that is on top at call time, so it must run only after
     * the previous screen change has landed. The register and success screens pass their own
     * button ids.
     */
    private fun next(main: MainActivity, button: Int = R.id.btn_next) = top(main).requireView().findViewById<View>(button).performClick()

    /** In the date picker the field opened, the first day of the month shown, then OK. */
    private fun pickFirstOfTheMonth(main: MainActivity) {
        idle(300)
        val picker = main.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single().requireDialog().window!!.decorView
        // Collects every GridView under a view, depth first, because the month grids are reached
        // through the dialog's view tree rather than by id.
        fun grids(v: View): List<GridView> = if (v is GridView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { grids(g.getChildAt(it)) } }.orEmpty()
        // The month shown is the first grid with a cell whose text is exactly "1", so cells such
        // as "10" or "21" never match.
        val month = grids(picker).first { g -> (0 until g.childCount).any { (g.getChildAt(it) as? TextView)?.text == "1" } }
        val day = (0 until month.childCount).map { month.getChildAt(it) }.first { (it as? TextView)?.text == "1" }
        // Clicking the cell at its own adapter position selects the day the way a tap would. OK
        // then hands the date to the field that opened the picker, and the last wait lets that
        // land.
        month.performItemClick(day, month.getPositionForView(day), 0)
        picker.findViewById<View>(MR.id.confirm_button).performClick()
        idle(300)
    }

    @Test
    fun oneRecipientIsRegisteredAsANeighborStepByStep() {
        val (main, book) = chooseRecipients()
        val view = book.requireView()
        val list = view.findViewById<RecyclerView>(R.id.addressRecyclerView)
        val neighbor = view.findViewById<View>(R.id.addFlikshopNeighBtn)
        // Selecting Amy and then Bob leaves two rows chosen, so the button is hidden. Tapping Bob
        // again deselects him, leaving Amy alone, which is why step one is prefilled with her.
        tapRow(list, "Amy Reed")
        tapRow(list, "Bob Ray")
        assertFalse(neighbor.isShown)
        tapRow(list, "Bob Ray")
        assertTrue(neighbor.isShown)
        view.findViewById<View>(R.id.helpToolTip).performClick()
        idle(500)
        assertTrue(visibleTexts(shadowOf(app).latestPopupWindow.contentView).contains(app.getString(R.string.neighbor_help_text)))

        // The first visit shows the landing page and records that in prefs; the second test seeds
        // this flag to skip the page.
        neighbor.performClick()
        assertTrue(top(main) is NeighborLandingFragment)
        assertTrue(prefs().getBoolean("registrationLandingPage", false))
        next(main)
        val one = top(main) as NeighborOneFragment
        assertEquals(listOf("Amy", "Reed", "Florida", "Gulf Coast Correctional"), listOf(R.id.edit_text_first_name, R.id.edit_text_last_name, R.id.edit_text_state, R.id.edit_text_facility).map { one.requireView().findViewById<EditText>(it).text.toString() })
        one.requireView().findViewById<EditText>(R.id.edit_text_doc_id).setText("DOC-4471")
        touch(one.requireView().findViewById(R.id.edit_text_state))
        pick(main, R.id.stateRecyclerView, "New York")
        touch(one.requireView().findViewById(R.id.edit_text_facility))
        pick(main, R.id.facilityRecyclerView, "Hudson Valley Facility")
        next(main)
        assertTrue(top(main) is NeighborTwoFragment)
        // Step one is saved as a JSON string under "stepOne" once Next accepts the form. The
        // facility id checked here is the same one the final record carries.
        assertTrue(prefs().getString("stepOne", "")!!.contains("\"facilityId\":204"))
        val birthday = top(main).requireView().findViewById<TextView>(R.id.birthdayDateTxt).apply { performClick() }
        pickFirstOfTheMonth(main)
        top(main).requireView().findViewById<Spinner>(R.id.spinner_gender).setSelection(2) // Female
        next(main)
        assertTrue(top(main) is NeighborThreeFragment)
        assertTrue(prefs().contains("stepTwo"))
        top(main).requireView().findViewById<View>(R.id.switchPenPal).performClick()
        top(main).requireView().findViewById<Spinner>(R.id.spinner_marital_status).setSelection(3) // Married
        next(main, R.id.btn_register)
        waitFor("the success screen") { top(main) is NeighborSuccessFragment }

        // Every field is read back as a string, so the numeric ids compare as "204" and "33" and
        // the pen-pal switch compares as "true". `tagIds` holds the gender tag first, then the
        // marital-status tag.
        val registered = backend.store.neighbors.single()
        assertEquals(listOf("Amy", "Reed", "204", "33", "DOC-4471", birthday.text.toString(), "true"),
            listOf("firstName", "lastName", "facilityId", "stateId", "identifier", "dob", "desirePenPal").map { registered.get(it).asString })
        assertEquals(listOf(Constant.FEMALE_TAG, Constant.MARRIED_TAG), registered.getAsJsonArray("tagIds").map { it.asInt })
        next(main, R.id.btn_back)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun secondVisitSkipsTheLandingAndTheIdIsRequired() {
        // `commit` writes the flag synchronously, so it is already stored when the flow opens.
        prefs().edit().putBoolean("registrationLandingPage", true).commit()
        val (main, book) = chooseRecipients()
        tapRow(book.requireView().findViewById(R.id.addressRecyclerView), "Bob Ray")
        book.requireView().findViewById<View>(R.id.addFlikshopNeighBtn).performClick()
        val one = top(main) as NeighborOneFragment
        next(main)
        assertEquals("Enter DOC/ID", one.requireView().findViewById<EditText>(R.id.edit_text_doc_id).error)
        assertTrue(top(main) === one)
        assertFalse(prefs().contains("stepOne"))
    }
}
