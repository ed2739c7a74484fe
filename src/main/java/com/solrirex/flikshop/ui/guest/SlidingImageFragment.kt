/*
 * Shows one onboarding slide: a title string and an image picked by the page position stored in
 * the fragment's arguments. getInstance stores that position, onCreateView inflates the view
 * binding, and onViewCreated builds a fixed list of three SlidingModel entries and binds the entry
 * at that position.
 */
package com.solrirex.flikshop.ui.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentSlidingImageBinding

class SlidingImageFragment : Fragment(R.layout.fragment_sliding_image) {
    private var _binding: FragmentSlidingImageBinding? = null
    /**
     * Throws IllegalStateException when read while _binding is null, such as before onCreateView
     * has run.
     */
    private val binding: FragmentSlidingImageBinding
        get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentSlidingImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // requireArguments throws if no bundle was set, so instances need to come from
        // getInstance.
        var position = requireArguments().getInt(ARG_POSITION)
        val slidingModel: MutableList<SlidingModel> = ArrayList()
        slidingModel.clear()

        val title1 = resources.getString(R.string.viewpager_string_1)
        slidingModel.add(SlidingModel(title1, R.drawable.onboarding_first_image))

        val title2 = resources.getString(R.string.viewpager_string_2)
        slidingModel.add(SlidingModel(title2, R.drawable.onboarding_second_image))

        val title3 = resources.getString(R.string.viewpager_string_3)
        slidingModel.add(SlidingModel(title3, R.drawable.onboarding_third_image))

        // The list has three entries, so only positions 0 to 2 index it; for example, position 1
        // shows viewpager_string_2 with onboarding_second_image.
        binding.slidingText.text = slidingModel[position]!!.title
        binding.slidingImage.setImageDrawable(
            activity?.let {
                AppCompatResources.getDrawable(
                    it,
                    slidingModel[position].imageUrl
                )
            }
        )

    }

    companion object {

        const val ARG_POSITION = "position"

        /**
         * Puts the position in the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun getInstance(position: Int): Fragment {
            val fragment = SlidingImageFragment()

            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args

            return fragment
        }
    }
}
