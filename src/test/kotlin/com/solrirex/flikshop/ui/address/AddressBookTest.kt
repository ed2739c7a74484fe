/*
 * Tests the address book opened from More on a signed-in MainActivity. Recipients are seeded on
 * the test backend before sign-in, so the first load already returns them. openBook seeds and
 * opens the book, while openAdd, chooseState and chooseFacility walk the add form. Each step
 * checks which fragment is on top of MainActivity to tell which screen the app went to. Rows are
 * read back as the list shows them, letter headers included, so order and grouping are checked
 * together.
 */
package com.solrirex.flikshop.ui.address

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alphabetik.Alphabetik
import com.google.android.material.textfield.TextInputLayout
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.common.SelectFacilityFragment
import com.solrirex.flikshop.ui.common.SelectStateFragment
import com.solrirex.flikshop.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** More → Address book: the list, its search and index; add, edit and delete a recipient. */
@RunWith(AppRunner::class)
class AddressBookTest : AppHarness() {

    /**
     * Each name is split at its first space: the part before it becomes the first name and the
     * rest the last name, so "Amy Reed" seeds Amy and Reed. Seeding happens before signIn.
     */
    private fun openBook(vararg names: String): Pair<MainActivity, AddressBookFragment> {
        val me = backend.addCustomer("ada@example.com", "secret-1")
        names.forEach { backend.addRecipient(me, it.substringBefore(' '), it.substringAfter(' ')) }
        val main = signIn()
        return main to openFromMore(main, R.id.address_txt) as AddressBookFragment
    }

    private val AddressBookFragment.list get() = requireView().findViewById<RecyclerView>(R.id.addressRecyclerView)

    /**
     * The add button pushes AddContactFragment on top. The cast fails the test if something else
     * opened.
     */
    private fun openAdd(main: MainActivity, book: AddressBookFragment): AddContactFragment {
        book.requireView().findViewById<View>(R.id.add_contact).performClick()
        return top(main) as AddContactFragment
    }

    /**
     * The state field opens its picker on a touch, while the facility field in chooseFacility uses
     * a click. The assertion stops the walk if the picker did not open.
     */
    private fun chooseState(main: MainActivity, field: View, state: String) {
        touch(field)
        assertTrue(top(main) is SelectStateFragment)
        pick(main, R.id.stateRecyclerView, state)
    }

    private fun chooseFacility(main: MainActivity, field: View, facility: String) {
        field.performClick()
        assertTrue(top(main) is SelectFacilityFragment)
        pick(main, R.id.facilityRecyclerView, facility)
    }

    @Test
    fun listIsSortedUnderLettersSearchedAndTheIndexJumpsToALetter() {
        // The names are seeded out of order, and one is in lower case. The expected rows put Amy
        // before ann under a single A, so grouping and sorting ignore case.
        val (_, book) = openBook("Bob Ray", "ann Cole", "Amy Reed", "Cal Moe", "Dee Fox", "Eve Lin", "Zed Ash")
        val list = book.list
        waitFor("recipients") { (list.adapter?.itemCount ?: 0) > 0 }
        val layout = list.layoutManager as LinearLayoutManager
        // Seven names under six letters make 13 rows, and index 11 is the Z header. Before the
        // jump, it is not yet visible.
        assertTrue(layout.findLastVisibleItemPosition() < 11)

        // y is 25.5/26 of the list's height, the middle of the last of 26 equal bands, which is
        // where Z falls when the index spans the list's height. After the touch, row 11 must be on
        // screen.
        touch(book.requireView().findViewById<Alphabetik>(R.id.alphSectionIndex), y = list.height * 25.5f / 26)
        idle(1000)
        assertTrue(11 in layout.findFirstVisibleItemPosition()..layout.findLastVisibleItemPosition())

        assertEquals(
            listOf("A", "Amy Reed", "ann Cole", "B", "Bob Ray", "C", "Cal Moe", "D", "Dee Fox", "E", "Eve Lin", "Z", "Zed Ash"),
            rows(list)
        )
        book.requireView().findViewById<EditText>(R.id.searchAddress).setText("Bo")
        idle(300)
        // Filtering by "Bo" leaves only the matching row, with no B header, so headers are dropped
        // while a search is active.
        assertEquals(listOf("Bob Ray"), rows(list))
    }

    @Test
    fun recipientAddedAtAFacilityIsListed() {
        val (main, book) = openBook("Amy Reed")
        val add = openAdd(main, book)
        val view = add.requireView()
        view.findViewById<EditText>(R.id.recipient_name).setText("Cleo Park")
        view.findViewById<EditText>(R.id.id_text).setText("A-778")
        chooseState(main, view.findViewById(R.id.state_text), "Florida")
        chooseFacility(main, view.findViewById(R.id.facility_text), "Gulf Coast Correctional")
        // A save that fails can be tried again.
        backend.down = true
        view.findViewById<View>(R.id.save_address).performClick()
        // With the backend down, the save fails and the server's reason shows in a snackbar. The
        // button is enabled again, so the same form can be sent a second time.
        assertShows("Service Unavailable") { snackbarText(view) }
        assertTrue(view.findViewById<View>(R.id.save_address).isEnabled)
        backend.down = false
        view.findViewById<View>(R.id.save_address).performClick()
        // === checks that the very book instance is on top again, not a new address book.
        waitFor("the address book again") { top(main) === book }

        waitFor("the new row") { rows(book.list).contains("Cleo Park") }
        assertEquals(listOf("A", "Amy Reed", "C", "Cleo Park"), rows(book.list))
        // Row 3 is Cleo Park under C. Its address line begins with the facility, street, city and
        // state chosen, in that order.
        assertTrue(visibleTexts(row(book.list, 3)!!).any { it.startsWith("Gulf Coast Correctional, 9 Pelican Ave, Tampa, Florida") })
    }

