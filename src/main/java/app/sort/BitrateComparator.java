/*
 * Orders VodPlay items by getVBitrate, highest first, because t2's value is compared against t's.
 */
package app.sort;

import com.daltedex.common.vo.VodPlay;

import java.util.Comparator;

public final class BitrateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((VodPlay) t2).getVBitrate(), ((VodPlay) t).getVBitrate());
    }
}
