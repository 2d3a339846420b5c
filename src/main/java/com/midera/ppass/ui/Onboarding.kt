/*
 * Lays out three full-screen onboarding composables: a welcome screen, a screen shown once backup
 * has started, and a screen for pairing status. Each one wraps its content in PPScreen and then
 * ProvideTextStyle, and stacks it in a full-size Column. Every action is a callback passed in by
 * the caller, so these screens hold no state and read nothing except string resources. The welcome
 * and backup screens take their text from resources. The pairing screen takes its title, body and
 * button label ready-made from the caller.
 */
package com.midera.ppass.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.midera.ppass.R

// 首次启动 / 配对等待的引导界面：Welcome、BackupStarted、配对状态。

@Composable
private fun PrimaryButton(text: String, onClick: () -> Unit) {
    // Builds a full-width 64dp button with ink fill and paper-coloured text. Because it is
    // private, only WelcomeScreen in this file uses it.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(64.dp),
        shape = RoundedCornerShape(PPSize.radiusControl),
        colors = ButtonDefaults.buttonColors(
            containerColor = PPColor.ink,
            contentColor = PPColor.paper,
        ),
    ) { Text(text, fontSize = 19.sp, fontWeight = FontWeight.Bold) }
}

@Composable
fun WelcomeScreen(onScan: () -> Unit) {
    PPScreen {
        // Copies the current text style and replaces only the font family, so each Text below is
        // sans unless it passes its own fontFamily, as the serif headline does.
        ProvideTextStyle(LocalTextStyle.current.copy(fontFamily = PPFont.sans)) {
            Column(Modifier.fillMaxSize().padding(32.dp)) {
                // This label is a literal rather than a string resource, so it does not change
                // with locale.
                Text("P-PASS", color = PPColor.ink60, fontSize = 14.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.5.sp)
                // The weighted spacer takes all the height left over, which keeps the label at the
                // top and pushes everything else to the bottom. This works only because
                // fillMaxSize gives the Column a bounded height.
                Spacer(Modifier.weight(1f))
                Text(stringResource(R.string.welcome_headline), color = PPColor.ink, fontSize = 36.sp,
                    fontFamily = PPFont.serif, lineHeight = 44.sp)
                Spacer(Modifier.height(12.dp))
                Text(stringResource(R.string.welcome_sub), color = PPColor.ink60, fontSize = PPSize.bodyMin, lineHeight = 28.sp)
                Spacer(Modifier.height(20.dp))
                // 用三行步骤说明接下来的流程
                Text(stringResource(R.string.welcome_step1), color = PPColor.ink40, fontSize = 15.sp, lineHeight = 25.sp)
                Text(stringResource(R.string.welcome_step2), color = PPColor.ink40, fontSize = 15.sp, lineHeight = 25.sp)
                Text(stringResource(R.string.welcome_step3), color = PPColor.ink40, fontSize = 15.sp, lineHeight = 25.sp)
                Spacer(Modifier.height(40.dp))
                PrimaryButton(stringResource(R.string.welcome_scan), onScan)
                // This 24dp spacer adds to the 32dp padding, so the button ends 56dp above the
                // bottom edge.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/**
 * The note below appears only when showNotificationNote is true. By default it is hidden.
 */
@Composable
fun BackupStartedScreen(
    count: Int,
    onEnableBackgroundBackup: () -> Unit,
    onEnter: () -> Unit,
    showNotificationNote: Boolean = false,
) {
    PPScreen(bg = PPColor.safeBg) {
        ProvideTextStyle(LocalTextStyle.current.copy(fontFamily = PPFont.sans)) {
            Column(
                Modifier.fillMaxSize().padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 40.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // The count goes through groupThousands before it fills the format argument of the
                // title string.
                Text(
                    stringResource(R.string.backup_started_title, count.groupThousands()),
                    color = PPColor.safe, fontSize = 34.sp, fontFamily = PPFont.serif, lineHeight = 42.sp,
                )
                Spacer(Modifier.height(14.dp))
                Text(stringResource(R.string.backup_started_body), color = PPColor.ink60, fontSize = 16.sp, lineHeight = 27.sp)
                // The spacer sits inside the if, so a hidden note also leaves no 12dp gap.
                if (showNotificationNote) {
                    Spacer(Modifier.height(12.dp))
                    Text(stringResource(R.string.onboarding_notification_note), color = PPColor.ink40, fontSize = 15.sp, lineHeight = 25.sp)
                }
                Spacer(Modifier.height(28.dp))
                // This button is built inline instead of using PrimaryButton because it is 60dp
                // tall with 17sp centred text, so a long label can wrap and stay centred.
                Button(
                    onClick = onEnableBackgroundBackup,
                    modifier = Modifier.fillMaxWidth().height(60.dp),
                    shape = RoundedCornerShape(PPSize.radiusControl),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = PPColor.ink,
                        contentColor = PPColor.paper,
                    ),
                ) { Text(stringResource(R.string.backup_started_background), fontSize = 17.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center) }
                Spacer(Modifier.height(12.dp))
                // The secondary path calls onEnter, in an outlined style with a 1.5dp strong
                // border.
                OutlinedButton(
                    onClick = onEnter,
                    modifier = Modifier.fillMaxWidth().height(60.dp),
                    shape = RoundedCornerShape(PPSize.radiusControl),
                    border = BorderStroke(1.5.dp, PPColor.borderStrong),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = PPColor.ink60),
                ) { Text(stringResource(R.string.backup_started_enter), fontSize = 17.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center) }
            }
        }
    }
}

@Composable
fun PairStatusScreen(title: String, body: String, action: Pair<String, () -> Unit>?) {
    // The title and body are caller-supplied strings that are shown as they are, with no resource
    // lookup.
    PPScreen {
        ProvideTextStyle(LocalTextStyle.current.copy(fontFamily = PPFont.sans)) {
            Column(
                Modifier.fillMaxSize().padding(34.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(title, color = PPColor.ink, fontSize = 30.sp, fontFamily = PPFont.serif, textAlign = TextAlign.Center)
                Spacer(Modifier.height(14.dp))
                Text(body, color = PPColor.ink40, fontSize = PPSize.bodyMin, textAlign = TextAlign.Center, lineHeight = 26.sp)
                // A null action removes both the button and its 36dp spacer. Otherwise the Pair is
                // split into the label and the click callback.
                action?.let { (text, onClick) ->
                    Spacer(Modifier.height(36.dp))
                    OutlinedButton(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth().height(58.dp),
                        shape = RoundedCornerShape(PPSize.radiusControl),
                        border = BorderStroke(1.5.dp, PPColor.borderStrong),
                    ) { Text(text, color = PPColor.ink60, fontSize = 18.sp) }
                }
            }
        }
    }
}
