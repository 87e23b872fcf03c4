/*
 * Binds one dashboard subject row: its background, disabled overlay, logo, name and click
 * handlers. When the preloaded subjects directory exists, the logo comes from a local file,
 * decoded as SVG or as a regular image. Otherwise it comes from the subject's icon string, or is
 * hidden when that string is empty.
 */
package com.garsarel.controllers.dashboard

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.PictureDrawable
import androidx.recyclerview.widget.RecyclerView
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.garsarel.R
import com.garsarel.data.uiModel.UiSubject
import com.garsarel.databinding.ListItemDashboardSubjectBinding
import com.garsarel.util.FileWrapper
import com.garsarel.util.extensions.downloadDrawable
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.show
import org.jetbrains.anko.backgroundDrawable
import java.io.File

class SubjectVH(
    private val binding: ListItemDashboardSubjectBinding,
    val onClick: (UiSubject) -> Unit,
    val fileWrapper: FileWrapper
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(uiSubject: UiSubject, isInternetConnected: Boolean) {
        with(itemView) {
            // The loaded drawable is handed to the lambda, which sets it as the background of the
            // row root.
            uiSubject.btnBackgroundResourceId.downloadDrawable(context) {
                backgroundDrawable = it
            }

            // Only the subject whose name equals the localized practice exams string can show the
            // disabled overlay, and only while offline; every other subject hides it.
            if (uiSubject.name == context.getString(R.string.practice_exams)) {
                if (isInternetConnected.not()) {
                    binding.vwDisabledForItemDashboardSubject.visibility = View.VISIBLE
                } else {
                    binding.vwDisabledForItemDashboardSubject.visibility = View.GONE
                }
            } else {
                binding.vwDisabledForItemDashboardSubject.visibility = View.GONE
            }

            // Tapping the overlay still calls onClick, so the callback also receives taps on a
            // disabled item.
            binding.vwDisabledForItemDashboardSubject.setClickListener {
                onClick(uiSubject)
            }

            // Subject logos bundled into internal storage take precedence over remote icons
            val preloadedImageFilePath =
                File(context.filesDir.toString(), "preloaded_images/subjects")

            // The file path is built from the subject id, so id 7 becomes
            // .../preloaded_images/subjects/subject-7 before an extension is added.
            if (preloadedImageFilePath.isDirectory) {
                val fileWithoutExtension =
                    "${context.filesDir}/preloaded_images/subjects/subject-${uiSubject.id}"

                val file = fileWrapper.addFileExtensionToPreloadedImage(fileWithoutExtension)

                // The extension picks the decoder: .svg goes through the GlideToVectorYou
                // PictureDrawable request, and anything else goes through plain Glide.
                if (fileWrapper.getFileExtension(File(file)) == ".svg") {
                    val requestBuilder: RequestBuilder<PictureDrawable> =
                        GlideToVectorYou
                            .init()
                            .with(context)
                            .requestBuilder

                    requestBuilder
                        .load(File(file))
                        .fitCenter()
                        .into(binding.ivSubLogo)
                } else {
                    Glide
                        .with(context)
                        .load(File(file))
                        .fitCenter()
                        .into(binding.ivSubLogo)
                }

                binding.ivSubLogo.show()
            } else {

                // An empty icon string hides the logo; any other value is passed to Glide as the
                // load source.
                when (uiSubject.subjPlainIconResourceId) {
                    "" -> {
                        binding.ivSubLogo.hide()
                    }

                    else -> {
                        binding.ivSubLogo.show()
                        Glide.with(context)
                            .load(uiSubject.subjPlainIconResourceId)
                            .fitCenter()
                            .into(binding.ivSubLogo)
                    }
                }
            }

            binding.tvSubjectName.text = uiSubject.name

            // The whole row also calls onClick, whatever the overlay state.
            setClickListener { onClick(uiSubject) }
        }
    }
}
