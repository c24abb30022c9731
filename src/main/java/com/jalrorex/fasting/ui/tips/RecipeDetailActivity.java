/*
 * Shows one recipe passed in the launching intent under "recipe" as a serialized RecipeHitsDetail,
 * finishing at once if it is missing or has no label. onCreate binds the views, loads the image,
 * filters diet and health labels on a background thread, and has updateUI fill per-serving
 * nutrient values by dividing each recipe total by the stored yield. Instructions and ingredient
 * lists are filled only when the "app_purchased" preference is true, and onResume checks that flag
 * again to show or hide the unlock controls. The plus and minus buttons change a serving count
 * that updateIngredBasedOnYield uses to rescale leading ingredient quantities into fraction
 * strings.
 */
package com.jalrorex.fasting.ui.tips;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.adapters.IngredAdapter;
import com.jalrorex.fasting.ui.adapters.InstuctionAdapter;
import com.jalrorex.fasting.ui.adapters.RecipeFeaturesAdapter;
import com.jalrorex.fasting.ui.buynow.BuyNowActivity;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.modals.RecipeHitsDetail;
import com.jalrorex.fasting.ui.utils.MyExceptionHandler;
import com.pixplicity.easyprefs.library.Prefs;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecipeDetailActivity extends AppCompatActivity {

    /**
     * Set once in onCreate from the intent extra and read by every click listener afterwards, so
     * it is non-null whenever a listener runs.
     */
    private RecipeHitsDetail mRecipeResponseNew;

    private CollapsingToolbarLayout collapsibleToolbar;
    private TextView mTitle;
    private LinearLayout mIngredCardView;
    private LinearLayout mRecipeDetailView;
    private TextView mPrepTimeTextView;
    private RelativeLayout mPrepTimeLayout;
    private TextView mBenefitLabel;
    private TextView mNutritionPerServing;
    private TextView mMacrosPerServing;
    private TextView mEnergyPerServing;
    private RecyclerView mInstructionRecyclerView;
    private RecyclerView mIngredRecyclerView;
    private TextView mMinusBtn;
    private TextView mPLustBtn;
    private TextView mYieldValueBtn;
    private TextView mIngredLabel;
    private double calorieOfRecipe;
    private int dailyCarb;
    private int dailyFat;
    private int dailyProtienNeeded;
    private TextView fat;
    private TextView fatTrans;
    private TextView fatSaturated;
    private TextView fatMono;
    private TextView suger;
    private TextView protien;
    private TextView fibor;
    private TextView carbs;
    private TextView mCholesterolTextView;
    private TextView mSodiumTextView;
    private TextView mCalciumTextView;
    private TextView mIronTextView;
    private CircleImageView mRecipeImageView;
    private float ratioFactor;
    private boolean mIsDietViewed = false;
    private int mCalorieOfRecipe;
    private List<String> mHealthLabels = new ArrayList<>();

    private String mTag;
    private TextView weightAmountPerServing;
    private ImageView mRecipeImage;
    private float mCarbPerPlate;
    private float mProteinPerPlate;
    private float mFatPerPlate;
    private boolean mIsFoodViewed;
    private LinearLayout mIngredLayout;
    private EditText mAmountInputField;
    private Spinner mMeasureSpinner;
    private RelativeLayout mServingPerGramLayout;

    private float numberOfCupsValue;
    /**
     * Number of servings the recipe makes; updateUI divides every nutrient total by it, so it must
     * be assigned before updateUI is called.
     */
    private float mYield;
    private ViewGroup appBarLayout;
    private String mMealType;

    /**
     * Pattern "#.##" keeps at most two fraction digits and drops trailing zeros, so 3.456 prints
     * as "3.46" and 2.0 as "2".
     */
    private DecimalFormat mDecimalFormat;
    private TextView mTotalFat;
    private TextView mTotalCarbs;
    private TextView mTotalProtien;
    private NumberFormat mNumberFormat;
    /**
     * After inflation this reference still controls the inflated content, because
     * ViewStub.setVisibility forwards to the inflated view once inflate has run.
     */
    private ViewStub mViewStub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixes the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_detail);
        MyExceptionHandler.applyException(this);

        mViewStub = findViewById(R.id.view_stub_recipe_detail);
        // Inflates the stub content right away but hides it; onResume makes it visible only when
        // the purchase flag is set.
        mViewStub.inflate();
        mViewStub.setVisibility(View.GONE);
        // let the window extend beyond the screen bounds
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Runs after the no-limits flag so the translucent bars and system UI flags apply to a
        // window that already draws under the bars.
        transparentStatusAndNavigation();
        // Read once here and used below to choose which steps and ingredient lists to show;
        // updateUI reads the locale again for the title.
        String lang = Locale.getDefault().getLanguage();
        mNumberFormat = NumberFormat.getNumberInstance();

        Toolbar toolbar = findViewById(com.jalrorex.fastiapp.R.id.toolbar);
        toolbar.setTitle("");
        // Must come before getSupportActionBar, which returns this toolbar's action bar only after
        // it has been installed.
        setSupportActionBar(toolbar);

        // show the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The up arrow closes this activity and does not navigate to a parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        mTitle = findViewById(R.id.title);
        mIngredCardView = findViewById(R.id.cardview);

        mRecipeDetailView = findViewById(R.id.recipe_detail_view);

        mPrepTimeTextView = findViewById(R.id.prep_time);
        mPrepTimeLayout = findViewById(R.id.prep_time_layout);
        mBenefitLabel = findViewById(R.id.benefit_of_diet);
        mNutritionPerServing = findViewById(R.id.nutrition_per_serving);
        mMacrosPerServing = findViewById(R.id.macros_per_serving);
        mEnergyPerServing = findViewById(R.id.energy_per_serving);

        mInstructionRecyclerView = findViewById(R.id.instruction_recyclerview);
        mIngredRecyclerView = findViewById(R.id.ingred_recyclerview);

        mMinusBtn = findViewById(R.id.minus_btn);
        mPLustBtn = findViewById(R.id.plus_btn);
        mYieldValueBtn = findViewById(R.id.yeild_value);

        mIngredLabel = findViewById(R.id.ingred_label);

        mMacrosPerServing.setText(getString(R.string.nutrition_per_serving));
        mEnergyPerServing.setText(getString(R.string.calories));
        RecyclerView mBenefitRecyclerView = findViewById(com.jalrorex.fastiapp.R.id.benefit_recycler_view);

        CoordinatorLayout mainContent = findViewById(R.id.main_content);

        // Shared by updateUI for every per-serving nutrient value.
        mDecimalFormat = new DecimalFormat("#.##");
        appBarLayout = findViewById(R.id.collapsing_toolbar);

        fat = findViewById(R.id.total_fat);
        fatTrans = findViewById(R.id.fat_trans);
        fatSaturated = findViewById(R.id.fat_saturated);
        fatMono = findViewById(R.id.fat_mono);
        suger = findViewById(R.id.suger);
        protien = findViewById(R.id.protein);
        fibor = findViewById(R.id.fiber);
        carbs = findViewById(R.id.carbs);
        mCholesterolTextView = findViewById(R.id.cholestrol);
        mSodiumTextView = findViewById(R.id.sodium);
        mCalciumTextView = findViewById(R.id.calcium);
        mIronTextView = findViewById(R.id.iron);

        TextView calorieAmount = findViewById(R.id.calorie_amount);
        weightAmountPerServing = findViewById(R.id.weight_amount);

        mRecipeImage = findViewById(R.id.backdrop);
        collapsibleToolbar = findViewById(R.id.collapsing_toolbar);


        getIntent().getBooleanExtra("is_from_shopping", false);
        // Nothing after the early return runs, so every later line in onCreate can assume a recipe
        // with a non-null label.
        RecipeHitsDetail recipeResponse = (RecipeHitsDetail) getIntent().getSerializableExtra("recipe");
        this.mRecipeResponseNew = recipeResponse;
        if (mRecipeResponseNew == null || mRecipeResponseNew.getLabel() == null) {
            finish();
            return;
        }

        // getUri() must contain a "#": the text after the first "#" names the image object, e.g.
        // "x#abc" loads "abc.jpg".
        String s = mRecipeResponseNew.getUri();
        String recipeIdWithFjId = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/" + s.split("#")[1] + ".jpg?alt=media";
        // Loads with the application context, so the request is not tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext()).load(recipeIdWithFjId).into(mRecipeImage);

        String lang1 = Locale.getDefault().getLanguage();
        // Any language code containing "en" passes, while the others must match exactly; for every
        // other language the benefit list is hidden.
        if (lang1.contains("en") || lang1.equals("de") || lang1.equals("fr") ||
                lang1.equals("es") || lang1.equals("in") || lang1.equals("in-rID") || lang1.equals("it")
                || lang1.equals("pt") || lang1.equals("ja") || lang1.equals("ru")) {
            // subscribeOn moves the label filtering to an io thread, and observeOn returns the
            // result to the main thread, where setting the RecyclerView adapter is allowed.
            Single.fromCallable(() -> stripUnneccessoryHealthLabels(mRecipeResponseNew.healthLabels))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((v, t) -> {
                        String[] testarray = v.toArray(new String[]{});
                        RecipeFeaturesAdapter recipeFeaturesAdapter = new RecipeFeaturesAdapter(v);
                        mBenefitRecyclerView.setAdapter(recipeFeaturesAdapter);
                    });
        } else {
            mBenefitRecyclerView.setVisibility(View.GONE);
        }
        Button viewFullRecipe = findViewById(R.id.view_full_recipe);


        // Calories per serving, truncated to an int: 1000 calories with a yield of 4 gives 250,
        // and 1001 with a yield of 3 gives 333.
        int calories = (int) (mRecipeResponseNew.calories / mRecipeResponseNew.getYield());

        mYield = mRecipeResponseNew.yield;

        // The same preference key is read again in onResume; the lists below are filled only from
        // the value seen at creation.
        boolean isPurchased = Prefs.getBoolean("app_purchased", false);
        if (isPurchased) {
            mIngredLabel.setText(getString(R.string.ingred_per)+ " " + (int) mYield + " " + getString(R.string.serving));
        }

        calorieAmount.setText(String.valueOf(calories) + " " + getString(R.string.calories));
        // Runs after mYield is set, since each per-serving value divides by it.
        updateUI(mRecipeResponseNew);


        viewFullRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChromeCustomTab(RecipeDetailActivity.this, mRecipeResponseNew.url);
            }
        });

        // The text button and the icon below run the same insert and show the same toast.
        findViewById(R.id.add_to_favorite_detail_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastingDbHandler.getFavoriteRecipeDao(getApplicationContext()).insert(mRecipeResponseNew);
                Toast.makeText(getApplicationContext(), getString(R.string.recipes_added_to_fav), Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.add_to_favorite_detail_new_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FastingDbHandler.getFavoriteRecipeDao(getApplicationContext()).insert(mRecipeResponseNew);
                Toast.makeText(getApplicationContext(), getString(R.string.recipes_added_to_fav), Toast.LENGTH_LONG).show();
            }
        });

        // Steps fall back to the default list when hindi_steps is null, while ingredients fall
        // back when ingr_hindi is null or empty.
        if (isPurchased) {
            if (lang.equals("en")) {
                if (mRecipeResponseNew != null && mRecipeResponseNew.steps != null) {
                    InstuctionAdapter instuctionAdapter = new InstuctionAdapter(mRecipeResponseNew.steps);
                    mInstructionRecyclerView.setAdapter(instuctionAdapter);
                }
            } else {
                if (mRecipeResponseNew != null && mRecipeResponseNew.hindi_steps != null) {
                    InstuctionAdapter instuctionAdapter = new InstuctionAdapter(mRecipeResponseNew.hindi_steps);
                    mInstructionRecyclerView.setAdapter(instuctionAdapter);
                } else {
                    InstuctionAdapter instuctionAdapter = new InstuctionAdapter(mRecipeResponseNew.steps);
                    mInstructionRecyclerView.setAdapter(instuctionAdapter);
                }
            }
            IngredAdapter ingredAdapter;
            if (lang.equals("en")) {
                ingredAdapter = new IngredAdapter(this, mRecipeResponseNew.getIngredients(), mRecipeResponseNew.ingredientLines);
            } else {
                if (mRecipeResponseNew.ingr_hindi != null && mRecipeResponseNew.ingr_hindi.size() > 0) {
                    ingredAdapter = new IngredAdapter(this, mRecipeResponseNew.getIngredients(), mRecipeResponseNew.ingr_hindi);

                } else {
                    ingredAdapter = new IngredAdapter(this, mRecipeResponseNew.getIngredients(), mRecipeResponseNew.ingredientLines);
                }
            }
            mIngredRecyclerView.setAdapter(ingredAdapter);
        }

        // The counter starts at the recipe yield truncated to an int, e.g. a yield of 4.5 shows 4.
        int totalYield = (int) mRecipeResponseNew.getYield();
        mYieldValueBtn.setText(String.valueOf(totalYield));

        mPLustBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The displayed text is the only store of the current serving count, so it is
                // parsed back on every click.
                int yeildValue = Integer.parseInt(mYieldValueBtn.getText().toString());
                yeildValue++;
                mYieldValueBtn.setText(String.valueOf(yeildValue));
                updateIngredBasedOnYield(yeildValue);
            }
        });

        mMinusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int yeildValue = Integer.parseInt(mYieldValueBtn.getText().toString());
                // The count never goes below 1, and there is no upper bound on the plus side.
                if (yeildValue <= 1) {
                    return;
                }
                yeildValue--;
                mYieldValueBtn.setText(String.valueOf(yeildValue));
                updateIngredBasedOnYield(yeildValue);
            }
        });
        // A View keeps a single click listener, so this replaces the custom-tab listener set
        // earlier on the same button, and a click opens BuyNowActivity.
        viewFullRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), BuyNowActivity.class));
            }
        });

        findViewById(R.id.view_full_recipe_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), BuyNowActivity.class));
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, e.g. after BuyNowActivity, so a
        // purchase made there hides the unlock controls and shows the inflated stub content.
        if (Prefs.getBoolean("app_purchased", false)) {
            findViewById(R.id.view_full_recipe).setVisibility(View.GONE);
            mViewStub.setVisibility(View.VISIBLE);
            findViewById(R.id.view_full_recipe_top).setVisibility(View.GONE);
            findViewById(R.id.unlock_label).setVisibility(View.GONE);
        } else {
            findViewById(R.id.view_full_recipe).setVisibility(View.GONE);
        }
    }

    /**
     * Returns all diet labels first, then only those health labels that match the allowed set
     * ignoring case, keeping their original spelling and order. With diet labels ["Low-Carb"] and
     * health labels ["Vegan", "Alcohol-Free"], the result is ["Low-Carb", "Vegan"]. A null or
     * empty health list returns just the diet labels, and duplicates are not removed. Diet labels
     * are read from the stored recipe and not from the parameter, and addAll throws on a null
     * list.
     */
    private List<String> stripUnneccessoryHealthLabels(List<String> healthLabels) {
        List<String> strippedhealthLabels = new ArrayList<>();
        strippedhealthLabels.addAll(mRecipeResponseNew.getDietLabels());
        if (healthLabels != null && healthLabels.size() > 0) {
            for (int i = 0; i < healthLabels.size(); i++) {
                String healthLabel = healthLabels.get(i);
                if (healthLabel.equalsIgnoreCase("immuno-supportive")
                        || healthLabel.equalsIgnoreCase("gluten-free")
                        || healthLabel.equalsIgnoreCase("keto-friendly")
                        || healthLabel.equalsIgnoreCase("No-oil-added")
                        || healthLabel.equalsIgnoreCase("low-sugar")
                        || healthLabel.equalsIgnoreCase("sugar-conscious")
                        || healthLabel.equalsIgnoreCase("fodmap-free")
                        || healthLabel.equalsIgnoreCase("dairy-free")
                        || healthLabel.equalsIgnoreCase("kidney-friendly")
                        || healthLabel.equalsIgnoreCase("paleo")
                        || healthLabel.equalsIgnoreCase("pescatarian")
                        || healthLabel.equalsIgnoreCase("vegan")) {
                    strippedhealthLabels.add(healthLabel);

                }
            }
        }
        return strippedhealthLabels;
    }

    /**
     * The KitKat-only branch and the Lollipop-and-later branch set the same translucent flags, so
     * together they apply them on every SDK from KitKat up.
     */
    private void transparentStatusAndNavigation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            setWindowFlag(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    true);
        }
        // setSystemUiVisibility assigns the whole mask, so after this call the light-status-bar
        // flag is the only one left from this method, and setNavigationBarButtonsColor then ORs
        // its bit onto that value.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );
        // White counts as light in isColorLight, so on Android O and later this asks for dark
        // navigation bar buttons.
        setNavigationBarButtonsColor(this, Color.WHITE);
    }

    /**
     * Reads the current mask and flips only the light-navigation-bar bit, keeping all other bits;
     * below Android O it does nothing.
     */
    private void setNavigationBarButtonsColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = activity.getWindow().getDecorView();

            int systemUiVisibility = decorView.getSystemUiVisibility();
            if (isColorLight(color)) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Uses weighted luminance on a 0 to 255 scale, with light meaning darkness below 0.5. White
     * gives 0.299*255+0.587*255+0.114*255=255, so darkness is 0 and the color is light. A gray of
     * 128 gives about 0.498 and counts as light, while 127 gives about 0.502 and counts as dark.
     */
    private boolean isColorLight(int color) {
        double darkness = 1 - (0.299 * Color.red(color)
                + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.5) {
            return true; // It's a light color
        } else {
            return false; // It's a dark color
        }
    }

    /**
     * Changes to the attributes object take effect only when it is passed back through
     * setAttributes, which is why the last step is needed.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setWindowFlag(final int bits, boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * For each ingredient line, takes the first space-separated word, skips it if it contains "g"
     * (e.g. "200g" or "large"), scales it by newCount / recipeYield, and turns the result into a
     * fraction string that is printed. Example: "2 cups" with yield 4 and count 6 gives 2/4*6=3,
     * printed as "3". "1/2 tsp" fails Float.parseFloat, goes to parse() as 0.5, and 0.5/4*6=0.75
     * is printed as "3/4".
     */
    private void updateIngredBasedOnYield(int yeildValue) {
        List<String> updatedIngredList = new ArrayList<>();
        // Truncated to an int, so a yield of 4.5 scales as if it were 4; the division below is
        // done in floating point.
        int mRecipeYeild = (int) mRecipeResponseNew.getYield();
        List<String> ingredLine = mRecipeResponseNew.getIngredientLines();
        for (int i = 0; i < ingredLine.size(); i++) {
            String firstSub = ingredLine.get(i).split(" ")[0];
            if (!firstSub.contains("g")) {
                try {
                    float ingredQuantity = Float.parseFloat(firstSub);
                    ingredQuantity = ingredQuantity / mRecipeYeild;
                    ingredQuantity = ingredQuantity * yeildValue;
                    String num = decimalToFraction(ingredQuantity);
                    System.out.println("num " + num);
                } catch (NumberFormatException nfe) {
                    try {
                        double ingredQuantity = parse(firstSub);
                        ingredQuantity = ingredQuantity / mRecipeYeild;
                        ingredQuantity = (float) (ingredQuantity * yeildValue);

                        String num = decimalToFraction(ingredQuantity);
                        System.out.println("num " + num);
                    } catch (NumberFormatException ignored) {
                        // first word is not a quantity
                    }
                    nfe.printStackTrace();
                }

            }
        }
    }

    // Parses a plain number or a fraction such as "1/2"
    public double parse(String param) {
        // "1/2" gives 0.5 and "3" gives 3.0. Only the first two parts are used, so "1/2/3" also
        // gives 0.5. "1/0" gives Infinity by double division, and "/2" throws
        // NumberFormatException from the empty numerator.
        if (param.contains("/")) {
            String[] fraction = param.split("/");
            return Double.parseDouble(fraction[0]) / Double.parseDouble(fraction[1]);
        } else
            return Double.parseDouble(param);
    }

    /**
     * Euclid's algorithm on remainders. Tracing gcd(750000000, 1000000000): first gcd(750000000,
     * 250000000), then gcd(250000000, 0), which returns 250000000. With a zero argument it returns
     * the other one, so gcd(0, 1000000000) is 1000000000.
     */
    static long gcd(long a, long b) {
        if (a == 0) //a or b can be zero so return b if a is 0 and a if b is 0
            return b;
        else if (b == 0)
            return a;

        if (a < b) //here a is smaller so make recursive call by making a as b
            return gcd(a, b % a);
        else          //here b is smaller so make recursive call by making b as a
            return gcd(b, a % b);
    }

    /**
     * Splits x into its floor and a fraction scaled to a denominator of 1000000000, then reduces
     * by the gcd. The whole part is folded into the numerator, so 1.5 becomes "3/2" (improper) and
     * 0.75 becomes "3/4". A third rounds to 333333333, which shares no factor with 10^9 and gives
     * "333333333/1000000000". When the rounded fraction is 0 or reaches 10^9, b becomes 1 and a
     * plain integer is returned, e.g. 3.0 gives "3" and 0.9999999999 gives "1".
     */
    public String decimalToFraction(double x)
    {
        double d = Math.floor(x);
        // fractional part scaled to nine decimal places
        double fraction = (x - d) * 1E09;

        long GCD = gcd(Math.round(fraction), 1000000000L);

        // a = numerator
        long a = Math.round(fraction) / GCD;

        //b = denominator
        long b = 1000000000L / GCD;

        if (b == 1) {
            return String.valueOf((long) (d * b) + a);
        } else {
            // The long sum (d*b)+a is computed first, then concatenated with "/" and b.
            return String.valueOf((long) (d * b) + a + "/" + b);
        }
    }

    /**
     * Opens the URL in a Custom Tab with a teal_200 toolbar, which keeps the user in a browser tab
     * styled for the app.
     */
    public void openChromeCustomTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        // modify toolbar color
        builder.setToolbarColor(context.getResources().getColor(R.color.teal_200));

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Walks every descendant depth-first and sets each one enabled or disabled; vg itself is left
     * unchanged.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }


    /**
     * Reveals the view from its centre with an end radius equal to half its diagonal, so the
     * circle reaches the corners, e.g. 600x800 gives cx 300, cy 400 and radius 500. The view must
     * already be laid out, or the width and height are 0 and the radius is 0. It is made visible
     * before start so the animation can be seen.
     */
    private void createCustomRevealWholeView(View myCustomView) {

        int cx = myCustomView.getWidth() / 2;
        int cy = myCustomView.getHeight() / 2;

        float finalRadius = (float) Math.hypot(cx, cy);

        Animator anim = ViewAnimationUtils.createCircularReveal(myCustomView, cx, cy, 0f, finalRadius);

        myCustomView.setVisibility(View.VISIBLE);
        anim.start();

    }


    /**
     * Returns null for null input, which lets updateUI fall back to the plain label. The elided
     * forms "d&#39;", "l&#39;" and "qu&#39;" must be replaced before the bare "&#39;"; otherwise
     * they would end up as "d ", "l " and "qu " instead of a single space. Each entity is decoded
     * only once.
     */
    private String replaceUnicodeCharters(String text) {
        // Each replace runs on the result of the one before it, e.g. "l&#39;eau" becomes " eau".
        if (text != null) {
            return text.replace("d&#39;", " ").
                    replace("l&#39;", " ").
                    replace("qu&#39;", " ").
                    replace("&quot;", " ").
                    replace("&amp;", "&").
                    replace("&#39;", " ");
        }
        return text;

    }

    /**
     * Fills the title and per-serving nutrient views. Each present nutrient is its total divided
     * by mYield and formatted to two decimals with its own unit, e.g. 12 g of sugar with a yield
     * of 4 shows "3 g". Missing values show "-", and setBackgroundColor(0) makes the background
     * transparent.
     */
    private void updateUI(RecipeHitsDetail recipeResponseNew) {

        String lang = Locale.getDefault().getLanguage();
        // Outside English the hindi_label text is used after entity replacement, falling back to
        // label when it is null.
        if (lang.equals("en")) {
            mTitle.setText(recipeResponseNew.label);
        } else {
            String hindiLablel = replaceUnicodeCharters(recipeResponseNew.hindi_label);
            if (hindiLablel != null) {
                mTitle.setText(hindiLablel);
            } else {
                mTitle.setText(recipeResponseNew.label);
            }
        }

        recipeResponseNew.getTotalWeight();

        if (recipeResponseNew.getTotalNutrients().getFatTrans() != null) {
            String servingUnit = recipeResponseNew.getTotalNutrients().getFatTrans().getUnit();
            double calculateMonoSaturtedServing = recipeResponseNew.getTotalNutrients().getFatTrans().getQuantity();
            calculateMonoSaturtedServing = calculateMonoSaturtedServing / mYield;

            fatTrans.setText(mDecimalFormat.format(calculateMonoSaturtedServing) + " " + servingUnit);
            fatTrans.setBackgroundColor(0);
        } else {

            fatTrans.setText("-");
            fatTrans.setBackgroundColor(0);
        }

        if (recipeResponseNew.getTotalNutrients().getFatSaturated() != null) {
            String servingUnit = recipeResponseNew.getTotalNutrients().getFatSaturated().getUnit();
            double calculateMonoSaturtedServing = recipeResponseNew.getTotalNutrients().getFatSaturated().getQuantity();
            calculateMonoSaturtedServing = calculateMonoSaturtedServing / mYield;
            fatSaturated.setText(mDecimalFormat.format(calculateMonoSaturtedServing) + " " + servingUnit);
            fatSaturated.setBackgroundColor(0);
        } else {
            fatSaturated.setText("-");
            fatSaturated.setBackgroundColor(0);
        }

        if (recipeResponseNew.getTotalNutrients().getFatMonoSaturtated() != null) {
            String servingUnit = recipeResponseNew.getTotalNutrients().getFatMonoSaturtated().getUnit();
            double calculateMonoSaturtedServing = recipeResponseNew.getTotalNutrients().getFatMonoSaturtated().getQuantity();
            calculateMonoSaturtedServing = calculateMonoSaturtedServing / mYield;
            fatMono.setText(mDecimalFormat.format(calculateMonoSaturtedServing) + " " + servingUnit);
            fatMono.setBackgroundColor(0);
        } else {
            fatMono.setText("-");
            fatMono.setBackgroundColor(0);
        }

        if (recipeResponseNew.getTotalNutrients().getSugar() != null) {
            String servingUnit = recipeResponseNew.getTotalNutrients().getSugar().getUnit();
            double calculateServingSuger = recipeResponseNew.getTotalNutrients().getSugar().getQuantity();
            calculateServingSuger = calculateServingSuger / mYield;
            suger.setText(mDecimalFormat.format(calculateServingSuger) + " " + servingUnit);
            suger.setBackgroundColor(0);
        } else {
            suger.setText("-");
            suger.setBackgroundColor(0);
        }
        if (recipeResponseNew.getTotalNutrients().getProtien() != null) {
            // Protein, carbs and fat are truncated to whole grams before dividing, and they always
            // use the grams string instead of the nutrient's unit. For example, 45.8 with a yield
            // of 4 becomes 45/4 = "11.25". When the value is null there is no else branch, so the
            // view keeps its existing text.
            float acutalProtien = (int) recipeResponseNew.getTotalNutrients().getProtien().getQuantity();
            mProteinPerPlate = (acutalProtien) / mYield;
            protien.setText(mDecimalFormat.format(mProteinPerPlate) + " " + getString(R.string.grams));
        }

        if (recipeResponseNew.getTotalNutrients().getFiber() != null) {
            String servingUnit = recipeResponseNew.getTotalNutrients().getFiber().getUnit();
            double calculateServingFibor = recipeResponseNew.getTotalNutrients().getFiber().getQuantity();
            calculateServingFibor = calculateServingFibor / mYield;
            fibor.setText(mDecimalFormat.format(calculateServingFibor) + " " + servingUnit);
            fibor.setBackgroundColor(0);
        } else {
            fibor.setText("-");
            fibor.setBackgroundColor(0);
        }
        if (recipeResponseNew.getTotalNutrients() != null) {
            if (recipeResponseNew.getTotalNutrients().getCholesterol() != null) {
                String servingUnit = recipeResponseNew.getTotalNutrients().getCholesterol().getUnit();
                double calculateServingCholestrol = recipeResponseNew.getTotalNutrients().getCholesterol().getQuantity();
                calculateServingCholestrol = calculateServingCholestrol / mYield;
                mCholesterolTextView.setText(mDecimalFormat.format(calculateServingCholestrol) + " " + servingUnit);
                mCholesterolTextView.setBackgroundColor(0);
            } else {
                mCholesterolTextView.setText("-");
                mCholesterolTextView.setBackgroundColor(0);
            }
        } else {
            mCholesterolTextView.setText("-");
            mCholesterolTextView.setBackgroundColor(0);

        }
        if (recipeResponseNew.getTotalNutrients() != null) {
            // Sodium, calcium and iron set "-" only when the whole nutrient object is null; a
            // missing single value leaves the view unchanged.
            if (recipeResponseNew.getTotalNutrients().getSodium() != null) {
                String servingUnit = recipeResponseNew.getTotalNutrients().getSodium().getUnit();
                double calculateServingSodium = recipeResponseNew.getTotalNutrients().getSodium().getQuantity();
                calculateServingSodium = calculateServingSodium / mYield;
                mSodiumTextView.setText(mDecimalFormat.format(calculateServingSodium) + " " + servingUnit);
                mSodiumTextView.setBackgroundColor(0);
            }
        } else {
            mSodiumTextView.setText("-");
            mSodiumTextView.setBackgroundColor(0);
        }
        if (recipeResponseNew.getTotalNutrients() != null) {
            if (recipeResponseNew.getTotalNutrients().getCalcium() != null) {
                String servingUnit = recipeResponseNew.getTotalNutrients().getCalcium().getUnit();
                double calculateServingCalcium = recipeResponseNew.getTotalNutrients().getCalcium().getQuantity();
                calculateServingCalcium = calculateServingCalcium / mYield;
                mCalciumTextView.setText(mDecimalFormat.format(calculateServingCalcium) + " " + servingUnit);
                mCalciumTextView.setBackgroundColor(0);
            }
        } else {
            mCalciumTextView.setText("-");
            mCalciumTextView.setBackgroundColor(0);
        }
        if (recipeResponseNew.getTotalNutrients() != null) {
            if (recipeResponseNew.getTotalNutrients().getIron() != null) {
                String servingUnit = recipeResponseNew.getTotalNutrients().getIron().getUnit();
                double calculateServingIron = recipeResponseNew.getTotalNutrients().getIron().getQuantity();
                calculateServingIron = calculateServingIron / mYield;
                mIronTextView.setText(mDecimalFormat.format(calculateServingIron) + " " + servingUnit);
                mIronTextView.setBackgroundColor(0);
            }
        } else {
            mIronTextView.setText("-");
            mIronTextView.setBackgroundColor(0);
        }
        if (recipeResponseNew.getTotalNutrients().getCarbs() != null) {
            float actualCarb = (int) (recipeResponseNew.getTotalNutrients().getCarbs().getQuantity());
            mCarbPerPlate = (actualCarb) / mYield;
            carbs.setText(mDecimalFormat.format(mCarbPerPlate) + " " + getString(R.string.grams));
        }

        if (recipeResponseNew.getTotalNutrients().getFat() != null) {
            float actualFat = (int) (recipeResponseNew.getTotalNutrients().getFat().getQuantity());
            mFatPerPlate = (actualFat) / mYield;
            fat.setText(mDecimalFormat.format(mFatPerPlate) + " " + getString(R.string.grams));
        }
        // A total time of exactly 0 hides the whole prep-time row; otherwise minutes are
        // truncated, e.g. 45.7 shows as 45.
        if (recipeResponseNew.getTotalTime() == 0.0f) {
            mPrepTimeLayout.setVisibility(View.GONE);
        } else {
            mPrepTimeTextView.setText(String.valueOf((int) recipeResponseNew.getTotalTime() + " " + getString(R.string.mins)));
        }
    }

    /**
     * Wraps the base context with ViewPump so views inflated by this activity go through its
     * inflation interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
