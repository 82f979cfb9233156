package ui.adapter;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

/* Maps each LoadMoreStatus constant to its case index in a switch. */
public final class LoadMoreStatusSwitchMap {
    /**
     * Indexed by ordinal, so it stays valid if LoadMoreStatus constants are reordered; unlisted
     * constants stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus = new int[LoadMoreStatus.values().length];

    static {
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[LoadMoreStatus.End.ordinal()] = 4;
    }
}
