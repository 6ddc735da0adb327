/*
 * Wraps single Android framework calls (constructors, property setters, a dispatcher getter and
 * interface casts) as stateless functions that forward their arguments unchanged; @JvmStatic makes
 * each one callable from Java as a static method.
 */
package app.compat.api

import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.ThemedSpinnerAdapter
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout

object ApiModelOutline {
    @JvmStatic
    fun createJobWorkItem(intent: Intent) =
        JobWorkItem(intent)

    @JvmStatic
    fun createShortcutInfoBuilder(context: Context, id: String) =
        ShortcutInfo.Builder(context, id)

    /**
     * A null argument comes back as null, while a non-null object that does not implement the
     * interface throws ClassCastException.
     */
    @JvmStatic
    fun asThemedSpinnerAdapter(adapter: Any?) =
        adapter as ThemedSpinnerAdapter?

    @JvmStatic
    fun asOnBackInvokedCallback(callback: Any?) =
        callback as OnBackInvokedCallback?

    @JvmStatic
    fun getOnBackInvokedDispatcher(dialog: ComponentDialog) =
        dialog.onBackInvokedDispatcher

    // Intentionally does nothing.
    @JvmStatic
    fun noOp() {}

    /**
     * Writes the field on the passed Configuration, so the caller's object changes in place and
     * nothing is returned.
     */
    @JvmStatic
    fun setColorMode(configuration: Configuration, colorMode: Int) {
        configuration.colorMode = colorMode
    }

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, mode: Int) {
        params.layoutInDisplayCutoutMode = mode
    }

    @JvmStatic
    fun saveAttributeDataForStyleable(
        view: CoordinatorLayout,
        context: Context,
        attrs: IntArray,
        attributeSet: AttributeSet?,
        t: TypedArray,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        // Passes every argument through, in the same order, to the view's own method.
        view.saveAttributeDataForStyleable(
            context, attrs,
            attributeSet, t, defStyleAttr, defStyleRes
        )
    }

    /**
     * Unlike the cast above, null yields false here rather than passing through.
     */
    @JvmStatic
    fun isThemedSpinnerAdapter(adapter: Any?) =
        adapter is ThemedSpinnerAdapter
}
