package com.garsarel.onboarding.ui.screen

import com.garsarel.designsystem.theme.AppTheme
import kotlin.jvm.internal.Lambda
import unnamed.ChangeFlags
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.RegistrationData
import unnamed.RestartScope
import androidx.compose.runtime.*

/**
 * Preview entry: it wraps the content in AppTheme and stores a copy of itself as the restart
 * block, using the same data.
 */
internal class ChooseAvatarPreview(
    private val registrationData: RegistrationData,
    private val changed: Int,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    operator fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        val previewData: RegistrationData =
            registrationData
        // Bit 1 is forced on in changed before update, as in the subscreen call.
        val changed1 = ChangeFlags.update(changed or 0x00000001)
        val field =
            labels
        composer.startRestartGroup(1265852922)
        var dirty =
            changed1
        // When changed1 has nothing under mask 0x0E, dirty gets 4 if changed(previewData) is true and 2
        // otherwise.
        if (changed1 and 0x0000000E == 0) {
            dirty =
                changed1 or
                    (
                        if (composer.changed(
                                previewData,
                            )
                        ) {
                            0x00000004
                        } else {
                            0x00000002
                        }
                    )
        }
        // Theme content is emitted unless dirty masked with 0x0B equals 2 and skipping is true.
        if (dirty and 0x0000000B != 2 || !composer.skipping) {
            AppTheme.wrap(
                false,
                ComposableLambdas.create(
                    composer,
                    -177561008,
                    ChooseAvatarPreviewContent(previewData),
                ),
                composer,
                48,
                1,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope: RestartScope? =
            composer.endRestartGroup()
        // endRestartGroup() can return null, and then no restart block is stored. The stored block captures
        // changed1, not dirty.
        if (restartScope != null) {
            restartScope.block = ChooseAvatarPreview(previewData, changed1)
        }
    }
}
