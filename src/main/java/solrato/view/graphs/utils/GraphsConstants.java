package solrato.view.graphs.utils;

/**
 * Grid and time-axis constants shared by the graph views.
 */
public class GraphsConstants {
    /** Horizontal grid rows between the top of the plot and the X axis. */
    public static final int ROW_COUNT = 6;
    /** Time-axis labels ("HH:mm"); the first one sizes every label. */
    public static final String[] TIME = {"00:00", "04:00", "08:00", "12:00", "16:00", "20:00"};
    public static final String[] TIME_LABELS = TIME;
}
