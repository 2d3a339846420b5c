package com.midera.ppass

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.midera.ppass.ui.BackupStartedScreen
import com.midera.ppass.ui.PairStatusScreen
import com.midera.ppass.ui.WelcomeScreen

// Start: a window with the screen that the arguments name; each callback prints its name, where
// the rest of the app would act.
fun main(args: Array<String>) = application {
    Window(onCloseRequest = ::exitApplication, title = "P-PASS") {
        when (args.getOrNull(0)) {
            "backup" -> BackupStartedScreen(
                args[1].toInt(),
                onEnableBackgroundBackup = { println("onEnableBackgroundBackup") },
                onEnter = { println("onEnter") },
                showNotificationNote = args.getOrNull(2) == "note",
            )
            "pair" -> PairStatusScreen(args[1], args[2], args.getOrNull(3)?.let { it to { println("pair action: $it") } })
            else -> WelcomeScreen(onScan = { println("onScan") })
        }
    }
}
