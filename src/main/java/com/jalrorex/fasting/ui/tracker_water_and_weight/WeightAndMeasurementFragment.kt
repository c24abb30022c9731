/*
 * Shows one body metric, either weight or a body measurement picked by the "tag" argument, as a
 * current value and a line chart of stored records. onCreateView reads the tag and launches a
 * coroutine on the main dispatcher. That coroutine runs setData for "Weight" or
 * setDataForMeasurement for any other tag; each loads rows in GlobalScope.async, awaits them, then
 * builds and styles the chart. The current value text comes straight from Prefs, and the refresh
 * icon repeats the same branch. The job field parents every launch made through this scope and is
 * cancelled in onDestroy.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.WeightDao
import com.jalrorex.fasting.ui.modals.MeasurementData
import com.jalrorex.fasting.ui.modals.WeightData
import com.jalrorex.fasting.ui.timeline.CustomMarkerBodyMeasurement
import com.jalrorex.fasting.ui.timeline.CustomMarkerView
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope, so the bare launch calls below run on Dispatchers.Main with the
 * job field as their parent.
 */
class WeightAndMeasurementFragment : Fragment() , CoroutineScope {

    /**
     * Set in onCreateView; every helper finds its views through it, so none of them may run before
     * inflation.
     */
    lateinit var root: View
    /**
     * Filled in onCreateView; setData dereferences it with !!, so it must be set before any weight
     * load is launched.
     */
    private var weightDao: WeightDao? = null
    val job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflated without a parent, so nothing is attached here; the framework attaches the
        // returned view.
        root = inflater.inflate(R.layout.weight_and_measurement_fragment, null)
        weightDao = FastingDbHandler.getWeightDao(activity)
        // requireArguments throws if no bundle was supplied. Only "Weight" takes the weight
        // branch; any other value, null included, goes to the measurement branch, where updateData
        // needs a non-null tag.
        val lable: String? = requireArguments().getString("tag")
        if (lable.equals("Weight")) {
            // The chart load suspends while rows are read, so this method returns the view first
            // and the chart is filled in later.
            launch {
                setData(lable)

            }
            // A stored 0 means no weight yet and shows "-". Otherwise the value gets two decimals
            // and the unit string from "is_kg_selected", e.g. 72.456 with "kg" gives "72.46 kg";
            // String.format uses the default locale, so the decimal mark may be a comma.
            val value = Prefs.getFloat("weight",0f)
            if (value != 0f) {
                root.findViewById<TextView>(R.id.current_value)
                    .text =
                    "${String.format("%.2f",value)} ${Prefs.getString("is_kg_selected","")}"
            } else{
                root.findViewById<TextView>(R.id.current_value)
                    .text = "-"
            }

        } else {

            launch {
                setDataForMeasurement(lable)
            }
            // Reads the value stored under the tag itself and the unit under "<tag>_Unit", so each
            // measurement keeps its own unit.
            updateData(lable!!)

        }

        // Only the six known tags change the heading; any other tag leaves the layout's text
        // unchanged.
        lable?.let { updateTag(it) }

        // Each tap rereads Prefs and starts a new chart load; the last load to finish sets the
        // chart data.
        root.findViewById<ImageView>(R.id.refresh).setOnClickListener {

            if (lable.equals("Weight")) {
                launch {
                    setData(lable)

                }
                val value = Prefs.getFloat("weight",0f)

                if (value != 0f) {
                    root.findViewById<TextView>(R.id.current_value)
                        .text =
                        "${String.format("%.2f",value)} ${Prefs.getString("is_kg_selected","")}"
                } else{
                    root.findViewById<TextView>(R.id.current_value)
                        .text = "-"
                }

            } else {

                launch {
                    setDataForMeasurement(lable)
                }
                updateData(lable!!)

            }
        }

