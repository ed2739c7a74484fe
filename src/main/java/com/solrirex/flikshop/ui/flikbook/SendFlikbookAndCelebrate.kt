/*
 * Callback that sends the flikbook through the fragment, with the plain confetti screen as the
 * follow-up.
 */
package com.solrirex.flikshop.ui.flikbook

class SendFlikbookAndCelebrate(
    private val fragment: FlikbookOrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.sendFlikbook(ShowFlikbookConfettiPlain(fragment))
    }
}