    @Test
    fun recipientAddedByHandAfterTheWarningIsListed() {
        val (main, book) = openBook()
        val add = openAdd(main, book)
        val view = add.requireView()
        // Ticking manual entry opens a warning dialog that must be accepted with i_understand
        // before the hand-entry fields are filled.
        view.findViewById<CheckBox>(R.id.manual_checkbox).performClick()
        idle(300)
        assertTrue(dialogTexts().contains("This recipient was entered by hand."))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.i_understand).performClick()
        view.findViewById<EditText>(R.id.recipient_name).setText("Dana Cruz")
        view.findViewById<EditText>(R.id.street_address_text).setText("12 Elm St")
        view.findViewById<EditText>(R.id.city_text).setText("Springfield")
        chooseState(main, view.findViewById(R.id.state_manual_text), "Illinois")
        view.findViewById<EditText>(R.id.zip_code_text).setText("62701")
        view.findViewById<View>(R.id.save_address).performClick()
        waitFor("the address book again") { top(main) === book }

        waitFor("the new row") { rows(book.list).contains("Dana Cruz") }
        // Row 1 follows the D header. A hand-entered address shows street, city, state and zip
        // joined by a comma and a space.
        assertTrue(visibleTexts(row(book.list, 1)!!).contains("12 Elm St, Springfield, Illinois, 62701"))
    }

    @Test
    fun recipientEditedShowsTheNewName() {
        val (main, book) = openBook("Amy Reed")
        tapRow(book.list, "Amy Reed")
        // Tapping a row opens a dialog naming the recipient, with edit and delete actions.
        assertTrue(dialogTexts().contains("What do you want to do with Amy Reed?"))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.edit).performClick()
        val edit = top(main) as EditContactFragment
        edit.requireView().findViewById<EditText>(R.id.recipient_name).setText("Amelia Reed")
        edit.requireView().findViewById<View>(R.id.btn_add_message).performClick()
        waitFor("the address book again") { top(main) === book }

        // Waiting for the exact rows shows that the edit replaced the old name instead of adding a
        // row.
        waitFor("the new name") { rows(book.list) == listOf("A", "Amelia Reed") }

        // a name of three words keeps its last two as the last name
        tapRow(book.list, "Amelia Reed")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.edit).performClick()
        val again = top(main) as EditContactFragment
        again.requireView().findViewById<EditText>(R.id.recipient_name).setText("Amelia Rose Reed")
        again.requireView().findViewById<View>(R.id.btn_add_message).performClick()
        waitFor("the three-word name") { rows(book.list) == listOf("A", "Amelia Rose Reed") }
    }

    @Test
    fun recipientDeletedLeavesTheList() {
        val (_, book) = openBook("Amy Reed", "Bob Ray")
        tapRow(book.list, "Bob Ray")
        // Delete acts straight from the row's dialog, and the test only waits for the row to leave
        // the list.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        waitFor("the row to go") { rows(book.list) == listOf("A", "Amy Reed") }
    }

    @Test
    fun facilityBeforeStateAsksForTheState() {
        val (main, book) = openBook()
        val add = openAdd(main, book)
        add.requireView().findViewById<View>(R.id.facility_text).performClick()
        // With no state chosen, the facility field shows a toast and stays on the add form, which
        // is checked by identity.
        assertEquals(app.getString(R.string.state_required), ShadowToast.getTextOfLatestToast())
        assertTrue(top(main) === add)
    }

    @Test
    fun blankNameIsRefused() {
        val (main, book) = openBook()
        val view = openAdd(main, book).requireView()
        chooseState(main, view.findViewById(R.id.state_text), "Florida")
        chooseFacility(main, view.findViewById(R.id.facility_text), "Gulf Coast Correctional")
        view.findViewById<View>(R.id.save_address).performClick()
        // A state and facility are chosen, so the only thing missing is the name, and its error
        // lands on the name layout.
        assertEquals(app.getString(R.string.recipient_name_required), view.findViewById<TextInputLayout>(R.id.recipient_name_layout).error)
    }

    @Test
    fun missingStateIsRefused() {
        val (main, book) = openBook()
        val view = openAdd(main, book).requireView()
        view.findViewById<EditText>(R.id.recipient_name).setText("Cleo Park")
        view.findViewById<View>(R.id.save_address).performClick()
        // The name is filled, so the state is the first missing field, and its error goes on the
        // state layout.
        assertEquals(app.getString(R.string.state_required), view.findViewById<TextInputLayout>(R.id.state_layout).error)
    }

    @Test
    fun stateWithoutFacilityIsRefused() {
        val (main, book) = openBook()
        val view = openAdd(main, book).requireView()
        view.findViewById<EditText>(R.id.recipient_name).setText("Cleo Park")
        chooseState(main, view.findViewById(R.id.state_text), "Florida")
        // A facility chosen before the state changed is dropped with it.
        chooseFacility(main, view.findViewById(R.id.facility_text), "Gulf Coast Correctional")
        chooseState(main, view.findViewById(R.id.state_text), "New York")
        view.findViewById<View>(R.id.save_address).performClick()
        // The facility chosen for Florida is dropped when the state changes, so the save shows the
        // state-and-facility snackbar and the add form stays on top.
        assertShows(app.getString(R.string.state_facilitiy_error_msg)) { snackbarText(view) }
        assertTrue(top(main) is AddContactFragment)
    }
}
