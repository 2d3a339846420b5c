/*
 * Checks the onboarding screens through the Compose test rule: each test sets one screen as
 * content, finds nodes by their exact English text, clicks them, then compares counters that the
 * callbacks bump. Because nodes are found by their text, any change of wording on a screen must be
 * made here too. groupThousands is checked as a plain function, without the rule.
 */
package com.midera.ppass.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class OnboardingTest {
    @get:Rule val rule = createComposeRule()

    /**
     * Fails at the first text that has no node; matching is on the whole text, so a substring is
     * not enough.
     */
    private fun shows(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }

    @Test fun welcomeShowsTheStepsAndScanCallsOnScan() {
        var scans = 0
        rule.setContent { WelcomeScreen(onScan = { scans++ }) }
        shows("Your phone, backed up.", "1. Open P-PASS on your computer", "2. Scan the code it shows", "3. The backup starts by itself")
        rule.onNodeWithText("Scan code").performClick()
        assertEquals(1, scans)
    }

    @Test fun backupStartedGroupsTheCountAndEachButtonCallsItsOwn() {
        var background = 0
        var enter = 0
        rule.setContent { BackupStartedScreen(1234567, { background++ }, { enter++ }) }
        shows("Backing up 1,234,567 files")
        // The call above leaves out showNotificationNote, so this checks that its default hides
        // the note.
        rule.onNodeWithText("A notification shows the progress while the backup runs.").assertDoesNotExist()
        rule.onNodeWithText("Back up in the background").performClick()
        // Pairs let one check prove that only the matching callback ran: after this click
        // background is 1 and enter is still 0.
        assertEquals(1 to 0, background to enter)
        rule.onNodeWithText("Go to the app").performClick()
        assertEquals(1 to 1, background to enter)
    }

    @Test fun backupStartedShowsTheNoteWhenAsked() {
        rule.setContent { BackupStartedScreen(5, {}, {}, showNotificationNote = true) }
        shows("A notification shows the progress while the backup runs.")
    }

    @Test fun pairStatusShowsItsActionAndCallsIt() {
        var retries = 0
        rule.setContent { PairStatusScreen("Not paired", "The code has expired.", "Try again" to { retries++ }) }
        shows("Not paired", "The code has expired.")
        rule.onNodeWithText("Try again").performClick()
        assertEquals(1, retries)
    }

    @Test fun pairStatusWithoutActionHasNoButton() {
        rule.setContent { PairStatusScreen("Pairing", "Waiting for the computer.", null) }
        shows("Pairing", "Waiting for the computer.")
        // hasClickAction matches any clickable node, so this proves a null action leaves no button
        // at all.
        rule.onNode(hasClickAction()).assertDoesNotExist()
    }

    @Test fun groupThousandsGroupsByThrees() {
        // 0 and 999 show no comma below four digits; 1234567 shows the grouping carries on past
        // the first three digits.
        assertEquals(listOf("0", "999", "1,000", "1,234,567"), listOf(0, 999, 1000, 1234567).map { it.groupThousands() })
    }
}
