/*
 * Inflates the main screen layout and assembles its ActivityMainBinding by hand: each required
 * view is found by id, checked for null and cast to the widget type the binding expects. Views of
 * the main screen are searched from the inflated root. The translation panel's controls are
 * searched from inside the lytContent view and packed into a MainContentBinding before the outer
 * binding is built. The two ad areas are not cast but handed to AdContentBinding and
 * SmallAdBinding. The object itself is the factory function MainActivity passes to its
 * BaseActivity base, and the first missing id stops inflation with a NullPointerException.
 */
package com.abc.translator.ui

import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView

import com.language.translator.golingo.memriselingo.translation.translateall.R

import databinding.ActivityMainBinding
import databinding.AdContentBinding
import databinding.MainContentBinding
import databinding.SmallAdBinding

import views.ViewFinder

/**
 * Implementing the function type (LayoutInflater) -> ActivityMainBinding lets this singleton be
 * passed wherever a binding factory is expected. It keeps no fields, so the one instance can serve
 * every activity created from it.
 */
object ActivityMainInflater : (LayoutInflater) -> ActivityMainBinding {
    /**
     * Each call inflates a fresh view tree and returns a new binding. Every lookup either yields a
     * view or throws, so a returned binding never holds a missing view. A layout edit that drops
     * or renames an id, or changes a view's class, fails here at inflation instead of later, when
     * the activity touches that field.
     */
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        // With a null parent and attachToRoot false, the layout's top view comes back detached,
        // and any layout params declared on it are not resolved against a parent. Attaching it to
        // a window is left to the caller.
        val root = inflater.inflate(R.layout.activity_main, null, false)

