/*
 * Gives AppHarness tests extension steps that work through MainActivity's fragment manager and the
 * visible view tree. top idles 300 ms and takes the last visible fragment, and the other steps
 * call it after each tap, so they read whatever screen the tap led to. rows, row and tapRow scroll
 * a RecyclerView one position at a time so that off-screen rows are bound before their text is
 * read. pick builds on tapRow for the state and facility pickers.
 */
package com.solrirex.flikshop.ui.address

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.home.MainActivity
import com.google.android.material.snackbar.Snackbar
import org.robolectric.shadows.ShadowDialog

/*
 * Steps the address book, neighbor, invite and credits tests share: the More tab's rows, a finger's
 * tap, the screen on top, a list's rows, the pickers, the latest dialog and snackbar.
 */

/** The fragment shown on top of MainActivity's container. */
fun AppHarness.top(main: MainActivity): Fragment = idle(300).let { main.supportFragmentManager.fragments.last { it.isVisible } }

/** More tab → the row [rowId]; returns the screen it opens. */
fun AppHarness.openFromMore(main: MainActivity, rowId: Int): Fragment {
    // More is tapped and given 300 ms before the row is looked up, so the row is found on the
    // screen that tap showed.
    main.findViewById<View>(R.id.more_layout).performClick()
    idle(300)
    main.findViewById<View>(rowId).performClick()
    return top(main)
}

/**
 * For a customer with no return address yet: Home's [tile] (after the features load), the return
 * address it asks for first, then the address book choosing recipients for that product.
 */
fun AppHarness.chooseRecipientsFromHome(main: MainActivity, tile: Int): AddressBookFragment {
    // Waits 3.5 s so Home's features have loaded before the tile is tapped.
    idle(3500)
    main.findViewById<View>(tile).performClick()
    // Assumes the tile opened the return address form; its view is kept and reused after the state
    // picker closes.
    val address = top(main).requireView()
    address.findViewById<EditText>(R.id.edit_text_full_name).setText("Ada Lovelace")
    address.findViewById<EditText>(R.id.edit_text_street_address).setText("12 Elm St")
    address.findViewById<EditText>(R.id.edit_text_city).setText("Springfield")
    address.findViewById<EditText>(R.id.edit_text_zip_code).setText("62701")
    // The state field opens its picker on touch, not on click.
    touch(address.findViewById(R.id.edit_state))
    pick(main, R.id.stateRecyclerView, "Illinois")
    address.findViewById<View>(R.id.btn_continue).performClick()
    // The book is waited for, not read at once, since it may not be on top right after Continue.
    waitFor("the address book") { top(main) is AddressBookFragment }
    return top(main) as AddressBookFragment
}

/** A finger's tap (down, up) for the fields that open their pickers on touch. */
fun AppHarness.touch(view: View, y: Float = 1f) {
    // Down and up carry the same time, making a tap at x = 1 and the given y.
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, y, 0))
    // The 300 ms idle lets a picker open before the caller checks what is on top.
    idle(300)
}

/** Waits for [list] to fill, then the first text of each row, scrolled into view one by one. */
fun AppHarness.rows(list: RecyclerView): List<String> {
    waitFor("rows") { (list.adapter?.itemCount ?: 0) > 0 }
    // Each position is scrolled to and its first visible text is taken, headers included; a row
    // that is not bound reads "?".
    return (0 until list.adapter!!.itemCount).map { row(list, it)?.let { v -> visibleTexts(v).firstOrNull() } ?: "?" }
}

/** Row [index] of [list], scrolled into view (null while the list is being rebuilt). */
fun AppHarness.row(list: RecyclerView, index: Int): View? {
    // Scrolling binds a holder for an off-screen index; the 50 ms idle lets that layout pass run
    // first.
    list.scrollToPosition(index)
    idle(50)
    return list.findViewHolderForAdapterPosition(index)?.itemView
}

/** Taps the row of [list] that shows [text] first. */
fun AppHarness.tapRow(list: RecyclerView, text: String) {
    val index = rows(list).indexOf(text)
    // A missing text gives index -1 and fails with every row listed.
    check(index >= 0) { "no row $text in ${rows(list)}" }
    row(list, index)!!.performClick()
    idle(300)
}

/** In the state or facility picker on top of [main], taps [name]. */
fun AppHarness.pick(main: MainActivity, listId: Int, name: String) =
    tapRow(top(main).requireView().findViewById(listId), name)

/** The texts of the dialog shown last. */
fun AppHarness.dialogTexts(): List<String> = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

/** The text of the snackbar shown in [root]'s window, if any. */
fun AppHarness.snackbarText(root: View): String? {
    // Idles first so a snackbar posted by the last tap is attached before the search.
    idle(100)
    // Returns the first SnackbarLayout found depth first, and its snackbar_text view then gives
    // the text.
    fun find(v: View): View? = if (v is Snackbar.SnackbarLayout) v else (v as? android.view.ViewGroup)?.let { g ->
        (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) }
    }
    return find(root.rootView)?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
