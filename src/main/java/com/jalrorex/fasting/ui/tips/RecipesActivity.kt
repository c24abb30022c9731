package com.jalrorex.fasting.ui.tips

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.MyExceptionHandler

/**
 * Recipe browser opened from TipsAndRecipeActivity. It shows RecipeFragment (recipe_activity) in a
 * container with the id R.id.container, the id RecipeFragment and InsightFragment replace each
 * other in, so their insights/recipes switch works here as on the main screen.
 */
class RecipesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = R.id.container
        setContentView(container)
        MyExceptionHandler.applyException(this)

        // After a re-creation the fragment manager restores the fragment that was shown.
        if (savedInstanceState == null) {
            val fragment = RecipeFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, fragment.javaClass.simpleName)
                .commit()
        }
    }
}
