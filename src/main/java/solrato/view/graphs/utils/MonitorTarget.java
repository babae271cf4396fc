package solrato.view.graphs.utils;

/**
 * What a graph shows.
 */
public enum MonitorTarget {
    HEART_RATE,
    BLOOD_PRESSURE,
    OXYGEN
}
