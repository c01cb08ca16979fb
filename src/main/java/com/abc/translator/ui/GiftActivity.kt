/*
 * Shows the word list held in the shared WordRepository inside a RecyclerView and scrolls it to
 * the selected word. The list is filled with 49 built-in entries only when the repository is
 * empty. The screen also starts interstitial ad loading and routes back navigation to
 * DashboardActivity. onCreate must run first, because it creates the adapter and the lateinit
 * layout manager that scrollTo and the later setup steps rely on.
 */
package com.abc.translator.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import i3.WordAdapter
import j3.AdManager
import l3.ActivityGiftBinding
import n3.AdCallback
import n3.ItemActionListener
import o3.WordItem
import q3.BaseActivity
import s3.WordRepository

/**
 * BindingInflater supplies the binding, and this class also acts as the ItemActionListener that
 * WordAdapter receives in onCreate.
 */
class GiftActivity : BaseActivity<ActivityGiftBinding>(BindingInflater), ItemActionListener {

    companion object {
        /**
         * Used for the layout manager's initial calls and as the fallback scroll target when no
         * word is marked selected.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Created in onCreate and dereferenced with !! there, so it is only non-null after onCreate
     * has run.
     */
    var adapter: WordAdapter? = null
    /**
     * Reading this in scrollTo before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager



    /**
     * Picks the target from the direction string: "this" keeps the position, "left" subtracts one
     * and "right" adds one, so 5 gives 5, 4 or 6. Any other string does nothing.
     */
    override fun scrollTo(it: Any, type: String) {

        // Throws ClassCastException if the listener is called with anything other than an Int.
        val value=it as Int
        if (type =="this") {
            layoutManager.c1(value)
        }
        if (type =="left") {
            layoutManager.c1(value - 1)
        }
        if (type =="right") {
            layoutManager.c1(value + 1)
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onResume() {
        super.onResume()
        val context = applicationContext

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the ad views from the binding to properties not declared in this class, before
        // either ad load below starts.
        adLyt = binding.adLyt
        adProgressBar = binding.adProgressBar
        adContent = binding.adContent
        val preloadedAdHolder = AdManager.interstitialHolder
        // The callback only hides the interProg overlay when the ad is dismissed; no other ad
        // outcome is handled here.
        AdManager.InterstitialAdLoader.load(
            this,
            object : AdCallback {
                override fun onAdDismissed() {
                    binding.interProg.visibility = View.GONE

                }
            },
            adPlacementName = "game_button_admob_inters"
        )
        layoutManager = object : LinearLayoutManager(1) {
            override fun d(): Boolean {
                return false
            }
        }
        // Both calls take DEFAULT_POSITION and run before the adapter and layout manager are
        // attached to rvGame.
        layoutManager.d1(DEFAULT_POSITION)
        layoutManager.p0(DEFAULT_POSITION)
        adapter = WordAdapter(this)
        binding.rvGame.adapter = adapter
        binding.rvGame.layoutManager = layoutManager

        // WordRepository is shared, so a later visit finds the list non-empty and keeps its
        // existing entries and their isSelected flags instead of adding the words again.
        val words = WordRepository.words
        if (words.size <= 0) {
            WordRepository.words.apply {
                add(WordItem("HONEY", "liquid, containing more sugar is a sweet, viscous food substance made by bees",1))
                add(WordItem("BED", "a piece of furniture for sleep or rest",2))
                add(WordItem("JEANS", "Type of pants or trousers, typically made from denim or dungaree cloth",3))
                add(WordItem("CAB", "the driver's compartment in a lorry, bus, or train",4))
                add(WordItem("CROW", "a large bird with mostly glossy black plumage, a heavy bill, and a raucous voice",5))
                add(WordItem("SPOON", "unable to think clearly",6))
                add(WordItem("COFFEE", "a brewed drink prepared from roasted beans,",7))
                add(WordItem("CAP", "a kind of soft, hat",8))
                add(WordItem("AXE", "a tool used for chopping wood",9))
                add(WordItem("PAN", "a metal container used for cooking food in",10))
                add(WordItem("CAR", "a four-wheeled road vehicle that is powered by an engine",11))
                add(WordItem("GEM", "a precious or semi-precious stone",12))
                add(WordItem("TAP", "a device by which a flow of liquid or gas from a pipe or container can be controlled",13))
                add(WordItem("JUICER", "an appliance for extracting juice from fruit and vegetables",14))
                add(WordItem("FAN", "an apparatus with rotating blades that creates a current of air for cooling or ventilation",15))
                add(WordItem("MAP", "a diagrammatic representation of an area of land or sea",16))
                add(WordItem("CAN", "a metal container designed to hold a fixed portion of liquid",17))
                add(WordItem("HEN", "a female bird, especially of a domestic fowl",18))
                add(WordItem("MUFFIN", "a small domed spongy cake made with eggs and baking powder",19))
                add(WordItem("LION", "a large cat of the genus Panthera native to Africa and India",20))
                add(WordItem("SNAIL", "a mollusc with a single spiral shell into which the whole body can be withdrawn",21))
                add(WordItem("LYCHEE", "the sole member of the genus Litchi in the soapberry family, Sapindaceae",22))
                add(WordItem("PEN", "an implement for writing or drawing with ink",23))
                add(WordItem("UFO", "a mysterious object seen in the sky",24))
                add(WordItem("MIRROR", "a surface, typically of glass coated with a metal amalgam, which reflects a clear image",25))
                add(WordItem("PENCIL", "write, draw, or colour with it",26))
                add(WordItem("FLUTE", "an ornamental vertical groove in a column",27))
                add(WordItem("ROCKET", "a spacecraft, aircraft, vehicle or projectile that obtains thrust from a engine",28))
                add(WordItem("CAT", "a small domesticated carnivorous mammal with soft fur, a short snout, and retractable claws",29))
                add(WordItem("HAT", "a shaped covering for the head worn for warmth, as a fashion item, or as part of a uniform",30))
                add(WordItem("BAT", "any member of the only group of mammals capable of flight",31))
                add(WordItem("MAT", "a piece of coarse material placed on a floor for people to wipe their feet on",32))
                add(WordItem("BAG", "a flexible container with an opening at the top, used for carrying things",33))
                add(WordItem("JET", "a rapid stream of liquid or gas forced out of a small opening",35))
                add(WordItem("LEG", "each of the limbs on which a person or animal walks and stands",36))
                add(WordItem("WEB", "a complex system of interconnected elements",37))
                add(WordItem("JAM", "squeeze or pack tightly into a specified space",38))
                add(WordItem("PIN", "a thin piece of metal with a sharp point at one",39))
                add(WordItem("PIT", "a large hole in the ground",40))
                add(WordItem("FIN", "swim under water by means of flippers",41))
                add(WordItem("ZIP", "compress (a file) so that it takes less space in storage.",42))
                add(WordItem("FOX", "a carnivorous mammal of the dog family",43))
                add(WordItem("COT", "a small bed with high barred sides for a baby or very young child",44))
                add(WordItem("POT", "a rounded or cylindrical container, typically of metal, used for cooking",45))
                add(WordItem("CUP", "a small bowl-shaped container for drinking",46))
                add(WordItem("CAB", "the driver's compartment in a lorry, bus, or train",47))
                add(WordItem("CUB", "the young of a fox, bear, lion, or other carnivorous mammal",48))
                add(WordItem("TUB", "open, deep, typically round container",49))
                add(WordItem("BUD", "a compact growth on a plant",50))
            }
        }
        // The adapter gets the repository list itself, so later changes to WordRepository.words
        // affect the same list.
        adapter!!.i(words)

        // Keep at most one recycled view of type 0 and drop any extra scrap views
        val scrapData = binding.rvGame.recycledViewPool.a(0)
        // Setting this limit alone does not remove scrap views that are already pooled, so the
        // loop below trims them.
        scrapData.b = 1
        val scrapHeap = scrapData.a
        // Removes from the tail until at most one entry is left, so a heap of 3 drops to 1, while
        // an empty heap or one with a single entry is left as it is.
        while (scrapHeap.size > 1) {
            scrapHeap.removeAt(scrapHeap.size - 1)
        }

        // Every word is checked and the last selected one wins, so if the words at positions 5 and
        // 12 are both selected the target is 12; if none is selected it stays at DEFAULT_POSITION.
        var selectedPosition = DEFAULT_POSITION
        for (wordModel in WordRepository.words) {
            if (wordModel.isSelected) {
                selectedPosition = wordModel.position
            }
        }
        layoutManager.c1(selectedPosition)

        // Calls the superclass onBackPressed directly rather than this class's override.
        binding.imageView.setOnClickListener {

            super.onBackPressed()

        }
        binding.imageView20.setOnClickListener {



                gotoNextScreen()

        }

        val application = applicationContext
        // Requests a second load with the same placement name that AdManager already received
        // above.
        loadInterstitial(application, "game_button_admob_inters")

        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // handles back presses that reach the dispatcher while the activity is active.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val data = Intent()
                    // Returns RESULT_OK with an empty Intent to whichever activity started this
                    // one for a result.
                    setResult(Activity.RESULT_OK, data)
                    val intent = Intent(
                        applicationContext,
                        DashboardActivity::class.java
                    ).apply {

                        // With CLEAR_TOP and SINGLE_TOP, an existing DashboardActivity in the task
                        // has the activities above it cleared and receives the intent through
                        // onNewIntent instead of being recreated.
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    }
                    startActivity(intent)
                    // Finishes this screen after the dashboard is started, so it does not stay on
                    // the back stack.
                    finish()
                }
            },
        )
    }



}
