/*
 * Lays out the camera controls in a ConstraintLayout scope: a gallery button and its label, a
 * shutter button, and a help button and its label. Each pass resets the scope and creates five
 * refs. For each child it remembers a constraint object keyed on the refs it captures, turns it
 * into a constrainAs modifier and emits the child with that modifier. Bits of the caller's dirty
 * flags are masked and handed to the children. The scope's helper hash is compared before and
 * after the pass, and a change is reported through onHelpersChanged.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.garsarel.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import unnamed.TextResource

/** Content of the constraint layout: gallery and help buttons with their labels around the shutter. */
class CameraControlsConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val onGalleryClick: Function0<Unit>,
    private val dirty: Int,
    private val composerHolder: Composer,
    private val enabled: Boolean,
    private val onShutterClick: Function0<Unit>,
    private val onHelpClick: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    // Skips only when (flags and 11) xor 2 is zero and the composer reports skipping. Flags 2
    // gives (2 and 11) xor 2 = 0 and may skip. Flags 3 gives 1 and always recomposes.
    if ((flags and 11 xor 2) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Read before reset so the previous pass's value is still available for the comparison at
      // the end.
      val previousHelpersHashCode = scope.helpersHashCode
      scope.reset()
      val refs = scope.createRefs()

      val galleryButtonRef = refs.component1()
      val galleryLabelRef = refs.component2()
      val shutterButtonRef = refs.component3()
      val helpButtonRef = refs.component4()
      val helpLabelRef = refs.component5()

      val modifier: Modifier = Modifier
      composer.startReplaceGroup(609765620)
      val needsUpdateGalleryLabel =
          composer.changed(shutterButtonRef) or composer.changed(galleryLabelRef)
      var value = composer.rememberedValue()
      val empty = Composer.Empty
      // A new constraint object is built on first composition, when the slot holds Composer.Empty,
      // or when a ref it captures changed; otherwise the remembered instance is reused.
      if (needsUpdateGalleryLabel || value === empty) {
        value = GalleryLabelConstraints(shutterButtonRef, galleryLabelRef)
        composer.updateRememberedValue(value)
      }
      val constrainAs = with(scope) {
        modifier.constrainAs(galleryButtonRef, value as Function1<ConstrainScope, Unit>)
      }
      composer.endReplaceGroup()
      // Dirty bits in 0x1C00 are shifted up three places into 0xE000, and 0x1000 is always set.
      // For example, dirty 0x0400 gives 0x2000 or 0x1000 = 0x3000.
      CameraControlButton(
          constrainAs,
          false,
          R.drawable.ic_camera_gallery,
          TextResource(R.string.camera_gallery_button),
          onGalleryClick,
          composer,
          (0x1000 or (dirty shl 3 and 0xe000)),
          2
      )

      composer.startReplaceGroup(609766052)
      val needsUpdateGalleryButton =
          composer.changed(galleryButtonRef)
      var value2 = composer.rememberedValue()
      if (needsUpdateGalleryButton || value2 === empty) {
        value2 = GalleryButtonConstraints(galleryButtonRef)
        composer.updateRememberedValue(value2)
      }
      val constrainAs2 = with(scope) {
        modifier.constrainAs(galleryLabelRef, value2 as Function1<ConstrainScope, Unit>)
      }
      composer.endReplaceGroup()
      CameraControlLabel(
          constrainAs2,
          false,
          TextResource(R.string.camera_gallery_button),
          composer,
          512,
          2
      )

      composer.startReplaceGroup(609766382)
      // The shutter constraints capture enabled as well as two refs. Besides ref changes, they are
      // rebuilt when (dirty and 112) equals 32, for example with dirty 0x20.
      val needsUpdateShutter =
          composerHolder.changed(galleryButtonRef) or
          composerHolder.changed(helpButtonRef) or (dirty and 112 == 32)
      var value3 = composer.rememberedValue()
      if (needsUpdateShutter || value3 === empty) {
        value3 = ShutterConstraints(galleryButtonRef, helpButtonRef, enabled)
        composer.updateRememberedValue(value3)
      }
      val constrainAs3 = with(scope) {
        modifier.constrainAs(shutterButtonRef, value3 as Function1<ConstrainScope, Unit>)
      }
      composer.endReplaceGroup()
      // Passes dirty's 0x70 and 0x380 bit groups through unchanged and drops every other bit.
      ShutterButton(
          constrainAs3,
          enabled,
          onShutterClick,
          composer,
          (dirty and 112 or (dirty and 896)),
          0
      )

      composer.startReplaceGroup(609766786)
      val needsUpdateHelpLabel =
          composer.changed(shutterButtonRef) or
          composer.changed(helpLabelRef)
      var value4 = composer.rememberedValue()
      if (needsUpdateHelpLabel || value4 === empty) {
        value4 = HelpLabelConstraints(shutterButtonRef, helpLabelRef)
        composer.updateRememberedValue(value4)
      }
      val constrainAs4 = with(scope) {
        modifier.constrainAs(helpButtonRef, value4 as Function1<ConstrainScope, Unit>)
      }
      composer.endReplaceGroup()
      // Unlike the gallery button, dirty's 0xE000 bits pass unshifted, so dirty 0x4000 gives
      // 0x5000.
      CameraControlButton(
          constrainAs4,
          false,
          R.drawable.ic_help,
          TextResource(R.string.camera_help_button),
          onHelpClick,
          composer,
          (0x1000 or (dirty and 0xe000)),
          2
      )

      composer.startReplaceGroup(609767196)
      val needsUpdateHelpButton =
          composer.changed(helpButtonRef)
      var value5 = composer.rememberedValue()
      if (needsUpdateHelpButton || value5 === empty) {
        value5 = HelpButtonConstraints(helpButtonRef)
        composer.updateRememberedValue(value5)
      }
      val constrainAs5 = with(scope) {
        modifier.constrainAs(helpLabelRef, value5 as Function1<ConstrainScope, Unit>)
      }
      composer.endReplaceGroup()
      CameraControlLabel(
          constrainAs5,
          false,
          TextResource(R.string.camera_help_button),
          composer,
          512,
          2
      )

      // onHelpersChanged runs only when this pass left a helpersHashCode different from the one
      // read before reset.
      if (scope.helpersHashCode != previousHelpersHashCode) {
        onHelpersChanged()
      }
    }
  }
}
