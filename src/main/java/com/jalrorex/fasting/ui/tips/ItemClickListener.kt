package com.jalrorex.fasting.ui.tips

/**
 * Click callback for recipe lists. It is a RecipeListAdapter.ClickListener, so it can be handed to
 * RecipeListAdapter.setClickListener; the lambda gets the row view, its position and the recipe's
 * image view.
 */
fun interface ItemClickListener : RecipeListAdapter.ClickListener
