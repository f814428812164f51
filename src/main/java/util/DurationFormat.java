package util;

/** Elapsed time as the order screens show it: "HH:mm:ss", hours counting past a day. */
public class DurationFormat {
    public static String format(long ms) {
        long s = ms / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
