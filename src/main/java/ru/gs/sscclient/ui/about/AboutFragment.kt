/*
 * Builds the About screen: a RecyclerView of grouped entries and a version line. onCreateView
 * loads two string arrays from resources into the fragment's lists, then getData turns each list
 * into a header plus one item per recognized entry and passes the result to AboutItemRecyclerView.
 * Entries are matched against known string resources, so an entry with no matching case is
 * dropped, and the array order sets the item order. A screen-view event is sent on each view
 * creation.
 */
package ru.gs.sscclient.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.utils.logs.FileLog

class AboutFragment : MainNavigationFragment() {

    /**
     * Entries of the first about array, refilled on each onCreateView and read by
     * getGroupByDetailedInformation.
     */
    private val resourceArrayInfo = mutableListOf<String>()
    /**
     * Entries of the second about array, refilled on each onCreateView and read by getGroupByLike.
     */
    private val resourceArrayRate = mutableListOf<String>()

    /**
     * Injected by DaggerFragment during attach, so it is set before onCreateView uses it.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        FileLog.i("AboutFragment#onCreateView: with bundle = $savedInstanceState")
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // The view can be recreated for the same fragment instance, so start from empty lists.
        resourceArrayInfo.clear()
        resourceArrayRate.clear()
        // The lists are filled before the adapter is built, because getData reads them.
        resourceArrayInfo.addAll(resources.getStringArray(R.array.strings_for_about1))
        resourceArrayRate.addAll(resources.getStringArray(R.array.strings_for_about2))
        view.findViewById<RecyclerView>(R.id.content_rv).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = AboutItemRecyclerView(getData())
            // Turns off nested scrolling for this list.
            isNestedScrollingEnabled = false
        }
        view.findViewById<AppCompatTextView>(R.id.appVersion).apply {
            // Version label, then version name, then version code in parentheses; for name 1.2 and
            // code 12 it reads label1.2 (12).
            text = "${getString(R.string.version)}${MyApp.getVersionName()} (${MyApp.getVersionCode()})"
        }
        analyticsHelper.sendScreenView("About", requireActivity())
        return view
    }

    private fun getData(): List<AboutItem> {
        // Detailed-information group comes first, then the rating group, each starting with its
        // own header.
        val list: MutableList<AboutItem> = getGroupByDetailedInformation().toMutableList()
        list.addAll(getGroupByLike())
        return list
    }

    private fun getGroupByDetailedInformation(): List<AboutItem> {
        val list = mutableListOf<AboutItem>()
        list.add(AboutItem.HeaderItem(getString(R.string.extended_information)))
        resourceArrayInfo.forEach {
            // Both sides are string resources, so they resolve in the same locale; an entry that
            // matches no case adds nothing.
            when (it) {
                // Only the company and program entries carry description and button text, and both
                // use action 0.
                getString(R.string.about_company) -> list.add(
                        AboutItem.Item(
                                R.drawable.company_logo,
                                it,
                                getString(R.string.company_more_about_company),
                                getString(R.string.company_description),
                                getString(R.string.more_about_company),
                                0
                        )
                )
                getString(R.string.about_app_for_array) -> list.add(
                        AboutItem.Item(
                                R.mipmap.ic_launcher,
                                it,
                                getString(R.string.company_about_program),
                                getString(R.string.about_program),
                                getString(R.string.more_about_app),
                                0
                        )
                )
                // Change history has no link or text; its action alone decides what a tap does.
                getString(R.string.history_of_changes_for_array) -> list.add(
                        AboutItem.Item(
                                R.drawable.ic_help,
                                it,
                                null,
                                null,
                                null,
                                Action.OPEN_ACTIVITY
                        )
                )
                // Privacy policy and user guide carry only a link taken from a string resource.
                getString(R.string.privacy_policy_for_array) -> list.add(
                        AboutItem.Item(
                                R.drawable.ic_policy,
                                it,
                                getString(R.string.company_privacy_policy),
                                null,
                                null,
                                Action.LINK
                        )
                )
                getString(R.string.users_guide_for_array) -> list.add(
                        AboutItem.Item(
                                R.drawable.ic_user,
                                it,
                                getString(R.string.company_users_guide),
                                null,
                                null,
                                Action.LINK
                        )
                )
            }
        }
        return list
    }

    private fun getGroupByLike(): List<AboutItem> {
        val list = mutableListOf<AboutItem>()
        list.add(AboutItem.HeaderItem(getString(R.string.like_app)))
        resourceArrayRate.forEach {
            when (it) {
                // Hotline and support entries have no link; the action alone decides the behavior.
                getString(R.string.call_the_hotline_for_array) -> list.add(
                        AboutItem.Item(
                                R.drawable.ic_call,
                                it,
                                null,
                                null,
                                null,
                                Action.CALL
                        )
                )
                getString(R.string.write_to_tech_support_for_array) -> list.add(
                        AboutItem.Item(
                                R.drawable.ic_edit,
                                it,
                                null,
                                null,
                                null,
                                Action.FEEDBACK
                        )
                )
                // Link to this app's store page through the market scheme, built from the running
                // package name.
                getString(R.string.leave_a_review_for_array) -> list.add(
                        AboutItem.Item(
                                R.drawable.ic_star,
                                it,
                                "market://details?id=${MyApp.getInstance().packageName}",
                                null,
                                null,
                                Action.LINK
                        )
                )
            }
        }
        return list
    }
}
