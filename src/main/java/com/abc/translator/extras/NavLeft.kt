/*
 * Attaches a drawer listener that animates a push-and-shrink navigation drawer. As the drawer
 * slides, both the drawer and the content shrink, and the content shifts right by the drawer's
 * revealed width. setupLayout also swaps the status bar colour and the background drawables
 * between the open and closed states. setupLayoutDash keeps a white background and toggles the
 * content's elevation instead. Both make the scrim transparent and the drawer flat, so the shrunk
 * content frames the menu rather than a dimmed overlay.
 */
package com.abc.translator.extras

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.abc.translator.R

class NavLeft {
    companion object {
        fun setupLayout(
            context: Activity,
            drawerLayout: DrawerLayout,
            content: ConstraintLayout,
            topBorder: ConstraintLayout,
            bottomBorder: ConstraintLayout

        ) {
            val toggle: ActionBarDrawerToggle =
                object : ActionBarDrawerToggle(
                    context, drawerLayout,
                    R.string.app_name,
                    R.string.app_name
                ) {
                    // slideOffset runs from 0 to 1 and is divided by this value, so the scale goes
                    // from 1 when fully closed to 1 - 1/6, about 0.83, when fully open.
                    private val scaleFactor = 6f
                    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                        super.onDrawerSlide(drawerView, slideOffset)
                        drawerView.scaleY = (1 - slideOffset / scaleFactor)
                        drawerView.scaleX = (1 - slideOffset / scaleFactor)

                        // The content moves by the revealed drawer width: a width of 300 at offset
                        // 0.5 moves it 150 px, while both views scale to about 0.92.
                        val slideX = drawerView.width * slideOffset
                        content.translationX = slideX
                        content.scaleX = 1 - (slideOffset / scaleFactor)
                        content.scaleY = 1 - (slideOffset / scaleFactor)
                        // This runs on every slide frame, so once the user starts closing the
                        // drawer, the white set in onDrawerOpened turns back to the gradient.
                        drawerLayout.setBackgroundResource(R.drawable.bggradient)
                    }


                    override fun onDrawerOpened(drawerView: View) {
                        super.onDrawerOpened(drawerView)
                        // Lifts the content above the drawer while the drawer is open, together
                        // with a bordered background.
                        content.elevation = 15f
                        context.window.statusBarColor = ContextCompat.getColor(
                            context, R.color.white
                        )
                        content.setBackgroundResource(R.drawable.bggradientborder)
                        drawerLayout.setBackgroundResource(R.color.white)
                    }

                    override fun onDrawerClosed(drawerView: View) {
                        super.onDrawerClosed(drawerView)
                        // Restores the closed-state status bar colour, replacing the white that
                        // onDrawerOpened set.
                        context.window.statusBarColor = ContextCompat.getColor(
                            context, R.color.purple_700
                        )
                        content.setBackgroundResource(android.R.color.transparent)
                        drawerLayout.setBackgroundResource(R.drawable.bggradient)
                    }
                }
            // A transparent scrim keeps the shrunk content from being dimmed, and zero drawer
            // elevation keeps the drawer level with it.
            drawerLayout.setScrimColor(Color.TRANSPARENT)
            drawerLayout.drawerElevation = 0f
            drawerLayout.addDrawerListener(toggle)
        }


        fun setupLayoutDash(
            context: Activity,
            drawerLayout: DrawerLayout,
            content: ConstraintLayout,
            topBorder: ConstraintLayout,
            bottomBorder: ConstraintLayout
        ) {
            val toggle = object : ActionBarDrawerToggle(
                context,
                drawerLayout,
                R.string.app_name,
                R.string.app_name
            ) {
                private val scaleFactor = 6f

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    super.onDrawerSlide(drawerView, slideOffset)

                    drawerView.scaleY = (1 - slideOffset / scaleFactor)
                    drawerView.scaleX = (1 - slideOffset / scaleFactor)

                    val slideX = drawerView.width * slideOffset
                    // Uses the same shrink-and-shift as setupLayout but never touches the
                    // background while sliding.
                    content.translationX = slideX


                    content.scaleX = 1 - (slideOffset / scaleFactor)
                    content.scaleY = 1 - (slideOffset / scaleFactor)
                }

                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)

                    drawerLayout.setBackgroundResource(R.color.white)
                    content.elevation = 15f
                    content.setBackgroundResource(R.drawable.bggradientborder)
                }

                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)

                    // The background stays white in both states; unlike setupLayout, closing also
                    // drops the content's elevation back to 0.
                    drawerLayout.setBackgroundResource(R.color.white)
                    content.elevation = 0f
                    content.setBackgroundResource(android.R.color.transparent)
                }
            }

            drawerLayout.setScrimColor(Color.TRANSPARENT)
            drawerLayout.drawerElevation = 0f
            drawerLayout.addDrawerListener(toggle)
        }


    }

}
