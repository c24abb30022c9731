/*
 * Shows the saved favorite recipes in a two-column grid, opening a detail screen when one is
 * tapped. onCreate sets up the list first, then starts fetchFavRecipes in the activity's own
 * coroutine scope. That scope is the Main dispatcher plus a Job that onDestroy cancels. The fetch
 * waits for a background database query and only then fills the adapter and hides the placeholder.
 */
package com.jalrorex.fasting.ui.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail
import com.jalrorex.fasting.ui.utils.ItemDecorationAlbumColumns
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AllFavRecipesActivity : AppCompatActivity(), CoroutineScope {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.all_fav_recipes_activity)

        MyExceptionHandler.applyException(this)

        val favRecipeRecyclerView = findViewById<RecyclerView>(R.id.recipe_recycler_view_list_fav)
        setUpRecyclerViewHorizontal(favRecipeRecyclerView,
            this)
        // Runs on the Main dispatcher through coroutineContext, so the code after the await can
        // touch views directly.
        launch {
            fetchFavRecipes(favRecipeRecyclerView)
        }
        findViewById<Toolbar>(R.id.toolbar).title=getString(R.string.favorite_recipes)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener{
            this.finish()
        }
    }

    private suspend fun fetchFavRecipes(favRecipeRecyclerView: RecyclerView) {

        var recipeHitsDetailList: List<RecipeHitsDetail>?=null

        // The query runs in GlobalScope on its default background dispatcher and writes into the
        // captured variable above.
        val recipeJob = GlobalScope.async { // background thread
            val favoriteRecipeDao = FastingDbHandler.getFavoriteRecipeDao(applicationContext)
            recipeHitsDetailList= favoriteRecipeDao.findSaved()

        }
        // Waiting here ensures the variable has been assigned before it is read below.
        recipeJob.await()

        // An empty result sets no adapter, so the placeholder layout stays visible.
        if(recipeHitsDetailList!!.size>0){

            val adapter = RecipeListAdapter(this, recipeHitsDetailList!!, "")
            adapter.setClickListener(ItemClickListener { view, position, extras ->
                val intent =  Intent(this, RecipeDetailActivity::class.java)
                // The position indexes the same list the adapter was built from, so it picks the
                // recipe that was tapped.
                intent.putExtra("recipe",recipeHitsDetailList!!.get(position)!!)
                startActivity(intent)
            });
            favRecipeRecyclerView.adapter = adapter
            findViewById<LinearLayout>(R.id.recipe_place_holder_list_fav).visibility = View.GONE
        }

    }


    fun setUpRecyclerViewHorizontal(recyclerView: RecyclerView, context: Context) {
        recyclerView.setHasFixedSize(false)
        // Two grid columns, with spacing and column count for the decoration taken from resources.
        val layoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.addItemDecoration(ItemDecorationAlbumColumns(
            resources.getDimensionPixelSize(R.dimen.photos_list_spacing),
            resources.getInteger(R.integer.photo_list_preview_columns)
        ))
    }
     override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Parent of every coroutine launched through this activity's scope; cancelling it in onDestroy
     * stops a fetch that is still waiting.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
