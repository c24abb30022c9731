/*
 * A bottom sheet that reads one weight value and, depending on the tag it was shown with, records
 * it as a tracked weight, a target weight or a first weight. onCreateView fills the input from
 * Prefs, sets up the unit choice and wires the save button. The save handler branches on the tag:
 * it writes Prefs, posts to EventBus, and for two of the tags inserts a WeightData row off the
 * main thread. The fields isKgSelected and unit are shared between the unit buttons and the save
 * handler, so the unit used at save time is the last one loaded or tapped. Coroutines launched
 * here run in coroutineContext, whose job is cancelled in onDestroy.
 */
package com.jalrorex.fasting.ui.collect_info

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.MessageEvent
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.modals.WeightData
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class WeightBottomSheetDialog : BottomSheetDialogFragment(),CoroutineScope {
    private val job = Job()
    /**
     * Stays true unless a saved lbs preference or the lbs button sets it false; only the save
     * branch for tags other than tracker and target reads it.
     */
    var isKgSelected = true
    /**
     * Appended to the number in the saved text, e.g. weight 72.5 with unit Kg gives "72.5 Kg".
     * This literal stays only when no unit was saved and no button is tapped; otherwise the
     * R.string.kg or R.string.lbs text replaces it.
     */
    var unit ="Kg"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity as Activity?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.weight_bottom_sheet_dialog, container, false)

        FirebaseEventHandler.logFirebaseScreenEvents(
            requireContext(),
            requireActivity().localClassName,
            "Weight Doalog"
        )


        // The prefill is truncated to a whole number, so a stored 72.6 shows as "72". With nothing
        // stored, tracker shows 0, target shows 60 and any other tag shows 75.
        if (tag == "tracker"){
            view.findViewById<EditText>(R.id.weight_input_field)
                .setText(Prefs.getFloat("weight",0.0f).toInt().toString())

                } else if (tag == "target"){
                view.findViewById<EditText>(R.id.weight_input_field)
                    .setText(Prefs.getFloat("target_weight",60.0f).toInt().toString())

        }
        else{
            view.findViewById<EditText>(R.id.weight_input_field)
                .setText(Prefs.getFloat("weight",75.0f).toInt().toString ())


        }
        // A saved unit fixes the choice and hides both unit buttons. The buttons stay visible only
        // when neither the kg nor the lbs text is stored, and then the field defaults stay in
        // place.
        if (Prefs.getString("is_kg_selected","") == getString(R.string.kg)) {
            unit =getString(R.string.kg)
            view.findViewById<TextView>(R.id.type_unit).text = getString(R.string.kg)
            view.findViewById<TextView>(R.id.lbs_btn).visibility = View.GONE
            view.findViewById<TextView>(R.id.kg_btn).visibility = View.GONE

        } else if (Prefs.getString("is_kg_selected","") == getString(R.string.lbs)){
            isKgSelected = false
            unit =getString(R.string.lbs)

            view.findViewById<TextView>(R.id.type_unit).text = getString(R.string.lbs)

            view.findViewById<TextView>(R.id.lbs_btn).visibility = View.GONE
            view.findViewById<TextView>(R.id.kg_btn).visibility = View.GONE

        }

        // Tapping a unit saves it to Prefs at once, before any save, and swaps the chip and hollow
        // styles so the chosen button looks selected.
        view.findViewById<TextView>(R.id.kg_btn).setOnClickListener {
            isKgSelected = true
            view.findViewById<TextView>(R.id.type_unit).text = getString(R.string.kg)
            unit =getString(R.string.kg)

            Prefs.putString("is_kg_selected",getString(R.string.kg))

            view.findViewById<TextView>(R.id.kg_btn).setBackgroundResource(R.drawable.button_chip)
            view.findViewById<TextView>(R.id.kg_btn).setTextColor(Color.BLACK)
            view.findViewById<TextView>(R.id.lbs_btn)
                .setBackgroundResource(R.drawable.holllow_button)
            view.findViewById<TextView>(R.id.lbs_btn)
                .setTextColor(resources.getColor(R.color.teal_700))


        }
        view.findViewById<TextView>(R.id.lbs_btn).setOnClickListener {
            isKgSelected = false
            view.findViewById<TextView>(R.id.type_unit).text = getString(R.string.lbs)
            unit =getString(R.string.lbs)
            Prefs.putString("is_kg_selected",getString(R.string.lbs))
            view.findViewById<TextView>(R.id.lbs_btn).setBackgroundResource(R.drawable.button_chip)
            view.findViewById<TextView>(R.id.lbs_btn).setTextColor(Color.BLACK)
            view.findViewById<TextView>(R.id.kg_btn)
                .setBackgroundResource(R.drawable.holllow_button)
            view.findViewById<TextView>(R.id.kg_btn)
                .setTextColor(resources.getColor(R.color.teal_700))

        }

        view.findViewById<TextView>(R.id.save_weight).setOnClickListener {
            // Blank input only shows a toast and keeps the sheet open. Any other text goes through
            // toFloat, and dismiss runs after whichever tag branch handles it, including the
            // target cases that only show a toast.
            if (!view.findViewById<EditText>(R.id.weight_input_field).text.toString().isBlank()) {

                val weight =view.findViewById<EditText>(R.id.weight_input_field).text.toString().toFloat()
                if (tag == "tracker") {
                    Prefs.putFloat("weight",weight)
                    Prefs.putString("weight_with_unit","$weight $unit")

                    // Tracker listeners get the plain string "true" rather than a MessageEvent.
                    // saveWeight is launched on the main dispatcher, so it starts only after this
                    // click handler returns.
                    EventBus.getDefault().post("true")

                    launch {
                        saveWeight(weight)
                    }

                } else if (tag == "target"){

                    // A target needs a stored current weight, and 0, the default here, means none
                    // was entered. The target must not exceed the current weight: with a current
                    // weight of 80, targets of 80 or 70 pass and 85 is rejected. The raw floats
                    // are compared.
                    val presentWeight = Prefs.getFloat("weight", 0f)
                    if (presentWeight == 0f) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.please_add_current_weight_first),
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (weight > presentWeight) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.target_weight_must_be_less_than_current_weight),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Prefs.putString("target_weight_with_unit", "$weight $unit")
                        Prefs.putFloat("target_weight",weight)
                        val event = MessageEvent()
                        // The event carries the text read back from Prefs, so listeners receive
                        // the same "weight unit" string that was just stored.
                        event.targetWeight = Prefs.getString("target_weight_with_unit","")
                        EventBus.getDefault().post(event)
                    }
                }
                else {

                    // Weight Units
                    if (isKgSelected) {
                        // isKgSelected decides which unit string is written back, so a first save
                        // with no stored unit and no button tap records kg.
                        Prefs.putString("is_kg_selected", getString(R.string.kg))
                        Prefs.putString("weight_with_unit","$weight $unit")

                    } else {
                        Prefs.putString("is_kg_selected", getString(R.string.lbs))
                        Prefs.putString("weight_with_unit","$weight $unit")

                    }

                    val event = MessageEvent()
                    Prefs.putFloat("weight",weight)
                    // The first weight also becomes starting_weight, while the tracker branch here
                    // writes only weight.
                    Prefs.putFloat("starting_weight",weight)

                    event.weight = Prefs.getString("weight_with_unit","")
                    // The insert is launched before the event is posted but runs later, so
                    // listeners may see the event before the row exists.
                    launch {
                        insertWeightAsync(weight)
                    }


                    EventBus.getDefault().post(event)
                }

                dismiss()
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.please_enter_weight),
                    Toast.LENGTH_LONG
                ).show()
            }


        }

        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        return view
    }

    suspend fun insertWeightAsync(weight: Float) {
        // GlobalScope.async is not a child of job, so cancelling job in onDestroy does not stop
        // the insert. The block runs on Dispatchers.Default, off the main thread. The caller
        // suspends until the insert finishes. The activity is taken here, on the main thread:
        // the sheet is dismissed meanwhile and may be detached when the block runs.
        val context = activity as Context?
        GlobalScope.async {
            // The date is stored as text with the day, the short month name and the four-digit
            // year, in the device's default locale and time zone.
            val df = SimpleDateFormat("dd MMM yyyy")
            val date: String = df.format(Date())
            val weightDao = FastingDbHandler.getWeightDao(context)


            val data = WeightData(
                weight,
                date
            )

            // The unit is read from Prefs when the block runs, not from the unit field; the save
            // branch writes it before launching, so the two agree.
            val measurmentUnit = Prefs.getString("is_kg_selected","")
            data.measureUnit = measurmentUnit

            weightDao.insert(data)
        }.await()
    }


    suspend fun saveWeight(weight:Float) {
        // Unlike insertWeightAsync, this uses the application context and formats the date through
        // DateUtils instead of a local pattern. Otherwise it builds and inserts the row the same
        // way.
        val context = activity?.applicationContext
        GlobalScope.async {
            val weightDao = FastingDbHandler.getWeightDao(context)
            val date: String = DateUtils.convertDateIntoFormattedDateOnly(Date())


            val data = WeightData(
                weight,
                date
            )

            val measurmentUnit = Prefs.getString("is_kg_selected","")
            data.measureUnit = measurmentUnit

            weightDao.insert(data)



        }.await()
    }
    /**
     * The launch calls in the click handlers run on the main thread under job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        super.onDestroy()
        // A launched coroutine that has not begun by this point never runs its insert.
        job.cancel()
    }


}
