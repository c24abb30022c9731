/*
 * Shows a two-column grid of recipes fetched from a Firestore collection chosen by the device
 * language, filtered by the "meal" intent extra. onCreate sets up the grid and toolbar, then
 * follows one of two paths based on the "type" extra. The "eating" path sorts the results by yield
 * and shows them directly. Any other type keeps only recipes under 250 calories per serving, on a
 * coroutine, before showing them. Tapping an item opens RecipeDetailActivity with that recipe as
 * the "recipe" extra.
 */
package com.jalrorex.fasting.ui.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.jalrorex.fasting.R
import com.jalrorex.fasting.databinding.RecipeListActivityBinding
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail
import com.jalrorex.fasting.ui.modals.RecipeHitsForFragment
import com.jalrorex.fasting.ui.utils.ItemDecorationAlbumColumns
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope, so `launch` calls inside it run on the main thread and are tied
 * to the activity's lifetime through `job`.
 */
class RecipeListActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Parent of every coroutine started with this activity's `launch`; it is cancelled in
     * onDestroy.
     */
    private var job = Job()
    private lateinit var binding: RecipeListActivityBinding

   /**
    * Holds the latest query results; the "eating" click handler reads from it by adapter position,
    * so it must stay in the same order as the list the adapter shows.
    */
   private var mRecipeListHits: MutableList<RecipeHitsDetail> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecipeListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MyExceptionHandler.applyException(this)

        mRecipeListHits = mutableListOf()
        val recyclerViewList = findViewById<RecyclerView>(R.id.recipe_recycler_view_list)
        setUpRecyclerViewHorizontal(recyclerViewList, this)

        // A null or unknown "type" takes the low-calorie path, since only the exact string
        // "eating" selects getRecipes.
        val type = intent.getStringExtra("type")
        val title = intent.getStringExtra("title")

        if (title != null) {
            findViewById<Toolbar>(R.id.toolbar).title = title
        } else {
            findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.recipes)
        }

        // Both paths load asynchronously, so the grid stays empty until Firestore answers; if the
        // "meal" extra is missing, no query runs and the placeholder stays visible.
        if (type == "eating") {
            getRecipes()
        } else {
            getRecipesLowCaorie()
        }
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
    }

    private suspend fun getRecipesWithTimeLable(mRecipeListHits: List<RecipeHitsDetail>) {

        val mListNewwWithTimeLable = mutableListOf<RecipeHitsDetail>()
        val myJob = GlobalScope.async {
            for (i in mRecipeListHits) {
                val time = i.totalTime
                if (i.totalTime
                    <= 15 && i.yield == 1f && i.ingredientLines.size < 10
                ) {
                    mListNewwWithTimeLable.add(i)
                }
            }
        }
        myJob.await()
        val adapter = RecipeListAdapter(this, mListNewwWithTimeLable, "eating")
        adapter.setClickListener { view, position, imageView ->
            val intent = Intent(this, RecipeDetailActivity::class.java)
            intent.putExtra("recipe", mListNewwWithTimeLable[position])
            startActivity(intent)
        }

        binding.recipeRecyclerViewList.setAdapter(adapter)


        binding.recipePlaceHolderList.setVisibility(View.GONE)
    }


    fun setUpRecyclerViewHorizontal(recyclerView: RecyclerView, context: Context) {
        recyclerView.setHasFixedSize(false)
        // Two columns per row; the decoration below reads its column count from a resource, so
        // both values need to agree for even spacing.
        recyclerView.layoutManager = GridLayoutManager(this, 2)

        recyclerView.itemAnimator = DefaultItemAnimator()

        recyclerView.addItemDecoration(
            ItemDecorationAlbumColumns(
                resources.getDimensionPixelSize(R.dimen.photos_list_spacing),
                resources.getInteger(R.integer.photo_list_preview_columns)
            )
        )
    }

    /**
     * Loads recipes whose "query_array" field contains the lowercased meal name and shows them
     * sorted by yield, smallest first.
     */
    private fun getRecipes() {
        var locale_string = "recipe_data_healthy_diet"
        // Maps the device language to a collection name; any language not listed, such as "nl",
        // keeps the English default "recipe_data_healthy_diet".
        val localeCheck = Locale.getDefault().language
        if (localeCheck == "en") {
            locale_string = "recipe_data_healthy_diet"
        } else if (localeCheck == "fr") {
            locale_string = "french_recipes"
        } else if (localeCheck == "es") {
            locale_string = "spanish_recipes"
        } else if (localeCheck == "de") {
            locale_string = "germany_recipes"
        } else if (localeCheck == "pt") {
            locale_string = "portguese_recipes"
        } else if (localeCheck == "it") {
            locale_string = "italian_recipes"
        } else if (localeCheck == "ru") {
            locale_string = "russia_recipes"
        } else if (localeCheck == "in") {
            locale_string = "indonesia_recipes"
        } else if (localeCheck == "ja") {
            locale_string = "japanese_recipes"
        }

        val recipe: String?
        recipe = intent.getStringExtra("meal")

        val db = FirebaseFirestore.getInstance()

        if (recipe != null) {
            // whereArrayContains matches documents whose "query_array" array holds this exact
            // string, so the stored array values are expected to be lowercase.
            db.collection(locale_string).whereArrayContains("query_array", recipe.toLowerCase())
                .get()
                .addOnSuccessListener { it ->

                    val rec = it.toObjects(RecipeHitsDetail::class.java)
                    mRecipeListHits = rec
                    // mList is the same list object as mRecipeListHits, so sorting it also
                    // reorders mRecipeListHits and the click handler's position lookup matches the
                    // displayed order.
                    val mList = mRecipeListHits
                    binding.recipePlaceHolderList.setVisibility(View.GONE)
                    // sort by serving size, smallest first
                    Collections.sort(mList) { recipeHits1, recipeHits2 ->
                        recipeHits1.yield.compareTo(
                            recipeHits2.yield
                        )
                    }
                    val adapter =
                        RecipeListAdapter(this, mList, "eating")
                    adapter.setClickListener { view, position, imageView ->

                        val intent = Intent(this, RecipeDetailActivity::class.java)
                        intent.putExtra("recipe", mRecipeListHits[position])
                        startActivity(intent)

                    }

                    binding.recipeRecyclerViewList.setAdapter(adapter)

                }
                .addOnFailureListener {
                    // On failure, only the stack trace is printed; the placeholder is not hidden
                    // and no adapter is set.
                    it.printStackTrace()
                }
        }

    }


    /**
     * Runs the same language-based query as getRecipes, then hands the results to a coroutine that
     * filters them by calories per serving before display.
     */
    private fun getRecipesLowCaorie() {


        var locale_string = "recipe_data_healthy_diet"
        val localeCheck = Locale.getDefault().language
        if (localeCheck == "en") {
            locale_string = "recipe_data_healthy_diet"
        } else if (localeCheck == "fr") {
            locale_string = "french_recipes"
        } else if (localeCheck == "es") {
            locale_string = "spanish_recipes"
        } else if (localeCheck == "de") {
            locale_string = "germany_recipes"
        } else if (localeCheck == "pt") {
            locale_string = "portguese_recipes"
        } else if (localeCheck == "it") {
            locale_string = "italian_recipes"
        } else if (localeCheck == "ru") {
            locale_string = "russia_recipes"
        } else if (localeCheck == "in") {
            locale_string = "indonesia_recipes"
        } else if (localeCheck == "ja") {
            locale_string = "japanese_recipes"
        }

        val db = FirebaseFirestore.getInstance()

        val recipe = intent.getStringExtra("meal")
        if (recipe != null) {
            db.collection(locale_string).whereArrayContains("query_array", recipe.toLowerCase())
                .get()
                .addOnSuccessListener { it ->
                    val rec = it.toObjects(RecipeHitsDetail::class.java)


                    mRecipeListHits = rec
                    // Filtering runs inside a coroutine launched in this activity's scope, so it
                    // is cancelled with `job` if the activity is destroyed first.
                    loadDataAsync(mRecipeListHits)

                }
                .addOnFailureListener {
                    it.printStackTrace()
                }
        }
    }


    private fun loadDataAsync(
        mRecipeListHits: List<RecipeHitsDetail>
    ) {
        // Uses the activity's coroutineContext, so the block starts on the main thread and is
        // allowed to touch views after it resumes.
        launch {

            filterLowcaloriesRecipes(mRecipeListHits.toMutableList())

        }
    }

    /**
     * Keeps recipes with fewer than 250 calories per serving, sorts them by yield and binds them
     * with the "fasting" adapter mode; it waits for the filtering loop before touching the views.
     */
    private suspend fun filterLowcaloriesRecipes(mRecipeList: MutableList<RecipeHitsDetail>) {
        val mListNewLableLowCalories = mutableListOf<RecipeHitsDetail>()

        val jobDeferred = GlobalScope.async {
            for (i in mRecipeList) {
                // Calories are truncated to Int and then divided by the Float yield. For example,
                // 900.7 calories with a yield of 4 gives 900 / 4 = 225.0, which passes. A yield of
                // 0 gives Infinity or NaN, and neither passes the < 250 check.
                val cal = (i.calories.toInt()/i.yield).toFloat()
                if (cal < 250f) {
                    val time = i.totalTime
                    mListNewLableLowCalories.add(i)

                }

            }
        }
        jobDeferred.await()
        binding.recipePlaceHolderList.setVisibility(View.GONE)
        // Sorts ascending by yield; for example, yields 4, 1 and 2 are shown in the order 1, 2, 4.
        Collections.sort(mListNewLableLowCalories) { recipeHits1, recipeHits2 ->
            recipeHits1.yield.compareTo(
                recipeHits2.yield
            )
        }


        // Replaces the shared results with the filtered, sorted list so that mRecipeListHits
        // matches what the grid shows.
        mRecipeListHits = mListNewLableLowCalories
        val adapter =
            RecipeListAdapter(
                this@RecipeListActivity,
                mListNewLableLowCalories,
                "fasting"
            )
        adapter.setClickListener { view, position, imageView ->
            val intent = Intent(this, RecipeDetailActivity::class.java)
            // Reads from the local filtered list, which is in the same order as the adapter, so
            // the position maps to the tapped item.
            intent.putExtra("recipe", mListNewLableLowCalories[position])

            startActivity(intent)

        }

        binding.recipeRecyclerViewList.setAdapter(adapter)


    }

    private fun filterLowcaloriesRecipes(
        mRecipeList: List<RecipeHitsForFragment>
    ): MutableList<RecipeHitsForFragment> {
        val mListNewLableLowCalories = mutableListOf<RecipeHitsForFragment>()

        for (i in mRecipeList.indices) {


            val cal = mRecipeList[i].recipe.calories.toInt() / mRecipeList[i].recipe.yield
            if (cal < 250f) {

                mListNewLableLowCalories.add(mRecipeList[i])

            }

        }
        return mListNewLableLowCalories.toMutableList();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started through `launch`, so a pending filter does not set an adapter
        // on a destroyed activity.
        job.cancel()
    }

    /**
     * The main dispatcher plus `job` means every `launch` runs on the UI thread and stops when
     * onDestroy cancels `job`.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


}
