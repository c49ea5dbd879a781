/*
 * Displays a five-page swipeable tour and routes its two button events. The view model turns
 * button clicks into LiveData events; onCreateView binds it, subscribes to those events, then
 * builds the pager. Continue opens the account-change activity, while registration builds a
 * Flutter engine, registers a method channel whose openPersonalLink call opens the invite-mail
 * screen, and then launches a FlutterActivity on that cached engine. Each page is a
 * PlaceholderFragment that picks its image and texts by its section number.
 */
package ru.gs.sscclient.ui.tour

import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.viewpagerindicator.CirclePageIndicator
import io.flutter.embedding.android.FlutterActivity
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentTourBinding
import ru.gs.sscclient.ui.base.SscClientFragment
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity
import ru.gs.sscclient.utils.flutter.buildFlutterEngine
import ru.gs.sscclient.utils.flutter.withMethodChanel
import ru.gs.sscclinet.shared.result.EventObserver

class TourFragment : SscClientFragment() {

    private lateinit var binding: FragmentTourBinding
    private lateinit var tourViewModel: TourViewModel
    /**
     * The [androidx.viewpager.widget.PagerAdapter] that provides
     * fragments for each of the tour pages.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model survives configuration changes;
        // viewModelFactory comes from the base class.
        tourViewModel = ViewModelProviders.of(this, viewModelFactory).get(TourViewModel::class.java)
        binding = FragmentTourBinding.inflate(inflater, container, false).apply {
            this.viewModel = tourViewModel
            lifecycleOwner = viewLifecycleOwner
            isMapinformer = false
        }

        // Subscriptions use viewLifecycleOwner, so they end when this view is destroyed and are
        // made afresh on each onCreateView.
        configureButtons()
        return binding.root.also {
            setUpTour()
        }
    }

    private fun configureButtons() {
        tourViewModel.continueButtonClickAction.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireContext(), ChangeAccountActivity::class.java)
            startActivity(intent)
        })
        tourViewModel.registrationButtonClickAction.observe(viewLifecycleOwner, EventObserver {

            val activity = requireActivity()
            // The engine is built and the channel handler attached before the FlutterActivity
            // starts, so calls from Dart on the channel already have a handler.
            buildFlutterEngine(activity, STARTER_FLUTTER_ENGINE_ID, "/").apply {
                withMethodChanel(this, "activemap.client").setMethodCallHandler { call, result ->
                    if (call.method == "openPersonalLink") {
                        // The arguments must be a map holding all five keys with these exact
                        // types; a missing key or another type makes the cast throw inside the
                        // handler.
                        val arguments = call.arguments as HashMap<*, *>
                        // account_id comes as an Int and is widened with toLong when building
                        // DataFromDeepLink.
                        val accountId = arguments["account_id"] as Int
                        val accountName = arguments["account_name"] as String
                        val inviteKey = arguments["invite_key"] as String
                        val backendKey = arguments["backend_key"] as String
                        val openWizard = arguments["openWizard"] as Boolean

                        activity.startActivity(InviteMailActivity.getIntent(activity,
                                DataFromDeepLink(backendKey, inviteKey, accountName,
                                        accountId.toLong()),
                                openWizard))
                    } else {
                        // Any other method name is reported back to Dart as not implemented.
                        result.notImplemented()
                    }
                }
            }

            // withCachedEngine finds the engine by id in Flutter's engine cache, so the id must be
            // the one given to buildFlutterEngine above.
            val intent = FlutterActivity.withCachedEngine(STARTER_FLUTTER_ENGINE_ID).build(activity)
            startActivity(intent)
        })
    }

    /**
     * The adapter gets the activity's fragment manager and SectionsPagerAdapter asserts it is
     * non-null, so this must run while the fragment is attached, as it is from onCreateView.
     */
    private fun setUpTour() {

        // Create the adapter that will return a fragment for each tour page.
        mSectionsPagerAdapter = SectionsPagerAdapter(activity?.supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        val tourPager = binding.root.findViewById<ViewPager>(R.id.container)
        tourPager.adapter = mSectionsPagerAdapter

        val indicator = binding.root.findViewById<CirclePageIndicator>(R.id.titles)
        // Bound after the adapter is set so the indicator has the pager's page count to draw.
        indicator.setViewPager(tourPager)
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {

        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
            val rootView = inflater.inflate(R.layout.fragment_tour_page, container, false)

            // requireArguments throws if the fragment was made without newInstance; the number is
            // the zero-based pager position.
            val sectionNumber = requireArguments().getInt(ARG_SECTION_NUMBER)

            val imgView = rootView.findViewById<ImageView>(R.id.center_image)

            val tourTitle = rootView.findViewById<AppCompatTextView>(R.id.tour_title)
            val topText = rootView.findViewById<AppCompatTextView>(R.id.tour_text)

            // Page resources are looked up by name using the section number
            val resIdImg = resources.getIdentifier("tour_image_$sectionNumber", "drawable", requireActivity().packageName)
            // For section 2 the names are tour_image_2, tour_title_2 and tour_text_2;
            // getIdentifier returns 0 when a name is absent.
            val resIdTitle = resources.getIdentifier("tour_title_$sectionNumber", "string", requireActivity().packageName)
            val resIdTop = resources.getIdentifier("tour_text_$sectionNumber", "string", requireActivity().packageName)


            // A zero id makes getDrawable and getString throw Resources.NotFoundException, so all
            // three resources must exist for every page 0 to 4.
            val drawable = ResourcesCompat.getDrawable(resources, resIdImg, requireContext().theme)
            imgView.setImageDrawable(drawable)

            if ("mapMobile" == "infocityCitizen")
                tourTitle.visibility = View.GONE
            else tourTitle.text = getString(resIdTitle)

            topText.text = getString(resIdTop)

            return rootView
        }

        override fun onResume() {
            super.onResume()
            if ("mapMobile" != "infocityCitizen") {
                // dynamic_image is a separate view from center_image; its drawable is started each
                // time the page resumes, and only if it implements Animatable, as animated vector
                // drawables do.
                val avd = requireView().findViewById<ImageView>(R.id.dynamic_image)
                if (avd.drawable is Animatable) {
                    (avd.drawable as Animatable).start()
                }
            }
        }

        companion object {
            /**
             * The fragment argument representing the section number for a
             * fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                // The section number travels in the arguments bundle, which the framework keeps
                // when it recreates the fragment through its no-argument constructor.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    class SectionsPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            // Pager positions 0 to 4 map directly to section numbers.
            return PlaceholderFragment.newInstance(position)
        }

        override fun getCount(): Int {
            // Fixed page count; raising it needs matching tour_image, tour_title and tour_text
            // resources for every new position.
            return 5
        }
    }


    companion object {
        /**
         * Stores the deep-link data as a Serializable under REGISTRATION_DATA_KEY in the fragment
         * arguments.
         */
        fun newInstance(dataFromDeepLink: DataFromDeepLink): TourFragment {
            val fragment = TourFragment()

            val bundle = Bundle()
            bundle.putSerializable("REGISTRATION_DATA_KEY", dataFromDeepLink)
            fragment.arguments = bundle

            return fragment
        }

        const val TAG = "TourFragment"

        private const val STARTER_FLUTTER_ENGINE_ID = "STARTER_FLUTTER_ENGINE_ID"

        fun newInstance(): TourFragment {
            return TourFragment()
        }
    }
}
