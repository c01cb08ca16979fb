/*
 * Shows the saved history entries marked as favourite and lets the user reopen, unfavourite or
 * delete them. onCreate loads the history from HistoryStore into the favourites field and calls
 * refreshList, which filters that field and rebuilds the RecyclerView adapter. The adapter reports
 * taps through onItemAction, and a "fav" toggle writes the whole stored history back before
 * refreshing the list. Back navigation goes to DashboardActivity instead of simply closing this
 * screen.
 */
package com.abc.translator.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.abc.translator.model.History
import i3.HistoryAdapter
import j3.AdManager
import l3.FavouriteBinding
import m3.BackClickListener
import n3.AdCallback
import n3.ItemActionListener
import q3.BaseActivity
import q3.CancelClickListener
import q3.ConfirmDeleteListener
import q3.DeleteAllClickListener
import s3.HistoryStore

class FavouriteActivity : BaseActivity<FavouriteBinding>(FavouriteBinding::inflate), ItemActionListener<History>  {
    /**
     * Replaced with a new instance on every refreshList call, so it always reflects the latest
     * filtered list.
     */
    lateinit var adapter: HistoryAdapter
    lateinit var store: HistoryStore
    /**
     * Holds the list on screen; after the first refreshList it contains only favourite entries.
     */
    var favourites: ArrayList<History>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        val from = extras?.getString("from")

        // Kotlin's nullable equals returns false when no "from" extra was passed, so the
        // interstitial is shown only when the screen is opened with "dash".
        if (from.equals("dash")) {
            AdManager.showAd(this, object : AdCallback {
                override fun onAdClosed() {
                    binding.interProg.visibility = View.GONE
                }
            }, "translator_favourite_dashboard_inters")
        }

        store = HistoryStore(applicationContext)
        favourites = store.load()
        // refreshList filters the favourites field rather than its argument, so the field must be
        // loaded before this call.
        refreshList(favourites)


        binding.imageView.setOnClickListener(BackClickListener(1, this))

        binding.imgGift.setOnClickListener(DeleteAllClickListener(this, 0))


        onBackPressedDispatcher.addCallback(
            this@FavouriteActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val resultIntent = Intent()
                    setResult(Activity.RESULT_OK, resultIntent)
                    val dashboardIntent = Intent(applicationContext, DashboardActivity::class.java)
                    // With CLEAR_TOP and SINGLE_TOP, a dashboard already in the task is reused and
                    // the activities above it are finished.
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(dashboardIntent)
                    finish()
                }

            })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }


    fun refreshList(favourites: ArrayList<History>?) {
        if (this.favourites == null) this.favourites = arrayListOf()
        // Null elements and non-favourites are dropped; for example, three loaded entries with one
        // favourite leave a list of one, and an entry just unfavourited disappears on the next
        // refresh.
        this.favourites = ArrayList(this.favourites!!.filter { it?.isFavourite == true })

        adapter = HistoryAdapter(this@FavouriteActivity)
        adapter.showFavourite = true
        binding.rvLanguage.adapter = adapter
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        adapter.submitList(this.favourites)


        // Handle the "No Result" TextView visibility
        if (this.favourites != null) {
            if (this.favourites!!.size == 0) {
                // Shows the empty-state text once no favourite remains.
                binding.textView22.visibility = View.VISIBLE
            } else {
                binding.textView22.visibility = View.GONE
            }
        } else {
            binding.textView22.visibility = View.VISIBLE
        }
    }

    override fun onItemAction(w: History, action: String) {
        val his = w
        when (action) {
            "item" -> {
                // Reopens the translation screen with the entry's languages, source text and
                // result, then closes this screen.
                startActivity(
                    Intent(applicationContext, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(
                            "from",
                            his.from
                        )
                        .putExtra("to", his.to)
                        .putExtra("toTranslate", his.toTranslate)
                        .putExtra("translation", his.translation)
                )
                finish()
            }
            "fav" -> {
                val  index = favourites?.indexOf(his)
                // The whole saved history is written back, so it is read before the toggle.
                val history = store.load() ?: arrayListOf()
                val historyIndex = history.indexOf(his)
                // Toggle the favorite status
                his.isFavourite = !his.isFavourite
                // Update the favorites list to reflect the new status
                if (index != null) {
                    favourites?.set(index, his)
                }
                // An entry not found in the stored history leaves the history unchanged, though it
                // is still saved.
                if (historyIndex >= 0) history[historyIndex] = his

                // Save the whole history with the entry updated
                store.save("history_data", history)

                // Refresh the list to show the updated state
                refreshList(favourites ?: arrayListOf())

            }
            "delete" -> {
                // Nothing is removed here; the entry is passed to ConfirmDeleteListener, which
                // runs only if the user confirms.
                val alertDialog: AlertDialog = AlertDialog.Builder(this@FavouriteActivity)
                    .setNegativeButton("Cancel", CancelClickListener())
                    .setPositiveButton("Confirm", ConfirmDeleteListener(this, his))
                    .create()
                alertDialog.setTitle("Are you sure you want to delete?")
                alertDialog.show()
            }
        }
    }

}
