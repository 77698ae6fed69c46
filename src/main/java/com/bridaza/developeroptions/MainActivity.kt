/*
 * Collects the device's build properties into an insertion-ordered map, prints each pair to
 * standard output, and shows them in a RecyclerView through ItemAdapter. openDeveloperOptions
 * takes a View, which is the shape of a layout click handler. It tries to open developer settings
 * with up to four intents and moves on to the next one whenever a launch throws.
 */
package com.bridaza.developeroptions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedHashMap

class MainActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        // Runs after setContentView because it looks up recyclerView in the inflated layout.
        getMobileInformation();
    }

    private fun getMobileInformation() {
        // LinkedHashMap keeps insertion order, so rows appear in the order the keys are put below,
        // with Board first and TIME last.
        val MobileInformation: LinkedHashMap<String, String> = LinkedHashMap()
        MobileInformation["Board"] = Build.BOARD
        MobileInformation["BOOTLOADER"] = Build.BOOTLOADER
        MobileInformation["BRAND"] = Build.BRAND
        MobileInformation["DEVICE"] = Build.DEVICE
        MobileInformation["DISPLAY"] = Build.DISPLAY
        MobileInformation["FINGERPRINT"] = Build.FINGERPRINT
        MobileInformation["HARDWARE"] = Build.HARDWARE
        MobileInformation["HOST"] = Build.HOST
        MobileInformation["ID"] = Build.ID
        MobileInformation["MANUFACTURER"] = Build.MANUFACTURER
        MobileInformation["MODEL"] = Build.MODEL
        MobileInformation["PRODUCT"] = Build.PRODUCT
        MobileInformation["TAGS"] = Build.TAGS
        MobileInformation["TYPE"] = Build.TYPE
        MobileInformation["USER"] = Build.USER
        MobileInformation["getRadioVersion"] = Build.getRadioVersion()
        // TIME is a Long millisecond timestamp, converted to a string so the map holds only
        // strings.
        MobileInformation["TIME"] = Build.TIME.toString()
        for (entry in MobileInformation.entries){
            // Key and value are joined with no separator, so BRAND with value x prints as BRANDx.
            System.out.println(entry.key + entry.value)
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager  = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)

// Create and set the adapter
        val adapter = ItemAdapter(MobileInformation)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    fun openDeveloperOptions(view: android.view.View){
        try {

            // The first attempt uses the public settings action. Any exception, such as no
            // activity handling it, falls through to the next try.
            startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        } catch (e: Exception) {
            try {
                startActivity(
                        Intent(
                                Intent.ACTION_MAIN
                        )
                                .setClassName(
                                        "com.android.settings",
                                        "com.android.settings.DevelopmentSettings"
                                )
                )
            } catch (e2: Exception) {
                try {
                    // The third attempt targets the same class as the second, but with no action
                    // set on the intent.
                    startActivity(
                            Intent()
                                    .setComponent(
                                            android.content.ComponentName(
                                                    "com.android.settings",
                                                    "com.android.settings.DevelopmentSettings"
                                            )
                                    )
                    )
                } catch (e3: Exception) {
                    try {
                        // The last attempt uses the nested activity name. The backslash keeps $
                        // literal instead of starting a Kotlin string template.
                        startActivity(
                                Intent()
                                        .setComponent(
                                                android.content.ComponentName(
                                                        "com.android.settings",
                                                        "com.android.settings.Settings\$DevelopmentSettingsDashboardActivity"
                                                )
                                        )
                        )
                    } catch (e4: Exception) {
                        // If all four launches fail, only the stack trace is printed and nothing
                        // is shown to the user.
                        e4.printStackTrace();
                    }
                }
            }
        }

    }

}
