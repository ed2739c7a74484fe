/*
 * Follows one letter from Home to its review and through the sender address editor, against the
 * test backend. The customer starts with no return address, so chooseRecipientsFromHome types one
 * in. The review's sender TextView is kept across the edit and checked again once the review is
 * back on top. A blank city first shows the form refusing to save and staying put; then a full
 * edit is saved and checked both on screen and in the backend store.
 */
package com.solrirex.flikshop.ui.address

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.letter.PreviewLetterFragment
import com.solrirex.flikshop.ui.letter.SendLetterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A letter's review → edit sender: the return address changed where the order shows it. */
@RunWith(AppRunner::class)
class EditSenderAddressTest : AppHarness() {

    @Test
    fun returnAddressEditedFromTheLetterReview() {
        val me = backend.addCustomer("ada@example.com", "secret-1")
        backend.addRecipient(me, "Amy", "Reed", 203)
        val main = signIn()
        val book = chooseRecipientsFromHome(main, R.id.send_letter)
        tapRow(book.requireView().findViewById(R.id.addressRecyclerView), "Amy Reed")
        book.requireView().findViewById<View>(R.id.btn_add_message).performClick()
        val letter = top(main) as SendLetterFragment
        letter.requireView().findViewById<EditText>(R.id.write_your_own_message_edit_text).setText("Dear Amy, all is well here.")
        letter.requireView().findViewById<View>(R.id.btn_preview_letter).performClick()
        val preview = top(main) as PreviewLetterFragment
        val sender = preview.requireView().findViewById<TextView>(R.id.sender_address)
        // The sender block begins with the name and street typed in by chooseRecipientsFromHome.
        waitFor("the return address") { sender.text.startsWith("Ada Lovelace\n12 Elm St") }

        preview.requireView().findViewById<View>(R.id.edit_sender_text_view).performClick()
        val edit = top(main) as EditSenderContactFragment
        val view = edit.requireView()
        view.findViewById<EditText>(R.id.city_text).setText("")
        view.findViewById<View>(R.id.btn_save_address).performClick()
        assertEquals(app.getString(R.string.city_required), view.findViewById<TextInputLayout>(R.id.city_layout).error)
        // A blank city sets city_required and leaves the editor, the same instance, on top.
        assertTrue(top(main) === edit)

        view.findViewById<EditText>(R.id.s_add_text).setText("40 Oak Ave")
        view.findViewById<EditText>(R.id.city_text).setText("Peoria")
        touch(view.findViewById(R.id.state_text))
        pick(main, R.id.stateRecyclerView, "Texas")
        view.findViewById<View>(R.id.btn_save_address).performClick()
        waitFor("the review again") { top(main) === preview }
        // The review shows name, street, then city and state on one line separated by a space.
        waitFor("the new address") { sender.text.startsWith("Ada Lovelace\n40 Oak Ave\nPeoria Texas") }
        // The backend's stored account must hold state id 44 after Texas was picked, so the save
        // reached the store and not only the screen.
        assertEquals(44, backend.store.accounts.getValue(me).address!!.getAsJsonObject("state")["id"].asInt)
    }
}
