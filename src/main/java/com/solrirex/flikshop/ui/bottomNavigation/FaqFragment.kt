/*
 * Shows a FAQ screen of five expandable sections, each opened or closed by its own button. Every
 * click passes a string key to setColorAndIcon, which styles that button from the section's
 * current state and then toggles the section. The view binding exists only from onCreateView to
 * onDestroyView, and the action bar is hidden from onResume until onStop.
 */
package com.solrirex.flikshop.ui.bottomNavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentFaqBinding

class FaqFragment : Fragment() {
    /**
     * Backing field for binding. The getter throws IllegalStateException while this is null, that
     * is, before onCreateView or after onDestroyView.
     */
    private var _binding: FragmentFaqBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentFaqBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Each key must match a branch in setColorAndIcon exactly. An unmatched key falls
            // through the when and does nothing.
            expandableButton1.setOnClickListener { setColorAndIcon("expandableButton1") }
            expandableButton2.setOnClickListener { setColorAndIcon("expandableButton2") }
            expandableButton3.setOnClickListener { setColorAndIcon("expandableButton3") }
            expandableButton4.setOnClickListener { setColorAndIcon("expandableButton4") }
            expandableButton5.setOnClickListener { setColorAndIcon("expandableButton5") }
            leftBack.setOnClickListener {
                // The back arrow goes through the activity's back handling instead of navigating
                // directly.
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * isExpanded is read before toggle, so the style matches the state after the click. An open
     * section turns grey with the plus icon as it closes, and a closed one turns orange with
     * icon_feather_plus as it opens. The icon sits in the right-hand slot, and the zeros leave the
     * other slots empty.
     */
    private fun setColorAndIcon(button: String) {
        binding.apply {
            when(button){
                "expandableButton1"-> {
                    // Example: section 1 is closed, so a click takes the else branch, the button
                    // turns orange, and toggle then opens the layout.
                    if (expandableLayout1.isExpanded) {
                        expandableButton1.setTextColor(resources.getColor(R.color.text_color_grey))
                        expandableButton1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0)
                    } else {
                        expandableButton1.setTextColor(resources.getColor(R.color.app_orange_color))
                        expandableButton1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_feather_plus, 0)
                    }
                    // Toggling last keeps the isExpanded check above reading the pre-click state.
                    // Swapping the order would invert the colors.
                    expandableLayout1.toggle()
                }
                "expandableButton2" -> {
                    // Branches 2 to 5 repeat the first, each pairing button N only with layout N.
                    if (expandableLayout2.isExpanded) {
                        expandableButton2.setTextColor(resources.getColor(R.color.text_color_grey))
                        expandableButton2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0)
                    } else {
                        expandableButton2.setTextColor(resources.getColor(R.color.app_orange_color))
                        expandableButton2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_feather_plus, 0)
                    }
                    expandableLayout2.toggle()
                }

                "expandableButton3" -> {
                    if (expandableLayout3.isExpanded) {
                        expandableButton3.setTextColor(resources.getColor(R.color.text_color_grey))
                        expandableButton3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0)
                    } else {
                        expandableButton3.setTextColor(resources.getColor(R.color.app_orange_color))
                        expandableButton3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_feather_plus, 0)
                    }
                    expandableLayout3.toggle()
                }

                "expandableButton4" -> {
                    if (expandableLayout4.isExpanded) {
                        expandableButton4.setTextColor(resources.getColor(R.color.text_color_grey))
                        expandableButton4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0)
                    } else {
                        expandableButton4.setTextColor(resources.getColor(R.color.app_orange_color))
                        expandableButton4.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_feather_plus, 0)
                    }
                    expandableLayout4.toggle()
                }

                "expandableButton5" -> {
                    if (expandableLayout5.isExpanded) {
                        expandableButton5.setTextColor(resources.getColor(R.color.text_color_grey))
                        expandableButton5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0)
                    } else {
                        expandableButton5.setTextColor(resources.getColor(R.color.app_orange_color))
                        expandableButton5.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_feather_plus, 0)
                    }
                    expandableLayout5.toggle()
                }
            }
        }
    }

    override fun onResume() {
        // The host must be an AppCompatActivity or the cast throws. A null activity or a missing
        // action bar is skipped.
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    /**
     * The bar is restored in onStop rather than onPause, so it stays hidden while the fragment is
     * paused but still started.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references, since the fragment instance can outlive
        // its view.
        _binding = null
    }


}
