package filter;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/** Accepts the per-core entries cpu0, cpu1, ... of /sys/devices/system/cpu. */
public final class CpuFileFilter implements FileFilter {
    /**
     * matches() needs the whole name, so entries like cpufreq and cpuidle are rejected.
     */
    private static final Pattern CPU = Pattern.compile("cpu[0-9]+");

    // kind: the merged-lambda selector of the original; this filter is its only kind.
    public CpuFileFilter(int kind) {
    }

    @Override
    public boolean accept(File file) {
        return CPU.matcher(file.getName()).matches();
    }
}
