/*
 * Empty ViewModel with an injectable constructor; it holds no state or logic.
 */
package com.solrirex.flikshop.ui.terms

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TermsViewModel @Inject constructor(
) :
    ViewModel() {
}
