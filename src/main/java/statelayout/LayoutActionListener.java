package statelayout;

import android.view.View;

/**
 * Clicks on the empty and error views of a {@link StateLayout}. StateLayout calls onEmptyClick and
 * onErrorClick; implementers override any one name of each chain (the others forward to it).
 */
public interface LayoutActionListener {
    /**
     * The empty chain runs onEmptyClick, onEmptyRetry, onEmptyRetryClick, onReload, onReloadClick,
     * then onCancelClick, which does nothing. Overriding an earlier name cuts off the later ones.
     */
    default void onEmptyClick(View view) { onEmptyRetry(view); }

    default void onEmptyRetry(View view) { onEmptyRetryClick(view); }

    default void onEmptyRetryClick(View view) { onReload(view); }

    default void onReload(View view) { onReloadClick(view); }

    default void onReloadClick(View view) { onCancelClick(view); }

    default void onCancelClick(View view) { }

    /**
     * The error chain runs onErrorClick, onRetry, onRetryClick, onErrorRetry, then onConfirmClick,
     * which does nothing.
     */
    default void onErrorClick(View view) { onRetry(view); }

    default void onRetry(View view) { onRetryClick(view); }

    default void onRetryClick(View view) { onErrorRetry(view); }

    default void onErrorRetry(View view) { onConfirmClick(view); }

    default void onConfirmClick(View view) { }
}
