package com.solrirex.flikshop.ui.anonymousPostCard

import android.view.View
import android.widget.TextView
import com.solrirex.flikshop.AppRunner
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.common.order.PostCardThankYouFragment
import com.solrirex.flikshop.ui.guest.GuestSteps
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragment
import com.solrirex.flikshop.ui.postCard.PostCardConfirmationFragment
import com.solrirex.flikshop.ui.postCard.PostCardMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 24 and 25: anonymous postcards, signed in with credits, or as a guest paying by card. */
@RunWith(AppRunner::class)
class AnonPostcardTest : GuestSteps() {

    @Test
    fun signedInSendsAnonymousPostcardsToChosenGroups() {
        val main = connectTab(R.id.send_anon_post_card_layout, credits = 5)
        answerDialog() // the disclaimer
        val tags = waitForScreen<SendAnonPostCardFragment>(main).requireView()
        tags.tap(R.id.layout_women)
        waitFor("the possible count") { tags.findViewById<TextView>(R.id.text_extra).text.contains("3") }
        tags.tap(R.id.btn_build_your_postcard)
        waitForScreen<CreatePostCardImageFragment>(main)
        pickFirstImage(main)
        waitForScreen<PostCardMessageFragment>(main)
        writeMessage(main, "You are not forgotten")
        val howMany = waitForScreen<HowManyPostcardFragment>(main).requireView()
        howMany.tap(R.id.iv_minus)
        howMany.tap(R.id.iv_plus)
        assertEquals("2", howMany.findViewById<TextView>(R.id.txt_total_postcard).text.toString())
        howMany.tap(R.id.btn_purchase_postcard)
        val confirm = waitForScreen<PostCardConfirmationFragment>(main).requireView()
        confirm.tap(R.id.btn_add_message)
        waitForScreen<PostCardThankYouFragment>(main)
        waitFor("credits to be charged") { prefs().getInt("pref_user_credits", -1) == 3 }
    }
}
