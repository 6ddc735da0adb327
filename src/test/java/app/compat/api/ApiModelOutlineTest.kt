/*
 * Robolectric tests check that each ApiModelOutline helper reaches the platform call it wraps.
 * Factory helpers must return objects that carry their inputs, and cast helpers must pass values
 * and null through but reject other types. The dispatcher getter must return the instance the
 * dialog's window exposes, and setters must write values that the target object reads back. All
 * tests share one application context.
 */
package app.compat.api

import android.content.Intent
import android.content.res.Configuration
import android.view.*
import android.widget.ArrayAdapter
import android.window.OnBackInvokedCallback
import androidx.activity.ComponentDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.webkit.internal.`ApiHelperForO$$ExternalSyntheticApiModelOutline4`.newTracingConfigBuilder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class ApiModelOutlineTest {
    val context = RuntimeEnvironment.getApplication()

    @Test fun jobWorkItem() = Intent().let { assertSame(it, ApiModelOutline.createJobWorkItem(it).intent) }

    @Test fun shortcutInfoBuilder() = assertEquals("id", ApiModelOutline.createShortcutInfoBuilder(context, "id").build().id)

    @Test fun tracingConfigBuilder() {
        // Each call must create a new builder, and a fresh builder must build without throwing.
        assertNotSame(newTracingConfigBuilder(), newTracingConfigBuilder())
        newTracingConfigBuilder().build()
    }

    @Test fun casts() {
        val adapter = ArrayAdapter<Any>(context, 0)
        for ((value, cast) in listOf(adapter to ApiModelOutline::asThemedSpinnerAdapter,
                OnBackInvokedCallback {} to ApiModelOutline::asOnBackInvokedCallback)) {
            // Mapping null through the cast must give null, so the cast accepts null as well as
            // the matching type; an Int must raise ClassCastException.
            assertEquals(listOf(value, null), listOf(value, null).map(cast))
            assertThrows(ClassCastException::class.java) { cast(1) }
        }
        // Only the adapter passes the type check, so the null and the Int are dropped.
        assertEquals(listOf(adapter), listOf(adapter, null, 1).filter(ApiModelOutline::isThemedSpinnerAdapter))
    }

    @Test fun onBackInvokedDispatcher() = ComponentDialog(context).let {
        assertSame(it.window!!.onBackInvokedDispatcher, ApiModelOutline.getOnBackInvokedDispatcher(it))
    }

    @Test fun setters() {
        // Each value is read back from the platform field to show that the helper wrote it.
        assertEquals(8, Configuration().also { ApiModelOutline.setColorMode(it, 8) }.colorMode)
        assertEquals(3, WindowManager.LayoutParams().also { ApiModelOutline.setLayoutInDisplayCutoutMode(it, 3) }
            .layoutInDisplayCutoutMode)
    }

    @Test fun saveAttributeDataForStyleable() {
        val view = CoordinatorLayout(context)
        val attrs = intArrayOf(android.R.attr.textSize)
        val style = android.R.style.TextAppearance
        // View saves attribute source data only when this static debug flag is set, so the final
        // assertion depends on it.
        setStaticField(View::class.java, "sDebugViewAttributes", true)
        val t = context.obtainStyledAttributes(null, attrs, 0, style)
        ApiModelOutline.saveAttributeDataForStyleable(view, context, attrs, null, t, 0, style)
        // textSize comes from the style alone, so its recorded source is the style's resource id.
        assertEquals(style, view.attributeSourceResourceMap[attrs[0]])
    }
}
