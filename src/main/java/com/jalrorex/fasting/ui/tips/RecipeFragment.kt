/*
 * Shows recipe lists read from a Firestore collection chosen by the device language, split into
 * breakfast, lunch, dinner and snack rows that each scroll sideways. A segmented control switches
 * the shared `type` field between "eating", which shows the fetched recipes, and "fasting", which
 * first keeps only recipes under a calorie limit per serving. Both paths fetch, map the snapshot
 * to `RecipeHitsDetail`, then launch a coroutine in this fragment's own scope that filters each
 * meal type and attaches an adapter. `type` is checked again when results arrive, so results for a
 * tab that is no longer selected are dropped, and it is also passed on by the see-all links. The
 * coroutine job is cancelled in `onDestroy`.
 */
package com.jalrorex.fasting.ui.tips

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.firebase.firestore.FirebaseFirestore
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.AllRecipeAdapter
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail
import com.jalrorex.fasting.ui.modals.RecipeHitsForFragment
import com.jalrorex.fasting.ui.utils.DividerItemDecoration
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.io.Serializable
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RecipeFragment : Fragment(), CoroutineScope {

    /**
     * Inflated in `onCreateView`. Async callbacks read views through it after the fetch finishes.
     */
    private lateinit var root: View

    private var mListRecipes: List<RecipeHitsForFragment>? = null

    /**
     * Set only by `setUpRecyclerView`.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Parent job for every coroutine launched through this fragment's scope, so that cancelling it
     * in `onDestroy` stops them.
     */
    private var job: Job = Job()

    /**
     * Selected tab, either "eating" or "fasting". Callbacks compare it with the tab they loaded
     * for, and the see-all intents forward it to the list screen.
     */
    private var type: String = "eating"



    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installed before any views are built, so failures during view creation also go through
        // this handler.
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.recipe_activity, null)



        // Colours the activity's status bar while this screen is shown. The change stays after the
        // fragment is replaced.
        requireActivity().window.statusBarColor = resources.getColor(R.color.new_bg_color)
        FirebaseEventHandler.logFirebaseScreenEvents(requireContext(),"RecipeFragment","RecipeFragment")

        val mRecyclerView: RecyclerView = root.findViewById(R.id.breakfast_recyclerview)
        val lunchrecyclerView: RecyclerView = root.findViewById(R.id.lunch_recyclerview)
        val dinnerrecyclerView: RecyclerView = root.findViewById(R.id.dinner_recyclerview)
        val snacksrecyclerView: RecyclerView = root.findViewById(R.id.snacks_recyclerview)

        // All four meal rows share the same horizontal, non-reversed layout, with the default item
        // animator.
        setUpRecyclerViewHorizontal(mRecyclerView,requireContext())
        setUpRecyclerViewHorizontal(lunchrecyclerView,requireContext())
        setUpRecyclerViewHorizontal(dinnerrecyclerView,requireContext())
        setUpRecyclerViewHorizontal(snacksrecyclerView,requireContext())

        // First load uses the default "eating" tab, so that the lists match the segmented
        // control's starting position.
        getRecipes()


        val buttonGroup: SegmentedButtonGroup =
            root.findViewById(R.id.buttonGroup_roundSelectedButton_recipes)
        // Each switch sets `type` first, then shows the placeholder and hides the lists until the
        // new fetch fills them. A late result from the other tab then fails its `type` check.
        buttonGroup.setOnPositionChangedListener { position ->
            when (position) {
                0 -> {
                    type = "eating"
                    root.findViewById<LinearLayout>(R.id.recipe_place_holder).visibility = View.VISIBLE
                    root.findViewById<LinearLayout>(R.id.recipe_layout).visibility = View.GONE
                    getRecipes()
                }
                1 -> {
                    type = "fasting"
                    root.findViewById<LinearLayout>(R.id.recipe_place_holder).visibility = View.VISIBLE
                    root.findViewById<LinearLayout>(R.id.recipe_layout).visibility = View.GONE
                    getRecipesLowCaorie()
                }

            }
        }

        // Restyles the two chips so that recipes appears selected. It sets the same styles as the
        // initial setup below.
        root.findViewById<Button>(R.id.recipes_btn).setOnClickListener {

            root.findViewById<Button>(R.id.insights_btn).elevation = 0F
            root.findViewById<Button>(R.id.recipes_btn).elevation = 3F
            root.findViewById<Button>(R.id.recipes_btn).setTextColor(Color.BLACK)
            root.findViewById<Button>(R.id.recipes_btn).setBackgroundResource(R.drawable.button_chip)

            root.findViewById<Button>(R.id.insights_btn).setTextColor(resources.getColor(R.color.black_text))
            root.findViewById<Button>(R.id.insights_btn).setBackgroundResource(R.drawable.hollow_orange_chip)
            root.findViewById<Button>(R.id.recipes_btn).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.teal_700)
            )
            root.findViewById<Button>(R.id.insights_btn).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.white)
            )
        }

        // Swaps this fragment for `InsightFragment` in the activity's `container` and then
        // restyles both chips so that insights appears selected.
        root.findViewById<Button>(R.id.insights_btn).setOnClickListener {
            val fragment = InsightFragment()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, fragment.javaClass.simpleName).commit()
            root.findViewById<Button>(R.id.insights_btn).setTextColor(Color.BLACK)
            root.findViewById<Button>(R.id.insights_btn).elevation = 3F
            root.findViewById<Button>(R.id.recipes_btn).elevation = 0F
            root.findViewById<Button>(R.id.insights_btn).setBackgroundResource(R.drawable.button_chip_blue)
            root.findViewById<Button>(R.id.insights_btn).backgroundTintList = ColorStateList.valueOf(
                 resources.getColor(R.color.gradientMostlyCloudy_c1))

            root.findViewById<Button>(R.id.recipes_btn).setTextColor(resources.getColor(R.color.black_text))
            root.findViewById<Button>(R.id.recipes_btn).backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.white)
            )
            root.findViewById<Button>(R.id.recipes_btn).setBackgroundResource(R.drawable.holllow_button)
        }

        // Starting chip styles, matching the recipes-selected state that the `recipes_btn` click
        // listener also sets.
        root.findViewById<Button>(R.id.insights_btn).elevation = 0F
        root.findViewById<Button>(R.id.recipes_btn).elevation = 3F
        root.findViewById<Button>(R.id.recipes_btn).setTextColor(Color.BLACK)
        root.findViewById<Button>(R.id.recipes_btn).setBackgroundResource(R.drawable.button_chip)

        root.findViewById<Button>(R.id.insights_btn).setTextColor(resources.getColor(R.color.black_text))
        root.findViewById<Button>(R.id.insights_btn).setBackgroundResource(R.drawable.hollow_orange_chip)
        root.findViewById<Button>(R.id.recipes_btn).backgroundTintList = ColorStateList.valueOf(
            resources.getColor(R.color.teal_700)
        )
        root.findViewById<Button>(R.id.insights_btn).backgroundTintList = ColorStateList.valueOf(
            resources.getColor(R.color.white)
        )

        // Each see-all link sends the current `type` and a meal label. The lunch and dinner links
        // both send "Lunch/Dinner", matching the shared "lunch/dinner" meal type used by those two
        // rows.
        root.findViewById<TextView>(R.id.see_all_breakfast).setOnClickListener {
            val intent = Intent(activity, RecipeListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("meal", "Breakfast")
            startActivity(intent)
        }
        root.findViewById<TextView>(R.id.see_all_lunch).setOnClickListener {
            val intent = Intent(activity, RecipeListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("meal", "Lunch/Dinner")
            startActivity(intent)
        }
        root.findViewById<TextView>(R.id.see_all_dinner).setOnClickListener {
            val intent = Intent(activity, RecipeListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("meal", "Lunch/Dinner")

            startActivity(intent)
        }
        root.findViewById<TextView>(R.id.see_all_snack).setOnClickListener {
            val intent = Intent(activity, RecipeListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("meal", "Snack")
            startActivity(intent)
        }
        root.findViewById<ImageView>(R.id.fav_recipes).setOnClickListener {
            startActivity(Intent(activity,AllFavRecipesActivity::class.java))
        }
       if(Prefs.getBoolean("hide_recipes",false)){
           isDeviceLanguageNotEnglish()
       }
        return root
    }

    /**
     * Compares only the language part of the default locale. For example, a French locale gives
     * "fr", which differs from "en", so the result is true.
     */
    fun isDeviceLanguageNotEnglish(): Boolean {
        val deviceLanguage = Locale.getDefault().language
        val englishLanguage = Locale.ENGLISH.language
        return deviceLanguage != englishLanguage
    }



    fun setUpRecyclerViewHorizontal(recyclerView: RecyclerView,context: Context) {
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Picks a collection from the default locale's language code. Any language not listed, such as
     * "ko", keeps the default collection. Java reports Indonesian as "in", which is why "in" is
     * matched.
     */
    private fun getRecipes() {
        var dbName = "recipe_data_healthy_diet"
        val language: String = Locale.getDefault().language
        if(language=="en"){
            dbName = "recipe_data_healthy_diet"
        }else if(language=="fr"){
            dbName = "french_recipes"
        }else if(language=="es"){
            dbName = "spanish_recipes"
        }else if(language=="de"){
            dbName = "germany_recipes"
        }else if(language=="pt"){
            dbName = "portguese_recipes"
        }else if(language=="it"){
            dbName = "italian_recipes"
        }else if(language=="ru"){
            dbName = "russia_recipes"
        }else if(language=="in"){
            dbName = "indonesia_recipes"
        }else if(language=="ja"){
            dbName = "japanese_recipes"
        }
        val db = FirebaseFirestore.getInstance()
        // Reads at most 100 documents. The success listener runs on the main thread, so it can
        // read `type` and touch views directly.
        db.collection(dbName).limit(100).get().addOnSuccessListener { productsSnapshot ->

                    val mRecipeListHits = productsSnapshot.toObjects(RecipeHitsDetail::class.java)

                    // The query completes asynchronously and may finish after the fragment is
                    // detached. Touching root or resources then would fail, so the result is
                    // dropped. A result for a tab that is no longer selected is dropped too.
                    if (!isAdded || type != "eating") {
                        return@addOnSuccessListener
                    }
                    root.findViewById<LinearLayout>(R.id.recipe_place_holder).visibility = View.GONE
                    root.findViewById<LinearLayout>(R.id.recipe_layout).visibility = View.VISIBLE

                    // Runs on the main dispatcher under `job`. Each row gets its own copy of the
                    // list, so the shuffle in the dinner row does not change the order seen by the
                    // others.
                    launch {
                        updateBreakfastRecipes(mRecipeListHits.toMutableList())
                        updateLunchRecipes(mRecipeListHits.toMutableList())
                        updateDinnerRecipes(mRecipeListHits.toMutableList())
                        updateSnacksRecipes(mRecipeListHits.toMutableList())
                    }
                }.addOnFailureListener {
                    // A failed fetch is only printed, so the placeholder stays visible and the
                    // lists stay hidden.
                    it.printStackTrace()
        }

    }


    override fun onResume() {
        super.onResume()

    }

    /**
     * Keeps recipes whose `mealType` contains "snack" and attaches them in fetched order. With no
     * matches, an adapter with an empty list is still attached.
     */
    private suspend fun updateSnacksRecipes(mRecipeListHitsFragmentLunch: List<RecipeHitsDetail>) {
        if (!isAdded) {
            return
        }
        val mAdapter: AllRecipeAdapter
        val newLunchItems = ArrayList<RecipeHitsDetail>()

        // The loop runs on `GlobalScope`'s default dispatcher, and `await` suspends this
        // main-thread coroutine until the list is complete. The adapter therefore never sees a
        // half-built list.
        GlobalScope.async {
            for (i in mRecipeListHitsFragmentLunch) {
                if (i.mealType.contains("snack")) {
                    newLunchItems.add(i)
                }
            }
        }.await()


        // The click position indexes the same list that was given to the adapter, and the chosen
        // recipe is sent to the detail screen as a `Serializable` extra.
        mAdapter = AllRecipeAdapter(activity, newLunchItems,"").apply {
            setClickListener { _, position, _ ->
                val intent = Intent(requireActivity(), RecipeDetailActivity::class.java)
                intent.putExtra("recipe", newLunchItems[position] as Serializable)
                startActivity(intent)
            }

        }

        root.findViewById<RecyclerView>(R.id.snacks_recyclerview).adapter = mAdapter
    }

    /**
     * Shows the "lunch/dinner" recipes in random order, so the row changes on each load. Unlike
     * the snack and breakfast rows, an empty result detaches the adapter.
     */
    private suspend fun updateDinnerRecipes(mRecipeListHitsFragmentLunch: List<RecipeHitsDetail>) {
        if (!isAdded) {
            return
        }
        val mAdapter: AllRecipeAdapter
        val newLunchItems = ArrayList<RecipeHitsDetail>()

        GlobalScope.async {
            for (i in mRecipeListHitsFragmentLunch) {
                if (i.mealType.contains("lunch/dinner")) {
                    newLunchItems.add(i)
                }
            }
        }.await()


        // If nothing matches, the dinner list is cleared.
        if (newLunchItems.size > 0) {

            // Shuffles only this row's copy. The lunch row works from its own unshuffled copy.
            Collections.shuffle(newLunchItems)


            mAdapter = AllRecipeAdapter(activity, newLunchItems,"").apply {
                setClickListener { _, position, _ ->
                    val intent = Intent(requireActivity(), RecipeDetailActivity::class.java)
                    intent.putExtra("recipe", newLunchItems[position] as Serializable)
                    startActivity(intent)
                }

            }

            root.findViewById<RecyclerView>(R.id.dinner_recyclerview).adapter = mAdapter

        } else {
            root.findViewById<RecyclerView>(R.id.dinner_recyclerview).adapter = null
        }


    }

    private suspend fun updateLunchRecipes(mRecipeListHitsFragmentLunch: List<RecipeHitsDetail>) {

        if (!isAdded) {
            return
        }

        val mAdapter: AllRecipeAdapter
        val newLunchItems = ArrayList<RecipeHitsDetail>()

        GlobalScope.async {
            for (i in mRecipeListHitsFragmentLunch) {
                if (i.mealType.contains("lunch/dinner")) {
                    newLunchItems.add(i)
                }
            }
        }.await()


        // If nothing matches, the lunch list is cleared.
        if (newLunchItems.size > 0) {
            // lunch shows the second half of the lunch/dinner recipes
            val mDivideSize = (newLunchItems.size / 2)
            // Copied into a new list, so the adapter and the click handler do not hold a view
            // backed by `newLunchItems`.
            val newSubList = ArrayList<RecipeHitsDetail>()
            // The end index is size, so the last item is included. For example, 10 items give
            // mDivideSize 5 and indices 5 through 9. With one item the sublist holds that item.
            val subListItems = newLunchItems.subList(mDivideSize, newLunchItems.size)
            newSubList.addAll(subListItems)

            mAdapter = AllRecipeAdapter(activity, newSubList,"").apply {
                setClickListener { _, position, _ ->
                    val intent = Intent(activity, RecipeDetailActivity::class.java)
                    intent.putExtra("recipe", newSubList[position] as Serializable)
                    startActivity(intent)
                }

            }
            root.findViewById<RecyclerView>(R.id.lunch_recyclerview).adapter = mAdapter

        } else {
            root.findViewById<RecyclerView>(R.id.lunch_recyclerview).adapter = null
        }


    }

    /**
     * Same flow as the snack row, matching "breakfast" in `mealType` and keeping the fetched
     * order.
     */
    private suspend fun updateBreakfastRecipes(mRecipeListHitsFragmentLunch: List<RecipeHitsDetail>) {
        if (!isAdded) {
            return
        }
        val mAdapter: AllRecipeAdapter
        val newLunchItems = ArrayList<RecipeHitsDetail>()

        GlobalScope.async {
            for (i in mRecipeListHitsFragmentLunch) {
                if (i.mealType.contains("breakfast")) {
                    newLunchItems.add(i)
                }
            }
        }.await()


        mAdapter = AllRecipeAdapter(activity, newLunchItems,"").apply {
            setClickListener { _, position, _ ->
                val intent = Intent(requireActivity(), RecipeDetailActivity::class.java)
                intent.putExtra("recipe", newLunchItems[position] as Serializable)
                startActivity(intent)
            }

        }
        root.findViewById<RecyclerView>(R.id.breakfast_recyclerview).adapter = mAdapter
    }

    /**
     * Uses the same language-to-collection choice as `getRecipes`, then passes the result through
     * the low-calorie filter.
     */
    private fun getRecipesLowCaorie() {
        var dbName = "recipe_data_healthy_diet"
        val language: String = Locale.getDefault().language
        if(language=="en"){
            dbName = "recipe_data_healthy_diet"
        }else if(language=="fr"){
            dbName = "french_recipes"
        }else if(language=="es"){
            dbName = "spanish_recipes"
        }else if(language=="de"){
            dbName = "germany_recipes"
        }else if(language=="pt"){
            dbName = "portguese_recipes"
        }else if(language=="it"){
            dbName = "italian_recipes"
        }else if(language=="ru"){
            dbName = "russia_recipes"
        }else if(language=="in"){
            dbName = "indonesia_recipes"
        }else if(language=="ja"){
            dbName = "japanese_recipes"
        }
       val db = FirebaseFirestore.getInstance()
        db.collection(dbName).limit(100).get().addOnSuccessListener { productsSnapshot ->
            val mRecipeListHits = productsSnapshot.toObjects(RecipeHitsDetail::class.java)
            // Drops the result if the user switched back to "eating" while the fetch was running.
            if (type != "fasting") {
                return@addOnSuccessListener
            }
            loadDataAsync(mRecipeListHits)
        }.addOnFailureListener {
            it.printStackTrace()
        }


    }

    /**
     * Starts the filter in this fragment's scope, so it runs on the main dispatcher and is
     * cancelled with `job`.
     */
    private fun loadDataAsync(mRecipeListHits: List<RecipeHitsDetail>) {
        launch {
            filterLowcaloriesRecipes(mRecipeListHits.toMutableList())
        }
    }

    /**
     * Filters off the main thread, then fills all four rows from the filtered list, using the same
     * row rules as the "eating" path.
     */
    private suspend fun filterLowcaloriesRecipes(mRecipeList: List<RecipeHitsDetail>) {

                val filteredList: MutableList<RecipeHitsDetail> = mutableListOf()


                // Example: calories 900.0 gives 900, and 900 divided by a `yield` of 4 is 225, so
                // the recipe is kept. With calories 1000 the result is 250, which is not below the
                // limit, so it is dropped.
                GlobalScope.async {
                    for (i in mRecipeList) {
                        // keep recipes below 250 calories per serving
                        if ((i.calories.toInt()/i.yield) < 250f) {
                            filteredList.add(i)
                        }
                    }
                }.await()


                // Checked again after the suspension, since the tab may have changed while
                // filtering ran.
                if (type != "fasting") {
                    return
                }
                root.findViewById<LinearLayout>(R.id.recipe_place_holder).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.recipe_layout).visibility = View.VISIBLE
                updateBreakfastRecipes(filteredList.toMutableList())
                updateLunchRecipes(filteredList.toMutableList())
                updateDinnerRecipes(filteredList.toMutableList())
                updateSnacksRecipes(filteredList.toMutableList())

    }


    /**
     * Two-column grid variant of the row setup. Each call adds another divider decoration to the
     * view.
     */
    fun setUpRecyclerView(recyclerView: RecyclerView,context: Context) {
        recyclerView.setHasFixedSize(false)
        gridLayoutManager = GridLayoutManager(requireContext(),2)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(context, 1))
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched through this scope. Work started directly in `GlobalScope`
        // is not a child of `job`.
        job.cancel()
    }

    /**
     * Main dispatcher plus `job`, so code launched here can update views directly and stops when
     * `job` is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
