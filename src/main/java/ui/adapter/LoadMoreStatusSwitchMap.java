package ui.adapter;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/* Maps each LoadMoreStatus constant to its case index in a switch. */
public final class LoadMoreStatusSwitchMap {
    /**
     * Indexed by ordinal, so it stays valid if LoadMoreStatus constants are reordered; unlisted
     * constants stay 0, which matches no case.
     */
    public static final int[] CASE_INDEX = new int[LoadMoreStatus.values().length];

    static {
        CASE_INDEX[LoadMoreStatus.Complete.ordinal()] = 1;
        CASE_INDEX[LoadMoreStatus.Loading.ordinal()] = 2;
        CASE_INDEX[LoadMoreStatus.Fail.ordinal()] = 3;
        CASE_INDEX[LoadMoreStatus.End.ordinal()] = 4;
    }
}
