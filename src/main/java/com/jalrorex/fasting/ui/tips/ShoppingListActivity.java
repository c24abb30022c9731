/*
 * Shows the saved shopping list, one card per saved recipe, loaded once from the shopping DAO when
 * the activity is created. The adapter reports three events back here. Checkbox changes are
 * written straight through the DAO, a delete request opens a confirmation dialog, and a tap opens
 * the recipe detail screen with a shared-element image transition. After a confirmed delete, the
 * activity starts a fresh copy of itself and finishes, so the list is reloaded from the database
 * rather than edited in place.
 */
package com.jalrorex.fasting.ui.tips;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.db.ShoppingListDao;
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail;
import com.jalrorex.fasting.ui.modals.ShoppingListModel;
import com.jalrorex.fasting.ui.utils.MyExceptionHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class ShoppingListActivity extends AppCompatActivity {

    private ShoppingListDao shoppingListDao;
    private RecyclerView mShoppingListRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_list_activity);
        MyExceptionHandler.applyException(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.new_bg_color));
        Toolbar toolbar = findViewById(com.jalrorex.fastiapp.R.id.toolbar);
        toolbar.setTitle(getString(R.string.grocery_list));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow just finishes this activity.
        toolbar.setNavigationOnClickListener(view -> {finish();});
        mShoppingListRecyclerView = findViewById(R.id.shopping_list);
        shoppingListDao = FastingDbHandler.getShopppigDao(this);
        List<ShoppingListModel> shoppingListModels = shoppingListDao.findSaved();
        allItems(shoppingListModels);

    }


    public void allItems(List<ShoppingListModel> shoppingListModels) {

        // This is the only place the empty placeholder is made visible; the adapter is still set
        // on the empty list.
        if(shoppingListModels.size() == 0) {
            findViewById(R.id.place_holder_layout).setVisibility(View.VISIBLE);
        }
        ShoppingListAdapter shoppingListAdapter = new ShoppingListAdapter(this, shoppingListModels);

        shoppingListAdapter.setmRecyclerViewEventListener(new ShoppingListAdapter.RecyclerViewEventListener() {
            @Override
            public void delete(int position) {
                raiseDialogForDelete(position);
            }

            @Override
            public void update(ShoppingListModel shoppingListModel) {
                // Called after each checkbox toggle, with the model whose saved index list has
                // changed.
                shoppingListDao.updateData(shoppingListModel);
            }

            @Override
            public void clickItem(int position, ImageView imageView) {
                Bundle bundle = new Bundle();
                // The position indexes the same list that was handed to the adapter, so both must
                // stay in step.
                RecipeHitsDetail recipeDetail = shoppingListModels.get(position).getHits();
                bundle.putSerializable("recipe", recipeDetail);
                // Besides the recipe, the extras carry a flag marking the shopping list as the
                // source, plus the image's transition name.
                bundle.putBoolean("is_from_shopping", true);
                bundle.putString("Image_name", ViewCompat.getTransitionName(imageView));
                Intent intentObj = new Intent(getApplicationContext(), RecipeDetailActivity.class);
                intentObj.putExtras(bundle);
                ActivityOptionsCompat activityOptionsCompat =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(ShoppingListActivity.this, imageView,
                                ViewCompat.getTransitionName(imageView));
                // The scene transition animates the tapped image into the detail screen under its
                // transition name.
                startActivity(intentObj, activityOptionsCompat.toBundle());
            }
        });
        mShoppingListRecyclerView.setAdapter(shoppingListAdapter);
    }

    /**
     * The argument is whatever the adapter passes to delete, which is the model's key rather than
     * its list position.
     */
    private void raiseDialogForDelete(int position) {

            AlertDialog.Builder deleteDialog = new AlertDialog.Builder(ShoppingListActivity.this);
            LayoutInflater inflater = (LayoutInflater) ShoppingListActivity.this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because the AlertDialog supplies its own container through
            // setView.
            View deleteConfirmationView = inflater.inflate(R.layout.shopping_list_delete_dialog, null);
            Button delete = deleteConfirmationView.findViewById(R.id.delete);
            Button mCancel = deleteConfirmationView.findViewById(R.id.no);
            deleteDialog.setView(deleteConfirmationView);
            final AlertDialog dialog = deleteDialog.create();
            delete.setOnClickListener( view -> {
                // continue with delete
                shoppingListDao.deleteData(position);
                dialog.dismiss();
                // Restarting instead of updating the adapter reloads the list from the DAO, so the
                // removed entry and the placeholder state both come from onCreate again.
                startActivity(new Intent(getApplicationContext(), ShoppingListActivity.class));
                finish();
            });
            mCancel.setOnClickListener( view -> dialog.dismiss() );

            dialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context before the activity uses it, so its inflation
        // interceptors apply to every view inflated here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
