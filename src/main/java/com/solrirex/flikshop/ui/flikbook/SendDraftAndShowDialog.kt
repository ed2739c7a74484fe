/*
 * Callback that sends the draft through the fragment, passing ShowDraftDialog as the follow-up
 * action.
 */
package com.solrirex.flikshop.ui.flikbook

class SendDraftAndShowDialog(
    private val fragment: FlikbookOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.sendDraftFlikbook(ShowDraftDialog(fragment))
    }
}
