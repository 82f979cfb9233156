package callback;

import android.view.View;

/**
 * The click listener the data-binding impls create for each clickable view: it hands the click back to
 * the impl with the source id it was made with.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Implemented by the binding impl; sourceId tells it which view was clicked.
     */
    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    final ClickHandler mListener;
    final int mSourceId;

    public ClickDispatcher(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Passes the id given at construction, so one handler can serve many views.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
