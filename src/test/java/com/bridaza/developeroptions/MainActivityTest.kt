/*
 * Runs MainActivity under Robolectric and checks two things: its RecyclerView shows Build fields
 * as label-value pairs in a fixed order, and its button starts a developer settings screen. JUnit
 * makes a new instance for each test, so every test gets a freshly set-up activity.
 */
package com.bridaza.developeroptions

import android.content.ComponentName
import android.os.Build
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    private val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Treats the first child of the RecyclerView's parent as the button, so reordering that layout
     * changes what gets clicked.
     */
    private fun clickButton() = (recyclerView.parent as ViewGroup).getChildAt(0).performClick()

    @Test
    fun listsBuildInformationInOrder() {
        // A null radio version is expected as an empty string, and TIME as its decimal text.
        val expected = listOf("Board" to Build.BOARD, "BOOTLOADER" to Build.BOOTLOADER,
            "BRAND" to Build.BRAND, "DEVICE" to Build.DEVICE, "DISPLAY" to Build.DISPLAY,
            "FINGERPRINT" to Build.FINGERPRINT, "HARDWARE" to Build.HARDWARE, "HOST" to Build.HOST,
            "ID" to Build.ID, "MANUFACTURER" to Build.MANUFACTURER, "MODEL" to Build.MODEL,
            "PRODUCT" to Build.PRODUCT, "TAGS" to Build.TAGS, "TYPE" to Build.TYPE, "USER" to Build.USER,
            "getRadioVersion" to (Build.getRadioVersion() ?: ""), "TIME" to Build.TIME.toString())
        val adapter = recyclerView.adapter!!
        // Each position gets its own holder of view type 0, which is bound and read back directly,
        // so no layout pass is needed.
        val rows = (0 until adapter.itemCount).map {
            val holder = adapter.createViewHolder(recyclerView, 0)
            adapter.bindViewHolder(holder, it)
            holder.itemView.findViewById<TextView>(R.id.textView).text.toString() to
                holder.itemView.findViewById<TextView>(R.id.textView2).text.toString()
        }
        assertEquals(expected, rows)
    }

    @Test
    fun buttonOpensDeveloperSettings() {
        clickButton()
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS,
            shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun fallsBackThroughSettingsComponents() {
        // With this on, Robolectric throws for intents that no registered activity resolves, so
        // nothing is recorded yet.
        shadowOf(activity.application).checkActivities(true)
        clickButton()
        assertNull(shadowOf(activity).nextStartedActivity)
        // With only the first component registered, the click targets it. Once both are present,
        // the second one wins.
        for (className in listOf("com.android.settings.Settings\$DevelopmentSettingsDashboardActivity",
                "com.android.settings.DevelopmentSettings")) {
            val component = ComponentName("com.android.settings", className)
            shadowOf(activity.packageManager).addActivityIfNotPresent(component)
            clickButton()
            assertEquals(component, shadowOf(activity).nextStartedActivity.component)
        }
    }
}
