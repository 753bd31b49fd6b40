package util;

public final class Util {
    private Util() {
    }

    /** The line that stands for the files not listed, e.g. "\n… und 3 weitere". */
    public static String moreSuffix(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
