/*
 * Runs a guest landing screen with a three-page image slider that advances itself every 2.5
 * seconds, a row of indicator dots kept in step by a page-change callback, and three buttons that
 * either navigate or start a guest login. The slider pages and dots are built once the view
 * exists. The advancing runnable is posted in onResume and removed in onPause, and view-bound
 * state is dropped in onDestroyView. The anonymous-postcard button writes guest flags to the
 * "flikshop.pref" preferences, asks GuestViewModel for a guest login, and reacts to its one-shot
 * events by dismissing a progress dialog and navigating on success.
 */
package com.solrirex.flikshop.ui.guest

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.solrirex.flikshop.R
import com.solrirex.flikshop.databinding.FragmentImageBinding
import com.solrirex.flikshop.result.EventObserver
import com.solrirex.flikshop.utils.ProgressDialog
import com.solrirex.flikshop.utils.clearGuestSharedPreference
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ImageFragment : Hilt_ImageFragment() {

    private val viewModel: GuestViewModel by viewModels()

    private var _binding: FragmentImageBinding? = null
    private val binding
        get() = checkNotNull(_binding) { "Cannot access binding because it is null. Is the view visible?" }

    /**
     * Index of the page the next runnable tick will show; it is incremented after each move and
     * wrapped back to 0 once it equals the list size.
     */
    private var currentPage = 0
    private var slidingDotsCount = 0
    private lateinit var slidingImageDots: Array<ImageView>

    private lateinit var myRunnable: Runnable
    /**
     * Replaced in onResume by a main-looper handler, which is the one the runnable is posted to
     * and removed from.
     */
    var handler = Handler()
    private var _sharedPref: SharedPreferences? = null
    private val sharedPref
        get() = checkNotNull(_sharedPref) { "Cannot access sharedPref because it is null." }

    private val slidingCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        // Resets every dot to inactive, then marks the selected one; position indexes
        // slidingImageDots directly, so the adapter's page count must match slidingDotsCount.
        override fun onPageSelected(position: Int) {

            for (i in 0 until slidingDotsCount) {
                slidingImageDots[i].setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.non_active_dot
                    )
                )
            }
            slidingImageDots[position].setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.active_dot
                )
            )
        }
    }
    private val viewPagerList: MutableList<SlidingModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageBinding.inflate(inflater, container, false)
        // Held only while the view exists and nulled in onDestroyView, so the sharedPref getter
        // throws if it is used after that.
        _sharedPref = requireActivity().getSharedPreferences(
            "flikshop.pref",
            Context.MODE_PRIVATE
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSlidingViewPager()
        binding.apply {
            joinTeamEvent.setOnClickListener {
                // Joining a team event marks the user as not a guest before navigating.
                sharedPref.edit().putBoolean("isGuestUser", false).apply()
                findNavController().navigate(R.id.action_imageFragment_to_joinEventFragment)
            }
            sendAnonymousPostcard.setOnClickListener {
                // Two separate edits set the guest flag and reset hasJoined before the guest login
                // starts.
                sharedPref.edit().putBoolean("isGuestUser", true).apply()
                sharedPref.edit()
                    .putBoolean(
                        "hasJoined",
                        false
                    )
                    .apply()
                login()
            }
            signInFlikShop.setOnClickListener {
                findNavController().navigate(R.id.action_imageFragment_to_signInFragment)
            }
        }
    }

    private fun setUpSlidingViewPager() {
        viewPagerList.clear()
        viewPagerList.add(
            SlidingModel(
                resources.getString(R.string.viewpager_string_1),
                R.drawable.onboarding_first_image
            )
        )
        viewPagerList.add(
            SlidingModel(
                resources.getString(R.string.viewpager_string_2),
                R.drawable.onboarding_second_image
            )
        )
        viewPagerList.add(
            SlidingModel(
                resources.getString(R.string.viewpager_string_3),
                R.drawable.onboarding_third_image
            )
        )

        // The adapter receives only the page count; the same list size also sets the dot count,
        // which keeps pages and dots aligned.
        val imagesAdapter = SlidingImagesAdapter(requireActivity(), viewPagerList.size)
        val viewPager = binding.slidingViewPager
        viewPager.adapter = imagesAdapter
        viewPager.registerOnPageChangeCallback(slidingCallback)
        slidingDotsCount = viewPagerList.size
        // One ImageView per page, each added to sliderDots with 8-pixel left and right margins.
        slidingImageDots = Array(slidingDotsCount) { _ -> ImageView(requireActivity()) }

        for (i in 0 until slidingDotsCount) {
            slidingImageDots[i].setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.non_active_dot
                )
            )

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(8, 0, 8, 0)
            binding.sliderDots.addView(slidingImageDots[i], params)
        }

        // The first dot starts active to match page 0 before any page-selected callback fires.
        slidingImageDots[0].setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.active_dot
            )
        )

    }

    override fun onResume() {
        super.onResume()
        handler = Handler(Looper.getMainLooper())
        myRunnable = Runnable {
            // With 3 pages, ticks show 0, 1 and 2, then currentPage reaches 3 and is reset, so the
            // pages cycle 0, 1, 2, 0; the first tick runs after 1 ms, and each tick schedules the
            // next one 2500 ms later through startLooping.
            if (currentPage == viewPagerList.size) {
                currentPage = 0
            }
            binding.slidingViewPager.setCurrentItem(currentPage++, true)
            startLooping()
        }
        handler.postDelayed(myRunnable, 1)
    }

    override fun onPause() {
        super.onPause()
        // Stops the self-rescheduling loop while paused; currentPage keeps its value, so sliding
        // continues from the same page on resume.
        handler.removeCallbacks(myRunnable)
    }

    private fun startLooping() {
        handler.postDelayed(myRunnable, 2500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, because the binding getter throws once it is null.
        binding.slidingViewPager.unregisterOnPageChangeCallback(slidingCallback)
        _binding = null
        _sharedPref = null
    }

    override fun onDestroy() {
        // Guest preference data is cleared when the fragment itself is destroyed, not just its
        // view.
        requireContext().clearGuestSharedPreference()
        super.onDestroy()
    }

    private fun login() {

        val progressDialog = ProgressDialog(requireContext())
        progressDialog.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }

        viewModel.guestLogin()

        // Each tap creates a new dialog and observer; removing earlier observers keeps older ones
        // from reacting to the new event.
        viewModel.login.removeObservers(viewLifecycleOwner)
        viewModel.login.observe(viewLifecycleOwner, EventObserver {
            when {
                it.isLoading -> {
                    Timber.tag("isLoading").d(it.isLoading.toString())
                }
                // A non-empty error or a missing user counts as a failure: the dialog is dismissed
                // and the screen stays put, while loading events leave the dialog showing.
                it.error?.isNotEmpty() == true || it.user == null -> {
                    Timber.tag("Error").d(it.error.toString())
                    progressDialog.dismiss()
                }
                else -> {
                    progressDialog.dismiss()
                    findNavController().navigate(R.id.action_imageFragment_to_guestPostFragment)
                }
            }
        })

    }

}
