// Part of the stand-in for Google Fit (play-services-fitness), which is not served here: the
// phone's fitness history, kept in memory for the whole process. It holds the data points
// inserted or updated through the history client and those recorded while a recording
// subscription is active (from the device's step counter sensor), and it answers reads and
// aggregates from them.
package com.google.android.gms.fitness;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class FitnessStore {

    private static final String AGGREGATE_PACKAGE = "com.google.android.gms";

    private static final List<DataPoint> points = new ArrayList<>();
    private static final Map<DataType, StepRecorder> recorders = new HashMap<>();

    private FitnessStore() {
    }

    static synchronized void insert(DataSet dataSet) {
        points.addAll(dataSet.getDataPoints());
    }

    /** Replaces the points of the request's source and type that lie inside its interval. */
    static synchronized void update(DataUpdateRequest request) {
        DataSet dataSet = request.getDataSet();
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        Iterator<DataPoint> it = points.iterator();
        while (it.hasNext()) {
            DataPoint point = it.next();
            if (point.getDataSource().equals(dataSet.getDataSource())
                    && point.getStartTime(TimeUnit.MILLISECONDS) >= start
                    && point.getEndTime(TimeUnit.MILLISECONDS) <= end) {
                it.remove();
            }
        }
        points.addAll(dataSet.getDataPoints());
    }

    /** The total of today (local midnight to midnight) over every source of the type. */
    static synchronized DataSet dailyTotal(DataType dataType) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long midnight = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long nextMidnight = calendar.getTimeInMillis();
        DataSource merged = new DataSource.Builder()
                .setDataType(dataType)
                .setType(DataSource.TYPE_DERIVED)
                .setAppPackageName(AGGREGATE_PACKAGE)
                .setStreamName("daily_total")
                .build();
        return aggregate(merged, dataType, midnight, nextMidnight,
                Math.min(System.currentTimeMillis(), nextMidnight));
    }

    /**
     * One bucket per bucket length from the range start (the last one cut at the range end), or a
     * single bucket for the whole range when the read is not bucketed. Each bucket has one data
     * set per aggregated source: empty when no point starts inside the bucket, otherwise one point
     * spanning the bucket with the sum of each field.
     */
    static synchronized DataReadResponse read(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long length = request.getBucketDuration(TimeUnit.MILLISECONDS);
        if (length <= 0) {
            length = Math.max(end - start, 1);
        }
        List<DataSource> sources = request.getAggregatedDataSources();
        List<DataType> outputTypes = request.getAggregatedDataTypes();
        List<Bucket> buckets = new ArrayList<>();
        for (long bucketStart = start; bucketStart < end; bucketStart += length) {
            long bucketEnd = Math.min(bucketStart + length, end);
            List<DataSet> dataSets = new ArrayList<>();
            for (int i = 0; i < sources.size(); i++) {
                dataSets.add(aggregate(sources.get(i), outputTypes.get(i), bucketStart, bucketEnd, bucketEnd));
            }
            buckets.add(new Bucket(dataSets));
        }
        return new DataReadResponse(buckets);
    }

    /**
     * Sums the points of the source's data type that start in [from, to). A derived source stands
     * for the merged stream of every source; a raw one for itself alone.
     */
    private static DataSet aggregate(DataSource source, DataType outputType, long from, long to, long pointEnd) {
        DataType inputType = source.getDataType();
        Map<Field, Integer> sums = new HashMap<>();
        boolean any = false;
        for (DataPoint point : points) {
            if (point.getDataType() != inputType) {
                continue;
            }
            if (source.getType() == DataSource.TYPE_RAW && !point.getDataSource().equals(source)) {
                continue;
            }
            long pointStart = point.getStartTime(TimeUnit.MILLISECONDS);
            if (pointStart < from || pointStart >= to) {
                continue;
            }
            any = true;
            for (Field field : inputType.getFields()) {
                Integer sum = sums.get(field);
                sums.put(field, (sum == null ? 0 : sum) + point.getValue(field).asInt());
            }
        }
        DataSource outputSource = new DataSource.Builder()
                .setDataType(outputType)
                .setType(DataSource.TYPE_DERIVED)
                .setAppPackageName(AGGREGATE_PACKAGE)
                .setStreamName("aggregated")
                .build();
        DataSet.Builder dataSet = DataSet.builder(outputSource);
        if (any) {
            DataPoint.Builder point = DataPoint.builder(outputSource)
                    .setTimeInterval(from, Math.max(from, pointEnd), TimeUnit.MILLISECONDS);
            for (Field field : outputType.getFields()) {
                Integer sum = sums.get(field);
                point.setField(field, sum == null ? 0 : sum);
            }
            dataSet.add(point.build());
        }
        return dataSet.build();
    }

    /** Starts recording the type from the device's step counter, once per type. */
    static synchronized void subscribe(Context context, DataType dataType) {
        if (recorders.containsKey(dataType)) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SensorManager sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
        DataSource source = new DataSource.Builder()
                .setDataType(dataType)
                .setType(DataSource.TYPE_RAW)
                .setAppPackageName(appContext.getPackageName())
                .setStreamName("step_counter")
                .build();
        StepRecorder recorder = new StepRecorder(sensorManager, source);
        Sensor sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) : null;
        if (sensor != null) {
            sensorManager.registerListener(recorder, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        recorders.put(dataType, recorder);
    }

    /** Ends every recording subscription; the history already kept stays. */
    static synchronized void unsubscribeAll() {
        for (StepRecorder recorder : recorders.values()) {
            if (recorder.sensorManager != null) {
                recorder.sensorManager.unregisterListener(recorder);
            }
        }
        recorders.clear();
    }

    /**
     * The step counter reports the steps since boot. Its first reading is the baseline; each later
     * rise is kept as a step delta from the previous reading's time to now.
     */
    private static final class StepRecorder implements SensorEventListener {
        final SensorManager sensorManager;
        private final DataSource source;
        private float lastCount = -1f;
        private long lastTime;

        StepRecorder(SensorManager sensorManager, DataSource source) {
            this.sensorManager = sensorManager;
            this.source = source;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float count = event.values[0];
            long now = System.currentTimeMillis();
            int delta = (int) (count - lastCount);
            if (lastCount >= 0f && delta > 0) {
                DataPoint point = DataPoint.builder(source)
                        .setField(Field.FIELD_STEPS, delta)
                        .setTimeInterval(lastTime, now, TimeUnit.MILLISECONDS)
                        .build();
                synchronized (FitnessStore.class) {
                    points.add(point);
                }
            }
            if (lastCount < 0f || delta != 0) {
                lastCount = count;
                lastTime = now;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
