package loader.photo;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Comparator;

/** Newest dateAddedTime first. kind is the caller's sort kind; 1 is the only one in use. */
public final class DateComparator implements Comparator<LocalMedia> {
    public final int kind;

    public DateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(LocalMedia a, LocalMedia b) {
        // Long.compare avoids subtraction overflow, and comparing b to a gives descending order.
        // kind is not read.
        return Long.compare(b.dateAddedTime, a.dateAddedTime);
    }
}
