/*
 * Draws a navigation bar of feature tabs, highlights the tab for the current feature and sends
 * taps to navigation destinations. newInstance stores a tab type in the arguments, onAttach reads
 * it into type, and onViewCreated uses it to whiten one tab after removeTintAll has grayed them
 * all. The dictionary, chat and pronouncer buttons first go through InterstitialHelper, and its
 * response string decides the next step: the premium screen, nothing, or highlighting the tab and
 * navigating. A destination-changed listener on the NavController posts an analytics event and
 * updates the header title and menu icon for each of the four feature destinations.
 */
package com.abc.translator.ui.frags

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.databinding.FragmentNavigationBinding
import com.abc.translator.extras.ViewUtilities
import com.abc.translator.ui.frags.chatTranslator.ChatFragment
import com.abc.translator.ui.frags.dashboard.DashboardFragment
import com.abc.translator.ui.frags.dictionary.DictionaryFragment
import com.abc.translator.ui.frags.translator.TranslatorFragment
import com.abc.translator.ui.frags.wordPronouncer.WordPronouncerFragment
import com.abc.translator.utils.AnalyticsHelper
import com.abc.translator.utils.Constants
import com.abc.translator.utils.bounceAnimation

class NavFrag : Fragment() {
    companion object {
        /**
         * Stores the tab type under the key "type", which onAttach reads back. For example,
         * newInstance(3) makes onViewCreated highlight the chat tab.
         */
        fun newInstance(type: Int): NavFrag {
            val frag = NavFrag()
            val args = Bundle()
            args.putInt("type", type)
            frag.arguments = args
            return frag
        }
    }