        // Every lookup below follows this pattern: find, fail on null, then bind or cast.
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/adContent, so a crash message names the missing view instead of printing a
        // number.
        val adContentView = ViewFinder.findChildViewById(root, R.id.adContent)
        if (adContentView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.adContent)
                }"
            )
        }
        // The ad container is not cast but wrapped by AdContentBinding.bind, which resolves that
        // container's own children. An exception thrown there propagates out of invoke unchanged.
        val adcontent = AdContentBinding.bind(adContentView)

        val adLytView = ViewFinder.findChildViewById(root, R.id.adLyt)
        if (adLytView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.adLyt)
                }"
            )
        }
        // The `as` casts are checked only at run time. If the layout gives this id a different
        // widget class, inflation fails with ClassCastException rather than the
        // NullPointerException used for missing ids. MainActivity hands this view to its base
        // class as adContainer.
        val adlyt = adLytView as ConstraintLayout

        val adProgressBarView = ViewFinder.findChildViewById(root, R.id.adProgressBar)
        if (adProgressBarView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.adProgressBar)
                }"
            )
        }
        // Cast to FrameLayout because that is the type stored in the binding; MainActivity passes
        // this field on as adProgressBar.
        val adprogressbar = adProgressBarView as FrameLayout

        val adlyt2gView = ViewFinder.findChildViewById(root, R.id.adlyt2g)
        if (adlyt2gView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.adlyt2g)
                }"
            )
        }
        val adlyt2g = adlyt2gView as ConstraintLayout

        val bottomBorderView = ViewFinder.findChildViewById(root, R.id.bottomBorder)
        if (bottomBorderView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.bottomBorder)
                }"
            )
        }
        val bottomborder = bottomBorderView as ConstraintLayout

        val constraintLayout5View = ViewFinder.findChildViewById(root, R.id.constraintLayout5)
        if (constraintLayout5View == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.constraintLayout5)
                }"
            )
        }
        val constraintlayout5 = constraintLayout5View as ConstraintLayout

        // This id is taken from com.yalantis.ucrop.R rather than the app's own R class, so the
        // lookup succeeds only when the layout's view carries that same id value. The view becomes
        // the binding's content field, which MainActivity gives to DrawerSyncListener.
        val contentView = ViewFinder.findChildViewById(root, com.yalantis.ucrop.R.id.content)
        if (contentView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(com.yalantis.ucrop.R.id.content)
                }"
            )
        }
        val content = contentView as ConstraintLayout

        val drawerView = ViewFinder.findChildViewById(root, R.id.drawer)
        if (drawerView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.drawer)
                }"
            )
        }
        val drawer = drawerView as ConstraintLayout

        val drawerContentView = ViewFinder.findChildViewById(root, R.id.drawerContent)
        if (drawerContentView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.drawerContent)
                }"
            )
        }
        // MainActivity uses this container's id when it adds NavigationFragment, so the view must
        // stay a FragmentContainerView and keep its id for the fragment to be placed.
        val drawercontent = drawerContentView as FragmentContainerView

        val imageView14View = ViewFinder.findChildViewById(root, R.id.imageView14)
        if (imageView14View == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.imageView14)
                }"
            )
        }
        val imageview14 = imageView14View as ImageView

        val interProgView = ViewFinder.findChildViewById(root, R.id.interProg)
        if (interProgView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.interProg)
                }"
            )
        }
        // interProg is the overlay MainActivity shows and hides around interstitial ads, so it
        // must be present in the layout even when no ad is shown.
        val interprog = interProgView as ConstraintLayout

        // lytContent is held as a plain View here and cast to ScrollView only when
        // MainContentBinding is built. A wrong class for it therefore fails only after all its
        // children have passed their checks.
        val lytContentView = ViewFinder.findChildViewById(root, R.id.lytContent)
        if (lytContentView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.lytContent)
                }"
            )
        }

        // From here on the search starts at lytContentView, not root, so these ids are resolved
        // inside the translation panel. The error text uses that view's resources, which come from
        // the same inflated tree as root's.
        val btnCameraView = ViewFinder.findChildViewById(lytContentView, R.id.btnCamera)
        if (btnCameraView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnCamera)
                }"
            )
        }
        val btncamera = btnCameraView as ImageView

        val btnClearView = ViewFinder.findChildViewById(lytContentView, R.id.btnClear)
        if (btnClearView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnClear)
                }"
            )
        }
        val btnclear = btnClearView as ImageView

        val btnCopyFromView = ViewFinder.findChildViewById(lytContentView, R.id.btnCopyFrom)
        if (btnCopyFromView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnCopyFrom)
                }"
            )
        }
        val btncopyfrom = btnCopyFromView as ImageView

        val btnCopyToView = ViewFinder.findChildViewById(lytContentView, R.id.btnCopyTo)
        if (btnCopyToView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnCopyTo)
                }"
            )
        }
        val btncopyTo = btnCopyToView as ImageView

        val btnMaximizeView = ViewFinder.findChildViewById(lytContentView, R.id.btnMaximize)
        if (btnMaximizeView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnMaximize)
                }"
            )
        }
        val btnmaximize = btnMaximizeView as ImageView

        val btnMicView = ViewFinder.findChildViewById(lytContentView, R.id.btnMic)
        if (btnMicView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnMic)
                }"
            )
        }
        val btnmic = btnMicView as ImageView

        val btnSpeakFromView = ViewFinder.findChildViewById(lytContentView, R.id.btnSpeakFrom)
        if (btnSpeakFromView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnSpeakFrom)
                }"
            )
        }
        val btnspeakfrom = btnSpeakFromView as ImageView

        val btnSpeakToView = ViewFinder.findChildViewById(lytContentView, R.id.btnSpeakTo)
        if (btnSpeakToView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnSpeakTo)
                }"
            )
        }
        val btnspeakto = btnSpeakToView as ImageView
        val btnswapView = ViewFinder.findChildViewById(lytContentView, R.id.btnSwap)
        if (btnswapView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnSwap)
                }"
            )
        }
        val btnswap = btnswapView as ImageView

        val btnTranslateView = ViewFinder.findChildViewById(lytContentView, R.id.btnTranslate)
        if (btnTranslateView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.btnTranslate)
                }"
            )
        }
        // btnTranslate must be a Button; MainActivity toggles its isEnabled and backgroundTintList
        // while a translation is pending.
        val btntranslate = btnTranslateView as Button

        val constraintLayout7View = ViewFinder.findChildViewById(lytContentView, R.id.constraintLayout7)
        if (constraintLayout7View == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.constraintLayout7)
                }"
            )
        }
        val constraintlayout7 = constraintLayout7View as ConstraintLayout

        val editTextToTranslateView = ViewFinder.findChildViewById(lytContentView, R.id.editTextToTranslate)
        if (editTextToTranslateView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.editTextToTranslate)
                }"
            )
        }
        // The source field must be an EditText. editTextTranslation below only needs to be a
        // TextView, so the layout may use a TextView or any subclass for the output.
        val editTexttotranslate = editTextToTranslateView as EditText

        val editTextTranslationView = ViewFinder.findChildViewById(lytContentView, R.id.editTextTranslation)
        if (editTextTranslationView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.editTextTranslation)
                }"
            )
        }
        val edittexttranslation = editTextTranslationView as TextView

        val imageView22View = ViewFinder.findChildViewById(lytContentView, R.id.imageView22)
        if (imageView22View == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.imageView22)
                }"
            )
        }
        val imageview22 = imageView22View as ImageView

        val imageView23View = ViewFinder.findChildViewById(lytContentView, R.id.imageView23)
        if (imageView23View == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.imageView23)
                }"
            )
        }
        val imageview23 = imageView23View as ImageView

        val imageViewborderView = ViewFinder.findChildViewById(lytContentView, R.id.imageViewborder)
        if (imageViewborderView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.imageViewborder)
                }"
            )
        }
        val imageviewbother = imageViewborderView as ImageView

        val languageOneDropDownView = ViewFinder.findChildViewById(lytContentView, R.id.languageOneDropDown)
        if (languageOneDropDownView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.languageOneDropDown)
                }"
            )
        }
        val languageonedropdown = languageOneDropDownView as TextView

        // Both drop-downs are TextViews holding language display names. MainActivity matches that
        // text against LanguageList to obtain the codes it translates with, so the text shown here
        // is what those codes are derived from.
        val languageTwoDropDownView = ViewFinder.findChildViewById(lytContentView, R.id.languageTwoDropDown)
        if (languageTwoDropDownView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.languageTwoDropDown)
                }"
            )
        }
        val languagetwodropdown = languageTwoDropDownView as TextView

        val lytAfterTranslateView = ViewFinder.findChildViewById(lytContentView, R.id.lytAfterTranslate)
        if (lytAfterTranslateView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.lytAfterTranslate)
                }"
            )
        }
        val lytaftertranslate = lytAfterTranslateView as ConstraintLayout

        val scrolledtView = ViewFinder.findChildViewById(lytContentView, R.id.scrolledt)
        if (scrolledtView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.scrolledt)
                }"
            )
        }
        val scrolledt = scrolledtView as NestedScrollView

        val scrolledt1View = ViewFinder.findChildViewById(lytContentView, R.id.scrolledt1)
        if (scrolledt1View == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    lytContentView.resources.getResourceName(R.id.scrolledt1)
                }"
            )
        }
        val scrolledt1 = scrolledt1View as NestedScrollView

        // The arguments are positional and many share the ImageView type. Swapping two of them
        // still compiles but wires the wrong control to a field, so their order must follow the
        // MainContentBinding constructor exactly. The trailing comma is allowed by Kotlin and
        // changes nothing.
        val lytcontent2 =
            MainContentBinding(
                lytContentView as ScrollView,
                btncamera,
                btnclear,
                btncopyfrom,
                btncopyTo,
                btnmaximize,
                btnmic,
                btnspeakfrom,
                btnspeakto,
                btnswap,
                btntranslate,
                editTexttotranslate,
                edittexttranslation,
                imageview23,
                languageonedropdown,
                languagetwodropdown,
                lytaftertranslate,
            )

        // With the panel complete, the search returns to root for the remaining outer views.
        val lytSmallAdView = ViewFinder.findChildViewById(root, R.id.lytSmallAd)
        if (lytSmallAdView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.lytSmallAd)
                }"
            )
        }
        // Bound rather than cast, like adContent; MainActivity reads this binding's root to handle
        // taps on the small ad and to hide it.
        val lytsmallad = SmallAdBinding.bind(lytSmallAdView)

        val navigationContentView = ViewFinder.findChildViewById(root, R.id.navigationContent)
        if (navigationContentView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.navigationContent)
                }"
            )
        }
        // MainActivity adds the fragment from FragmentRegistry.newInstance(1) to this container on
        // first creation, using this view's id.
        val navigationcontent = navigationContentView as FragmentContainerView

        val progressBar3View = ViewFinder.findChildViewById(root, R.id.progressBar3)
        if (progressBar3View == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.progressBar3)
                }"
            )
        }
        val progressbar3 = progressBar3View as ProgressBar

        val textView26View = ViewFinder.findChildViewById(root, R.id.textView26)
        if (textView26View == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.textView26)
                }"
            )
        }
        val textView26 = textView26View as TextView

        val topBorderView = ViewFinder.findChildViewById(root, R.id.topBorder)
        if (topBorderView == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.topBorder)
                }"
            )
        }
        val topborder = topBorderView as ConstraintLayout
        // The root must be a DrawerLayout: MainActivity calls setScrimColor and addDrawerListener
        // on binding.root, and any other top view fails this cast. The arguments are positional,
        // so their order must match the ActivityMainBinding constructor.
        return ActivityMainBinding(
            root as DrawerLayout,
            adcontent,
            adlyt,
            adprogressbar,
            bottomborder,
            content,
            drawercontent,
            interprog,
            lytcontent2,
            lytsmallad,
            navigationcontent,
            topborder
        )
    }
}
