/*
 * Inflates the activity_gift layout and turns it into an ActivityGiftBinding by finding each
 * required child view by ID, binding the nested ad content, and casting the views the binding
 * holds to their concrete widget types. The object itself is a function from LayoutInflater to
 * binding, which is how GiftActivity passes it to BaseActivity's constructor.
 */
package com.abc.translator.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import b5.ViewBindings
import com.language.translator.golingo.memriselingo.translation.translateall.R
import l3.ActivityGiftBinding
import l3.AdContentBinding

/**
 * Being a stateless singleton function, the same instance can be shared by every GiftActivity.
 */
object BindingInflater : (LayoutInflater) -> ActivityGiftBinding {
    override fun invoke(inflater: LayoutInflater): ActivityGiftBinding {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and any
        // layout parameters on the XML root are not resolved against a parent; attaching it is
        // left to the caller.
        val root = inflater.inflate(R.layout.activity_gift, null, false)
        // Every lookup follows the same rule: a missing ID throws NullPointerException naming the
        // resource, so the first absent view stops inflation before any binding exists.
        val adContent: View = ViewBindings.findChildViewById(root, R.id.adContent) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.adContent)}")
        // The adContent view is wrapped in its own nested binding rather than kept as a raw view.
        val adContentBinding = AdContentBinding.bind(adContent)
        val adLyt: View = ViewBindings.findChildViewById(root, R.id.adLyt) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.adLyt)}")
        val adProgressBar: View = ViewBindings.findChildViewById(root, R.id.adProgressBar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.adProgressBar)}")
        val constraintLayout18: View = ViewBindings.findChildViewById(root, R.id.constraintLayout18) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.constraintLayout18)}")
        val imageView: View = ViewBindings.findChildViewById(root, R.id.imageView) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.imageView)}")
        val imageView20: View = ViewBindings.findChildViewById(root, R.id.imageView20) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.imageView20)}")
        val imageView53: View = ViewBindings.findChildViewById(root, R.id.imageView53) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.imageView53)}")
        val interProg: View = ViewBindings.findChildViewById(root, R.id.interProg) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.interProg)}")
        val progressBar3: View = ViewBindings.findChildViewById(root, R.id.progressBar3) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progressBar3)}")
        val rvGame: View = ViewBindings.findChildViewById(root, R.id.rvGame) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.rvGame)}")
        val textView19: View = ViewBindings.findChildViewById(root, R.id.textView19) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.textView19)}")
        val textView20: View = ViewBindings.findChildViewById(root, R.id.textView20) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.textView20)}")
        val textView26: View = ViewBindings.findChildViewById(root, R.id.textView26) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.textView26)}")
        // These casts throw ClassCastException if the layout declares a different widget type for
        // the root, adLyt, adProgressBar, the two images, interProg or rvGame.
        return ActivityGiftBinding(root as ConstraintLayout, adContentBinding, adLyt as ConstraintLayout, adProgressBar as FrameLayout, imageView as ImageView, imageView20 as ImageView, interProg as ConstraintLayout, rvGame as RecyclerView)
    }
}