    private lateinit var binding: FragmentNavigationBinding
    /**
     * Stays 1 (translator) when the fragment has no arguments. onViewCreated handles 1, 2, 3 and 5
     * as translator, dictionary, chat and pronouncer, and any other value leaves the tab tints as
     * the layout inflated them.
     */
    var type: Int = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments
        if (args != null) {
            // Bundle.getInt returns 0 when arguments exist but lack the key, and 0 matches no tab
            // branch.
            type = args.getInt("type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentNavigationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch calls removeTintAll before whitening its own tab, so only that one tab ends
        // up white.
        if (type == 1) {
            removeTintAll()
            ViewUtilities.setTint(
                context,
                binding.translatorIc,
                binding.translatorTitle,
                R.color.white
            )
        } else if (type == 2) {
            removeTintAll()
            ViewUtilities.setTint(context, binding.dictionaryIc, binding.dictionaryTitle, R.color.white)
        } else if (type == 3) {
            removeTintAll()
            ViewUtilities.setTint(context, binding.chatTransIc, binding.chatTransTitle, R.color.white)
        } else if (type == 5) {
            removeTintAll()
            ViewUtilities.setTint(context, binding.pronouncerIc, binding.pronouncerTitle, R.color.white)
        }

        binding.wordGameBtn.bounceAnimation(700, 5)

        binding.wordGameBtn.setOnClickListener {
            // The word game button navigates straight away, with no ad, keyboard handling or tint
            // change.
            findNavController().navigate(R.id.wordGameFragment)
        }

        // Unlike the other feature tabs, the translator tab opens without going through the
        // interstitial helper.
        binding.translatorBtn.setOnClickListener{
            // Closes any open keyboard from the current screen before switching features.
            activity?.let { activity ->
                ViewUtilities.hideKeyboard(
                    activity
                )
            }
            removeTintAll()
            // Runs only while the fragment has a context, and skips the tint otherwise.
            context?.let { context ->
                ViewUtilities.setTint(
                    context,
                    binding.translatorIc,
                    binding.translatorTitle,
                    R.color.white
                )
            }
            findNavController().navigate(R.id.translatorFragment)
        }

        binding.dictionaryBtn.setOnClickListener {
            // requireActivity throws if the fragment is detached when tapped. The capping value
            // comes from Constants and is shared by all three ad-gated buttons.
            InterstitialHelper.showAndLoadInterstitial(
                requireActivity(), requireActivity().resources.getString(R.string.inner_interstitial),
                capping = Constants.home_features_interstitial_capping
            )
            { response ->
                if (response.contains("ad_is_null_loading")) {
                    // The check is a substring match: any response containing "ad_is_null_loading"
                    // opens the premium screen, whose close then opens the dictionary.
                    findNavController().navigate(R.id.premiumFragment, bundleOf("from" to "dictionary"))
                } else if (response != "on_dismissed") {
                    // Runs for every response except "on_dismissed" and those matched above, while
                    // an "on_dismissed" response makes this callback do nothing.
                    activity?.let { activity ->
                        ViewUtilities.hideKeyboard(
                            activity
                        )
                    }
                    removeTintAll()
                    ViewUtilities.setTint(
                        context,
                        binding.dictionaryIc,
                        binding.dictionaryTitle,
                        R.color.white
                    )
                    // Navigation happens only after the ad callback fires, so the tab switch waits
                    // for the helper's response.
                    findNavController().navigate(R.id.dictionaryFragment)
                }
            }
        }

        binding.chatTranslatorBtn.setOnClickListener {
                    // Follows the same three-way response handling as the dictionary button, with
                    // "chat" as the premium screen's from value.
                    InterstitialHelper.showAndLoadInterstitial(
                        requireActivity(), requireActivity().resources.getString(R.string.inner_interstitial),
                        capping = Constants.home_features_interstitial_capping
                    )
                    { response ->
                        if (response.contains("ad_is_null_loading")) {
                            // Passes "chat" under the key "from", and the chat tab is not
                            // highlighted on this path.
                            findNavController().navigate(R.id.premiumFragment, bundleOf("from" to "chat"))
                        } else if (response != "on_dismissed") {
            activity?.let { activity ->
                ViewUtilities.hideKeyboard(
                    activity
                )
            }
            removeTintAll()
            ViewUtilities.setTint(
                context,
                binding.chatTransIc,
                binding.chatTransTitle,
                R.color.white
            )
            findNavController().navigate(R.id.chatFragment)
                }
            }

        }

        binding.moreBtn.setOnClickListener {
            activity?.let { activity -> ViewUtilities.hideKeyboard(activity) }
            showPopup(binding.moreBtn)
        }

        binding.pronouncerWordBtn.setOnClickListener {
                    // Follows the same ad-gated flow for the pronouncer tab, ending at
                    // wordFragment.
                    InterstitialHelper.showAndLoadInterstitial(
                        requireActivity(), requireActivity().resources.getString(R.string.inner_interstitial),
                        capping = Constants.home_features_interstitial_capping
                    )
                    { response ->
                        if (response.contains("ad_is_null_loading")) {
                            // Passes "word" under the key "from" for the premium screen.
                            findNavController().navigate(R.id.premiumFragment, bundleOf("from" to "word"))
                        } else if (response != "on_dismissed") {
            activity?.let { activity ->
                ViewUtilities.hideKeyboard(
                    activity
                )
            }
            removeTintAll()
            ViewUtilities.setTint(
                context,
                binding.pronouncerIc,
                binding.pronouncerTitle,
                R.color.white
            )
            findNavController().navigate(R.id.wordFragment)
                }
            }

        }

        // Fires on every destination change of this NavController and is registered again each
        // time onViewCreated runs. Destinations other than the four feature screens leave the
        // header text and icon as they were.
        findNavController().addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            when (destination.id) {
                R.id.translatorFragment -> {
                    context?.let { context ->
                        AnalyticsHelper.postAnalytic(context, "tab_on_language_translator")
                        // getString is safe to call here because the block runs only while context
                        // is non-null, which means the fragment is attached.
                        binding.fragmentName.text = getString(R.string.language_translator)
                        // All four branches set the same home_dash drawable, so the icon differs
                        // only when it was changed elsewhere.
                        binding.menueBar.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.home_dash
                            )
                        )
                    }
                }

                // Posts "tab_on_chat_translation" and shows the chat translation title.
                R.id.chatFragment -> {
                    context?.let { context ->
                        AnalyticsHelper.postAnalytic(context, "tab_on_chat_translation")
                        binding.fragmentName.text = getString(R.string.chat_translation)
                        binding.menueBar.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.home_dash
                            )
                        )
                    }
                }

                // Posts "tab_on_advanced_dictionary" and shows the advanced dictionary title.
                R.id.dictionaryFragment -> {
                    context?.let { context ->
                        AnalyticsHelper.postAnalytic(context, "tab_on_advanced_dictionary")
                        binding.fragmentName.text = getString(R.string.advanced_dictionary)
                        binding.menueBar.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.home_dash
                            )
                        )
                    }
                }


                // Posts "tab_on_word_pronouncer" and shows the word pronouncer title.
                R.id.wordFragment -> {
                    context?.let { context ->
                        AnalyticsHelper.postAnalytic(context, "tab_on_word_pronouncer")
                        binding.fragmentName.text = getString(R.string.word_pronouncer)
                        binding.menueBar.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.home_dash
                            )
                        )
                    }
                }
            }
        }

        binding.menueBar.setOnClickListener {
            // The analytics event is posted on every tap, including when the navigation check
            // below skips navigating.
            context?.let {
                AnalyticsHelper.postAnalytic(
                    it,
                    "tab_on_menu_bar"
                )
            }
            activity?.let { activity ->
                ViewUtilities.hideKeyboard(
                    activity
                )
                // Takes the fragment marked as primary navigation in the manager that holds this
                // fragment, and it may be null.
                val childFragment: Fragment? =
                    parentFragmentManager.primaryNavigationFragment
                // When the shared DashboardFragment.whichBtnClicked flag equals "executed", the
                // tap only posts analytics and hides the keyboard.
                if (DashboardFragment.whichBtnClicked != "executed") {
                    // Navigates to the destination matching the primary fragment's type. Any other
                    // fragment, or null, goes to homeFragment.
                    if (childFragment is TranslatorFragment) {
                        findNavController().navigate(R.id.translatorFragment)
                    } else if (childFragment is ChatFragment) {
                        findNavController().navigate(R.id.chatFragment)
                    } else if (childFragment is DictionaryFragment) {
                        findNavController().navigate(R.id.dictionaryFragment)
                    } else if (childFragment is WordPronouncerFragment) {
                        findNavController().navigate(R.id.wordFragment)
                    } else {
                        findNavController().navigate(R.id.homeFragment)
                    }
                }
            }
        }
    }

    private fun showPopup(view: View) {
        // Wraps the context in the NewPopup style so that the PopupMenu picks up that theme.
        val wrapper: Context = ContextThemeWrapper(context, R.style.NewPopup)
        // Anchors the popup to the more button, aligned to its start edge.
        val popup = PopupMenu(wrapper, view, Gravity.START)
        popup.inflate(R.menu.more_options)
        // Returns true for every item, so clicks are reported as handled even for ids not matched
        // below.
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item?.itemId) {
                R.id.action_fav -> {
                    findNavController().navigate(R.id.favouriteFragment)
                }

                R.id.action_history -> {
                    findNavController().navigate(R.id.historyFragment)
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Sets all five tab icons and titles, including the more tab, to lightGray. Callers then
     * whiten the selected tab.
     */
    private fun removeTintAll() {
        ViewUtilities.setTint(context, binding.translatorIc, binding.translatorTitle, R.color.lightGray)
        ViewUtilities.setTint(context, binding.pronouncerIc, binding.pronouncerTitle, R.color.lightGray)
        ViewUtilities.setTint(context, binding.chatTransIc, binding.chatTransTitle, R.color.lightGray)
        ViewUtilities.setTint(context, binding.dictionaryIc, binding.dictionaryTitle, R.color.lightGray)
        ViewUtilities.setTint(context, binding.moreIc, binding.moreTitle, R.color.lightGray)
    }
}
