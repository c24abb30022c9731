/*
 * Collects an activity multiplier when the user taps one of four option rows, then turns it into a
 * daily calorie goal. Each row's listener sets physicalIntesityLevel, marks isSelected, tints
 * itself green and tints the other three white, so one row shows as chosen and the last tap wins.
 * The next button refuses to continue until some row has been tapped. It then reads gender,
 * weight, weight unit, age and height from prefs written by earlier steps, and computes the goal
 * with calculateDailyCalorie. Finally it logs the multiplier and advances the host
 * ColectInformationActivity.
 */
package com.jalrorex.fasting.ui.collect_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class PhysicalIntensityLevelFragment : Fragment() {
    /**
     * Stays false until any row is tapped. The next button checks only this flag, not the
     * multiplier.
     */
    private var isSelected = false
    /**
     * Holds 0 until a row is tapped. Rows one to four set 1.2, 1.375, 1.465 and 1.55.
     */
    private var physicalIntesityLevel = 0f
    private var isMale = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.physical_intensity_level,container,false)

        FirebaseEventHandler.sentSimpleEvent(requireContext(),"physical_intensity_level")
        FirebaseEventHandler.logFirebaseScreenEvents(requireContext(), requireActivity().localClassName,"Physical Intensity Class")
        // The four row listeners differ only in the multiplier they set and in which row gets the
        // green tint.
        view.findViewById<LinearLayout>(R.id.layout_one).setOnClickListener {
            physicalIntesityLevel = 1.2f
            isSelected = true
            view.findViewById<LinearLayout>(R.id.layout_one).background.setTint(
                requireActivity().resources.getColor(
                    R.color.greenA700
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_two).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_three).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_four).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
        }

        view.findViewById<LinearLayout>(R.id.layout_two).setOnClickListener {
            physicalIntesityLevel = 1.375f
            isSelected = true
            view.findViewById<LinearLayout>(R.id.layout_one).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_two).background.setTint(
                requireActivity().resources.getColor(
                    R.color.greenA700
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_three).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_four).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
        }

        view.findViewById<LinearLayout>(R.id.layout_three).setOnClickListener {
            physicalIntesityLevel = 1.465f
            isSelected = true
            view.findViewById<LinearLayout>(R.id.layout_one).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_two).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_three).background.setTint(
                requireActivity().resources.getColor(
                    R.color.greenA700
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_four).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
        }

        view.findViewById<LinearLayout>(R.id.layout_four).setOnClickListener {
            physicalIntesityLevel = 1.55f
            isSelected = true
            view.findViewById<LinearLayout>(R.id.layout_one).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_two).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_three).background.setTint(
                requireActivity().resources.getColor(
                    R.color.white
                )
            )
            view.findViewById<LinearLayout>(R.id.layout_four).background.setTint(
                requireActivity().resources.getColor(
                    R.color.greenA700
                )
            )
        }

        view.findViewById<Button>(R.id.next_to_profile).setOnClickListener {
            if(isSelected == true){
                val isSelectedGender = Prefs.getBoolean("is_male",true)
                // Weight defaults to 0 when missing, so the formula still runs with a lower result
                // rather than failing.
                var weight = Prefs.getFloat("weight",0.0f)
                val isKgSelected = Prefs.getString("is_kg_selected","")
                // The stored weight is divided by 2.20462 when the unit pref equals the lbs string.
                // For example, 180 becomes about 81.65.
                if(isKgSelected == getString(R.string.lbs)){
                    weight = (weight / 2.20462).toFloat()
                }
                // Age is stored as a string. A non-numeric value makes toInt throw
                // NumberFormatException inside the click handler.
                val age = Prefs.getString("age", "30").toInt()

                // Height comes from an int pref that defaults to 0 and is used as stored.
                // calculateDailyCalorie writes daily_calorie and pi_level before moveToNext is
                // called below.
                calculateDailyCalorie(weight, Prefs.getInt("height", 0).toDouble(),physicalIntesityLevel,age,isMaleSelected = isSelectedGender)
                val bundle = Bundle().apply {
                    putString("pi_level", physicalIntesityLevel.toString())
                }
                FirebaseEventHandler.sentEvent(requireActivity().applicationContext,"pi_level",bundle)
                FirebaseEventHandler.sentSimpleEvent(requireContext(),"physical_intensity_level_next")
                (requireActivity() as ColectInformationActivity).moveToNext()

            }else{
                Toast.makeText(activity,getString(R.string.please_select_physical_intensity_level), Toast.LENGTH_LONG).show()
            }
        }



        return view
    }

    /**
     * Computes an energy estimate from a gender-specific linear formula and multiplies it by the
     * activity factor. It logs the unrounded value, then stores the goal as an int along with the
     * factor itself. It returns nothing, so its results reach later screens only through Prefs.
     */
    fun calculateDailyCalorie(
        weight: Float,
        height: Double,
        mPhysicalActivityIntenstity: Float,
        age: Int,
        isMaleSelected: Boolean
    ) {
        // Male example: weight 80, height 180 and age 30 give 66.47 + 1096 + 900 − 204 = 1858.47.
        // Female example: 60, 165 and 30 give 655.1 + 576 + 297 − 141 = 1387.1.
        val bmrCalorie = if (isMaleSelected) {
            66.47 + 13.7 * weight + 5 * height - 6.8 * age
        } else {
            655.1 + 9.6 * weight + 1.8 * height - 4.7 * age
        }
        // The Float factor is widened to Double. 1858.47 × 1.2 = 2230.164, and 1387.1 × 1.375 ≈
        // 1907.26.
        val  dailyCalorie: Double = bmrCalorie *  mPhysicalActivityIntenstity
        val bundle = Bundle().apply {
            putString("daily_calorie_goal", dailyCalorie.toString())
        }
        FirebaseEventHandler.sentEvent(requireActivity().applicationContext,"kcal_goal",bundle)
        // toInt truncates toward zero, so 2230.164 is stored as 2230 and 1907.26 as 1907.
        Prefs.putInt("daily_calorie",dailyCalorie.toInt())
        Prefs.putFloat("pi_level",mPhysicalActivityIntenstity)
    }
}