        return root
    }


    /**
     * The checks are separate ifs, but the tags differ, so at most one matches. "Waist" maps to
     * R.string.weist.
     */
    private fun updateTag(it: String) {
        if (it.equals("Weight")) {
            root.findViewById<TextView>(R.id.heading_label).text = getString(R.string.weight)
        }
        if (it.equals("Chest")) {
            root.findViewById<TextView>(R.id.heading_label).text = getString(R.string.chest)
        }
        if (it.equals("Waist")) {
            root.findViewById<TextView>(R.id.heading_label).text = getString(R.string.weist)
        }
        if (it.equals("Hips")) {
            root.findViewById<TextView>(R.id.heading_label).text = getString(R.string.hips)
        }
        if (it.equals("Thigh")) {
            root.findViewById<TextView>(R.id.heading_label).text = getString(R.string.thigh)
        }
        if (it.equals("Arm")) {
            root.findViewById<TextView>(R.id.heading_label).text = getString(R.string.arm)
        }
    }

    /**
     * Same format as the weight text but keyed by tag, e.g. "Chest" stored as 95.5 with unit "cm"
     * shows "95.50 cm"; 0 shows "-".
     */
    private fun updateData(tag: String) {
        val value = Prefs.getFloat(tag,0f)
        if (value != 0f) {
            root.findViewById<TextView>(R.id.current_value)
                .text =
                "${String.format("%.2f",value)} ${Prefs.getString("${tag}_Unit","")}"
        } else{
            root.findViewById<TextView>(R.id.current_value)
                .text = "-"
        }
    }


    /**
     * Plots every row from the weight DAO in query order, with x as the row's position and y as
     * its weightValue.
     */
    suspend fun setData(tag: String?) {

        val values = ArrayList<Entry>()
        val dateList = ArrayList<String>()
        var listOfWeight: MutableList<WeightData>? = null

        // The query runs in GlobalScope.async and await suspends this main-thread coroutine, so
        // the list and both arrays are fully built before any view code below reads them.
        GlobalScope.async {
            listOfWeight = weightDao!!.getWeightDataList()

            // Starts at -1 and is incremented before use, so rows get x = 0, 1, 2, and so on. Rows
            // are converted only when there are at least two; with three rows, entries are (0,w0),
            // (1,w1), (2,w2).
            var i = -1
            if (listOfWeight!!.size > 1) {
                for (data in listOfWeight!!) {
                    ++i
                    val date = data.date
                    // The first two characters of the date string become that point's x-axis
                    // label, so dateList index i matches entry x = i; a date shorter than two
                    // characters would throw here.
                    val sub = date.substring(0, 2)
                    dateList.add(sub)
                    values.add(
                        Entry(
                            i.toFloat(), data.weightValue.toFloat()
                        )
                    )
                }
            }
        }.await()

        // With zero or one row, the placeholder is shown and the chart hidden; the chart is still
        // configured below with an empty dataset.
        if (listOfWeight!!.size > 1) {

            root.findViewById<LinearLayout>(R.id.line_chart_place_holder).visibility =
                View.GONE
            root.findViewById<LineChart>(R.id.line_chart).visibility =
                View.VISIBLE


        } else {
            root.findViewById<LinearLayout>(R.id.line_chart_place_holder).visibility =
                View.VISIBLE
            root.findViewById<LineChart>(R.id.line_chart).visibility =
                View.GONE
        }


        val set1 = LineDataSet(values, "")
        set1.color =
            ContextCompat.getColor(requireContext(), R.color.white)

        set1.setCircleColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        ) // color of the circles

        set1.setDrawHighlightIndicators(true) // shows highlight lines on selection
        set1.setCircleRadius(5f) // radius of the circle
        set1.setCircleHoleRadius(3f) // radius of inner circle
        set1.valueTextSize = 14f // value text size
        set1.setValueTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        ) // color of value text

        set1.setDrawFilled(true)

        // Loaded from assets on every call; the same typeface is used for value text and for both
        // axis labels.
        var tf =
            Typeface.createFromAsset(requireActivity().assets, "fonts/poppins_regular.ttf")

        set1.valueTypeface = tf // typeface of value text

        set1.mode = LineDataSet.Mode.CUBIC_BEZIER // for smooth bend curve

        // Per-point values are not drawn; the marker view set below shows a value when a point is
        // touched.
        set1.setDrawValues(false)

        set1.fillDrawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.blue_gradiant_new)


        // Styles the left axis labels and grid; it is the only y axis left visible.
        var leftAxis: YAxis =
            root.findViewById<LineChart>(R.id.line_chart).getAxisLeft();
        leftAxis.setTextSize(11f);
        leftAxis.setTypeface(tf);
        leftAxis.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        );
        leftAxis.setGridColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.whitish
            )
        );

        val xAxis: XAxis = root.findViewById<LineChart>(R.id.line_chart).xAxis

        xAxis.textSize = 11f
        xAxis.setTypeface(tf)
        xAxis.textColor = ContextCompat.getColor(
            requireContext(),
            R.color.black
        )
        xAxis.gridColor =
            ContextCompat.getColor(requireContext(), R.color.whitish)
        // Dates sit below the plot, one label per index via the formatter and granularity set
        // below.
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        var dayName = arrayOf("M", "T", "W", "T", "F", "S", "S")

        // x values are entry indices; label each with its date prefix
        val formatter = IAxisValueFormatter { value, axisBase ->
            dateList[value.toInt()]

        }

        xAxis.granularity = 1f  // one label per entry

        xAxis.valueFormatter = formatter


        val rightAxis: YAxis =
            root.findViewById<LineChart>(R.id.line_chart).getAxisRight()

        // Hides the right axis, so only the left axis shows y values; its grid color is still set.
        rightAxis.isEnabled = false

        rightAxis.setGridColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.whitish
            )
        );


        // Returns the same left-axis object as above; granularity 1 keeps label steps at least one
        // unit apart, e.g. 70, 71, 72 rather than 70.5.
        val leftAxis2: YAxis =
            root.findViewById<LineChart>(R.id.line_chart).getAxisLeft();
        leftAxis2.granularity = 1f
        leftAxis2.setGridColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.whitish
            )
        );


        // Holds the single dataset; setting it on the chart and calling invalidate makes the new
        // values draw.
        val data = LineData(set1)



        root.findViewById<LineChart>(R.id.line_chart).data = data
        // The marker draws details for the touched entry; setTouchEnabled lets taps select points
        // so it appears.
        val mv = CustomMarkerView(requireContext(), R.layout.custom_marker_view_layout)

        (root.findViewById<LineChart>(R.id.line_chart)).setMarkerView(mv)

        root.findViewById<LineChart>(R.id.line_chart).setTouchEnabled(true)

        // refresh
        root.findViewById<LineChart>(R.id.line_chart).invalidate()


    }

    /**
     * Works like setData, but rows come from the measurement DAO filtered by tag. Each row's
     * weightValue is plotted and a body-measurement marker is used.
     */
    suspend fun setDataForMeasurement(tag: String?) {
        val values = ArrayList<Entry>()
        val dateList = ArrayList<String>()
        var listOfWeight: MutableList<MeasurementData>? = null

        GlobalScope.async {
            // Runs inside the background block, so requireContext is called there and throws if
            // the fragment is detached by then.
            val measurementDao = FastingDbHandler.getMeasurementDao(requireContext())
            listOfWeight = measurementDao!!.getDataBasedOnTag(tag)
            var i = -1
            if (listOfWeight!!.size > 1) {
                for (data in listOfWeight!!) {
                    ++i
                    val date = data.date
                    val sub = date.substring(0, 2)
                    dateList.add(sub)
                    values.add(
                        Entry(
                            i.toFloat(), data.weightValue.toFloat()
                        )
                    )
                }
            }
        }.await()

        // Same rule as for weight: fewer than two rows shows the placeholder instead of the chart.
        if (listOfWeight!!.size > 1) {

            root.findViewById<LinearLayout>(R.id.line_chart_place_holder).visibility =
                View.GONE
            root.findViewById<LineChart>(R.id.line_chart).visibility =
                View.VISIBLE


        } else {
            root.findViewById<LinearLayout>(R.id.line_chart_place_holder).visibility =
                View.VISIBLE
            root.findViewById<LineChart>(R.id.line_chart).visibility =
                View.GONE
        }


        val set1 = LineDataSet(values, "")
        set1.color =
            ContextCompat.getColor(requireContext(), R.color.white)

        set1.setCircleColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        ) // color of the circles

        set1.setDrawHighlightIndicators(true) // shows highlight lines on selection
        set1.setCircleRadius(5f) // radius of the circle
        set1.setCircleHoleRadius(3f) // radius of inner circle
        set1.valueTextSize = 14f // value text size
        set1.setValueTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        ) // color of value text

        set1.setDrawFilled(true)

        var tf =
            Typeface.createFromAsset(requireActivity().assets, "fonts/poppins_regular.ttf")

        set1.valueTypeface = tf // typeface of value text

        set1.mode = LineDataSet.Mode.CUBIC_BEZIER // for smooth bend curve

        set1.setDrawValues(false)

        set1.fillDrawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.blue_gradiant_new)


        var leftAxis: YAxis =
            root.findViewById<LineChart>(R.id.line_chart).getAxisLeft();
        leftAxis.setTextSize(11f);
        leftAxis.setTypeface(tf);
        leftAxis.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        );
        leftAxis.setGridColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.whitish
            )
        );


        val xAxis: XAxis = root.findViewById<LineChart>(R.id.line_chart).xAxis

        xAxis.textSize = 11f
        xAxis.setTypeface(tf)
        xAxis.textColor = ContextCompat.getColor(
            requireContext(),
            R.color.black
        )
        xAxis.gridColor =
            ContextCompat.getColor(requireContext(), R.color.whitish)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        var dayName = arrayOf("M", "T", "W", "T", "F", "S", "S")

        // x values are entry indices; label each with its date prefix
        val formatter = IAxisValueFormatter { value, axisBase ->
            dateList[value.toInt()]

        }

        xAxis.granularity = 1f  // one label per entry

        xAxis.valueFormatter = formatter


        val rightAxis: YAxis =
            root.findViewById<LineChart>(R.id.line_chart).getAxisRight()

        rightAxis.isEnabled = false

        rightAxis.setGridColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.whitish
            )
        );


        val leftAxis2: YAxis =
            root.findViewById<LineChart>(R.id.line_chart).getAxisLeft();
        leftAxis2.granularity = 1f
        leftAxis2.setGridColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.whitish
            )
        );




        val data = LineData(set1)



        root.findViewById<LineChart>(R.id.line_chart).data = data
        // The only styling difference from setData is this marker type.
        val mv =
            CustomMarkerBodyMeasurement(
                requireContext(),
                R.layout.custom_marker_view_layout
            )

        (root.findViewById<LineChart>(R.id.line_chart)).setMarkerView(mv)

        root.findViewById<LineChart>(R.id.line_chart).setTouchEnabled(true)

        // refresh
        root.findViewById<LineChart>(R.id.line_chart).invalidate()

    }

    /**
     * Main plus job: launched blocks touch views safely after their await and are cancelled
     * together through job.
     */
    override val coroutineContext: CoroutineContext
        get() {

            return Dispatchers.Main + job

        }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched through this scope that are still running, so they stop
        // reaching into views after the fragment is destroyed.
        job.cancel()
    }


}
